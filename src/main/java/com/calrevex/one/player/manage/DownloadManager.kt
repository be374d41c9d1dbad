/*
 * Tracks and drives APK downloads keyed by package name: createDownLoadInfo and
 * updateDownloadState work out a DownloadInfo's state from install status, the file in the apk
 * directory and the total length kept in SPUtils. downLoad queues a DownloadTask on the download
 * thread pool. The task streams bytes with an HTTP Range request, appends them to that file and
 * reports each state change through notifyObservers. mCacheDownloadInfoMap holds the live
 * DownloadInfo per package, so later lookups return the same object. removeDownloadTask drops that
 * entry and sets isDownloadTask, which the running read loop checks to stop; pause, pauseAuto and
 * cancel differ in what they leave in the map, the database and on disk.
 */
package com.calrevex.one.player.manage

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.BaseEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.task.ThreadPoolProxyFactory
import com.calrevex.one.basesdk.utils.CommonUtils
import com.calrevex.one.basesdk.utils.FileUtils
import com.calrevex.one.basesdk.utils.IOUtils
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.basesdk.utils.LogUtils
import com.calrevex.one.basesdk.utils.ToastUtil
import com.calrevex.one.basesdk.utils.UIUtils
import com.calrevex.one.player.MyApplication
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.net.API
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import org.litepal.LitePal
import org.litepal.crud.callback.UpdateOrDeleteCallback

class DownloadManager internal constructor() {
    /**
     * Live download records keyed by packageName; ConcurrentHashMap because worker threads in
     * DownloadTask and UI callers both read and remove entries.
     */
    var mCacheDownloadInfoMap: MutableMap<String, DownloadInfo> = ConcurrentHashMap()
    /**
     * Value 0; callers may read it but only this class can change it.
     */
    var STATE_UNDOWNLOAD = 0
        private set
    val STATE_DOWNLOADING = 1
    val STATE_PAUSEDOWNLOAD = 2
    val STATE_WAITINGDOWNLOAD = 3
    val STATE_DOWNLOADFAILED = 4
    val STATE_DOWNLOADED = 5
    val STATE_INSTALLED = 6
    val STATE_HAS_UPDATE = 7
    val STATE_AUTO_PAUSEDOWNLOAD = 8

    /**
     * 8192 bytes, used both as the BufferedInputStream buffer size and as the read chunk in
     * DownloadTask.
     */
    private val BUFFER_SIZE = 1024 * 8

    /**
     * Last GameBean passed to createDownLoadInfo; downLoad falls back to it when the DownloadInfo
     * carries no gameBean of its own.
     */
    var mGameBean: GameBean? = null
    /**
     * Stores each package's expected total byte length under its packageName key;
     * updateDownloadState compares the file length against it, and deleteDownloadFile resets it to
     * 0.
     */
    val mSPUtils: SPUtils = SPUtils.getInstance()

    // 下载状态的观察者列表
    private var observers: CopyOnWriteArrayList<DownloadInfoObserver> = CopyOnWriteArrayList()


