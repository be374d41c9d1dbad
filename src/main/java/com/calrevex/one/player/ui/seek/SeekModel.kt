/*
 * Drives a game-search screen through data-binding fields and LiveData. On open it loads two
 * recommendation modules over the network and reads the keyword history stored locally with
 * LitePal. As the user types, it queries matching games. mSearchType switches between fuzzy
 * searches, whose results go to mVagueGameList, and exact searches, which also record the keyword
 * in history and post to mAccurateGameList; each searchGameList request resets it to 1 when it
 * ends. updateSeekLayout switches between the initial panel and the results panel, and isOnBack
 * uses that state to decide whether back should leave the screen.
 */
package com.calrevex.one.player.ui.seek

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.calrevex.one.basesdk.binding.edit.OnTextChangeListener
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.CheckObjectUtil
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.entity.HistoricalRecordBean
import com.calrevex.one.player.entity.SeekModuleModel
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.home.more.MoreFragment
import com.player.gamestation.umeng.utils.UmengEventUtils
import org.litepal.LitePal
import java.util.Collections

class SeekModel(application: Application) : CommonViewModel(application) {

    // 历史记录数据
    val mHistoricalRecord = MutableLiveData<List<HistoricalRecordBean>>()
    // 模糊数据
    var mVagueGameList = MutableLiveData<List<GameBean>?>()
    // 精准数据
    var mAccurateGameList = MutableLiveData<List<GameBean>?>()

    //*****************************历史搜索*********************************

    // 历史记录
    var historicalRecordVisibility = ObservableField(View.VISIBLE)
    // 清空搜索的内容
    var clearSeekKeywordVisibility = ObservableField(View.GONE)
    // 搜索的字段
    var keywordContent: ObservableField<String> = ObservableField("")
    // 图片圆角
    val picRound = ObservableField(15)


    //*****************************平台热搜数据*********************************

    // 平台热搜标题
    var titlePlatformContext = ObservableField("")
    // 热搜1
    var onePlatformGameName = ObservableField("")
    /**
     * Slots two to five hold the names of products at indexes 1 to 4 of the platform module;
     * initPlatformView writes only slots that have a product, so unused slots keep earlier values
     * hidden behind their visibility fields.
     */
    var twoPlatformGameName = ObservableField("")
    var threePlatformGameName = ObservableField("")
    var fourPlatformGameName = ObservableField("")
    var fivePlatformGameName = ObservableField("")

    // 热搜icon
    var onePlatformGameIcon = ObservableField("")
    var twoPlatformGameIcon = ObservableField("")
    var threePlatformGameIcon = ObservableField("")
    var fourPlatformGameIcon = ObservableField("")
    var fivePlatformGameIcon = ObservableField("")

    // 热搜显示
    var onePlatformVisibility = ObservableField(View.VISIBLE)
    /**
     * Empty slots use INVISIBLE rather than GONE, so a missing product keeps its space in the
     * layout instead of collapsing the row.
     */
    var twoPlatformVisibility = ObservableField(View.VISIBLE)
    var threePlatformVisibility = ObservableField(View.VISIBLE)
    var fourPlatformVisibility = ObservableField(View.VISIBLE)
    var fivePlatformVisibility = ObservableField(View.VISIBLE)
    // 平台热搜
    var platformVisibility = ObservableField(View.VISIBLE)

    //*****************************推荐数据*********************************
    // 推荐标题
    var titleRecommendContext = ObservableField("")
    // 推荐1
    var oneRecommendGameName = ObservableField("")
    /**
     * Recommendation slots two to five mirror the platform slots and are filled by
     * initRecommendView from indexes 1 to 4 of its product list.
     */
    var twoRecommendGameName = ObservableField("")
    var threeRecommendGameName = ObservableField("")
    var fourRecommendGameName = ObservableField("")
    var fiveRecommendGameName = ObservableField("")

    // 推荐icon
    var oneRecommendGameIcon = ObservableField("")
    var twoRecommendGameIcon = ObservableField("")
    var threeRecommendGameIcon = ObservableField("")
    var fourRecommendGameIcon = ObservableField("")
    var fiveRecommendGameIcon = ObservableField("")

