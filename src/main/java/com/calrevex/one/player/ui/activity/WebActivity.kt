/*
 * Hosts a BrowserView that loads the URL from the launch extras and connects the page to native
 * features. When each page finishes loading, the activity either sends announcement JSON into the
 * page or, for pages on the launch host, sends a session object built from stored login and
 * channel values. The page calls back through the "roid" bridge (AndroidToJs) to download or
 * launch games, open a QQ chat, copy text, log in, start a month-card payment or open game
 * details, and each bridge call is checked against mPageUrl. EventBus login and WeChat H5 payment
 * events reload the page; registration in initView is paired with unregistration in onDestroy.
 * parseIntent runs from both initView and onNewIntent to open the floating window for a package.
 */
package com.calrevex.one.player.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.base.CommonMVVMActivity
import com.calrevex.one.basesdk.net.HttpConfig
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.basesdk.utils.RangersAppLogManager
import com.calrevex.one.basesdk.utils.TrackingIoManager
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.ActivityWebViewBinding
import com.calrevex.one.player.dsl.px2dp
import com.calrevex.one.player.dsl.setMargin_bottom
import com.calrevex.one.player.entity.AppInfo
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.event.OpenQiyuEvent
import com.calrevex.one.player.event.WeChatH5PayStatusEvent
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.utils.AndroidBug5497Workaround
import com.calrevex.one.player.utils.CopyUtils
import com.calrevex.one.player.utils.EasyFloatUtils
import com.calrevex.one.player.view.BrowserView
import com.player.gamestation.umeng.UmengClient
import com.player.gamestation.umeng.utils.PageNameUtils
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.litepal.LitePal
import org.litepal.extension.findAllAsync
import org.litepal.extension.findFirstAsync

/**
 * Activity pairing the web layout with WebModel. Its state comes from intent extras read in
 * initView, and its view lookups go through findViewById on every call.
 */
class WebActivity : CommonMVVMActivity<ActivityWebViewBinding, WebModel>(){

    /**
     * Launch URL from the "url" extra. Its host is the reference for every isOwnHost check, and it
     * also names the page for Umeng in onResume and onPause.
     */
    private var mUrl: String? = ""
    /**
     * Set only by parseIntent from the "packageName" extra. handlerJumpRouter reads it when
     * rebateState is "1".
     */
    private var mPackageName = ""
    /**
     * A non-empty value selects the announcement branch in onPageFinished instead of the sign
     * branch. Only the second startWebActivity overload supplies it.
     */
    private var mActTitle: String? = ""
    private var mActContent: String? = ""
    private var mActType: Int? = 0
    private var mActDate = 0L
    private var mGameName: String? = ""
    /**
     * Read from the "rebateId" extra (default 0) and sent to the page as the "rebateId" field of
     * the sign JSON.
     */
    private var mRechargeRebateId = 0
    /**
     * Public and written by the sendcardMes bridge call just before the pay-channel request, so
     * code outside this class can read the values for that request.
     */
    var mAmount = 0
    var mMonthCardId = 0
    /** The page shown now; the bridge answers only pages on the host of the one the app opened. */
    @Volatile private var mPageUrl: String? = null

    /**
     * Compares hosts only, so scheme, port and path are ignored. For example, a page on the launch
     * host with a different path still matches.
     */
    private fun isOwnHost(url: String?) = Uri.parse(url ?: "").host == Uri.parse(mUrl ?: "").host

