/*
 * Binds one game's download record to a list item's progress view and turns a tap into the next
 * step for that record's state. bindDownloadData takes the GameBean from the subclass and builds a
 * DownloadInfo. It adjusts that record's state from any partial APK on disk, then passes it to
 * refreshProgressUI. onNotifyDownloadInfoChanged pushes later changes for the same package back to
 * the same view. checkPermissionAndDownload asks for phone and storage permissions, may send the
 * user to login or a vendor hint popup, and then calls downloading. downloading starts, pauses,
 * installs or opens the game by curState and logs analytics by the source code from
 * getDownloadFrom.
 */
package com.calrevex.one.player.adapter.holder

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.permissions.OnPermission
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calrevex.one.basesdk.recycle.BaseHolderRV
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
 * Subclasses supply the game and the progress rendering; as a DownloadInfoObserver the holder gets
 * change callbacks for every record and filters them by package name.
 */
abstract class BaseDownloadHolder<T>(mActivity: Activity, itemView: View) : BaseHolderRV<T>(itemView), DownloadManager.DownloadInfoObserver {

    /**
     * Source codes stored in DownloadInfo.downloadFrom; downloading uses them to choose which
     * analytics events fire and which page label they carry.
     */
    companion object {
        const val DOWNLOAD_FROM_OTHER = 0//默认其他
        const val DOWNLOAD_FROM_HOME = 1//首页
        const val DOWNLOAD_FROM_CLASSIFY = 2//分类
        const val DOWNLOAD_FROM_SEARCH = 3//搜索
        const val DOWNLOAD_FROM_DETAIL = 4//详情
        const val DOWNLOAD_FROM_WELFARE_PLAYING_GAME = 5//福利:玩的游戏
        const val DOWNLOAD_FROM_WELFARE = 6//福利
    }

    var mActivity: Activity = mActivity
    /**
     * Starts as an empty GameBean, so a tap before the first bind works on that empty bean rather
     * than a real game.
     */
    private var mGameBean: GameBean = GameBean()
    /**
     * Reset to false on every bind, so setIsMyGameInstalled only takes effect if called after
     * bindDownloadData. When true, the tap forces STATE_INSTALLED, which skips the login check and
     * makes downloading open the game.
     */
    private var mIsMyGameInstalled = false

    /**
     *  根据当前GameBean创建下载信息并刷新进度UI
     */
    override fun bindDownloadData() {
        mGameBean = getGameBean()
        mIsMyGameInstalled = false
        // The !! throws if the service has no download manager yet.
        DownloadService.getDownloadManager()!!.apply {
            val downloadInfo = createDownLoadInfo(this@BaseDownloadHolder.mGameBean)
            downloadInfo?.apply {
                // A partial or finished APK is looked for as <packageName>.apk in the app's "apk"
                // directory.
                val file = File(FileUtils.getDir("apk"), packageName + ".apk")
                if (file.exists()) {
                    val sizeLongV2 = file.length()
                    val record = SPUtils.getInstance().getLong(packageName)
                    // If the file length differs from the size stored under the package name, the
                    // record shows as paused with progress set to the bytes on disk. This happens
                    // only while the manager is neither downloading nor waiting. Example:
                    // 12,000,000 bytes on disk against a stored 40,000,000 shows as paused at
                    // 12,000,000; equal sizes leave the state as it is.
                    if (sizeLongV2 != record && curState != DownloadManager.getInstance().STATE_DOWNLOADING && curState != DownloadManager.getInstance().STATE_WAITINGDOWNLOAD) {
                        curState = DownloadManager.getInstance().STATE_PAUSEDOWNLOAD
                        progress = sizeLongV2
                    }
                }
                // Reached only when createDownLoadInfo returned a record; a null record leaves the
                // view unrefreshed.
                refreshProgressUI(downloadInfo!!)
            }
        }
    }

    fun setIsMyGameInstalled(isMyGameInstalled: Boolean) {
        mIsMyGameInstalled = isMyGameInstalled
    }

    abstract fun getGameBean(): GameBean


    abstract fun refreshProgressUI(downloadInfo: DownloadInfo)

    /**
     * Label for the detail page's source analytics event; the default is an empty string.
     */
    open fun getDownloadGameDetailFrom() = ""
    open fun getDownloadFrom(): Int {
        return DOWNLOAD_FROM_OTHER
    }

