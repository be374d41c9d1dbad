package com.calrevex.one.basesdk.action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * <pre>
 *     desc   : Handler 的操作接口
 * </pre>
 */
public interface HandlerAction {

    /** 全局的 Handler 对象 */
    Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 获取 Handler 对象
     */
    default Handler getHandler() {
        return HANDLER;
    }

    /**
     * 执行
     *
     * @param runnable            执行的代码块
     * @return                    是否成功
     */
    default boolean post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    /**
     * 延迟一段时间执行
     *
     * @param runnable            延迟执行的代码块
     * @param delayMillis         延迟的时间
     * @return                    是否成功
     */
    default boolean postDelayed(Runnable runnable, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return postAtTime(runnable, SystemClock.uptimeMillis() + delayMillis);
    }

    /**
     * 到指定的时间执行
     *
     * @param runnable            延迟执行的代码块
     * @param uptimeMillis        到指定的时间
     * @return                    是否成功
     */
    default boolean postAtTime(Runnable runnable, long uptimeMillis) {
        // 以当前对象作为标记，移除时只移除本对象发送的消息
        return HANDLER.postAtTime(runnable, this, uptimeMillis);
    }

    /**
     * 移除所有消息和任务
     */
    default void removeCallbacks() {
        // 只移除以当前对象作为标记的消息
        HANDLER.removeCallbacksAndMessages(this);
    }
}
