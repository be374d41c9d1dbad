/*
 * Forwards a CheckBox's checked-state changes to an OnCheckChangeListener bound in the layout,
 * passing on only the new boolean.
 */
package com.calrevex.one.basesdk.binding.check;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {

    /**
     * CheckBox选中状态监听
     *
     * @param checkBox CheckBox
     * @param listener 监听事件
     */
    @BindingAdapter("addCheckedChangeListener")
    public static void checkBoxChange(CheckBox checkBox, final OnCheckChangeListener listener) {
        // A null listener leaves whatever listener the box already had; the box itself must not be
        // null.
        if (listener != null) {
            // setOnCheckedChangeListener keeps a single listener, so each rebinding replaces the
            // previous one, and it also fires on programmatic setChecked changes, not only taps.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                    listener.change(isCheck);
                }
            });
        }
    }
}
