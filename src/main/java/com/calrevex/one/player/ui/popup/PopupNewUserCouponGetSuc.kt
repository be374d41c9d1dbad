/*
 * Bottom popup with a link to the user's coupon list and a close button. Each button logs an
 * analytics click through UmengEventUtils before acting, and both end by dismissing the popup.
 */
package com.calrevex.one.player.ui.popup

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.calrevex.one.player.R
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.ui.me.gift.MyCouponFragment
import com.player.gamestation.umeng.utils.UmengEventUtils

import org.greenrobot.eventbus.EventBus

class PopupNewUserCouponGetSuc(val context: Activity, val currentPosition: Int = 0) :
    BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()

        //查看我的优惠卷
        findViewById<TextView>(R.id.tv_look_at_my_coupon).setOnClickListener {
            UmengEventUtils.HomeOnClickEvent.um_OnClick_New_User_Coupon_Popup(context, "查看我的代金券", "注册活动")
            // A currentPosition of 0 posts StartFragmentEvent with two arguments. Any other value
            // also passes "Me" as the third argument.
            if (currentPosition == 0) {
                EventBus.getDefault().post(StartFragmentEvent(MyCouponFragment.newInstance(), false))
            } else {
                EventBus.getDefault()
                    .post(StartFragmentEvent(MyCouponFragment.newInstance(), false, "Me"))
            }
            dismiss()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            UmengEventUtils.HomeOnClickEvent.um_OnClick_New_User_Coupon_Popup(context, "关闭按钮", "注册活动")

            dismiss()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_new_user_coupon_get_suc
    }

}
