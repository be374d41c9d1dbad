/*
 * Shows one GameBean's name and forwards taps on the root layout to the item click listener with
 * the view id, position and bean, doing nothing when no listener is set. The root layout's id
 * comes from com.player.gamestation.R, the name's from the imported R.
 */
package com.calrevex.one.player.adapter.holder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GameBean

class VagueSeekHolder(itemView: View) : BaseHolderRV<GameBean>(itemView),
    View.OnClickListener {
    val tvName: TextView = itemView.findViewById(R.id.item_vague_seek_game_tv_name)
    val rl: RelativeLayout = itemView.findViewById(com.player.gamestation.R.id.root_layout)

    override fun bindData() {
        tvName.text = mDataBean.gameName
        rl.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v!!.id, mPosition, mDataBean)
        }
    }
}
