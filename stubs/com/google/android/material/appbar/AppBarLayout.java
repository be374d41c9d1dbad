// Stand-in for the AppBarLayout of material: a vertical LinearLayout that reports how far it is scrolled away (up to its scroll range).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    private final List<OnOffsetChangedListener> mListeners = new ArrayList<>();
    private int mLastOffset = Integer.MIN_VALUE;
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::dispatchOffset;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /** Height of the leading children flagged "scroll"; an exitUntilCollapsed child keeps its minimum height. */
    public int getTotalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if ((lp.scrollFlags & LayoutParams.SCROLL_FLAG_SCROLL) == 0) {
                break;
            }
            range += child.getHeight() + lp.topMargin + lp.bottomMargin;
            if ((lp.scrollFlags & LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
                range -= child.getMinimumHeight();
                break;
            }
        }
        return Math.max(0, range);
    }

    /** The bar moves with the content of the scrolling views around it: the offset is how far they scrolled it up. */
    private void dispatchOffset() {
        // The offset is taken from the summed scrollY of the ancestors. In the library,
        // AppBarLayout.Behavior sets it as a CoordinatorLayout moves the bar, so the bar's own
        // drag and fling are not modelled here.
        int scrolled = 0;
        for (ViewParent p = getParent(); p instanceof View; p = p.getParent()) {
            scrolled += ((View) p).getScrollY();
        }
        int offset = -Math.max(0, Math.min(scrolled, getTotalScrollRange()));
        if (offset == mLastOffset) {
            return;
        }
        mLastOffset = offset;
        for (OnOffsetChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onOffsetChanged(this, offset);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        dispatchOffset();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public static final int SCROLL_FLAG_SCROLL = 0x1;
        public static final int SCROLL_FLAG_EXIT_UNTIL_COLLAPSED = 0x2;

        int scrollFlags;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        /** Reads app:layout_scrollFlags by name, compiled to flags or left as "scroll|exitUntilCollapsed". */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (!"layout_scrollFlags".equals(attrs.getAttributeName(i)) || attrs.getAttributeValue(i) == null) {
                    continue;
                }
                String value = attrs.getAttributeValue(i).trim();
                try {
                    scrollFlags = Integer.decode(value);
                } catch (NumberFormatException e) {
                    // Only "scroll" and "exitUntilCollapsed" are understood. Flags the library
                    // honours, such as enterAlways, enterAlwaysCollapsed and snap, add nothing to
                    // scrollFlags in this stub.
                    for (String flag : value.split("\\|")) {
                        switch (flag.trim()) {
                            case "scroll": scrollFlags |= SCROLL_FLAG_SCROLL; break;
                            case "exitUntilCollapsed": scrollFlags |= SCROLL_FLAG_EXIT_UNTIL_COLLAPSED; break;
                            default: break;
                        }
                    }
                }
            }
        }
    }
}
