/*
 * Fills one interaction-message row from its MessageBean with avatar, sender name, title, time,
 * body and an unread marker, then sends taps on the row to the shared item click listener along
 * with its position and bean.
 */
package com.calrevex.one.player.ui.me.message.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.MessageBean
import de.hdodenhof.circleimageview.CircleImageView

class MessageInteractHolder(itemView: View) : BaseHolderRV<MessageBean>(itemView) {
    private val llRoot: LinearLayout =
        itemView.findViewById(R.id.ll_root)
    private val ivHeadPortrait: CircleImageView =
        itemView.findViewById(com.player.gamestation.R.id.iv_head_portrait)
    private val tvUserName: TextView =
        itemView.findViewById(R.id.tv_user_name)
    private val tvMsgTitle: TextView = itemView.findViewById(R.id.tv_msg_title)
    private val tvDate: TextView = itemView.findViewById(R.id.tv_date)
    private val tvMsgContent: TextView =
        itemView.findViewById(R.id.tv_msg_content)
    private val mIsRead: TextView = itemView.findViewById(R.id.tv_is_read)

    override fun bindData() {
        // Loads the avatar from headIcon and shows the logged-out placeholder if the load fails.
        Glide.with(mContext)
            .load(mDataBean.headIcon)
            .error(R.mipmap.icon_head_portrait_unlogin)
            .into(ivHeadPortrait)
        tvUserName.text = mDataBean.nickName
        tvMsgTitle.text = mDataBean.messageTitle
        // createTime is in seconds; multiplying by 1000L gives Long milliseconds, so 1700000000
        // becomes 1700000000000, which is then formatted as month, day, hour and minute.
        tvDate.text =
            TimeUtils.millis2String(mDataBean.createTime * 1000L, "MM月dd日HH:mm")
        tvMsgContent.text = mDataBean.messageContent
        // The marker shows only while userRead is 0; any other value hides it without keeping its
        // space.
        mIsRead.visibility = if (mDataBean.userRead == 0) View.VISIBLE else View.GONE
        // The id passed on is the root layout's own id, not that of a child view.
        llRoot.setOnClickListener { v ->
            mOnItemClickListener?.onItemClick(v.id, mPosition, mDataBean)
        }
    }
}
