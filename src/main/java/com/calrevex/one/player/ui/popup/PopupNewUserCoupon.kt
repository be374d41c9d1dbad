/*
 * Shows a centered new-user popup that loads a gift image from a URL and offers two ways out.
 * Tapping the image starts a login, either by posting a one-key login event or by opening the
 * login screen, depending on a stored flag. Tapping close posts an event so another popup can
 * follow. Both paths log an analytics click with a button label and then dismiss.
 */
package com.calrevex.one.player.ui.popup

import android.app.Activity
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calrevex.one.player.R
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.event.ShouldShowUpdatePopEvent
import com.calrevex.one.player.ui.activity.LoginActivity
import com.calrevex.one.player.utils.GlideUtils
import com.player.gamestation.umeng.utils.UmengEventUtils

import org.greenrobot.eventbus.EventBus

class PopupNewUserCoupon(
    val mActivity: Activity,
    val imgUrl: String,
    val popupId: Int = 0
) :
    CenterPopupView(mActivity),
    View.OnClickListener {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_new_user_coupon
    }

    public override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        // Stores the given popup id in shared preferences each time the popup is created; with the
        // default argument the stored value is 0.
        SPUtils.getInstance().put("new_user_coupon_pop_id", popupId)
        findViewById<AppCompatImageView>(R.id.iv_new_user_gift).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener(this)
        //加载图片
        GlideUtils.load(
            imgUrl,
            findViewById<AppCompatImageView>(R.id.iv_new_user_gift),
            0,
            0
        )
    }

    /**
     * Caps the popup width at 76.8% of the screen width, truncated; for a 1080-pixel screen that
     * is 829.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.768).toInt()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.player.gamestation.R.id.iv_new_user_gift -> {
                // A stored hasOneKeyLogin of true routes to one-key login through the event bus; a
                // missing key counts as false and opens the login screen instead.
                if (SPUtils.getInstance().getBoolean("hasOneKeyLogin", false)) {
                    EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
                } else {
                    LoginActivity.startLoginActivity(mActivity)
                }
                UmengEventUtils.HomeOnClickEvent.um_OnClick_First_Log_In_Top_Up(
                    mActivity,
                    "注册按钮"
                )
                dismiss()
            }
            com.player.gamestation.R.id.iv_close -> {
                //通知外部，弹出更新弹窗
                EventBus.getDefault().post(ShouldShowUpdatePopEvent())
                UmengEventUtils.HomeOnClickEvent.um_OnClick_First_Log_In_Top_Up(
                    mActivity,
                    "关闭按钮"
                )
                dismiss()
            }
        }
    }

}
