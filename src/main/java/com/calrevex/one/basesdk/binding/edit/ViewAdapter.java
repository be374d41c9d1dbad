/*
 * Data binding adapters for EditText: a text-change callback, a typeface style, an input type and
 * moving the cursor to the end. The callback adapter keeps one watcher per field in a shared
 * static map, so rebinding swaps the watcher rather than stacking a new one on top of the old.
 */
package com.calrevex.one.basesdk.binding.edit;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import java.util.Map;
import java.util.WeakHashMap;

public class ViewAdapter {

    /**
     * Weak keys let a destroyed EditText and its watcher be collected without an explicit unbind;
     * the map holds at most one watcher per field.
     */
    private static final Map<EditText, TextWatcher> WATCHERS = new WeakHashMap<>();

    /**
     * editText监听
     *
     * @param text     EditText
     * @param listener 监听事件
     */
    @BindingAdapter(value = {"afterTextChanged"}, requireAll = false)
    public static void editTextChange(EditText text, final OnTextChangeListener listener) {
        // A null listener still reaches this removal, so binding null clears the field's callback
        // entirely.
        TextWatcher old = WATCHERS.remove(text);
        if (old != null) {
            text.removeTextChangedListener(old);
        }
        if (listener != null) {
            // addTextChangedListener adds to the list instead of replacing, so the watcher from
            // the previous binding is removed above before the new one is added.
            TextWatcher watcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reports the whole text after every change, not just the changed span; typing
                    // "ab" calls change("a") and then change("ab").
                    listener.change(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            text.addTextChangedListener(watcher);
            // Recorded so the next call for this field can find and remove this watcher.
            WATCHERS.put(text, watcher);
        }
    }

    @BindingAdapter(value = {"editTextStyle"}, requireAll = false)
    public static void editTextStyle(EditText text, @NonNull ObservableField<Integer> editTextStyle) {
        // Skipped when no style is bound, which leaves the typeface unchanged.
        if (text == null || editTextStyle == null) {
            return;
        }
        Integer style = editTextStyle.get();
        if (style == null) {
            return;
        }
        // The value is a Typeface style constant; for example, 1 (Typeface.BOLD) gives the default
        // bold face, taken from the default family rather than the field's current one.
        text.setTypeface(Typeface.defaultFromStyle(style));
    }

    @BindingAdapter(value = {"editInputType"}, requireAll = false)
    public static void editInputType(EditText text, @NonNull int editInputType) {
        // The int goes straight to setInputType, so it must be an InputType flag combination such
        // as TYPE_CLASS_NUMBER.
        text.setInputType(editInputType);
    }

    @BindingAdapter(value = {"editSelection"}, requireAll = false)
    public static void editSelection(EditText text, @NonNull int editSelection) {
        // Places the cursor after the last character, for example at 5 for "hello", whatever value
        // is bound.
        text.setSelection(text.getText().length());
    }
}