    // 推荐显示
    var oneRecommendVisibility = ObservableField(View.VISIBLE)
    var twoRecommendVisibility = ObservableField(View.VISIBLE)
    var threeRecommendVisibility = ObservableField(View.VISIBLE)
    var fourRecommendVisibility = ObservableField(View.VISIBLE)
    var fiveRecommendVisibility = ObservableField(View.VISIBLE)


    //*****************************浮动*********************************

    // 默认
    var seekInitialVisibility = ObservableField(View.VISIBLE)
    // 搜索匹配
    var seekVagueVisibility = ObservableField(View.GONE)

    /**
     * Holds a color resource id, not a color value; updateSeekLayout switches it between two
     * resources as the results panel opens and closes.
     */
    var resultLayoutBg = ObservableField(R.color.public_white)

    /**
     * Shown only when a search returns an empty list, and forced back to GONE whenever
     * updateSeekLayout returns to the initial panel.
     */
    val mNoDataVisible = ObservableField(View.GONE)

    // 为你推荐Visibility
    var recommendVisibility = ObservableField(View.GONE)

    // 平台热搜数据集合
    val seekPlatformGameData = ArrayList<GameBean>()
    // 为你推荐数据集合
    val seekRecommendGameData = ArrayList<GameBean>()

    //是否是输入框搜索(1:模糊搜索 2:精准搜索)
    var mSearchType = 1

    /**
     * Calls the inherited pop first, then logs the back click through the analytics helper.
     */
    fun onBack() {
        pop()
        UmengEventUtils.HomeOnClickEvent.um_OnClick_Search_Back(Utils.getApp())
    }

    /**
     * Resets the screen to its starting state: empty keyword, both result LiveData set to null,
     * initial panel shown, and recommendations and the clear button hidden until data arrives.
     */
    fun initView() {
        keywordContent.set("")
        mVagueGameList.value = null
        mAccurateGameList.value = null
        seekInitialVisibility.set(View.VISIBLE)
        seekVagueVisibility.set(View.GONE)
        recommendVisibility.set(View.GONE)
        clearSeekKeywordVisibility.set(View.GONE)
    }


