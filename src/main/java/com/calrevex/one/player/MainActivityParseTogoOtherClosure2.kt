/*
 * Each run posts an SdkToAppEvent with "togoMe" to the default EventBus subscribers.
 */
package com.calrevex.one.player

import com.calrevex.one.player.event.SdkToAppEvent
import org.greenrobot.eventbus.EventBus

object MainActivityParseTogoOtherClosure2 : Runnable {
    override fun run() {
        EventBus.getDefault().post(SdkToAppEvent("togoMe"))
    }
}
