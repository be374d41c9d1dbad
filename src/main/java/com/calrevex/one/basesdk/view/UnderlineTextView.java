/*
 * Draws a 1dp bar along the bottom edge of a text view in the text's default colour. The
 * constructor works out the bar height, setPadding adds that height to the bottom padding, and
 * onDraw paints the bar after the text.
 */
package com.calrevex.one.basesdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class UnderlineTextView extends TextView {

    private final Paint mPaint = new Paint();

    private int mUnderlineHeight = 0;

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public UnderlineTextView(Context context) {
        this(context, null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {

        // Converts 1dp to pixels and truncates the result, so a density of 2.75 gives 2px.
        mUnderlineHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,getResources().getDisplayMetrics());

    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Each call adds the bar height again, so passing the current getPaddingBottom() back in
        // grows the padding by one more bar.
        super.setPadding(left, top, right, bottom + mUnderlineHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(getTextColors().getDefaultColor());
        // Uses the default colour, not the colour for the current state, and covers the bottom
        // mUnderlineHeight rows across the full width.
        canvas.drawRect(0, getHeight() - mUnderlineHeight, getWidth(), getHeight(), mPaint);
    }
}
