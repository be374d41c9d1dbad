/*
 * Hosts the app's root tabs in one container, switching them through a RadioGroup and reacting to
 * EventBus events from other screens. On creation it restores or creates the tab fragments,
 * registers package and connectivity receivers, tracks the customer-service unread count, routes
 * the launch intent to tabs, web pages, game details or the floating window, and sets up one-key
 * login except on API 23. initData chains model LiveData so startup popups follow each other:
 * privacy consent, then the invitee or new-user coupon popup, then the update prompt. Fields and
 * SPUtils keys carry state between those steps. One-key login requests go out through
 * OxClientEntry, and results come back to onEvent, which hands a token to the model or falls back
 * to LoginActivity.
 */
package com.calrevex.one.player

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import cn.jzvd.JZUtils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.TranslateAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calrevex.one.basesdk.base.BaseDialog
import com.calrevex.one.basesdk.base.CommonMVVMActivity
import com.calrevex.one.basesdk.event.TabSelectedEvent
import com.calrevex.one.basesdk.net.HttpConfig
import com.calrevex.one.basesdk.utils.AppDeviceUtils
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.basesdk.utils.TrackingIoManager
import com.calrevex.one.player.base.MainBaseFragment
import com.calrevex.one.player.databinding.ActivityMainBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.px2dp
import com.calrevex.one.player.dsl.wrap_content
import com.calrevex.one.player.entity.UpdateBean
import com.calrevex.one.player.event.DeleteTaskEvent
import com.calrevex.one.player.event.FloatViewAnimationEvent
import com.calrevex.one.player.event.HideCustomerServiceEvent
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.event.NetworkChangeReceive
import com.calrevex.one.player.event.NewUserCouponIconShowEvent
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.event.OpenQiyuEvent
import com.calrevex.one.player.event.PackageReceive
import com.calrevex.one.player.event.ShouldShowUpdatePopEvent
import com.calrevex.one.player.event.TogoWelfarePaymentsEvent
import com.calrevex.one.player.oxsdk.OxSdkAuthActivityDelegate
import com.calrevex.one.player.oxsdk.OxSdkCode
import com.calrevex.one.player.oxsdk.OxSdkManager
import com.calrevex.one.player.oxsdk.bean.ActionResult
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.activity.LoginActivity
import com.calrevex.one.player.ui.activity.WebActivity
import com.calrevex.one.player.ui.dialog.WaitDialog
import com.calrevex.one.player.ui.home.FirstFragment
import com.calrevex.one.player.ui.home.HomeTabFragment
import com.calrevex.one.player.ui.home.welfare.WelfareFragment
import com.calrevex.one.player.ui.me.MeFragment
import com.calrevex.one.player.ui.me.ThirdFragment
import com.calrevex.one.player.ui.me.download_manager.DownloadManagerFragment
import com.calrevex.one.player.ui.popup.PopupInviteeRegisterGiveCoupon
import com.calrevex.one.player.ui.popup.PopupManufacturerDownloadHint
import com.calrevex.one.player.ui.popup.PopupNewUserCoupon
import com.calrevex.one.player.ui.popup.PopupNewUserCouponGetSuc
import com.calrevex.one.player.ui.popup.PopupPrivacyPolicy
import com.calrevex.one.player.ui.popup.PopupPrivacyPolicyDisagree
import com.calrevex.one.player.ui.popup.PopupUpdate
import com.calrevex.one.player.ui.popup.animate.ScaleAlphaAnimator
import com.calrevex.one.player.ui.ranking.SecondFragment
import com.calrevex.one.player.ui.welfare_payments.FourthFragment
import com.calrevex.one.player.utils.EasyFloatUtils
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.utils.SdkToAppTypeUtils
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnreadCountChangeListener

import me.yokeyword.eventbusactivityscope.EventBusActivityScope
import me.yokeyword.fragmentation.SupportFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.ox.base.OxLoginThemeConfig
import org.ox.base.OxRequestParam
import org.ox.base.OxRequestResult
import org.ox.face.OxClientEntry

import q.rorbin.badgeview.QBadgeView

