/*
 * Loads expired gift packages page by page for MyGiftPkgPastDueFragment. It follows the same
 * paging steps as MyGiftPkgModel, but passes 1 as the API's first argument and keeps no footer
 * state. Results accumulate in mGiftList and reach the fragment through mGiftListLiveData.
 * initView must run first, to create that LiveData and reset paging to page 1.
 */
package com.calrevex.one.player.ui.me.gift

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.entity.GiftPkgBean
import com.calrevex.one.player.net.API

/**
 * 我的礼包 - 失效的
 */
class MyGiftPkgPastDueModel (application: Application) : CommonViewModel(application) {

    lateinit var mGiftListLiveData: MutableLiveData<List<GiftPkgBean>>
    var mIsLastPage = false
    /**
     * Posted as the LiveData value every time, so the fragment always sees this same list object.
     */
    var mGiftList = ArrayList<GiftPkgBean>()
    var mPageNum = 1

    fun onBack() { pop() }

    /**
     * Swaps in a new LiveData, so anything observing the previous instance stops receiving values.
     */
    fun initView() {
        mGiftList.clear()
        mPageNum = 1
        mIsLastPage = false
        mGiftListLiveData = MutableLiveData()
    }

    /**
     * 我的礼包
     */
    fun getMyGift(pageNum:Int = 1) {
        // Closed again by dismissDialog in onRequestEnd.
        showLoading()
        RetrofitHomeFactory.getInstance().create(API::class.java).getMyGift(1, pageNum)
            .compose(RxHelp.io_main()).subscribe(object : BaseObserver<PagEntity<List<GiftPkgBean>>>() {
                override fun onSucceed(pageEntity: PagEntity<List<GiftPkgBean>>?) {
                    // An empty first page clears the list and posts it, so the empty view shows.
                    if (pageEntity!!.list.isEmpty()&&pageNum==1) {
                        mGiftList.clear()
                        mGiftListLiveData.value = mGiftList
                    }
                    // This also runs after the empty-first-page branch, where clearing again
                    // leaves the list empty. When data arrives, it drops earlier pages before the
                    // new page is appended.
                    if (pageNum == 1) {
                        mGiftList.clear()
                    }
                    // An empty later page marks the last page and posts the list unchanged.
                    if (pageEntity.list.isNotEmpty()) {
                        KLog.e("=== pageNum -- $pageNum ===")
                        mIsLastPage = pageEntity.isIsLastPage
                        // The next page follows the server's page number, not the requested one: a
                        // reply for page 3 sets mPageNum to 4.
                        mPageNum = pageEntity.pageNum + 1
                        mGiftList.addAll(pageEntity.list)
                        mGiftListLiveData.value = mGiftList
                    } else if (pageNum != 1) {
                        mIsLastPage = true
                        mGiftListLiveData.value = mGiftList
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    // Posting even on failure lets the fragment finish its refresh or load-more
                    // indicator.
                    mGiftListLiveData.value = mGiftList
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }
}
