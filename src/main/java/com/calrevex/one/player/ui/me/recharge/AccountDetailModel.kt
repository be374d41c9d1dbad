/*
 * Fetches one page of account detail records through the API on a background thread and handles
 * the result on the main thread, appending it to the list for the requested tab. Callers reset the
 * counters with initView, request page 1, then ask for later pages using the stored next-page
 * numbers. A page-1 response empties all three lists.
 */
package com.calrevex.one.player.ui.me.recharge

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.player.entity.AccountDetailBean
import com.calrevex.one.player.net.API

/**
 * Pages account detail records for three tabs (consume, recharge, gift); each tab keeps its own list
 * and next page number, but all share one LiveData and one last-page flag.
 */
class AccountDetailModel(application: Application) : CommonViewModel(application) {

    /**
     * Each post hands observers the tab's own ArrayList instance, which later pages then grow in
     * place with addAll.
     */
    val mAccountDetailLiveData = MutableLiveData<List<AccountDetailBean>>()
    val mAccountDetailGiveList = ArrayList<AccountDetailBean>()//赠送
    val mAccountDetailRechargeList = ArrayList<AccountDetailBean>()//充值
    val mAccountDetailConsumeList = ArrayList<AccountDetailBean>()//消费

    /**
     * Overwritten by every successful response, so it describes whichever tab loaded last.
     */
    var mIsLastPage = false

    /**
     * Next page number of the gift tab (type 2), kept beside the separate recharge and consume
     * counters.
     */
    var mPageNum = 1
    var mTypeRechargePageNum = 1
    var mTypeConsumePageNum = 1


    fun onBack() {
        pop()
    }

    /**
     * Resets only the counters and the flag; the lists keep their contents until a page-1 response
     * clears them.
     */
    fun initView() {
        mPageNum = 1
        mTypeRechargePageNum = 1
        mTypeConsumePageNum = 1
        mIsLastPage = false
    }


    /**
     * detailType 0 is consume, 1 is recharge and 2 is gift; showLoading here is matched by
     * dismissDialog in onRequestEnd.
     */
    fun getAccountDetail(detailType: Int = 0, pageNum: Int = 1) {
        showLoading()
        RetrofitHomeFactory.getInstance().create(API::class.java).getAccountDetail(detailType, pageNum)
            .compose(RxHelp.io_main()).subscribe(object : BaseObserver<PagEntity<List<AccountDetailBean>>>() {
                override fun onSucceed(pageEntity: PagEntity<List<AccountDetailBean>>?) {

                    // An empty first page posts an empty list so the view can show its empty
                    // state; an empty later page sets the last-page flag and reposts the tab's list.
                    if (pageEntity!!.list.isEmpty() && pageNum == 1) {  //没有数据
                        mAccountDetailGiveList.clear()
                        mAccountDetailConsumeList.clear()
                        mAccountDetailRechargeList.clear()
                        mAccountDetailLiveData.value = mAccountDetailConsumeList  //让网络请求空页面接口展示
                    }

                    // Clears all three lists, not just the requested tab, so data from another tab
                    // is dropped whenever any tab reloads page 1.
                    if (pageNum == 1) {
                        mAccountDetailGiveList.clear()
                        mAccountDetailConsumeList.clear()
                        mAccountDetailRechargeList.clear()
                    }


                    mIsLastPage = pageEntity.isIsLastPage
                    if (pageEntity.list.isNotEmpty()) {
                        // A detailType outside 0 to 2 matches no branch here, so nothing is
                        // posted, while the empty-page and failure paths fall back to the gift
                        // list.
                        when (detailType) {
                            0 -> {//消费
                                // The next page comes from the server's page number, not the
                                // requested one: a response with pageNum 3 makes the next consume
                                // request ask for 4.
                                mTypeConsumePageNum = pageEntity.pageNum + 1
                                mAccountDetailConsumeList.addAll(pageEntity.list)
                                mAccountDetailLiveData.value = mAccountDetailConsumeList
                            }

                            1 -> {//充值
                                mTypeRechargePageNum = pageEntity.pageNum + 1
                                mAccountDetailRechargeList.addAll(pageEntity.list)
                                mAccountDetailLiveData.value = mAccountDetailRechargeList

                            }

                            2 -> {//赠送
                                mPageNum = pageEntity.pageNum + 1
                                mAccountDetailGiveList.addAll(pageEntity.list)
                                mAccountDetailLiveData.value = mAccountDetailGiveList
                            }
                        }
                    } else if (pageNum != 1) {
                        // An empty later page leaves the list unchanged but reposts it so
                        // observers still receive a value.
                        mAccountDetailLiveData.value = when (detailType) {
                            0 -> mAccountDetailConsumeList
                            1 -> mAccountDetailRechargeList
                            else -> mAccountDetailGiveList
                        }
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                    // On failure the list for detailType is posted, so observers
                    // still get a value to stop loading.
                    mAccountDetailLiveData.value = when (detailType) {
                        0 -> mAccountDetailConsumeList
                        1 -> mAccountDetailRechargeList
                        else -> mAccountDetailGiveList
                    }
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }
}
