/*
 * Singleton factory function that builds a new DownloadManager on each invoke and caches none.
 */
package com.calrevex.one.player.manage

internal object DownloadManagerCompanionInstanceClosure2 : () -> DownloadManager {
    override fun invoke(): DownloadManager = DownloadManager()
}
