/*
 * Click listener that ignores the clicked view and calls the held GameDownloadHolder's
 * checkPermissionAndDownload.
 */
package com.calrevex.one.player.ui.home.home_index.adapter

import android.view.View

class GameListMultiAdapterConvertClosure2(private val holder: GameDownloadHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.checkPermissionAndDownload()
    }
}
