package com.calrevex.one.player.event

import androidx.annotation.Keep
import com.calrevex.one.player.entity.DownloadInfo

@Keep
class WifiDownloadEvent( downloadInfo: DownloadInfo, isDownload: Boolean)
