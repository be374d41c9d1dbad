/*
 * Click listener that posts a GameDetailVpSelectedEvent carrying 1 to the default EventBus, for
 * its subscribers to handle.
 */
package com.calrevex.one.player.ui.game_detail.detail

import android.view.View
import com.calrevex.one.player.event.GameDetailVpSelectedEvent
import org.greenrobot.eventbus.EventBus

internal object GameDetailCustomFragmentInitFooterLayoutClosure : View.OnClickListener {

    override fun onClick(v: View) {
        EventBus.getDefault().post(GameDetailVpSelectedEvent(1))
    }
}
