/*
 * Builds the user's personal page from cached preferences, model data and bus events. initView
 * registers for EventBus events, creates two badge views, copies cached login details into the
 * model, lays out the header for the VIP or non-VIP state and wires clicks. Data loads once in
 * onLazyInitView, which clears isFirstLoad, and again on each later onSupportVisible, where login
 * state is re-read from the stored cookie. Both badges must exist before the event handlers and
 * LiveData observers that update them run. Clicks go to web pages, product detail, fragments or
 * customer service, based on the model's ad and invite data.
 */
package com.calrevex.one.player.ui.me

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.noober.background.view.BLTextView
import com.calrevex.one.basesdk.event.TabSelectedEvent
import com.calrevex.one.basesdk.fragment.CommonMVVMFragment
import com.calrevex.one.basesdk.net.HttpConfig
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentMeBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.dsl.wrap_content
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.event.SdkToAppEvent
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.event.UpdateMessageCountEvent
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.activity.WebActivity
import com.calrevex.one.player.ui.home.home_index.LimitTimeDiscountFragment
import com.calrevex.one.player.ui.theme.ThemeFragment
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import q.rorbin.badgeview.QBadgeView

/**
 * Uses the layout from setLayout with a MeModel, and is itself the click listener for every view
 * wired in initListener.
 */
class MeFragment : CommonMVVMFragment<FragmentMeBinding, MeModel>(),View.OnClickListener {
    /**
     * Stays true until onLazyInitView runs. onSupportVisible skips its reload block while it is
     * true.
     */
    private var isFirstLoad = true
    /**
     * Badge on the my-game target view, shown with a capped count or hidden by
     * initMyGameHasUpdateSize.
     */
    private lateinit var mQBadgeViewMyGame: QBadgeView
    /**
     * Badge on the news icon. Both the UpdateMessageCountEvent handler and the message-count
     * LiveData observer rebind and renumber it.
     */
    private lateinit var mQBadgeViewMsg: QBadgeView
    /**
     * Holds the login cookie, nickname, phone and head icon. A non-empty cookie is this class's
     * test for being logged in.
     */
    private val mUserSpUtils = SPUtils.getInstance("user_config_sp")

