/*
 * Runs a phone-number one-key login through the Ox SDK and falls back to a register/login fragment
 * when it fails. initView registers for EventBus, builds the wait dialog and theme, and installs
 * the auth activity delegate. It then requests a token at once if a stored flag says the SDK is
 * initialised, or initialises the SDK and requests the token 500 ms after success. SDK replies
 * arrive as OxRequestResult events on the main thread, and the JSON "code" decides whether to log,
 * close the screen or show the fragment. Separately, intent extras open a floating window for a
 * package name and store it so later calls reopen it.
 */
package com.calrevex.one.player.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.alibaba.fastjson.JSON
import com.calrevex.one.basesdk.base.BaseDialog
import com.calrevex.one.basesdk.base.CommonMVVMActivity
import com.calrevex.one.basesdk.utils.LogUtils
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.ActivityLoginBinding
import com.calrevex.one.player.oxsdk.OxErrorUtils
import com.calrevex.one.player.oxsdk.OxSdkAuthActivityDelegate
import com.calrevex.one.player.oxsdk.OxSdkInit
import com.calrevex.one.player.oxsdk.bean.OxResultData
import com.calrevex.one.player.ui.dialog.WaitDialog
import com.calrevex.one.player.ui.user.InputCodeFragment
import com.calrevex.one.player.ui.user.PasswordLoginFragment
import com.calrevex.one.player.ui.user.RegisterLoginFragment
import com.calrevex.one.player.ui.user.RetrievePwdFragment
import com.calrevex.one.player.ui.user.SetPasswordFragment
import com.calrevex.one.player.utils.EasyFloatUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.ox.base.OxLoginThemeConfig
import org.ox.base.OxRequestParam
import org.ox.base.OxRequestResult
import org.ox.face.OxClientEntry

class OneKeyLoginActivity : CommonMVVMActivity<ActivityLoginBinding,LoginModel>() {

