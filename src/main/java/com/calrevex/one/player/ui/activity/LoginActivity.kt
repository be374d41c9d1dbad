package com.calrevex.one.player.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.base.CommonMVVMActivity
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.ActivityLoginBinding
import com.calrevex.one.player.ui.user.RegisterLoginFragment
import com.calrevex.one.player.ui.user.SetPasswordFragment

/**
 * SMS / password sign-in. Opened when one-key sign-in is off or failed (see MainActivity's
 * OneKeyLoginEvent handling). It starts on the phone-number page (RegisterLoginFragment), from
 * which the code, password and retrieve-password pages are stacked in act_login_fl_container.
 * With from = "login_set_password" (a new account made by one-key sign-in) it starts on the
 * set-password page for the given ticket.
 */
class LoginActivity : CommonMVVMActivity<ActivityLoginBinding, LoginModel>() {

    override fun getLayoutId() = R.layout.activity_login

    override fun getTitleBarId() = 0

    override fun getViewModelID() = 0

    override fun initView() {
        val from = intent.getStringExtra("from") ?: ""
        if (from == FROM_SET_PASSWORD) {
            if (findFragment(SetPasswordFragment::class.java) == null) {
                val passwordTicket = intent.getStringExtra("passwordTicket") ?: ""
                loadRootFragment(R.id.act_login_fl_container, SetPasswordFragment.newInstance(passwordTicket, from, ""))
            }
        } else if (findFragment(RegisterLoginFragment::class.java) == null) {
            loadRootFragment(R.id.act_login_fl_container, RegisterLoginFragment.newInstance(""))
        }
    }

    override fun initData() {
    }

    override fun onBackPressedSupport() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            pop()
        } else {
            // Leaving sign-in gives up the new-user coupon, as the pages' own back buttons do.
            SPUtils.getInstance().put("isShouldGetNewUserCoupon", false)
            ActivityCompat.finishAfterTransition(this@LoginActivity)
        }
    }

    companion object {
        const val FROM_SET_PASSWORD = "login_set_password"

        @JvmStatic
        @JvmOverloads
        fun startLoginActivity(activity: Activity, from: String = "", passwordTicket: String = "") {
            val intent = Intent(activity, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putString("from", from)
            bundle.putString("passwordTicket", passwordTicket)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
