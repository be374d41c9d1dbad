package com.calrevex.one.basesdk.binding.edit;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

/**
 * Binding adapters for EditText listeners, typeface style, input type and cursor position.
 */
public class ViewAdapter {

    /**
     * editText监听
     *
     * @param text     EditText
     * @param listener 监听事件
     */
    @BindingAdapter(value = {"afterTextChanged"}, requireAll = false)
    public static void editTextChange(EditText text, final OnTextChangeListener listener) {
        // A null listener adds no watcher.
        if (listener != null) {
            // addTextChangedListener adds to the list instead of replacing, so each rebinding with
            // a new listener adds another watcher.
            text.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reported from onTextChanged, so the listener sees the text with the change
                    // already applied.
                    listener.change(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @BindingAdapter(value = {"editTextStyle"}, requireAll = false)
    public static void editTextStyle(EditText text, @NonNull ObservableField<Integer> editTextStyle) {
        // Binding can pass null for either argument, so both are checked before use.
        if (text == null || editTextStyle == null) {
            return;
        }
        // The value must be a Typeface style constant such as NORMAL, BOLD or ITALIC.
        text.setTypeface(Typeface.defaultFromStyle(editTextStyle.get()));
    }

    @BindingAdapter(value = {"editInputType"}, requireAll = false)
    public static void editInputType(EditText text, @NonNull int editInputType) {
        // The value is an InputType flag combination, so it sets the keyboard type and masking.
        text.setInputType(editInputType);
    }

    /**
     * The bound value is ignored. Each binding moves the cursor to the end of the current text.
     */
    @BindingAdapter(value = {"editSelection"}, requireAll = false)
    public static void editSelection(EditText text, @NonNull int editSelection) {
        text.setSelection(text.getText().length());
    }
}
