/*
 * Implements ICommonEvent with a mutable type code that starts at 1 and is read and written
 * through getType and setType.
 */
package com.calrevex.one.player.event

import com.calrevex.one.basesdk.event.ICommonEvent

class ConfigDialogEvent:ICommonEvent {
    var mType = 1

    override fun getType(): Int {
        return mType
    }

    override fun setType(type: Int) {
        mType = type
    }
}
