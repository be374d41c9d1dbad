/*
 * Builds the settings screen: it reads four on/off preferences (each defaulting to true) into
 * toggle buttons, and wires the update, protocol, privacy and logout rows. It also measures the
 * cache size on a worker thread and observes the model's update result to show either an update
 * popup or a toast. The toggles are saved by listeners in MySettingsModel under the same SPUtils
 * keys read here, so the key strings in both files must stay identical. mModel.initView() creates
 * the lateinit mUpdateLiveData, so it has to run before initData observes that field.
 */
package com.calrevex.one.player.ui.me.settings

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.net.HttpConfig
import com.calrevex.one.basesdk.task.ThreadPoolProxyFactory
import com.calrevex.one.basesdk.utils.AppDeviceUtils
import com.calrevex.one.basesdk.utils.CacheDataManager
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentMySettingsBinding
import com.calrevex.one.player.entity.UpdateBean
import com.calrevex.one.player.ui.activity.WebActivity
import com.calrevex.one.player.ui.popup.PopupUpdate
import com.calrevex.one.player.utils.CopyUtils
import com.player.gamestation.umeng.utils.UmengEventUtils

class MySettingsFragment : CommonMVVMSecondFragment<FragmentMySettingsBinding,MySettingsModel>() {

    /**
     * The default SPUtils store, which is the same one the model's toggle listeners write to.
     */
    private val mSPUtils: SPUtils = SPUtils.getInstance()
    private lateinit var mTask:ScanCacheTask
    /**
     * Survives across popups: each new PopupUpdate receives the current value, and its listener
     * writes the value back, so a second update check knows whether a download is already running.
     */
    var mIsDownloading:Boolean = false

    override fun setStatusBarView(): Int = R.id.view_status_bar

    companion object{
        fun newInstance():MySettingsFragment{
            return MySettingsFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun setLayout(): Int = R.layout.fragment_my_settings


    // data binding variable id of the model
    override fun getModelFromXmlID(): Int = 1

    /**
     * mModel.initView() comes first because it creates mUpdateLiveData and sets the version and
     * logout visibility that the other steps rely on.
     */
    override fun initView(savedInstanceState: View) {
        mModel.initView()
        initChannel()
        initCache()
        // The default of true means that on a fresh install, where no key has been saved yet, all
        // four toggles show as on.
        val mInstallAtOnce = mSPUtils.getBoolean("setting_install_at_once", true)
        val mDeletePackageAfterInstall = mSPUtils.getBoolean("setting_delete_package_after_install", true)
        val mWifiAutoDown = mSPUtils.getBoolean("setting_wifi_environment_auto_download", true)
        val mMsgNotification = mSPUtils.getBoolean("setting_msg_notification", true)

        requireView().findViewById<ToggleButton>(R.id.tb_install_at_once).isChecked = mInstallAtOnce
        requireView().findViewById<ToggleButton>(R.id.tb_delete_package).isChecked = mDeletePackageAfterInstall
        requireView().findViewById<ToggleButton>(R.id.tb_wifi_auto_download).isChecked = mWifiAutoDown
        requireView().findViewById<ToggleButton>(R.id.tb_msg_notification).isChecked = mMsgNotification

        requireView().findViewById<LinearLayout>(R.id.ll_update).setOnClickListener {
            UmengEventUtils.MeOnClickEvent.um_OnClick_Me_Setting_CheckUpdate(mActivity)
            mModel.checkUpdate()
        }

        requireView().findViewById<LinearLayout>(R.id.ll_protocol).setOnClickListener {
            UmengEventUtils.MeOnClickEvent.um_OnClick_Me_Setting_Protocol(mActivity)
            WebActivity.startWebActivity(mActivity, HttpConfig.USER_PROTOCOL_URL)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_privacy_policy).setOnClickListener {
            UmengEventUtils.MeOnClickEvent.um_OnClick_Me_Setting_Privacy_Policy(mActivity)
            WebActivity.startWebActivity(mActivity, HttpConfig.PRIVACY_POLICY_URL)
        }

        // Gives the logout text a darker background while it is pressed, since it is a plain
        // TextView with no pressed state of its own.
        ClickUtils.applyPressedBgDark(requireView().findViewById<TextView>(R.id.tv_logout))
        requireView().findViewById<TextView>(R.id.tv_logout).setOnClickListener{
            showLogoutPop()
            UmengEventUtils.MeOnClickEvent.um_OnClick_Me_Setting_Logout(mActivity)
        }

        UmengEventUtils.MePageEvent.um_OnPage_Me_Setting(mActivity)
    }




    override fun initData(savedInstanceState: Bundle?) {
        // Three outcomes: a non-null bean with isAppUpdate shows the popup; a bean without
        // isAppUpdate, or a null result from the server, shows the same "already the latest
        // version" toast.
        mModel.mUpdateLiveData.observe(this, Observer<UpdateBean> {
            if(it != null){
                if(it.isAppUpdate){
                    // Touching outside the popup never closes it, and the back key closes it only
                    // when the update is not forced.
                    XPopup.Builder(mActivity)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(!it.isForceUpdate)
                        .asCustom(
                            PopupUpdate(mActivity, it, mIsDownloading)
                                .setDownloadingListener(object :PopupUpdate.DownloadingListener{
                                    override fun onDownloading(isDownloading: Boolean) {
                                        mIsDownloading = isDownloading
                                    }
                                })
                                .setForceUpdate(it.isForceUpdate)
                        ).show()
                }else{
                    toast("已经是最新版本!")
                }
            }else{
                toast("已经是最新版本!")
            }
        })
    }


    /**
     * Only confirming calls the model's logout request; cancelling leaves the login state as it
     * is. Neither back nor an outside touch can dismiss the dialog.
     */
    private fun showLogoutPop(){
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm("提示", "确认退出登录吗?", object :OnConfirmListener{
                override fun onConfirm() {
                    mModel.onLogout()
                }
            })
            .show()
    }

    private fun initChannel(){
        val mChannelTxt = AppDeviceUtils.getLogicChannel(mActivity, "channel")
        val mScId = AppDeviceUtils.getLogicChannel(mActivity, "scId")
        // For example, channel "abc" with scId "0" shows "channel_abc", while scId "7" shows
        // "channel_abc scId_7".
        val tvChannelTxt: String = if ("0".equals(mScId)) {
            "channel_$mChannelTxt"
        } else {
            "channel_$mChannelTxt scId_$mScId"
        }
        requireView().findViewById<TextView>(R.id.tv_channel_id).text = tvChannelTxt
        // A long press copies exactly the displayed text, and returning true consumes the event so
        // no normal click follows.
        requireView().findViewById<TextView>(R.id.tv_channel_id).setOnLongClickListener {
            CopyUtils.copy(mActivity, tvChannelTxt)
            true
        }
    }

    /**
     * Measuring the cache runs on a pooled thread so that scanning the directories does not block
     * initView.
     */
    private fun initCache() {
        mTask = ScanCacheTask()
        ThreadPoolProxyFactory.createNormalThreadProxy().execute(mTask)
    }

    private inner class ScanCacheTask: Runnable {
        override fun run() {
            // The size is computed on the worker thread and then written into the model's
            // observable field, which the settings layout displays.
            val totalCacheSize = CacheDataManager.getTotalCacheSize(mActivity)
            mModel.mCacheSize.set(totalCacheSize)
        }
    }

}
