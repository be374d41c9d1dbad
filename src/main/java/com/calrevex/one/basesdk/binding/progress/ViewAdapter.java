/*
 * Binds an int progress attribute to the app's ProgressView, ignoring calls that arrive with no
 * view.
 */
package com.calrevex.one.basesdk.binding.progress;

import androidx.databinding.BindingAdapter;

import com.calrevex.one.basesdk.view.ProgressView;

public class ViewAdapter {

    @BindingAdapter(value = {"progress"}, requireAll = false)
    public static void setProgress(ProgressView view, int progress) {
        if (view == null) {
            return;
        }
        view.setProgress(progress);
    }
}
