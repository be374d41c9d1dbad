/*
 * Shows a list of Cover items, each as either a rounded picture or an inline video player. The
 * nested delegate picks the layout from each item's coverType, and convert then binds it by that
 * view type. The game name from setGameName is passed to each video player when it is bound, so
 * set it before the data arrives. Video binding can post a delayed autoplay on a main-thread
 * handler, using the player view as the token, and onViewRecycled removes those posts for that
 * view.
 */
package com.calrevex.one.player.ui.game_detail.adapter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.MarginLayoutParamsCompat

import cn.jzvd.JZUtils
import cn.jzvd.Jzvd

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.MyApplication
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.entity.Cover
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.view.JzvdStdSmallChange
import com.player.gamestation.R

class DetailVideoPicMultiAdapter(val mActivity: Activity) :
    BaseDelegateMultiAdapter<Cover?, BaseViewHolder>() {

    /**
     * Read only when a video holder is bound, so holders bound earlier keep the name they were
     * given then.
     */
    private var mGameName = ""

    /**
     * Autoplay tasks are posted with the player view as their token, so each holder's pending task
     * can be removed alone.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    init {
        setMultiTypeDelegate(MyMultiTypeDelegate())
    }

    fun setGameName(gameName: String) {
        mGameName = gameName
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Type 2 is the video layout. Without this removal, a recycled player could still have a
        // start pending for the item it showed before.
        if (holder.itemViewType == 2) {
            mHandler.removeCallbacksAndMessages(holder.getView<JzvdStdSmallChange>(R.id.jz_video))
        }
    }

    override fun convert(holder: BaseViewHolder, item: Cover?) {
        // View types come from MyMultiTypeDelegate, so 1 and 2 are the only cases bound.
        when (holder.itemViewType) {
            1 -> checkImgRounded(holder, item)
            2 -> checkVideoCover(holder, item)
        }
    }

    private fun checkImgRounded(holder: BaseViewHolder, item: Cover?) {
        // 第一项左间距和最后一项右间距为15dp，其余项左间距5dp、右间距0
        if (holder.layoutPosition == 0) {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginStart(it, 15.dp()) }
        } else {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginStart(it, 5.dp()) }
        }
        // data.size counts every item, video items included. With 3 items, position 0 gets start
        // 15dp and end 0, position 1 gets 5dp and 0, and position 2 gets 5dp and 15dp. A lone item
        // gets 15dp on both sides.
        if (holder.layoutPosition == data.size - 1) {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginEnd(it, 15.dp()) }
        } else {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginEnd(it, 0.dp()) }
        }
        val view = holder.getView<ImageView>(com.calrevex.one.player.R.id.iv_item_detail_picture)
        // A null item throws here, so picture entries must be non-null.
        GlideUtils.loadRound(item!!.url, view)
    }

    /**
     * Only the start margin is set here; the end margin is left as the video layout defines it.
     */
    private fun checkVideoCover(holder: BaseViewHolder, item: Cover?) {
        (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginStart(it, 15.dp()) }
        val jzVideo :JzvdStdSmallChange = holder.getView(R.id.jz_video)
        // The context, source label and game name are all set before setUp, so they are in place
        // when the player is set up.
        jzVideo.setContext(mActivity)
        jzVideo.setFrom("详情页")
        jzVideo.setGameName(mGameName)
        item?.apply {
            // The same drawable serves as both the placeholder and the error image while the
            // poster loads.
            GlideUtils.load(pictureUrl, jzVideo.posterImageView,com.calrevex.one.player.R.drawable.drawable_default_video_black, com.calrevex.one.player.R.drawable.drawable_default_video_black)
            // The video URL goes through the application's proxy, so the player is given the
            // proxied URL, not videoUrl itself.
            jzVideo.setUp(
                MyApplication.getProxy(mActivity)
                    .getProxyUrl(videoUrl), ""
            )
            jzVideo.positionInList = holder.layoutPosition
            // SAVE_PROGRESS is a static field on Jzvd, so this setting reaches every player, not
            // only this one.
            Jzvd.SAVE_PROGRESS = true
            if (JZUtils.isWifiConnected(mActivity)) {
                // Autoplay only on Wi-Fi, 500 ms after binding; the posted task is dropped when
                // the holder is recycled and skipped if the player is no longer attached.
                mHandler.postAtTime(
                    {
                        if (jzVideo.isAttachedToWindow) {
                            jzVideo.startVideoAfterPreloading()
                        }
                    },
                    jzVideo,
                    SystemClock.uptimeMillis() + 500
                )
            }
        }
    }

    /**
     * Maps view type 1 to the picture layout and type 2 to the video layout, matching the cases in
     * convert.
     */
    inner class MyMultiTypeDelegate : BaseMultiTypeDelegate<Cover?>() {

        init {
            addItemType(1, com.calrevex.one.player.R.layout.item_detail_picture)
            addItemType(2, com.calrevex.one.player.R.layout.item_detail_video)
        }

        override fun getItemType(data: List<Cover?>, position: Int): Int {
            // coverType 2 gives the video type, and any other value (for example 0 or 1) gives the
            // picture type. A null entry throws here.
            return if (data[position]!!.coverType != 2) 1 else 2
        }
    }
}
