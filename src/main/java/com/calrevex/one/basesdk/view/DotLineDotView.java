/*
 * Draws a horizontal line across the vertical middle of the view with a filled dot at each end,
 * each dot centered two radii in from its edge. Colors come from the XML only through the
 * two-argument constructor, which defaults both to #E6E6E7. The other constructors leave both
 * colors at 0, which is fully transparent.
 */
package com.calrevex.one.basesdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.calrevex.one.basesdk.R;

public class DotLineDotView extends View {
    private final String TAG = this.getClass().getName();

    // 默认线的颜色
    private int lineColor;
    private int circleColor;
    private Paint mPaint;
    // 默认圆的半径
    private float radius = 3;

    public DotLineDotView(Context context) {
        super(context);
    }

    public DotLineDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DotLineDotView);
        circleColor = ta.getColor(R.styleable.DotLineDotView_circleColor, Color.parseColor("#E6E6E7"));
        lineColor = ta.getColor(R.styleable.DotLineDotView_lineColor, Color.parseColor("#E6E6E7"));
        ta.recycle();
    }

    public DotLineDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setDither(true);
        mPaint.setColor(circleColor);
        mPaint.setStyle(Paint.Style.FILL);
        Paint mPaintLine = new Paint();
        mPaintLine.setStyle(Paint.Style.STROKE);
        mPaintLine.setColor(lineColor);
        // getHeight() / 2 is integer division, so an odd height of 25 places everything at y = 12.
        // With radius 3 and density 2 the dots have a 6px radius, and the line runs from x = 12 to
        // width minus 12, ending at the dot centers.
        canvas.drawLine(dip2px(radius) * 2, getHeight() / 2, getWidth() - dip2px(radius) * 2,
                getHeight() / 2, mPaintLine);
        canvas.drawCircle(dip2px(radius) * 2, getHeight() / 2, dip2px(radius), mPaint);
        canvas.drawCircle(getWidth() - dip2px(radius) * 2, getHeight() / 2, dip2px(radius),
                mPaint);
    }

    private float dip2px(float dipValue) {
        return SizeUtils.dp2px(dipValue);
    }

    /**
     * Neither color setter calls invalidate, so a change shows only on the next redraw.
     */
    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }
}
