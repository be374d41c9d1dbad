/*
 * Holds a paged list of CouponBean records and loads it one page at a time, posting the whole
 * accumulated list through mCouponListLiveData after each response. initView must run before
 * getMyCoupon, because it creates the lateinit LiveData that every callback writes to. It also
 * resets the list, the page counter and the last-page flag. Each request shows a loading dialog,
 * which onRequestEnd dismisses.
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
import com.calrevex.one.player.entity.CouponBean
import com.calrevex.one.player.net.API

class MyCouponPastDueModel(application: Application) : CommonViewModel(application) {
    /**
     * Accumulates all loaded pages: page 1 clears it, later pages append to it, and the same
     * instance is posted each time.
     */
    val mCouponList : ArrayList<CouponBean> = arrayListOf()

    lateinit var mCouponListLiveData : MutableLiveData<List<CouponBean>>

    var mIsLastPage = false

    var mPageNum = 1

    fun onBack(){
        pop()
    }

    fun initView() {
        mCouponList.clear()
        mPageNum = 1
        mIsLastPage = false
        mCouponListLiveData = MutableLiveData()
    }

    fun getMyCoupon(pageNum : Int = 1){
        showLoading()
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getMyCoupon(1,pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<MutableList<CouponBean>>>() {
                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    // Posting the unchanged list still notifies observers on failure, so they can
                    // react even though no new data arrived.
                    mCouponListLiveData.value = mCouponList
                }

                override fun onSucceed(pageEntity: PagEntity<MutableList<CouponBean>>?) {
                    // pageEntity is force-unwrapped, so a null success body throws here. An empty
                    // first page posts an empty list, and the checks below then post nothing more.
                    if (pageEntity!!.list.isEmpty() && pageNum == 1){
                        mCouponList.clear()
                        mCouponListLiveData.value = mCouponList
                    }
                    if (pageNum == 1){
                        mCouponList.clear()
                    }
                    val list = pageEntity.list
                    // An empty later page leaves mPageNum as it was, sets mIsLastPage and publishes
                    // the list.
                    if (list.isNotEmpty()){
                        KLog.e("=== pageNum -- $pageNum ===")
                        mIsLastPage = pageEntity.isIsLastPage
                        // Example: a response reporting pageNum 2 sets mPageNum to 3, so the next
                        // call requests page 3.
                        mPageNum = pageEntity.pageNum + 1
                        mCouponList.addAll(pageEntity.list)
                        mCouponListLiveData.value = mCouponList
                    } else if (pageNum != 1){
                        mIsLastPage = true
                        mCouponListLiveData.value = mCouponList
                    }
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }

            })
    }

}
