/*
 * Binds each GameCommentBean to a reply row: the avatar, nickname, time text, comment text and
 * like count. The like count's color and icon both depend on the same commentLikeId test.
 */
package com.calrevex.one.player.ui.game_detail.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GameCommentBean
import com.calrevex.one.player.utils.setTextDrawable

class ReplyAdapter(val mActivity: Activity) :
    BaseQuickAdapter<GameCommentBean, BaseViewHolder>(R.layout.item_all_reply){

    override fun convert(holder: BaseViewHolder, item: GameCommentBean) {
        val ivPhoto = holder.getView<ImageView>(R.id.circle_head_portrait)
        val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
        val tvTime = holder.getView<TextView>(R.id.tv_comment_date)
        val tvComment = holder.getView<TextView>(R.id.tv_comment_content)
        val tvFavorite = holder.getView<TextView>(com.player.gamestation.R.id.tv_like)
        val moreInfo: ImageView = holder.getView(com.player.gamestation.R.id.iv_more_info)

        // When the avatar load fails, Glide shows the error drawable, so the avatar view is never
        // left without an image.
        Glide.with(mActivity).load(item.headIcon)
            .error(R.mipmap.icon_head_portrait_unlogin).into(ivPhoto)
        tvUserName.text = item.nickName
        tvTime.text = item.createTime_2
        tvComment.text = item.commentContent
        tvFavorite.text = item.likeNum.toString()
        // A nonzero commentLikeId selects text_yellow and icon_like, while zero selects
        // public_bbbbbb and icon_unlike. The next line uses the same test, so the color and the
        // icon always agree.
        tvFavorite.setTextColor(ColorUtils.getColor(if(item.commentLikeId!=0) R.color.text_yellow else R.color.public_bbbbbb))
        tvFavorite.setTextDrawable(if(item.commentLikeId!=0) R.mipmap.icon_like else R.mipmap.icon_unlike,10)

    }
}
