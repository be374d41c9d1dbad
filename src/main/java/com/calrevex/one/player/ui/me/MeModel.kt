/*
 * Backs the "me" screen: a view model whose observable fields and LiveData drive the
 * login-dependent layout, counters, balances, ad banner and invite banner, and whose click
 * handlers open the matching fragments. Login state lives in isLogin. It is true when
 * "login_cookie" in the "user_config_sp" preferences is non-empty, and it is reread whenever
 * updateLoginUi or updateUnLoginUi runs. updateUi fetches the user center data, applies it through
 * updateLoginUi and then chains getMessageCount; a failure with code 611 clears the user
 * preferences and switches to the logged-out state. initView reads the channel and the VIP display
 * flag, so it should run before updateLoginUi for those settings to take effect. getAd and
 * getInviteInfo load independently, and each sets only its own banner fields.
 */
package com.calrevex.one.player.ui.me

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.calrevex.one.basesdk.config.Constant
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.AppDeviceUtils
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.AdBean
import com.calrevex.one.player.entity.AppInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.entity.InviteInfoBean
import com.calrevex.one.player.entity.MeCenterBean
import com.calrevex.one.player.entity.MessageCountBean
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.event.UpdateMessageCountEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.activity.LoginActivity
import com.calrevex.one.player.ui.me.download_manager.DownloadManagerFragment
import com.calrevex.one.player.ui.me.feedback.FeedbackFragment
import com.calrevex.one.player.ui.me.gamecoin.GameCoinFragment
import com.calrevex.one.player.ui.me.gift.MyCouponFragment
import com.calrevex.one.player.ui.me.gift.MyGiftPkgFragment
import com.calrevex.one.player.ui.me.message.MessageCenterFragment
import com.calrevex.one.player.ui.me.my_collect.MyCollectFragment
import com.calrevex.one.player.ui.me.my_customer_service.MyCustomerServiceFragment
import com.calrevex.one.player.ui.me.my_game.MyGameFragment
import com.calrevex.one.player.ui.me.personal.PersonalCenterFragment
import com.calrevex.one.player.ui.me.recharge.MyAccountFragment
import com.calrevex.one.player.ui.me.settings.MySettingsFragment
import com.calrevex.one.player.utils.QiyuUtils
import com.player.gamestation.umeng.utils.UmengEventUtils

import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

class MeModel(application: Application) : CommonViewModel(application) {

    /**
     * The two layout fields start in the logged-out arrangement, and updateLoginUi and
     * updateUnLoginUi always set them as an opposite pair.
     */
    var mLayoutUnLoginVisible = ObservableField<Int>(View.VISIBLE)
    var mLayoutLoginVisible = ObservableField<Int>(View.GONE)

    /**
     * Counter badges stay hidden until updateLoginUi shows them; updateUnLoginUi hides them again.
     */
    var mMyGameNumVisible = ObservableField<Int>(View.GONE)
    var mMyCollectNumVisible = ObservableField<Int>(View.GONE)
    var mMyGiftNumVisible = ObservableField<Int>(View.GONE)
    var mMyCouponsNumVisible = ObservableField<Int>(View.GONE)

    /**
     * Both start visible; initView hides the balance layout for the channels it lists.
     */
    var mBalanceLayoutVisible = ObservableField<Int>(View.VISIBLE)
    var mGameCoinLayoutVisible = ObservableField<Int>(View.VISIBLE)

    /**
     * Shown only when updateLoginUi runs while mVipIsShow is true.
     */
    var mTvVipLevelVisible = ObservableField<Int>(View.GONE)

    fun onPopupToMe() {
        popToFragment(MeFragment.newInstance())
    }

