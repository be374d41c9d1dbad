/*
 * Backs a game-coin recharge screen. It fetches the coin balance, the first-recharge status, the
 * pay channels and an intro text from the API, and turns the typed amount into a pay amount and an
 * arrival amount that are shown through observable fields. initView resets the form and creates
 * the two lateinit LiveData holders, so it must run before getFirstOrContinueDiscount or
 * getPayChannel deliver a result. initDiscountLayout reads a GameDetailBean to choose which
 * discount layout is visible and sets discount and mRebateRatio. onPayTextChange then uses both on
 * every keystroke. Money is held as whole cents in Int and shown divided by 100 with two decimals.
 */
package com.calrevex.one.player.ui.game_detail.game_coin

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.basesdk.binding.edit.OnTextChangeListener
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GameDetailBean
import com.calrevex.one.player.entity.PayChannel
import com.calrevex.one.player.entity.PayRequestBean
import com.calrevex.one.player.entity.PlatformIntroduceBean
import com.calrevex.one.player.net.API

class GameCoinRechargeModel(application: Application) : CommonViewModel(application) {
    val mGameIconUrl = ObservableField("")
    val mGameName = ObservableField("")

    /**
     * Shows the balance format filled with 0 until getGameCoin replaces it with the fetched value.
     */
    val mGameCoinBalance = ObservableField(
            String.format(
                    StringUtils.getString(R.string.game_coin_balance),
                    0))

    val mRechargeRebateRatio = ObservableField(
            String.format(
                    StringUtils.getString(R.string.recharge_rebate_ratio),
                    ""))
    val mRechargeRebateVisible = ObservableField(View.VISIBLE)

    /**
     * Set only by the showDiscount 3 branch of initDiscountLayout, from the bean's oldDiscountF.
     */
    val mOldDiscountMutableLiveData = MutableLiveData<String>()

    //首充/续充折扣样式显示
    val mDiscountFirstContinueSameLayoutVisible = ObservableField(View.GONE)
    val mDiscountFirstContinueNotSameLayoutVisible = ObservableField(View.GONE)
    val mDiscountLimitActLayoutVisible = ObservableField(View.GONE)

    /**
     * These are display strings filled from the bean's formatted ...F values; the numeric discount
     * used for pricing is the separate discount field.
     */
    val mDiscount = ObservableField("0")
    val mOldDiscount = ObservableField("0")
    val mContinueDiscount = ObservableField("0")
    val mLimitTime = ObservableField("")

    val mDiscountFirstOrContinue = ObservableField("首充")

    val mGameCoinRechargeContent = ObservableField("")
    val mPriceProtectedLayoutVisible = ObservableField(View.GONE)
    /**
     * Holds a color resource id, switched between grey and dark together with mPayBtnEnable.
     */
    val mBtnTextColor = ObservableField(R.color.public_A2A2A2)

    val mPayEditText = ObservableField("")
    val mPayBtnEnable = ObservableField(false)
    val mPayBtnText = ObservableField<String>("支付")
    val mArrivalMoney = ObservableField("0")
    /**
     * Holds 0 while the input is empty or rejected and 1 once a usable amount is entered; reset to
     * 0 by initView.
     */
    val mPayEditStyle = ObservableField(0)
    /**
     * Reused across getPayChannel calls: it is cleared and refilled, and this same list instance
     * is posted to mPayChannelLiveData.
     */
    val mPayChannelList = ArrayList<PayChannel>()


    fun onBack() {
        pop()
    }

    /**
     * Both amounts are in cents: typing 50 gives mRechargeMoney 5000.
     */
    var mRechargeMoney: Int = 0 //充值金额
    var mPayMoney: Int = 0 //支付金额
    /**
     * Acts as a percentage multiplier on the recharge amount; 100 and 0 both make the pay amount
     * equal the recharge amount in onPayTextChange.
     */
    var discount: Int = 100
    var mIsFirstRecharge = true
    /**
     * Must be assigned before the first text change that takes the full-price branch, since that
     * branch reads isNoDiscount.
     */
    lateinit var mGameDetailBean: GameDetailBean
    /**
     * A new instance is created by each initView call, so observers attached to an earlier
     * instance stop receiving values; reading it before the first initView throws.
     */
    lateinit var mIsFirstRechargeLiveData: MutableLiveData<Boolean>
    lateinit var mPayChannelLiveData: MutableLiveData<MutableList<PayChannel>>

    /**
     * Resets the input, the button and the amounts to their empty state; it leaves the discount
     * layout fields and mRebateRatio to initDiscountLayout.
     */
    fun initView() {
        mPayBtnEnable.set(false)
        mBtnTextColor.set(R.color.public_A2A2A2)
        mPayEditText.set("")
        mPayBtnText.set("支付")
        mArrivalMoney.set("0")
        mPayEditStyle.set(0)
        mPayChannelLiveData = MutableLiveData()
        mRechargeMoney = 0
        mPayMoney = 0
        discount = 100
        mIsFirstRecharge = true
        mIsFirstRechargeLiveData = MutableLiveData()
    }

