/*
 * Binds one row per game in a welfare list: a section title on the first row only, the game's icon
 * and name, a nested list of its gifts and coupons that can expand or collapse, and a download
 * button. Each bind builds a fresh GameWelfareAdapter and fills it from welfares or
 * portionWelfaresData, depending on item.welfareIsShowMore, which the expand toggle flips. Taps
 * that claim a coupon or gift first register a one-shot style listener on WelfareModel, then ask
 * the model for the item; the listener shows a popup and refreshes that nested row. Holders
 * observe DownloadManager only while attached, and the listener installed on each holder repaints
 * the CirProgressButton for every download state.
 */
package com.calrevex.one.player.ui.home.welfare.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.WelfareBean
import com.calrevex.one.player.entity.Welfares
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.ui.game_detail.welfare.GiftDetailFragment
import com.calrevex.one.player.ui.home.welfare.WelfareModel
import com.calrevex.one.player.ui.popup.PopupCopyGiftCode
import com.calrevex.one.player.ui.popup.PopupGetCoupon
import com.calrevex.one.player.utils.CopyUtils
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.utils.setTextDrawable
import com.calrevex.one.player.view.CirProgressButton
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import com.player.gamestation.umeng.utils.UmengEventUtils

/**
 * Each holder receives the adapter's live data list at creation, and LoadMoreModule adds the
 * library's paging support.
 */
class WelfareAdapter(val mActivity: Activity, val mModel: WelfareModel) : BaseQuickAdapter<WelfareBean, WelfareGameHolder>(R.layout.layout_header_welfare), LoadMoreModule {

    /**
     * Null until setOnShowMoreClickListener is called; the expand toggle still works without it
     * and simply skips the notification.
     */
    private var mListener: OnShowMoreClickListener? = null

