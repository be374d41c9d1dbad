package com.calrevex.one.basesdk.action;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * <pre>
 *     desc   : View.OnClickListener 接口
 * </pre>
 */
public interface ClickAction extends View.OnClickListener {

    /**
     * {@link View.OnClickListener}
     *
     * @param view View
     */
    @Override
    default void onClick(View view) {}

    /**
     * 设置点击监听
     *
     * @param ids   view ids
     */
    default void setOnClickListener(@IdRes int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * {@link View#findViewById(int id)}
     *
     * @param id    view id
     * @param <V>   view 泛型
     * @return      view 对象
     */
    <V extends View> V findViewById(int id);
}