    var mUserHeadErrorIcon = ObservableField<Int>(R.mipmap.icon_head_portrait_unlogin)
    var mIconError = ObservableField<Int>(R.drawable.drawable_default_small)
    var mUserHeadUrl = ObservableField<String>("")
    var mNickName = ObservableField<String>("")
    var mUserPhone = ObservableField<String>("")
    var mMyGameNum = ObservableField<String>("")
    var mMyCollectNum = ObservableField<String>("")
    /**
     * Gift, coupon, balance and game coin texts default to "0", the same value updateUnLoginUi
     * writes back on logout, while the game and collect counts start empty.
     */
    var mMyGiftNum = ObservableField<String>("0")
    var mMyCouponsNum = ObservableField<String>("0")
    var mBalance = ObservableField<String>("0")
    var mGameCoin = ObservableField<String>("0")
    var mHeadPortrait = ObservableField<String>("")
    /**
     * Mirrors isLogin; updateLoginUi and updateUnLoginUi set it from the freshly read login state.
     */
    val mHeadIconClickEnable = ObservableField<Boolean>(false)

    /**
     * Receives the total unread count after each successful getMessageCount; it is not set on
     * failure, so observers keep the last value.
     */
    val mMessageTotalCountLiveData = MutableLiveData<Int>()

    /**
     * Chooses the login path: when the default preferences hold hasOneKeyLogin as true, a
     * OneKeyLoginEvent is posted on the default EventBus for whichever subscriber handles it;
     * otherwise LoginActivity is started directly.
     */
    fun onLogin() {
        if (SPUtils.getInstance().getBoolean("hasOneKeyLogin", false)) {
            EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
        } else {
            startActivity(LoginActivity::class.java)
        }
    }

    /**
     * 个人中心
     */
    fun onPersonalCenter() {
        // Handlers that need an account check isLogin, open the fragment and log a click event,
        // and otherwise fall back to onLogin; isLogin can lag behind the stored cookie until
        // updateLoginUi or updateUnLoginUi rereads it.
        if (isLogin) {
            startFragment(PersonalCenterFragment.newInstance())
            UmengEventUtils.MeOnClickEvent.um_OnClick_Me_Personal(Utils.getApp())
        } else {
            onLogin()
        }
    }

    fun onGotoRecharge() {
        if (isLogin) {
            startFragment(MyAccountFragment.newInstance())
            UmengEventUtils.MeOnClickEvent.um_OnClick_Me_Balance(Utils.getApp())
        } else {
            onLogin()
        }
    }

    fun onGotoGameCoin() {
        if (isLogin) {
            startFragment(GameCoinFragment.newInstance())
        } else {
            onLogin()
        }
    }

    /**
     * 下载管理
     */
    fun onDownloadManager() {
        // Download manager, my game, customer service and settings open without the login check.
        startFragment(DownloadManagerFragment.newInstance())
    }

    /**
     * 消息中心
     */
    fun onMessageCenter() {
        if (isLogin) {
            startFragment(MessageCenterFragment.newInstance())
            UmengEventUtils.MeOnClickEvent.um_OnClick_Me_Message(Utils.getApp())
        } else {
            onLogin()
        }
    }

    /**
     * 我的游戏
     */
    fun onMyGame() {
        startFragment(MyGameFragment.newInstance())
        UmengEventUtils.MeOnClickEvent.um_OnClick_Me_MyGame(Utils.getApp())
    }

    /**
     * 我的收藏
     */
    fun onMyCollect() {
        if (isLogin) {
            startFragment(MyCollectFragment.newInstance())
            UmengEventUtils.MeOnClickEvent.um_OnClick_Me_MyCollect(Utils.getApp())
        } else {
            onLogin()
        }
    }

    /**
     * 我的礼包
     */
    fun onMyGiftPkg() {
        if (isLogin) {
            startFragment(MyGiftPkgFragment.newInstance())
            UmengEventUtils.MeOnClickEvent.um_OnClick_Me_MyGift(Utils.getApp())
        } else {
            onLogin()
        }
    }

    /**
     * 我的优惠券
     */
    fun onMyCoupon() {
        if (isLogin) {
            startFragment(MyCouponFragment.newInstance())
            UmengEventUtils.MeOnClickEvent.um_OnClick_Me_MyCoupon(Utils.getApp())
        } else {
            onLogin()
        }
    }

