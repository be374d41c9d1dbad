package com.calrevex.one.basesdk.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * <pre>
 *     desc   : Context 的操作接口
 * </pre>
 */
public interface ContextAction {

    /**
     * 获取 Context 对象
     */
    Context getContext();

    default Resources getResources() {
        return getContext().getResources();
    }

    /**
     * {@link Context#getString(int)}
     *
     * @param id                字符串对应的资源 id
     * @return                  返回获取到的字符串
     */
    default String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    /**
     * {@link Context#getString(int, Object...)}
     *
     * @param id                字符串对应的资源 id
     * @param formatArgs        动态填充的参数
     * @return                  返回获取到的字符串
     */
    default String getString(@StringRes int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    /**
     * {@link ContextCompat#getDrawable(Context, int)}
     */
    @Nullable
    default Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    /**
     * {@link ContextCompat#getColor(Context, int)}
     */
    @ColorInt
    default int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * {@link Context#startActivity(Intent)}
     */
    default void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    /**
     * {@link Context#startActivity(Intent)}
     */
    default void startActivity(Intent intent) {
        // 如果当前 Context 不是 Activity 对象，则必须给意图设置一个 单独任务栈的标记
        if (!(getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }

    /**
     * {@link ContextCompat#getSystemService(Context, Class)}
     */
    @SuppressWarnings("unchecked")
    default <S> S getSystemService(@NonNull Class<S> serviceClass) {
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
