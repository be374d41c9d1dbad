/*
 * Receives the result of OxSdkManager initialization, logs it and saves success or failure as the
 * oxSdkInitSuccess preference for later reads elsewhere.
 */
package com.calrevex.one.player

import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.oxsdk.OxSdkManager

class MainActivityInitOxSdkConfigClosure : OxSdkManager.OxSdkInitListener {
    override fun onOxSdkInitFail(code: String?, errMsg: String?) {
        KLog.e("=== $code --> $errMsg ===")
        SPUtils.getInstance().put("oxSdkInitSuccess", false)
    }

    override fun onOxSdkInitSuccess() {
        KLog.i("====OxSdkInitSuccess====")
        SPUtils.getInstance().put("oxSdkInitSuccess", true)
    }
}
