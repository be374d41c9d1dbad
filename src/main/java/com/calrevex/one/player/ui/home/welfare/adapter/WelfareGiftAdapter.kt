/*
 * Binds each welfare row, which holds a game header with a download button and a nested list of
 * gift packages that can be expanded or collapsed. For each row, convert builds a fresh inner gift
 * adapter whose clicks do one of three things: request the gift through the shared
 * WelfareGiftModel, copy an existing code, or post an event that opens the gift detail page. The
 * expanded flag lives on the WelfareBean itself, and each toggle is reported to an outer listener.
 * Holders are registered as DownloadManager observers only while attached, and the listener set in
 * convert restyles the button for each download state.
 */
package com.calrevex.one.player.ui.home.welfare.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.blankj.utilcode.util.AppUtils
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GiftPkgBean
import com.calrevex.one.player.entity.WelfareBean
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.ui.game_detail.welfare.GiftDetailFragment
import com.calrevex.one.player.ui.home.welfare.WelfareGiftModel
import com.calrevex.one.player.ui.popup.PopupCopyGiftCode
import com.calrevex.one.player.utils.CopyUtils
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.utils.setTextDrawable
import com.calrevex.one.player.view.CirProgressButton

import me.yokeyword.fragmentation.ISupportFragment

import org.greenrobot.eventbus.EventBus

