// Own class of basesdk: the verification-code input, one box per digit (android:maxLength boxes, 4 by default).
package com.calrevex.one.basesdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

public class SeparatedEditText extends EditText {

    /**
     * Set through setTextChangedListener. Both callbacks run from onTextChanged, on the thread
     * that changes the text.
     */
    public interface TextChangedListener {
        /** Called on every change of the typed code. */
        void textChanged(CharSequence changeText);

        /** Called when every box is filled. */
        void textCompleted(CharSequence text);
    }

    /**
     * The namespace used to read android:maxLength directly from the XML attributes.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * The stroke colour of boxes that are not yet filled, and not the next box to fill while
     * focused.
     */
    private static final int BORDER_COLOR = Color.parseColor("#DDDDDD");

    /**
     * The number of boxes, which is also the input length limit. It is still 0 while the super
     * constructor runs, and onTextChanged checks this.
     */
    private int mMaxLength;
    private TextChangedListener mTextChangedListener;
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * The gap between boxes is 12dp and the corner radius is 6dp; both are converted to pixels
     * once, in the constructor.
     */
    private final float mSpacing;
    private final float mCorner;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads android:maxLength as an int with a default of 4. A value of zero or less also
        // falls back to 4.
        mMaxLength = attrs == null ? 4 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 4);
        if (mMaxLength <= 0) {
            mMaxLength = 4;
        }
        float density = getResources().getDisplayMetrics().density;
        mSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mCorner = 6 * density;
        mBoxPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 1dp, but never thinner than 1 pixel.
        mBoxPaint.setStrokeWidth(Math.max(1f, density));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters set in XML, leaving only the limit of mMaxLength
        // characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        // The default cursor, long-press menu and background are turned off, since onDraw paints
        // the boxes and digits itself.
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
    }

    public void setTextChangedListener(TextChangedListener listener) {
        mTextChangedListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also runs from the super constructor, before the fields are set.
        if (mMaxLength <= 0) {
            return;
        }
        invalidate();
        if (mTextChangedListener != null) {
            mTextChangedListener.textChanged(text);
            // textCompleted always follows textChanged when the length reaches mMaxLength.
            // Deleting the last digit and typing it again fires it again.
            if (text.length() == mMaxLength) {
                mTextChangedListener.textCompleted(text);
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The caret always stays after the last digit.
        CharSequence text = getText();
        // Any other selection, from a tap or the arrow keys, is moved back to the end.
        // setSelection calls this method again, but the check then fails, so it does not loop.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the EditText never draws its own text. Each digit is
        // painted here in its box.
        int n = mMaxLength;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The box side is the smaller of the padded height and each box's share of the width.
        // Example: width 300, 4 boxes and 36px spacing give (300 - 108) / 4 = 48. With a height of
        // 60, the row fills the width and top moves down by (60 - 48) / 2 = 6.
        float box = Math.min(height, (width - mSpacing * (n - 1)) / n);
        // Boxes are centred horizontally with even spacing.
        float used = box * n + mSpacing * (n - 1);
        left += (width - used) / 2;
        top += (height - box) / 2;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        mTextPaint.setColor(getCurrentTextColor());
        mTextPaint.setTextSize(getTextSize());
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float half = mBoxPaint.getStrokeWidth() / 2;
        for (int i = 0; i < n; i++) {
            float x = left + i * (box + mSpacing);
            mRect.set(x + half, top + half, x + box - half, top + box - half);
            // The filled boxes and the next one to fill take the text colour.
            mBoxPaint.setColor(i <= length && isFocused() || i < length ? getCurrentTextColor() : BORDER_COLOR);
            canvas.drawRoundRect(mRect, mCorner, mCorner, mBoxPaint);
            if (i < length) {
                // Centres the glyph vertically. Ascent is negative, so subtracting half of (ascent
                // + descent) moves the baseline below the centre line.
                float baseline = mRect.centerY() - (fm.ascent + fm.descent) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), mRect.centerX(), baseline, mTextPaint);
            }
        }
    }
}
