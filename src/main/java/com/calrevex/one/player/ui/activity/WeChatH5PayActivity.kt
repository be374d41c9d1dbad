package com.calrevex.one.player.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.Observer
import com.calrevex.one.basesdk.base.CommonMVVMActivity
import com.calrevex.one.basesdk.net.HttpConfig
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.ActivityWechatH5WebViewBinding
import com.calrevex.one.player.event.WeChatH5PayStatusEvent
import com.calrevex.one.player.view.BrowserView
import org.greenrobot.eventbus.EventBus

/**
 * 微信H5支付
 *
 * Loads the order's WeChat H5 pay page (wxH5 of /pay/v2's answer); the page hands the payment to
 * WeChat through a weixin:// link. When the user comes back from WeChat, or leaves this page, the
 * order's status is asked for, posted as WeChatH5PayStatusEvent (amount = the recharge money the
 * caller gave) to the recharge screens, and the page closes.
 */
class WeChatH5PayActivity : CommonMVVMActivity<ActivityWechatH5WebViewBinding, WeChatH5PayModel>() {

    private var mWxH5 = ""
    private var mOrderId = ""
    /**
     * mMoney is what the status event carries; mPayMoney is only logged here.
     */
    private var mMoney = 0
    private var mPayMoney = 0

    // 是否已跳转微信
    private var mIsToWeChat = false
    /**
     * Guards checkPayStatus so a resume followed by back sends one status request. It is never
     * reset, since the answer finishes the page.
     */
    private var mIsCheckingStatus = false

    override fun getLayoutId(): Int = R.layout.activity_wechat_h5_web_view

    override fun getTitleBarId(): Int = R.id.title_bar

    override fun getViewModelID(): Int = 1

    override fun setStatusBarColor(): Int = R.color.public_white

    override fun initView() {
        intent.extras?.let {
            mWxH5 = it.getString("wxH5", "")
            mOrderId = it.getString("orderId", "")
            mMoney = it.getInt("money", 0)
            // A caller that omits payMoney gets the recharge amount, e.g. money 30 gives payMoney
            // 30.
            mPayMoney = it.getInt("payMoney", mMoney)
        }
        KLog.i("===微信H5支付 orderId -- $mOrderId -- money -- $mMoney -- payMoney -- $mPayMoney ===")
        mView.browserView.setBrowserViewClient(MyBrowserViewClient())
        mView.browserView.setBrowserChromeClient(MyBrowserChromeClient(mView.browserView))
        mView.browserView.loadUrl(mWxH5, payHeaders())
    }

    override fun initData() {
        // Any answer, paid or not, posts the event and closes the page; a failed request arrives
        // here as false.
        mModel!!.mPayStatusLiveData.observe(this, Observer {
            // it == true turns a null value into unpaid.
            EventBus.getDefault().post(WeChatH5PayStatusEvent(it == true, mMoney, mOrderId))
            finish()
        })
    }

    /** The H5 pay page only accepts requests coming from the pay service's site. */
    private fun payHeaders(): Map<String, String> {
        return mapOf("Referer" to HttpConfig.BASE_URL_PAY)
    }

    private fun checkPayStatus() {
        if (mIsCheckingStatus) return
        mIsCheckingStatus = true
        mModel!!.getOrderStatus(mOrderId)
    }

    inner class MyBrowserViewClient : BrowserView.BrowserViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Web links are loaded here, not by the WebView itself, so that each one also carries
            // the Referer header.
            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                view?.loadUrl(url, payHeaders())
                return true
            }
            if (url != null && url.startsWith("weixin://")) {
                mIsToWeChat = true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            mView.pbBrowserProgress.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            mView.pbBrowserProgress.visibility = View.GONE
        }
    }

    inner class MyBrowserChromeClient(view: BrowserView) : BrowserView.BrowserChromeClient(view) {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            mView.pbBrowserProgress.progress = newProgress
        }
    }

    override fun onResume() {
        mView.browserView.onResume()
        super.onResume()
        // 从微信返回，查询支付结果
        if (mIsToWeChat) {
            checkPayStatus()
        }
    }

    override fun onPause() {
        mView.browserView.onPause()
        super.onPause()
    }

    override fun onBackPressedSupport() {
        // Back does not close the page directly. It starts the status check, and the page closes
        // when the answer arrives; a second back while checking does nothing.
        checkPayStatus()
    }

    override fun onDestroy() {
        mView.browserView.onDestroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun startWeChatH5Activity(activity: Activity, wxH5: String, orderId: String, money: Int, payMoney: Int = money) {
            val intent = Intent(activity, WeChatH5PayActivity::class.java)
            val bundle = Bundle()
            bundle.putString("wxH5", wxH5)
            bundle.putString("orderId", orderId)
            bundle.putInt("money", money)
            bundle.putInt("payMoney", payMoney)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