    /**
     * 问题与建议
     */
    fun onFeedback() {
        if (isLogin) {
            startFragment(FeedbackFragment.newInstance())
            UmengEventUtils.MeOnClickEvent.um_OnClick_Me_Feedback(Utils.getApp())
        } else {
            onLogin()
        }
    }

    /**
     * 我的客服
     */
    fun onMyCustomerService() {
        startFragment(MyCustomerServiceFragment.newInstance())
    }

    /**
     * 设置
     */
    fun onMySettings() {
        startFragment(MySettingsFragment.newInstance())
        UmengEventUtils.MeOnClickEvent.um_OnClick_Me_Setting(Utils.getApp())
    }


    /**
     * Loads every stored AppInfo row through LitePal asynchronously and hands the result to
     * MeModelGetMyGameClosure together with this model.
     */
    fun getMyGame() {
        LitePal.findAllAsync<AppInfo>(AppInfo::class.java).listen(MeModelGetMyGameClosure(this))
    }

    /**
     * Labels for the balance and game coin entries; initView may overwrite them per channel.
     */
    var mTvBalance = ObservableField<String>(StringUtils.getString(R.string.balance))
    var mTvGameCoin = ObservableField<String>(StringUtils.getString(R.string.game_coin))
    var mGameCoinColor = ObservableField<Int>(R.color.other_num_color)

    /**
     * Placeholder text; updateLoginUi replaces it with the prefix plus memberGrade when the VIP
     * label is enabled.
     */
    val mTvVipLevel = ObservableField<String>("等级:V1")

    val mGameIcon1 = ObservableField<String>("")
    val mGameIcon2 = ObservableField<String>("")
    val mGameIcon3 = ObservableField<String>("")
    /**
     * Outer layout and per-icon visibility for the game icons, all hidden until initMyGameIcon
     * sets them.
     */
    val mGameIconLayoutVisible = ObservableField<Int>(View.GONE)
    val mGameIcon1Visible = ObservableField<Int>(View.GONE)
    val mGameIcon2Visible = ObservableField<Int>(View.GONE)
    val mGameIcon3Visible = ObservableField<Int>(View.GONE)
    /**
     * Declared before isLogin because property initializers run in declaration order and isLogin
     * reads from this instance.
     */
    private val mUserSPUtils: SPUtils = SPUtils.getInstance("user_config_sp")
    /**
     * Logged in means the stored login_cookie is non-empty; a missing key reads as an empty
     * string, so a fresh install starts logged out.
     */
    internal var isLogin: Boolean = mUserSPUtils.getString("login_cookie").isNotEmpty()

    /**
     * Filled by initView and used only for the channel comparison there.
     */
    private var mChannelName: String = ""

    /**
     * Fills at most three icon slots from the first three games in reverse order, so the highest
     * used index lands in mGameIcon1; for example, a list of five puts indexes 2, 1 and 0 into
     * slots 1, 2 and 3 and ignores the rest.
     */
    internal fun initMyGameIcon(gameList: MutableList<GameBean>) {
        if (gameList.isNotEmpty()) {
            if (gameList.size > 2) {
                mGameIcon1.set(gameList[2].iconUrl)
                mGameIcon2.set(gameList[1].iconUrl)
                mGameIcon3.set(gameList[0].iconUrl)
                mGameIconLayoutVisible.set(View.VISIBLE)
                mGameIcon1Visible.set(View.VISIBLE)
                mGameIcon2Visible.set(View.VISIBLE)
                mGameIcon3Visible.set(View.VISIBLE)
            } else if (gameList.size == 2) {
                mGameIcon1.set(gameList[1].iconUrl)
                mGameIcon2.set(gameList[0].iconUrl)
                mGameIconLayoutVisible.set(View.VISIBLE)
                mGameIcon1Visible.set(View.VISIBLE)
                mGameIcon2Visible.set(View.VISIBLE)
                mGameIcon3Visible.set(View.GONE)
            } else if (gameList.size == 1) {
                mGameIcon1.set(gameList[0].iconUrl)
                mGameIconLayoutVisible.set(View.VISIBLE)
                mGameIcon1Visible.set(View.VISIBLE)
                mGameIcon2Visible.set(View.GONE)
                mGameIcon3Visible.set(View.GONE)
            }
        } else {
            // An empty list hides only the outer layout; the per-icon fields keep their previous
            // URLs and visibility underneath it.
            mGameIconLayoutVisible.set(View.GONE)
        }
    }

