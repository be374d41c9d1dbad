/*
 * Lists HistoricalRecordBean entries as HistoricalRecordHolder rows inflated from
 * adapter_seek_historical_record. Unlike the game adapters, it keeps no Activity and registers
 * nothing with DownloadManager.
 */
package com.calrevex.one.player.adapter

import android.view.View

import com.calrevex.one.basesdk.recycle.BaseAdapterRV
import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.player.R
import com.calrevex.one.player.adapter.holder.HistoricalRecordHolder
import com.calrevex.one.player.entity.HistoricalRecordBean

class HistoricalRecordAdapter(onItemClickListener: OnItemClickListener) :
    BaseAdapterRV<HistoricalRecordBean>(onItemClickListener) {

    override fun createViewHolder(view: View?, viewType: Int): BaseHolderRV<*> {
        // Throws NullPointerException if the base adapter passes a null view.
        return HistoricalRecordHolder(view!!)
    }

    override fun getLayoutResID(viewType: Int): Int {
        return R.layout.adapter_seek_historical_record
    }
}
