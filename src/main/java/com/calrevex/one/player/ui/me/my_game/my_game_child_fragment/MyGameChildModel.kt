/*
 * Backs the "my games" child tabs. getMyGame reads the locally stored AppInfo records through
 * LitePal, sends their package names to the server as one comma-joined string, and keeps the
 * returned games in mMyGameList. initInstallAppData and initHasUpdateData filter that list, set
 * the matching list and no-data visibility fields, and post the result to LiveData, so both depend
 * on getMyGame having filled mMyGameList first. getHasPlayedGameList pages the played-games list
 * on its own, tracking mPageNum and mIsLastPage and adding each page to mHasPlayedGameList. The
 * three ShouldRefresh flags are shared state that fragments set and read to decide when to reload.
 */
package com.calrevex.one.player.ui.me.my_game.my_game_child_fragment

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.entity.AppInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.net.API

import java.util.concurrent.ConcurrentHashMap

import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

class MyGameChildModel(application: Application) : CommonViewModel(application) {

    /**
     * Set to true only when the first page of played games comes back empty; any other response
     * resets it to false.
     */
    var mIsNoData = false

    /**
     * 是否是最后一页
     */
    var mIsLastPage = false

    /**
     * 当前页数
     */
    var mPageNum = 1

    /**
     * 初始化我的游戏列表。根据需要赋值，填充到 子内容
     */
    val mMyGameList = ArrayList<GameBean>()

    /**
     * 标识，Fragment 可根据该值 XX_Model.mHaveInstallListShouldRefresh 进行自己的刷新逻辑
     */
    var mHaveInstallListShouldRefresh = false
    var mHaveUpdateListShouldRefresh = false
    var mHavePlayedListShouldRefresh = false

    /**
     * 已玩过的游戏列表
     */
    val mHasPlayedGameList = ArrayList<GameBean>()

    /**
     * 通用。列表刷新 数据
     */
    val mMyGameHaveInstallDataLiveData = MutableLiveData<List<GameBean>>()
    val mMyGameHaveUpdateLiveData = MutableLiveData<List<GameBean>>()
    val mMyGameHavePlayedLiveData = MutableLiveData<List<GameBean>>()

    /**
     * 视图可见性
     */
    var mInstalledRvVisible = ObservableField(View.VISIBLE)
    var mInstalledNoDataVisible = ObservableField(View.GONE)

    var mHasUpdateRvVisible = ObservableField(View.VISIBLE)
    var mHasUpdateNoDataVisible = ObservableField(View.GONE)

    var mHasPlayedRvVisible = ObservableField(View.VISIBLE)
    var mHasPlayedNoDataVisible = ObservableField(View.GONE)

    /**
     * 获取我的游戏列表
     */
    fun getMyGame() {
        // The store query runs asynchronously, so the network request is started inside onFinish,
        // where the full record list is available.
        LitePal.findAllAsync(AppInfo::class.java).listen(object : FindMultiCallback<AppInfo> {
            override fun onFinish(project: MutableList<AppInfo>?) {

                val builder = StringBuilder()

                // Joins the names without a trailing comma, so packages a, b and c give "a,b,c"
                // and no records give an empty string; the !! throws if the callback passes null.
                project!!.forEachIndexed { index, appInfo ->
                    if (index == project.size - 1) {
                        builder.append(appInfo.appPackageName)
                    } else {
                        builder.append(appInfo.appPackageName).append(",")
                    }
                }

                RetrofitHomeFactory.getInstance().create(API::class.java).getMyGame(builder.toString())
                    .compose(RxHelp.io_main())
                    .subscribe(object : BaseObserver<List<GameBean>>() {
                        override fun onSucceed(data: List<GameBean>?) {
                            KLog.i("====获取我的游戏列表成功===")
                            // Clearing before addAll replaces the previous server list instead of
                            // appending to it.
                            mMyGameList.clear()
                            mMyGameList.addAll(data!!)
                            // Only the installed list is recomputed here; the update list changes
                            // only when initHasUpdateData is called.
                            initInstallAppData()
                        }

                        override fun onFailure(errCode: Int, errMsg: String?) {
                            toast(errMsg)
                            // Reposts the installed games from the previous list so observers still
                            // fire and can end their refresh state on failure.
                            initInstallAppData()
                        }
                    })
            }
        })
    }

