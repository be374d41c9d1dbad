/*
 * Downloads an APK for an UpdateBean into the public Downloads directory and then starts its
 * installation. createDownloadInfo stores the bean, and its versionName becomes part of the file
 * name that every other method rebuilds; if the bean is unset, that part reads "null". download
 * checks the URL and hands a DownloadTask to a worker pool, which streams the body to disk and
 * reports through the single shared listener. The expected byte count is stored in SPUtils under
 * the file name, so a later size check can tell a finished file from a partial one.
 */
package com.calrevex.one.player.manage

import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.task.ThreadPoolProxyFactory
import com.calrevex.one.basesdk.utils.CommonUtils
import com.calrevex.one.basesdk.utils.FileUtils
import com.calrevex.one.basesdk.utils.IOUtils
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.basesdk.utils.LogUtils
import com.calrevex.one.basesdk.utils.UIUtils
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.UpdateBean
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

/**
 * 功能描述：游戏的下载工具类
 */
class FileDownloadManager private constructor() {

    /**
     * Size of both the read buffer and the BufferedInputStream's internal buffer, so each loop
     * pass reads at most 8192 bytes.
     */
    private val BUFFER_SIZE = 8192

    val STATE_DOWNLOADED = 5
    /**
     * Persists expected file lengths, keyed by APK file name such as "Game_v1.2.apk".
     */
    val mSPUtils: SPUtils
    /**
     * Only one listener is held; a later setOnDownloadListener replaces the earlier one, and the
     * task calls it from the worker thread.
     */
    var mOnDownloadListener: OnDownloadListener? = null

    // 文件保存的地方
    private val mSaveDir: File

    /**
     * Last bean passed to createDownloadInfo; its versionName is read every time a file name is
     * built.
     */
    var mUpdateBean: UpdateBean? = null

