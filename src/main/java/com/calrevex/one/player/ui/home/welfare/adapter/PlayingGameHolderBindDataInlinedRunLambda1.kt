/*
 * Handles taps on the get-gift button of a playing-game welfare row. For status-1 items it first
 * registers a callback on the holder's WelfareModel, then asks the model to claim a coupon (type
 * 1) or a gift (other types); the callback shows a popup and rebinds that row through gameAdapter.
 * A type-2 item with status 10 has its gift code copied instead, and every branch logs an
 * analytics event with the game name.
 */
package com.calrevex.one.player.ui.home.welfare.adapter

import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.calrevex.one.player.entity.Welfares
import com.calrevex.one.player.ui.home.welfare.WelfareModel
import com.calrevex.one.player.ui.popup.PopupCopyGiftCode
import com.calrevex.one.player.ui.popup.PopupGetCoupon
import com.calrevex.one.player.utils.CopyUtils
import com.player.gamestation.R
import com.player.gamestation.umeng.utils.UmengEventUtils

internal class PlayingGameHolderBindDataInlinedRunLambda1(
    private val gameAdapter: GameWelfareAdapter,
    private val holder: PlayingGameHolder
) : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // Clicks on any other child view are ignored.
        if (view.id == R.id.tv_get_gift) {
            var welfare: Welfares = adapter.data[position] as Welfares
            if (welfare.status == 1) {
                if (welfare.type == 1) {
                    //优惠券
                    holder.mModel.setOnGetCouponUpdateListener(object :
                        WelfareModel.OnGetCouponUpdateListener {
                        override fun onUpdateListener(coupon: Welfares) {
                            // Only the captured local changes here; adapter.data[position] is not
                            // replaced, so the rebind shows whatever the list item already holds.
                            welfare = coupon
                            XPopup.Builder(holder.mActivity)
                                .asCustom(PopupGetCoupon(holder.mActivity))
                                .show()
                            gameAdapter.notifyItemChanged(position)
                        }
                    })
                    holder.mModel.getCouponPlayingGame(welfare.id, 0, position)
                    UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_GamePlayingGet(holder.mActivity ,holder.mDataBean.gameName,"代金券:${welfare.couponName}")
                } else {
                    //礼包
                    holder.mModel.setOnGetGiftUpdateListener(object :
                        WelfareModel.OnGetGiftUpdateListener {
                        override fun onUpdateListener(gift: Welfares) {
                            // The popup reads giftCode from the returned gift, not from the tapped
                            // item.
                            welfare = gift
                            XPopup.Builder(holder.mActivity)
                                .asCustom(
                                    PopupCopyGiftCode(
                                        holder.mActivity,
                                        welfare.giftCode
                                    )
                                )
                                .show()
                            gameAdapter.notifyItemChanged(position)
                        }
                    })
                    // The gift request is made only when the item's packageName is installed.
                    // Otherwise only a toast appears, but the listener stays registered and the
                    // analytics event is still logged.
                    if (AppUtils.isAppInstalled(welfare.packageName)) {
                        holder.mModel.getGiftPlayingGame(welfare.id, 0, position)
                    } else {
                        ToastUtils.show(com.calrevex.one.player.R.string.no_installed_app)
                    }

                    UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_GamePlayingGet(holder.mActivity,holder.mDataBean.gameName,"礼包:${welfare.giftName}")

                }
            } else if (welfare.status == 10 && welfare.type == 2) {
                // Status 10 with type 2 copies the item's giftCode and logs a copy event instead
                // of requesting anything; every other status and type pair does nothing.
                CopyUtils.copy(holder.mActivity, welfare.giftCode)
                UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_GamePlayingCopy(holder.mActivity,holder.mDataBean.gameName,welfare.giftName)
            }
        }
    }
}
