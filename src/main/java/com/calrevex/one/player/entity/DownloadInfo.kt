/*
 * Tracks one download's state, sizes and progress, and derives a throttled completion fraction and
 * a smoothed speed. Each written chunk is fed into changeProgress, which adds up the sizes. At
 * most about every 300 ms, or when the download completes, it recomputes fraction and speed and
 * notifies the supplied Action. The transient fields hold the speed bookkeeping between refreshes.
 */
package com.calrevex.one.player.entity

import android.os.SystemClock
import com.calrevex.one.player.manage.DownloadManager
import java.util.concurrent.CopyOnWriteArrayList

class DownloadInfo {

    var productId: Int = 0
    var downloadUrl: String = ""
    var packageName: String = ""
    var curState: Int = 0
    var progress: Long = 0
    var maxLength: Long = 0
    var appIsUpdate:Boolean = false
    var downloadTask: DownloadManager.DownloadTask? = null
    var gameBean: GameBean? = null

    var fraction: Float = 0f
    var totalSize: Long = 0
    /**
     * 文件的当前下载位置
     */
    var currentSize: Long = 0
    /**
     * 临时的长度区间
     */
    @Transient
    var tempSize: Long = 0
    /**
     * 当前网络速度
     */
    @Transient
    var speed: Long = 0
    /**
     * 上次刷新的时间
     */
    @Transient
    var lastRefreshTime: Long = 0

    var isException:Boolean = false

    @Transient
    var speedBuffer = CopyOnWriteArrayList<Long>()

    var downloadFrom : Int = 0
    var isDownloadTask : Boolean = false

    val progressStr : String
        get(){
            // Dividing by maxLength + 0.5 keeps a zero length from dividing by zero; progress 50
            // of 200 gives 5000 / 200.5 = 24.94%.
            val str = String.format("%.2f",(progress * 100 / (maxLength + 0.5)).toFloat()) + "%"
            return str
        }

    @JvmName("progressStrText") fun getProgressStr(): String = progressStr // read both ways by callers


    /**
     * Returns the mean of the last ten speed samples, dropping the oldest once an eleventh
     * arrives.
     */
    fun bufferSpeed(speed: Long): Long {
        speedBuffer.add(speed)
        if (speedBuffer.size > 10) {
            speedBuffer.removeAt(0)
        }
        var sum = 0L
        for (value in speedBuffer) {
            sum += value
        }
        return sum / speedBuffer.size
    }
    override fun toString(): String {
        return "DownloadInfo(productId=$productId, downloadUrl='$downloadUrl', packageName='$packageName', curState=$curState, progress=$progress, maxLength=$maxLength, appIsUpdate=$appIsUpdate, downloadTask=$downloadTask, fraction=$fraction, totalSize=$totalSize, currentSize=$currentSize, tempSize=$tempSize, speed=$speed, lastRefreshTime=$lastRefreshTime, speedBuffer=$speedBuffer)"
    }

    companion object {
        fun changeProgress(
            downloadInfo: DownloadInfo,
            writeSize: Long,
            action: Action
        ): DownloadInfo {
            // Reuses the total already stored on the info.
            return changeProgress(downloadInfo, writeSize, downloadInfo.totalSize, action)
        }

        fun changeProgress(
            downloadInfo: DownloadInfo,
            writeSize: Long, totalSize: Long,
            action: Action
        ): DownloadInfo {
            downloadInfo.totalSize = totalSize
            downloadInfo.currentSize += writeSize
            downloadInfo.tempSize += writeSize
            val currTime =
                SystemClock.elapsedRealtime()
            val diffTime = currTime - downloadInfo.lastRefreshTime
            // Throttles updates to one per 300 ms, but reports the chunk at once when currentSize
            // reaches the total.
            if (diffTime >= 300 || downloadInfo.currentSize == totalSize) {
                // A zero interval is treated as one millisecond so the speed division cannot fail.
                val tempTime = if (diffTime.toInt() == 0) 1 else diffTime
                downloadInfo.fraction = downloadInfo.currentSize * 1.0f / totalSize
                // Speed is the amount written since the last refresh, scaled to one second: 30000
                // over 300 ms gives 100000, which is then averaged.
                downloadInfo.speed = downloadInfo.bufferSpeed(downloadInfo.tempSize * 1000 / tempTime)
                downloadInfo.lastRefreshTime = SystemClock.elapsedRealtime()
                // Clearing the interval counter after a refresh starts the next speed window.
                downloadInfo.tempSize = 0
                action.call(downloadInfo)
            }
            return downloadInfo
        }
    }

    interface Action {
        fun call(downloadInfo: DownloadInfo)
    }

}