    companion object {
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FileDownloadManager()
        }
    }

    init {
        mSPUtils = SPUtils.getInstance()
        mSaveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    }

    fun createDownloadInfo(updateBean: UpdateBean): DownloadInfo {
        KLog.d("下载路径: " + updateBean.downUrl + " -----当前下载包名为: " + AppUtils.getAppPackageName() + " ---")
        mUpdateBean = updateBean;
        val downloadInfo = DownloadInfo()
        downloadInfo.downloadUrl = updateBean.downUrl
        downloadInfo.packageName = updateBean.appName//作为游戏的名称传入的
        // Reports onComplete at once if the APK is already fully on disk.
        updateDownloadState(downloadInfo)
        return downloadInfo
    }

    fun updateDownloadState(downloadInfo: DownloadInfo): DownloadInfo {
        downloadInfo.isDownloadTask = false
        // With packageName "Game" and versionName "1.2" this gives "Game_v1.2.apk".
        val fileName = downloadInfo.packageName + "_v${mUpdateBean?.versionName}.apk"
        val file = File(mSaveDir, fileName)
        //该部分是判断如果已经下载了的话，就不执行下载逻辑了
        if (file.exists() && file.length() == mSPUtils.getLong(
                fileName
            )
        ) {//如果存在并且文件相等表明已经下载了，否则还在下载的状态
            // A file counts as finished only when its length equals the stored length; for a
            // missing key, getLong returns -1 and a partial file never matches.
            downloadInfo.progress = file.length()
            mOnDownloadListener?.onComplete(downloadInfo)
        }
        return downloadInfo
    }

    fun download(downloadInfo: DownloadInfo) {
        mOnDownloadListener?.onStart()
        // An empty or null URL, or one not starting with "http", fails without reaching the pool;
        // "https" passes the prefix test.
        if (TextUtils.isEmpty(downloadInfo.downloadUrl) || !downloadInfo.downloadUrl.startsWith("http")) {
            mOnDownloadListener?.onError(downloadInfo, Exception("下载链接出错"))
            mOnDownloadListener?.onEnd()
            return
        }
        val downloadTask = DownloadTask(downloadInfo)
        // Network and file I/O run on the pool thread, so listener callbacks from the task arrive
        // off the main thread.
        ThreadPoolProxyFactory.createDownloadThreadProxy().execute(downloadTask)
    }

    inner class DownloadTask(var downloadInfo: DownloadInfo) : Runnable {
        val READ_TIMEOUT = 15L// 读取超时
        val WRITE_TIMEOUT = 15L// 写入超时
        val CONNECT_TIMEOUT = 15L// 连接超时
        override fun run() {
            val path = downloadInfo.packageName + "_v${mUpdateBean?.versionName}.apk"
            val file = File(mSaveDir, path)
            val maxLengthSp = mSPUtils.getLong(path)
            // A file whose length differs from the stored total is partial and is removed, because
            // the output stream below appends.
            if (file.exists() && file.length() != maxLengthSp) {
                FileUtils.delete(file)
            }
            val startSize = 0L
            var inputStream: InputStream? = null
            var bufferedInputStream: BufferedInputStream? = null
            var bufferedOutputStream: BufferedOutputStream? = null
            // The first progress report comes before any connection, so the listener sees the
            // starting progress value.
            mOnDownloadListener?.onProgress(downloadInfo)
            try {
                val okHttpClient = OkHttpClient().newBuilder()
                    .protocols(listOf(Protocol.HTTP_1_1))
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS).build()

                LogUtils.d(
                    "下载路径:" + downloadInfo.downloadUrl +
                            "-----当前下载包名为:" + downloadInfo.packageName
                )

                // The start offset is fixed at zero, so the Range header always asks for the whole
                // file.
                val rangParam = "bytes=${startSize}-"
                val request = Request.Builder()
                    .get()
                    .addHeader("Accept-Encoding", "identity")
                    .url(downloadInfo.downloadUrl)
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .header("RANGE", rangParam)
                    .build()
                val response = okHttpClient.newCall(request).execute()
                if (response.isSuccessful) {
                    // Zero means no total has been recorded yet; OkHttp reports -1 when the length
                    // is unknown, and the block after the loop handles that case.
                    if (downloadInfo.maxLength.toInt() == 0) {//如果下载的长度为0,表明是从新下载的，那么保存当前文件的长度到本地
                        downloadInfo.maxLength = response.body()!!.contentLength()
                        val fileName = downloadInfo.packageName + "_v${mUpdateBean?.versionName}.apk"
                        mSPUtils.put(fileName, downloadInfo.maxLength)
                    }
                    LogUtils.d("当前游戏的的大小为:" + downloadInfo.maxLength)
                    inputStream = response.body()!!.byteStream()
                    // The stream opens in append mode, which relies on the earlier deletion of any
                    // partial file.
                    bufferedOutputStream = BufferedOutputStream(FileOutputStream(file, true))
                    bufferedInputStream = BufferedInputStream(inputStream, BUFFER_SIZE)
                    val buffer = ByteArray(BUFFER_SIZE)
                    var readLength: Int
                    // Reads may return fewer than 8192 bytes; only readLength bytes are written
                    // and counted.
                    while (bufferedInputStream.read(buffer, 0, BUFFER_SIZE).also {
                            readLength = it
                        } != -1) {
                        bufferedOutputStream.write(buffer, 0, readLength)
                        downloadInfo.progress += readLength.toLong()
                        mOnDownloadListener?.onProgress(downloadInfo)
                        //表示下载完成了，可以进行安装了
                        if (downloadInfo.maxLength > 0 && downloadInfo.progress >= downloadInfo.maxLength) {
                            // With maxLength 10000, reads of 8192 and 1808 reach 10000, so this
                            // fires on the second pass and the loop stops.
                            mOnDownloadListener?.onComplete(downloadInfo)
                            //启动自动安装
                            Handler(Looper.getMainLooper()).postDelayed({
                                // Posting to the main looper after 100 ms starts the install from
                                // the main thread, not the worker.
                                doInstallApk(downloadInfo)
                            }, 100)
                            break
                        }
                    }
                    //长度未知时，读到流末尾即为下载完成
                    if (downloadInfo.maxLength < 0) {
                        // When the length was unknown, the bytes actually read become the total
                        // and are saved, so updateDownloadState can later recognise the file.
                        downloadInfo.maxLength = downloadInfo.progress
                        mSPUtils.put(path, downloadInfo.maxLength)
                        mOnDownloadListener?.onComplete(downloadInfo)
                        Handler(Looper.getMainLooper()).postDelayed({
                            doInstallApk(downloadInfo)
                        }, 100)
                    }
                } else {
                    // The body is closed on an HTTP error so the connection is released before
                    // returning.
                    response.body()?.close()
                    mOnDownloadListener?.onError(downloadInfo, Exception("下载失败"))
                    mOnDownloadListener?.onEnd()
                    return
                }
            } catch (e: IOException) {
                // Timeouts and read or write failures land here; the finally block still closes
                // the streams.
                mOnDownloadListener?.onError(downloadInfo, e)
                mOnDownloadListener?.onEnd()
            } finally {
                IOUtils.close(bufferedOutputStream)
                IOUtils.close(inputStream)
                IOUtils.close(bufferedInputStream)

            }
        }
    }

    /**
     * Returns this so calls can be chained after instance.
     */
    fun setOnDownloadListener(downloadListener: OnDownloadListener): FileDownloadManager {
        mOnDownloadListener = downloadListener
        return this
    }

    interface OnDownloadListener {
        fun onStart()
        fun onProgress(downloadInfo: DownloadInfo)
        fun onError(downloadInfo: DownloadInfo?, throwable: Exception)
        fun onComplete(downloadInfo: DownloadInfo)
        fun onEnd()
    }

    //删除游戏的下载文件
    fun deleteDownloadFile(downloadInfo: DownloadInfo?) {
        // A null info is ignored; the SPUtils length entry is left in place.
        if (downloadInfo == null) return
        val path = downloadInfo.packageName + "_v${mUpdateBean?.versionName}.apk"
        val file = File(mSaveDir, path)
        if (file.exists()) {
            val mark = file.delete()
            LogUtils.d("移除當前遊戲結果:$mark")
        }
    }

    //进行安装游戏
    fun doInstallApk(downloadInfo: DownloadInfo) {
        // Uses the same name pattern as the task, so it installs the file that was just written.
        val path = downloadInfo.packageName + "_v${mUpdateBean?.versionName}.apk"
        // 游戏储存位置
        val file = File(mSaveDir, path)
        // 启动安装
        CommonUtils.installApp(UIUtils.getContext(), file)
    }

    //进行开启游戏应用
    fun doOpenApk(downloadInfo: DownloadInfo) {
        // packageName holds appName (see createDownloadInfo), and that value is what gets passed
        // to openApp.
        CommonUtils.openApp(UIUtils.getContext(), downloadInfo.packageName)
    }

}
