/*
 * Forwards ToggleButton checked changes to an OnToggleButtonChangeListener. It also repeats the
 * EditText input-type and cursor-to-end adapters under the same attribute names used in the edit
 * package.
 */
package com.calrevex.one.basesdk.binding.toggle_button.edit;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

public class ViewAdapter {

    @BindingAdapter(value = {"toggleButtonisChecked"}, requireAll = false)
    public static void toggleButtonChange(ToggleButton button, final OnToggleButtonChangeListener listener) {
        // With a null listener nothing is set, so any earlier listener stays; the button must not
        // be null.
        if (listener != null) {
            // Replaces any earlier listener, and it also fires when the state is changed in code.
            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    listener.change(isChecked);
                }
            });
        }
    }

    @BindingAdapter(value = {"editInputType"}, requireAll = false)
    public static void editInputType(EditText text, @NonNull int editInputType) {
        // The int is passed unchanged as InputType flags.
        text.setInputType(editInputType);
    }

    @BindingAdapter(value = {"editSelection"}, requireAll = false)
    public static void editSelection(EditText text, @NonNull int editSelection) {
        // Moves the cursor to the end of the current text, whatever int is bound.
        text.setSelection(text.getText().length());
    }
}
