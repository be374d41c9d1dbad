/*
 * Shows an anchored popup for choosing how apps are ordered: by publish time, by popularity or by
 * highest score. setOnListener stores one listener and returns this instance for chaining.
 * onCreate routes all three rows into the shared onClick, which maps the tapped view id to one
 * listener method.
 */
package com.calrevex.one.player.ui.popup

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lxj.xpopup.core.AttachPopupView
import com.calrevex.one.player.R

/**
 * 应用分类类型
 */
class PopupClassifyType(context: Context) : AttachPopupView(context),
    View.OnClickListener {

    override fun onCreate() {
        super.onCreate();
        val tvPublishTime = findViewById<TextView>(R.id.tv_publish_time)
        val tvPopularBest = findViewById<TextView>(R.id.tv_popular_best)
        val tvHighestScore = findViewById<TextView>(R.id.tv_highest_score)
        tvPublishTime.setOnClickListener(this)
        tvPopularBest.setOnClickListener(this)
        tvHighestScore.setOnClickListener(this)
    }

    override fun getPopupBackground(): Drawable {
        // Uses the same background image as the account detail popup. The non-null assertion
        // throws if the image cannot be loaded.
        return ContextCompat.getDrawable(context, R.mipmap.bg_account_type)!!
    }

    private var mOnPopupItemClickListener: OnPopupItemClickListener? = null

    fun setOnListener(
        listener: OnPopupItemClickListener
    ): PopupClassifyType {
        this.mOnPopupItemClickListener = listener
        return this
    }

    override fun onClick(v: View?) {
        // Taps are ignored and the popup stays open until a listener exists. With one, the popup
        // is dismissed before the matching callback runs, and an id outside the three rows only
        // dismisses.
        if (null != mOnPopupItemClickListener) {
            dismiss()
            when (v!!.id) {
                R.id.tv_publish_time -> {
                    mOnPopupItemClickListener?.onPopupItemPublishTime()
                }
                R.id.tv_popular_best -> {
                    mOnPopupItemClickListener?.onPopupItemPopularBest()
                }
                R.id.tv_highest_score -> {
                    mOnPopupItemClickListener?.onPopupItemHighestScore()
                }
            }
        }
    }

    interface OnPopupItemClickListener {
        /** 发布时间 */
        fun onPopupItemPublishTime()

        /** 人气最佳 */
        fun onPopupItemPopularBest()

        /** 评分最高 */
        fun onPopupItemHighestScore()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_classify_type
    }

}