    /**
     * 创建DownLoadInfo对象，用来封装APP对应的数据
     */
    fun createDownLoadInfo(gameData: GameBean): DownloadInfo? {
        // Remembered so a later downLoad call without its own gameBean can still save this game to
        // the database.
        mGameBean = gameData
        val downLoadInfo = DownloadInfo()
        // A non-zero gameId wins; productId is used only when gameId is 0.
        downLoadInfo.productId = if (gameData.gameId != 0) gameData.gameId else gameData.productId
        downLoadInfo.downloadUrl = gameData.downUrl
        downLoadInfo.packageName = gameData.packageName
        // A length stored by an earlier run lets a resumed download know its total without asking
        // the server again.
        downLoadInfo.maxLength = mSPUtils.getLong(gameData.packageName, 0L)
        downLoadInfo.progress = 0
        downLoadInfo.appIsUpdate = gameData.isUpdate
        downLoadInfo.gameBean = gameData
        val updateDownLoadInfo = updateDownloadState(downLoadInfo)
        // States other than not-downloaded and paused come from the disk or install check, so the
        // fresh object is usually returned as is.
        return if (updateDownLoadInfo.curState != STATE_UNDOWNLOAD && updateDownLoadInfo.curState != STATE_PAUSEDOWNLOAD) { // 如果当前下载状态不是未下载或暂停
            // For an installed app with an update, a cached record is preferred because it may
            // already be downloading the update.
            if (updateDownLoadInfo.curState == STATE_HAS_UPDATE && mCacheDownloadInfoMap.containsKey(updateDownLoadInfo.packageName)) {
                mCacheDownloadInfoMap[updateDownLoadInfo.packageName]
            } else updateDownLoadInfo
        } else {
            if (mCacheDownloadInfoMap.containsKey(updateDownLoadInfo.packageName)) {
                // A cached record still marked downloaded while the disk check found no complete
                // file (for example, the APK was deleted) is reset so the UI offers a fresh
                // download.
                if (mCacheDownloadInfoMap[updateDownLoadInfo.packageName]!!.curState == STATE_DOWNLOADED) {
                    mCacheDownloadInfoMap[updateDownLoadInfo.packageName]!!.curState = STATE_UNDOWNLOAD
                    mCacheDownloadInfoMap[updateDownLoadInfo.packageName]!!.progress = 0
                }
                return mCacheDownloadInfoMap[updateDownLoadInfo.packageName]
            }
            if (updateDownLoadInfo.curState == 0) {
                updateDownLoadInfo.curState = STATE_UNDOWNLOAD
            }
            updateDownLoadInfo
        }
    }

    /**
     * 返回LoadInfo对象，其中包含当前APP应该显示的状态
     */
    fun updateDownloadState(downloadInfo: DownloadInfo): DownloadInfo {
        // Clears the stop flag set by removeDownloadTask so a record reused for a new download is
        // not stopped at once by the read loop.
        downloadInfo.isDownloadTask = false
        // 如果是安装好了的
        if (CommonUtils.isInstalled(UIUtils.getContext(), downloadInfo.packageName)) {
            downloadInfo.curState = STATE_INSTALLED
            if (downloadInfo.appIsUpdate) {// 有更新
                downloadInfo.curState = STATE_HAS_UPDATE
            }
            val mCacheFile = MyApplication.getInstance().mCacheFile
            // Installed packages are also recorded in the application's mCacheFile, keyed by
            // package name.
            mCacheFile.put(downloadInfo.packageName, downloadInfo)
        }
        // 如果文件存在并且是下载完成时候的大小
        else if (File(
                FileUtils.getDir("apk"),
                downloadInfo.packageName + ".apk"
            ).exists() &&
            File(FileUtils.getDir("apk"), downloadInfo.packageName + ".apk").length() == mSPUtils.getLong(
                downloadInfo.packageName
            )
        ) {
            // Complete means the file length equals the total saved by DownloadTask; e.g. a
            // 5000-byte file with a stored total of 5000.
            downloadInfo.curState = STATE_DOWNLOADED
        }
        // 如果文件存在但是不为完整文件
        else if (File(
                FileUtils.getDir("apk"),
                downloadInfo.packageName + ".apk"
            ).exists() && File(FileUtils.getDir("apk"), downloadInfo.packageName + ".apk").length() != mSPUtils.getLong(
                downloadInfo.packageName
            )
        ) {
            // Any other length, e.g. 3000 bytes against a stored 5000, is treated as an
            // interrupted download that can resume.
            downloadInfo.curState = STATE_PAUSEDOWNLOAD
        } else {
            downloadInfo.curState = STATE_UNDOWNLOAD
        }
        return downloadInfo
    }