    /**
     * Built in initView, shown only when a token request is accepted, and dismissed by every
     * result event, whether or not it is showing.
     */
    private lateinit var mDialog:BaseDialog
    /**
     * Replaced by a new delegate after a successful SDK init, so the callback registered with
     * OxClientEntry is always the latest instance.
     */
    private var mAuthActivityDelegate: OxSdkAuthActivityDelegate? = null
    /**
     * Set only from a "packageName" extra in parseIntent. Later reopenings read the copy stored
     * under "float_package_name" instead.
     */
    private var mPackageName: String = ""
    /**
     * Runs the delayed token request on the main thread. onDestroy clears it so a pending request
     * cannot fire after the activity is gone.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId()=R.layout.activity_login

    override fun getTitleBarId()=0

    override fun getViewModelID()=0

    override fun initData() {
    }

    override fun initView() {
        LogUtils.info("===LoginActivity initView====")
        // Registered before any request is made, so results posted by the SDK cannot be missed. It
        // is unregistered in onDestroy.
        EventBus.getDefault().register(this)
        mDialog= WaitDialog.Builder(this)
            .setMessage("loading...")
            .create()
        initLoginThemeConfig()
        mAuthActivityDelegate = OxSdkAuthActivityDelegate(this)
        OxClientEntry.setAuthLoginActivityCallback(mAuthActivityDelegate)
        // SPUtils returns false for a missing key, so with no stored flag the activity takes the
        // init path.
        if (SPUtils.getInstance().getBoolean("oxSdkInitSuccess")){
            getLoginToken()
        } else{
            OxSdkInit.init(this, object : OxSdkInit.InitCallback{
                override fun onInitError(code: String?, msg: String?) {
                    showMessage("=== ${code} --> ${msg} ===")
                    LogUtils.error("=== ${code} --> ${msg} ===")
                    // Loads the fallback fragment only if one is not already present, so repeated
                    // errors do not stack duplicates.
                    if (findFragment(RegisterLoginFragment::class.java) == null) {
                        loadRootFragment(R.id.act_login_fl_container, RegisterLoginFragment.newInstance(""))
                    }
                }

                override fun onInitSuccess() {
                    showMessage("初始化成功")
                    // The theme and delegate are rebuilt after init, before the delayed
                    // getLoginToken reads mLoginThemeConfig.
                    initLoginThemeConfig()
                    mAuthActivityDelegate = OxSdkAuthActivityDelegate(this@OneKeyLoginActivity)
                    OxClientEntry.setAuthLoginActivityCallback(mAuthActivityDelegate)
                    mHandler.postDelayed(object :Runnable{
                        override fun run() {
                            //则启动一键登录
                            LogUtils.debug("===延迟500ms调起登录====")
                            getLoginToken()
                        }
                    },500)
                }

            })
        }
        // Runs straight away on both branches, without waiting for SDK init or the token result.
        parseIntent()
    }

    private fun showMessage(message: String) = toast(message)

    override fun onDestroy() {
        // Pending callbacks are dropped first, so the 500 ms runnable cannot call getLoginToken
        // during or after teardown.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        LogUtils.info("===LoginActivity onDestroy()===")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(result: OxRequestResult) {
        // Every result, including unknown action types, ends the loading state.
        mDialog.dismiss()
        LogUtils.info("============ EventBus 接收结果 ${result.strData}============")
        val actionType = result.actionType
        // Only resultType from this typed copy is used, in the default branch; the other branches
        // read fields from jsonObject.
        val oxResultData: OxResultData = JSON.parseObject(result.strData, OxResultData::class.java)
        val jsonObject=JSON.parseObject(result.strData)
        val resultCode: String = jsonObject.getString("code")
        when (actionType) {
            "pre_login" //本机号码一键登录预取号接口
            -> {
                // "00000" is the success code for both actions. A successful pre-fetch only logs,
                // and any other code is only described in the log.
                if (resultCode == "00000") {
                    LogUtils.info("=============预取号成功============")
                    return
                }
                LogUtils.error(OxErrorUtils.describeError(resultCode, "失败：$resultCode"))
            }
            "get_onekey_login_token" //本机号码一键登录接口
            -> {
                //一键登录请求token
                OxClientEntry.finishAuthActivity()
                // The SDK auth screen is closed before the code is checked, so both success and
                // failure return to this activity.
                if (resultCode == "00000") {
                    val accessToken: String = jsonObject.getString("access_token")
                    // A non-empty token is only logged. An empty one backs out, which finishes the
                    // activity when the back stack holds at most one entry.
                    if (accessToken.isNotEmpty()) {
                        LogUtils.info("============token获取成功============")
                    } else{
                        LogUtils.error("===============token获取失败=============")
                        onBackPressedSupport()
                    }
                } else {
                    //请求token失败
                    LogUtils.error(OxErrorUtils.describeError(resultCode, "失败：$resultCode"))
                    // Code 45009 closes the screen instead of showing the fallback. Every other
                    // failure code loads RegisterLoginFragment, unless it is already present.
                    if (resultCode == "45009"){
                        onBackPressedSupport()
                        return
                    }
                    if (findFragment(RegisterLoginFragment::class.java) == null) {
                        loadRootFragment(R.id.act_login_fl_container, RegisterLoginFragment.newInstance(""))
                    }
                }
            }
            else -> {
                LogUtils.error("performOxResult: default :" + oxResultData.resultType)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so parseIntent reads the extras of the new launch rather
        // than the first one.
        setIntent(intent)
        parseIntent()
    }

    /**
     * 处理浮窗相关意图
     */
    private fun parseIntent() {
        // For example, extras with packageName "x" store "x", set the showing flag and open the
        // float. With no extras, the float opens only if a previous call set the flag.
        val extras = intent.extras
        if (extras != null) {
            val pn: String? = extras.getString("packageName")
            if (pn != null) {
                mPackageName = pn
                SPUtils.getInstance().put("float_package_name", mPackageName)
                SPUtils.getInstance().put("float_is_showing", true)
                EasyFloatUtils.openFloat(this,mPackageName)
                // The extras are consumed once. A later parseIntent on the same activity finds
                // none and reopens the float from the stored name instead.
                setIntent(Intent())
                return
            }
        }
        // Both preferences persist after this activity closes, so any later launch without extras
        // reopens the last float.
        if(SPUtils.getInstance().getBoolean("float_is_showing")){
            val pn: String = SPUtils.getInstance().getString("float_package_name")
            EasyFloatUtils.openFloat(this,pn)
        }
    }

    /**
     * With 0 or 1 back-stack entries the activity finishes. With 2 or more, it pops only when the
     * top fragment is one of the four listed sub-pages; otherwise it still finishes.
     */
    override fun onBackPressedSupport() {
        when (supportFragmentManager.backStackEntryCount) {
            0, 1 -> {
                    ActivityCompat.finishAfterTransition(this@OneKeyLoginActivity)
            }
            else -> {
                //判断为当前fragment是密码登录、输入验证码、找回密码或设置密码页面
                if (topFragment is PasswordLoginFragment || topFragment is InputCodeFragment || topFragment is RetrievePwdFragment || topFragment is SetPasswordFragment) {
                    pop()
                } else {
                    // 关闭页面
                    ActivityCompat.finishAfterTransition(this@OneKeyLoginActivity)
                }
            }
        }
    }

