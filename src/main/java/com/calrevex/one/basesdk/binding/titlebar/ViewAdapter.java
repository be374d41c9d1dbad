/*
 * Binds a title string from the layout to a TitleBar, skipping the call when the view is null.
 */
package com.calrevex.one.basesdk.binding.titlebar;

import androidx.databinding.BindingAdapter;

import com.hjq.bar.TitleBar;

public class ViewAdapter {

    @BindingAdapter(value = {"setTitle"}, requireAll = false)
    public static void setTitle(TitleBar view, String title) {
        if (view == null) {
            return;
        }
        view.setTitle(title);
    }
}