    /**
     * 开始下载
     */
    fun downLoad(downLoadInfo: DownloadInfo) {
        // clearSavedState comes before saveOrUpdate so the bean is written against the row
        // matching packageName.
        val gameBean = downLoadInfo.gameBean ?: mGameBean
        if (gameBean != null) {
            gameBean.clearSavedState()
            val save = gameBean.saveOrUpdate("packageName = ?", downLoadInfo.packageName)
            KLog.d("当前游戏下载数据保存是否成功:$save ---- mGameBean!!.gameId -- ${gameBean.gameId} --- mGameBean -- $gameBean")
        }
        // Registered before the URL and network checks, so the record stays in the map even when
        // those checks return early.
        mCacheDownloadInfoMap[downLoadInfo.packageName] = downLoadInfo
        downLoadInfo.curState = STATE_UNDOWNLOAD
        // 已存在部分文件时，进度从当前文件长度开始
        val file = File(FileUtils.getDir("apk"), downLoadInfo.packageName + ".apk")
        if (file.exists()) {
            // Starts progress at the partial file's length so a resume counts from the bytes
            // already on disk, e.g. 3000 of 5000.
            downLoadInfo.progress = file.length()
        }
        if (TextUtils.isEmpty(downLoadInfo.downloadUrl) || !downLoadInfo.downloadUrl.startsWith("http")) {
            ToastUtil.showToast("下载链接出错，请联系客服")
            if (gameBean != null) {
                // A bad URL also removes the saved game rows asynchronously, so the game is not
                // reloaded from the database.
                LitePal.deleteAllAsync(GameBean::class.java, "gameId = ?", gameBean.gameId.toString()).listen(DownloadManagerDownLoadClosure)
            }
            return
        }
        // Observers first see the not-downloaded state and then the waiting state, before any
        // network check can return early.
        notifyObservers(downLoadInfo)
        downLoadInfo.curState = STATE_WAITINGDOWNLOAD
        notifyObservers(downLoadInfo)
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
            ToastUtils.show("当前网络没有连接")
            return
        }
        // isException is true only after a failed run, so retries skip the mobile-data prompt that
        // a first start on mobile data shows.
        if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_WIFI && downLoadInfo.isException == false) {
            //如果不是WIFI环境 弹出dialog提示是否继续下载
            val xPopup = XPopup.Builder(ActivityUtils.getTopActivity())
                .asConfirm("", "检测到当前为移动网络,继续下载将消耗流量,或添加至WIFI智能下载列表",
                    "WIFI智能下载", "继续下载",
                    OnConfirmListener { // 开启线程下载文件
                        val task = DownloadTask(downLoadInfo)
                        ThreadPoolProxyFactory.createDownloadThreadProxy().execute(task)
                        // The confirm button starts the download just as the Wi-Fi path below
                        // does.
                        downLoadInfo.downloadTask = task
                    }, OnCancelListener {
                        // Declining marks the record auto-paused without notifying observers or
                        // starting a task.
                        downLoadInfo.curState = STATE_AUTO_PAUSEDOWNLOAD
                    }, false)
            xPopup.show()
            return
        }
        // Reset before each new task so DownloadTask's finally block sees true only when this
        // run's own catch set it.
        downLoadInfo.isException = false
        // 开启线程下载文件
        val task = DownloadTask(downLoadInfo)
        ThreadPoolProxyFactory.createDownloadThreadProxy().execute(task)
        downLoadInfo.downloadTask = task
    }

    /**
     * 移除当前线程
     */
    fun removeDownloadTask(downloadInfo: DownloadInfo, isRemoveMap: Boolean) {
        // Does nothing unless a task is attached and the package is still in the map, so a second
        // call after removal is harmless.
        val task = downloadInfo.downloadTask
        if (task != null && mCacheDownloadInfoMap.containsKey(downloadInfo.packageName)) {
            // A running task cannot simply be dequeued, so this flag tells its read loop to break
            // at the next chunk.
            downloadInfo.isDownloadTask = true
            val threadPoolProxy = ThreadPoolProxyFactory.createDownloadThreadProxy()
            threadPoolProxy.remove(downloadInfo.downloadTask as Runnable)
            downloadInfo.downloadTask = null
            // pause, cancel and the task's own finish or failure drop the map entry; pauseAuto
            // keeps it so createDownLoadInfo returns the same record later.
            if (isRemoveMap) {
                mCacheDownloadInfoMap.remove(downloadInfo.packageName)
            }
        }
    }

    /**
     * 观察者模式的观察者对象
     */
    interface DownloadInfoObserver {
        fun onNotifyDownloadInfoChanged(downloadInfo: DownloadInfo)
    }

    /**
     * 添加观察者
     * @param observer
     */
    @Synchronized
    fun addObserver(observer: DownloadInfoObserver?) {
        if (observer == null) {
            throw NullPointerException()
        }
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    /**
     * 删除一个观察者
     * @param observer
     */
    fun deleteObserver(observer: DownloadInfoObserver?) {
        // Unlike addObserver, a null observer is ignored here.
        if (observer == null) {
            return
        }
        if (observers.contains(observer)) {
            observers.remove(observer)
        }
    }

    /**
     * 通知观察者
     */
    fun notifyObservers(downloadInfo: DownloadInfo) {
        // CopyOnWriteArrayList iterates over a snapshot, so observers may add or remove themselves
        // during a callback; calls run on whatever thread notifies, often the download worker.
        for (downloadInfoObserver in observers) {
            downloadInfoObserver.onNotifyDownloadInfoChanged(downloadInfo)
        }
    }

    /**
     * 点击暂停
     */
    fun pause(downloadInfo: DownloadInfo) {
        // The state is set before the task is removed, and the read loop also checks this state,
        // so the download stops either way.
        downloadInfo.curState = STATE_PAUSEDOWNLOAD
        notifyObservers(downloadInfo)
        removeDownloadTask(downloadInfo, true)
    }

    /**
     * 自动暂停
     */
    fun pauseAuto(downloadInfo: DownloadInfo) {
        downloadInfo.curState = STATE_AUTO_PAUSEDOWNLOAD
        notifyObservers(downloadInfo)
        removeDownloadTask(downloadInfo, false)
    }

    /**
     * 点击取消
     */
    fun cancel(downloadInfo: DownloadInfo?) {
        if (downloadInfo == null) return
        removeDownloadTask(downloadInfo, true)
        // The file is deleted only once the asynchronous database delete finishes, while the state
        // below is reset at once.
        LitePal.deleteAllAsync(
            GameBean::class.java, "packageName = ?", downloadInfo.packageName
        ).listen(object : UpdateOrDeleteCallback {
            override fun onFinish(i: Int) {
                deleteDownloadFile(downloadInfo)
            }
        })
        // 修正应用的状态
        downloadInfo.curState = STATE_UNDOWNLOAD
        downloadInfo.progress = 0
        notifyObservers(downloadInfo)
    }

    /**
     * 删除下载的文件,将数据恢复到初始状态
     *
     * @param downloadInfo
     */
    fun deleteDownloadFile(downloadInfo: DownloadInfo?) {
        if (downloadInfo == null) return
        val file = File(FileUtils.getDir("apk"), downloadInfo.packageName + ".apk")
        if (file.exists()) {
            // The stored total is reset only when a file existed, so a later run asks the server
            // for the length again.
            val delete = file.delete()
            LogUtils.d("移除當前遊戲結果:$delete")
            mSPUtils.put(downloadInfo.packageName, 0L)
        }
    }

    /**
     * 安装App
     *
     * @param downloadInfo
     */
    fun doInstallApk(downloadInfo: DownloadInfo) {
        val file = File(FileUtils.getDir("apk"), downloadInfo.packageName + ".apk")
        CommonUtils.installApp(UIUtils.getContext(), file)
        val mCacheFile = MyApplication.getInstance().mCacheFile
        // Recorded in the same mCacheFile as packages found installed by updateDownloadState.
        mCacheFile.put(downloadInfo.packageName, downloadInfo)
    }

    /**
     * 打开App
     *
     * @param downloadInfo
     */
    fun doOpenApk(downloadInfo: DownloadInfo) {
        CommonUtils.openApp(UIUtils.getContext(), downloadInfo.packageName)
    }

    /**
     * 下载线程 执行下载过程
     */
    inner class DownloadTask(var downloadInfo: DownloadInfo) : Runnable {
        /**
         * Exposes the enclosing manager instance to code holding only the task.
         */
        val manager: DownloadManager get() = this@DownloadManager
        val READ_TIMEOUT: Long = 15
        val WRITE_TIMEOUT: Long = 15
        val CONNECT_TIMEOUT: Long = 15
        override fun run() {
            // Runs on a pool thread, so observers get this first callback off the main thread.
            downloadInfo.curState = STATE_DOWNLOADING
            notifyObservers(downloadInfo)
            val file =
                File(FileUtils.getDir("apk"), downloadInfo.packageName + ".apk")
            var threadPosition: Long = 0

            if (file.exists()) {
                // The existing length becomes the Range start, e.g. 3000 gives "bytes=3000-", and
                // the file is opened in append mode below.
                threadPosition = file.length()
                downloadInfo.progress = threadPosition
                notifyObservers(downloadInfo)
            }
            var bis: BufferedInputStream? = null
            var bos: BufferedOutputStream? = null
            var inputStream: InputStream? = null
            try {
                val okHttpClient = OkHttpClient().newBuilder()
                    .protocols(listOf<Protocol>(Protocol.HTTP_1_1))
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)//设置读取超时时间
                    .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)//设置写的超时时间
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)//设置连接超时时间
                    .build()
                val range = "bytes=$threadPosition-"
                val request = Request.Builder()
                    .get()
                    .addHeader("Accept-Encoding", "identity")
                    .url(downloadInfo.downloadUrl)
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .header("Connection", "close")
                    .header("RANGE", range)
                    .build()
                val execute = okHttpClient.newCall(request).execute()
                if (execute.isSuccessful) {
                    // Only an unknown (zero) total is taken from the response; OkHttp reports -1
                    // when the server sends no length.
                    if (downloadInfo.maxLength.toInt() == 0) {
                        downloadInfo.maxLength = execute.body()!!.contentLength()//计算出实时文件总长度
                        mSPUtils.put(downloadInfo.packageName, downloadInfo.maxLength)
                    }
                    LogUtils.d("当前游戏的的大小为:${downloadInfo.maxLength}")
                    inputStream = execute.body()!!.byteStream()//获取输入流
                    bos = BufferedOutputStream(FileOutputStream(file, true))
                    bis = BufferedInputStream(inputStream, BUFFER_SIZE)
                    val temp = ByteArray(BUFFER_SIZE)
                    var len: Int
                    while (bis.read(temp, 0, temp.size).also { len = it } != -1) {
                        // 任务已被移除，停止下载
                        if (downloadInfo.isDownloadTask) {
                            break
                        }
                        if (downloadInfo.curState == STATE_PAUSEDOWNLOAD) {
                            notifyObservers(downloadInfo)
                            break
                        }
                        bos.write(temp, 0, len)
                        // Progress counts every byte on disk, including those present before this
                        // run.
                        downloadInfo.progress = (downloadInfo.progress + len)
                        // 更新为下载中状态
                        downloadInfo.curState = STATE_DOWNLOADING
                        DownloadInfo.changeProgress(downloadInfo, len.toLong(), DownloadManagerDownloadTaskRunClosure(this))
                        // Throttles callbacks: progress 8192 gives remainder 0 and notifies, 8200
                        // gives 8 and notifies, 9000 gives 808 and does not.
                        if (downloadInfo.progress % 4096 < 100) {
                            notifyObservers(downloadInfo)
                        }
                        // Stops once the expected total is reached, even if the stream still has
                        // bytes.
                        if (downloadInfo.maxLength > 0 && downloadInfo.progress >= downloadInfo.maxLength) {
                            // 设置了下载完成后立即安装
                            if (mSPUtils.getBoolean("setting_install_at_once")) {
                                // Installation is posted to the main thread 100 ms later, since
                                // this code runs on the worker thread.
                                Handler(Looper.getMainLooper()).postDelayed(DownloadManagerDownloadTaskRunClosure2(this), 100)
                            }
                            val observable = RetrofitHomeFactory.getInstance().create(
                                API::class.java
                            ).postDownloadLog(downloadInfo.productId, SPUtils.getInstance().getString("device_id"), downloadInfo.downloadFrom)
                                .compose(RxHelp.io_main())
                            // Reports the finished download to the server with the product id,
                            // stored device id and downloadFrom.
                            observable.subscribe(DownloadManagerDownloadTaskRunClosure3())
                            break
                        }
                    }
                    // 长度未知时，读到流末尾即为下载完整
                    if (len == -1 && downloadInfo.maxLength < 0) {
                        downloadInfo.maxLength = downloadInfo.progress
                        mSPUtils.put(downloadInfo.packageName, downloadInfo.maxLength)
                    }
                    // 非暂停且已下载完整时，标记为下载完成
                    if (downloadInfo.curState != STATE_PAUSEDOWNLOAD && downloadInfo.progress >= downloadInfo.maxLength) {
                        downloadInfo.curState = STATE_DOWNLOADED
                        notifyObservers(downloadInfo)
                        // Dropped from the map so createDownLoadInfo builds a fresh record from
                        // the completed file.
                        removeDownloadTask(downloadInfo, true)
                    }
                } else {
                    downloadInfo.curState = STATE_DOWNLOADFAILED
                    notifyObservers(downloadInfo)
                    KLog.e("===== downloadFailed progress -- ${downloadInfo.progress} =====")
                    // The unsuccessful response is closed here because its body stream is never
                    // opened.
                    execute.close()
                    removeDownloadTask(downloadInfo, true)
                }
            } catch (ioException: IOException) {
                KLog.e("======下载失败=====" + ioException.fillInStackTrace())
                downloadInfo.curState = STATE_DOWNLOADFAILED
                notifyObservers(downloadInfo)
                removeDownloadTask(downloadInfo, true)
                // Set after removal, so the next downLoad call on this record skips the
                // mobile-data prompt.
                downloadInfo.isException = true
                KLog.e("===== downloadFailed Exception -- $ioException  progress-- ${downloadInfo.progress}  --- $downloadInfo =====")
                KLog.e("==== gameBean Exception -- ${downloadInfo.gameBean}  ====")
            } finally {
                // Closed in finally so the file handle and connection are released on success,
                // pause, failure and exception alike.
                IOUtils.close(bos)
                IOUtils.close(inputStream)
                IOUtils.close(bis)
                KLog.e("===== downloadFailed finally --  progress-- ${downloadInfo.progress}  --- $downloadInfo =====")
                KLog.e("==== gameBean finally -- ${downloadInfo.gameBean}  ====")
                // 下载出现异常时延迟重新下载
                if (downloadInfo.isException) {
                    // Only runs when this run's catch block set isException, since downLoad clears
                    // it before each new task.
                    Handler(Looper.getMainLooper()).postDelayed(DownloadManagerDownloadTaskRunClosure4(this), 200)
                }
            }
        }

    }

    companion object {
        /**
         * The property getter is renamed so it does not clash on the JVM with the static
         * getInstance() below.
         */
        @get:JvmName("instance")
        val instance: DownloadManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DownloadManagerCompanionInstanceClosure2)

        // most callers write DownloadManager.getInstance()
        @JvmStatic
        fun getInstance(): DownloadManager = instance
    }

}
