/*
 * Holds one update-content row and shows its string in a single text view, copying the bound
 * mDataBean in bindData.
 */
package com.calrevex.one.player.ui.popup.adapter.holder

import android.view.View
import android.widget.TextView

import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.player.R

/**
 * 更新内容item Holder
 */
class UpdateContentHolder(itemView: View) :
    BaseHolderRV<String>(itemView) {
    /**
     * Looked up once at construction so every bind reuses it.
     */
    private val tvUpdateContent: TextView = itemView.findViewById(R.id.tv_update_content)

    override fun bindData() {
        tvUpdateContent.text = mDataBean
    }
}
