/*
 * Holds the state of the paged game coin detail list and fetches pages through the API interface
 * that RetrofitHomeFactory creates, with RxJava. Each successful page is added to
 * mGameCoinDetailList, and the whole list is posted to mGameCoinDetailListLiveData. mPageNum and
 * mIsLastPage tell the fragment which page to ask for next and when to stop. initView has to run
 * before any fetch because it creates the LiveData.
 */
package com.calrevex.one.player.ui.me.gamecoin

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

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
import com.calrevex.one.player.entity.GameCoinDetailBean
import com.calrevex.one.player.net.API

/**
 * 金币明细
 */
class GameCoinDetailModel(application: Application) : CommonViewModel(application) {

    /**
     * Holds every page loaded since the last page-1 response. The same instance is posted on every
     * update.
     */
    val mGameCoinDetailList = ArrayList<GameCoinDetailBean>()
    /**
     * The title text, which initView chooses by channel.
     */
    val mTvGameCoinDetailTitle = ObservableField(StringUtils.getString(R.string.game_coin_detail))
    lateinit var mGameCoinDetailListLiveData: MutableLiveData<MutableList<GameCoinDetailBean>> // livedata
    /**
     * Becomes true when the server marks a page as the last one, or when a later page comes back
     * empty.
     */
    var mIsLastPage = false
    /**
     * The next page to request. It is reset to 1 in initView and moved past each non-empty
     * response.
     */
    var mPageNum = 1

    fun onBack() {
        pop()
    }

    fun initView() {
        mGameCoinDetailList.clear()
        mPageNum = 1
        mIsLastPage = false
        mGameCoinDetailListLiveData = MutableLiveData()

        val channel = AppDeviceUtils.getLogicChannel(Utils.getApp(), "channel")
        // These four channel constants get the balance title. Any other channel gets the game coin
        // title.
        if (channel == Constant.CHANNEL_307 || channel == Constant.CHANNEL_307_TEST || channel == Constant.CHANNEL_308 || channel == Constant.CHANNEL_176) {
            mTvGameCoinDetailTitle.set(StringUtils.getString(R.string.balance_detail))
        } else {
            mTvGameCoinDetailTitle.set(StringUtils.getString(R.string.game_coin_detail))
        }
    }


    fun getGameCoinDetail(pageNum: Int = 1) {
        // Dismissed again in onRequestEnd.
        showLoading()

        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getGameCoinDetail(pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<MutableList<GameCoinDetailBean>>>() {
                override fun onSucceed(pageEntity: PagEntity<MutableList<GameCoinDetailBean>>?) {
                    // When the first page comes back empty, the cleared list is posted so the
                    // fragment shows the empty view. An empty later page sets mIsLastPage, posts
                    // the list and leaves mPageNum unchanged.
                    if (pageNum == 1) mGameCoinDetailList.clear()
                    if (pageEntity!!.list.isEmpty() && pageNum == 1) mGameCoinDetailListLiveData.value = mGameCoinDetailList
                    if (pageEntity.list.isNotEmpty()) {
                        mIsLastPage = pageEntity.isIsLastPage
                        // This comes from the server's pageNum, not the requested one: a response
                        // with pageNum 2 sets it to 3.
                        mPageNum = pageEntity.pageNum + 1
                        mGameCoinDetailList.addAll(pageEntity.list)
                        mGameCoinDetailListLiveData.value = mGameCoinDetailList
                    } else if (pageNum != 1) {
                        mIsLastPage = true
                        mGameCoinDetailListLiveData.value = mGameCoinDetailList
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    // Posts the unchanged list so the fragment's observer still runs and can stop
                    // its refresh or load-more spinner.
                    mGameCoinDetailListLiveData.value = mGameCoinDetailList
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    fun getList(): List<String> = mutableListOf<String>().apply {
        for (i in 0..10) {
            add("===${i + 1}===")
        }
    }
}