class MainActivity : CommonMVVMActivity<ActivityMainBinding, MainModel>(),
    RadioGroup.OnCheckedChangeListener, MainBaseFragment.OnBackToFirstListener {

    /**
     * Holds the tab fragments indexed by FIRST to FOURTH; initView fills every slot with new
     * instances or with the ones the fragment manager already holds after recreation.
     */
    var mFragments = arrayOfNulls<SupportFragment>(4)
    private lateinit var mQBadgeView: QBadgeView
    /**
     * Index of the visible tab; selectFragment compares against it to tell a re-tap from a switch
     * and hides this fragment when showing the next.
     */
    private var currentPosition = 0
    /**
     * Set once the update check reports a forced update; while true, the privacy, invitee and
     * new-user coupon popups are held back.
     */
    internal var mIsForceUpdate = false
    /**
     * Mirrors the update popup's download state so a reopened PopupUpdate starts in that state.
     */
    private var mIsDownloading = false
    /**
     * Guards animateOut so a second call during the slide-out does not restart it; the animation's
     * end or cancel callback resets it.
     */
    private var mIsAnimatingOut = false
    internal var mUpdateBean: UpdateBean? = null
    /**
     * Pending flag for a non-forced update popup: set when no new-user gift icon competes, cleared
     * by showUpdatePop, and read by the ShouldShowUpdatePopEvent handler to show a deferred prompt
     * once.
     */
    internal var mIsShouldShowUpdatePop = false

    /**
     * True until the first automatic new-user coupon popup has been shown; seeded from the
     * new_user_coupon_pop_first_show key in initView.
     */
    private var appIsFirstShowNewUserCouponPop = false
    /**
     * Set when the coupon popup status is 1; it suppresses the pending update flag and gates the
     * gift icon in the NewUserCouponIconShowEvent handler.
     */
    private var mIsShouldShowNewUserPopIcon = false

    private var mSPUtils: SPUtils = SPUtils.getInstance()

    /**
     * Last position from TabSelectedEvent; 0 restores the bottom bar, 1 hides it, other values
     * change nothing else.
     */
    private var isShow = 0

    private val packageReceive = PackageReceive()
    private val networkChangeReceive = NetworkChangeReceive()
    /**
     * Coupon popup data cached while consent is missing or an update is forced, so the privacy
     * popup's agree handler can show the coupon popup later.
     */
    private var mSuspensionPictureUrl = ""
    private var mPopupPictureUrl = ""
    private var mPopupId = 0

    /**
     * Set when the model reports an invitee popup; the privacy agree handler shows that popup
     * first while this is still true.
     */
    private var mIsShouldShowInviteePop = false

    /**
     * Set by a login event carrying a coupon id; onResume shows the coupon-received popup once and
     * clears it.
     */
    private var mResumeShouldShowNewUserCouponPopGetSuc = false

    /**
     * Copy of the server's label text; empty keeps the welfare payments label hidden when the bar
     * is restored.
     */
    private var mWelfarePaymentsLabel = ""

    /**
     * The activity registers with the default EventBus in initView, so these handlers run on the
     * main thread. Each branch acts only when the bar's visibility actually changes, so repeated
     * events do not redo the layout or badge work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: TabSelectedEvent) {
        // Returns early if the layout holding main_rg is not present.
        if (findViewById<RadioGroup>(R.id.main_rg) == null) {
            return
        }
        isShow = event.position
        when (isShow) {
            0 -> {
                if (findViewById<RadioGroup>(R.id.main_rg).visibility != View.VISIBLE) {
                    findViewById<RadioGroup>(R.id.main_rg).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.main_view_line).visibility = View.VISIBLE

                    // The container's bottom margin is rebuilt from the bar's measured height so
                    // fragment content ends above the bar.
                    val layoutParams = findViewById<FrameLayout>(R.id.fl_container).layoutParams as? ViewGroup.MarginLayoutParams
                    layoutParams?.bottomMargin = dp(findViewById<RadioGroup>(R.id.main_rg).height.px2dp())

                    findViewById<View>(R.id.view_badge_target).visibility = View.VISIBLE

                    // The label stays hidden once the payments tab has been opened (selectFragment
                    // writes that flag) or when no label text arrived.
                    mModel!!.mWelfarePaymentsLabelVisible.set(
                        if (SPUtils.getInstance()
                                .getBoolean("is_showed_welfare_payments_label") || mWelfarePaymentsLabel.isEmpty()
                        ) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    )

                    // The count was persisted by the mHasUpdateGameSize observer; above 9 it reads
                    // "9+", so 12 gives "9+" and 4 gives "4".
                    val hastUpdateGameSize = mSPUtils.getInt("has_update_game_size")
                    val updateGameSize = if (hastUpdateGameSize > 9) {
                        "9+"
                    } else {
                        "$hastUpdateGameSize"
                    }

                    // initView sets is_badge_should_show to true; a zero count or a false flag
                    // hides the badge.
                    if (hastUpdateGameSize == 0 || !mSPUtils.getBoolean("is_badge_should_show")) {
                        hideBadgeView()
                    } else {
                        showBadgeView(updateGameSize)
                    }
                }
            }
            1 -> {
                if (findViewById<RadioGroup>(R.id.main_rg).visibility != View.GONE) {
                    findViewById<RadioGroup>(R.id.main_rg).visibility = View.GONE
                    findViewById<ImageView>(R.id.main_view_line).visibility = View.GONE

                    val layoutParams = findViewById<FrameLayout>(R.id.fl_container).layoutParams as? ViewGroup.MarginLayoutParams
                    // With the bar gone the container reaches the bottom edge.
                    layoutParams?.bottomMargin = dp(0)

                    findViewById<View>(R.id.view_badge_target).visibility = View.GONE

                    mModel!!.mWelfarePaymentsLabelVisible.set(View.GONE)
                    hideBadgeView()
                }
            }
        }
    }

    /**
     * Ignored while DownloadManagerFragment is the top fragment; otherwise the model clears the
     * task for the event's game, and an event without a game does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: DeleteTaskEvent) {
        if (topFragment is DownloadManagerFragment) return
        event.gameBean?.let {
            mModel!!.clearDownloadTask(it)
        }
    }

    /**
     * Slides the floating customer-service button in or out as the event asks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(floatViewAnimationEvent: FloatViewAnimationEvent) {
        if (floatViewAnimationEvent.isShow) {
            animateIn(findViewById<FrameLayout>(R.id.fl_customer_service))
        } else {
            animateOut(findViewById<FrameLayout>(R.id.fl_customer_service))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(hideCustomerServiceEvent: HideCustomerServiceEvent) {
        animateOut(findViewById<FrameLayout>(R.id.fl_customer_service))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateUi: LoginToUpdateMeFragmentEvent) {
        // After login the customer-service button reappears only on the home tab, and a non-zero
        // coupon id defers the coupon-received popup to the next onResume.
        if (updateUi.isLogin) {
            if (currentPosition == 0) {
                findViewById<FrameLayout>(R.id.fl_customer_service).visibility = View.VISIBLE
            }

            if (updateUi.couponId != 0) {
                mResumeShouldShowNewUserCouponPopGetSuc = true
            }

            // the wait dialog only exists when the one-key login SDK was set up
            if (::mDialog.isInitialized) {
                mDialog.dismiss()
            }
        } else {
            mSPUtils.getBoolean("is_showed_invitee_pop", false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(shouldShowUpdatePopEvent: ShouldShowUpdatePopEvent) {
        // Shows an update popup deferred while the new-user gift took precedence; showUpdatePop
        // clears the pending flag, so the prompt appears once.
        if (mIsShouldShowUpdatePop && mUpdateBean != null) {
            if (mUpdateBean!!.isAppUpdate) {
                showUpdatePop(mUpdateBean!!)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(togoWelfarePaymentsEvent: TogoWelfarePaymentsEvent) {
        KLog.e("togoWelfarePaymentsEvent")
        // selectFragment runs first; if the button was not already checked, checking it fires
        // onCheckedChanged, which calls selectFragment(FOURTH) again and takes its same-tab
        // branch.
        selectFragment(FOURTH)
        findViewById<RadioButton>(R.id.main_welfare_payments).isChecked = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(openQiyuEvent: OpenQiyuEvent) {
        openCustomerService()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(newUserCouponIconShowEvent: NewUserCouponIconShowEvent) {
        // The gift icon shows only when the event asks for it and the coupon data made the icon
        // eligible.
        findViewById<AppCompatImageView>(R.id.iv_new_user_gift).visibility =
            if (newUserCouponIconShowEvent.isShow && mIsShouldShowNewUserPopIcon) View.VISIBLE else View.GONE
    }

    override fun getViewModelID(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getTitleBarId(): Int {
        return 0
    }

    override fun initView() {
        TrackingIoManager.getInstance().init(this)

        mModel!!.initLiveData()
        // selectFragment skips its customer-service slide while this key reads true, and this
        // activity only ever writes true here.
        mSPUtils.put("app_first_load", true)

        JZUtils.clearSavedProgress(this, null)

        registerBroadcastReceiver()

        EventBus.getDefault().register(this)

        // A FirstFragment already in the fragment manager means the activity is being recreated,
        // so the existing tab fragments are reused instead of duplicated; otherwise all four are
        // created and loaded into fl_container with FIRST shown.
        val firstFragment = findFragment(FirstFragment::class.java)
        if (firstFragment == null) {
            mFragments[FIRST] = FirstFragment.newInstance()
            mFragments[SECOND] = SecondFragment.newInstance()
            mFragments[THIRD] = ThirdFragment.newInstance()
            mFragments[FOURTH] = FourthFragment.newInstance()

            loadMultipleRootFragment(
                R.id.fl_container, FIRST,
                mFragments[FIRST],
                mFragments[SECOND],
                mFragments[THIRD],
                mFragments[FOURTH]
            )
        } else {
            mFragments[FIRST] = firstFragment
            mFragments[SECOND] = findFragment(SecondFragment::class.java)
            mFragments[THIRD] = findFragment(ThirdFragment::class.java)
            mFragments[FOURTH] = findFragment(FourthFragment::class.java)
        }

        findViewById<RadioGroup>(R.id.main_rg).setOnCheckedChangeListener(this)
        findViewById<RadioButton>(R.id.main_home).isChecked = true

        // The tab layout follows a cached flag: -1 (no value) leaves the inflated layout, 1 lays
        // out four tabs and any other value three. With four tabs on a 1080 px wide screen w is
        // 270, so the label's start margin comes from 405 px (one and a half tabs) and the badge's
        // end margin from 135 px (half a tab), each passed through px2dp and dp.
        when (SPUtils.getInstance().getInt("is_show_welfare_payments_tab", -1)) {
            -1 -> {

            }
            1 -> {
                val w = ScreenUtils.getScreenWidth() / 4
                findViewById<RadioButton>(R.id.main_welfare).text = StringUtils.getString(R.string.tab_find)
                (findViewById<View>(R.id.tv_label_welfare_payments).layoutParams as? ViewGroup.MarginLayoutParams)?.setMarginStart(dp((w + w / 2).px2dp() + 3))
                (findViewById<View>(R.id.view_badge_target).layoutParams as? ViewGroup.MarginLayoutParams)?.setMarginEnd(dp((w / 2).px2dp() - 20))
            }
            else -> {
                val w = ScreenUtils.getScreenWidth() / 3
                findViewById<RadioButton>(R.id.main_welfare).text = StringUtils.getString(R.string.tab_welfare)
                (findViewById<View>(R.id.view_badge_target).layoutParams as? ViewGroup.MarginLayoutParams)?.setMarginEnd(dp((w / 2).px2dp() - 20))
            }
        }

        // Default settings are written on the first launch only; the key is then cleared so later
        // launches keep the user's choices.
        if (mSPUtils.getBoolean("app_is_first_load", true)) {
            mSPUtils.put("setting_install_at_once", true)
            mSPUtils.put("setting_delete_package_after_install", true)
            mSPUtils.put("setting_wifi_environment_auto_download", true)
            mSPUtils.put("setting_msg_notification", true)
            mSPUtils.put("app_is_first_load", false)
        }

        if (mSPUtils.getBoolean("new_user_coupon_pop_first_show", true)) {
            appIsFirstShowNewUserCouponPop = true
        }

        AppDeviceUtils.getDeviceId(this)

        val mNewUserGiftView = findViewById<AppCompatImageView>(R.id.iv_new_user_gift)
        // Reopens the coupon popup from the gift icon with the model's image URL and popup id;
        // nothing happens while the URL is null.
        mNewUserGiftView.setOnClickListener {
            mModel!!.apply {
                mPopupImgUrl?.let {
                    showNewUserCouponPop(it, mPopupId)
                }
            }
        }

        val mCustomerImageView = findViewById<FrameLayout>(R.id.fl_customer_service)
        mCustomerImageView.setOnClickListener {
            openCustomerService()
            //跳转到七鱼
            UmengEventUtils.HomeOnClickEvent.um_OnClick_Qiyu(this)
        }

        // Lets the TabSelectedEvent handler show the update badge again when the bar returns.
        mSPUtils.put("is_badge_should_show", true)

        mQBadgeView = QBadgeView(this)

        // Registers for unread count changes and paints the current count at once; onDestroy
        // passes false with the same listener.
        Unicorn.addUnreadCountChangeListener(mUnreadCountListener, true)
        updateUnreadCount(Unicorn.getUnreadCount())

        // Float state is reset on every creation, so parseIntent reopens the float only for a
        // package named in this launch.
        SPUtils.getInstance().remove("float_location_y")
        SPUtils.getInstance().remove("float_is_showing")

        parseIntent()

        // On API 23 initView stops here, leaving the one-key login fields uninitialised;
        // getLoginToken checks them and falls back to LoginActivity.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            return
        }
        initOxSdkConfig()
    }

    /**
     * Startup popups run as a chain of LiveData callbacks: mIsInitToPop leads to getInviteePopup,
     * whose result shows the invitee popup or requests new-user coupon data, and each step decides
     * whether the privacy popup or the update popup comes first.
     */
    override fun initData() {
        mModel!!.checkUpdateVersion()

        mModel!!.mUpdateLiveData.observe(this, {
            MainActivityInitDataClosure(this).onChanged(null) // only its init (/init_3) part; the bean is handled here
            // The latest bean is kept even when null, so later coupon and privacy callbacks offer
            // an update only when one exists.
            mUpdateBean = it
            if (it == null) return@observe

            KLog.e(it.versionTitle + "--" + it.isForceUpdate + "--" + (SPUtils.getInstance().getBoolean("is_agree_protocol") || mSPUtils.getBoolean("is_showed_invitee_pop")))

            // A forced update is shown at once if consent or the invitee popup is already
            // recorded; either way mIsForceUpdate then keeps the other popups away.
            if (it.isForceUpdate) {
                mIsForceUpdate = true
                if (mSPUtils.getBoolean("is_agree_protocol") || mSPUtils.getBoolean("is_showed_invitee_pop")) {
                    showUpdatePop(it)
                }
                return@observe
            }

            // A non-forced update waits while the new-user gift icon is active; the
            // ShouldShowUpdatePopEvent handler shows it later.
            if (!mIsShouldShowNewUserPopIcon) {
                mIsShouldShowUpdatePop = true
            } else {
                mIsShouldShowUpdatePop = false
            }

            if ((mSPUtils.getBoolean("is_agree_protocol") || mSPUtils.getBoolean("is_showed_invitee_pop")) && mIsShouldShowUpdatePop) {
                showUpdatePop(it)
            }

        })

        // Without consent and without a forced update the privacy popup opens first, and the
        // coupon details are cached for its agree handler instead of being shown.
        mModel!!.mNewUserCouponPopLiveData.observe(this, {
            val isAgree = SPUtils.getInstance().getBoolean("is_agree_protocol")
            if (!isAgree && !mIsForceUpdate) {
                showPrivacyPolicyPop()
            }

            // No coupon data: the gift icon is hidden, the first-show flag dropped, the
            // customer-service button shown, and an update offered if consent exists and it is not
            // forced.
            if (it == null) {
                findViewById<AppCompatImageView>(R.id.iv_new_user_gift).visibility = View.GONE
                appIsFirstShowNewUserCouponPop = false
                findViewById<FrameLayout>(R.id.fl_customer_service).visibility = View.VISIBLE

                mUpdateBean?.let { updateBean ->
                    if (isAgree && !mIsForceUpdate && updateBean.isAppUpdate) {
                        showUpdatePop(updateBean)
                    }
                }
            }

            it?.let {
                // Status 1 enables the gift. With consent and no forced update, the first time
                // loads the icon and shows the coupon popup, recording that in SPUtils; later
                // times offer any update, show the icon only on the home tab and hide the
                // customer-service button it replaces.
                if (it.popupStatus == 1) {
                    mModel!!.mPopupId = it.id
                    mIsShouldShowNewUserPopIcon = true
                    if (mSPUtils.getBoolean("is_agree_protocol") && !mIsForceUpdate) {
                        if (appIsFirstShowNewUserCouponPop) {
                            GlideUtils.load(
                                it.suspensionPictureUrl,
                                findViewById<AppCompatImageView>(R.id.iv_new_user_gift),
                                0,
                                0
                            )
                            showNewUserCouponPop(it.popupPictureUrl, it.id)
                            appIsFirstShowNewUserCouponPop = false
                            mSPUtils.put("new_user_coupon_pop_first_show", false)
                        } else {
                            mUpdateBean?.let { updateBean ->
                                if (updateBean.isAppUpdate) {
                                    showUpdatePop(updateBean)
                                }
                            }
                            if (currentPosition == 0) {
                                GlideUtils.load(
                                    it.suspensionPictureUrl,
                                    findViewById<AppCompatImageView>(R.id.iv_new_user_gift),
                                    0,
                                    0
                                )
                                findViewById<AppCompatImageView>(R.id.iv_new_user_gift).visibility =
                                    View.VISIBLE
                            }
                            findViewById<FrameLayout>(R.id.fl_customer_service).visibility = View.GONE
                        }
                    } else {
                        mSuspensionPictureUrl = it.suspensionPictureUrl
                        mPopupPictureUrl = it.popupPictureUrl
                        mPopupId = it.id
                    }
                } else {
                    // Any other status turns the gift off and falls back to the customer-service
                    // button and the update popup.
                    mIsShouldShowNewUserPopIcon = false
                    findViewById<AppCompatImageView>(R.id.iv_new_user_gift).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.fl_customer_service).visibility = View.VISIBLE

                    mUpdateBean?.let { updateBean ->
                        if (updateBean.isAppUpdate) {
                            showUpdatePop(updateBean)
                        }
                    }
                }
            }
        })

        mModel!!.mIsInitToPop.observe(this, {
            // Either value leads to getInviteePopup; false also records consent without ever
            // showing the privacy popup.
            if (it!!) {
                mModel!!.getInviteePopup()
            } else {
                mSPUtils.put("is_agree_protocol", true)
                mModel!!.getInviteePopup()
            }
        })

        mModel!!.mIsInviteePopupShow.observe(this, {
            // With consent missing the privacy popup comes first, with consent the invitee popup
            // shows directly, both only without a forced update. False moves on to the coupon
            // request, so the coupon observer is reached only when there is no invitee popup.
            if (it!!) {
                mIsShouldShowInviteePop = true
                val isAgree = mSPUtils.getBoolean("is_agree_protocol")
                if (!isAgree && !mIsForceUpdate) {
                    showPrivacyPolicyPop()
                }
                if (mSPUtils.getBoolean("is_agree_protocol") && !mIsForceUpdate) {
                    showInviteePop()
                }
            } else {
                mIsShouldShowInviteePop = false
                mModel!!.getNewUserCouponPop()
            }
        })

        mModel!!.mIsShowDownloadPrompt.observe(this, MainActivityInitDataClosure5)

        // Same tab layout as the cached-flag branch in initView, now driven by the init response,
        // which also shows or hides the payments tab button. The label text goes to the model for
        // binding and to mWelfarePaymentsLabel for the TabSelectedEvent handler.
        mModel!!.mInitAppLiveData.observe(this, {
            if (it == null) return@observe
            if (it.hasWelfarePayments()) {
                val w = ScreenUtils.getScreenWidth() / 4
                findViewById<RadioButton>(R.id.main_welfare).text = StringUtils.getString(R.string.tab_find)
                (findViewById<View>(R.id.tv_label_welfare_payments).layoutParams as? ViewGroup.MarginLayoutParams)?.setMarginStart(dp((w + w / 2).px2dp() + 3))
                (findViewById<View>(R.id.view_badge_target).layoutParams as? ViewGroup.MarginLayoutParams)?.setMarginEnd(dp((w / 2).px2dp() - 20))

                findViewById<RadioButton>(R.id.main_welfare_payments).visibility = View.VISIBLE
            } else {
                val w = ScreenUtils.getScreenWidth() / 3
                findViewById<RadioButton>(R.id.main_welfare).text = StringUtils.getString(R.string.tab_welfare)
                (findViewById<View>(R.id.view_badge_target).layoutParams as? ViewGroup.MarginLayoutParams)?.setMarginEnd(dp((w / 2).px2dp() - 20))
                findViewById<RadioButton>(R.id.main_welfare_payments).visibility = View.GONE
            }
            mWelfarePaymentsLabel = it.presenterCopy
            mModel!!.mWelfarePaymentsLabel.set(it.presenterCopy)
            (mModel as MainModel).mWelfarePaymentsLabelVisible.set(
                if (SPUtils.getInstance()
                        .getBoolean("is_showed_welfare_payments_label") || it.presenterCopy.isEmpty()
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            )
        })

        (mModel as MainModel).getMyGame()
        (mModel as MainModel).mHasUpdateGameSize.observe(this, {
            // Persisted so the TabSelectedEvent handler can rebuild the badge when the bar
            // returns; 0 hides it and 15 shows "9+".
            mSPUtils.put("has_update_game_size", it)
            if (it == 0) {
                hideBadgeView()
            } else {
                val updateGameSize = if (it > 9) {
                    "9+"
                } else {
                    "$it"
                }
                showBadgeView(updateGameSize)
            }
        })
    }

    private fun showBadgeView(badgeText: String) {
        // Binds the shared QBadgeView to view_badge_target on every call and restyles it, so one
        // badge instance serves every update.
        val badge = mQBadgeView.bindTarget(findViewById<View>(R.id.view_badge_target))
            .setBadgeText(badgeText)
            .setShowShadow(false)
            .setBadgePadding(dp(4), false)
            .setBadgeTextSize(9, true)
            .setBadgeBackgroundColor(ColorUtils.getColor(R.color.public_color_f84d56))
        badge.setBadgeGravity(Gravity.END or Gravity.TOP)
    }

    private fun hideBadgeView() {
        mQBadgeView.hide(false)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Button order differs from fragment indices: main_welfare_payments maps to FOURTH (3) and
        // main_my to THIRD (2).
        when (checkedId) {
            R.id.main_home -> {
                selectFragment(FIRST)
            }
            R.id.main_welfare -> {
                selectFragment(SECOND)
            }
            R.id.main_welfare_payments -> {
                selectFragment(FOURTH)
            }
            R.id.main_my -> {
                selectFragment(THIRD)
            }
        }
    }

    /**
     * A switch logs an Umeng click for the first three tabs and swaps fragments; a re-tap on the
     * current tab either pops that tab's stack to its root or posts TabSelectedEvent on the
     * activity-scoped bus.
     */
    private fun selectFragment(position: Int) {
        if (!mSPUtils.getBoolean("app_first_load")) {
            if (position == 0) {
                animateIn(findViewById(R.id.fl_customer_service))
            } else {
                animateOut(findViewById(R.id.fl_customer_service))
            }
        }


        if (currentPosition == position) {
            mFragments[position]?.let {
                if (it.isAdded) {
                    // The tab fragment's own manager gives the stack depth; above one entry it
                    // pops to the root of whichever of the three tab types the fragment is and
                    // returns, currentPosition already equalling position.
                    val backStackCount = it.fragmentManager!!.backStackEntryCount
                    if (backStackCount > 1) {
                        (it as? HomeTabFragment)?.popTo(HomeTabFragment::class.java, false)
                            ?: (it as? WelfareFragment)?.popTo(WelfareFragment::class.java, false)
                            ?: (it as? MeFragment)?.popTo(MeFragment::class.java, false)
                        return
                    }
                    if (backStackCount == 1) {
                        // Exactly one entry means the tab is at its root, so the re-tap is
                        // announced on the activity-scoped bus instead.
                        EventBusActivityScope.getDefault(this).post(TabSelectedEvent(position))
                    }
                }
            }
        } else {
            when (position) {
                FIRST -> {
                    //首页
                    UmengEventUtils.HomeOnClickEvent.um_OnClick_HomeTab(this)
                }

                SECOND -> {
                    //福利
                    UmengEventUtils.WelfareOnClickEvent.um_OnClick_WelfareTab(this)
                }

                THIRD -> {
                    //我的页面
                    UmengEventUtils.MeOnClickEvent.um_OnClick_MeTab(this)
                }
            }

            if (position == FOURTH) {
                // Opening the payments tab marks its label as seen in SPUtils and hides it.
                SPUtils.getInstance().put("is_showed_welfare_payments_label", true)
                (mModel!!).mWelfarePaymentsLabelVisible.set(View.GONE)
            }

            // currentPosition is updated only afterwards, so here it still names the tab being
            // hidden.
            showHideFragment(mFragments[position], mFragments[currentPosition])
        }
        currentPosition = position
    }

    /**
     * Slides the view right by its width plus right margin; a 150 px view with a 48 px margin
     * moves 198 px. Callers must pass a non-null view.
     */
    private fun animateOut(view: View?) {
        if (!mIsAnimatingOut) {
            mIsAnimatingOut = true
            ViewCompat.animate(view!!).translationX((view.width + getMarginEnd(view)).toFloat())
                .setInterpolator(INTERPOLATOR).setDuration(500L).withLayer().setListener(object :
                    ViewPropertyAnimatorListener {
                    override fun onAnimationStart(view: View) {
                        mIsAnimatingOut = true
                    }

                    override fun onAnimationCancel(view: View) {
                        mIsAnimatingOut = false
                    }

                    override fun onAnimationEnd(view: View) {
                        mIsAnimatingOut = false
                    }
                }).start()
        }
    }

    /**
     * Makes the view visible and slides it back to its laid-out position; it has no guard and
     * clears any listener on the animator.
     */
    private fun animateIn(view: View?) {
        view!!.visibility = View.VISIBLE
        ViewCompat.animate(view).translationX(0.0f)
            .setInterpolator(INTERPOLATOR).setDuration(500L).withLayer()
            .setListener(null).start()
    }

    /**
     * Reads rightMargin, so the slide distance uses the physical right side; views without margin
     * params give 0.
     */
    private fun getMarginEnd(v: View): Int {
        val layoutParams = v.layoutParams
        return if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.rightMargin
        } else 0
    }

    /**
     * Opens PopupUpdate with the current download state; back-press dismissal is allowed only for
     * a non-forced update, and outside touches never dismiss it.
     */
    fun showUpdatePop(updateBean: UpdateBean) {
        mIsShouldShowUpdatePop = false
        XPopup.Builder(this)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(!updateBean.isForceUpdate)
            .asCustom(
                PopupUpdate(this, updateBean, mIsDownloading)
                    .setDownloadingListener(object : PopupUpdate.DownloadingListener {
                        override fun onDownloading(isDownloading: Boolean) {
                            mIsDownloading = isDownloading
                        }
                    })
                    .setForceUpdate(updateBean.isForceUpdate)
            )
            .show()
    }

    fun showNewUserCouponPop(popImgUrl: String, popupId: Int) {
        // The gift icon is hidden while the coupon popup is open and restored on dismiss; the
        // popup scales in from a point offset from the screen's bottom-right corner.
        findViewById<AppCompatImageView>(R.id.iv_new_user_gift).visibility = View.GONE
        XPopup.Builder(this)
            .customAnimator(
                ScaleAlphaAnimator(
                    ScreenUtils.getScreenWidth() - dp(35),
                    ScreenUtils.getScreenHeight() - dp(120)
                )
            )
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss() {
                    super.onDismiss()
                    findViewById<AppCompatImageView>(R.id.iv_new_user_gift).visibility = View.VISIBLE
                }
            })
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(PopupNewUserCoupon(this, popImgUrl, popupId))
            .show()
    }

    private fun showNewUserCouponGetSuc(currentPosition: Int) {
        // Slides the coupon-received popup up from the bottom bar and passes the current tab to
        // it; it cannot be dragged, back-pressed or tapped away.
        XPopup.Builder(this)
            .customAnimator(
                TranslateAnimator(
                    findViewById<RadioGroup>(R.id.main_rg),
                    PopupAnimation.TranslateFromBottom
                )
            )
            .hasShadowBg(true)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                PopupNewUserCouponGetSuc(this, currentPosition)
            )
            .show()
    }

    private fun showPrivacyPolicyPop() {
        // Agreeing stores consent and shows at most one follow-up, in order: invitee, first-time
        // coupon from the cached values, update. Disagreeing opens the disagree popup, whose
        // button reopens this one, so the two alternate until the user agrees.
        XPopup.Builder(this)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                PopupPrivacyPolicy(this)
                    .setOnBtnClickListener(object : PopupPrivacyPolicy.OnBtnClickListener {
                        override fun onAgreeClick() {
                            mSPUtils.put("is_agree_protocol", true)
                            if (mIsShouldShowInviteePop) {
                                showInviteePop()
                                // Marks the first coupon popup as shown in SPUtils, so later
                                // launches start with appIsFirstShowNewUserCouponPop false.
                                mSPUtils.put("new_user_coupon_pop_first_show", false)
                            } else if (appIsFirstShowNewUserCouponPop) {
                                GlideUtils.load(
                                    mSuspensionPictureUrl,
                                    findViewById<AppCompatImageView>(R.id.iv_new_user_gift),
                                    0,
                                    0
                                )
                                showNewUserCouponPop(mPopupPictureUrl, mPopupId)
                                appIsFirstShowNewUserCouponPop = false
                                mSPUtils.put("new_user_coupon_pop_first_show", false)
                            } else {
                                mUpdateBean?.let { updateBean ->
                                    if (updateBean.isAppUpdate) {
                                        showUpdatePop(updateBean)
                                    }
                                }
                            }
                        }

                        override fun onDisagreeClick() {
                            showPrivacyPolicyDisagreePop()
                        }
                    })
            )
            .show()
    }

    private fun showPrivacyPolicyDisagreePop() {
        XPopup.Builder(this)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                PopupPrivacyPolicyDisagree(this)
                    .setOnBtnClickListener(object : PopupPrivacyPolicyDisagree.OnBtnClickListener {
                        override fun onKnowClick() {
                            showPrivacyPolicyPop()
                        }
                    })
            )
            .show()
    }

    private fun showInviteePop() {
        // The invitee popup is recorded before it shows; the update logic in initData treats that
        // key like consent.
        mIsShouldShowInviteePop = false
        mSPUtils.put("is_showed_invitee_pop", true)
        XPopup.Builder(this)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                PopupInviteeRegisterGiveCoupon(this, mModel!!.mInviteeCouponList)
            )
            .show()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // isOnNewIntent stops the following onResume from rebuilding the float that parseIntent
        // may just have opened.
        isOnNewIntent = true
        setIntent(intent)
        parseIntent()
    }

    /**
     * Both start true so the first onResume leaves the float alone; onResume clears them.
     */
    private var isOnNewIntent = true
    private var isFirstOnResume = true
    /**
     * Package named by the last launch intent; it feeds the float window and the app name in
     * analytics.
     */
    private var mPackageName = ""
    /**
     * The customer-service notification extra opens the service screen, a GeTui_PUSH extra goes to
     * parseGeTuiPush, and an extras bundle with packageName opens the float and routes through
     * parseTogoOther. Without a package, a float recorded as showing is reopened for the stored
     * package.
     */
    private fun parseIntent() {
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            openCustomerService()
            // With the intent replaced, the checks below find no extras, and a later parse of this
            // activity's intent will not reopen customer service.
            intent = Intent()
        }

        if (intent.hasExtra("GeTui_PUSH")) {
            parseGeTuiPush(intent.extras)
            return
        }
        val bundle = intent.extras
        KLog.e("bundle -- $bundle")
        bundle?.let {
            // A non-default sdkToAppType is translated into the togoOther and actionType keys that
            // parseTogoOther reads; the value must parse as an Int.
            val sdkToAppType = it.getString("sdkToAppType", "0")
            if (sdkToAppType != "0") {
                it.putString("togoOther", SdkToAppTypeUtils.getToGoOtherValue(sdkToAppType.toInt()))
                it.putString("actionType", SdkToAppTypeUtils.getToGoOtherActionType(sdkToAppType.toInt()))
            }

            val packageName = it.getString("packageName")
            if (packageName != null) {
                // The float is rebuilt only when none is recorded as showing; package and flag are
                // stored so onResume and later parses can restore it.
                if (!SPUtils.getInstance().getBoolean("float_is_showing")) {
                    EasyFloatUtils.dismissFloat(this)
                    mPackageName = packageName
                    SPUtils.getInstance().put("float_package_name", mPackageName)
                    SPUtils.getInstance().put("float_is_showing", true)
                    EasyFloatUtils.openFloat(this, mPackageName)
                }

                parseTogoOther(it)
                return
            }
        }

        if (SPUtils.getInstance().getBoolean("float_is_showing")) {
            val packageName = SPUtils.getInstance().getString("float_package_name")
            EasyFloatUtils.openFloat(this, packageName)
        }
    }

    /**
     * Tab targets select the tab and check its button; other targets open customer service, a web
     * page or a game detail screen. Each logs an Umeng event with the caller's app name, and
     * unknown values do nothing.
     */
    private fun parseTogoOther(bundle: Bundle) {
        val appName = AppUtils.getAppName(mPackageName)

        when (bundle.getString("togoOther")) {
            "togoHome" -> {
                selectFragment(FIRST)
                findViewById<RadioButton>(R.id.main_home).isChecked = true
                UmengEventUtils.OtherOnClickEvent.um_OnClick_Other_SDK_To_App(this, "首页", appName)
            }
            "togoWelfare" -> {
                selectFragment(SECOND)
                findViewById<RadioButton>(R.id.main_welfare).isChecked = true
                UmengEventUtils.OtherOnClickEvent.um_OnClick_Other_SDK_To_App(this, "福利页", appName)
            }
            "togoMe" -> {
                selectFragment(THIRD)
                findViewById<RadioButton>(R.id.main_my).isChecked = true
                UmengEventUtils.OtherOnClickEvent.um_OnClick_Other_SDK_To_App(this, "我的页面", appName)

                val thirdFragment = findFragment(ThirdFragment::class.java)
                val firstFragment = findFragment(FirstFragment::class.java)
                KLog.e("====>$thirdFragment f1--$firstFragment")
                if (thirdFragment == null) {
                    // Handler() binds to the calling thread's looper, the main thread here; the
                    // delay is longer when ThirdFragment is not found yet.
                    Handler().postDelayed(MainActivityParseTogoOtherClosure, 1500)
                } else {
                    Handler().postDelayed(MainActivityParseTogoOtherClosure2, 500)
                }
            }
            "togoMyCoupon" -> {
                selectFragment(THIRD)
                findViewById<RadioButton>(R.id.main_my).isChecked = true
                UmengEventUtils.OtherOnClickEvent.um_OnClick_Other_SDK_To_App(this, "我的代金券", appName)

                val thirdFragment = findFragment(ThirdFragment::class.java)
                val firstFragment = findFragment(FirstFragment::class.java)
                KLog.e("====>$thirdFragment f1--$firstFragment")
                if (thirdFragment == null) {
                    Handler().postDelayed(MainActivityParseTogoOtherClosure3, 1500)
                } else {
                    Handler().postDelayed(MainActivityParseTogoOtherClosure4, 500)
                }
            }
            "togoMyGift" -> {
                selectFragment(THIRD)
                findViewById<RadioButton>(R.id.main_my).isChecked = true
                UmengEventUtils.OtherOnClickEvent.um_OnClick_Other_SDK_To_App(this, "我的礼包", appName)

                val thirdFragment = findFragment(ThirdFragment::class.java)
                val firstFragment = findFragment(FirstFragment::class.java)
                KLog.e("====>$thirdFragment f1--$firstFragment")
                if (thirdFragment == null) {
                    Handler().postDelayed(MainActivityParseTogoOtherClosure5, 1500)
                } else {
                    Handler().postDelayed(MainActivityParseTogoOtherClosure6, 500)
                }
            }
            "togoOpenCustomerService" -> {
                openCustomerService()
                UmengEventUtils.OtherOnClickEvent.um_OnClick_Other_SDK_To_App(this, "客服", appName)
            }
            "togoWebViewActivity" -> {
                val url = bundle.getString("url", "")
                WebActivity.startWebActivity(this, url)
                UmengEventUtils.OtherOnClickEvent.um_OnClick_Other_SDK_To_App(this, "URL", "$appName - $url")
            }
            "togoGameDetailActivity" -> {
                // An empty productId becomes "0" before toInt, so "" gives 0 and "123" gives 123;
                // other text must still parse as an Int.
                val productId = bundle.getString("productId", "0").let {
                    if (it == "") "0" else it
                }.toInt()
                // The action type, possibly filled from sdkToAppType in parseIntent, goes to the
                // detail screen and picks the analytics label.
                val actionType = bundle.getString("actionType", "")
                GameDetailMainActivity.startGameDetailMainActivity(this, productId, actionType, "首页")

                when(actionType) {
                    "actionTogoGift" -> {
                        UmengEventUtils.OtherOnClickEvent.um_OnClick_Other_SDK_To_App(this, "游戏礼包", appName)
                    }
                    "actionTogoGameZone" -> {
                        UmengEventUtils.OtherOnClickEvent.um_OnClick_Other_SDK_To_App(this, "游戏开服提醒", appName)
                    }
                    "actionTogoCoupon" -> {
                        UmengEventUtils.OtherOnClickEvent.um_OnClick_Other_SDK_To_App(this, "游戏代金券", appName)
                    }
                    else -> {
                        UmengEventUtils.OtherOnClickEvent.um_OnClick_Other_SDK_To_App(this, "游戏详情", appName)
                    }
                }
            }
        }
    }

    private fun parseGeTuiPush(bundle: Bundle?) {
        if (bundle == null) return

        // A missing tag defaults to the URL type and an unrecognised tag does nothing; the
        // game-detail path needs productId to parse as an Int.
        val geTuiPushTag = bundle.getString("GeTui_PUSH", "GE_TUI_PUSH_TYPE_URL")
        val url = bundle.getString("url", "https://www.baidu.com")
        val productId = bundle.getString("productId", "0")

        when(geTuiPushTag) {
            "GE_TUI_PUSH_TYPE_URL" -> {
                WebActivity.startWebActivity(this, url)
            }
            "GE_TUI_PUSH_TYPE_GAME_DETAIL" -> {
                GameDetailMainActivity.startGameDetailMainActivity(this, productId.toInt(), "个推通知")
            }
        }
    }

    private fun updateUnreadCount(count: Int) {
        // Above 99 the badge reads "99+" at wrap-content size with its padding set side by side
        // through dp; 1 to 99 uses a fixed 20 by 20 box, so 7 shows "7"; 0 or less hides it. Both
        // visible cases pin it to the top end of its FrameLayout.
        if (count > 99) {
            findViewById<TextView>(R.id.tv_unread_count).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_unread_count).text = "99+"

            val params = FrameLayout.LayoutParams(
                wrap_content,
                wrap_content
            )
            params.gravity = Gravity.END or Gravity.TOP
            findViewById<TextView>(R.id.tv_unread_count).setPadding(
                dp(4),
                findViewById<TextView>(R.id.tv_unread_count).paddingTop,
                findViewById<TextView>(R.id.tv_unread_count).paddingRight,
                findViewById<TextView>(R.id.tv_unread_count).paddingBottom
            )
            findViewById<TextView>(R.id.tv_unread_count).setPadding(
                findViewById<TextView>(R.id.tv_unread_count).paddingLeft,
                dp(2),
                findViewById<TextView>(R.id.tv_unread_count).paddingRight,
                findViewById<TextView>(R.id.tv_unread_count).paddingBottom
            )
            findViewById<TextView>(R.id.tv_unread_count).setPadding(
                findViewById<TextView>(R.id.tv_unread_count).paddingLeft,
                findViewById<TextView>(R.id.tv_unread_count).paddingTop,
                findViewById<TextView>(R.id.tv_unread_count).paddingRight,
                dp(2)
            )
            findViewById<TextView>(R.id.tv_unread_count).setPadding(
                findViewById<TextView>(R.id.tv_unread_count).paddingLeft,
                findViewById<TextView>(R.id.tv_unread_count).paddingTop,
                dp(4),
                findViewById<TextView>(R.id.tv_unread_count).paddingBottom
            )
            findViewById<TextView>(R.id.tv_unread_count).layoutParams = params
        } else if (count > 0) {
            val params = FrameLayout.LayoutParams(
                dp(20),
                dp(20)
            )
            params.gravity = Gravity.END or Gravity.TOP
            findViewById<TextView>(R.id.tv_unread_count).layoutParams = params

            findViewById<TextView>(R.id.tv_unread_count).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_unread_count).text = "$count"

        } else {
            findViewById<TextView>(R.id.tv_unread_count).visibility = View.GONE
        }
    }

    /**
     * Forwards unread count changes from the customer-service SDK to updateUnreadCount.
     */
    private val mUnreadCountListener: UnreadCountChangeListener = object : UnreadCountChangeListener {
        override fun onUnreadCountChange(i: Int) {
            updateUnreadCount(i)
        }
    }

    private fun openCustomerService() {
        // Opens the customer-service screen with a fixed consult source; reached from the button,
        // the notification extra, OpenQiyuEvent and the togoOpenCustomerService route.
        val source = ConsultSource("sourceUrl", "首页", "custom information string")
        Unicorn.openServiceActivity(this, "小爱客服", source)
    }

    override fun onBackToFirstFragment() {
        // More than one back-stack entry pops the top fragment. Otherwise checking main_home fires
        // onCheckedChanged, which switches to FIRST if another tab was checked, and the explicit
        // call then takes selectFragment's same-tab branch.
        if (supportFragmentManager.backStackEntryCount > 1) {
            pop()
        } else {
            findViewById<RadioButton>(R.id.main_home).isChecked = true
            selectFragment(FIRST)
        }
    }

    private fun registerBroadcastReceiver() {
        initApkStateChangeReceive()
        initNetStatusChangeReceive()
    }

    private fun unregisterBroadcastReceiver() {
        unregisterReceiver(packageReceive)
        unregisterReceiver(networkChangeReceive)
    }

    private fun initApkStateChangeReceive() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // The package scheme is needed for these broadcasts, whose data is a package: URI.
        intentFilter.addDataScheme("package")
        registerReceiver(packageReceive, intentFilter)
    }

    private fun initNetStatusChangeReceive() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkChangeReceive, intentFilter)
    }

    override fun onResume() {
        super.onResume()
        // Hides the keyboard after 200 ms on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            KeyboardUtils.hideSoftInput(this)
        }, 200)
        if (mResumeShouldShowNewUserCouponPopGetSuc) {
            showNewUserCouponGetSuc(currentPosition)
            mResumeShouldShowNewUserCouponPopGetSuc = false
        }

        // No float recorded as showing: any float is dismissed. On an ordinary return, neither the
        // first resume nor right after onNewIntent, the float is torn down and reopened for
        // mPackageName.
        if (!SPUtils.getInstance().getBoolean("float_is_showing")) {
            EasyFloatUtils.dismissFloat(this)
        } else if (!isOnNewIntent && !isFirstOnResume) {
            EasyFloatUtils.destroyAvtToDismissFloat(this)
            EasyFloatUtils.openFloat(this, mPackageName)
        }

        isOnNewIntent = false
        isFirstOnResume = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes initView's registrations: EventBus, both receivers and the unread listener, then
        // dismisses any float.
        EventBus.getDefault().unregister(this)

        unregisterBroadcastReceiver()
        Unicorn.addUnreadCountChangeListener(mUnreadCountListener, false)

        EasyFloatUtils.dismissFloat(this)
    }

    fun testPop(view: View?) {
        // The manufacturer download hint shows only when RomUtils matches one of the three checked
        // ROMs; other devices get a toast.
        if (!RomUtils.isOppo() && !RomUtils.isVivo() && !RomUtils.isHuawei()) {
            toast("不是华为,OPPO,VIVO手机")
        } else {
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(true)
                .asCustom(PopupManufacturerDownloadHint(this))
                .show()
        }
    }

    fun gotoWeb(view: View?) {
        WebActivity.startWebActivity(this, HttpConfig.ACTIVITY_PAGE)
    }

    companion object {
        /**
         * Indices into mFragments; FOURTH is the payments tab and THIRD the main_my tab.
         */
        const val FIRST = 0
        const val SECOND = 1
        const val THIRD = 2
        const val FOURTH = 3
        /**
         * Shared by animateIn and animateOut.
         */
        private val INTERPOLATOR = FastOutSlowInInterpolator()
    }

    /** -----------------  OxSdk  ------------------ */
    private lateinit var mLoginThemeConfig: OxLoginThemeConfig

    /**
     * Theme and auth delegate are created in initOxSdkConfig, which initView skips on API 23.
     */
    private lateinit var mAuthActivityDelegate: OxSdkAuthActivityDelegate
    /**
     * True when one-key login was started from code login; only then is a failure shown as a
     * toast.
     */
    private var isCodeLoginToOnekeyLogin = false
    /**
     * Wait dialog shown while a token request runs; dismissed when a result or a login event
     * arrives.
     */
    private lateinit var mDialog: BaseDialog

    /**
     * Sets the theme and auth callback and builds the wait dialog, then initialises the SDK when
     * oxSdkInitSuccess is not yet stored, or goes straight to pre-login.
     */
    fun initOxSdkConfig() {
        initLoginThemeConfig()
        mAuthActivityDelegate = OxSdkAuthActivityDelegate(this)
        OxClientEntry.setAuthLoginActivityCallback(mAuthActivityDelegate)

        mDialog = WaitDialog.Builder(this).create()

        if (!SPUtils.getInstance().getBoolean("oxSdkInitSuccess")) {
            OxSdkManager.init(this, MainActivityInitOxSdkConfigClosure())
        } else {
            preLogin()
        }
    }

    fun initLoginThemeConfig() {
        // Builds the one-key login page: colours, button text, clause links to the user agreement
        // and privacy policy from HttpConfig, and a visible privacy checkbox. The format string
        // fills its two %s slots with the two clauses in order.
        mLoginThemeConfig = OxLoginThemeConfig().apply {
            authWindowModel = 0
            navColor = 0xFFFFFF
            navText = ""
            navTextColor = ColorUtils.getColor(R.color.public_222222)
            navReturnImgResId = R.mipmap.icon_back
            logoImgResId = R.drawable.umcsdk_mobile_logo
            isLogoHidden = true
            numberColor = ColorUtils.getColor(R.color.public_222222)
            numberSize = 19f
            sloganTextColor = ColorUtils.getColor(R.color.public_color_999999)
            sloganTextSize = 14f
            loginBtnText = "本机号码一键登录"
            loginBtnTextSize = 16f
            loginBtnTextColor = ColorUtils.getColor(R.color.public_222222)
            loginBtnBackgroundResId = R.drawable.shape_btn_done_bg_r22
            val clause1 = OxLoginThemeConfig.Clause("《用户协议》", HttpConfig.USER_PROTOCOL_URL)
            val clause2 = OxLoginThemeConfig.Clause("《隐私政策》", HttpConfig.PRIVACY_POLICY_URL)
            setClauseTextFormat("登录即同意小爱手游%s%s<br>以及?", clause1, clause2)
            setClauseColor(ColorUtils.getColor(R.color.public_color_999999), Color.parseColor("#3E7FDB"))
            isPrivacyState = true
            privacyTextSize = 13f
            isPrivacyCheckBoxHidden = false
            checkBoxButtonResId = R.drawable.check_box
            authBackgroundResId = R.color.public_white
            isClausePageBackImgAlignParentLeft = true
            clausePageBackImgResId = R.mipmap.icon_back
            clausePageNavColor = Color.WHITE
            clausePageNavTextColor = ColorUtils.getColor(R.color.public_222222)
            setClausePageBackImgParams(70, 70)
            isOperatorTermsPunctuationMarks = true
        }
    }

    private fun preLogin() {
        val param = OxRequestParam().apply {
            actionType = "pre_login"
            timeout = 5000
        }
        // A return code of 0 is logged as the request being under way; the result reaches onEvent
        // under the pre_login action type.
        val code = OxClientEntry.requestAction(param)
        if (code == 0) {
            KLog.i("=====正在预取号=====")
        } else {
            KLog.d("request action code:$code")
        }
    }

    private fun getLoginToken() {
        // Falls back to LoginActivity when the one-key setup never ran. Otherwise the theme is
        // applied before the request; code 0 shows the wait dialog until onEvent gets the result,
        // and any other code opens LoginActivity after 200 ms with oneKeyLoginIsSuccess false.
        if (!::mLoginThemeConfig.isInitialized || !::mDialog.isInitialized) {
            SPUtils.getInstance().put("oneKeyLoginIsSuccess", false)
            LoginActivity.startLoginActivity(this)
            return
        }
        OxClientEntry.setLoginThemeConfig(mLoginThemeConfig)
        val param = OxRequestParam().apply {
            actionType = "get_onekey_login_token"
        }
        val code = OxClientEntry.requestAction(param)
        if (code == 0) {
            SPUtils.getInstance().put("oneKeyLoginIsSuccess", true)
            mDialog.show()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                SPUtils.getInstance().put("oneKeyLoginIsSuccess", false)
                LoginActivity.startLoginActivity(this)
            }, 200)
            KLog.e("request action code:$code")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(result: OxRequestResult) {
        mDialog.dismiss()
        KLog.d("============ EventBus 接收结果 ${result.strData}============")
        // The raw JSON supplies code and access_token; the typed ActionResult is used only for the
        // log in the default branch, and pre-login results are only logged.
        val resultData = JSON.parseObject(result.strData, ActionResult::class.java)
        val json: JSONObject = JSONObject.parseObject(result.strData)
        val code: String = json.getString("code")
        when (result.actionType) {
            "pre_login" -> {
                if (code == "00000") {
                    KLog.d("=============预取号成功============")
                } else {
                    KLog.e(OxSdkCode.msgByCode(code, "失败：$code"))
                }
            }
            "get_onekey_login_token" -> {
                // The auth page is closed on every token result before branching.
                OxClientEntry.finishAuthActivity()
                // A "00000" code with a non-empty access_token hands the token to the model's
                // onLogin; an empty token goes to LoginActivity.
                if (code == "00000") {
                    SPUtils.getInstance().put("oneKeyLoginIsSuccess", true)
                    val token: String = json.getString("access_token")
                    if (token.isNotEmpty()) {
                        KLog.d("============token获取成功============")
                        mModel!!.onLogin(token)
                        UmengEventUtils.LoginOnClickEvent.um_OnClick_Login_OneKey(this)
                    } else {
                        KLog.e("===============token获取失败=============")
                        LoginActivity.startLoginActivity(this)
                    }
                } else {
                    val msg = json.getString("msg")
                    KLog.e(OxSdkCode.msgByCode(code, "失败：$code"))
                    // Code 45009 or a message containing the cancel text stays on this screen;
                    // other failures clear oneKeyLoginIsSuccess and open LoginActivity.
                    if (code == "45009" || msg.contains("取消")) {
                        // 用户取消登录, 不弹框
                        SPUtils.getInstance().put("isShouldGetNewUserCoupon", false)
                        KLog.e("=====" + OxSdkCode.msgByCode(code, "失败：$code") + "======")
                    } else {
                        SPUtils.getInstance().put("oneKeyLoginIsSuccess", false)
                        if (isCodeLoginToOnekeyLogin) {
                            toast(OxSdkCode.msgByCode(code, "失败：$code"))
                        }
                        LoginActivity.startLoginActivity(this)
                    }
                }
            }
            else -> {
                KLog.e("performOxResult: default :${resultData.msg}")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(oneKeyLoginEvent: OneKeyLoginEvent) {
        // isCodeLoginToOnekeyLogin is set after getLoginToken returns and read only in onEvent's
        // token failure branch. setPassword opens LoginActivity with the event's ticket.
        when (oneKeyLoginEvent.actionType) {
            "oneKeyLogin" -> {
                getLoginToken()
                isCodeLoginToOnekeyLogin = false
            }
            "codeLoginToOneKeyLogin" -> {
                getLoginToken()
                isCodeLoginToOnekeyLogin = true
            }
            "setPassword" -> {
                LoginActivity.startLoginActivity(this, "login_set_password", oneKeyLoginEvent.passwordTicket)
            }
        }
    }
}
