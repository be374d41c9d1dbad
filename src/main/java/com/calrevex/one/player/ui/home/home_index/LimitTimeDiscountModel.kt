/*
 * Loads the limited-time discount game list for a home screen and publishes it through LiveData.
 * initView resets paging and creates fresh LiveData, so it must run before either request.
 * getLimitActTop posts the promotion end time, seeds mGameList with the top entries, then calls
 * getLimitAct(1), which appends paged results and advances mPageNum. Results and failures post the
 * same mGameList instance, so observers receive one shared, mutable list. onBack leaves the screen
 * through pop().
 */
package com.calrevex.one.player.ui.home.home_index

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.entity.LimitActBean
import com.calrevex.one.player.net.API

class LimitTimeDiscountModel(application: Application): CommonViewModel(application) {
    val mGameList: MutableList<GameBean> = ArrayList()
    var mPageNum = 1
    var mIsLastPage = false
    /**
     * Both LiveData fields are created in initView; touching them earlier, including from a
     * request callback, throws because they are lateinit.
     */
    lateinit var mGameListLiveData: MutableLiveData<List<GameBean>>
    lateinit var mLimitActEndTime: MutableLiveData<Long>

    fun initView() {
        mPageNum = 1
        mIsLastPage = false
        mGameList.clear()
        // Fresh LiveData objects replace any previous ones, so observers must subscribe after
        // initView or they listen to a discarded instance.
        mGameListLiveData = MutableLiveData()
        mLimitActEndTime = MutableLiveData()
    }

    fun onBack() {
        pop()
    }

    /**
     * 获取限时折扣Top
     */
    fun getLimitActTop() {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getLimitActTop()
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<LimitActBean>() {
                override fun onSucceed(limitAct: LimitActBean?) {
                    if (limitAct != null) {
                        mLimitActEndTime.value = limitAct.endTime
                        mGameList.clear()
                        // Top entries go in first; the page-1 call below appends after them, so
                        // they lead the list.
                        mGameList.addAll(limitAct.list!!)
                        getLimitAct(1)
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    // Error code 110 empties the list without a message; other errors show the
                    // message and repost the list unchanged.
                    if (errCode == 110) {
                        mGameList.clear()
                        mGameListLiveData.value = mGameList
                    } else {
                        toast(errMsg)
                        mGameListLiveData.value = mGameList
                    }
                }

            })
    }

    /**
     * 获取限时折扣
     */
    fun getLimitAct(pageNum: Int) {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getLimitAct(pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<List<GameBean>>>() {
                override fun onSucceed(pageEntity: PagEntity<List<GameBean>>?) {
                    if (pageEntity != null) {
                        // An empty first page still posts, so a list holding only the top entries
                        // is shown, and mIsLastPage is left as it was.
                        if (pageNum == 1 && pageEntity.list.isEmpty()) {
                            //第一页加载为空重置数据源
                            mGameListLiveData.value = mGameList
                        }
                        if (pageEntity.list.isNotEmpty()) {
                            // The page counter advances only when items arrive; an empty later
                            // page marks the last page and posts the list unchanged.
                            mIsLastPage = pageEntity.isIsLastPage
                            mPageNum = pageNum + 1
                            mGameList.addAll(pageEntity.list)
                            mGameListLiveData.value = mGameList
                        } else if (pageNum != 1) {
                            mIsLastPage = true
                            mGameListLiveData.value = mGameList
                        }
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    if (errCode == 110) {
                        mGameList.clear()
                        mGameListLiveData.value = mGameList
                    } else {
                        toast(errMsg)
                        mGameListLiveData.value = mGameList
                    }
                }

            })
    }

    /**
     * 限时折扣游戏列表
     */
    fun getGameList(): List<GameBean> {
        val list = arrayListOf<GameBean>()
        // The range 0..10 is inclusive, so this returns 11 empty GameBean objects.
        for (i in 0..10) {
            list.add(GameBean())
        }
        return list
    }
}
