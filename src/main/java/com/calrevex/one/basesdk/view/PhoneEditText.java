// Own class of basesdk: phone number input that shows "138 1234 5678" while typing and gives the digits back with getPhoneText().
package com.calrevex.one.basesdk.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class PhoneEditText extends EditText {

    private static final int MAX_DIGITS = 11;

    /**
     * Set while reformat writes its own result back, so the watcher calls caused by that replace
     * return at once.
     */
    private boolean mFormatting;
    /**
     * The digits of the text just before the latest user edit. reformat compares them to the new
     * digits to tell whether only a space was removed.
     */
    private String mDigitsBefore = "";
    /**
     * True only when the latest edit removed exactly one character and that character was a space.
     * mDeletedAt holds that space's index.
     */
    private boolean mDeletedSpaceOnly;
    private int mDeletedAt;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 11 digits and the two separating spaces.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS + 2)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mFormatting) {
                    return;
                }
                // Captures the state before the edit. This is skipped during reformat's own
                // rewrite, so the user's edit is not overwritten by it.
                mDigitsBefore = digitsOf(s);
                mDeletedSpaceOnly = count == 1 && after == 0 && s.charAt(start) == ' ';
                mDeletedAt = start;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                reformat(s);
            }
        });
    }

    /** The number without the spaces. */
    public String getPhoneText() {
        return digitsOf(getText());
    }

    private void reformat(Editable s) {
        String text = s.toString();
        // With no selection (a negative value), the cursor counts as the end of the text.
        int cursor = getSelectionEnd() < 0 ? text.length() : getSelectionEnd();
        // The cursor is kept as a count of the digits before it, because the spaces shift when the
        // text is reformatted.
        int digitsBeforeCursor = digitsOf(text.substring(0, Math.min(cursor, text.length()))).length();
        String digits = digitsOf(text);
        // Example: in "138 1234", a backspace on the space at index 3 leaves "1381234" with the
        // same digits. removeAt is 3 digits before index 3, minus 1, which is 2. The '8' is
        // dropped, giving "131234", shown as "131 234" with the cursor after "13". If no digit
        // precedes the space, nothing is removed.
        if (mDeletedSpaceOnly && digits.equals(mDigitsBefore)) {
            // Deleting a separator removes the digit in front of it instead.
            int removeAt = digitsOf(text.substring(0, Math.min(mDeletedAt, text.length()))).length() - 1;
            if (removeAt >= 0) {
                digits = digits.substring(0, removeAt) + digits.substring(removeAt + 1);
                digitsBeforeCursor = removeAt;
            }
        }
        // Cleared here so the flag applies only to the edit that set it.
        mDeletedSpaceOnly = false;
        // The length filter allows 13 characters, so a pasted run of digits can exceed 11. Only
        // the first 11 are kept.
        if (digits.length() > MAX_DIGITS) {
            digits = digits.substring(0, MAX_DIGITS);
        }
        String formatted = format(digits);
        // When the text already has the right form, nothing is written, which also stops the chain
        // of watcher calls.
        if (formatted.equals(text)) {
            return;
        }
        mFormatting = true;
        // The replace fires the watcher again right away, and mFormatting makes those nested calls
        // return.
        s.replace(0, s.length(), formatted);
        mFormatting = false;
        // Puts the cursor after the same number of digits as before the edit, capped at the number
        // of digits kept.
        setSelection(cursorFor(formatted, Math.min(digitsBeforeCursor, digits.length())));
    }

    /**
     * Inserts a space before the 4th and 8th digits. "13812345678" becomes "138 1234 5678", and a
     * shorter input such as "13812" becomes "138 12".
     */
    private static String format(String digits) {
        StringBuilder sb = new StringBuilder(digits.length() + 2);
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /** Position right after the n-th digit of the formatted text. */
    private static int cursorFor(String formatted, int n) {
        // A count of zero or less means position 0. If the text has fewer than n digits, the end
        // of the text is returned.
        if (n <= 0) {
            return 0;
        }
        int seen = 0;
        for (int i = 0; i < formatted.length(); i++) {
            if (Character.isDigit(formatted.charAt(i)) && ++seen == n) {
                return i + 1;
            }
        }
        return formatted.length();
    }

    /**
     * Keeps only the ASCII characters '0' to '9'. A null input gives "".
     */
    private static String digitsOf(CharSequence s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
