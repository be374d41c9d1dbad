/*
 * Immutable event pairing a DownloadInfo with a boolean download flag.
 */
package com.calrevex.one.player.event

import androidx.annotation.Keep
import com.calrevex.one.player.entity.DownloadInfo

@Keep
class WifiDownloadEvent(val downloadInfo: DownloadInfo, val isDownload: Boolean)
