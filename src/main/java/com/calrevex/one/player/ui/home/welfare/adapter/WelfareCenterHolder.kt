/*
 * Binds one welfare-center row that previews up to two games from the bean's gift list and up to
 * two from its coupon list, and routes taps on that row. bindData casts mDataBean to
 * WelfareCenterBean, copies the first two entries of each list into fixed slots, and switches the
 * slots and the empty placeholder on or off. It then registers this holder as the click listener
 * for the two section headers and the four game slots. onClick branches on the tapped view's id. A
 * header tap posts a StartFragmentEvent on the default EventBus and logs a UmengEventUtils click,
 * while a slot tap opens GameDetailMainActivity for the product that slot shows.
 */
package com.calrevex.one.player.ui.home.welfare.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.Coupon
import com.calrevex.one.player.entity.Gift
import com.calrevex.one.player.entity.WelfareCenterBean
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.home.welfare.WelfareCouponFragment
import com.calrevex.one.player.ui.home.welfare.WelfareGiftFragment
import com.calrevex.one.player.utils.GlideUtils
import com.player.gamestation.umeng.utils.UmengEventUtils

import org.greenrobot.eventbus.EventBus

/**
 * mActivity is passed to both the detail-activity launch and the analytics call. The holder itself
 * is the one listener shared by all six clickable views.
 */