    /**
     * Reloading fires onPageFinished again, which re-reads login_cookie and sends the updated
     * token to the page through getSign.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(loginToUpdate: LoginToUpdateMeFragmentEvent) {
        findViewById<BrowserView>(R.id.browserView)?.reload()
    }

    override fun initData() {
        // Ties the pay-channel LiveData to this activity's lifecycle. sendcardMes triggers the
        // request whose result arrives here, and onDestroy removes the observers.
        mModel!!.mPayChannelLiveData.observe(this, WebActivityInitDataClosure(this))
    }

    override fun getTitleBarId(): Int = 0

    override fun setStatusBarColor(): Int = R.color.public_white

    override fun getLayoutId(): Int = R.layout.activity_web_view

    override fun getViewModelID(): Int = 1

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(weChatH5PayStatusEvent: WeChatH5PayStatusEvent) {
        // The amount is in fen. With 1999, Umeng and Rangers get the integer 19 because of integer
        // division, while TrackingIo gets the float 19.99.
        if (weChatH5PayStatusEvent.isSuccess) {
            val amount = weChatH5PayStatusEvent.amount
            UmengEventUtils.MePageEvent.um_OnPage_Me_Recharge_Success(this, "月卡开通微信支付", (amount / 100).toString())
            RangersAppLogManager.getInstance().onEventPurchase("月卡", "月卡", "", 1, "微信", "¥", true, amount/100)
            TrackingIoManager.getInstance().payment(weChatH5PayStatusEvent.orderId, "weixinpay", "CNY", amount.toFloat()/100)
            toast("支付成功")
            // Reloads after a successful payment so the page can show the new month-card state.
            findViewById<BrowserView>(R.id.browserView)?.reload()
        } else {
            toast("支付失败")
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val navBarVisible = BarUtils.isNavBarVisible(this)
        // Keeps the browser above a visible navigation bar. The height in px is converted by px2dp
        // and reduced by 5, so a result of 48 gives a margin of 43. onPageFinished later sets its
        // own margin, and whichever call runs last wins.
        if (navBarVisible) {
            val navBarHeight = BarUtils.getNavBarHeight()
            findViewById<BrowserView>(R.id.browserView)?.setMargin_bottom(px2dp(navBarHeight) - 5)
        } else {
            findViewById<BrowserView>(R.id.browserView)?.setMargin_bottom(0)
        }
    }

    override fun initView() {
        // Must stay paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        AndroidBug5497Workaround.assistActivity(this)
        // Both clients are installed before loadUrl so that the first page's start, progress,
        // title and finish callbacks reach this activity.
        findViewById<BrowserView>(R.id.browserView)?.setBrowserChromeClient(MyBrowserChromeClient(findViewById<BrowserView>(R.id.browserView)))
        findViewById<BrowserView>(R.id.browserView)?.setBrowserViewClient(MyBrowserViewClient())
        // Fields keep their defaults when the intent has no extras. mUrl then stays "", so loadUrl
        // receives an empty URL.
        intent.extras?.let {
            mUrl = it.getString("url", "")
            mActTitle = it.getString("actTitle", "")
            mActContent = it.getString("actContent", "")
            mActType = it.getInt("actType", 0)
            mActDate = it.getLong("actDate", 0)
            mGameName = it.getString("game_name", "")
            mRechargeRebateId = it.getInt("rebateId", 0)
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object: OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                findViewById<BrowserView>(R.id.browserView)?.reload()
            }
        })
        // The bridge is added before loadUrl so that the first page already exposes "roid". The
        // page calls the methods of AndroidToJs on this object.
        findViewById<BrowserView>(R.id.browserView)?.addJavascriptInterface(AndroidToJs(), "roid")
        findViewById<BrowserView>(R.id.browserView)?.loadUrl(mUrl)
        // Runs after the page load starts, so the floating window opens independently of the page.
        parseIntent()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener{
            onBack()
        }
        findViewById<TextView>(R.id.tv_right).setOnClickListener { onRightClick() }
    }

    /**
     * Tracks the current page URL for the bridge host check, drives the progress bar and refresh
     * indicator, and pushes data into each finished page.
     */
    inner class MyBrowserViewClient: BrowserView.BrowserViewClient() {
        val activity: WebActivity get() = this@WebActivity

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            KLog.e("===request -- $request  --- error -- $error ===")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Updated before any script on the new page can call the bridge, so the host check in
            // AndroidToJs sees the page that is now loading.
            mPageUrl = url
            findViewById<ProgressBar>(R.id.pb_browser_progress)?.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Ends a pull-to-refresh started in initView, because that refresh calls reload and
            // ends up here.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            findViewById<ProgressBar>(R.id.pb_browser_progress)?.visibility = View.GONE
            //返回app的公告信息
            if (!mActTitle.isNullOrEmpty()){
                val infoData = JSONObject().apply {
                    put("actTitle", mActTitle)
                    put("actContent", mActContent)
                    put("actType", mActType.toString())
                    put("actDate", mActDate.toString())
                }.toString()
                // The JSON object is inlined as the argument of the page function
                // getactivitycontent.
                findViewById<BrowserView>(R.id.browserView)?.evaluateJavascript("javascript:getactivitycontent($infoData)", WebActivityMyBrowserViewClientOnPageFinishedClosure)
            }else{
                //向网页传递签名参数
                val token = SPUtils.getInstance("user_config_sp").getString("login_cookie")
                val deviceId = SPUtils.getInstance().getString("device_id")
                val channel = HttpConfig.getChannel()
                // Built by string concatenation without escaping, so a quote inside the token or
                // deviceId would break the JavaScript literal passed to getSign.
                val signMsg = "{\"channelId\":\"$channel\",\"osType\":1,\"platformType\":2,\"scId\":\"${HttpConfig.getScId()}\"," +
                        "\"inviteId\":\"${HttpConfig.getInviteId()}\",\"token\":\"$token\",\"deviceId\":\"$deviceId\"," +
                        "\"versionCode\":\"${AppUtils.getAppVersionCode()}\",\"rebateId\":\"${mRechargeRebateId}\"}"
                // The sign data, including the login token, is only sent when the finished page is
                // on the launch host.
                if (isOwnHost(url)) {
                    findViewById<BrowserView>(R.id.browserView)?.evaluateJavascript("javascript:getSign($signMsg)", WebActivityMyBrowserViewClientOnPageFinishedClosure2)
                }
                // 根据已安装的应用调整页面底部边距
                LitePal.findAllAsync<AppInfo>().listen{ t ->
                    val isHaveInstalledPackage = HttpConfig.isHaveInstalledPackage(t, HttpConfig.LOGIN_UPLOAD_NAME)
                    // Uses 150 when HttpConfig.isHaveInstalledPackage reports LOGIN_UPLOAD_NAME
                    // among the stored AppInfo rows, otherwise 55. The async callback runs after
                    // the load finishes and can override the navigation-bar margin.
                    findViewById<BrowserView>(R.id.browserView)?.setMargin_bottom(if (isHaveInstalledPackage) 150 else 55)
                    WebActivityMyBrowserViewClientOnPageFinishedClosure3(this@MyBrowserViewClient).onFinish(t)
                }
            }
        }
    }

    /**
     * Mirrors the page title into tv_title and the load percentage into the progress bar. Alerts
     * are only logged, then handled by the base class.
     */
    inner class MyBrowserChromeClient(view: BrowserView): BrowserView.BrowserChromeClient(view){

        override fun onReceivedTitle(view: WebView?, title: String?) {
            title?.let {
                findViewById<TextView>(R.id.tv_title).text = it
            }
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            findViewById<ProgressBar>(R.id.pb_browser_progress)?.progress = newProgress
        }

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            KLog.e("=== url-- $url  --- message -- $message  --- result -- $result ===")
            return super.onJsAlert(view, url, message, result)
        }

    }

    /**
     * Every method is annotated for WebView JavaScript calls, which arrive on a WebView background
     * thread rather than the main thread. Each method first returns silently unless mPageUrl is on
     * the launch host.
     */
    inner class AndroidToJs{
        val activity: WebActivity get() = this@WebActivity

        //js调用 toDownload
        @JavascriptInterface
        fun downapp(
            gameId: String, gameSize: String,
            gameName: String, gameIcon: String,
            downloadUrl: String, packageName: String
        ) {
            if (!isOwnHost(mPageUrl)) return
            KLog.e("toDownload -- gameId=$gameId -- gameSize=$gameSize -- gameName=$gameName -- gameIcon=$gameIcon -- downloadUrl=$downloadUrl -- packageName=$packageName")
            // gameId.toInt() throws NumberFormatException for non-numeric input, and that happens
            // before the installed check.
            val gameBean  = GameBean(gameId = gameId.toInt(), gameName = gameName, gameSize = gameSize,
                iconUrl = gameIcon, downUrl = downloadUrl, packageName = packageName)
            // An installed package is launched directly; otherwise createDownloadTask checks the
            // database before starting any download.
            if (AppUtils.isAppInstalled(packageName)){
                AppUtils.launchApp(packageName)
            }else{
                createDownloadTask(gameBean)
            }
        }

        @JavascriptInterface
        fun startQQ(qq: String) {
            if (!isOwnHost(mPageUrl)) return
            // Without the QQ package installed, the page gets only a toast and no intent is fired.
            if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                toast("没有安装QQ")
                return
            }
            val url = "mqqwpa://im/chat?chat_type=wpa&uin=$qq"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        @JavascriptInterface
        fun sendcardMes(amount: Int, monthCardId: Int) {
            if (!isOwnHost(mPageUrl)) return
            KLog.i("====--- amount -- $amount --- monthCardId -- $monthCardId ======")
            // Both values are stored before getPayChannel is called, so they belong to this
            // request when its result is delivered through mPayChannelLiveData.
            mAmount = amount
            mMonthCardId = monthCardId
            mModel!!.getPayChannel()
            UmengEventUtils.MeOnClickEvent.um_OnClick_MonthCard_Open(this@WebActivity)
        }

        @JavascriptInterface
        fun signlogin(){
            if (!isOwnHost(mPageUrl)) return
            onLogin()
        }

        @JavascriptInterface
        fun copytext(string: String){
            if (!isOwnHost(mPageUrl)) return
            CopyUtils.copyInvite(this@WebActivity, string)
        }

        @JavascriptInterface
        fun openqiyu(){
            if (!isOwnHost(mPageUrl)) return
            EventBus.getDefault().post(OpenQiyuEvent())
        }

        @JavascriptInterface
        fun handlerDetail(productId: String) {
            if (!isOwnHost(mPageUrl)) return
            KLog.e("productId -- $productId")
            //跳转游戏详情页面
            GameDetailMainActivity.startGameDetailMainActivity(this@WebActivity, productId.toInt(), "0元活动")
        }

        @JavascriptInterface
        fun handlerJumpRouter(rebateState: String) {
            if (!isOwnHost(mPageUrl)) return
            KLog.e("rebateState -- $rebateState")
            //跳转游戏详情页面
            if (rebateState == "1") {
                // Posted to the main looper because this call runs on the bridge thread. The
                // closure posted next runs after the detail screen is started, since both go into
                // the same queue.
                Handler(Looper.getMainLooper()).post {
                    GameDetailMainActivity.startGameDetailMainActivity(this@WebActivity, BusinessSingleCache.getInstance().getGameIdByPackageName(mPackageName), "0元活动")
                }
                Handler(Looper.getMainLooper()).post(WebActivityAndroidToJsHandlerJumpRouterClosure(this))
            }else{
                Handler(Looper.getMainLooper()).post {
                    GameDetailMainActivity.startGameDetailMainActivity(this@WebActivity, BusinessSingleCache.getInstance().getGameIdByPackageName(BusinessSingleCache.getInstance().curActPackages), "0元活动")
                }
                Handler(Looper.getMainLooper()).post(WebActivityAndroidToJsHandlerJumpRouterClosure2(this))
            }
        }

    }

    /**
     * If the browser view is missing, it defers to onBackPressedSupport. Otherwise it hides
     * tv_right and steps back in web history, finishing the activity when there is no history
     * left.
     */
    private fun onBack(){
        if (findViewById<BrowserView>(R.id.browserView) == null) {
            onBackPressedSupport()
        }
        if (findViewById<BrowserView>(R.id.browserView) != null) {
            findViewById<TextView>(R.id.tv_right).visibility = View.GONE
            if (findViewById<BrowserView>(R.id.browserView).canGoBack()) {
                findViewById<BrowserView>(R.id.browserView).goBack()

            } else {
                finish()
            }
        }
    }

    private fun onRightClick() {
        findViewById<TextView>(R.id.tv_right).visibility = View.GONE
        // Hides the button before loading APPLY_RECORD in the same browser, so this page is added
        // to the back history.
        findViewById<BrowserView>(R.id.browserView)?.loadUrl(HttpConfig.APPLY_RECORD)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (findViewById<BrowserView>(R.id.browserView)!= null) {
            // Hides tv_right for any key press while the browser view exists, not only for the
            // back key.
            findViewById<TextView>(R.id.tv_right).visibility = View.GONE
            // Returning true consumes the back key so the activity stays open while the web
            // history has entries.
            if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<BrowserView>(R.id.browserView).canGoBack()) {
                findViewById<BrowserView>(R.id.browserView).goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        // Resumes the browser view before the super call and pauses it before the super call in
        // onPause, keeping the web view's lifecycle in step with the activity's.
        findViewById<BrowserView>(R.id.browserView)?.onResume()
        super.onResume()
        UmengClient.onResume(this, PageNameUtils.h5PageNameFormat(mUrl!!))
    }

    override fun onPause() {
        findViewById<BrowserView>(R.id.browserView)?.onPause()
        UmengClient.onPause(this, PageNameUtils.h5PageNameFormat(mUrl!!))
        super.onPause()
    }
    override fun onDestroy() {
        // Tears down the browser view first, then removes the LiveData observers and unregisters
        // from EventBus.
        findViewById<BrowserView>(R.id.browserView)?.onDestroy()
        super.onDestroy()
        mModel!!.mPayChannelLiveData.removeObservers(this)
        EventBus.getDefault().unregister(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first, because parseIntent reads the intent field rather than the
        // intent parameter.
        setIntent(intent)
        parseIntent()
    }

    private fun parseIntent() {

        // A "packageName" extra records that package as showing in SPUtils and opens its floating
        // window. The intent is then replaced with an empty one, so a later parseIntent on the
        // same intent skips this branch.
        intent.extras?.getString("packageName")?.let {
            mPackageName = it

            SPUtils.getInstance().put("float_package_name", mPackageName)
            SPUtils.getInstance().put("float_is_showing", true)
            EasyFloatUtils.openFloat(this, mPackageName)
            setIntent(Intent())
           return
        }


        // Without the extra, the floating window is reopened for the package saved earlier, as
        // long as float_is_showing is still true.
        if(SPUtils.getInstance().getBoolean("float_is_showing")){
            val packageName = SPUtils.getInstance().getString("float_package_name")
            EasyFloatUtils.openFloat(this, packageName)
        }
    }

    /**
     * 登录：支持一键登录时发送一键登录事件，否则打开登录页
     */
    fun onLogin() {
        // hasOneKeyLogin defaults to false, so the login screen opens unless that flag was stored
        // as true.
        if (SPUtils.getInstance().getBoolean("hasOneKeyLogin",false)){
            EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
        }else{
            startActivity(LoginActivity::class.java)
        }
    }
    /**
     * 创建下载任务
     */
    private fun createDownloadTask(gameBean: GameBean) {
        // A GameBean row with the same packageName means a download already exists. Only the toast
        // is shown then, and no new task is created.
        LitePal.where("packageName = ?", gameBean.packageName).findFirstAsync<GameBean>().listen {
            if(it == null){  //数据库中不存在数据
                val downloadInfo: DownloadInfo? = DownloadManager.getInstance().createDownLoadInfo(gameBean)
                downloading(downloadInfo)
            }else{
                xToast("该游戏正在下载中,您可前往首页下载管理查看下载任务!", 3000)
            }
        }
    }

    /**
     * 根据下载状态执行下载、暂停、安装或打开
     */
    private fun downloading(downloadInfo: DownloadInfo?) {
        // A null DownloadInfo from createDownLoadInfo ends the call with no toast and no download.
        if (downloadInfo == null) return

        xToast("游戏正在下载,您可前往首页下载管理查看下载任务!", 3000)
        val curState = downloadInfo.curState
        // The not-downloaded, paused, update-available, waiting and failed states all start or
        // resume the download. Any state not checked here is ignored after the toast.
        if(curState == DownloadManager.getInstance().STATE_UNDOWNLOAD ||
            curState == DownloadManager.getInstance().STATE_PAUSEDOWNLOAD ||
            curState == DownloadManager.getInstance().STATE_HAS_UPDATE ||
            curState == DownloadManager.getInstance().STATE_WAITINGDOWNLOAD ||
            curState == DownloadManager.getInstance().STATE_DOWNLOADFAILED){
            DownloadManager.getInstance().downLoad(downloadInfo)
        }else if(curState == DownloadManager.getInstance().STATE_DOWNLOADING){
            //点击暂停
            DownloadManager.getInstance().pause(downloadInfo)
        }else if(curState == DownloadManager.getInstance().STATE_DOWNLOADED){
            DownloadManager.getInstance().doInstallApk(downloadInfo)
        }else if( curState== DownloadManager.getInstance().STATE_INSTALLED){
            DownloadManager.getInstance().doOpenApk(downloadInfo)
        }
    }


    companion object{

        @JvmStatic
        fun startWebActivity(activity: Activity, url: String, rechargeRebateId: Int = 0) {
            Intent(activity, WebActivity::class.java).let {
                val bundle = Bundle()
                bundle.putString("url", url)
                bundle.putInt("rebateId", rechargeRebateId)
                it.putExtras(bundle)
                activity.startActivity(it)
            }
        }

        @JvmStatic
        fun startWebActivity(activity: Activity, url: String, actTitle: String, actContent: String, actType: Int, actDate: Long, gameName: String = "") {
            Intent(activity, WebActivity::class.java).let {
                val bundle = Bundle()
                bundle.putString("url", url)
                bundle.putString("actTitle", actTitle)
                bundle.putString("actContent", actContent)
                bundle.putInt("actType", actType)
                bundle.putLong("actDate", actDate)
                bundle.putString("game_name", gameName)
                it.putExtras(bundle)
                activity.startActivity(it)
            }
        }
    }
}
