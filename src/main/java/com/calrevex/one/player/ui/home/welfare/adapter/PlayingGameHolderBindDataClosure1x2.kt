/*
 * Opens gift details from the welfare list: tapping an item whose type is 2 posts a
 * StartFragmentEvent on the default EventBus with a GiftDetailFragment for the item's id and
 * position, and other types are ignored.
 */
package com.calrevex.one.player.ui.home.welfare.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calrevex.one.player.entity.Welfares
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.ui.game_detail.welfare.GiftDetailFragment
import org.greenrobot.eventbus.EventBus

internal object PlayingGameHolderBindDataClosure1x2 : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Every adapter item must be a Welfares, or this cast throws.
            val welfare = adapter.data[position] as Welfares
            if (welfare.type == 2) {
                EventBus.getDefault().post(
                    StartFragmentEvent(
                        GiftDetailFragment.newInstance(
                            welfare.id,
                            position
                        ), false, "welfare"
                    )
                )
            }
        }
    }
