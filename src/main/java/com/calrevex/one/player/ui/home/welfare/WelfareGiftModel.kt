/*
 * Backs a welfare screen that pages through two server lists, gift packs and coupons, and lets the
 * user claim items from them. initView must run first, because it creates the lateinit LiveData
 * holders that every request callback writes into. Each fetch shows a loading dialog, runs the
 * Retrofit call through RxHelp.io_main, fills an in-memory list and posts that same list object
 * through LiveData. Both list fetches share mIsLastPage and mPageNum, so the paging state reflects
 * whichever list answered last. Claims first check for a stored login cookie and send the user to
 * login when it is empty.
 */
package com.calrevex.one.player.ui.home.welfare

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.player.entity.CouponBean
import com.calrevex.one.player.entity.GiftPkgBean
import com.calrevex.one.player.entity.WelfareBean
import com.calrevex.one.player.entity.Welfares
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.activity.LoginActivity

import org.greenrobot.eventbus.EventBus

class WelfareGiftModel(application: Application) : CommonViewModel(application) {
    /**
     * These lists are changed in place, and the same instance is posted to LiveData each time, so
     * observers get the same reference with new contents.
     */
    var mWelfareDataList = ArrayList<WelfareBean>()
    val mCouponDataList = ArrayList<CouponBean>()

    lateinit var mWelfareDataListLiveData: MutableLiveData<MutableList<WelfareBean>>
    lateinit var mCouponDataListLiveData: MutableLiveData<MutableList<CouponBean>>

    lateinit var mGetCouponSuccessLiveData: MutableLiveData<String>

    /**
     * Paging cursor for load-more. mPageNum holds the page after the last one the server returned.
     */
    var mIsLastPage = false
    var mPageNum = 1
    var mUpdateGiftListener: OnGetGiftUpdateListener? = null
    var mUpdateCouponListener: OnGetCouponUpdateListener? = null

    /**
     * Clears the lists, resets paging and replaces the LiveData holders with new ones, so
     * observers attached to the old holders get no further updates and must observe again.
     */
    fun initView() {
        mWelfareDataList.clear()
        mCouponDataList.clear()

        mWelfareDataListLiveData = MutableLiveData()
        mCouponDataListLiveData = MutableLiveData()

        mGetCouponSuccessLiveData = MutableLiveData()

        mIsLastPage = false
        mPageNum = 1
    }

    fun onBack() {
        pop()
    }

    /**
     * 福利礼包列表
     */
    fun getWelfareGift(pageNum: Int = 1) {
        // Page 1 means refresh, so the list is cleared before results are added. Any later page
        // appends, and callers pass mPageNum to load more.
        showLoading()
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getWelfareGift(pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<MutableList<WelfareBean>>>() {
                override fun onSucceed(entity: PagEntity<MutableList<WelfareBean>>) {
                    if (entity.list.isEmpty() && pageNum == 1) {
                        mWelfareDataList.clear()
                        mWelfareDataListLiveData.value = mWelfareDataList
                    }
                    if (pageNum == 1) mWelfareDataList.clear()
                    val gameList = entity.list
                    // An empty page ends paging even when the server does not flag it, and the
                    // current list is still posted. Example: page 2 returns 10 items with
                    // isLastPage false, so mPageNum becomes 3 and the 10 items are appended.
                    if (gameList.isEmpty()) {
                        mIsLastPage = true
                        mWelfareDataListLiveData.value = mWelfareDataList
                        return
                    } else {
                        mIsLastPage = entity.isLastPage
                        mPageNum = entity.pageNum + 1

                        mWelfareDataList.addAll(entity.list)
                        mWelfareDataListLiveData.value = mWelfareDataList
                    }
                }

                // The unchanged list is posted again so observers can end their refresh or
                // load-more state.
                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                    mWelfareDataListLiveData.value = mWelfareDataList
                }

                // The dialog is dismissed here, not in the success or failure handlers, so it
                // closes on either path.
                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    /**
     * 福利礼券列表
     */
    fun getWelfareCoupon(pageNum: Int = 1) {
        // Works like getWelfareGift for coupons and writes the same mIsLastPage and mPageNum
        // fields.
        showLoading()
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getWelfareCoupon(pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<MutableList<CouponBean>>>() {
                override fun onSucceed(entity: PagEntity<MutableList<CouponBean>>) {
                    if (entity.list.isEmpty() && pageNum == 1) {
                        mCouponDataList.clear()
                        mCouponDataListLiveData.value = mCouponDataList
                    }
                    if (pageNum == 1) mCouponDataList.clear()
                    val gameList = entity.list
                    if (gameList.isEmpty()) {
                        mIsLastPage = true
                        mCouponDataListLiveData.value = mCouponDataList
                        return
                    } else {
                        mIsLastPage = entity.isLastPage
                        mPageNum = entity.pageNum + 1

                        mCouponDataList.addAll(entity.list)
                        mCouponDataListLiveData.value = mCouponDataList
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                    mCouponDataListLiveData.value = mCouponDataList
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    /**
     * 领取礼包
     */
    fun getGift(giftId: Int, mPosition: Int, position: Int) {
        // Login is judged only by a non-empty cookie in the user_config_sp store. With none, no
        // request is sent and login starts instead.
        val mCookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (mCookie.isEmpty()) {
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
                    // mPosition indexes the welfare list and position indexes its gifts. Both are
                    // read when the reply arrives, so the list must not have been refreshed or
                    // reordered in the meantime, and gifts must be non-null. The bean is changed
                    // in place and passed to the listener, and the LiveData list is not posted
                    // again.
                    val bean = mWelfareDataList[mPosition].gifts!![position]
                    bean.giftCode = giftCode
                    bean.status = 10
                    mUpdateGiftListener?.onUpdateListener(bean)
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
     * 领取优惠券
     */
    fun getCoupon(couponId: Int, position: Int) {
        val mCookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (mCookie.isEmpty()) {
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
                    // Updates the coupon in place and posts the whole list again, then publishes
                    // the new userCouponId as a string.
                    val bean = mCouponDataList[position]
                    bean.userCouponId = couponBean.userCouponId
                    bean.status = 10
                    mCouponDataListLiveData.value = mCouponDataList
                    mGetCouponSuccessLiveData.value = couponBean.userCouponId.toString()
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

    private fun onLogin() {
        // This flag is read from the default SPUtils store, not from user_config_sp. When it is
        // set, login is requested through an EventBus event for a subscriber to handle; otherwise
        // LoginActivity opens directly.
        val hasOneKeyLogin = SPUtils.getInstance().getBoolean("hasOneKeyLogin", false)
        if (hasOneKeyLogin) {
            EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
        } else {
            startActivity(LoginActivity::class.java)
        }
    }

    /**
     * Callback for a claimed gift, carrying its new code and status.
     */
    interface OnGetGiftUpdateListener {
        fun onUpdateListener(gift: GiftPkgBean)
    }

    interface OnGetCouponUpdateListener {
        fun onUpdateListener(coupon: Welfares)
    }
}
