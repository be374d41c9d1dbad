/*
 * Draws a coupon-style layout with a dashed tear line across the view and two filled circles
 * centered on the left and right edges at the same height. Only the inner half of each circle
 * falls inside the view, so they read as notches. Attribute values are read only by the
 * two-argument constructor, and the other constructors keep the field defaults. All line distances
 * pass through dip2px at draw time.
 */
package com.calrevex.one.basesdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.calrevex.one.basesdk.R;

public class CouponDisplayView extends RelativeLayout {
    private final String TAG = this.getClass().getName();

    // 圆的颜色
    private int color = Color.parseColor("#F8F8F8");
    private Paint mPaint;
    // 点距离左侧(上下)的距离
    private float mDottedDistance = 20f;
    // 裁剪线距离Y轴的距离
    private float mCutOffLineFromCenterY = 30f;
    // 绘制的每段线段实部的长度
    private float mSolidWidth = 5f;
    // 绘制的每段线段虚部的长度
    private float mTransparentWidth = 5f;
    // 间距
    private float gap = 10;
    // 默认圆的半径
    private float radius = 20;
    // 减掉的圆的个数
    private int circleNum;
    // 除不尽处理后剩余的长度
    private float remain;

    public CouponDisplayView(Context context) {
        super(context);
    }

    public CouponDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CouponDisplayView);
        // When CircleColor is absent from the XML the color becomes white, not the field default
        // #F8F8F8.
        color = ta.getColor(R.styleable.CouponDisplayView_CircleColor,
                Color.WHITE);
        mDottedDistance = ta.getDimension(
                R.styleable.CouponDisplayView_dottedDistance, mDottedDistance);
        mCutOffLineFromCenterY = ta
                .getDimension(R.styleable.CouponDisplayView_cut_off_line_Y,
                        mCutOffLineFromCenterY);
        // Recycling after all reads returns the TypedArray for reuse. Reading from it afterwards
        // is not allowed.
        ta.recycle();
    }

    public CouponDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setDither(true);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        Paint mPaintLine = new Paint();
        mPaintLine.setStyle(Paint.Style.STROKE);
        mPaintLine.setColor(Color.DKGRAY);
        Path mPath = new Path();
        // The line sits below center by the cut-off offset and is inset by mDottedDistance at both
        // ends. For example, height 200px, offset 30 and density 2 give y = 100 + 60 = 160.
        mPath.moveTo(dip2px(mDottedDistance), getHeight() / 2f
                + dip2px(mCutOffLineFromCenterY));
        mPath.lineTo(
                getWidth() - dip2px(mDottedDistance),
                getHeight() / 2f + dip2px(mCutOffLineFromCenterY));
        // The array alternates dash and gap lengths, so 5 and 5 at density 2 draw 10px dashes
        // separated by 10px gaps.
        mPaintLine.setPathEffect(new DashPathEffect(new float[]{dip2px(mSolidWidth),
                dip2px(mTransparentWidth), dip2px(mSolidWidth),
                dip2px(mTransparentWidth)}, 0));
        canvas.drawPath(mPath, mPaintLine);
        canvas.drawCircle(0,
                getHeight() / 2f + dip2px(mCutOffLineFromCenterY), radius, mPaint);
        canvas.drawCircle(getWidth(),
                getHeight() / 2f + dip2px(mCutOffLineFromCenterY), radius,
                mPaint);
    }

    private float dip2px(float dipValue) {
        return SizeUtils.dp2px(dipValue);
    }

    /**
     * The new color appears on the next onDraw, because this setter does not call invalidate.
     */
    public void setColor(int color) {
        this.color = color;
    }
}
