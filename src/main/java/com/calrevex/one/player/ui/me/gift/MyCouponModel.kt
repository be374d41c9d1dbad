/*
 * Holds the state of a paged coupon list screen and loads it from the home API service. getAd asks
 * for an ad first, and whether that succeeds or fails, it then requests page 1 through
 * getMyCoupon. Each page response is appended to mCouponList, which is republished through
 * mCouponListLiveData, while observable fields drive the no-data ad and the footer. mPageNum and
 * mIsLastPage carry paging state between calls, so a caller can pass mPageNum to fetch the next
 * page. initView resets that state and must run before any request, because it is what creates the
 * lateinit LiveData.
 */
package com.calrevex.one.player.ui.me.gift

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.entity.AdBean
import com.calrevex.one.player.entity.CouponBean
import com.calrevex.one.player.net.API
import com.player.gamestation.umeng.utils.UmengEventUtils

class MyCouponModel(application: Application) : CommonViewModel(application) {

    /**
     * Created only in initView; reading or setting it before that throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var mCouponListLiveData: MutableLiveData<List<CouponBean>>

    /**
     * Set to VISIBLE only after a first page comes back empty; any other successful response hides
     * it again.
     */
    private val mFooterMoreVisible = ObservableField<Int>(View.GONE)

    fun getMFooterMoreVisible() = mFooterMoreVisible

    private val mCouponList = arrayListOf<CouponBean>()

    fun getMCouponList() = mCouponList

    var mIsLastPage: Boolean = false

    /**
     * Holds the next page to request, which is the server's page number plus one after each
     * non-empty response; for example, a response for page 2 sets it to 3.
     */
    var mPageNum = 1

    private val mAdUrl = ObservableField("")

    fun getMAdUrl() = mAdUrl

    private val mAdImgRound = ObservableField(10)
    fun getMAdImgRound() = mAdImgRound

    private val mNoDataAdVisible = ObservableField(View.GONE)

    fun getMNoDataAdVisible() = mNoDataAdVisible

    var mAdBean: AdBean? = null

    public var mAdBeanLiveData: MutableLiveData<AdBean> = MutableLiveData()

    fun onBack() {
        pop()
    }

    fun onPastDueCoupon() {
        startFragment(MyCouponPastDueFragment.newInstance())
        UmengEventUtils.MeOnClickEvent.um_OnClick_Me_MyCouponHistory(Utils.getApp())
    }

    /**
     * Resets the list, paging and ad state and replaces the LiveData, so observers attached to the
     * previous instance stop getting updates.
     */
    fun initView() {
        mCouponList.clear()
        mPageNum = 1
        mIsLastPage = false
        mCouponListLiveData = MutableLiveData()
        mAdUrl.set("")
        mNoDataAdVisible.set(View.GONE)
        mAdBean = null
    }

    fun getMyCoupon(pageNum: Int = 1) {
        showLoading()
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .getMyCoupon(0, pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<List<CouponBean>>>() {
                // Republishes the unchanged list so observers still get an emission after a failed
                // request, for example to end a refresh or load-more indicator.
                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    mCouponListLiveData.value = getMCouponList()
                }

                override fun onSucceed(pageEntity: PagEntity<List<CouponBean>>?) {

                    // Clears before the empty-page check, so an empty first page publishes an
                    // empty list.
                    if (pageNum == 1) mCouponList.clear()

                    // An empty first page shows the no-data ad only when getAd has stored an ad,
                    // and copies that ad's image URL into mAdUrl for binding.
                    if (pageEntity!!.list.isEmpty() && pageNum == 1) {
                        mCouponListLiveData.value = getMCouponList()
                        mFooterMoreVisible.set(View.VISIBLE)
                        if (mAdBean == null) {
                            mNoDataAdVisible.set(View.GONE)
                        } else {
                            mNoDataAdVisible.set(View.VISIBLE)
                            mAdUrl.set(mAdBean!!.imgUrl)
                        }
                    } else {
                        mNoDataAdVisible.set(View.GONE)
                        mFooterMoreVisible.set(View.GONE)
                    }

                    // Trace: a request for page 1 that returns 10 coupons with pageNum 1 clears
                    // the list, stores the 10 items, sets mPageNum to 2 and publishes once.
                    if (pageEntity.list.isNotEmpty()) {
                        KLog.e("=== pageNum -- $pageNum ===")
                        mIsLastPage = pageEntity.isIsLastPage
                        mPageNum = pageEntity.pageNum + 1
                        mCouponList.addAll(pageEntity.list)
                        mCouponListLiveData.value = getMCouponList()
                    } else if (pageNum != 1) {
                        mCouponListLiveData.value = getMCouponList()
                    }
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    /**
     * Page 1 is requested on both outcomes, so a failed ad request costs only the ad and not the
     * coupon list.
     */
    fun getAd() {
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .getAd(6)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<AdBean>() {
                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    getMyCoupon(1)
                }

                override fun onSucceed(adBean: AdBean?) {
                    getMyCoupon(1)
                    mAdBean = adBean
                    if (adBean != null) mAdBeanLiveData.value = adBean
                }
            })
    }
}