    /**
     * Fraction added as a bonus on the arrival amount: firstPayCommon 10 gives 0.1.
     */
    var mRebateRatio: Float = 0f


    //显示折扣位置
    fun initDiscountLayout(gameDetailBean: GameDetailBean, isFirstRecharge: Boolean) {
        mPriceProtectedLayoutVisible.set(gameDetailBean.isPriceProtectedVisible)

        mRebateRatio = gameDetailBean.firstPayCommon * 0.01f
        // Price protection and the rebate ratio are set for every bean; a showDiscount value
        // outside 0..3 leaves the layouts and discount as they were.
        when (gameDetailBean.showDiscount) {
            0 -> {
                mDiscountFirstContinueSameLayoutVisible.set(View.GONE)
                mDiscountFirstContinueNotSameLayoutVisible.set(View.GONE)
                mDiscountLimitActLayoutVisible.set(View.GONE)
                discount = gameDetailBean.discount
            }
            1 -> {
                mDiscountFirstContinueSameLayoutVisible.set(View.VISIBLE)
                mDiscountFirstContinueNotSameLayoutVisible.set(View.GONE)
                mDiscountLimitActLayoutVisible.set(View.GONE)
                // If neither flag is true, this branch changes only visibility and keeps the
                // previous label, mDiscount and discount.
                if (gameDetailBean.isOnlyFirstRecharge) {
                    mDiscountFirstOrContinue.set("首充")
                    mDiscount.set(gameDetailBean.firstDiscountF)
                    // isFirstRecharge chooses the first-recharge discount or the regular one,
                    // while the label is set the same way in both cases.
                    discount = if (isFirstRecharge) gameDetailBean.firstRechargeDiscount else gameDetailBean.discount
                    KLog.e("只有首充--首充" + gameDetailBean.firstRechargeDiscount + " 续充" + gameDetailBean.discount + " discount=" + discount + " isFirstRecharge=" + isFirstRecharge)
                } else if (gameDetailBean.isFirstRechargeContinueSame) {
                    mDiscountFirstOrContinue.set("首/续充")
                    mDiscount.set(gameDetailBean.discountF)
                    discount = gameDetailBean.discount
                }
            }

            2 -> {
                mDiscountFirstContinueSameLayoutVisible.set(View.GONE)
                mDiscountFirstContinueNotSameLayoutVisible.set(View.VISIBLE)
                mDiscountLimitActLayoutVisible.set(View.GONE)
                mDiscount.set(gameDetailBean.firstDiscountF)
                mContinueDiscount.set(gameDetailBean.continueDiscountF)
                // Both discounts are displayed, but only one of them drives pricing, chosen by
                // isFirstRecharge.
                discount = if (isFirstRecharge) gameDetailBean.firstRechargeDiscount else gameDetailBean.discount//当前折扣
                KLog.e("首续充不一样--首充" + gameDetailBean.firstRechargeDiscount + " 续充" + gameDetailBean.discount + " discount=" + discount + " isFirstRecharge=" + isFirstRecharge)
            }

            3 -> {
                mDiscountFirstContinueSameLayoutVisible.set(View.GONE)
                mDiscountFirstContinueNotSameLayoutVisible.set(View.GONE)
                mDiscountLimitActLayoutVisible.set(View.VISIBLE)
                mDiscount.set(gameDetailBean.limitDiscountF)
                // Uses value=, so this must run on the main thread.
                mOldDiscountMutableLiveData.value = gameDetailBean.oldDiscountF
                mLimitTime.set(gameDetailBean.residueTimeF)
                // The limited discount applies regardless of isFirstRecharge.
                discount = gameDetailBean.limitDiscount
            }

        }
    }


    fun getPlatformIntroduce() {
        val apiService: API = RetrofitHomeFactory.getInstance().create(API::class.java)
        apiService.getPlatformIntroduce(2).compose(RxHelp.io_main())
                .subscribe(object : BaseObserver<PlatformIntroduceBean>() {
                    override fun onSucceed(data: PlatformIntroduceBean?) {
                        mGameCoinRechargeContent.set(data!!.content)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        toast(msg)
                    }
                })
    }