    /**
     * Starts two independent searchRecommend_2_1 requests, argument 1 for the platform hot list
     * and 2 for the recommendation block, then reads local history synchronously without waiting
     * for either reply.
     */
    fun initData() {
        // 平台热搜
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .searchRecommend_2_1(1)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<SeekModuleModel>() {
                // A module judged empty by CheckObjectUtil.isEmpty hides the whole platform block;
                // otherwise the slots are filled, and initPlatformView still hides the block if
                // the module has no products.
                override fun onSucceed(seekModuleModel: SeekModuleModel?) {
                    if (CheckObjectUtil.isEmpty(seekModuleModel)) {
                        platformVisibility.set(View.GONE)
                    } else {
                        platformVisibility.set(View.VISIBLE)
                        initPlatformView(seekModuleModel)
                    }
                }

                // A failure only shows the error message; the platform fields keep what they held
                // before.
                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }
            })
        // 为你推荐
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .searchRecommend_2_1(2)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<SeekModuleModel>() {
                // The same empty check drives recommendVisibility, which initView leaves GONE
                // until this reply arrives.
                override fun onSucceed(seekModuleModel: SeekModuleModel?) {
                    if (CheckObjectUtil.isEmpty(seekModuleModel)) {
                        recommendVisibility.set(View.GONE)
                    } else {
                        recommendVisibility.set(View.VISIBLE)
                        initRecommendView(seekModuleModel)
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }

                // Only this second request dismisses the dialog when it ends; the platform request
                // has no such hook.
                override fun onRequestEnd() {
                    dismissDialog()
                }
            })
        querySearchKeyword()
    }

    /**
     * 获取搜索记录
     */
    fun querySearchKeyword() {
        // updateSearchRecord deletes and re-saves a repeated keyword, so the newest search is the
        // last row saved.
        val newSearchHistoryDataList = LitePal.findAll(HistoricalRecordBean::class.java)
        // Only the section's visibility depends on emptiness; the list is still published below,
        // even when empty.
        if (newSearchHistoryDataList != null && newSearchHistoryDataList.size != 0) {
            historicalRecordVisibility.set(View.VISIBLE)
        } else {
            historicalRecordVisibility.set(View.GONE)
        }
        //倒序
        Collections.reverse(newSearchHistoryDataList)
        // After the reversal the most recent keyword comes first: searches "a", "b", "a" leave
        // rows b then a, and the published list is [a, b].
        mHistoricalRecord.value = newSearchHistoryDataList
    }

    /**
     * 清空搜索内容
     */
    fun clearSeekKeywordEditTextContent() {
        // Clearing the text also re-reads history, so keywords saved by exact searches since the
        // screen opened are included.
        keywordContent.set("")
        querySearchKeyword()
    }

    /**
     * 设置编辑框的内容
     */
    fun setEditContent(keyword: String) {
        keywordContent.set(keyword)
        // The mode is raised before any text-change search runs, so a search triggered by this
        // keyword is exact and saved to history; onRequestEnd puts the mode back to 1.
        mSearchType = 2
    }

    /**
     * 监听输入
     */
    val seekEditChange = object : OnTextChangeListener {
        override fun change(s: String) {
            // Non-empty text switches to the results panel; empty text returns to the initial
            // panel and hides the no-data marker.
            updateSeekLayout(s.length > 0)
            clearSeekKeywordVisibility.set(if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE)
            // Each non-empty change starts a new request with the current mSearchType, normally 1
            // (fuzzy) unless setEditContent has just raised it to 2.
            if (s.length > 0) searchGameList(s, mSearchType)
        }
    }

    /**
     * searchType 1 sends results to mVagueGameList; any other value records the keyword and sends
     * them to mAccurateGameList. The parameter is captured per request, so a later change to
     * mSearchType does not reroute this reply.
     */
    fun searchGameList(keyword: String, searchType: Int) {
        updateSeekLayout(true)
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .searchGameList(keyword)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<List<GameBean>>() {
                override fun onSucceed(gameList: List<GameBean>?) {
                    // An empty list hides the result list and shows the no-data marker; the list
                    // is still posted below, so observers receive it.
                    if (gameList!!.isEmpty()) {
                        seekVagueVisibility.set(View.GONE)
                        mNoDataVisible.set(View.VISIBLE)
                    } else {
                        seekVagueVisibility.set(View.VISIBLE)
                        mNoDataVisible.set(View.GONE)
                    }
                    if (searchType == 1) {
                        mVagueGameList.value = gameList
                    } else {
                        // History is written only for exact searches, and only in this success
                        // callback.
                        updateSearchRecord(keyword)
                        mAccurateGameList.value = gameList
                    }
                }

                // On failure the matching LiveData is set to null, while the visibility fields
                // stay as updateSeekLayout(true) left them.
                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    if (searchType == 1) {
                        mVagueGameList.value = null
                    } else {
                        mAccurateGameList.value = null
                    }
                }

                // When the request ends this dismisses the dialog and resets mSearchType to 1, so
                // the next typed change is fuzzy again.
                override fun onRequestEnd() {
                    dismissDialog()
                    mSearchType = 1
                }

            })
    }

    /**
     * 初始化平台数据
     */
    fun initPlatformView(seekModuleModel: SeekModuleModel?) {
        // Clearing before refilling makes a repeated reply replace the list rather than append to
        // it; the caller reaches this only after its isEmpty check.
        seekPlatformGameData.clear()
        seekPlatformGameData.addAll(seekModuleModel!!.products)
        titlePlatformContext.set(seekModuleModel.moduleName)
        // A module with zero products hides the block, even though the caller has just made it
        // visible.
        platformVisibility.set(if (seekPlatformGameData.size == 0) View.GONE else View.VISIBLE)
        // Slot n is visible only when at least n products exist; for example, three products show
        // slots one to three and leave four and five INVISIBLE.
        onePlatformVisibility.set(if (seekPlatformGameData.size > 0) View.VISIBLE else View.INVISIBLE)
        twoPlatformVisibility.set(if (seekPlatformGameData.size > 1) View.VISIBLE else View.INVISIBLE)
        threePlatformVisibility.set(if (seekPlatformGameData.size > 2) View.VISIBLE else View.INVISIBLE)
        fourPlatformVisibility.set(if (seekPlatformGameData.size > 3) View.VISIBLE else View.INVISIBLE)
        fivePlatformVisibility.set(if (seekPlatformGameData.size > 4) View.VISIBLE else View.INVISIBLE)
        // Only the first five products reach slots; higher indexes match no branch and are
        // ignored, though they remain in seekPlatformGameData.
        for ((index, item) in seekPlatformGameData.withIndex()) {
            when (index) {
                0 -> {
                    onePlatformGameName.set(item.gameName)
                    onePlatformGameIcon.set(item.iconUrl)
                }
                1 -> {
                    twoPlatformGameName.set(item.gameName)
                    twoPlatformGameIcon.set(item.iconUrl)
                }
                2 -> {
                    threePlatformGameName.set(item.gameName)
                    threePlatformGameIcon.set(item.iconUrl)
                }
                3 -> {
                    fourPlatformGameName.set(item.gameName)
                    fourPlatformGameIcon.set(item.iconUrl)
                }
                4 -> {
                    fivePlatformGameName.set(item.gameName)
                    fivePlatformGameIcon.set(item.iconUrl)
                }
            }
        }
    }

    /**
     * 输入搜索内容按钮监听
     */
    fun onSearchKeyword() {
        // Guards against null and empty text; whitespace-only text is not empty and still
        // searches.
        if (keywordContent.get() != null && !TextUtils.isEmpty(keywordContent.get())) {
            val seekText = keywordContent.get()!!
            // The mode is stored in the field as well as passed, and searchGameList's onRequestEnd
            // later resets it to 1.
            mSearchType = 2
            searchGameList(seekText, mSearchType)
            UmengEventUtils.HomeOnClickEvent.um_OnClick_Search_Search(Utils.getApp())
        } else {
            // An empty keyword only shows a toast, with no request and no analytics event.
            toast("\u641c\u7d22\u5173\u952e\u5b57\u4e0d\u80fd\u4e3a\u7a7a")
        }
    }

    /**
     * 初始化推荐数据
     */
    fun initRecommendView(seekModuleModel: SeekModuleModel?) {
        // Follows the same clear-and-refill rule and the same slot-count visibility rule as
        // initPlatformView, applied to the recommendation list.
        seekRecommendGameData.clear()
        seekRecommendGameData.addAll(seekModuleModel!!.products)
        recommendVisibility.set(if (seekRecommendGameData.size == 0) View.GONE else View.VISIBLE)
        oneRecommendVisibility.set(if (seekRecommendGameData.size > 0) View.VISIBLE else View.INVISIBLE)
        twoRecommendVisibility.set(if (seekRecommendGameData.size > 1) View.VISIBLE else View.INVISIBLE)
        threeRecommendVisibility.set(if (seekRecommendGameData.size > 2) View.VISIBLE else View.INVISIBLE)
        fourRecommendVisibility.set(if (seekRecommendGameData.size > 3) View.VISIBLE else View.INVISIBLE)
        fiveRecommendVisibility.set(if (seekRecommendGameData.size > 4) View.VISIBLE else View.INVISIBLE)
        titleRecommendContext.set(seekModuleModel.moduleName)
        for ((index, item) in seekRecommendGameData.withIndex()) {
            when (index) {
                0 -> {
                    oneRecommendGameName.set(item.gameName)
                    oneRecommendGameIcon.set(item.iconUrl)
                }
                1 -> {
                    twoRecommendGameName.set(item.gameName)
                    twoRecommendGameIcon.set(item.iconUrl)
                }
                2 -> {
                    threeRecommendGameName.set(item.gameName)
                    threeRecommendGameIcon.set(item.iconUrl)
                }
                3 -> {
                    fourRecommendGameName.set(item.gameName)
                    fourRecommendGameIcon.set(item.iconUrl)
                }
                4 -> {
                    fiveRecommendGameName.set(item.gameName)
                    fiveRecommendGameIcon.set(item.iconUrl)
                }
            }
        }
    }

    /**
     * 设置搜索界面浮动
     */
    fun updateSeekLayout(isShowVague: Boolean) {
        // true shows the results layer and hides the initial one, and false does the reverse, so
        // exactly one of the two is VISIBLE after each call.
        seekVagueVisibility.set(if (isShowVague) View.VISIBLE else View.GONE)
        seekInitialVisibility.set(if (isShowVague) View.GONE else View.VISIBLE)
        resultLayoutBg.set(if (isShowVague) R.color.fragment_bg_color_f4 else R.color.public_white)
        // Only the closing direction clears the no-data marker; when opening, searchGameList
        // decides it from the reply.
        if (!isShowVague) mNoDataVisible.set(View.GONE)
    }

    /**
     * Hides the section, deletes every stored record and publishes null rather than an empty list,
     * so observers must accept null.
     */
    fun onHistoricalRecordClear() {
        historicalRecordVisibility.set(View.GONE)
        LitePal.deleteAll(HistoricalRecordBean::class.java)
        mHistoricalRecord.value = null
    }

    fun onPlatformSeeMove() {
        // The two see-more handlers pass their section title and a type number, 1 here and 2 for
        // recommendations, matching the searchRecommend_2_1 argument for the same section.
        startFragment(MoreFragment.newInstance("\u5e73\u53f0\u70ed\u641c", 1))
        UmengEventUtils.HomeOnClickEvent.um_OnClick_Search_ShowMore(Utils.getApp(), "\u5e73\u53f0\u70ed\u641c")
    }

    /**
     * Opens the detail page for the product in slot one, then logs the click with the section
     * title as key and the game name as value.
     */
    fun onOnePlatformGameDetail() {
        if (seekPlatformGameData.isNotEmpty()) {
            val gameBean = seekPlatformGameData[0]
            startDetailMainActivity(gameBean.productId)
            umOnClickSearchGameEnter("\u5e73\u53f0\u70ed\u641c", gameBean.gameName)
        }
    }

    fun onTwoPlatformGameDetail() {
        if (seekPlatformGameData.isNotEmpty()) {
            val gameBean = seekPlatformGameData[1]
            startDetailMainActivity(gameBean.productId)
            umOnClickSearchGameEnter("\u5e73\u53f0\u70ed\u641c", gameBean.gameName)
        }
    }

    fun onThreePlatformGameDetail() {
        if (seekPlatformGameData.isNotEmpty()) {
            val gameBean = seekPlatformGameData[2]
            startDetailMainActivity(gameBean.productId)
            umOnClickSearchGameEnter("\u5e73\u53f0\u70ed\u641c", gameBean.gameName)
        }
    }

    fun onFourPlatformGameDetail() {
        if (seekPlatformGameData.isNotEmpty()) {
            val gameBean = seekPlatformGameData[3]
            startDetailMainActivity(gameBean.productId)
            umOnClickSearchGameEnter("\u5e73\u53f0\u70ed\u641c", gameBean.gameName)
        }
    }

    fun onFivePlatformGameDetail() {
        if (seekPlatformGameData.isNotEmpty()) {
            val gameBean = seekPlatformGameData[4]
            startDetailMainActivity(gameBean.productId)
            umOnClickSearchGameEnter("\u5e73\u53f0\u70ed\u641c", gameBean.gameName)
        }
    }

    fun onRecommendSeeMove() {
        startFragment(MoreFragment.newInstance("\u4e3a\u4f60\u63a8\u8350", 2))
        UmengEventUtils.HomeOnClickEvent.um_OnClick_Search_ShowMore(Utils.getApp(), "\u4e3a\u4f60\u63a8\u8350")
    }

    /**
     * Recommendation slots open the same detail page but log under the recommendation section
     * title.
     */
    fun onOneRecommendGameDetail() {
        if (seekRecommendGameData.isNotEmpty()) {
            val gameBean = seekRecommendGameData[0]
            startDetailMainActivity(gameBean.productId)
            umOnClickSearchGameEnter("\u4e3a\u4f60\u63a8\u8350", gameBean.gameName)
        }
    }

    fun onTwoRecommendGameDetail() {
        if (seekRecommendGameData.isNotEmpty()) {
            val gameBean = seekRecommendGameData[1]
            startDetailMainActivity(gameBean.productId)
            umOnClickSearchGameEnter("\u4e3a\u4f60\u63a8\u8350", gameBean.gameName)
        }
    }

    fun onThreeRecommendGameDetail() {
        if (seekRecommendGameData.isNotEmpty()) {
            val gameBean = seekRecommendGameData[2]
            startDetailMainActivity(gameBean.productId)
            umOnClickSearchGameEnter("\u4e3a\u4f60\u63a8\u8350", gameBean.gameName)
        }
    }

    fun onFourRecommendGameDetail() {
        if (seekRecommendGameData.isNotEmpty()) {
            val gameBean = seekRecommendGameData[3]
            startDetailMainActivity(gameBean.productId)
            umOnClickSearchGameEnter("\u4e3a\u4f60\u63a8\u8350", gameBean.gameName)
        }
    }

    fun onFiveRecommendGameDetail() {
        if (seekRecommendGameData.isNotEmpty()) {
            val gameBean = seekRecommendGameData[4]
            startDetailMainActivity(gameBean.productId)
            umOnClickSearchGameEnter("\u4e3a\u4f60\u63a8\u8350", gameBean.gameName)
        }
    }

    /**
     * 友盟点击搜索游戏出，热搜,模糊搜索
     */
    fun umOnClickSearchGameEnter(mapKey: String, mapValue: String) {
        // Forwards the section title and game name, together with the application context, to the
        // analytics helper.
        UmengEventUtils.HomeOnClickEvent.um_OnClick_Search_Game_Enter(Utils.getApp(), mapKey, mapValue)
    }

    /**
     * 启动详情页
     */
    private fun startDetailMainActivity(productId: Int) {
        // The detail activity receives the product id under "productId" and a fixed source label
        // under "from".
        val gameDetailMainBundle = Bundle()
        gameDetailMainBundle.putInt("productId", productId)
        gameDetailMainBundle.putString("from", "\u641c\u7d22\u9875")
        startActivity(GameDetailMainActivity::class.java, gameDetailMainBundle)
    }

    /**
     * 更新搜索记录
     */
    private fun updateSearchRecord(keyword: String) {
        // hasData is true when no match exists, so this deletes only existing rows with the same
        // gameName; the save that follows puts the keyword last, keeping one row per keyword.
        if (!hasData(keyword)) {
            LitePal.deleteAll(HistoricalRecordBean::class.java, "gameName = ?", keyword)
        }
        addData(keyword)
    }

    /**
     * 查询本地是否没有该记录
     */
    fun hasData(tempName: String): Boolean {
        // Returns true when no row's gameName exactly equals tempName, which is the opposite of
        // what the name suggests.
        return LitePal.where("gameName = ?", tempName).find(HistoricalRecordBean::class.java).size == 0
    }

    /**
     * 添加搜索记录
     */
    fun addData(keyword: String): Boolean {
        val historicalRecordBean = HistoricalRecordBean()
        historicalRecordBean.gameName = keyword
        // Returns the result of save(); updateSearchRecord ignores it.
        return historicalRecordBean.save()
    }


    /**
     * 是否返回
     */
    val isOnBack: Boolean get() {
        // Serves as a back-press check: while the results layer is showing, it clears the keyword,
        // restores the initial panel and reports false; it reports true only when the initial
        // panel is already visible.
        val seekInitialVisibilityTemp = seekInitialVisibility.get()
        if (seekInitialVisibilityTemp == null || seekInitialVisibilityTemp != View.VISIBLE) {
            keywordContent.set("")
            updateSeekLayout(false)
            return false
        }
        return true
    }


}
