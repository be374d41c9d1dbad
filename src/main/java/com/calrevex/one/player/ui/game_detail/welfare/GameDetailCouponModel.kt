/*
 * Holds the coupon list state for the coupon fragment and runs its network calls. getDetailCoupon
 * loads one page, replacing mCouponList on page 1 or appending otherwise. It then updates mPageNum
 * and mIsLastPage and posts the whole list to mCouponListLiveData. getCoupon claims a single
 * coupon after checking for a stored login cookie, updates that entry in place, reposts the list
 * and then signals mGetCouponSuccessLiveData. initView must be called before any request because
 * both LiveData fields are lateinit.
 */
package com.calrevex.one.player.ui.game_detail.welfare

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.entity.CouponBean
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.activity.LoginActivity

import org.greenrobot.eventbus.EventBus

/**
 * 游戏详情-优惠券Model
 */
class GameDetailCouponModel(application: Application) : CommonViewModel(application) {

    /**
     * 优惠券列表
     */
    lateinit var mCouponListLiveData: MutableLiveData<List<CouponBean>>

    /**
     * 获取优惠券成功
     */
    lateinit var mGetCouponSuccessLiveData: MutableLiveData<String>

    //最后一页
    var mIsLastPage = false

    /**
     * 优惠券数据
     */
    val mCouponList = ArrayList<CouponBean>()

    //当前页码数
    var mPageNum = 1

    /**
     * 点击回退
     */
    fun onBack() {
        pop()
    }

    /**
     * Resets paging and creates fresh LiveData objects. Observers registered on the previous
     * objects receive nothing after this runs.
     */
    fun initView() {
        mCouponList.clear()
        mPageNum = 1
        mIsLastPage = false
        mCouponListLiveData = MutableLiveData()
        mGetCouponSuccessLiveData = MutableLiveData()
    }

    /**
     * 获取优惠券列表数据
     */
    fun getDetailCoupon(productId : Int,pageNum: Int) {
        // RxHelp.io_main delivers callbacks on the main thread, which allows setting
        // LiveData.value directly.
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .getDetailCoupon(productId,pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<List<CouponBean>>>() {

                override fun onSucceed(pageEntity: PagEntity<List<CouponBean>>?) {
                    // An empty first page clears the list and posts it, which tells the fragment to
                    // show the empty view.
                    if (pageEntity!!.list.isEmpty() && pageNum == 1) {
                        mCouponList.clear()
                        mCouponListLiveData.value = mCouponList
                    }
                    // Page 1 replaces the list, so a refresh never appends to old data.
                    if (pageNum == 1) {
                        mCouponList.clear()
                    }
                    // An empty later page keeps mPageNum, marks the last page and posts the list
                    // unchanged.
                    if (pageEntity.list.isNotEmpty()) {
                        KLog.e("=== pageNum -- $pageNum ===")
                        mIsLastPage = pageEntity.isIsLastPage
                        // The next page is derived from the server's page number, not the
                        // requested one. For example, a response with pageNum 2 sets mPageNum to
                        // 3.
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
                    // Reposting the unchanged list on failure lets the fragment's observer finish
                    // the refresh or load-more indicator.
                    mCouponListLiveData.value = mCouponList
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    // Closes the loading dialog opened by getCoupon. It runs at the end of every
                    // request from either method.
                    dismissDialog()
                }
            })
    }

    /**
     * 领取优惠券
     */
    fun getCoupon(couponId: Int, position: Int) {
        // With no stored cookie, the user is sent to login and no claim request is made.
        val loginCookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (loginCookie.isEmpty()) {
            onLogin()
            return
        }
        showLoading()
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .getCoupon(couponId.toString())
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<CouponBean>() {

                override fun onSucceed(couponBean: CouponBean?) {
                    //按位置找到列表中对应的优惠券，修改领取到的状态
                    val bean = mCouponList[position]
                    bean.userCouponId = couponBean!!.userCouponId//领取到的id
                    bean.status = 10
                    mCouponListLiveData.value = mCouponList

                    // Posted after the list update, so the list observer has already refreshed the
                    // row before the success popup appears.
                    mGetCouponSuccessLiveData.value = couponBean.userCouponId.toString()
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
     * If the hasOneKeyLogin flag is stored, an OneKeyLoginEvent is posted on the default EventBus
     * for a subscriber to handle. Otherwise LoginActivity is opened.
     */
    private fun onLogin() {
        //判断是否有一键登录
        if (SPUtils.getInstance().getBoolean("hasOneKeyLogin", false)) {
            EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
        } else {
            startActivity(LoginActivity::class.java)
        }
    }

}
