/*
 * Backs a list item that has a download button. On bind it links the item's game to a download
 * record and reconciles that record with any partly written APK on disk. On a press it checks
 * permissions, login and a vendor prompt, then acts on the record's current state. Subclasses
 * supply the game and draw progress, and the holder observes download changes, redrawing only for
 * its own package. bindDownloadData must run before checkPermissionAndDownload, because the click
 * path builds its record from the GameBean cached at bind time.
 */
package com.calrevex.one.player.ui.home

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.OnPermission
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calrevex.one.basesdk.utils.AppDeviceUtils
import com.calrevex.one.basesdk.utils.FileUtils
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.basesdk.utils.ToastUtil
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.service.DownloadService
import com.calrevex.one.player.ui.activity.LoginActivity
import com.calrevex.one.player.ui.popup.PopupManufacturerDownloadHint
import com.player.gamestation.umeng.utils.UmengEventUtils
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 *这个是列表里Item点击下载的基类
 */
abstract class BaseDownloadViewHolder(val mActivity: Activity, itemView: View) : BaseViewHolder(itemView), DownloadManager.DownloadInfoObserver {

    /**
     * Starts as an empty GameBean, so the observer's package comparison and the click path have an
     * object to use before the first bind.
     */
    private var mGameBean: GameBean = GameBean()
    /**
     * Reset to false on every bind; when true, the click path forces the record into the installed
     * state so the press opens the game instead of downloading it.
     */
    private var mIsMyGameInstalled = false

    /**
     * Called on each bind; the `!!` throws if DownloadService has no manager yet, while a null
     * record from createDownLoadInfo simply skips drawing.
     */
    fun bindDownloadData() {
        mGameBean = getGameBean()
        mIsMyGameInstalled = false

        val downloadInfo=DownloadService.getDownloadManager()!!.createDownLoadInfo(mGameBean)
        downloadInfo?.let {
            // The APK lives at the "apk" directory plus packageName.apk; a length that differs
            // from the long stored under the package name marks the file as partial, e.g. 40 MB on
            // disk against 100 MB stored becomes paused with progress 40 MB.
            val file = File(FileUtils.getDir("apk"), it.packageName + ".apk")
            if (file.exists() && file.length() !=  SPUtils.getInstance().getLong(it.packageName)) {
                // Downloading and waiting records keep their state, so a running transfer is not
                // shown as paused.
                if (it.curState != DownloadManager.getInstance().STATE_DOWNLOADING
                        && it.curState != DownloadManager.getInstance().STATE_WAITINGDOWNLOAD) {
                    it.curState = DownloadManager.getInstance().STATE_PAUSEDOWNLOAD
                    it.progress = file.length()
                }
            }
            // Drawing happens whether or not the state was adjusted, so every bound item shows its
            // current record.
            refreshProgressUI(it)
        }
    }

