/*
 * Shows the welfare-payments web page in a BrowserView inside a fragment and links that page to
 * native login, customer-service and game-download actions. initView registers with EventBus,
 * installs the page and chrome clients, exposes AndroidToJs as "roid" and loads WELFARE_PAYMENTS.
 * Each finished page then receives a sign payload and the list of stored apps through
 * evaluateJavascript. Page script calls back into AndroidToJs, which acts only when mPageUrl, set
 * in onPageStarted, is on the welfare host. downapp stores mGameBean, and download-state updates
 * for that package arrive only while the fragment is visible.
 */
package com.calrevex.one.player.ui.welfare_payments

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.event.TabSelectedEvent
import com.calrevex.one.basesdk.fragment.CommonMVVMFragment
import com.calrevex.one.basesdk.net.HttpConfig
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentWelfarePaymentsWebViewBinding
import com.calrevex.one.player.entity.AppInfo
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.event.OpenQiyuEvent
import com.calrevex.one.player.event.TogoWelfarePaymentsEvent
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.ui.activity.LoginActivity
import com.calrevex.one.player.ui.activity.WebActivity
import com.calrevex.one.player.view.BrowserView

import kotlinx.android.synthetic.main.fragment_welfare_payments_web_view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

class WelfarePaymentsFragment : CommonMVVMFragment<FragmentWelfarePaymentsWebViewBinding, WelfarePaymentsModel>(), DownloadManager.DownloadInfoObserver {

