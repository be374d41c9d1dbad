/*
 * Binds a boolean layout attribute to a Button's selected state, which selector drawables keyed on
 * state_selected follow.
 */
package com.calrevex.one.basesdk.binding.button;

import android.widget.Button;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {

    @BindingAdapter(value = {"buttonSelect"}, requireAll = false)
    public static void buttonSelect(Button button, boolean isSelect) {
        if(button == null) {
            return;
        }
        button.setSelected(isSelect);
    }
}