    /**
     * Fetches the user center data; on success the UI switches to the logged-in state, and only
     * then is the message count requested, so getMessageCount sees the isLogin value that
     * updateLoginUi just refreshed.
     */
    fun updateUi() {
        val apiService = RetrofitHomeFactory.getInstance().create(API::class.java)
        apiService.getMeCenter().compose(RxHelp.io_main()).subscribe(object : BaseObserver<MeCenterBean>() {
            override fun onSucceed(meCenterBean: MeCenterBean?) {
                updateLoginUi(meCenterBean!!)
                getMessageCount()
            }

            override fun onFailure(errCode: Int, errMsg: String) {
                toast(errMsg)
                // Error code 611 clears every key in the user preferences, including login_cookie,
                // so updateUnLoginUi then reads isLogin as false; other errors only show the
                // message and leave the current state as it is.
                if (errCode == 611) {
                    mUserSPUtils.clear()
                    updateUnLoginUi()
                }
            }
        })
    }

    /**
     * Runs only while logged in; a logged-out model makes no request.
     */
    private fun getMessageCount() {
        if (isLogin) {
            val apiService = RetrofitHomeFactory.getInstance().create(API::class.java)
            apiService.getMessageCount().compose(RxHelp.io_main()).subscribe(object : BaseObserver<MessageCountBean>() {
                override fun onSucceed(messageCount: MessageCountBean?) {
                    // The total, interaction and system counts are cached in the user preferences
                    // under separate keys, and the same total is then pushed to the LiveData and
                    // posted as UpdateMessageCountEvent.
                    mUserSPUtils.put("user_message_count", messageCount!!.total)
                    mUserSPUtils.put("user_message_interact_count", messageCount.userMessage)
                    mUserSPUtils.put("user_message_system_count", messageCount.systemMessage)
                    mMessageTotalCountLiveData.value = messageCount.total
                    EventBus.getDefault().post(UpdateMessageCountEvent(isLogin, messageCount.total))
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }
            })
        }
    }

    /**
     * Copied from the default preferences in initView and read by updateLoginUi; it stays false if
     * initView has not run.
     */
    private var mVipIsShow:Boolean = false