    /**
     * Holders are recycled, so every view state is set on both branches here; otherwise a row
     * would keep the title, margin or listeners of whatever item it showed before.
     */
    override fun convert(helper: WelfareGameHolder, item: WelfareBean) {

        val tvWelfareTypeName = helper.getView<TextView>(R.id.tv_welfare_type_name)
        val rootLayout = helper.getView<ConstraintLayout>(com.player.gamestation.R.id.root_layout)
        val ivGameIcon = helper.getView<ImageView>(com.player.gamestation.R.id.iv_game_icon)
        val tvGameName = helper.getView<TextView>(com.player.gamestation.R.id.tv_game_name)
        val tvWelfareNum = helper.getView<TextView>(R.id.tv_welfare_num)
        val rvWelfareGift = helper.getView<RecyclerView>(R.id.rv_welfare_gift)
        val tvAllWelfare = helper.getView<TextView>(R.id.tv_all_welfare)
        val layoutMorePlayingGame = helper.getView<RelativeLayout>(R.id.layout_more_playing_game)
        val ivGameIcon1 = helper.getView<CircleImageView>(R.id.iv_game_icon_1)
        val ivGameIcon2 = helper.getView<CircleImageView>(R.id.iv_game_icon_2)
        val ivGameIcon3 = helper.getView<CircleImageView>(R.id.iv_game_icon_3)
        val progressDown = helper.getView<CirProgressButton>(R.id.progress_down)

        // Only the item at position 0 shows the section title and gets a 16dp top margin; all
        // others hide it and use 0. The margin is changed in place on the existing layout params.
        if (getItemPosition(item) == 0) {
            tvWelfareTypeName.visibility = View.VISIBLE
            val layoutParams = rootLayout.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.topMargin = dp(16)
        } else {
            tvWelfareTypeName.visibility = View.GONE
            val layoutParams = rootLayout.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.topMargin = dp(0)
        }

        tvWelfareTypeName.text = "精品游戏福利"

        GlideUtils.loadRound(item.iconUrl, ivGameIcon, 15)
        tvGameName.text = item.gameName
        tvGameName.maxWidth = item.getItemGameNameMaxWidth()

        tvWelfareNum.text = item.welfareNum
        tvAllWelfare.visibility = if (item.welfareIsShouldShowMore) View.VISIBLE else View.GONE

        layoutMorePlayingGame.visibility = View.GONE
        // A new nested adapter is built on every bind, so the click lambdas below capture this
        // bind's item, holder and nested positions.
        val giftAdapter = GameWelfareAdapter()
        // welfares must be non-null here or the bind throws.
        giftAdapter.setWelfareList(item.welfares!!)
        RvHelper.setRvLinearVertical(rvWelfareGift, giftAdapter)
        giftAdapter.addChildClickViewIds(com.player.gamestation.R.id.tv_get_gift)
        // The row shows the full list when expanded and only portionWelfaresData when collapsed;
        // the toggle below swaps them.
        giftAdapter.setList(if (item.welfareIsShowMore) item.welfares else item.portionWelfaresData)
        // Outcomes by coupon fields: status 1 with type 1 claims a coupon; status 1 with any other
        // type claims a gift; status 10 with type 2 copies the gift code. Any other combination
        // does nothing.
        giftAdapter.setOnItemChildClickListener { adapter, view, pos ->
            when (view.id) {
                com.player.gamestation.R.id.tv_get_gift -> {
                    var coupon = adapter.data[pos] as Welfares
                    if (coupon.status == 1 ) {
                        if (coupon.type == 1) {
                            UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_GameGiftGet(mActivity,"游戏名称-代金券名称",item.gameName + "-" + coupon.couponName)
                            // Registering replaces whatever listener the model held before, so the
                            // callback belongs to the most recently tapped row. notifyItemChanged
                            // needs the adapter position, which counts header views, hence pos
                            // plus headerLayoutCount.
                            mModel.setOnGetCouponUpdateListener(object : WelfareModel.OnGetCouponUpdateListener {
                                override fun onUpdateListener(couponItem: Welfares) {
                                    coupon = couponItem
                                    XPopup.Builder(mActivity).asCustom(PopupGetCoupon(mActivity)).show()
                                    giftAdapter.notifyItemChanged(pos + giftAdapter.headerLayoutCount)
                                }

                            })
                            // The outer row's layout position is reduced by one before being
                            // passed. For example, a tap on nested pos 0 in the outer row at
                            // layout position 3 calls getCoupon(id, 2, 0).
                            mModel.getCoupon(coupon.id, helper.layoutPosition - 1, pos)
                        }else {
                            UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_GameGiftGet(mActivity,"游戏名称-礼包名称",item.gameName + "-" + coupon.giftName)
                            mModel.setOnGetGiftUpdateListener(object : WelfareModel.OnGetGiftUpdateListener {
                                override fun onUpdateListener(giftItem: Welfares) {
                                    coupon = giftItem
                                    XPopup.Builder(mActivity).asCustom(PopupCopyGiftCode(mActivity,coupon.giftCode)).show()
                                    giftAdapter.notifyItemChanged(pos + giftAdapter.headerLayoutCount)
                                }
                            })
                            // A gift is requested only if the game's package is installed;
                            // otherwise a toast is shown. The listener above has already been
                            // registered in both cases.
                            if (AppUtils.isAppInstalled(coupon.packageName)){
                                mModel.getGift(coupon.id, helper.layoutPosition - 1, pos)
                            }else{
                                ToastUtils.show(StringUtils.getString(R.string.no_installed_app))
                            }

                        }
                    }else if (coupon.status == 10 && coupon.type == 2){
                        CopyUtils.copy(mActivity,coupon.giftCode)
                        UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_GameGiftCopy(mActivity,"游戏名称-礼包名称",item.gameName + "-" + coupon.giftName)
                    }
                }
            }
        }
        // Tapping a nested row opens the gift detail only for type 2. It posts a
        // StartFragmentEvent with the nested index instead of navigating directly.
        giftAdapter.setOnItemClickListener { adapter, view, i ->
            val welfaresItem = adapter.data[i] as Welfares
            if (welfaresItem.type == 2) {
                val start = GiftDetailFragment.newInstance(welfaresItem.id, i)
                EventBus.getDefault().post(StartFragmentEvent(start, false, "welfare"))
            }
        }

        // Bottom padding is 0 when the expand toggle is shown and 10dp when it is hidden; the
        // sides and top are always 12dp and 16dp.
        if (item.welfareIsShouldShowMore) {
            rootLayout.setPadding(dp(12), dp(16), dp(12), 0)
        } else {
            rootLayout.setPadding(dp(12), dp(16), dp(12), dp(10))
        }

        // Stays 0 when the toggle is hidden. The click listener captures this value, so the label
        // keeps the count read at bind time.
        var welfareMoreSize = 0
        if (tvAllWelfare.visibility == View.VISIBLE) {
            welfareMoreSize = item.welfareCnt
            updateShowMoreText(tvAllWelfare, welfareMoreSize, if (item.welfareIsShowMore) CLOSE_MORE_STATE else SHOW_MORE_STATE)
        }
        // The order matters: the label and list are chosen from the flag's current value, the
        // listener receives the pre-toggle value, and only then is the flag flipped. Example: a
        // collapsed row (false) gets the collapse label and the full list, the listener gets
        // false, and the flag becomes true, so later rebinds keep the row expanded.
        tvAllWelfare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                updateShowMoreText(tvAllWelfare, welfareMoreSize, if (!item.welfareIsShowMore) CLOSE_MORE_STATE else SHOW_MORE_STATE)
                if (item.welfareIsShowMore) {
                    giftAdapter.setList(item.portionWelfaresData)
                } else {
                    giftAdapter.setList(item.welfares)
                }
                mListener?.onShowMoreClick(item.welfareIsShowMore,helper.layoutPosition)
                item.welfareIsShowMore = !item.welfareIsShowMore
            }
        })

        // Permission checks and starting the download are left to the holder.
        progressDown.setOnClickListener {
            helper.checkPermissionAndDownload()
        }
        // Replaces the holder's previous refresh listener on each bind, so repaints target this
        // bind's button.
        helper.setOnRefreshDownloadListener(object : WelfareGameHolder.OnRefreshDownloadListener {
            override fun onRefreshDownloadUI(downloadInfo: DownloadInfo) {
                downloadInfo.let {
                    var progress: Int
                    // There is no else branch, so a state matching none of these leaves the button
                    // as it was. The waiting and failed states change only the text and colour,
                    // keeping the previous drawable and progress.
                    when (it.curState) {
                        DownloadManager.getInstance().STATE_UNDOWNLOAD -> {
                            progressDown.setProgressDrawable(R.drawable.shape_download_welfare_bg_r13)
                            progressDown.setTextColor(R.color.text_welfare_down_default_color).invalidate()
                            progressDown.setText("下载").invalidate()
                        }
                        DownloadManager.getInstance().STATE_HAS_UPDATE -> {
                            // This rounds to a whole percent: progress 512 of maxLength 1024 gives
                            // 50.0 + 0.5, which becomes 50. If maxLength is 0, the double division
                            // yields NaN or Infinity, which toInt turns into 0 or Int.MAX_VALUE. A
                            // result of 0 or less picks the first label and default colour; any
                            // progress picks the second label.
                            progress = (it.progress * 100.0 / it.maxLength + 0.5F).toInt()
                            progressDown.setText(if (progress <= 0) "更新" else "继续").invalidate()
                            progressDown.setTextColor(if (progress <= 0) R.color.text_welfare_down_default_color else R.color.public_1E1E1E).invalidate()
                            progressDown.setProgress(progress).invalidate()
                        }
                        DownloadManager.getInstance().STATE_DOWNLOADING -> {
                            progressDown.setProgressDrawable(R.drawable.progress_btn_welfare_r13).invalidate()
                            progress = (it.progress * 100.0 / it.maxLength + 0.5F).toInt()
                            progressDown.setTextColor(R.color.public_1E1E1E).invalidate()
                            progressDown.setProgress(progress).invalidate()
                            progressDown.setText(it.progressStr).invalidate()
                        }
                        DownloadManager.getInstance().STATE_PAUSEDOWNLOAD -> {
                            progressDown.setProgressDrawable(R.drawable.progress_btn_welfare_r13)
                            progress = (it.progress * 100.0 / it.maxLength + 0.5F).toInt()
                            progressDown.setTextColor(R.color.public_1E1E1E).invalidate()
                            progressDown.setText("继续").invalidate()
                            progressDown.setProgress(progress).invalidate()
                        }
                        DownloadManager.getInstance().STATE_WAITINGDOWNLOAD -> {
                            progressDown.setText("等待").invalidate()
                            progressDown.setTextColor(R.color.public_1E1E1E).invalidate()
                        }
                        DownloadManager.getInstance().STATE_DOWNLOADFAILED -> {
                            progressDown.setText("重试").invalidate()
                            progressDown.setTextColor(R.color.public_1E1E1E).invalidate()
                        }
                        DownloadManager.getInstance().STATE_DOWNLOADED -> {
                            progressDown.setProgressDrawable(R.drawable.shape_download_welfare_finish_bg_r13)
                            progressDown.setText("安装").invalidate()
                            progressDown.setTextColor(R.color.public_white).invalidate()
                        }
                        DownloadManager.getInstance().STATE_INSTALLED -> {
                            progressDown.setProgressDrawable(R.drawable.shape_download_welfare_bg_r13)
                            progressDown.setText("打开").invalidate()
                            progressDown.setTextColor(R.color.text_welfare_down_default_color).invalidate()
                        }
                    }

                }

            }
        })
        // Called only after the refresh listener above is in place.
        helper.bindDownloadData()
    }
    fun setOnShowMoreClickListener(listener: OnShowMoreClickListener) {
        mListener = listener
    }

    interface OnShowMoreClickListener {
        fun onShowMoreClick(isShowMore: Boolean,position: Int)
    }

    /**
     * SHOW_MORE_STATE shows the count label with the expand icon; any other value shows the
     * collapse label with the collapsed icon.
     */
    fun updateShowMoreText(textView: TextView, size: Int, state: Int) {
        if (state == SHOW_MORE_STATE) {
            textView.text = "全部福利($size)"
            textView.setTextDrawable(R.mipmap.icon_expand, 12)
        } else {
            textView.text = "收起"
            textView.setTextDrawable(R.mipmap.icon_collapsed, 12)
        }
    }

    /**
     * Values passed to updateShowMoreText; only SHOW_MORE_STATE is tested explicitly there.
     */
    companion object {
        const val SHOW_MORE_STATE = 0 //展开
        const val CLOSE_MORE_STATE = 1 //收起
    }

    override fun createBaseViewHolder(view: View): WelfareGameHolder {
        // The holder shares the adapter's data list rather than receiving a single item.
        return WelfareGameHolder(mActivity, view, this.data)
    }

    override fun onViewAttachedToWindow(holder: WelfareGameHolder) {
        // Attach and detach are paired, so only on-screen holders receive download updates.
        // Removing either call would leave holders unregistered or still observing after they
        // leave the window.
        DownloadManager.getInstance().addObserver(holder)
    }

    override fun onViewDetachedFromWindow(holder: WelfareGameHolder) {
        DownloadManager.getInstance().deleteObserver(holder)
    }
}
