/*
 * Binding adapters that set any View's background from a drawable resource and a TextView's text
 * color from a color resource.
 */
package com.calrevex.one.basesdk.binding.text;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ColorUtils;

public class ViewAdapter {

    @BindingAdapter(value = {"bgText"}, requireAll = false)
    public static void bgText(View view, int bgResId) {
        if (view == null) {
            return;
        }
        view.setBackgroundResource(bgResId);
    }

    @BindingAdapter(value = {"setTextColor"}, requireAll = false)
    public static void setTextColor(TextView view, int resId) {
        if (view == null) {
            return;
        }
        // resId is a color resource id, which ColorUtils resolves to a color int before it is
        // applied.
        view.setTextColor(ColorUtils.getColor(resId));
    }

}