    /**
     * Applies a MeCenterBean: rereads isLogin, caches the head icon and coin values in the user
     * preferences, switches to the logged-in layout pair, shows every counter badge and formats
     * the money fields.
     */
    fun updateLoginUi(meCenterBean: MeCenterBean) {
        isLogin = mUserSPUtils.getString("login_cookie").isNotEmpty()
        // This cache lets updateUnLoginUi show the last avatar, unless the preferences have since
        // been cleared.
        mUserSPUtils.put("user_head_icon", meCenterBean.headIcon)
        mHeadIconClickEnable.set(isLogin)
        mLayoutUnLoginVisible.set(View.GONE)
        mLayoutLoginVisible.set(View.VISIBLE)
        mUserHeadUrl.set(meCenterBean.headIcon)
        mNickName.set(meCenterBean.nickName)
        mUserPhone.set(meCenterBean.userPhone)
        mMyCollectNum.set(meCenterBean.userFavoritesNum.toString())
        mMyGiftNum.set(meCenterBean.userGiftNum.toString())
        mMyCouponsNum.set(meCenterBean.userCouponNum.toString())


        mUserSPUtils.put("user_balance", meCenterBean.userCoin)
        mUserSPUtils.put("user_game_coin", meCenterBean.gameCoin)
        mUserSPUtils.put("user_balance_give", meCenterBean.userSignInCoin)
        // Coin values arrive as integers and are divided by 100 for display: 1234 becomes "12.34"
        // and 5 becomes "0.05", while zero is shown as plain "0" rather than "0.00".
        if (meCenterBean.userCoin == 0) {
            mBalance.set(meCenterBean.userCoin.toString())
        } else {
            val s = String.format("%.2f", meCenterBean.userCoin.toFloat() / 100)
            mBalance.set(s)
        }
        // Game coin follows the same rule as the balance, with zero written as "0".
        if (meCenterBean.gameCoin == 0) {
            mGameCoin.set("0")
        } else {
            val s = String.format("%.2f", meCenterBean.gameCoin.toFloat() / 100)
            mGameCoin.set(s)
        }

        mHeadPortrait.set(meCenterBean.headIcon)

        mMyGameNumVisible.set(View.VISIBLE)
        mMyCollectNumVisible.set(View.VISIBLE)
        mMyGiftNumVisible.set(View.VISIBLE)
        mMyCouponsNumVisible.set(View.VISIBLE)

        // Stored even when the VIP label is hidden.
        mVipLevel = meCenterBean.memberGrade

        // mVipIsShow comes from initView; the label is "等级:" followed by memberGrade, so grade
        // "V3" gives "等级:V3".
        if (mVipIsShow) {
            mTvVipLevelVisible.set(View.VISIBLE)
            mTvVipLevel.set("等级:" + meCenterBean.memberGrade)
        } else {
            mTvVipLevelVisible.set(View.GONE)
        }

        //设置用户头像
        QiyuUtils.setUserHeadIcon(meCenterBean.headIcon)
        // After the fields are set, the head icon and user info are passed on through QiyuUtils.
        QiyuUtils.setUserInfo()
    }

    /**
     * Set only by updateLoginUi; updateUnLoginUi leaves the last grade in place.
     */
    var mVipLevel: String = ""

    /**
     * Resets the screen to the logged-out state: rereads isLogin, swaps the layout pair, hides the
     * badges and VIP label, and zeroes the money, gift and coupon texts; nickname, phone and
     * collect count keep their last values.
     */
    fun updateUnLoginUi() {
        isLogin = mUserSPUtils.getString("login_cookie").isNotEmpty()
        mHeadIconClickEnable.set(isLogin)
        mLayoutUnLoginVisible.set(View.VISIBLE)
        // The avatar comes from the user_head_icon cache written by updateLoginUi, which is empty
        // after the preferences are cleared.
        mUserHeadUrl.set(mUserSPUtils.getString("user_head_icon"))
        mLayoutLoginVisible.set(View.GONE)
        mMyGameNumVisible.set(View.GONE)
        mMyCollectNumVisible.set(View.GONE)
        mMyGiftNumVisible.set(View.GONE)
        mMyCouponsNumVisible.set(View.GONE)

        mBalance.set("0")
        mGameCoin.set("0")
        mMyGiftNum.set("0")
        mMyCouponsNum.set("0")

        mTvVipLevelVisible.set(View.GONE)
    }

    /**
     * Ad banner state; mLayoutMarTopLiveData carries a top margin value of 10 when the ad is shown
     * and 18 when it is not.
     */
    val mAdSrc = ObservableField<String>("")
    val mAdImgRound = ObservableField<Int>(10)
    val mAdImgIsVisible = ObservableField<Int>(View.GONE)
    /**
     * Holds the last non-null ad; a later null or failed response hides the banner without
     * clearing it.
     */
    var mAdBean: AdBean? = null
    val mLayoutMarTopLiveData = MutableLiveData<Int>()

