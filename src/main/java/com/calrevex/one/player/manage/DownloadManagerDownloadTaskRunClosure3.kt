/*
 * Observer for a request that returns a string: success is only logged, while failure shows errMsg
 * as a toast.
 */
package com.calrevex.one.player.manage

import com.hjq.toast.ToastUtils
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.utils.KLog

class DownloadManagerDownloadTaskRunClosure3 internal constructor(): BaseObserver<String>() {
    override fun onSucceed(t: String?) {
        KLog.i("======记录上传成功=====")
    }

    override fun onFailure(errCode: Int, errMsg: String?) {
        ToastUtils.show(errMsg)
    }

}
