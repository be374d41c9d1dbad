/*
 * Binds GameBean items into theme-page rows that use the same icon, name, discount, zone and label
 * layout as the game list, plus a BrowserView that renders the item's HTML. There is no download
 * button and no observer registration, so rows use a plain BaseViewHolder and change only when
 * they are rebound. The label rows follow the same limits: two plain tags and three colored
 * welfare tags.
 */
package com.calrevex.one.player.ui.theme.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.wrap_content
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.entity.WelfareTag
import com.calrevex.one.player.utils.DrawableUtils
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.view.BrowserView

class ThemeActAdapter(val mActivity: Activity) :
        BaseQuickAdapter<GameBean, BaseViewHolder>(R.layout.item_theme_act), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GameBean) {
        val ivGameIcon = holder.getView<ImageView>(R.id.iv_game_icon)
        val tvGameName = holder.getView<TextView>(R.id.tv_game_name)
        val tvDiscount = holder.getView<TextView>(R.id.tv_discount)
        val llLabel = holder.getView<LinearLayout>(R.id.ll_label)
        val llWelfareLabel = holder.getView<LinearLayout>(R.id.ll_welfare_label)
        val tvGameZoneName = holder.getView<TextView>(R.id.tv_game_zone_name)
        val tvGameZoneTime = holder.getView<TextView>(R.id.tv_game_zone_time)
        val tvPriceProtect = holder.getView<TextView>(R.id.tv_price_protect)
        val tvWelfareTag = holder.getView<TextView>(R.id.tv_welfare_tag)
        val browserView = holder.getView<BrowserView>(R.id.browserView)

        // Views are recycled, so both branches set the margin: only the holder whose
        // layoutPosition equals data.size gets 10dp below it, and all others get 0.
        if (holder.layoutPosition == data.size) {
            holder.itemView.layoutParams.apply {
                (this as? ViewGroup.MarginLayoutParams)?.bottomMargin = 10.dp
            }
        } else {
            holder.itemView.layoutParams.apply {
                (this as? ViewGroup.MarginLayoutParams)?.bottomMargin = 0.dp
            }
        }

        tvGameName.maxWidth = item.getItemGameNameMaxWidth()

        // Visibility depends on collectionProductDesc, while the HTML loaded is htmlContent, which
        // is loaded on every bind whether the view is shown or not.
        val visible = if (item.collectionProductDesc.isNotEmpty()) View.VISIBLE else View.GONE
        browserView.visibility = visible
        // With a null base URL, relative links in the HTML have no base to resolve against.
        browserView.loadDataWithBaseURL(null, item.htmlContent, "text/html", "utf-8", null)

        if (item.gameZone != null) {
            tvGameZoneName.visibility = View.VISIBLE
            tvGameZoneTime.visibility = View.VISIBLE

            tvGameZoneName.text = item.gameZone!!.getZoneNameF()
            // Replaces the VISIBLE set above with the zone's own visibility.
            tvGameZoneName.visibility = item.gameZone!!.zoneNameIsVisible()

            // Sets both optional widths to 0, which the name's width call leaves at their
            // defaults.
            tvGameZoneTime.maxWidth = item.getItemGameNameMaxWidth(btWelfareWidth = 0, priceProtectedLabel = 0)
            tvGameZoneTime.text = item.gameZone!!.getOpenServiceTimeF()

        } else {
            tvGameZoneName.visibility = View.GONE
            tvGameZoneTime.visibility = View.GONE
        }

        tvWelfareTag.visibility = if (item.bt) View.VISIBLE else View.GONE
        tvPriceProtect.visibility = if (item.priceStatus == 1) View.VISIBLE else View.GONE

        initLabel(llLabel, item.tagArray)
        initWelfareLabel(llWelfareLabel, item.welfareTagArray)
        GlideUtils.loadRound(item.iconUrl, ivGameIcon, 15)
        tvGameName.text = item.gameName
        tvDiscount.text = item.getDiscountF()
        tvDiscount.visibility = if (item.isDiscountVisible) View.VISIBLE else View.GONE
    }

    /**
     * Clears recycled children, leaves the row empty on null, then adds at most the first two
     * tags, with the second prefixed by " | ". For example, ["A","B","C"] becomes "A" and " | B".
     */
    private fun initLabel(llLabel: LinearLayout, tagArr: Array<String>?) {
        llLabel.removeAllViews()
        tagArr ?: return
        val lastPosition = if (tagArr.size > 2) 2 else tagArr.size
        for (i in 0 until lastPosition) {
            val tv = TextView(mActivity)
            val text = tagArr[i]
            if (i == 0) {
                tv.text = text
            } else {
                tv.text = " | $text"
            }
            val lp = LinearLayout.LayoutParams(wrap_content, wrap_content)

            tv.setTextSize(11f)
            tv.setTextColor(ColorUtils.getColor(R.color.public_A0A0A0))
            tv.layoutParams = lp
            llLabel.addView(tv)
        }
    }

    /**
     * Adds up to three welfare tags, each with colored text on a stroked background of the same
     * color. The first tag has no left margin, later ones have 3dp on the left, and every tag has
     * 3dp on the right, so neighbours sit 6dp apart.
     */
    private fun initWelfareLabel(llLabel: LinearLayout, tagArr: Array<WelfareTag>?) {
        llLabel.removeAllViews()
        tagArr ?: return
        val lastPosition = if (tagArr.size > 3) 3 else tagArr.size
        for (i in 0 until lastPosition) {
            val tv = TextView(mActivity)
            val welfareTag = tagArr[i]
            tv.text = welfareTag.name
            val lp = LinearLayout.LayoutParams(wrap_content, wrap_content)

            lp.setMargins(if (i == 0) 0.dp else 3.dp, 0, 3.dp, 0)
            tv.setTextSize(10f)
            // Color.parseColor throws IllegalArgumentException for a color string it cannot read.
            tv.setTextColor(Color.parseColor(welfareTag.color))
            tv.background = DrawableUtils.getStrokedDrawable(welfareTag.color)
            tv.setPadding(4.dp, SizeUtils.dp2px(1.5f), SizeUtils.dp2px(4f), SizeUtils.dp2px(1.5f))
            tv.layoutParams = lp
            llLabel.addView(tv)
        }
    }
}
