/*
 * Writes the three download preferences to SPUtils whenever their toggle buttons change. There is
 * one listener per preference, and DownloadSettingsFragment reads the stored values back under the
 * same keys.
 */
package com.calrevex.one.player.ui.me.download_manager

import android.app.Application
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.binding.toggle_button.edit.OnToggleButtonChangeListener
import com.calrevex.one.basesdk.model.CommonViewModel

class DownloadSettingsModel(application: Application) : CommonViewModel(application) {
    private val mSPUtils = SPUtils.getInstance()

    fun onBack() {
        pop()
    }

    /**
     * Each listener stores the new checked state right away, so there is no separate save step. A
     * change persists even if the user leaves the screen immediately afterwards.
     */
    val onToggleInstallAtOnce = object: OnToggleButtonChangeListener {
        override fun change(isChecked: Boolean) {
            mSPUtils.put("setting_install_at_once", isChecked)
        }

    }

    val onToggleDeletePackageAfterInstall = object: OnToggleButtonChangeListener {
        override fun change(isChecked: Boolean) {
            mSPUtils.put("setting_delete_package_after_install", isChecked)
        }

    }

    val onToggleWifiAutoDown = object: OnToggleButtonChangeListener {
        override fun change(isChecked: Boolean) {
            mSPUtils.put("setting_wifi_environment_auto_download", isChecked)
        }

    }

}
