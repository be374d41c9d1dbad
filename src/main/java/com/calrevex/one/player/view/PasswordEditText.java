/*
 * All setup happens in the constructor chain: both shorter constructors pass on to the
 * three-argument one, using the platform's edit-text style.
 */
package com.calrevex.one.player.view;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Single-line password field: the input is masked and the keyboard offers no suggestions.
 */
public class PasswordEditText extends EditText {

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine();
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The transformation method is set after the input type, so every typed character is shown
        // as a dot.
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