    /**
     * 对外提供一个下载事件的接口，实际的下载操作还是在下面的downloading方法里实现
     */
    fun checkPermissionAndDownload() {
        // Proceeds only when all three permissions are granted; a partial grant arrives with isAll
        // false and does nothing.
        XXPermissions.with(mActivity)
                .permission(Permission.READ_PHONE_STATE,Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                .request(object : OnPermission {
                    override fun hasPermission(granted: List<String>, isAll: Boolean) {
                        KLog.e("granted--" + granted + "isAll -- " + isAll)
                        if (isAll) {
                            // A record is built again from the bean cached at bind; the `!!`
                            // throws if the manager returns null.
                            val downloadInfo = DownloadManager.getInstance().createDownLoadInfo(mGameBean)!!

                            // The source screen is set before any branch below, because
                            // downloading picks its analytics events from it.
                            downloadInfo.downloadFrom = getDownloadFrom()
                            if (mIsMyGameInstalled) {
                                downloadInfo.curState = DownloadManager.getInstance().STATE_INSTALLED
                            }

                            // Channel "0" skips the login gate; any other channel requires a
                            // stored login cookie for every state except installed.
                            val isDefaultChannel=  AppDeviceUtils.getLogicChannel(mActivity,"scId") == "0"
                            if (!isDefaultChannel&&downloadInfo.curState != DownloadManager.getInstance().STATE_INSTALLED) {
                                //去检测一下Cookie
                                val cookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
                                // Without a cookie the press starts login (one-key if the flag is
                                // set, otherwise the login screen) and returns, so the user must
                                // press again after logging in.
                                if (cookie.isEmpty()) {
                                    if (SPUtils.getInstance().getBoolean("hasOneKeyLogin")) {
                                        EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
                                    } else {
                                        LoginActivity.startLoginActivity(mActivity)
                                    }
                                    return
                                }
                            }
                            // Only a fresh download can show the vendor prompt; every other state
                            // goes straight to downloading.
                            if (downloadInfo.curState == DownloadManager.getInstance().STATE_UNDOWNLOAD) {
                                val isShowDownloadPrompt = SPUtils.getInstance().getBoolean("is_show_download_prompt")
                                val isFirstShowDownloadPrompt = SPUtils.getInstance().getBoolean("is_first_show_download_prompt", true)
                                // 1 on Huawei, Vivo or Oppo ROMs, 0 elsewhere.
                                val showPop = if (RomUtils.isHuawei() || RomUtils.isVivo() || RomUtils.isOppo()) 1 else 0
                                // Needs both stored flags true; the first-show flag defaults to
                                // true when absent, and nothing here writes either flag.
                                if (isShowDownloadPrompt && isFirstShowDownloadPrompt && showPop != 0) {
                                    showPop(downloadInfo)
                                } else {
                                    downloading(downloadInfo)
                                }
                            } else {
                                downloading(downloadInfo)
                            }
                        }
                    }

                    // Both buttons open the app settings, except cancel after a non-quick denial,
                    // which only shows a toast.
                    override fun noPermission(denied: List<String>, quick: Boolean) {
                        KLog.e("denied -- " + denied + "quick--" + quick)
                        XPopup.Builder(mActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                                .asConfirm("权限获取异常",
                                        "app权限获取异常,将不能正常使用,请允许获取权限",
                                        "一键获取",
                                        "手动开启",
                                        OnConfirmListener { XXPermissions.startApplicationDetails(mActivity) },
                                        OnCancelListener {
                                            //快速申请的永久拒绝需要引导到设置里去申请
                                            if (quick) {
                                                XXPermissions.startApplicationDetails(mActivity)
                                            } else {
                                                ToastUtil.showToast("请先开启存储权限")
                                            }
                                        }, false)
                                .show()
                    }
                })
    }

    /**
     * The download starts in onDismiss, however the popup closes (back, outside touch or drag), so
     * the prompt informs but never cancels.
     */
    private fun showPop(downloadInfo: DownloadInfo) {
        XPopup.Builder(mActivity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss() {
                        super.onDismiss()
                        downloading(downloadInfo)
                    }
                })
                .asCustom(PopupManufacturerDownloadHint(mActivity))
                .show()
    }

    /**
     * 不需要权限申请的地方直接调用这个方法
     */
    internal fun downloading(downloadInfo: DownloadInfo?) {
        downloadInfo?.let{
            KLog.e("==-- downloadInfo.FROM -- ${it.downloadFrom}  --==")

            when (it.curState) {
                DownloadManager.getInstance().STATE_UNDOWNLOAD, DownloadManager.getInstance().STATE_PAUSEDOWNLOAD,
                DownloadManager.getInstance().STATE_HAS_UPDATE, DownloadManager.getInstance().STATE_WAITINGDOWNLOAD,
                DownloadManager.getInstance().STATE_DOWNLOADFAILED -> {
                    //开始下载游戏
                    DownloadManager.getInstance().downLoad(it)
                    //首页和搜索页点击下载数据上报的详细区别
                    if (it.downloadFrom == DOWNLOAD_FROM_HOME || it.downloadFrom == DOWNLOAD_FROM_SEARCH) {
                        UmengEventUtils.HomeOnClickEvent.um_OnClick_GameDownload(mActivity, "游戏名称", it.gameBean!!.gameName)
                        if (it.downloadFrom == DOWNLOAD_FROM_HOME) {
                            UmengEventUtils.DownloadEvent.um_Game_Download(mActivity, "首页", it.gameBean!!.gameName)
                        } else if (it.downloadFrom == DOWNLOAD_FROM_SEARCH) {
                            UmengEventUtils.DownloadEvent.um_Game_Download(mActivity, "搜索页", it.gameBean!!.gameName)
                        } else {
                            UmengEventUtils.DownloadEvent.um_Game_Download(mActivity, "首页", it.gameBean!!.gameName)
                        }
                    } else if (it.downloadFrom == DOWNLOAD_FROM_DETAIL) {
                        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Game_Download(mActivity, "游戏名称", it.gameBean!!.gameName)
                        UmengEventUtils.DownloadEvent.um_Game_Download(mActivity, "详情页", it.gameBean!!.gameName)
                    } else if (it.downloadFrom == DOWNLOAD_FROM_WELFARE_PLAYING_GAME) {
                        UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_GamePlayingOpen(mActivity, "游戏名称", it.gameBean!!.gameName + "-下载")
                    } else if (it.downloadFrom == DOWNLOAD_FROM_WELFARE) {
                        UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_GameDownload(mActivity, "游戏名称", it.gameBean!!.gameName)
                        UmengEventUtils.DownloadEvent.um_Game_Download(mActivity, "福利页", it.gameBean!!.gameName)
                    } else if (it.downloadFrom == DOWNLOAD_FROM_CLASSIFY) {
                        UmengEventUtils.DownloadEvent.um_Game_Download(mActivity, "分类页", it.gameBean!!.gameName)
                        // The classify event uses the subclass's downloadClassifyFrom, which is
                        // empty unless overridden.
                        UmengEventUtils.HomeOnClickEvent.um_OnClick_Classify_Game_Download(mActivity, downloadClassifyFrom, it.gameBean!!.gameName)
                    } else {
                        // OTHER and THEME sources, and any unlisted value, report the "其他" page.
                        UmengEventUtils.DownloadEvent.um_Game_Download(mActivity, "其他", it.gameBean!!.gameName)
                    }
                }
                // Pausing changes the record's state, which comes back through
                // onNotifyDownloadInfoChanged to redraw the button.
                DownloadManager.getInstance().STATE_DOWNLOADING -> {
                    //暂停下载游戏
                    DownloadManager.getInstance().pause(it)
                }
                DownloadManager.getInstance().STATE_DOWNLOADED -> {//已下载
                    // Install is handed to DownloadManager with the same record.
                    DownloadManager.getInstance().doInstallApk(it)
                }
                DownloadManager.getInstance().STATE_INSTALLED -> {
                    DownloadManager.getInstance().doOpenApk(it)
                    // Sources without their own branch, such as classify, theme and other, fall to
                    // the final branch and report the detail-page open event.
                    if (it.downloadFrom == DOWNLOAD_FROM_HOME || it.downloadFrom == DOWNLOAD_FROM_SEARCH) {
                        UmengEventUtils.HomeOnClickEvent.um_OnClick_GameOpen(mActivity, "游戏名称", it.gameBean!!.gameName)
                    } else if (it.downloadFrom == DOWNLOAD_FROM_DETAIL) {
                        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Game_Open(mActivity, "游戏名称", it.gameBean!!.gameName)
                    } else if (it.downloadFrom == DOWNLOAD_FROM_WELFARE_PLAYING_GAME) {
                        UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_GamePlayingOpen(mActivity, "游戏名称", it.gameBean!!.gameName + "-打开")
                    } else if (it.downloadFrom == DOWNLOAD_FROM_WELFARE) {
                        UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_GameOpen(mActivity, "游戏名称", it.gameBean!!.gameName)
                    } else {
                        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Game_Open(mActivity, "游戏名称", it.gameBean!!.gameName)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Called for every tracked download, so records for other packages are filtered out by
     * comparing with the cached bean.
     */
    override fun onNotifyDownloadInfoChanged(downloadInfo: DownloadInfo) {
        if (downloadInfo.packageName != mGameBean.packageName) return
        // Posting to the item view runs the redraw on the UI thread whatever thread delivered the
        // change.
        itemView.post {
            refreshProgressUI(downloadInfo)
        }
    }

    /**
     * Called at the start of every bind; its result replaces the cached bean that both the click
     * path and the observer filter use.
     */
    abstract fun getGameBean(): GameBean  //获取子类想要显示的游戏基本信息
    /**
     * Called from bind and from the observer, so it must handle every download state.
     */
    abstract fun refreshProgressUI(downloadInfo: DownloadInfo)  //根据下载信息，更新界面显示


    /**
     * Stored on the record before downloading and compared against the companion constants to
     * choose analytics events.
     */
    open fun getDownloadFrom(): Int {  //由子类重载，对下载进行区分
        return DOWNLOAD_FROM_OTHER
    }

    /**
     * Used only as the label of the classify-page download event.
     */
    open val downloadClassifyFrom: String
        get() = ""

    /**
     * Values stored in DownloadInfo.downloadFrom; THEME has no branch of its own in downloading,
     * so it is reported like OTHER.
     */
    companion object {
        const val DOWNLOAD_FROM_OTHER = 0 //其他
        const val DOWNLOAD_FROM_HOME = 1 //首页
        const val DOWNLOAD_FROM_CLASSIFY = 2 //分类页
        const val DOWNLOAD_FROM_SEARCH = 3 //搜索结果页
        const val DOWNLOAD_FROM_DETAIL = 4 //详情页
        const val DOWNLOAD_FROM_WELFARE_PLAYING_GAME = 5 //福利页-正在玩的游戏
        const val DOWNLOAD_FROM_WELFARE = 6 //福利页
        const val DOWNLOAD_FROM_THEME = 7 //主题列表
    }
}
