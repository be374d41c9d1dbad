/*
 * Binds one "game being played" welfare row: the game's icon, name and welfare count, a nested
 * list of gift entries that folds between a partial and a full list, a strip of up to three icons
 * of other played games, and a download button handled through BaseDownloadHolder. bindData reads
 * the bound mDataBean and the holder's own mWelfareList, so setMoreGameList has to run before
 * bindData for the icon strip to match the current data. The fold state lives in
 * mDataBean.welfareIsShowMore, so it survives rebinding. refreshProgressUI turns download states
 * into the button's look, and onClick routes the three registered click targets.
 */
package com.calrevex.one.player.ui.home.welfare.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.adapter.holder.BaseDownloadHolder
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.entity.WelfareBean
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.home.welfare.WelfareModel
import com.calrevex.one.player.ui.home.welfare.WelfarePlayingGameFragment
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.utils.setTextDrawable
import com.calrevex.one.player.view.CirProgressButton
import com.player.gamestation.umeng.utils.UmengEventUtils

import de.hdodenhof.circleimageview.CircleImageView

import org.greenrobot.eventbus.EventBus

/**
 * 正在玩
 */
class PlayingGameHolder constructor(
    mActivity: Activity,
    itemView: View,
    val mModel: WelfareModel
) : BaseDownloadHolder<WelfareBean>(mActivity, itemView), View.OnClickListener {
    /**
     * Optional callback told about each fold toggle. When it is null, the toggle only changes this
     * row's own list and label.
     */
    internal var mListener: OnShowMoreClickListener? = null

    val rlGame: RelativeLayout = itemView.findViewById(R.id.rl_game)

    val tvWelfareTypeName: TextView = itemView.findViewById(R.id.tv_welfare_type_name)
    val rootLayout: ConstraintLayout = itemView.findViewById(com.player.gamestation.R.id.root_layout)
    val ivGameIcon: ImageView = itemView.findViewById(com.player.gamestation.R.id.iv_game_icon)
    val tvGameName: TextView = itemView.findViewById(com.player.gamestation.R.id.tv_game_name)
    val tvWelfareNum: TextView = itemView.findViewById(R.id.tv_welfare_num)
    val rvWelfareGift: RecyclerView = itemView.findViewById(R.id.rv_welfare_gift)
    val tvAllWelfare: TextView = itemView.findViewById(R.id.tv_all_welfare)
    val layoutMorePlayingGame: RelativeLayout = itemView.findViewById(R.id.layout_more_playing_game)

    val ivGameIcon1: CircleImageView = itemView.findViewById(R.id.iv_game_icon_1)
    val ivGameIcon2: CircleImageView = itemView.findViewById(R.id.iv_game_icon_2)
    val ivGameIcon3: CircleImageView = itemView.findViewById(R.id.iv_game_icon_3)

    val progressDownload: CirProgressButton = itemView.findViewById(R.id.progress_down)


    /**
     * Other played games used for the icon strip. Only indices 1 to 3 are ever read, and index 0
     * never supplies an icon.
     */
    private var mWelfareList = ArrayList<WelfareBean>()

    override fun getDownloadFrom(): Int {
        return 5
    }

    /**
     * Builds a new GameBean from the current mDataBean, mapping productId to gameId. run returns
     * `this`, so the filled bean is the result.
     */
    override fun getGameBean(): GameBean {
        return GameBean().run {
            gameName = mDataBean.gameName
            packageName = mDataBean.packageName
            gameSize = mDataBean.gameSize
            gameId = mDataBean.productId
            downUrl = mDataBean.downUrl
            iconUrl = mDataBean.iconUrl
            title = mDataBean.title
            this
        }
    }


    /**
     * Replaces the contents instead of keeping the caller's list, so later changes to the caller's
     * list do not reach this holder. bindData reads this list, so call this method first.
     */
    fun setMoreGameList(welfareList: List<WelfareBean>) {
        mWelfareList.run {
            clear()
            addAll(welfareList)
        }
    }

    override fun bindData() {
        rlGame.setOnClickListener(this)
        progressDownload.setOnClickListener(this)
        tvWelfareTypeName.text = "正在玩的游戏"
        GlideUtils.loadRound(mDataBean.iconUrl, ivGameIcon, 15)
        tvGameName.text = mDataBean.gameName
        tvWelfareNum.text = mDataBean.welfareNum
        tvAllWelfare.visibility = if (mDataBean.welfareIsShouldShowMore) View.VISIBLE else View.GONE
        layoutMorePlayingGame.visibility = View.VISIBLE
        layoutMorePlayingGame.setOnClickListener(this)


        // A fresh adapter is made on every bind. The !! throws if welfares is null, even when the
        // partial list is the one to be shown.
        val mAdapter = GameWelfareAdapter().also {
            it.setWelfareList(mDataBean.welfares!!)
        }
        RvHelper.setRvLinearVertical(rvWelfareGift, mAdapter)
        mAdapter.addChildClickViewIds(com.player.gamestation.R.id.tv_get_gift)
        mAdapter.run {
            // The saved fold flag picks the list: true shows the full welfares, false shows
            // portionWelfaresData.
            setList(if (mDataBean.welfareIsShowMore) mDataBean.welfares else mDataBean.portionWelfaresData)
            setOnItemChildClickListener(PlayingGameHolderBindDataInlinedRunLambda1(mAdapter, this@PlayingGameHolder))
            setOnItemClickListener(PlayingGameHolderBindDataClosure1x2)
        }

        // The bottom padding is 0 when the "all welfare" label is visible and 10dp when it is
        // hidden.
        if (mDataBean.welfareIsShouldShowMore) {
            rootLayout.setPadding(12.dp(), 16.dp(), 12.dp(), 0)
        } else {
            rootLayout.setPadding(12.dp(), 16.dp(), 12.dp(), 10.dp())
        }
        // Stays 0 when the label is hidden. The click lambda captures it, so the count shown after
        // a toggle is the welfareCnt read at bind time.
        var welfareMoreSize = 0
        if (tvAllWelfare.visibility == View.VISIBLE) {
            welfareMoreSize = mDataBean.welfareCnt
            // For example, a flag of false with a welfareCnt of 8 gives "全部福利(8)" with the expand
            // icon.
            updateShowMoreText(tvAllWelfare, welfareMoreSize, if (mDataBean.welfareIsShowMore) CLOSE_MORE_STATE else SHOW_MORE_STATE)
        }
        // Every step reads the flag before it is flipped. When the row is folded (false), the
        // label becomes the collapse text and the full list is shown. The listener then gets the
        // old value, and only after that is the flag negated, so the order of these steps matters.
        tvAllWelfare.setOnClickListener {
            updateShowMoreText(
                tvAllWelfare,
                welfareMoreSize,
                if (mDataBean.welfareIsShowMore == false) CLOSE_MORE_STATE else SHOW_MORE_STATE
            )
            if (mDataBean.welfareIsShowMore) {
                mAdapter.setList(mDataBean.portionWelfaresData)
            } else {
                mAdapter.setList(mDataBean.welfares)
            }
            mListener?.onShowMoreClick(mDataBean.welfareIsShowMore, 0)
            mDataBean.welfareIsShowMore = !mDataBean.welfareIsShowMore
        }
        // Icons are taken from index 1 upward, in reverse order. With 5 items, indices 3, 2 and 1
        // fill icons 1, 2 and 3, and item 4 is never shown. With 3 items, indices 2 and 1 are
        // used. With 2 items, only index 1 is used. With 1 item or none, the whole "more" layout
        // is hidden.
        if (mWelfareList.size > 1) {
            if (mWelfareList.size > 3) {
                GlideUtils.load(mWelfareList[3].iconUrl, ivGameIcon1)
                GlideUtils.load(mWelfareList[2].iconUrl, ivGameIcon2)
                GlideUtils.load(mWelfareList[1].iconUrl, ivGameIcon3)
                ivGameIcon1.visibility = View.VISIBLE
                ivGameIcon2.visibility = View.VISIBLE
                ivGameIcon3.visibility = View.VISIBLE
                layoutMorePlayingGame.visibility = View.VISIBLE
            } else if (mWelfareList.size == 3) {
                GlideUtils.load(mWelfareList[2].iconUrl, ivGameIcon1)
                GlideUtils.load(mWelfareList[1].iconUrl, ivGameIcon2)
                ivGameIcon1.visibility = View.VISIBLE
                ivGameIcon2.visibility = View.VISIBLE
                ivGameIcon3.visibility = View.GONE
                layoutMorePlayingGame.visibility = View.VISIBLE
            } else if (mWelfareList.size == 2) {
                GlideUtils.load(mWelfareList[1].iconUrl, ivGameIcon1)
                ivGameIcon1.visibility = View.VISIBLE
                ivGameIcon2.visibility = View.GONE
                ivGameIcon3.visibility = View.GONE
                layoutMorePlayingGame.visibility = View.VISIBLE
            }
        } else {
            layoutMorePlayingGame.visibility = View.GONE
        }
    }

    /**
     * Each call replaces any earlier listener, so only one is kept.
     */
    fun setOnShowMoreClickListener(listener: OnShowMoreClickListener) {
        mListener = listener
    }

    /**
     * Only SHOW_MORE_STATE gives the expand label with the count. Any other value gives the
     * collapse label.
     */
    fun updateShowMoreText(textView: TextView, size: Int, state: Int) {
        if (state == SHOW_MORE_STATE) {
            textView.text = "全部福利(" + size + ")"
            textView.setTextDrawable(R.mipmap.icon_expand, 12)
        } else {
            textView.text = "收起"
            textView.setTextDrawable(R.mipmap.icon_collapsed, 12)
        }
    }

    /**
     * isShowMore carries the flag value from before the toggle. This holder passes 0 as position.
     */
    interface OnShowMoreClickListener {
        fun onShowMoreClick(isShowMore: Boolean, position: Int)
    }

    /**
     * Checks the state against DownloadManager's constants one after another. A state that matches
     * none of them leaves the button as it was.
     */
    override fun refreshProgressUI(downloadInfo: DownloadInfo) {
        if (downloadInfo.curState == DownloadManager.getInstance().STATE_UNDOWNLOAD) {
            progressDownload.run {
                setProgressDrawable(R.drawable.shape_download_welfare_bg_r13)
                setTextColor(R.color.text_welfare_down_default_color).invalidate()
                setText("下载").invalidate()
            }
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_HAS_UPDATE) {
            // Percent is rounded half up. For example, a progress of 512 with a maxLength of 1024
            // gives 50.0 + 0.5 = 50.5, which becomes 50. A progress of 0 shows "更新", and any other
            // value shows "继续" in the darker color.
            val progress: Int = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            progressDownload.run {
                setText(if (progress <= 0) "更新" else "继续").invalidate()
                setTextColor(
                    if (progress > 0) R.color.public_1E1E1E else R.color.text_welfare_down_default_color
                ).invalidate()
                setProgress(progress).invalidate()
            }
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_DOWNLOADING) {
            // While downloading, the label comes from progressStr and not from the computed
            // percent.
            progressDownload.setProgressDrawable(R.drawable.progress_btn_welfare_r13).invalidate()
            val progress: Int = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            progressDownload.setTextColor(R.color.public_1E1E1E).invalidate()
            progressDownload.setProgress(progress).invalidate()
            progressDownload.setText(downloadInfo.progressStr).invalidate()
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_PAUSEDOWNLOAD) {
            // A paused download keeps the bar filled to its rounded percent and shows "继续".
            progressDownload.setProgressDrawable(R.drawable.progress_btn_welfare_r13)
            val progress: Int = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            progressDownload.setTextColor(R.color.public_1E1E1E).invalidate()
            progressDownload.setText("继续").invalidate()
            progressDownload.setProgress(progress).invalidate()
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_WAITINGDOWNLOAD) {
            // The waiting and failed states change only the text and color. The drawable and
            // progress stay as they were from the previous state.
            progressDownload.setText("等待").invalidate()
            progressDownload.setTextColor(R.color.public_1E1E1E).invalidate()
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_DOWNLOADFAILED) {
            progressDownload.setText("重试").invalidate()
            progressDownload.setTextColor(R.color.public_1E1E1E).invalidate()
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_DOWNLOADED) {
            // The downloaded and installed states set the label and drawable but do not touch the
            // progress value.
            progressDownload.run {
                setProgressDrawable(R.drawable.shape_download_welfare_finish_bg_r13)
                setText("安装").invalidate()
                setTextColor(R.color.public_white).invalidate()
            }
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_INSTALLED) {
            progressDownload.run {
                setProgressDrawable(R.drawable.shape_download_welfare_bg_r13)
                setText("打开").invalidate()
                setTextColor(R.color.text_welfare_down_default_color).invalidate()
            }
        }
    }

    companion object {
        const val SHOW_MORE_STATE = 0
        const val CLOSE_MORE_STATE = 1
    }

    /**
     * Dispatches on view id. bindData registers rl_game, progress_down and
     * layout_more_playing_game, and any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_game -> {
                GameDetailMainActivity.startGameDetailMainActivity(
                    mActivity,
                    mDataBean.productId, "福利页"
                )
            }
            R.id.progress_down -> {
                // Starts the base holder's download flow, which uses getGameBean and
                // getDownloadFrom.
                checkPermissionAndDownload()
            }
            R.id.layout_more_playing_game -> {
                // Posts a new WelfarePlayingGameFragment on the default EventBus, so whichever
                // subscriber handles StartFragmentEvent opens it. The click is then logged as an
                // analytics event.
                EventBus.getDefault().post(
                    StartFragmentEvent(WelfarePlayingGameFragment.newInstance(), false, "welfare")
                )
                UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_MoreGamePlayingEnter(mActivity)
            }
        }
    }
}