    companion object {

        @JvmStatic
        fun newInstance(): MeFragment {
            val fragment = MeFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_me
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateUi: LoginToUpdateMeFragmentEvent) {
        if (updateUi.isLogin) {//已登录
            mModel.updateUi()
        }else{
            mModel.updateUnLoginUi()
        }
    }

    /** 更新消息数量*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateMessageCountEvent: UpdateMessageCountEvent) {
        if (updateMessageCountEvent.isLogin) {//已登录
            mQBadgeViewMsg
                .bindTarget(requireView().findViewById<ImageView>(R.id.iv_news))
                .setBadgeNumber(updateMessageCountEvent.messageTotalCount)
                .setShowShadow(false)
                .setBadgePadding(2f,true)
                .setBadgeTextSize(7f,true)
                .setBadgeGravity(Gravity.END or Gravity.TOP)
        }else{
            mQBadgeViewMsg
                .bindTarget(requireView().findViewById<ImageView>(R.id.iv_news))
                .setBadgeNumber(updateMessageCountEvent.messageTotalCount)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(startFragmentEvent: StartFragmentEvent) {
        // Acts only on events whose tabFrom is "Me" and that are not marked as second-level, and
        // ignores the rest.
        if (!startFragmentEvent.isSecondFragment && startFragmentEvent.tabFrom == "Me") {
            startFragment(startFragmentEvent.fragment)
        }
    }

    // 接收SDK消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(sdkToAppEvent: SdkToAppEvent) {
        // onPopupToMe runs for every SDK event before the destination switch. Unmatched toWhere
        // values do nothing more.
        mModel.onPopupToMe()
        when(sdkToAppEvent.toWhere){
            "togoMyGift" -> {
                mModel.onMyGiftPkg()
            }
            "togoMyCoupon" -> {
                mModel.onMyCoupon()
            }
        }
    }

    override fun initView(view: View) {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)

        mModel.initView()

        // Both badges must be created before initMyGameHasUpdateSize, which uses
        // mQBadgeViewMyGame, and before any message event is handled.
        mQBadgeViewMsg = QBadgeView(mActivity)
        mQBadgeViewMyGame = QBadgeView(mActivity)
        initMyGameHasUpdateSize()

        // Cached profile fields go into the model at once, so the header shows them before any
        // refresh. With no cookie, the logged-out display is used.
        val cookie = mUserSpUtils.getString("login_cookie")
        if (cookie.isNotEmpty()) {
            mModel.mNickName.set(mUserSpUtils.getString("user_nick_name"))
            mModel.mUserPhone.set(mUserSpUtils.getString("user_phone"))
            mModel.mUserHeadUrl.set(mUserSpUtils.getString("user_head_icon"))
        }else{
            mModel.updateUnLoginUi()
        }
        // Both calls look views up through requireView, so they must run after the view exists, as
        // they do here.
        initVipLayout()
        initListener()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Bound to the fragment's lifecycle. Each emitted count rebinds the news badge with 6 sp
        // text, while the event handler uses 7 sp.
        mModel.mMessageTotalCountLiveData.observe(this, Observer {
            // 更新消息个数
            mQBadgeViewMsg
                .bindTarget(requireView().findViewById<ImageView>(R.id.iv_news))
                .setBadgeNumber(it)
                .setShowShadow(false)
                .setBadgeTextSize(6f,true)
                .setBadgeGravity(Gravity.END or Gravity.TOP)
        })
        mModel.mLayoutMarTopLiveData.observe(this, Observer {
            // The emitted value goes through the dp extension, so 20 becomes 20.dp pixels. If the
            // params are not MarginLayoutParams, the safe cast gives null and nothing changes. The
            // margin is set on the existing params object without requestLayout.
            val params = requireView().findViewById<LinearLayout>(R.id.layout_item).layoutParams as? ViewGroup.MarginLayoutParams
            params?.topMargin = it.dp
        })
    }

    private fun initListener(){
        // Every listener points at this fragment, so onClick switches on the view id.
        requireView().findViewById<ImageView>(R.id.img_ad).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.inviteLayout).setOnClickListener(this)
        requireView().findViewById<BLTextView>(R.id.tv_look_equities).setOnClickListener(this)
        requireView().findViewById<BLTextView>(R.id.tv_vip_level).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_customer_service_item).setOnClickListener(this)
    }

    private fun initVipLayout(){
        // The flag comes from the default preferences, not user_config_sp. Both branches set the
        // same views, so either state fully overwrites the other.
        if(SPUtils.getInstance().getBoolean("vipIsShow",false)){
            val llp = LinearLayout.LayoutParams(match_parent, wrap_content) //android:layout_height="211dp"
            llp.height = 211.dp
            requireView().findViewById<ConstraintLayout>(R.id.cl_head).layoutParams = llp
            // The avatar's top, start and bottom constraints are cleared first so the new ones
            // don't conflict. It is then pinned 15 dp from the start and 64 dp from the top.
            val set1 = ConstraintSet()
            set1.clone(requireView().findViewById<ConstraintLayout>(R.id.cl_head))
            set1.clear(requireView().findViewById<CircleImageView>(R.id.iv_head_portrait).id, TOP)
            set1.clear(requireView().findViewById<CircleImageView>(R.id.iv_head_portrait).id, START)
            set1.clear(requireView().findViewById<CircleImageView>(R.id.iv_head_portrait).id, BOTTOM)
            set1.connect(requireView().findViewById<CircleImageView>(R.id.iv_head_portrait).id, START, PARENT_ID, START, 15.dp) //layout_marginStart="15dp"
            set1.connect(requireView().findViewById<CircleImageView>(R.id.iv_head_portrait).id, TOP, PARENT_ID, TOP, 64.dp)
            set1.applyTo(requireView().findViewById<ConstraintLayout>(R.id.cl_head))

            requireView().findViewById<ConstraintLayout>(R.id.cl_head)
                    .setBackgroundResource(R.mipmap.bg_me_head_vip)
            // The 147 dp VIP card is pulled up by an 82 dp negative margin so it overlaps the 211
            // dp header, leaving 211 - 82 = 129 dp of header uncovered.
            val llp1 = LinearLayout.LayoutParams(match_parent, match_parent)//android:layout_height="147dp"
            llp1.height = 147.dp
            llp1.setMargins(
                15.dp,
                (-82).dp,
                15.dp,
                0
            ) //android:layout_marginStart="15dp"	android:layout_marginTop="-82dp"	android:layout_marginEnd="15dp"android:layout_width="match_parent"
            requireView().findViewById<FrameLayout>(R.id.fl_vip).layoutParams = llp1
            requireView().findViewById<FrameLayout>(R.id.fl_vip)
                    .setBackgroundResource(R.mipmap.bg_vip)

            // cl_vip is visible only in this branch and gone in the other.
            requireView().findViewById<ConstraintLayout>(R.id.cl_vip)
                .visibility = View.VISIBLE
        }else{
            // The non-VIP header is 175 dp tall, and the avatar is centred vertically instead of
            // pinned from the top.
            val llp = LinearLayout.LayoutParams(match_parent, wrap_content) //android:layout_height="175dp"
            llp.height = 175.dp
            requireView().findViewById<ConstraintLayout>(R.id.cl_head).layoutParams = llp
            val set1 = ConstraintSet()
            set1.clone(requireView().findViewById<ConstraintLayout>(R.id.cl_head))
            // Bottom is not cleared here because centerVertically connects both top and bottom to
            // the parent.
            set1.clear(requireView().findViewById<CircleImageView>(R.id.iv_head_portrait).id, TOP) //android:layout_centerVertical="true"
            set1.clear(requireView().findViewById<CircleImageView>(R.id.iv_head_portrait).id, START)
            set1.connect(requireView().findViewById<CircleImageView>(R.id.iv_head_portrait).id, START, PARENT_ID, START, 15.dp) //layout_marginStart="15dp"
            set1.centerVertically(requireView().findViewById<CircleImageView>(R.id.iv_head_portrait).id, PARENT_ID)
            set1.applyTo(requireView().findViewById<ConstraintLayout>(R.id.cl_head))

            requireView().findViewById<ConstraintLayout>(R.id.cl_head)
                    .setBackgroundResource(R.mipmap.bg_me_head_no_vip)
            // The card shrinks to 90 dp with a -40 dp top margin and a transparent background, so
            // 175 - 40 = 135 dp of header stays uncovered.
            val llp1 = LinearLayout.LayoutParams(match_parent, match_parent)//android:layout_height="90dp"
            llp1.height = 90.dp
            llp1.setMargins(
                15.dp,
                (-40).dp,
                15.dp,
                0
            ) //android:layout_marginStart="15dp"	android:layout_marginTop="-40dp"	android:layout_marginEnd="15dp"android:layout_width="match_parent"
            requireView().findViewById<FrameLayout>(R.id.fl_vip).layoutParams = llp1
            requireView().findViewById<FrameLayout>(R.id.fl_vip)
                    .setBackgroundResource(R.color.public_color_transparent)

            requireView().findViewById<ConstraintLayout>(R.id.cl_vip)
                .visibility = View.GONE
        }
    }

    private fun initMyGameHasUpdateSize() {
        val gameSize = SPUtils.getInstance().getInt("has_update_game_size")
        // Counts above 9 show as "9+": 12 gives "9+", 5 gives "5".
        val gameSizeTxt = if (gameSize > 9) "9+" else gameSize.toString()

        // The badge shows only when the count is non-zero and is_badge_should_show is true.
        // Otherwise it is hidden.
        if (gameSize != 0 && SPUtils.getInstance().getBoolean("is_badge_should_show")) {
            showBadgeView(gameSizeTxt)
        } else {
            hideBadgeView()
        }
    }

    private fun openVipWeb(){
        // Reads the same file as mUserSpUtils. A logged-in user opens the VIP page with the user
        // id appended as the id query parameter. A logged-out user goes to the model's login flow
        // instead.
        val cookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if(cookie.isNotEmpty()){
            val uid = SPUtils.getInstance("user_config_sp").getInt("user_id")
            WebActivity.startWebActivity(mActivity, HttpConfig.MY_VIP + "?id=" + uid)
            UmengEventUtils.MeOnClickEvent.um_OnClick_Me_Personal_VIP(mActivity, "vip权益", mModel.mVipLevel)
        }else{
            mModel.onLogin()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.player.gamestation.R.id.img_ad -> {
                // With no ad loaded, nothing happens and no analytics event is sent. Types 1 to 4
                // open a web page, product detail, a theme or the limited-time discount page. Any
                // other type records the click but navigates nowhere.
                val bean = mModel.mAdBean
                if (bean != null) {
                    when (bean.type) {
                        1 -> {//Web
                            WebActivity.startWebActivity(mActivity, bean.url)
                        }
                        2 -> {//商品
                            GameDetailMainActivity.startGameDetailMainActivity(mActivity, bean.productId, "我的页面-广告位")
                        }
                        3 -> {//专题
                            startFragment(ThemeFragment.newInstance(bean.themeId, bean.skipDesc))
                        }
                        4 -> {//限时折扣
                            startFragment(LimitTimeDiscountFragment.newInstance())
                        }
                    }
                    UmengEventUtils.MeOnClickEvent.um_OnClick_Me_Ad(mActivity)
                }
            }
            com.player.gamestation.R.id.inviteLayout -> {//邀请有礼
                // Runs only when invite info is loaded. jumpUrl here is that bean's field.
                mModel.mInviteInfoBean?.run {
                    WebActivity.startWebActivity(mActivity, jumpUrl)
                    UmengEventUtils.MeOnClickEvent.um_OnClick_Invite_Friend(mActivity)
                }
            }
            // Both VIP labels share one action.
            com.player.gamestation.R.id.tv_look_equities, com.player.gamestation.R.id.tv_vip_level -> {//查看vip权益
                openVipWeb()
            }
            com.player.gamestation.R.id.ll_customer_service_item -> {//我的客服
                // Opens the customer-service screen first, then records the click as an analytics
                // event.
                openCustomerService()
                UmengEventUtils.MeOnClickEvent.um_OnClick_Me_MyCustomerService(mActivity)
            }
        }
    }

    private fun showBadgeView(badgeText: String) {
        // Placed at the start of its target and centred vertically. The padding is already
        // converted to pixels, which is why the dp flag is false. Text is 10 sp on a fixed
        // red-toned background color.
        mQBadgeViewMyGame
                .bindTarget(requireView().findViewById<View>(R.id.view_my_game_badge_target))
                .setBadgeText(badgeText)
                .setShowShadow(false)
                .setBadgePadding(4.dp.toFloat(), false)
            .setBadgeTextSize(10f,true)
                .setBadgeBackgroundColor(ColorUtils.getColor(R.color.public_color_f84d56))
                .setBadgeGravity(Gravity.START or Gravity.CENTER_VERTICAL)
    }

    private fun hideBadgeView() {
        // Hides the badge without animation.
        mQBadgeViewMyGame.hide(false)
    }

    private fun openCustomerService(){
        // Opens the customer-service activity with a fixed consult source and title.
        val info = ConsultSource("sourceUrl", "我的客服", "custom information string")
        Unicorn.openServiceActivity(mActivity, "小爱客服", info)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Posts tab index 0 every time this page becomes visible.
        EventBus.getDefault().post(TabSelectedEvent(0))

        // Skipped until onLazyInitView has cleared isFirstLoad. After that, every visibility
        // refetches games, ad and invite info, re-reads the cookie to choose the display, and
        // refreshes the game badge from preferences.
        if (!isFirstLoad) {
            mModel.getMyGame()
            mModel.getAd()
            mModel.getInviteInfo()
            val cookie = mUserSpUtils.getString("login_cookie")
            if (cookie.isNotEmpty()) {
                mModel.updateUi()
            }else{
                mModel.updateUnLoginUi()
            }

            initMyGameHasUpdateSize()
        }
        // Dismisses any model dialog and records a page event on every visibility, the first
        // included.
        mModel.dismissDialog()
        UmengEventUtils.MePageEvent.um_OnPage_Me(context)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Cleared before loading so that later onSupportVisible calls run the refresh themselves.
        isFirstLoad = false

        // Same loading sequence as the reload branch of onSupportVisible, but without the badge
        // refresh, which initView already did.
        mModel.getMyGame()
        mModel.getAd()
        mModel.getInviteInfo()
        val cookie = mUserSpUtils.getString("login_cookie")
        if (cookie.isNotEmpty()) {
            mModel.updateUi()
        }else{
            mModel.updateUnLoginUi()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this)
    }

}
