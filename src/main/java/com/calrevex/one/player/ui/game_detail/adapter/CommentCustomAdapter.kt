/*
 * Themed version of the comment list that binds the same fields into item_comment_custom. The
 * divider uses the module colour string, while the expand/collapse links and the liked state use
 * the essential colour string. Both strings live in adapter fields that the setters fill, and they
 * are read on every bind, so they need to be set before the first row binds. Color.parseColor
 * takes forms such as "#RRGGBB", and each string is trimmed first so surrounding spaces are
 * tolerated. Unlike the plain adapter, the like icon is always icon_unlike, and only its tint
 * shows the state.
 */
package com.calrevex.one.player.ui.game_detail.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.entity.GameCommentBean
import com.calrevex.one.player.utils.DrawableUtils
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.utils.setTextDrawableTint
import de.hdodenhof.circleimageview.CircleImageView

class CommentCustomAdapter(val mActivity: Activity)  :
    BaseQuickAdapter<GameCommentBean, BaseViewHolder>(R.layout.item_comment_custom), LoadMoreModule  {
    /**
     * Colour string for the expand and collapse links and for the liked like count and icon.
     */
    private var mEssentialColor = ""
    private var mModuleColor = ""

    override fun convert(holder: BaseViewHolder, item: GameCommentBean) {
        val rootComment =holder.getView<RelativeLayout>(R.id.root_comment)
        val headPortrait = holder.getView<CircleImageView>(com.player.gamestation.R.id.iv_head_portrait)
        val userName = holder.getView<TextView>(R.id.tv_user_name)
        val date = holder.getView<TextView>(R.id.tv_comment_date)
        val content = holder.getView<ExpandableTextView>(R.id.tv_comment_content)
        val reply = holder.getView<TextView>(R.id.tv_reply)
        val like = holder.getView<TextView>(com.player.gamestation.R.id.tv_like)
        val lineComment = holder.getView<View>(R.id.view_line)
        lineComment.background = DrawableUtils.getCustomColorDrawable(mModuleColor)
        // Holders are reused, so both margins are written: 15 for position 0 and 10 for every
        // other row.
        if(holder.layoutPosition==0){
            (holder.itemView.layoutParams as? MarginLayoutParams)?.topMargin = 15.dp()
        }else{
            (holder.itemView.layoutParams as? MarginLayoutParams)?.topMargin = 10.dp()
        }
        GlideUtils.load(item.headIcon!!, headPortrait,R.mipmap.icon_head_portrait_unlogin,R.mipmap.icon_head_portrait_unlogin)
        userName.text = item.nickName
        date.text = item.createTime_2
        content.bind(item)
        content.setContent(item.commentContent)
        // Expand and collapse labels share the essential colour, parsed again on each bind.
        content.setExpandTextColor(Color.parseColor(mEssentialColor.trim()))
        content.setContractTextColor(Color.parseColor(mEssentialColor.trim()))

        reply.text = item.callNumStr
        like.text = item.likeNumStr
        // A nonzero commentLikeId uses the essential colour; otherwise the colour is translucent
        // white. For example, a comment with commentLikeId 0 shows its count in
        // public_white_alpha_30.
        like.setTextColor(if(item.commentLikeId!=0){
            Color.parseColor(mEssentialColor.trim())
        }else{
            ColorUtils.getColor(R.color.public_white_alpha_30)
        })
        // The same icon serves both states and is tinted with the colour chosen for the text,
        // sized 12.
        like.setTextDrawableTint(R.mipmap.icon_unlike,12,if(item.commentLikeId!=0){
            Color.parseColor(mEssentialColor.trim())
        }else{
            ColorUtils.getColor(R.color.public_white_alpha_30)
        })
    }

    /**
     * Only read during binding, so setting it after rows are shown needs a list refresh to take
     * effect.
     */
    fun setEssentialColor(color:String) {
        mEssentialColor = color
    }
    fun setModuleColor(color:String) {
        mModuleColor = color
    }
}
