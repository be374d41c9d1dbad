/*
 * Draws a banner page indicator as a row of dots on a translucent rounded-rectangle background,
 * with the current page's dot painted over the others in the selected color. onMeasure sizes the
 * view from the indicator config's dot widths, spacing and page count, and stores the width,
 * height and larger radius in fields that onDraw reuses, so drawing depends on a prior measure
 * pass. With one page or none, both methods return early, so only the superclass's own measuring
 * and drawing take effect.
 */
package com.calrevex.one.player.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;

import com.calrevex.one.player.dsl.SizeConvertKt;
import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class BgIndicator extends BaseIndicator {
    private float mNormalRadius;
    private float mSelectedRadius;
    private float maxRadius;

    private int width, height;

    public BgIndicator (Context context) {
        super( context );
    }

    public BgIndicator (Context context, AttributeSet attrs) {
        super( context, attrs );
    }

    public BgIndicator (Context context, AttributeSet attrs, int defStyleAttr) {
        super( context, attrs, defStyleAttr );
        // Only this constructor sets the radii; onMeasure recomputes them in any case, so the
        // other constructors still get correct values before drawing.
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
    }

    @Override
    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );

        int count = config.getIndicatorSize();
        if (count <= 1) return;

        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;

        maxRadius = Math.max( mSelectedRadius, mNormalRadius );
        // Room for one dot of the larger radius, count-1 normal dots and gaps, and 12dp of padding
        // (6dp per side, matching the offset in onDraw); e.g. normal width 10, selected 20, space
        // 8, count 3 gives 20 + 20 + 16 + dp2px(12).
        width = (int) (maxRadius * 2 + (count - 1) * mNormalRadius * 2 + (count - 1) * config.getIndicatorSpace() + BannerUtils.dp2px( 12  ));
        // The 4dp adds vertical padding around the tallest dot; onDraw centers dots at half this
        // height.
        height = (int) (maxRadius * 2 + BannerUtils.dp2px( 4 ));

        setMeasuredDimension( width, height );
    }

    @Override
    protected void onDraw (Canvas canvas) {
        super.onDraw( canvas );

        int count = config.getIndicatorSize();
        if (count <= 1) return;

        float y = height / 2;
        mPaint.setColor( Color.parseColor("#5C000000") );
        // The float-coordinate drawRoundRect overload exists only from API 21, so older devices go
        // through a RectF.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect( 0, 0, width, height, SizeConvertKt.dp2px( 5f ), SizeConvertKt.dp2px( 5f ), mPaint );
        } else
            canvas.drawRoundRect( new RectF( 0, 0, width, height ), SizeConvertKt.dp2px( 5f ), SizeConvertKt.dp2px( 5f ), mPaint );

        mPaint.setColor( config.getNormalColor() );

        for (int index = 0; index < count; index++) {
            // Centers step by normal width plus spacing from maxRadius + 6dp, so index 0 sits one
            // radius inside the left padding.
            float cx = maxRadius + (config.getNormalWidth() + config.getIndicatorSpace()) * index + BannerUtils.dp2px( 6 );
            canvas.drawCircle( cx, y, mNormalRadius, mPaint );
        }

        mPaint.setColor( config.getSelectedColor() );
        int currentPosition = config.getCurrentPosition();

        // The selected dot uses the same center formula, so it is drawn over the normal dot at the
        // current position rather than shifting its neighbours.
        float cx = maxRadius + (config.getNormalWidth() + config.getIndicatorSpace()) * currentPosition + BannerUtils.dp2px( 6 );
        canvas.drawCircle( cx, y, mSelectedRadius, mPaint );
    }
}
