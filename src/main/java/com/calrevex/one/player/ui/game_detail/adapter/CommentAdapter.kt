/*
 * Binds paged game comments into item_comment rows: avatar loaded through GlideUtils with a
 * placeholder, name, date, expandable content, reply count and like count. The like control
 * switches between a yellow liked style and a grey unliked style, depending on whether the bean's
 * commentLikeId is nonzero. LoadMoreModule lets the library's load-more support attach to this
 * adapter. The first row gets a larger top margin than the rest.
 */
package com.calrevex.one.player.ui.game_detail.adapter

import android.app.Activity
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.entity.GameCommentBean
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.utils.setTextDrawable
import de.hdodenhof.circleimageview.CircleImageView
import android.view.ViewGroup.MarginLayoutParams

class CommentAdapter(val mActivity: Activity) :
    BaseQuickAdapter<GameCommentBean, BaseViewHolder>(R.layout.item_comment), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GameCommentBean) {
        val headPortrait = holder.getView<CircleImageView>(com.player.gamestation.R.id.iv_head_portrait)
        val userName = holder.getView<TextView>(R.id.tv_user_name)
        val date = holder.getView<TextView>(R.id.tv_comment_date)
        val content = holder.getView<ExpandableTextView>(R.id.tv_comment_content)
        val reply = holder.getView<TextView>(R.id.tv_reply)
        val like = holder.getView<TextView>(com.player.gamestation.R.id.tv_like)
        // Holders are reused, so both branches set the margin: position 0 gets 15 and every later
        // row gets 10.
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

        reply.text = item.callNumStr
        like.text = item.likeNumStr
        // A nonzero commentLikeId marks the liked state and picks both the text_yellow colour and
        // the icon_like drawable. A value of 0 gives public_bbbbbb text and icon_unlike, sized 12.
        like.setTextColor(ColorUtils.getColor(if(item.commentLikeId!=0)R.color.text_yellow else R.color.public_bbbbbb))
        like.setTextDrawable(if(item.commentLikeId!=0)R.mipmap.icon_like else R.mipmap.icon_unlike,12)
    }


}
