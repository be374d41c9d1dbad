/*
 * Shows a centered popup that lists the coupons passed in as a grid, with a close button and a
 * register button. The column layout depends on how many coupons there are. getSpanCount sets the
 * column count, and getSpanSize, reached through mSpanSizeLookup, sets how many columns each item
 * takes. Both read the same couponList. The register button either posts a one-key login event or
 * opens the login screen, then closes the popup.
 */
package com.calrevex.one.player.ui.popup

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.CouponBean
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.ui.activity.LoginActivity
import com.calrevex.one.player.ui.popup.adapter.InviteeRegisterGiveCouponMultiAdapter

import org.greenrobot.eventbus.EventBus

class PopupInviteeRegisterGiveCoupon(val mActivity: Activity, val couponList: List<CouponBean>) :
    CenterPopupView(mActivity),
    View.OnClickListener {

    /**
     * Created on first use in initRecyclerView, which also hands it couponList.
     */
    val mAdapter by lazy { InviteeRegisterGiveCouponMultiAdapter() }
    var mNum = 6

    override fun onCreate() {
        super.onCreate()
        initView()
    }


    private fun initView() {
        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_register).setOnClickListener(this)
        initRecyclerView()
    }

    private fun initRecyclerView(num: Int = mNum) {
        val layoutManager = GridLayoutManager(mActivity, getSpanCount(couponList))
        layoutManager.spanSizeLookup = mSpanSizeLookup
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        mAdapter.setList(couponList)
    }

    /**
     * Passes the constructor's couponList to getSpanSize, so item sizes always match the column
     * count getSpanCount chose for the same list.
     */
    val mSpanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return getSpanSize(position, couponList)
        }
    }

    /**
     * Each case fills whole rows. With 5 coupons and 6 columns, positions 0-2 take 2 columns each
     * (one row) and positions 3-4 take 3 each (second row). With 4 coupons and 4 columns, each
     * takes 2, so two per row. Any other size, including an empty list, gives 1.
     */
    fun getSpanSize(position: Int, list: List<CouponBean>): Int {
        return when (list.size) {
            1, 2, 3 -> 1
            4, 6 -> 2
            5 -> {
                if (position < 3) {
                    2
                } else {
                    3
                }
            }
            else -> 1
        }
    }

    /**
     * With 1 to 4 coupons there is one column per coupon, so all sit in one row. Counts of 5 and 6
     * share 6 columns so getSpanSize can split them into rows. Any other count, including 0, gives
     * one column.
     */
    fun getSpanCount(list: List<CouponBean>): Int {
        return when (list.size) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5, 6 -> 6
            else -> 1
        }
    }

    /**
     * Returns the numbers 1 through num as strings, e.g. num = 3 gives "1", "2", "3". A num of 0
     * or less gives an empty list.
     */
    fun getCouponList(num: Int = 6): List<String> {

        val list: ArrayList<String> = ArrayList()
        for (i in 0 until num) {
            list.add((i + 1).toString())
        }
        return list
    }

    /**
     * Lets the popup be as wide as the whole screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_invitee_register_give_coupon
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.player.gamestation.R.id.iv_close -> {
                dismiss()
            }
            com.player.gamestation.R.id.tv_register -> {
                val sp = SPUtils.getInstance()
                // The flag defaults to false, so a missing entry opens LoginActivity instead of
                // posting OneKeyLoginEvent.
                if (sp?.getBoolean("hasOneKeyLogin", false) == true) {
                    EventBus.getDefault()
                        .post(OneKeyLoginEvent("oneKeyLogin"))
                } else {
                    LoginActivity.startLoginActivity(mActivity)
                }
                // The popup closes after either branch.
                dismiss()
            }
            else -> {}
        }
    }
}