    /**
     * Requests the ad with argument 5; the null check and the non-null check are separate ifs, and
     * exactly one of them matches each response.
     */
    fun getAd() {
        val apiService = RetrofitHomeFactory.getInstance().create(API::class.java)
        apiService.getAd(5).compose(RxHelp.io_main()).subscribe(object : BaseObserver<AdBean>() {
            override fun onSucceed(adBean: AdBean?) {
                if (adBean == null) {
                    mAdImgIsVisible.set(View.GONE)
                    mLayoutMarTopLiveData.value = 18
                }

                if (adBean != null) {
                    mAdBean = adBean
                    mAdSrc.set(adBean.imgUrl)
                    mAdImgIsVisible.set(View.VISIBLE)
                    mLayoutMarTopLiveData.value = 10
                }

            }

            // A failed request is handled like an empty response, plus a toast with the error
            // message.
            override fun onFailure(errCode: Int, errMsg: String) {
                toast(errMsg)
                mAdImgIsVisible.set(View.GONE)
                mLayoutMarTopLiveData.value = 18
            }
        })
    }

    /**
     * Invite banner state; mInviteInfoBean holds the last non-null response and is not cleared
     * when a later request fails or returns null.
     */
    var mInviteInfoBean: InviteInfoBean? = null
    val inviteLayoutVisible = ObservableField<Int>(View.GONE)
    val inviteActName = ObservableField<String>("")
    val inviteActTitle = ObservableField<String>("")
    val inviteIcon = ObservableField<String>("")
    val inviteIconRound = ObservableField<Int>(0)

    fun getInviteInfo() {
        val apiService = RetrofitHomeFactory.getInstance().create(API::class.java)
        apiService.getInviteInfo().compose(RxHelp.io_main()).subscribe(object : BaseObserver<InviteInfoBean>() {
            // A null response hides the invite layout; otherwise the layout is shown, the title,
            // name and icon are filled, and the bean is kept.
            override fun onSucceed(inviteInfo: InviteInfoBean?) {
                if (inviteInfo == null) {
                    inviteLayoutVisible.set(View.GONE)
                }

                if (inviteInfo != null) {
                    inviteLayoutVisible.set(View.VISIBLE)
                    inviteActTitle.set(inviteInfo.activityTitle)
                    inviteActName.set(inviteInfo.activityName)
                    inviteIcon.set(inviteInfo.icon)

                    mInviteInfoBean = inviteInfo
                }
            }

            override fun onFailure(errCode: Int, errMsg: String) {
                toast(errMsg)
                inviteLayoutVisible.set(View.GONE)
            }
        })
    }

    /**
     * Reads the logic channel under the key "channel" and the VIP flag; call it before
     * updateLoginUi so the VIP label setting is already in place.
     */
    fun initView() {
        mChannelName = AppDeviceUtils.getLogicChannel(Utils.getApp(), "channel")

        // For the four listed channels, only the game coin entry is shown, relabelled with the
        // balance string and balance color; every other channel shows both entries with their own
        // labels.
        if (mChannelName == Constant.CHANNEL_176 ||
                mChannelName == Constant.CHANNEL_307 ||
                mChannelName == Constant.CHANNEL_308 ||
                mChannelName == Constant.CHANNEL_307_TEST) {
            mBalanceLayoutVisible.set(View.GONE)
            mGameCoinLayoutVisible.set(View.VISIBLE)

            mTvGameCoin.set(StringUtils.getString(R.string.balance))
            mGameCoinColor.set(R.color.balance_color)
        } else {
            mBalanceLayoutVisible.set(View.VISIBLE)
            mGameCoinLayoutVisible.set(View.VISIBLE)

            mTvBalance.set(StringUtils.getString(R.string.balance))
            mTvGameCoin.set(StringUtils.getString(R.string.game_coin))
            mGameCoinColor.set(R.color.other_num_color)
        }

        // Read from the default preferences, not user_config_sp, so clearing the user preferences
        // on error 611 leaves it unchanged.
        mVipIsShow = SPUtils.getInstance().getBoolean("vipIsShow", false)

    }
}