class WelfareCenterHolder(val mActivity: Activity, itemView: View) :
    BaseHolderRV<WelfareCenterBean>(itemView), View.OnClickListener {
    /**
     * Gift section: a header, two game slots (each with icon, name and count) and an empty-state
     * layout. The coupon section from rl_coupon onward has the same structure.
     */
    private val rlWelfareGift: RelativeLayout = itemView.findViewById(R.id.rl_gift)
    private val tvWelfareTypeGift: TextView = itemView.findViewById(R.id.tv_welfare_type_gift)
    private val tvWelfareTypeDescGift: TextView = itemView.findViewById(R.id.tv_welfare_type_desc_gift)
    private val ivMoreGift: ImageView = itemView.findViewById(R.id.iv_more_gift)
    private val rlGiftGame1: RelativeLayout = itemView.findViewById(R.id.rl_gift_game1)
    private val ivGameIconGift1: ImageView = itemView.findViewById(R.id.iv_game_icon_gift_1)
    private val tvGameNameGift1: TextView = itemView.findViewById(R.id.tv_game_name_gift_1)
    private val tvGameWelfareNumGift1: TextView = itemView.findViewById(R.id.tv_game_welfare_num_gift_1)
    private val rlGiftGame2: RelativeLayout = itemView.findViewById(R.id.rl_gift_game2)
    private val ivGameIconGift2: ImageView = itemView.findViewById(R.id.iv_game_icon_gift_2)
    private val tvGameNameGift2: TextView = itemView.findViewById(R.id.tv_game_name_gift_2)
    private val tvGameWelfareNumGift2: TextView = itemView.findViewById(R.id.tv_game_welfare_num_gift_2)
    private val llGiftNone: LinearLayout = itemView.findViewById(R.id.ll_gift_none)
    private val rlWelfareCoupon: RelativeLayout = itemView.findViewById(R.id.rl_coupon)
    private val tvWelfareTypeCoupon: TextView = itemView.findViewById(R.id.tv_welfare_type_coupon)
    private val tvWelfareTypeDescCoupon: TextView = itemView.findViewById(R.id.tv_welfare_type_desc_coupon)
    private val ivMoreCoupon: ImageView = itemView.findViewById(R.id.iv_more_coupon)
    private val rlCouponGame1: RelativeLayout = itemView.findViewById(R.id.rl_coupon_game1)
    private val ivGameIconCoupon1: ImageView = itemView.findViewById(R.id.iv_game_icon_coupon_1)
    private val tvGameNameCoupon1: TextView = itemView.findViewById(R.id.tv_game_name_coupon_1)
    private val tvGameWelfareNumCoupon1: TextView = itemView.findViewById(R.id.tv_game_welfare_num_coupon_1)
    private val rlCouponGame2: RelativeLayout = itemView.findViewById(R.id.rl_coupon_game2)
    private val ivGameIconCoupon2: ImageView = itemView.findViewById(R.id.iv_game_icon_coupon_2)
    private val tvGameNameCoupon2: TextView = itemView.findViewById(R.id.tv_game_name_coupon_2)
    private val tvGameWelfareNumCoupon2: TextView = itemView.findViewById(R.id.tv_game_welfare_num_coupon_2)
    private val llCouponNone: LinearLayout = itemView.findViewById(R.id.ll_coupon_none)

    override fun bindData() {
        // The list size picks the layout. Two or more entries fill both slots, so with three gifts
        // entries 0 and 1 are shown and the third is ignored. One entry shows slot 1 and hides
        // slot 2. An empty list shows only the placeholder.
        val gifts: List<Gift>? = (mDataBean as WelfareCenterBean).gifts
        gifts?.run {
            if (this.size >= 2) {
                val gift = this[0]
                val gift1 = this[1]
                GlideUtils.loadRound(gift.iconUrl, ivGameIconGift1)
                tvGameNameGift1.text = gift.gameName
                tvGameWelfareNumGift1.text = gift.giftsNum
                GlideUtils.loadRound(gift1.iconUrl, ivGameIconGift2)
                tvGameNameGift2.text = gift1.gameName
                tvGameWelfareNumGift2.text = gift1.giftsNum
                // Every branch sets all three visibilities, so the result depends only on this
                // bind and not on what an earlier bind left showing.
                rlGiftGame1.visibility = View.VISIBLE
                rlGiftGame2.visibility = View.VISIBLE
                llGiftNone.visibility = View.GONE
            } else if (this.size == 1) {
                val gift = this[0]
                GlideUtils.loadRound(gift.iconUrl, ivGameIconGift1)
                tvGameNameGift1.text = gift.gameName
                tvGameWelfareNumGift1.text = gift.giftsNum
                rlGiftGame1.visibility = View.VISIBLE
                // Slot 2 keeps any text from an earlier bind, but it is GONE, so that text is not
                // displayed.
                rlGiftGame2.visibility = View.GONE
                llGiftNone.visibility = View.GONE
            } else {
                rlGiftGame1.visibility = View.GONE
                rlGiftGame2.visibility = View.GONE
                llGiftNone.visibility = View.VISIBLE
            }
        }
        // `?.run` skips a null list entirely, so this separate check makes null look the same as
        // an empty list.
        if ((mDataBean as WelfareCenterBean).gifts == null) {
            rlGiftGame1.visibility = View.GONE
            rlGiftGame2.visibility = View.GONE
            llGiftNone.visibility = View.VISIBLE
        }

        // Coupons follow the same size rules as gifts, with couponsNum as the count shown.
        val coupons: List<Coupon>? = (mDataBean as WelfareCenterBean).coupons
        coupons?.run {
            if (this.size >= 2) {
                val coupon = this[0]
                val coupon1 = this[1]
                GlideUtils.loadRound(coupon.iconUrl, ivGameIconCoupon1)
                tvGameNameCoupon1.text = coupon.gameName
                tvGameWelfareNumCoupon1.text = coupon.couponsNum
                GlideUtils.loadRound(coupon1.iconUrl, ivGameIconCoupon2)
                tvGameNameCoupon2.text = coupon1.gameName
                tvGameWelfareNumCoupon2.text = coupon1.couponsNum
                rlCouponGame1.visibility = View.VISIBLE
                rlCouponGame2.visibility = View.VISIBLE
                llCouponNone.visibility = View.GONE
            } else if (this.size == 1) {
                val coupon = this[0]
                GlideUtils.loadRound(coupon.iconUrl, ivGameIconCoupon1)
                tvGameNameCoupon1.text = coupon.gameName
                tvGameWelfareNumCoupon1.text = coupon.couponsNum
                rlCouponGame1.visibility = View.VISIBLE
                rlCouponGame2.visibility = View.GONE
                llCouponNone.visibility = View.GONE
            } else {
                rlCouponGame1.visibility = View.GONE
                rlCouponGame2.visibility = View.GONE
                llCouponNone.visibility = View.VISIBLE
            }
        }
        // Same null handling as for gifts, because `coupons?.run` does nothing when the list is
        // null.
        if ((mDataBean as WelfareCenterBean).coupons == null) {
            rlCouponGame1.visibility = View.GONE
            rlCouponGame2.visibility = View.GONE
            llCouponNone.visibility = View.VISIBLE
        }

        // Listeners are attached only here, so taps are handled only after at least one bind.
        // Binding again simply sets the same listener again.
        rlWelfareGift.setOnClickListener(this)
        rlGiftGame1.setOnClickListener(this)
        rlGiftGame2.setOnClickListener(this)
        rlWelfareCoupon.setOnClickListener(this)
        rlCouponGame1.setOnClickListener(this)
        rlCouponGame2.setOnClickListener(this)
    }

    /**
     * When v is null, v?.id is null and no branch matches, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Posts a new WelfareGiftFragment with false and the tag "welfare" for an EventBus
            // subscriber to handle, then records the header click.
            R.id.rl_gift -> {
                EventBus.getDefault().post(
                    StartFragmentEvent(
                        WelfareGiftFragment.newInstance(),
                        false,
                        "welfare"
                    )
                )
                UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_GameGiftEnter(
                    mActivity,
                    "游戏礼包"
                )
            }

            // A visible slot 1 means bindData found a non-null list with at least one gift. The
            // `!!` and it[0] depend on that, and it[0] is the gift this slot displays.
            R.id.rl_gift_game1 -> {
                (mDataBean as WelfareCenterBean).gifts!!.let {
                    GameDetailMainActivity.startGameDetailMainActivity(
                        mActivity,
                        it[0].productId,
                        "福利页"
                    )
                }
            }

            // Slot 2 is visible only when bindData saw two or more gifts, which matches the index
            // 1 read here.
            R.id.rl_gift_game2 -> {
                (mDataBean as WelfareCenterBean).gifts!!.let {
                    GameDetailMainActivity.startGameDetailMainActivity(
                        mActivity,
                        it[1].productId,
                        "福利页"
                    )
                }
            }

            // Works the same way as the gift header, but opens WelfareCouponFragment and passes a
            // different label to the same analytics method.
            R.id.rl_coupon -> {
                EventBus.getDefault().post(
                    StartFragmentEvent(
                        WelfareCouponFragment.newInstance(),
                        false,
                        "welfare"
                    )
                )
                UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_GameGiftEnter(
                    mActivity,
                    "免费领券"
                )
            }

            // Uses the same index rule as the gift slots: coupon slot 1 shows coupons[0].
            R.id.rl_coupon_game1 -> {
                (mDataBean as WelfareCenterBean).coupons!!.let {
                    GameDetailMainActivity.startGameDetailMainActivity(
                        mActivity,
                        it[0].productId,
                        "福利页"
                    )
                }
            }

            // Coupon slot 2 is visible only when the list had at least two coupons, so index 1 is
            // the entry it displays.
            R.id.rl_coupon_game2 -> {
                (mDataBean as WelfareCenterBean).coupons!!.let {
                    GameDetailMainActivity.startGameDetailMainActivity(
                        mActivity,
                        it[1].productId,
                        "福利页"
                    )
                }
            }
        }
    }
}
