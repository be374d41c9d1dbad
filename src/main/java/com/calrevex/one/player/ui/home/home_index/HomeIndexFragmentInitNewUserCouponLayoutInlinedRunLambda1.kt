/*
 * Handles a click on the new-user coupon entry by reporting the click through UmengEventUtils. If
 * a login cookie is stored, it asks the model for the coupon right away. If not, it stores a flag
 * and starts login.
 */
package com.calrevex.one.player.ui.home.home_index

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPUtils
import com.player.gamestation.umeng.utils.UmengEventUtils

internal class HomeIndexFragmentInitNewUserCouponLayoutInlinedRunLambda1(
    private val tvModuleTitle: TextView,
    private val tvModuleDesc: TextView,
    private val tvGetUserNum: TextView,
    private val rvNewUserCoupon: RecyclerView,
    private val tvGetCoupon: TextView,
    private val fragment: HomeIndexFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        UmengEventUtils.HomeOnClickEvent.um_OnClick_New_User_Coupon_Popup(fragment.mActivity)
        val loginCookie =
            SPUtils.getInstance("user_config_sp").getString("login_cookie")

        // A missing or empty cookie in user_config_sp counts as logged out.
        if (loginCookie.isNotEmpty()) {
            fragment.mModel.getNewUserCoupon()
        } else {
            // The flag goes into the default SPUtils file, not user_config_sp, and is written
            // before onLogin is called.
            SPUtils.getInstance().put("isShouldGetNewUserCoupon", true)
            fragment.mModel.onLogin()

        }
    }
}