    companion object {
        /**
         * Lets Java callers use OneKeyLoginActivity.start(activity) without going through
         * Companion.
         */
        @JvmStatic
        fun start(mActivity: Activity) {
            mActivity.startActivity(Intent(mActivity, OneKeyLoginActivity::class.java))
        }
    }

    /**
     * Assigned in initLoginThemeConfig, which initView calls before either token path, so
     * getLoginToken never reads it uninitialised.
     */
    private lateinit var mLoginThemeConfig: OxLoginThemeConfig
    /**
     * Builds a fresh config on every call, so each call discards any earlier settings.
     */
    fun initLoginThemeConfig() {
        mLoginThemeConfig=OxLoginThemeConfig()
        mLoginThemeConfig?.run {
            authWindowModel = 0
            navColor = 0xFFFFFF
            //导航条标题
            navText = ""
            //导航条标题文字颜色
            navTextColor = ColorUtils.getColor(R.color.public_222222)
            //导航返回图标
            navReturnImgResId = R.mipmap.icon_back
            //logo图片资源
            logoImgResId = R.drawable.umcsdk_mobile_logo
            //隐藏logo
            logoHidden = true
            //手机号码文字颜色
            numberColor = ColorUtils.getColor(R.color.public_222222)
            numberSize = 19f
            sloganTextColor = ColorUtils.getColor(R.color.public_color_999999)
            sloganTextSize = 14f
            loginBtnText = "本机号码一键登录"
            loginBtnTextSize = 16f
            loginBtnTextColor = ColorUtils.getColor(R.color.public_222222)
            //登录按钮背景图
            loginBtnBackgroundResId = R.drawable.shape_btn_done_bg_r22
            val clause1 = OxLoginThemeConfig.Clause("《用户协议》", "https://www.baidu.com")
            val clause2 = OxLoginThemeConfig.Clause("《隐私政策》", "https://www.baidu.com")
            // The two %s placeholders are filled by clause1 and clause2 in that order.
            setClauseTextFormat("登录即同意晨光游戏%s %s<br>以及?", clause1, clause2)
            setClauseColor(ColorUtils.getColor(R.color.public_color_999999), Color.parseColor("#3E7FDB"))
            privacyState = true
            privacyTextSize = 13f
            privacyCheckBoxHidden = false
            //checkbox按钮图片资源
            checkBoxButtonResId = R.drawable.check_box
            authBackgroundResId = R.color.public_white
            //隐私条款二级界面
            setClausePageBackImgAlignParentLeft(true)
            setClausePageBackImgResId(R.mipmap.icon_back)
            setClausePageNavColor(Color.WHITE)
            setClausePageNavTextColor(ColorUtils.getColor(R.color.public_222222))
            setClausePageBackImgParams(70, 70)

            operatorTermsPunctuationMarks = true
        }
    }

    /**
     * 本机号码一键登录接口
     */
    private fun getLoginToken() {
        // The theme is pushed to the SDK before every request, so a config rebuilt after init
        // takes effect.
        OxClientEntry.setLoginThemeConfig(mLoginThemeConfig)
        //一键登录
        val takeNumberParam = OxRequestParam()
        takeNumberParam.actionType = "get_onekey_login_token"
        val action = OxClientEntry.requestAction(takeNumberParam)
        // 0 means the SDK accepted the request, and the dialog stays up until onEvent dismisses
        // it. Any other value is only logged: no dialog is shown and no fallback fragment is
        // loaded.
        if (action == 0) {
            //请求成功
            mDialog.show()
        } else {
            LogUtils.error("request action code:$action")
        }
    }

    /**
     * 本机号码一键登录预取号接口
     */
    private fun preLogin() {
        val preLoginParams = OxRequestParam()
        preLoginParams.actionType = "pre_login"
        //预取号超时
        preLoginParams.timeout = 5000
        val action = OxClientEntry.requestAction(preLoginParams)
        if (action == 0) {
            //请求成功
            mDialog.show()
            LogUtils.info("======预取号 isResult==0 loading======")
        } else {
            LogUtils.error("request action code:$action")
        }
    }
}
