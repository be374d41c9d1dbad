/*
 * Banner adapter that shows each BannerBean as a rounded, horizontally inset ImageView and loads
 * its imgUrl through GlideUtils. onCreateHolder inflates R.layout.banner_image, whose root must be
 * an ImageView because the result is cast to one. ImageHolder wraps that view, and onBindView
 * loads into it only while the Activity is alive.
 */
package com.calrevex.one.player.ui.home.home_index.adapter

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.entity.BannerBean
import com.calrevex.one.player.utils.GlideUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class HomeBannerAdapter(mData: List<BannerBean>) :
    BannerAdapter<BannerBean, HomeBannerAdapter.ImageHolder>(mData) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = BannerUtils.getView(parent, R.layout.banner_image) as ImageView
        // The safe cast means the 15dp start and end margins are skipped, not thrown on, when the
        // params aren't MarginLayoutParams.
        val params = imageView.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            MarginLayoutParamsCompat.setMarginStart(
                params,
                dp(15)
            )
        }
        val params1 = imageView.layoutParams as? ViewGroup.MarginLayoutParams
        if (params1 != null) {
            MarginLayoutParamsCompat.setMarginEnd(
                params1,
                dp(15)
            )
        }
        // The 10dp corner rounding applies only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) BannerUtils.setBannerRound(imageView, dp(10).toFloat())
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: BannerBean, position: Int, size: Int) {
        // The view's context must be an Activity or this cast throws ClassCastException. A
        // finishing or destroyed Activity skips the load.
        val mActivity: Activity = holder.imageView.context as Activity
        if (isDestroy(mActivity)) return
        GlideUtils.load(data.imgUrl, holder.imageView, R.drawable.drawable_default_large)
    }

    private fun isDestroy(mActivity: Activity?): Boolean {
        return mActivity == null || mActivity.isFinishing || mActivity.isDestroyed
    }

    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view as ImageView
    }
}
