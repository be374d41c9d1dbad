// Stand-in for BadgeView's QBadgeView: draws a red number/text badge in a corner of the view it is bound to.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Keeps the badge text and style, redraws after each change, and in onDraw paints a rounded pill
 * (or an 8dp dot when the text is empty) placed by gravity with a 1dp inset from the edges.
 * bindTarget swaps the target for a non-clipping frame that holds both the target and this badge.
 */
public class QBadgeView extends View implements Badge {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private float padding;
    private int gravity = Gravity.END | Gravity.TOP;
    private boolean showShadow = true;
    private final float offset;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        padding = dp(5);
        offset = dp(1);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        text = badgeNum == 0 ? null : badgeNum < 0 ? "" : badgeNum > 99 ? "99+" : String.valueOf(badgeNum);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        text = badgeText;
        invalidate();
        return this;
    }

    /** The text the badge shows, or null while it shows none. */
    public String getBadgeText() {
        return text;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? dp(padding) : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        // Any gravity is stored here, while the library throws for combinations outside the corner
        // and centre set it supports.
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeGravity() {
        return gravity;
    }

    /** Wraps the target in a frame together with this badge, in the target's place. */
    @Override
    public Badge bindTarget(View targetView) {
        // A null target is silently ignored in this stub, while the library throws instead.
        if (targetView == null) {
            return this;
        }
        if (getParent() instanceof ViewGroup && getParent() != targetView.getParent()) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (targetView.getParent() instanceof BadgeContainer) {
            if (getParent() == null) {
                ((BadgeContainer) targetView.getParent()).addView(this);
            }
        } else if (targetView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) targetView.getParent();
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams lp = targetView.getLayoutParams();
            parent.removeView(targetView);
            BadgeContainer container = new BadgeContainer(getContext());
            container.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, lp);
        }
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored here, while the library animates the badge away when it is
        // true.
        text = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text == null) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float height;
        float width;
        if (text.isEmpty()) {
            height = width = dp(8);
        } else {
            height = textHeight + padding;
            width = text.length() == 1 ? height : Math.max(height, textPaint.measureText(text) + padding * 2);
        }
        float left;
        int hg = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (hg == Gravity.LEFT) {
            left = offset;
        } else if (hg == Gravity.CENTER_HORIZONTAL) {
            left = (getWidth() - width) / 2;
        } else {
            left = getWidth() - width - offset;
        }
        int vg = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float top;
        if (vg == Gravity.BOTTOM) {
            top = getHeight() - height - offset;
        } else if (vg == Gravity.CENTER_VERTICAL) {
            top = (getHeight() - height) / 2;
        } else {
            top = offset;
        }
        if (showShadow) {
            backgroundPaint.setShadowLayer(dp(1), 0, dp(1.5f), 0x33000000);
        } else {
            backgroundPaint.clearShadowLayer();
        }
        RectF rect = new RectF(left, top, left + width, top + height);
        canvas.drawRoundRect(rect, height / 2, height / 2, backgroundPaint);
        if (!text.isEmpty()) {
            canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    /** The frame holding a target and its badge. */
    private static final class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
            setClipChildren(false);
        }
    }
}
