/*
 * A view model for a welfare screen that loads paged welfare lists from the home Retrofit service,
 * publishes them through LiveData, and lets the user claim gifts and coupons inside those lists. A
 * type 1 request fills the playing-game list and then chains a type 2 request for the general list
 * at the current mPageNum; getWelfareCenter chains getAd in the same way. Each claim method first
 * checks a stored login cookie and routes to login when it is empty. Otherwise it changes the
 * matching Welfares entry in place and passes it to the registered update listener. initView
 * resets the general list and paging state before a fresh first-page load.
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
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.entity.AdBean
import com.calrevex.one.player.entity.CouponBean
import com.calrevex.one.player.entity.WelfareBean
import com.calrevex.one.player.entity.WelfareCenterBean
import com.calrevex.one.player.entity.Welfares
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.activity.LoginActivity
import org.greenrobot.eventbus.EventBus

class WelfareModel(application: Application) : CommonViewModel(application) {

    /**
     * Receives the claimed gift entry after its gift code and status have been written.
     */
    interface OnGetGiftUpdateListener {
        fun onUpdateListener(gift: Welfares)
    }

    /**
     * Receives the claimed coupon entry after its user coupon id and status have been written.
     */
    interface OnGetCouponUpdateListener {
        fun onUpdateListener(coupon: Welfares)
    }

    /**
     * Each publish sets the same mWelfareDataList instance, so observers get one ArrayList whose
     * contents grow page by page.
     */
    var mWelfareDataListLiveData = MutableLiveData<List<WelfareBean>>()
    var mWelfareDataList = ArrayList<WelfareBean>()
    var mPlayingGameWelfareDataList = ArrayList<WelfareBean>()
    var mPlayingGameWelfareDataListLiveData = MutableLiveData<List<WelfareBean>>()
    var mWelfareCenterLiveData = MutableLiveData<WelfareCenterBean>()
    var mWelfareCenter = WelfareCenterBean()
    var mAdBeanLiveData = MutableLiveData<AdBean>()
    var mIsNoData = false
    /**
     * Paging state for the type 2 list: an empty page or the server flag sets mIsLastPage to true.
     */
    var mIsLastPage = false
    /**
     * Holds the next page to request, the server's pageNum plus one after a non-empty page, so
     * server page 3 leaves 4 here.
     */
    var mPageNum = 1
    /**
     * Last ad response, which is stored even when it is null.
     */
    var mAdBean: AdBean? = null


    /**
     * Clears only the general list; the playing-game list and mIsLastPage keep their values.
     */
    fun initView() {
        mWelfareDataList.clear()
        mPageNum = 1
        mAdBean = null
    }


    /**
     * With the defaults this loads page 1 of the general list; the pageNum argument is passed with
     * type 1 too, but the type 1 success branch does not read it.
     */
    fun getWelfareData(type: Int = 2, pageNum: Int = 1) {
        showLoading()
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getWelfare2_1(type, pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<List<WelfareBean>>>() {
                override fun onSucceed(data: PagEntity<List<WelfareBean>>?) {
                    // The playing-game list is replaced, never appended, and the general list is
                    // then fetched at mPageNum, so one type 1 call leads to two requests and two
                    // loading dialogs.
                    if (type == 1) {//正在玩的游戏
                        mPlayingGameWelfareDataList.clear()
                        if (data!!.list.isNotEmpty()) {
                            mPlayingGameWelfareDataList.addAll(data.list)
                        }
                        mPlayingGameWelfareDataListLiveData.value = mPlayingGameWelfareDataList
                        getWelfareData(2, mPageNum)
                    } else {
                        // An empty first page publishes an empty list, so observers see the
                        // cleared state.
                        if (data!!.list.isEmpty() && pageNum==1 ) {
                            mWelfareDataList.clear()
                            mWelfareDataListLiveData.value = mWelfareDataList
                        }
                        // Page 1 clears before appending, so a refresh replaces the list instead
                        // of extending it.
                        if(pageNum==1){
                            mWelfareDataList.clear()
                        }
                        if (data.list.isNotEmpty()) {
                            KLog.e("=== pageNum -- $pageNum ===")
                            mIsLastPage = data.isIsLastPage
                            mPageNum = data.pageNum + 1
                            mWelfareDataList.addAll(data.list)
                            mWelfareDataListLiveData.value = mWelfareDataList
                        } else {
                            // An empty later page ends paging, leaves the list unchanged and
                            // republishes it.
                            mIsLastPage = true
                            mWelfareDataListLiveData.value = mWelfareDataList
                        }
                    }
                }

                // After the error toast, the current list is republished unchanged, so observers
                // still get an update when the request fails.
                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    if (type == 1) {
                        mPlayingGameWelfareDataListLiveData.value = mPlayingGameWelfareDataList
                    } else {
                        mWelfareDataListLiveData.value = mWelfareDataList
                    }
                }

                // Closes the loading dialog that showLoading opened at the start of the request.
                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    fun getWelfareCenter() {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getWelfareCenter()
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<WelfareCenterBean>() {
                // A null body fails here on the !! before anything is published.
                override fun onSucceed(data: WelfareCenterBean?) {
                    mWelfareCenter = data!!
                    mWelfareCenterLiveData.value = mWelfareCenter
                    getAd()
                }

                // On failure, the previous or default WelfareCenterBean is republished; getAd runs
                // after both success and failure.
                override fun onFailure(errCode: Int, errMsg: String?) {
                    mWelfareCenterLiveData.value = mWelfareCenter
                    getAd()
                }
            })
    }

    /**
     * A null ad is stored in mAdBean but not posted, so observers keep the last ad they received.
     */
    fun getAd() {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getAd(7)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<AdBean>() {
                override fun onSucceed(data: AdBean?) {
                    mAdBean = data
                    if (data != null) {
                        mAdBeanLiveData.value = data
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }
            })
    }

    /**
     * mPosition indexes the outer welfare list and position indexes the welfares inside that bean;
     * both are read only when the response arrives.
     */
    fun getGift(giftId: Int, mPosition: Int, position: Int) {
        // Reads the cookie from the "user_config_sp" preferences; an empty value counts as logged
        // out and starts login instead of a request.
        val loginCookie:String = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (loginCookie.isEmpty()) {
            onLogin()
            return
        }
        showLoading()
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getGift(giftId.toString())
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(data: String?) {
                    // Changes the shared list entry in place, so the observed list reflects the
                    // claim without a new LiveData value.
                    val gift = mWelfareDataList[mPosition].welfares!![position]
                    gift.giftCode = data!!
                    gift.status = 10
                    mUpdateGiftListener?.onUpdateListener(gift)
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    /**
     * Works like getGift but stores the returned userCouponId and reports to the coupon listener.
     */
    fun getCoupon(couponId: Int, mPosition: Int, position: Int) {
        val loginCookie:String = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (loginCookie.isEmpty()) {
            onLogin()
            return
        }
        showLoading()
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getCoupon(couponId.toString())
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<CouponBean>() {
                override fun onSucceed(data: CouponBean?) {
                    // A null response body fails on the !! before the status changes.
                    val coupon = mWelfareDataList[mPosition].welfares!![position]
                    coupon.userCouponId = data!!.userCouponId
                    coupon.status = 10
                    mUpdateCouponListener?.onUpdateListener(coupon)
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    /**
     * Works like getGift but looks the entry up in the playing-game list; it reports through the
     * same gift listener.
     */
    fun getGiftPlayingGame(giftId: Int, mPosition: Int, position: Int) {
        val loginCookie:String = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (loginCookie.isEmpty()) {
            onLogin()
            return
        }
        showLoading()
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getGift(giftId.toString())
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(data: String?) {
                    val gift = mPlayingGameWelfareDataList[mPosition].welfares!![position]
                    gift.giftCode = data!!
                    gift.status = 10
                    mUpdateGiftListener?.onUpdateListener(gift)

                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    /**
     * Works like getCoupon but looks the entry up in the playing-game list.
     */
    fun getCouponPlayingGame(couponId: Int, mPosition: Int, position: Int) {
        val loginCookie:String = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (loginCookie.isEmpty()) {
            onLogin()
            return
        }
        showLoading()
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getCoupon(couponId.toString())
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<CouponBean>() {
                override fun onSucceed(data: CouponBean?) {
                    val coupon = mPlayingGameWelfareDataList[mPosition].welfares!![position]
                    coupon.userCouponId = data!!.userCouponId
                    coupon.status = 10
                    mUpdateCouponListener?.onUpdateListener(coupon)
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    /**
     * When no listener is set, a claim still changes the list entry but nothing is notified.
     */
    var mUpdateGiftListener: OnGetGiftUpdateListener? = null

    var mUpdateCouponListener: OnGetCouponUpdateListener? = null

    fun setOnGetGiftUpdateListener(listener: OnGetGiftUpdateListener) {
        mUpdateGiftListener = listener
    }

    fun setOnGetCouponUpdateListener(listener: OnGetCouponUpdateListener) {
        mUpdateCouponListener = listener
    }

    /**
     * Reads the flag from the default preferences, not "user_config_sp". When it is true, a
     * one-key login event is posted on the default EventBus; otherwise LoginActivity is opened.
     */
    private fun onLogin() {
        if (SPUtils.getInstance().getBoolean("hasOneKeyLogin", false)) {
            EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
        } else {
            startActivity(LoginActivity::class.java)
        }
    }
}
