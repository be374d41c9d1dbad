/*
 * Copies plain text to the system clipboard and then shows a toast. The two functions do the same
 * copy and differ only in which string resource the toast shows.
 */
package com.calrevex.one.player.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.hjq.toast.ToastUtils
import com.calrevex.one.player.R

object CopyUtils {

    // 复制到剪贴板
    fun copy(activity: Activity, copyText: String) {
        //获取剪贴板管理器
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("label", copyText)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        // The toast is shown right after setPrimaryClip returns, and the clip always carries the
        // fixed label "label".
        ToastUtils.show(StringUtils.getString(R.string.copy_to_clipboard))
    }

    // 复制到剪贴板
    fun copyInvite(activity: Activity, copyText: String) {
        //获取剪贴板管理器
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("label", copyText)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        // Same clipboard step as copy, but the toast uses the invite wording resource instead.
        ToastUtils.show(StringUtils.getString(R.string.copy_to_clipboard_invite))
    }

}
