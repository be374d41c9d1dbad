/*
 * Holds the settings screen's state as ObservableFields and listeners for data binding: the
 * version name, the cache size text and whether logout is visible. Each toggle listener saves its
 * setting to the default SPUtils store as soon as it changes. checkUpdate and onLogout make
 * Retrofit calls through RxHelp.io_main(): the update result is placed in mUpdateLiveData for the
 * fragment to observe, and a successful logout clears local login data and closes the page.
 * initView must be called before checkUpdate, because it creates the lateinit mUpdateLiveData.
 */
package com.calrevex.one.player.ui.me.settings

import android.app.Application
import android.os.Handler
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.basesdk.binding.toggle_button.edit.OnToggleButtonChangeListener
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.CacheDataManager
import com.calrevex.one.basesdk.utils.PackageUtils
import com.calrevex.one.basesdk.utils.RangersAppLogManager
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.UpdateBean
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.event.UpdateMessageCountEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.utils.QiyuUtils
import org.greenrobot.eventbus.EventBus

class MySettingsModel(application: Application) : CommonViewModel(application) {
    private val mApplication = application
    private val mSPUtils = SPUtils.getInstance()

    val mCacheSize = ObservableField("")
    val mVersionName = ObservableField("")
    /**
     * Starts hidden; initView shows it only when a login cookie exists.
     */
    val mLogoutIsVisible = ObservableField(View.GONE)

    val onToggleInstallAtOnce = object : OnToggleButtonChangeListener {
        override fun change(isChecked: Boolean) {
            mSPUtils.put("setting_install_at_once", isChecked)
        }
    }

    val onToggleDeletePackageAfterInstall = object : OnToggleButtonChangeListener {
        override fun change(isChecked: Boolean) {
            mSPUtils.put("setting_delete_package_after_install", isChecked)
        }
    }

    val onToggleWifiAutoDown = object : OnToggleButtonChangeListener {
        override fun change(isChecked: Boolean) {
            mSPUtils.put("setting_wifi_environment_auto_download", isChecked)
        }
    }

    val onToggleMsgNotification = object : OnToggleButtonChangeListener {
        override fun change(isChecked: Boolean) {
            mSPUtils.put("setting_msg_notification", isChecked)
        }
    }

    /**
     * Assigned only in initView; calling checkUpdate before initView would throw when the result
     * is written.
     */
    lateinit var mUpdateLiveData: MutableLiveData<UpdateBean>

    fun onBack() {
        pop()
    }

    fun initView() {
        mVersionName.set(PackageUtils.getVersionName(mApplication))
        mUpdateLiveData = MutableLiveData()
        // The user counts as logged in when "user_config_sp" holds a non-empty login_cookie, and
        // onLogout clears that whole store.
        val userCookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if(userCookie.isNotEmpty()){
            mLogoutIsVisible.set(View.VISIBLE)
        }else{
            mLogoutIsVisible.set(View.GONE)
        }
    }

    /**
     * When the cache is empty it only toasts and returns, so no loading dialog appears; otherwise
     * it clears the cache and then reports a fresh total.
     */
    fun onCleanCache() {
        val totalCacheSize: Long = CacheDataManager.getCacheSize(mApplication)
        if(totalCacheSize == 0L){
            toast(StringUtils.getString(R.string.toast_no_cache))
            return
        }
        showLoading()
        CacheDataManager.clearAllCache(mApplication)

        // Handler() posts to the current thread's Looper; the 500 ms delay keeps the loading
        // dialog up briefly before the new total is read and shown.
        Handler().postDelayed({
            dismissDialog()
            toast(StringUtils.getString(R.string.toast_clean_cache_success))
            val totalCacheSize = CacheDataManager.getTotalCacheSize(mApplication)
            mCacheSize.set(totalCacheSize)
        }, 500)
    }

    fun checkUpdate() {
        // Sends the installed version code and package name, so the server decides whether an
        // update exists and whether it is forced.
        val versionCode = AppUtils.getAppVersionCode()
        val packageName = AppUtils.getAppPackageName()
        val mAPI: API = RetrofitHomeFactory.getInstance().create(API::class.java)
        mAPI.checkUpdate(versionCode, packageName)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<UpdateBean?>(){
                override fun onSucceed(data: UpdateBean?) {
                    // data may be null, and the fragment treats a null result as "already up to
                    // date".
                    mUpdateLiveData.value = data
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }
            })
    }

    fun onLogout(){
        showLoading()
        val mAPI = RetrofitHomeFactory.getInstance().create(API::class.java)
        mAPI.onLogout().compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(str: String) {
                    // The local login store is cleared first, then
                    // LoginToUpdateMeFragmentEvent(false) and UpdateMessageCountEvent(false, 0)
                    // are posted. Next the chat head icon and analytics user id are reset, and
                    // pop() closes the page. On failure all of this is skipped and only the error
                    // is toasted.
                    SPUtils.getInstance("user_config_sp").clear()
                    EventBus.getDefault().post(LoginToUpdateMeFragmentEvent(false))
                    EventBus.getDefault().post(UpdateMessageCountEvent(false, 0))
                    QiyuUtils.setUserHeadIcon(null)
                    RangersAppLogManager.getInstance().setUserUniqueID(null)
                    pop()
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }

                // Dismissing the dialog here, rather than in each branch, is the only place that
                // closes the loading shown at the start of onLogout.
                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

}