    /**
     *已玩过游戏列表
     */
    fun getHasPlayedGameList(pageNum: Int) {
        // The loading dialog opened here is closed in onRequestEnd.
        showLoading()
        RetrofitHomeFactory.getInstance().create(API::class.java).getHasPlayedGame(pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<List<GameBean>>>() {
                override fun onSucceed(data: PagEntity<List<GameBean>>?) {

                    // An empty first page switches the tab to its no-data view and posts an empty
                    // list, so stale items are removed.
                    if (data!!.list.isEmpty() && pageNum == 1) {
                        mHasPlayedRvVisible.set(View.GONE)
                        mHasPlayedNoDataVisible.set(View.VISIBLE)
                        mIsNoData = true
                        mHasPlayedGameList.clear()
                        mMyGameHavePlayedLiveData.value = mHasPlayedGameList
                    } else {
                        mIsNoData = false
                        mHasPlayedRvVisible.set(View.VISIBLE)
                        mHasPlayedNoDataVisible.set(View.GONE)
                    }

                    // Page 1 clears the accumulated list, so a refresh replaces the items instead
                    // of appending to them.
                    if (pageNum == 1) {
                        mHasPlayedGameList.clear()
                    }

                    // An empty page returns before mPageNum changes; an empty later page first
                    // marks the last page and posts the list unchanged.
                    if (data.list.isEmpty()) {
                        if (pageNum != 1) {
                            this@MyGameChildModel.mIsLastPage = true
                            mMyGameHavePlayedLiveData.value = mHasPlayedGameList
                        }
                        return
                    }

                    KLog.e("=== pageNum -- $pageNum ===")

                    // The server's last-page flag is copied as sent, so callers can stop asking
                    // for more pages.
                    this@MyGameChildModel.mIsLastPage = data.isIsLastPage

                    this@MyGameChildModel.mPageNum = data.pageNum + 1
                    mHasPlayedGameList.addAll(data.list)
                    mMyGameHavePlayedLiveData.value = mHasPlayedGameList
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    // Reposts the current list unchanged, so observers still get a callback on
                    // failure.
                    mMyGameHavePlayedLiveData.value = mHasPlayedGameList
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }

            })
    }

    /**
     * 额外操作。检索已安装的APP
     */
    fun initInstallAppData() {
        // A new list is built on each call, so a posted list is never changed by a later run.
        val installedAppList = ArrayList<GameBean>()
        LitePal.findAllAsync(AppInfo::class.java).listen(object : FindMultiCallback<AppInfo> {
            override fun onFinish(project: MutableList<AppInfo>?) {
                // Maps record index to package name. containsValue scans every entry, so each game
                // check costs one pass over the stored records.
                val map: ConcurrentHashMap<Int, String> = ConcurrentHashMap()

                //获取已安装游戏包名的映射集合
                project!!.forEachIndexed { index, appInfo ->
                    map[index] = appInfo.appPackageName
                }

                mMyGameList.forEach {

                    //若后台返回的游戏包名包含于映射集合中，则该游戏已安装
                    if (map.containsValue(it.packageName)) {
                        installedAppList.add(it)
                    }
                }

                // The list and no-data views are always set opposite each other, e.g. zero matches
                // show no-data and hide the list.
                if (installedAppList.isNullOrEmpty()) {
                    mInstalledNoDataVisible.set(View.VISIBLE)
                    mInstalledRvVisible.set(View.GONE)
                } else {
                    mInstalledRvVisible.set(View.VISIBLE)
                    mInstalledNoDataVisible.set(View.GONE)
                }

                mMyGameHaveInstallDataLiveData.value = installedAppList
            }

        })

    }

    /**
     * 额外操作。检索 是否有更新
     */
    fun initHasUpdateData() {
        val hasUpdateData = ArrayList<GameBean>()

        // A game counts as updatable from its isUpdate flag alone; nothing is read from the store,
        // so this runs synchronously.
        mMyGameList.forEach {
            if (it.isUpdate) {
                hasUpdateData.add(it)
            }
        }

        if (hasUpdateData.isNullOrEmpty()) {
            mHasUpdateNoDataVisible.set(View.VISIBLE)
            mHasUpdateRvVisible.set(View.GONE)
        } else {
            mHasUpdateRvVisible.set(View.VISIBLE)
            mHasUpdateNoDataVisible.set(View.GONE)
        }

        // Posted with setValue, so this method has to run on the main thread.
        mMyGameHaveUpdateLiveData.value = hasUpdateData
    }
}
