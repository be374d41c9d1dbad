/*
 * Holds the state behind a paged list of game coin entries and the title shown above it. initView
 * resets the paging fields and picks the title text by logic channel, so call it before loading
 * page 1. getGameCoinList fetches one page through the API, merges it into mGameCoinList and posts
 * that list through mGameCoinListLiveData. After each load, mPageNum and mIsLastPage tell the
 * caller what to request next. getGameCoinTotalF formats a coin total read from shared
 * preferences.
 */
package com.calrevex.one.player.ui.me.gamecoin

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.calrevex.one.basesdk.config.Constant
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.AppDeviceUtils
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GameCoinBean
import com.calrevex.one.player.net.API

class GameCoinModel(application: Application) : CommonViewModel(application){

    var mIsLastPage = false
    /**
     * Accumulates entries across pages, and the same list instance is posted on every update.
     */
    var mGameCoinList = arrayListOf<GameCoinBean>()
    var mGameCoinListLiveData : MutableLiveData<List<GameCoinBean>> = MutableLiveData()
    /**
     * Next page to request: set to the server's page number plus one after each non-empty page,
     * and reset to 1 by initView.
     */
    var mPageNum : Int = 1

    fun onBack(){
        pop()
    }
    fun onGameCoinDetail(){
        startFragment(GameCoinDetailFragment.newInstance())
    }
    val mTvGameCoinDetail = ObservableField(StringUtils.getString(R.string.game_coin_detail))
    fun initView() {
        mGameCoinList.clear()
        mPageNum = 1
        mIsLastPage = false
        val logicChannel = AppDeviceUtils.getLogicChannel(Utils.getApp(), "channel")
        // CHANNEL_308_TEST is not in this check, while GameCoinAdapter includes it, so on that
        // channel this title stays game_coin_detail.
        if (logicChannel == Constant.CHANNEL_176 || logicChannel == Constant.CHANNEL_307 || logicChannel == Constant.CHANNEL_308 || logicChannel == Constant.CHANNEL_307_TEST) {
            mTvGameCoinDetail.set(StringUtils.getString(R.string.balance_detail))
        } else {
            mTvGameCoinDetail.set(StringUtils.getString(R.string.game_coin_detail))
        }
    }

    /**
     * Page 1 replaces the list and any other page appends to it; pass mPageNum to load the next
     * page.
     */
    fun getGameCoinList(pageNum: Int = 1) {
        RetrofitHomeFactory.getInstance().create(API::class.java).getGameCoinData(pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<MutableList<GameCoinBean>>>() {
                override fun onSucceed(pageEntity: PagEntity<MutableList<GameCoinBean>>?) {
                    if (pageEntity == null) {
                        throw NullPointerException()
                    }
                    // An empty first page posts an empty list so observers see no rows; the clear
                    // in the next block then has nothing left to remove.
                    if (pageEntity.list.isEmpty() && pageNum == 1) {
                        mGameCoinList.clear()
                        mGameCoinListLiveData.value = mGameCoinList
                    }
                    if (pageNum == 1) {
                        mGameCoinList.clear()
                    }
                    // mPageNum changes only when a page has items; an empty later page marks the
                    // last page and posts the list unchanged.
                    if (pageEntity.list.isNotEmpty()) {
                        // Example: the server returns pageNum 2 with 10 items, so mPageNum becomes
                        // 3, the list grows by 10 and the last-page flag comes from the server.
                        mIsLastPage = pageEntity.isIsLastPage
                        mPageNum = pageEntity.pageNum + 1
                        mGameCoinList.addAll(pageEntity.list)
                        mGameCoinListLiveData.value = mGameCoinList
                    } else if (pageNum != 1) {
                        mIsLastPage = true
                        mGameCoinListLiveData.value = mGameCoinList
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                    // The unchanged list is posted on failure, so observers still get an update.
                    mGameCoinListLiveData.value = mGameCoinList
                }
            })
    }

    fun getGameCoinTotalF():String{
        val userGameCoin = SPUtils.getInstance("user_config_sp").getInt("user_game_coin", 0)
        // The stored value is in hundredths: 1234 gives "12.34", and a missing key gives "0.00";
        // String.format uses the default locale, so the decimal separator can vary.
        val gameCoinTotal = userGameCoin.toFloat()/100
        return String.format("%.2f", gameCoinTotal)
    }
}
