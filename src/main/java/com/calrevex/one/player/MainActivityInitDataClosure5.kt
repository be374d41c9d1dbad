/*
 * Saves each observed Boolean as the is_show_download_prompt preference, so the stored setting
 * follows the latest value.
 */
package com.calrevex.one.player

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils

object MainActivityInitDataClosure5 : Observer<Boolean> {

    override fun onChanged(b: Boolean?) {
        if (b!!) {
            SPUtils.getInstance().put("is_show_download_prompt", true)
        } else {
            SPUtils.getInstance().put("is_show_download_prompt", false)
        }
    }
}
