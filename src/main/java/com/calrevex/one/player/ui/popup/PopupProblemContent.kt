/*
 * Shows a centred dialog with a title, optional body text and an optional remote image, closed by
 * an icon. onCreate runs initData and then initView, which binds the views, fills them from the
 * constructor arguments and starts an asynchronous Glide load when an image address is given.
 */
package com.calrevex.one.player.ui.popup

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.calrevex.one.player.R

class PopupProblemContent(context: Context,val title: String,val content: String,val imageUrl:String) : CenterPopupView(context), View.OnClickListener {

    private lateinit var ivProblem: ImageView
    private lateinit var ivClose: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_problem_content
    }

    /**
     * Keeps the library's default width, and the next override keeps its default animation.
     */
    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return super.getPopupAnimator()
    }

    override fun onCreate() {
        super.onCreate()
        initData()
        initView()
    }

    private fun initView() {
        ivClose = findViewById(R.id.iv_close)
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        ivProblem = findViewById(R.id.iv_problem)
        ivClose.setOnClickListener(this)
        tvTitle.text = title
        // An empty content leaves whatever text the layout defines.
        if (content.isNotEmpty())
            tvContent.text = content
        // An empty address hides the image with GONE so it takes no space. Otherwise the view is
        // shown at once and filled only when the bitmap arrives, and a failed load sets nothing.
        if (imageUrl.isNotEmpty()){
            ivProblem.visibility = View.VISIBLE
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        ivProblem.setImageBitmap(resource)
                    }
                })

        }else{
            ivProblem.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    private fun initData() {

    }
}