    /**
     * Entry point for a tap on the download button. Nothing starts until all three permissions are
     * granted and the login and popup checks below have passed.
     */
    protected fun checkPermissionAndDownload() {
        XXPermissions.with(mActivity)
            .permission(
                Permission.READ_PHONE_STATE,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            ).request(object : OnPermission {
                override fun hasPermission(granted: List<String>, isAll: Boolean) {
                    KLog.e("granted--${granted}isAll -- $isAll")
                    // A partial grant does nothing here; denial is handled in noPermission.
                    if (isAll) {
                        val downloadInfo =
                            DownloadManager.getInstance().createDownLoadInfo(mGameBean)!!
                        downloadInfo.downloadFrom = getDownloadFrom()
                        if (mIsMyGameInstalled) {
                            downloadInfo.curState = DownloadManager.getInstance().STATE_INSTALLED
                        }
                        // 非"0"渠道且未安装时需要先登录
                        if (!(AppDeviceUtils.getLogicChannel(mActivity, "scId") == "0" || downloadInfo.curState == DownloadManager.getInstance().STATE_INSTALLED)) {
                            val loginCookie =
                                SPUtils.getInstance("user_config_sp").getString("login_cookie")
                            // An empty stored cookie counts as logged out. The user is sent to
                            // one-key login if it is flagged as available, otherwise to
                            // LoginActivity, and the download does not start; they must tap again
                            // after logging in.
                            if (loginCookie.isEmpty()) {
                                if (SPUtils.getInstance().getBoolean("hasOneKeyLogin", false))
                                    EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
                                else
                                    LoginActivity.startLoginActivity(mActivity)
                                return
                            }
                        }
                        // The vendor hint is checked only for games not yet downloaded; paused,
                        // failed or installed records go straight to downloading.
                        if (downloadInfo.curState == DownloadManager.getInstance().STATE_UNDOWNLOAD) {
                            val isShowPop =
                                SPUtils.getInstance().getBoolean("is_show_download_prompt")
                            val isFirstShowPop = SPUtils.getInstance()
                                .getBoolean("is_first_show_download_prompt", true)
                            val isRom =
                                (RomUtils.isHuawei() || RomUtils.isVivo() || RomUtils.isOppo())
                            // All three must hold: the prompt flag (false when unset), the
                            // first-show flag (true when unset), and a Huawei, Vivo or Oppo ROM.
                            if (isShowPop && isFirstShowPop && isRom) {
                                showPop(downloadInfo)
                                // Returning here stops a second start, because showPop already
                                // calls downloading when the popup closes.
                                return
                            }
                        }
                        downloading(downloadInfo)
                    }
                }

                override fun noPermission(denied: List<String>, quick: Boolean) {
                    KLog.e("denied -- ${denied}quick--$quick")
                    // The dialog cannot be dismissed by touching outside or pressing back, so the
                    // user must choose one of its two buttons.
                    XPopup.Builder(mActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asConfirm(
                            "权限获取异常",
                            "app权限获取异常,将不能正常使用,请允许获取权限",
                            "一键获取",
                            "手动开启",
                            {
                                // The confirm button always opens the app's system settings page.
                                XXPermissions.startApplicationDetails(mActivity)
                            },
                            {
                                // The cancel button opens settings only when quick is true;
                                // otherwise it shows a toast asking for storage permission.
                                if (quick) XXPermissions.startApplicationDetails(mActivity)
                                else
                                    ToastUtil.showToast("请先开启存储权限")
                            }, false
                        ).show()
                }
            })
    }

    /**
     * Acts by curState: the five states below start or resume the download, downloading pauses,
     * downloaded installs, and installed opens. Any other state does nothing.
     */
    internal fun downloading(downloadInfo: DownloadInfo?) {
        if (downloadInfo == null) return
        val state = downloadInfo.curState
        if (state == DownloadManager.getInstance().STATE_UNDOWNLOAD
            || state == DownloadManager.getInstance().STATE_PAUSEDOWNLOAD
            || state == DownloadManager.getInstance().STATE_HAS_UPDATE
            || state == DownloadManager.getInstance().STATE_WAITINGDOWNLOAD
            || state == DownloadManager.getInstance().STATE_DOWNLOADFAILED
        ) {
            DownloadManager.getInstance().downLoad(downloadInfo)
            // Home and search share the click event; the download event's page label then tells
            // them apart.
            if (downloadInfo.downloadFrom == DOWNLOAD_FROM_HOME || downloadInfo.downloadFrom == DOWNLOAD_FROM_SEARCH) {
                UmengEventUtils.HomeOnClickEvent.um_OnClick_GameDownload(
                    mActivity,
                    "游戏名称",
                    downloadInfo.gameBean!!.gameName
                )
                if (downloadInfo.downloadFrom == DOWNLOAD_FROM_HOME) {
                    UmengEventUtils.DownloadEvent.um_Game_Download(
                        mActivity,
                        "首页",
                        downloadInfo.gameBean!!.gameName
                    )
                } else if (downloadInfo.downloadFrom == DOWNLOAD_FROM_SEARCH) {
                    UmengEventUtils.DownloadEvent.um_Game_Download(
                        mActivity,
                        "搜索页",
                        downloadInfo.gameBean!!.gameName
                    )
                } else {
                    UmengEventUtils.DownloadEvent.um_Game_Download(
                        mActivity,
                        "首页",
                        downloadInfo.gameBean!!.gameName
                    )
                }

            } else if (downloadInfo.downloadFrom == DOWNLOAD_FROM_DETAIL) {
                UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Game_Download(
                    mActivity,
                    "游戏名称",
                    downloadInfo.gameBean!!.gameName
                )
                UmengEventUtils.DownloadEvent.um_Game_Download(
                    mActivity,
                    "详情页",
                    downloadInfo.gameBean!!.gameName
                )
                // The source label comes from getDownloadGameDetailFrom, so a subclass that does
                // not override it sends an empty source.
                KLog.e("getDownloadGameDetailFrom -- ${getDownloadGameDetailFrom()}")
                UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Source_Page_Download(
                    mActivity,
                    getDownloadGameDetailFrom(),
                    downloadInfo.gameBean!!.gameName
                )
            } else if (downloadInfo.downloadFrom == DOWNLOAD_FROM_WELFARE_PLAYING_GAME) {
                // The welfare "playing game" list uses one event for both actions, marked by a
                // "-下载" or "-打开" suffix on the game name.
                UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_GamePlayingOpen(
                    mActivity,
                    "游戏名称",
                    downloadInfo.gameBean!!.gameName + "-下载"
                )
            } else if (downloadInfo.downloadFrom == DOWNLOAD_FROM_WELFARE) {
                UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_GameDownload(
                    mActivity,
                    "游戏名称",
                    downloadInfo.gameBean!!.gameName
                )
                UmengEventUtils.DownloadEvent.um_Game_Download(
                    mActivity,
                    "福利页",
                    downloadInfo.gameBean!!.gameName
                )
            } else if (downloadInfo.downloadFrom == DOWNLOAD_FROM_CLASSIFY) {
                UmengEventUtils.DownloadEvent.um_Game_Download(
                    mActivity,
                    "分类页",
                    downloadInfo.gameBean!!.gameName
                )
            } else {
                // Every source code not matched above, including DOWNLOAD_FROM_OTHER, is logged
                // with the "其他" label.
                UmengEventUtils.DownloadEvent.um_Game_Download(
                    mActivity,
                    "其他",
                    downloadInfo.gameBean!!.gameName
                )

            }
        } else if (state == DownloadManager.getInstance().STATE_DOWNLOADING) {
            // A second tap while downloading pauses; the next tap sees STATE_PAUSEDOWNLOAD and
            // resumes through downLoad.
            DownloadManager.getInstance().pause(downloadInfo)
        } else if (state == DownloadManager.getInstance().STATE_DOWNLOADED) {
            DownloadManager.getInstance().doInstallApk(downloadInfo)
        } else if (state == DownloadManager.getInstance().STATE_INSTALLED) {
            // The open events below are logged only after doOpenApk returns, and only for the
            // installed state.
            DownloadManager.getInstance().doOpenApk(downloadInfo)
            if (downloadInfo.downloadFrom == DOWNLOAD_FROM_HOME || downloadInfo.downloadFrom == DOWNLOAD_FROM_SEARCH) {
                UmengEventUtils.HomeOnClickEvent.um_OnClick_GameOpen(
                    mActivity,
                    "游戏名称",
                    downloadInfo.gameBean!!.gameName
                )
            } else if (downloadInfo.downloadFrom == DOWNLOAD_FROM_DETAIL) {
                UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Game_Open(
                    mActivity,
                    "游戏名称",
                    downloadInfo.gameBean!!.gameName
                )
            } else if (downloadInfo.downloadFrom == DOWNLOAD_FROM_WELFARE_PLAYING_GAME) {
                UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_GamePlayingOpen(
                    mActivity,
                    "游戏名称",
                    downloadInfo.gameBean!!.gameName + "-打开"
                )
            } else if (downloadInfo.downloadFrom == DOWNLOAD_FROM_WELFARE) {
                UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_GameOpen(
                    mActivity,
                    "游戏名称",
                    downloadInfo.gameBean!!.gameName
                )
            } else {
                // Unmatched sources, including classify and other, fall back to the detail page's
                // open event.
                UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Game_Open(
                    mActivity,
                    "游戏名称",
                    downloadInfo.gameBean!!.gameName
                )
            }
        }
    }

    /**
     * Shows the vendor download hint and starts the download whenever the popup closes. Back, an
     * outside touch or a drag all close it, so the hint delays the download but never cancels it.
     */
    internal fun showPop(downloadInfo: DownloadInfo) {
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

    override fun onNotifyDownloadInfoChanged(downloadInfo: DownloadInfo) {
        // Callbacks for other packages are ignored; the match uses the bean saved at the last
        // bind, so a recycled holder follows only its current game.
        if (downloadInfo.packageName != mGameBean.packageName)
            return
        // Posting through itemView runs refreshProgressUI on the main thread, whatever thread the
        // change arrives on.
        itemView.post {
            refreshProgressUI(downloadInfo)
        }
    }

}
