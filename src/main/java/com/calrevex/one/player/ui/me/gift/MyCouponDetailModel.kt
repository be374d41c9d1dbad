/*
 * Keeps the paging state and the accumulated coupon detail rows for the fragment, and fetches
 * pages through the API's getMyCouponDetail. initView resets that state and creates the LiveData.
 * getMyCouponDetail appends each non-empty page to mCouponList and posts that same list object, so
 * observers always receive every page loaded so far. The fragment reads mPageNum and mIsLastPage
 * to choose the next request and to enable or disable load-more.
 */
package com.calrevex.one.player.ui.me.gift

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
import com.calrevex.one.player.entity.CouponDetailBean
import com.calrevex.one.player.net.API

class MyCouponDetailModel(application: Application) : CommonViewModel(application) {

    /**
     * A lateinit, so touching it before initView throws.
     */
    lateinit var mCouponListLiveData: MutableLiveData<List<CouponDetailBean>>
    var mPageNum = 1
    var mIsLastPage = false
    val mFooterMoreVisible: ObservableField<Int> = ObservableField(View.GONE)
    /**
     * One list object is reused across emissions, and only a page-1 request clears it.
     */
    val mCouponList = arrayListOf<CouponDetailBean>()

    fun onBack() {
        pop()
    }

    fun initView() {
        mCouponList.clear()
        mPageNum = 1
        mIsLastPage = false
        mCouponListLiveData = MutableLiveData()
    }

    fun getMyCouponDetail (useCouponId: Int, pageNum:Int = 1) {
        // The loading indicator is closed in onRequestEnd, which runs after both success and
        // failure.
        showLoading()
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getMyCouponDetail(useCouponId, pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<List<CouponDetailBean>>>() {

                override fun onSucceed(pageEntity: PagEntity<List<CouponDetailBean>>?) {
                    pageEntity!!
                    // An empty first page clears the rows, emits an empty list and shows the
                    // mFooterMoreVisible view. Any other response hides it.
                    if (pageEntity.list.isEmpty() && pageNum == 1) {
                        mCouponList.clear()
                        mCouponListLiveData.value = mCouponList
                        mFooterMoreVisible.set(View.VISIBLE)
                    } else {
                        mFooterMoreVisible.set(View.GONE)
                    }
                    if (pageNum == 1) {
                        mCouponList.clear()
                    }
                    val list = pageEntity.list
                    // An empty later page keeps mPageNum, sets mIsLastPage and emits the list
                    // unchanged.
                    if (list.isNotEmpty()) {
                        KLog.e("=== pageNum -- $pageNum ===")
                        mIsLastPage = pageEntity.isIsLastPage
                        // The next page is the server's page number plus one. For example, a
                        // response for page 2 sets mPageNum to 3.
                        mPageNum = pageEntity.pageNum + 1
                        mCouponList.addAll(pageEntity.list)
                        mCouponListLiveData.value = mCouponList
                    } else if (pageNum != 1) {
                        mIsLastPage = true
                        mCouponListLiveData.value = mCouponList
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    // On failure the current list is emitted unchanged, so the fragment's observer
                    // still finishes its refresh or load-more animation.
                    mCouponListLiveData.value = mCouponList
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }
}
