/*
 * Shows one history entry's game name and reports taps on that name to the item click listener,
 * passing the tapped view's id, the holder position and the bound HistoricalRecordBean; with no
 * listener set, taps do nothing.
 */
package com.calrevex.one.player.adapter.holder

import android.view.View
import android.widget.TextView

import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.HistoricalRecordBean

class HistoricalRecordHolder(itemView: View) : BaseHolderRV<HistoricalRecordBean>(itemView),
    View.OnClickListener {
    val tvName: TextView = itemView.findViewById(R.id.item_historical_record_tv_name)

    override fun bindData() {
        tvName.text = mDataBean.gameName
        tvName.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (null != mOnItemClickListener) {
            mOnItemClickListener.onItemClick(v!!.id, mPosition, mDataBean)
        }
    }
}
