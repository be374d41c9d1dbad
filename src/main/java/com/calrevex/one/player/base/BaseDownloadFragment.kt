package com.calrevex.one.player.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.calrevex.one.basesdk.fragment.CommonMVVMFragment
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.player.service.DownloadService

/**
 * Base of the game-list pages whose rows carry download buttons (home, theme, activity
 * collection, welfare, limited-time discount, category lists). The rows bind their download
 * state through the download service, so it is started before the page's lists are built.
 */
abstract class BaseDownloadFragment<V : ViewDataBinding, VM : CommonViewModel> : CommonMVVMFragment<V, VM>() {

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        DownloadService.getDownloadManager()
        super.onLazyInitView(savedInstanceState)
    }
}
