/*
 * Callback that receives a ToggleButton's new checked state as a boolean.
 */
package com.calrevex.one.basesdk.binding.toggle_button.edit;

public interface OnToggleButtonChangeListener {
    void change(boolean isSelect);
}
