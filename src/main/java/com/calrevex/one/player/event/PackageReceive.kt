/*
 * Keeps local records in step with system package install and removal broadcasts. On install, if a
 * user setting is on, it looks up the matching GameBean through LitePal and posts a
 * DeleteTaskEvent, then saves an AppInfo row for the new package. On removal, it deletes that
 * package's AppInfo rows asynchronously. Unless the removal is part of a replace, it then posts an
 * uninstall event, drops the package from mCacheFile, calls createDownLoadInfo and posts
 * UpdateGameListEvent. The LitePal callbacks may finish after onReceive has returned.
 */
package com.calrevex.one.player.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.SPUtils
import com.hjq.toast.ToastUtils
import com.calrevex.one.basesdk.utils.CommonUtils
import com.calrevex.one.basesdk.utils.FileUtils
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.MyApplication
import com.calrevex.one.player.entity.AppInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.manage.DownloadManager
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal
import org.litepal.crud.callback.FindCallback
import org.litepal.crud.callback.UpdateOrDeleteCallback
import java.io.File

class PackageReceive : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // intent!! throws on a null intent; the package name is the data URI's scheme-specific
        // part, so package:com.example.game gives com.example.game.
        when (intent!!.action) {
            Intent.ACTION_PACKAGE_ADDED -> {
                KLog.e("====app新安装==== 包名 -- " + intent.data!!.schemeSpecificPart)
                val packageName = intent.data!!.schemeSpecificPart
                val fileDir = FileUtils.getDir("apk")
                val fileName = "$packageName.apk"
                // The expected download path is the apk directory plus packageName.apk; here its
                // existence only decides whether the toast is shown.
                val downloadFile = File(fileDir, fileName)
                // SPUtils returns false for a missing key, so this cleanup runs only after the
                // setting has been stored as true.
                val checkInstallPack = SPUtils.getInstance().getBoolean("setting_delete_package_after_install");
                if (checkInstallPack) {
                    // Both branches post the same DeleteTaskEvent, and only the toast differs.
                    if (downloadFile.exists()) {
                        // The query runs off the calling thread, and onFinish gets null when no
                        // GameBean has this packageName.
                        LitePal.where("packageName = ?",packageName).findFirstAsync(GameBean::class.java).listen(object : FindCallback<GameBean>{
                            override fun onFinish(bean: GameBean?) {
                                EventBus.getDefault().post(DeleteTaskEvent(bean))
                            }
                        })
                        // Shown at once, before the asynchronous lookup has finished.
                        ToastUtils.show("安装包已删除")
                    }else{
                        LitePal.where("packageName = ?",packageName).findFirstAsync(GameBean::class.java).listen(object : FindCallback<GameBean>{
                            override fun onFinish(bean: GameBean?) {
                                EventBus.getDefault().post(DeleteTaskEvent(bean))
                            }
                        })
                    }
                }
                // A null result skips saving, so no AppInfo row is written for that package.
                val appInfo = CommonUtils.getAppInfo(context, packageName)
                if (appInfo != null) {
                    val name = appInfo.name
                    val packageNameNew = appInfo.packageName
                    val versionCode = appInfo.versionCode
                    val mAppInfo = AppInfo(name, packageNameNew, versionCode)
                    // save() runs synchronously on the receiver's thread, unlike the lookups
                    // above.
                    mAppInfo.save()
                }
            }
            Intent.ACTION_PACKAGE_REMOVED -> {
                KLog.e("====app卸载==== 包名 -- " + intent.data!!.schemeSpecificPart)
                val packageName = intent.data!!.schemeSpecificPart
                // EXTRA_REPLACING is set when this removal is part of an update; it falls back to
                // false when the extra is absent.
                val replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                // Follow-up work runs only after the delete finishes, even if rowsAffected is 0.
                // When the package is being replaced, only the record is cleared; the following add re-saves it.
                LitePal.deleteAllAsync(AppInfo::class.java,"appPackageName = ?",packageName).listen(object : UpdateOrDeleteCallback{
                    override fun onFinish(rowsAffected: Int) {
                        if (replacing) return
                        // true marks an uninstall, and the package name travels with it as
                        // AppStatusChangeEvent expects.
                        EventBus.getDefault().post(AppStatusChangeEvent(true,packageName))
                        MyApplication.getInstance().mCacheFile.remove(packageName)
                        // Only packageName is set; every other GameBean field keeps its
                        // constructor default.
                        val gameBean = GameBean(packageName = packageName)
                        DownloadManager.getInstance().createDownLoadInfo(gameBean)
                        // Posted last, after the cache removal and the createDownLoadInfo call.
                        EventBus.getDefault().post(UpdateGameListEvent())
                    }
                })
            }
            // Fires for this app's own update; it logs context's package, not the intent data, and
            // does nothing else.
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                KLog.e("====app更新替换==== 包名 -- " + context?.packageName)
            }
        }
    }
}
