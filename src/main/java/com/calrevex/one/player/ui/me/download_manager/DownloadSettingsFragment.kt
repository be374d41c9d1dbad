/*
 * Shows the current download preferences as three toggle buttons. Each toggle is read from SPUtils
 * under the same key that DownloadSettingsModel writes when that toggle changes, with true as the
 * default for all three. This fragment only sets the initial states and does not write any values
 * itself.
 */
package com.calrevex.one.player.ui.me.download_manager

import android.os.Bundle
import android.view.View
import android.widget.ToggleButton
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentDownloadSettingsBinding

class DownloadSettingsFragment : CommonMVVMSecondFragment<FragmentDownloadSettingsBinding, DownloadSettingsModel>() {
    private val mSPUtils = SPUtils.getInstance()

    override fun getModelFromXmlID() = 1

    override fun initView(view: View) {
        // A key missing from storage reads as true here. These key strings must match the ones
        // written in DownloadSettingsModel, or a saved choice will not be shown on return.
        val isInstallAtOnce = mSPUtils.getBoolean("setting_install_at_once", true)
        val isDeletePackageAfterInstall = mSPUtils.getBoolean("setting_delete_package_after_install", true)
        val isWifiEnvironmentAutoDownload = mSPUtils.getBoolean("setting_wifi_environment_auto_download", true)
        requireView().findViewById<ToggleButton>(R.id.tb_install_at_once).setChecked(isInstallAtOnce)
        requireView().findViewById<ToggleButton>(R.id.tb_delete_package).setChecked(isDeletePackageAfterInstall)
        requireView().findViewById<ToggleButton>(R.id.tb_wifi_auto_download).setChecked(isWifiEnvironmentAutoDownload)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setLayout() = R.layout.fragment_download_settings

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    companion object {
        fun newInstance() = DownloadSettingsFragment().apply { arguments = Bundle() }
    }
}