    companion object {
        /**
         * The arguments Bundle is empty, so the fragment depends on nothing passed in.
         */
        @JvmStatic
        fun newInstance(): WelfarePaymentsFragment {
            val args = Bundle()

            val fragment = WelfarePaymentsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // 是否需要重新加载
    var mIsShouldReload: Boolean = false

    /**
     * downapp replaces this on each call, so onNotifyDownloadInfoChanged follows only the game
     * most recently requested by the page.
     */
    var mGameBean: GameBean? = null
    /** The page shown now; the bridge answers only pages on the host of WELFARE_PAYMENTS. */
    @Volatile private var mPageUrl: String? = null

    private fun isOwnHost(url: String?) = Uri.parse(url ?: "").host == Uri.parse(HttpConfig.WELFARE_PAYMENTS).host

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(loginToUpdate: LoginToUpdateMeFragmentEvent) {
        KLog.e("loginToUpdate isLogin -- ${loginToUpdate.isLogin}")
        browserView?.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(togoWelfarePaymentsEvent: TogoWelfarePaymentsEvent) {
        KLog.e("event -- togoWelfarePaymentsEvent")
        mIsShouldReload = true
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setLayout(): Int {
        return R.layout.fragment_welfare_payments_web_view
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    override fun initView(view: View) {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)

        // Both clients and the bridge are attached before loadUrl, so the first page already has
        // its callbacks and the "roid" object.
        browserView?.setBrowserChromeClient(MyBrowserChromeClient(browserView))
        browserView?.setBrowserViewClient(MyBrowserViewClient())
        browserView?.addJavascriptInterface(AndroidToJs(), "roid")
        browserView?.loadUrl(HttpConfig.WELFARE_PAYMENTS)

        refreshLayout.setOnRefreshListener {
            // onPageFinished calls finishRefresh, which stops this pull-to-refresh indicator.
            browserView?.reload()
        }

        iv_back.setOnClickListener { onBackPressedSupport() }

        tv_act_rule.setOnClickListener { WebActivity.startWebActivity(mActivity as Activity, HttpConfig.WELFARE_RULE) }
    }

    override fun onBackPressedSupport(): Boolean {
        // Back first steps through the web history. Only when there is no earlier page does it
        // fall through to the fragment's default handling.
        return if (null != browserView && browserView?.canGoBack() == true) {
            browserView?.goBack()
            true
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun onResume() {
        browserView?.onResume()
        KLog.e("onResume()")
        super.onResume()
    }

    override fun onPause() {
        browserView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The listener registered in initView is removed before the web view is destroyed.
        EventBus.getDefault().unregister(this)
        browserView?.onDestroy()
        super.onDestroy()
    }

    private fun createDownloadTask(gameBean: GameBean?) {
        if (null == gameBean) {
            return
        }
        // A stored GameBean with the same packageName means a task already exists. In that case
        // only a toast is shown and no second task is created.
        LitePal.where("packageName = ?", gameBean.packageName).findFirstAsync(GameBean::class.java).listen {
            if (null == it) {
                val downloadInfo = DownloadManager.instance.createDownLoadInfo(gameBean)

                downloading(downloadInfo)
            } else {
                xToast("该游戏正在下载中,您可前往首页下载管理查看下载任务!", 3000)
            }
        }
    }

    /**
     * web用
     */
    fun onLogin() {
        // When the flag is true, OneKeyLoginEvent goes to another subscriber. Otherwise
        // LoginActivity opens. signlogin calls this from the bridge.
        val hasOneKeyLogin = SPUtils.getInstance().getBoolean("hasOneKeyLogin", false)

        if (hasOneKeyLogin) {
            EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
        } else {
            LoginActivity.startLoginActivity(mActivity as Activity)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The flag is cleared after one reload, so each TogoWelfarePaymentsEvent causes at most
        // one reload.
        if (mIsShouldReload) {
            browserView?.reload()
            mIsShouldReload = false
        }

        // Re-posts the tab state on return, using the same rule as onPageFinished: 1 when the page
        // can go back, 0 otherwise.
        if (browserView.canGoBack()) {
            EventBus.getDefault().post(TabSelectedEvent(1))
        } else {
            EventBus.getDefault().post(TabSelectedEvent(0))
        }

        // The observer is removed in onSupportInvisible, so download changes that happen while the
        // fragment is hidden are not delivered here.
        DownloadManager.instance.addObserver(this)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        DownloadManager.instance.deleteObserver(this)
    }

    /**
     * 按当前下载状态处理下载任务
     */
    private fun downloading(downloadInfo: DownloadInfo?) {
        // The toast appears before the state check. The state then picks the action: paused or
        // failed downloads start, a running download pauses, a finished one installs, and an
        // installed one opens. Any other state gets only the toast.
        if (null == downloadInfo) {
            return
        }
        xToast("游戏正在下载,您可前往首页下载管理查看下载任务!", 3000)
        val curState = downloadInfo.curState
        if (curState == DownloadManager.instance.STATE_UNDOWNLOAD ||
                curState == DownloadManager.instance.STATE_PAUSEDOWNLOAD ||
                curState == DownloadManager.instance.STATE_HAS_UPDATE ||
                curState == DownloadManager.instance.STATE_WAITINGDOWNLOAD ||
                curState == DownloadManager.instance.STATE_DOWNLOADFAILED
        ) {
            // 未下载 或者暂停下载 或者有更新 或者等待下载 或者下载失败
            DownloadManager.instance.downLoad(downloadInfo)
        } else if (curState == DownloadManager.instance.STATE_DOWNLOADING) {
            // 正在下载 点击暂停下载
            DownloadManager.instance.pause(downloadInfo)
        } else if (curState == DownloadManager.instance.STATE_DOWNLOADED) {
            // 下载完毕 安装游戏
            DownloadManager.instance.doInstallApk(downloadInfo)
        } else if (curState == DownloadManager.instance.STATE_INSTALLED) {
            // 安装完毕 打开游戏
            DownloadManager.instance.doOpenApk(downloadInfo)
        }
    }

    /**
     * 下载状态变化时会调用
     */
    override fun onNotifyDownloadInfoChanged(downloadInfo: DownloadInfo) {
        // Updates for other packages are ignored, and nothing passes before downapp sets
        // mGameBean.
        if (downloadInfo.packageName == mGameBean?.packageName) {
            refreshProgressUI(downloadInfo)
        }
    }

    /**
     * 刷新下载状态
     */
    fun refreshProgressUI(downloadInfo: DownloadInfo) {
        val curState = downloadInfo.curState
        if (curState == DownloadManager.instance.STATE_UNDOWNLOAD ||
                curState == DownloadManager.instance.STATE_HAS_UPDATE ||
                curState == DownloadManager.instance.STATE_DOWNLOADING ||
                curState == DownloadManager.instance.STATE_PAUSEDOWNLOAD ||
                curState == DownloadManager.instance.STATE_WAITINGDOWNLOAD ||
                curState == DownloadManager.instance.STATE_DOWNLOADFAILED ||
                curState == DownloadManager.instance.STATE_DOWNLOADED ||
                curState == DownloadManager.instance.STATE_INSTALLED) {
        }
    }

    inner class MyBrowserViewClient : BrowserView.BrowserViewClient() {
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Errors are only logged. The progress bar and refresh indicator change only in
            // onPageFinished.
            KLog.e("==== onReceivedError ---  request -- $request  ---- error -- $error ====")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // The URL is recorded when the page starts, before its scripts can call the bridge, so
            // isOwnHost checks the page now loading.
            mPageUrl = url
            pb_browser_progress?.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            refreshLayout?.finishRefresh()

            pb_browser_progress?.visibility = View.GONE

            // When the page can go back, the back arrow shows and the rule link hides. At the
            // first page it is the reverse. The matching tab state is posted each time.
            if (browserView != null) {
                KLog.e("browserView.canGoBack()-- ${browserView.canGoBack()}")
                if (browserView?.canGoBack() == true) {
                    mModel.getMIvBackVisible().set(View.VISIBLE)
                    mModel.getMActRuleVisible().set(View.GONE)
                    EventBus.getDefault().post(TabSelectedEvent(1))
                } else {
                    mModel.getMIvBackVisible().set(View.GONE)
                    mModel.getMActRuleVisible().set(View.VISIBLE)
                    EventBus.getDefault().post(TabSelectedEvent(0))
                }
            }

            // 加载sign
            val loginCookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
            val deviceId = SPUtils.getInstance().getString("device_id")
            // osType 1 and platformType 2 are fixed. The token is the stored login cookie, and the
            // other fields come from HttpConfig, the device id and the app version code.
            val jsonParams = "{\"channelId\":\"${HttpConfig.getChannel()}\",\"osType\":1,\"platformType\":2,\"scId\":\"${HttpConfig.getScId()}\",\"inviteId\":\"${HttpConfig.getInviteId()}\",\"token\":\"$loginCookie\",\"deviceId\":\"$deviceId\",\"versionCode\":\"${AppUtils.getAppVersionCode()}\"}"

            // getSign runs only for pages on the welfare host, so the token and device id go only
            // to those pages.
            if (isOwnHost(url)) {
                browserView?.evaluateJavascript("javascript:getSign($jsonParams)") { value ->
                    KLog.i("===== js返回的结果  $value =====")
                }
            }


            // 获取app列表
            LitePal.findAllAsync(AppInfo::class.java).listen {
                // Package names are joined with a trailing comma, e.g. a.b,c.d, and passed as one
                // quoted string to getApp.
                val pkgBuilder = StringBuilder()

                for (appInfo in it) {
                    pkgBuilder.append(appInfo.appPackageName)
                    pkgBuilder.append(",")
                }

                browserView.evaluateJavascript("javascript:getApp(\"$pkgBuilder\")") { value ->
                    KLog.i("===== js返回的结果  $value =====")
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Defers to BrowserViewClient, so routing links is left to that class.
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    inner class MyBrowserChromeClient(view: BrowserView) : BrowserView.BrowserChromeClient(view) {

        override fun onReceivedTitle(view: WebView?, title: String?) {
            if (title != null) {
                // Each page title replaces the header text. A null title keeps the previous one.
                requireView().findViewById<TextView>(R.id.tv_title)?.text = title
            }
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // newProgress is passed straight to the bar. onPageFinished hides the bar and
            // onPageStarted shows it again.
            pb_browser_progress?.progress = newProgress
        }

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            KLog.i("=== url-- $url  --- message -- $message  --- result -- $result ===")
            // Logs the alert and keeps the base class handling.
            return super.onJsAlert(view, url, message, result)
        }
    }

    /**
     * WebView calls these methods on its own thread, not the main thread. Each returns silently
     * unless the current page is on the welfare host.
     */
    inner class AndroidToJs {
        /**
         * 下载游戏
         *
         * @param gameSize  游戏大小
         * @param gameIcon  游戏图标
         */
        @JavascriptInterface
        fun downapp(gameId: String, gameSize: String, gameName: String, gameIcon: String, downloadUrl: String, packageName: String) {
            if (!isOwnHost(mPageUrl)) return
            KLog.e("toDownload -- gameId=$gameId -- gameSize=$gameSize -- gameName=$gameName -- gameIcon=$gameIcon" +
                    " -- downloadUrl=$downloadUrl -- packageName=$packageName")
            // gameId.toInt() throws NumberFormatException when the page sends a non-numeric id,
            // and mGameBean stays unchanged.
            mGameBean = GameBean(
                    gameId = gameId.toInt(),
                    gameName = gameName,
                    gameSize = gameSize,
                    iconUrl = gameIcon,
                    downUrl = downloadUrl,
                    packageName = packageName
            )
            // An installed package is launched instead of downloaded, even though mGameBean was
            // still replaced.
            if (AppUtils.isAppInstalled(packageName)) {
                AppUtils.launchApp(packageName)
            } else {
                createDownloadTask(mGameBean)
            }
        }

        @JavascriptInterface
        fun signlogin() {
            if (!isOwnHost(mPageUrl)) return
            onLogin()
        }

        @JavascriptInterface
        fun openqiyu() {
            if (!isOwnHost(mPageUrl)) return
            KLog.e("JavascriptInterface -- openqiyu()")
            // Only posts OpenQiyuEvent. This fragment has no subscriber for it, so another
            // component must handle it.
            EventBus.getDefault().post(OpenQiyuEvent())

        }
    }
}
