/*
 * A bottom sheet for sharing to social platforms through the UmengClient wrapper. Construction
 * builds a UmengShare.ShareData holding the share type, the chainable setters fill in title, link,
 * description, logo or image file, and setShareListener supplies the result callback. When the
 * sheet is created, the platform rows and the cancel row send their taps to onClick. onClick
 * closes the sheet and passes the collected data to the chosen platform.
 */
package com.calrevex.one.player.ui.popup

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calrevex.one.player.R
import com.player.gamestation.umeng.Platform
import com.player.gamestation.umeng.UmengClient
import com.player.gamestation.umeng.UmengShare
import java.io.File

class PopupShare(
    private val mContext: Context,
    private val shareType: Int = 0
) : BottomPopupView(mContext), View.OnClickListener {

    /**
     * Created in the init block, so it exists before any of the setters below can run.
     */
    private lateinit var mData: UmengShare.ShareData

    /**
     * Must be assigned through setShareListener before a platform row is tapped, because onClick
     * passes it straight to UmengClient.share.
     */
    private lateinit var mListener: UmengShare.OnShareListener

    private var mOnItemClickListener: OnItemClickListener? = null

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView() {
        val ll_share_copy: LinearLayout = findViewById(R.id.ll_share_copy)
        val ll_share_wechat: LinearLayout = findViewById(R.id.ll_share_wechat)
        val ll_share_wechat_moments: LinearLayout = findViewById(R.id.ll_share_wechat_moments)
        val ll_share_qq: LinearLayout = findViewById(R.id.ll_share_qq)
        val ll_share_qzone: LinearLayout = findViewById(R.id.ll_share_qzone)
        val ll_share_weibo: LinearLayout = findViewById(R.id.ll_share_weibo)
        val tv_reset: TextView = findViewById(R.id.tv_reset)
        ll_share_copy.setOnClickListener(this)
        ll_share_wechat.setOnClickListener(this)
        ll_share_wechat_moments.setOnClickListener(this)
        ll_share_qq.setOnClickListener(this)
        ll_share_qzone.setOnClickListener(this)
        ll_share_weibo.setOnClickListener(this)
        tv_reset.setOnClickListener(this)
    }

    /**
     * Runs during construction, so the setters can be chained right after the constructor, before
     * the sheet is shown and before onCreate runs.
     */
    init {
        initData()
    }

    fun initData() {
        // 生成媒体内容
        mData = UmengShare.ShareData(mContext)
        // The share type comes from the constructor argument, which defaults to 0.
        mData.setShareType(shareType)
    }

    fun setShareTitle(shareTitle: String): PopupShare {
        mData.setShareTitle(shareTitle)
        return this
    }

    fun setShareUrl(shareUrl: String): PopupShare {
        mData.setShareUrl(shareUrl)
        return this
    }

    fun setShareDesc(shareDesc: String): PopupShare {
        mData.setShareDescription(shareDesc)
        return this
    }

    fun setShareLogo(iconLogo: Int): PopupShare {
        mData.setShareLogo(iconLogo)
        return this
    }

    /**
     * An overload that takes the logo as a URL string instead of a drawable resource id.
     */
    fun setShareLogo(iconLogoUrl: String): PopupShare {
        mData.setShareLogo(iconLogoUrl)
        return this
    }

    fun setShareImgFile(imgFile: File): PopupShare {
        mData.setmImgFile(imgFile)
        return this
    }

    fun setShareListener(listener: UmengShare.OnShareListener): PopupShare {
        mListener = listener
        return this
    }

    fun setOnListener(listener: OnItemClickListener): PopupShare {
        mOnItemClickListener = listener
        return this
    }

    /**
     * Dismisses first on every tap, then picks a branch by view id. The cancel row has no branch,
     * so a tap on it only closes the sheet.
     */
    override fun onClick(v: View?) {
        dismiss()
        when (v!!.id) {
            R.id.ll_share_copy -> {
                ToastUtils.show("复制链接")
            }
            R.id.ll_share_wechat -> { //微信
                ToastUtils.show("微信")
                // mContext must be an Activity, or this cast throws ClassCastException; each of
                // the other platform branches makes the same cast.
                UmengClient.share((mContext as Activity), Platform.WECHAT, mData, mListener)
            }
            R.id.ll_share_wechat_moments -> { // 朋友圈
                ToastUtils.show("朋友圈")
                UmengClient.share((mContext as Activity), Platform.CIRCLE, mData, mListener)
            }
            R.id.ll_share_qq -> { // QQ好友
                ToastUtils.show("QQ好友")
                UmengClient.share((mContext as Activity), Platform.QQ, mData, mListener)
            }
            R.id.ll_share_qzone -> { // QQ空间
                ToastUtils.show("QQ空间")
                UmengClient.share((mContext as Activity), Platform.QZONE, mData, mListener)
            }
            R.id.ll_share_weibo -> { // 微博
                ToastUtils.show("微博")
                UmengClient.share((mContext as Activity), Platform.WEIBO, mData, mListener)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share
    }

    interface OnItemClickListener {
        fun onGotoShare()
        fun onGotoComplain()
    }

}
