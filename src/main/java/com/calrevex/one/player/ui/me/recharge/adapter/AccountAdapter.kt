/*
 * Fills each account-history row, choosing the icon, label and signed amount by payType. Type 0 is
 * game spending with the game icon and a minus sign. Type 1 is a recharge whose icon and label
 * depend on the channel name. Type 2 is a sign-in gift showing signInGiveCoin. The date is set for
 * every row, whatever its type.
 */
package com.calrevex.one.player.ui.me.recharge.adapter

import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.AccountDetailBean
import com.calrevex.one.player.utils.GlideUtils
import de.hdodenhof.circleimageview.CircleImageView

class AccountAdapter : BaseQuickAdapter<AccountDetailBean, BaseViewHolder>(R.layout.item_account_detail) {
    override fun convert(helper: BaseViewHolder, item: AccountDetailBean) {
        val typeIcon: CircleImageView = helper.getView(R.id.iv_account_type)
        val typeName: TextView = helper.getView(R.id.tv_account_type)
        val payDate: TextView = helper.getView(R.id.tv_date)
        val payMoney: TextView = helper.getView(R.id.tv_money)

        when(item.payType){
            0 ->{
                GlideUtils.load(item.iconUrl,typeIcon)
                typeName.text = "游戏消费:" + item.gameName
                // money is printed as given, with only a sign prepended; no number formatting
                // happens here.
                payMoney.text = "-" + item.money
            }
            1 ->{
                val payChannelName = item.payChannelName
                if (payChannelName != null) {
                    // Any non-null name without the Alipay text gets the WeChat icon; the label
                    // below applies the same test.
                    if (payChannelName.contains("支付宝")) {
                        Glide.with(typeIcon.context).load(R.mipmap.icon_recharge_alipay).into(
                            typeIcon
                        )
                    } else {
                        Glide.with(typeIcon.context).load(R.mipmap.icon_recharge_wechat).into(
                            typeIcon
                        )
                    }
                } else {
                    Glide.with(typeIcon.context).clear(typeIcon)
                }
                // A null channel name clears the previously bound icon, since views are
                // recycled.
                typeName.text = when {
                    item.payChannelName == null -> {
                        ""
                    }
                    item.payChannelName?.contains("支付宝") == true -> {
                        "支付宝充值"
                    }
                    else -> {
                        "微信充值"
                    }
                }
                payMoney.text = "+" + item.money
            }
            2 ->{
                GlideUtils.load(item.iconUrl,typeIcon)
                typeName.text = "签到赠送"
                payMoney.text = "+" + item.signInGiveCoin

            }
            else ->{
                typeName.text = ""
            }
        }
        payDate.text = item.createTime_2
    }
}