class WelfareGiftAdapter(val mActivity: Activity, val mModel: WelfareGiftModel) :
    BaseQuickAdapter<WelfareBean, WelfareGiftHolder>(R.layout.item_welfare_gift), LoadMoreModule {

    companion object {
        /**
         * These are arguments to updateShowMoreText: SHOW_MORE_STATE draws the expand label with
         * the gift count, and CLOSE_MORE_STATE draws the collapse label.
         */
        const val SHOW_MORE_STATE = 0
        const val CLOSE_MORE_STATE = 1
    }

    /**
     * Optional; when it is unset, show-more toggles still update the row, but nothing outside the
     * adapter is told.
     */
    private var mListener: OnShowMoreClickListener? = null

    override fun convert(holder: WelfareGiftHolder, item: WelfareBean) {
        val rootLayout = holder.getView<ConstraintLayout>(com.player.gamestation.R.id.root_layout)
        val ivGameIcon = holder.getView<ImageView>(com.player.gamestation.R.id.iv_game_icon)
        val tvGameName = holder.getView<TextView>(com.player.gamestation.R.id.tv_game_name)
        val tvWelfareNum = holder.getView<TextView>(R.id.tv_welfare_num)
        val rvWelfareGift = holder.getView<RecyclerView>(R.id.rv_welfare_gift)
        val tvAllWelfare = holder.getView<TextView>(R.id.tv_all_welfare)
        val progressDown = holder.getView<CirProgressButton>(R.id.progress_down)
        GlideUtils.loadRound(item.iconUrl, ivGameIcon, 15)
        tvGameName.text = item.gameName
        tvWelfareNum.text = item.welfareNum

        // Only rows flagged giftPkgIsShouldShowMore get the toggle, and the same flag later picks
        // the bottom padding and whether the count is filled in.
        tvAllWelfare.visibility = if (item.giftPkgIsShouldShowMore) View.VISIBLE else View.GONE
        // A new inner adapter is built on every bind, so its list contents and click listeners are
        // replaced each time the row is rebound.
        val adapter = GameWelfareGiftAdapter()
        // gifts must be non-null here, or the bind throws before the row is drawn.
        adapter.setWelfareList(item.gifts!!)
        RvHelper.setRvLinearVertical(rvWelfareGift, adapter)
        adapter.addChildClickViewIds(com.player.gamestation.R.id.tv_get_gift)
        // Expanded rows show every gift, and collapsed rows show only portionGiftPkgData.
        adapter.setList(if (item.welfareIsShowMore) item.gifts else item.portionGiftPkgData)
        adapter.setOnItemChildClickListener { giftAdapter, view, position ->
            if (view.id == com.player.gamestation.R.id.tv_get_gift) {
                var welfare = giftAdapter.data[position] as GiftPkgBean
                if (welfare.status == 1) { // 1: claim the gift, 10: copy its code
                    // The callback is registered before the claim request; once invoked with the
                    // claimed gift, it shows that gift's code in a copy popup and redraws only
                    // this inner row.
                    mModel.setOnGetGiftUpdateListener(object : WelfareGiftModel.OnGetGiftUpdateListener {
                        override fun onUpdateListener(gift: GiftPkgBean) {
                            welfare = gift
                            XPopup.Builder(mActivity)
                                .asCustom(PopupCopyGiftCode(mActivity, welfare.giftCode))
                                .show()
                            adapter.notifyItemChanged(position)
                        }
                    })

                    // A claim is requested only when the gift's package is installed; otherwise a
                    // toast is shown and the model is not called.
                    if (AppUtils.isAppInstalled(welfare.packageName)) {
                        mModel.getGift(welfare.id, holder.layoutPosition, position)
                    } else {
                        ToastUtils.show(R.string.no_installed_app)
                    }
                } else if (welfare.status == 10) {
                    CopyUtils.copy(mActivity, welfare.giftCode)
                }
            }
        }
        adapter.setOnItemClickListener { giftAdapter, _, i ->
            val bean = giftAdapter.data[i] as GiftPkgBean
            // Opening the detail page goes through EventBus as a StartFragmentEvent tagged
            // "welfare" rather than being started from the adapter.
            EventBus.getDefault()
                .post(StartFragmentEvent(GiftDetailFragment.newInstance(bean.id, i) as ISupportFragment, false, "welfare"))
        }

        // When the toggle is visible the bottom padding is 0; otherwise 10dp is kept below the
        // list.
        if (item.giftPkgIsShouldShowMore) {
            rootLayout.setPadding(dp(12), dp(16), dp(12), 0)
        } else {
            rootLayout.setPadding(dp(12), dp(16), dp(12), dp(10))
        }

        //全部礼包(x)
        var welfareMoreSize = 0
        // The count is read only when the toggle is shown; otherwise welfareMoreSize stays 0, and
        // the click handler below captures that 0.
        if (tvAllWelfare.visibility == View.VISIBLE) {
            welfareMoreSize = item.welfareCnt
            updateShowMoreText(tvAllWelfare, welfareMoreSize,
                if (item.welfareIsShowMore) CLOSE_MORE_STATE else SHOW_MORE_STATE
            )
        }
        // The handler reads welfareIsShowMore before flipping it. An expanded row switches to the
        // expand label and the partial list, and a collapsed row switches to the collapse label
        // and the full list.
        tvAllWelfare.setOnClickListener {
            updateShowMoreText(tvAllWelfare, welfareMoreSize, if (item.welfareIsShowMore) SHOW_MORE_STATE else CLOSE_MORE_STATE)
            if (item.welfareIsShowMore) {
                adapter.setList(item.portionGiftPkgData)
            } else {
                adapter.setList(item.gifts)
            }
            // The listener receives the state from before the toggle. The flip must stay after
            // these reads, or every branch above would act on the opposite state.
            mListener?.onShowMoreClick(item.welfareIsShowMore, holder.layoutPosition)

            item.welfareIsShowMore = !item.welfareIsShowMore
        }

        //handle gift item holder
        progressDown.setOnClickListener { holder.checkPermissionAndDownload() }
        // Maps each DownloadManager state to button text, color and drawable; any state not listed
        // leaves the button as it was.
        holder.setOnRefreshDownloadListener(object : WelfareGiftHolder.OnRefreshDownloadListener {
            override fun onRefreshDownloadUI(info: DownloadInfo) {
                if (info.curState == DownloadManager.getInstance().STATE_UNDOWNLOAD) {
                    progressDown.setProgressDrawable(R.drawable.shape_download_welfare_bg_r13)
                    progressDown.setTextColor(R.color.text_welfare_down_default_color).invalidate()
                    progressDown.setText("下载").invalidate()
                } else if (info.curState == DownloadManager.getInstance().STATE_HAS_UPDATE) {
                    // Rounds the fetched fraction to the nearest percent: 335 of a maxLength of
                    // 1000 gives 33.5 + 0.5 = 34.0, so 34, while 333 gives 33.8, so 33.
                    val progress = (info.progress * 100.0 / info.maxLength + 0.5f).toInt()
                    // A partly fetched update gets the resume label and a fresh one gets the
                    // update label; the drawable is left unchanged in this state.
                    progressDown.setText(if (progress > 0) "继续" else "更新").invalidate()
                    progressDown.setTextColor(if (progress > 0) R.color.public_1E1E1E else R.color.text_welfare_down_default_color)
                        .invalidate()
                    progressDown.setProgress(progress).invalidate()
                } else if (info.curState == DownloadManager.getInstance().STATE_DOWNLOADING) {
                    progressDown.setProgressDrawable(R.drawable.progress_btn_welfare_r13)
                        .invalidate()

                    val progress = (info.progress * 100.0 / info.maxLength + 0.5f).toInt()
                    progressDown.setTextColor(R.color.public_1E1E1E).invalidate()
                    progressDown.setProgress(progress).invalidate()
                    progressDown.setText(info.progressStr).invalidate()
                } else if (info.curState == DownloadManager.getInstance().STATE_PAUSEDOWNLOAD) {
                    progressDown.setProgressDrawable(R.drawable.progress_btn_welfare_r13)

                    val progress = (info.progress * 100.0 / info.maxLength + 0.5f).toInt()
                    progressDown.setTextColor(R.color.public_1E1E1E).invalidate()
                    progressDown.setText("继续").invalidate()
                    progressDown.setProgress(progress).invalidate()
                } else if (info.curState == DownloadManager.getInstance().STATE_WAITINGDOWNLOAD) {
                    // The waiting and failed states change only text and color, keeping whatever
                    // drawable and progress the button last had.
                    progressDown.setText("等待").invalidate()
                    progressDown.setTextColor(R.color.public_1E1E1E).invalidate()
                } else if (info.curState == DownloadManager.getInstance().STATE_DOWNLOADFAILED) {
                    progressDown.setText("重试").invalidate()
                    progressDown.setTextColor(R.color.public_1E1E1E).invalidate()
                } else if (info.curState == DownloadManager.getInstance().STATE_DOWNLOADED) {
                    progressDown.setProgressDrawable(R.drawable.shape_download_welfare_finish_bg_r13)
                    progressDown.setText("安装").invalidate()
                    progressDown.setTextColor(R.color.public_white).invalidate()
                } else if (info.curState == DownloadManager.getInstance().STATE_INSTALLED) {
                    progressDown.setProgressDrawable(R.drawable.shape_download_welfare_bg_r13)
                    progressDown.setText("打开").invalidate()
                    progressDown.setTextColor(R.color.text_welfare_down_default_color).invalidate()
                }
            }
        })
        // Runs after the refresh listener is in place, so any refresh it triggers already reaches
        // the button styling above.
        holder.bindDownloadData()
    }

    fun setOnShowMoreClickListener(listener: OnShowMoreClickListener) {
        mListener = listener
    }

    interface OnShowMoreClickListener {
        fun onShowMoreClick(isShowMore: Boolean, position: Int)
    }

    fun updateShowMoreText(textView: TextView, size: Int, state: Int) {
        if (state == SHOW_MORE_STATE) {
            // size appears only in the expand label; the collapse label ignores it.
            textView.text = "全部礼包($size)"
            textView.setTextDrawable(R.mipmap.icon_expand, 12)
        } else {
            textView.text = "收起"
            textView.setTextDrawable(R.mipmap.icon_collapsed, 12)
        }
    }

    override fun createBaseViewHolder(view: View): WelfareGiftHolder {
        return WelfareGiftHolder(mActivity, view, data)
    }

    override fun onViewAttachedToWindow(holder: WelfareGiftHolder) {
        // Holders observe download updates only while on screen, and each add here is paired with
        // the removal in onViewDetachedFromWindow.
        DownloadManager.getInstance().addObserver(holder)
    }

    override fun onViewDetachedFromWindow(holder: WelfareGiftHolder) {
        DownloadManager.getInstance().deleteObserver(holder)
    }
}
