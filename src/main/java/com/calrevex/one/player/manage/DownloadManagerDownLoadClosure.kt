/*
 * Singleton LitePal update-or-delete callback whose only action is logging how many rows the
 * delete affected.
 */
package com.calrevex.one.player.manage

import com.calrevex.one.basesdk.utils.KLog

import org.litepal.crud.callback.UpdateOrDeleteCallback

internal object DownloadManagerDownLoadClosure : UpdateOrDeleteCallback {

    override fun onFinish(rowsAffected: Int) {
        KLog.e("== 删除了 $rowsAffected 条数据 ==")
    }
}