    fun getGameCoin(productId: Int) {
        val apiService: API = RetrofitHomeFactory.getInstance().create(API::class.java)
        apiService.getProductGameCoin(productId).compose(RxHelp.io_main())
                .subscribe(object : BaseObserver<String>() {
                    override fun onSucceed(data: String?) {
                        if (data != null) {
                            // Caches the raw balance, an integer in cents, per product under a key
                            // built from productId, then shows it divided by 100: "1234" displays
                            // as 12.34.
                            SPUtils.getInstance("user_config_sp").put("user_game_coin$productId", data.toInt())
                            mGameCoinBalance.set(String.format(StringUtils.getString(R.string.game_coin_balance), String.format("%.2f", (data.toFloat() / 100))))
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        toast(msg)
                    }
                })

    }


    fun getFirstOrContinueDiscount(productId: Int) {
        val apiService: API = RetrofitHomeFactory.getInstance().create(API::class.java)
        apiService.getFirstOrContinueDiscount(productId).compose(RxHelp.io_main())
                .subscribe(object : BaseObserver<Boolean>() {
                    override fun onSucceed(data: Boolean?) {
                        mIsFirstRecharge = data!!
                        mIsFirstRechargeLiveData.value = mIsFirstRecharge
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        toast(msg)
                        // On failure the user is treated as a first-time payer, so the
                        // first-recharge discount applies wherever isFirstRecharge is consulted.
                        mIsFirstRecharge = true
                        mIsFirstRechargeLiveData.value = true
                    }
                })
    }


    fun getPayChannel() {
        // showLoading is paired with dismissDialog in both callbacks, so the loading dialog closes
        // whether the call succeeds or fails.
        showLoading()
        val apiService: API = RetrofitHomeFactory.getInstance().create(API::class.java)
        apiService.getPayChannel2(PayRequestBean.getProductIdWithPkgName()).compose(RxHelp.io_main())
                .subscribe(object : BaseObserver<MutableList<PayChannel>>() {
                    override fun onSucceed(payChannelList: MutableList<PayChannel>?) {
                        mPayChannelList.clear()
                        mPayChannelList.addAll(payChannelList!!)
                        mPayChannelLiveData.value = mPayChannelList
                        dismissDialog()
                        KLog.e("====payChannelList  --  $payChannelList ====")
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        toast(msg)
                        // Observers receive null on failure and must tell it apart from an empty
                        // list.
                        mPayChannelLiveData.value = null
                        dismissDialog()
                    }
                })
    }


    /**
     * Receives the whole current text of the amount box on each change and recomputes both amounts
     * from that text alone.
     */
    val onPayTextChange = object : OnTextChangeListener {
        override fun change(s: String) {
            mPayEditText.set(s)
            if (s.toIntOrNull()?.let { it <= Int.MAX_VALUE / 100 } == true) {
                // Amounts are held in cents. Input that is not a whole number, or too large to
                // multiply by 100 within Int, is treated as an empty box.
                mRechargeMoney = (s.toInt()) * 100

                if (discount != 100 && discount != 0) {
                    // Example: input 50 with discount 50 gives 5000 × 0.5 = 2500 cents to pay,
                    // while the arrival amount stays the full 50.00.
                    mPayMoney = ((s.toInt() * 100).toFloat() * (discount.toFloat() / 100f)).toInt() //充值币 * 折扣 = 支付
                    KLog.e("====== mRechargeMoney -- $mRechargeMoney  -----  mPayMoney -- $mPayMoney =======")
                    mArrivalMoney.set(String.format("%.2f", ((mRechargeMoney.toFloat() / 100))))
                } else {
                    mPayMoney = (s.toInt()) * 100
                    // Example at full price with mRebateRatio 0.1: input 50 gives 50 + 50 × 0.1 =
                    // 55.00 arriving while 50.00 is paid; mRechargeMoney / 100 is integer division
                    // and exact, because mRechargeMoney was built as a multiple of 100.
                    if (mGameDetailBean.isNoDiscount) {
                        mArrivalMoney.set(String.format("%.2f", (mRechargeMoney / 100) + ((mPayMoney.toFloat() / 100) * mRebateRatio)))
                    } else {
                        mArrivalMoney.set(String.format("%.2f", ((mRechargeMoney.toFloat() / 100))))
                    }
                }

                mPayBtnEnable.set(true)
                mBtnTextColor.set(R.color.public_1E1E1E)
                // The button label shows the pay amount, not the recharge amount.
                mPayBtnText.set(String.format(StringUtils.getString(R.string.recharge_game_coin_pay), String.format("%.2f", (mPayMoney.toFloat() / 100))))
                mPayEditStyle.set(1)
            } else {
                // On rejected input only the displayed fields are reset; mRechargeMoney and
                // mPayMoney keep their last values.
                mPayBtnEnable.set(false)
                mBtnTextColor.set(R.color.public_A2A2A2)
                mPayBtnText.set(StringUtils.getString(R.string.pay))
                mPayEditStyle.set(0)
                mArrivalMoney.set("0")
            }
        }
    }


}
