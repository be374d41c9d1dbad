/*
 * Backs a welfare list screen: initView resets state, getWelfareData pages WelfareBean items from
 * the home API into mWelfareDataList and publishes that same list through
 * mWelfareDataListLiveData, and getGift and getCoupon claim one nested Welfares entry. Both claim
 * calls first read a stored login cookie and divert to onLogin when it is empty. On a successful
 * claim, the entry at mWelfareDataList[mPosition].welfares[position] is changed in place, its
 * status is set to 10, and it is handed to the matching listener so the view can refresh that row.
 * initView must run before any load, because it creates the lateinit LiveData that every load
 * result is posted to.
 */
package com.calrevex.one.player.ui.home.welfare

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.entity.CouponBean
import com.calrevex.one.player.entity.WelfareBean
import com.calrevex.one.player.entity.Welfares
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.activity.LoginActivity

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class WelfarePlayingGameModel(application: Application) : CommonViewModel(application) {

    /**
     * Created in initView rather than at declaration, so posting a result before initView has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mWelfareDataListLiveData: MutableLiveData<List<WelfareBean>>
    /**
     * Accumulates every loaded page. The LiveData is given this same instance each time, so
     * observers receive the mutated list and not a snapshot.
     */
    var mWelfareDataList: ArrayList<WelfareBean> = ArrayList()
    val mRvVisible = ObservableField(View.VISIBLE)
    val mNoDataVisible = ObservableField(View.GONE)
    var mIsNoData = false
    var mIsLastPage = false
    /**
     * Next page to request. After a non-empty response it becomes the server's pageNum plus one,
     * so a caller can pass it back into getWelfareData to load the following page.
     */
    var mPageNum = 1
    var mUpdateGiftListener: OnGetGiftUpdateListener? = null
    var mUpdateCouponListener: OnGetCouponUpdateListener? = null

    fun initView() {
        mRvVisible.set(View.VISIBLE)
        mNoDataVisible.set(View.GONE)
        mWelfareDataListLiveData = MutableLiveData<List<WelfareBean>>()
        mWelfareDataList.clear()
        mPageNum = 1
    }

    fun onBack() {
        pop()
    }

    /**
     * Loads page pageNum of the given type; page 1 replaces the accumulated list and later pages
     * append to it. Example: requesting page 1, which returns 10 items with pageNum 1, clears the
     * list, adds the 10 items and sets mPageNum to 2.
     */
    fun getWelfareData(type: Int = 2, pageNum: Int = 1) {
        showLoading()
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getWelfare2_1(type, pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<List<WelfareBean>>>() {
                override fun onSucceed(pageEntity: PagEntity<List<WelfareBean>>) {
                    // An empty first page publishes an empty list at once; the else branch below
                    // then posts it again and marks the last page.
                    if (pageEntity.list.isEmpty() && pageNum == 1) {
                        mWelfareDataList.clear()
                        mWelfareDataListLiveData.value = mWelfareDataList
                    }
                    if (pageNum == 1) {
                        mWelfareDataList.clear()
                    }
                    val newData: List<WelfareBean?> = pageEntity.list
                    // An empty response for a later page leaves the list unchanged and stops
                    // further paging by setting mIsLastPage.
                    if (newData.isNotEmpty()) {
                        KLog.e("=== pageNum -- $pageNum ===")
                        mIsLastPage = pageEntity.isIsLastPage
                        mPageNum = pageEntity.pageNum + 1
                        mWelfareDataList.addAll(pageEntity.list)
                        mWelfareDataListLiveData.value = mWelfareDataList
                    } else {
                        mIsLastPage = true
                        mWelfareDataListLiveData.value = mWelfareDataList
                    }

                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                    // Re-posting the unchanged list on failure still notifies observers, so the
                    // view gets a callback even though no data arrived.
                    mWelfareDataListLiveData.value = mWelfareDataList
                }

                // Hides the loading indicator shown at the start of the request.
                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })

    }

    /**
     * Claims gift giftId for the entry welfares[position] inside the WelfareBean at mPosition.
     * Both indexes are resolved against mWelfareDataList as it stands when the response arrives,
     * not when the call was made.
     */
    fun getGift(giftId: Int, mPosition: Int, position: Int) {
        // An empty stored cookie means no login, so the request is skipped and the login flow is
        // started instead.
        val cookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (cookie.isEmpty()) {
            //没有登录
            onLogin()
            return
        }
        showLoading()
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getGift(giftId.toString())
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(giftCode: String) {
                    // Edits the cached entry in place, and the listener receives that same object,
                    // so the list data and the callback agree.
                    val welfares = mWelfareDataList[mPosition].welfares!![position]
                    welfares.giftCode = giftCode
                    // For a gift row (type 2), GameWelfareAdapter renders status 10 as an enabled
                    // copy action.
                    welfares.status = 10
                    mUpdateGiftListener?.onUpdateListener(welfares)
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    /**
     * Claims coupon couponId using the same nested position scheme as getGift. On success, the
     * returned userCouponId is stored on the entry.
     */
    fun getCoupon(couponId: Int, mPosition: Int, position: Int) {
        val cookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (cookie.isEmpty()) {
            //没有登录
            onLogin()
            return
        }
        showLoading()
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getCoupon(couponId.toString())
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<CouponBean>() {
                override fun onSucceed(couponBean: CouponBean) {
                    val welfares = mWelfareDataList[mPosition].welfares!![position]
                    welfares.userCouponId = couponBean.userCouponId
                    // For a coupon row (type 1), GameWelfareAdapter renders status 10 as a
                    // disabled, gray has_get button.
                    welfares.status = 10
                    mUpdateCouponListener?.onUpdateListener(welfares)
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })

    }

    fun setOnGetGiftUpdateListener(listener: OnGetGiftUpdateListener) {
        mUpdateGiftListener = listener
    }

    fun setOnGetCouponUpdateListener(listener: OnGetCouponUpdateListener) {
        mUpdateCouponListener = listener
    }

    /**
     * Reads the hasOneKeyLogin flag from the default SPUtils store, treating a missing flag as
     * false. When the flag is set it posts a OneKeyLoginEvent for a subscriber to handle;
     * otherwise it opens LoginActivity.
     */
    private fun onLogin() {
        if (SPUtils.getInstance().getBoolean("hasOneKeyLogin", false)) {
            EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
        } else {
            startActivity(LoginActivity::class.java)
        }
    }

    /**
     * Both listener types receive the mutated Welfares entry after a successful claim.
     */
    interface OnGetGiftUpdateListener {
        fun onUpdateListener(gift: Welfares)
    }

    interface OnGetCouponUpdateListener {
        fun onUpdateListener(coupon: Welfares)
    }

}
