/*
 * Fills one system-message row from its MessageBean with title, description and time, shows an
 * unread marker, and sends taps on the row to the shared item click listener.
 */
package com.calrevex.one.player.ui.me.message.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.MessageBean

class MessageSystemHolder(itemView: View) : BaseHolderRV<MessageBean>(itemView) {
    private val rlRoot: RelativeLayout =
        itemView.findViewById(R.id.rl_root)
    private val tvMsgTitle: TextView = itemView.findViewById(R.id.tv_msg_title)
    private val tvMsgContent: TextView =
        itemView.findViewById(R.id.tv_msg_content)
    private val tvMsgDate: TextView = itemView.findViewById(R.id.tv_msg_date)
    private val mIsRead: TextView = itemView.findViewById(R.id.tv_is_read)

    override fun bindData() {
        // System rows read title and messageDesc, not the messageTitle and messageContent fields
        // used by interact rows.
        tvMsgTitle.text = mDataBean.title
        tvMsgContent.text = mDataBean.messageDesc
        // Seconds times 1000L gives Long milliseconds, formatted as month, day, hour and minute.
        tvMsgDate.text =
            TimeUtils.millis2String(mDataBean.createTime * 1000L, "MM月dd日HH:mm")
        // Visible only while userRead is 0; GONE also removes the marker's space from the layout.
        mIsRead.visibility = if (mDataBean.userRead == 0) View.VISIBLE else View.GONE
        rlRoot.setOnClickListener { v ->
            mOnItemClickListener?.onItemClick(v.id, mPosition, mDataBean)
        }
    }
}
