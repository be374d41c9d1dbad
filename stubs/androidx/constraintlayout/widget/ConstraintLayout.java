// Stand-in for the ConstraintLayout of androidx.constraintlayout: places children by their side constraints, margins, bias and ratio.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Start and end constraints and margins always act as left and right here; androidx
 * ConstraintLayout swaps them for right-to-left layouts, and there bias runs from the right.
 */
public class ConstraintLayout extends ViewGroup {
    private static final int UNKNOWN = Integer.MIN_VALUE;

    // per-pass solver state, indexed like the children
    private int[] mX = new int[0];
    private int[] mY = new int[0];
    private int[] mW = new int[0];
    private int[] mH = new int[0];
    private int[] mWSpec = new int[0];
    private byte[] mHState = new byte[0];
    private byte[] mVState = new byte[0];
    private final SparseIntArray mIndexById = new SparseIntArray();
    private int mParentW;
    private int mParentH;
    private int mWSpecParent;
    private int mHSpecParent;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        mWSpecParent = widthMeasureSpec;
        mHSpecParent = heightMeasureSpec;
        int width = wMode == MeasureSpec.EXACTLY ? wSize : UNKNOWN;
        int height = hMode == MeasureSpec.EXACTLY ? hSize : UNKNOWN;
        if (width == UNKNOWN || height == UNKNOWN) {
            solve(width, height);
            int extentW = getPaddingLeft() + getPaddingRight();
            int extentH = getPaddingTop() + getPaddingBottom();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                extentW = Math.max(extentW, mX[i] + mW[i] + lp.getMarginEnd() + getPaddingRight());
                extentH = Math.max(extentH, mY[i] + mH[i] + lp.bottomMargin + getPaddingBottom());
            }
            if (width == UNKNOWN) {
                width = wMode == MeasureSpec.AT_MOST ? Math.min(wSize, extentW) : extentW;
            }
            if (height == UNKNOWN) {
                height = hMode == MeasureSpec.AT_MOST ? Math.min(hSize, extentH) : extentH;
            }
        }
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        solve(width, height);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i < mX.length; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(mX[i], mY[i], mX[i] + child.getMeasuredWidth(), mY[i] + child.getMeasuredHeight());
            }
        }
    }

    /** Resolves every child's box; a parent size of UNKNOWN means the parent wraps its content on that axis. */
    private void solve(int parentW, int parentH) {
        int n = getChildCount();
        mParentW = parentW;
        mParentH = parentH;
        if (mX.length != n) {
            mX = new int[n];
            mY = new int[n];
            mW = new int[n];
            mH = new int[n];
            mWSpec = new int[n];
            mHState = new byte[n];
            mVState = new byte[n];
        }
        mIndexById.clear();
        for (int i = 0; i < n; i++) {
            int id = getChildAt(i).getId();
            if (id != NO_ID) {
                mIndexById.put(id, i);
            }
            mHState[i] = 0;
            mVState[i] = 0;
        }
        for (int i = 0; i < n; i++) {
            resolveHorizontal(i);
        }
        for (int i = 0; i < n; i++) {
            resolveVertical(i);
        }
    }

    /** Position of the anchor a constraint points at, or UNKNOWN when it cannot be used. */
    private int anchor(int target, boolean targetEnd, boolean horizontal) {
        if (target == LayoutParams.UNSET) {
            return UNKNOWN;
        }
        if (target == LayoutParams.PARENT_ID) {
            int parent = horizontal ? mParentW : mParentH;
            if (!targetEnd) {
                return horizontal ? getPaddingLeft() : getPaddingTop();
            }
            return parent == UNKNOWN ? UNKNOWN : parent - (horizontal ? getPaddingRight() : getPaddingBottom());
        }
        int index = mIndexById.get(target, -1);
        if (index < 0 || !(horizontal ? resolveHorizontal(index) : resolveVertical(index))) {
            return UNKNOWN;
        }
        if (horizontal) {
            return targetEnd ? mX[index] + mW[index] : mX[index];
        }
        return targetEnd ? mY[index] + mH[index] : mY[index];
    }

    private static int first(int a, int b) {
        return a != LayoutParams.UNSET ? a : b;
    }

    private int availableSpec(int start, int end, int marginStart, int marginEnd, boolean horizontal) {
        int parent = horizontal ? mParentW : mParentH;
        int padding = horizontal ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        if (start != UNKNOWN && end != UNKNOWN) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, end - start - marginStart - marginEnd), MeasureSpec.AT_MOST);
        }
        if (parent != UNKNOWN) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, parent - padding - marginStart - marginEnd), MeasureSpec.AT_MOST);
        }
        int spec = horizontal ? mWSpecParent : mHSpecParent;
        if (MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(spec) - padding - marginStart - marginEnd), MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    private int sizeSpec(LayoutParams lp, int dimension, int start, int end, int marginStart, int marginEnd,
                         float percent, boolean horizontal) {
        int parent = horizontal ? mParentW : mParentH;
        int padding = horizontal ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        if (dimension > 0) {
            return MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
        }
        if (dimension == LayoutParams.MATCH_PARENT && parent != UNKNOWN) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, parent - padding - marginStart - marginEnd), MeasureSpec.EXACTLY);
        }
        if (dimension == LayoutParams.MATCH_CONSTRAINT) {
            if (percent > 0 && parent != UNKNOWN) {
                return MeasureSpec.makeMeasureSpec((int) ((parent - padding) * percent), MeasureSpec.EXACTLY);
            }
            if (start != UNKNOWN && end != UNKNOWN) {
                return MeasureSpec.makeMeasureSpec(Math.max(0, end - start - marginStart - marginEnd), MeasureSpec.EXACTLY);
            }
        }
        return availableSpec(start, end, marginStart, marginEnd, horizontal);
    }

    private static int place(int start, int end, int marginStart, int marginEnd, int size, float bias, int fallback) {
        if (start != UNKNOWN && end != UNKNOWN) {
            int from = start + marginStart;
            int to = end - marginEnd;
            return from + Math.round(bias * (to - from - size));
        }
        if (start != UNKNOWN) {
            return start + marginStart;
        }
        if (end != UNKNOWN) {
            return end - marginEnd - size;
        }
        return fallback + marginStart;
    }

    private boolean resolveHorizontal(int i) {
        if (mHState[i] == 2) {
            return true;
        }
        if (mHState[i] == 1) {
            // Unlike androidx, which spreads a chain's widgets, here each such widget keeps only
            // its non-circular side.
            return false; // a cycle (e.g. a chain): the caller drops that constraint
        }
        mHState[i] = 1;
        View child = getChildAt(i);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        boolean gone = child.getVisibility() == GONE;
        int left = UNKNOWN;
        // A start constraint takes precedence over a left one, and both are placed from the left
        // edge whatever the layout direction.
        int target = first(lp.startToStart, lp.leftToLeft);
        if (target != LayoutParams.UNSET) {
            left = anchor(target, false, true);
        } else if ((target = first(lp.startToEnd, lp.leftToRight)) != LayoutParams.UNSET) {
            left = anchor(target, true, true);
        }
        int right = UNKNOWN;
        target = first(lp.endToEnd, lp.rightToRight);
        if (target != LayoutParams.UNSET) {
            right = anchor(target, true, true);
        } else if ((target = first(lp.endToStart, lp.rightToLeft)) != LayoutParams.UNSET) {
            right = anchor(target, false, true);
        }
        int ms = gone ? 0 : lp.getMarginStart();
        int me = gone ? 0 : lp.getMarginEnd();
        int width;
        if (gone) {
            width = 0;
            mWSpec[i] = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
        } else {
            int spec = sizeSpec(lp, lp.width, left, right, ms, me, lp.matchConstraintPercentWidth, true);
            // Width comes from dimensionRatio only when the height is a fixed positive size;
            // androidx can also derive it from a height set by constraints, and this stub ignores
            // the 'W' or 'H' side prefix on this axis.
            if (lp.width == LayoutParams.MATCH_CONSTRAINT && MeasureSpec.getMode(spec) != MeasureSpec.EXACTLY
                    && lp.ratio() > 0 && lp.height > 0) {
                spec = MeasureSpec.makeMeasureSpec(Math.round(lp.height * lp.ratio()), MeasureSpec.EXACTLY);
            }
            if (MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY) {
                width = MeasureSpec.getSize(spec);
            } else {
                int hSpec = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : availableSpec(UNKNOWN, UNKNOWN, lp.topMargin, lp.bottomMargin, false);
                child.measure(spec, hSpec);
                width = child.getMeasuredWidth();
            }
            mWSpec[i] = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        mW[i] = width;
        if (!gone && lp.width == LayoutParams.MATCH_PARENT && mParentW != UNKNOWN) {
            mX[i] = getPaddingLeft() + ms;
        } else {
            mX[i] = place(left, right, ms, me, width, lp.horizontalBias, getPaddingLeft());
        }
        mHState[i] = 2;
        return true;
    }

    private boolean resolveVertical(int i) {
        if (mVState[i] == 2) {
            return true;
        }
        if (mVState[i] == 1) {
            return false;
        }
        mVState[i] = 1;
        View child = getChildAt(i);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        boolean gone = child.getVisibility() == GONE;
        int top = UNKNOWN;
        if (lp.topToTop != LayoutParams.UNSET) {
            top = anchor(lp.topToTop, false, false);
        } else if (lp.topToBottom != LayoutParams.UNSET) {
            top = anchor(lp.topToBottom, true, false);
        }
        int bottom = UNKNOWN;
        if (lp.bottomToBottom != LayoutParams.UNSET) {
            bottom = anchor(lp.bottomToBottom, true, false);
        } else if (lp.bottomToTop != LayoutParams.UNSET) {
            bottom = anchor(lp.bottomToTop, false, false);
        }
        int mt = gone ? 0 : lp.topMargin;
        int mb = gone ? 0 : lp.bottomMargin;
        int height;
        if (gone) {
            height = 0;
        } else {
            int spec = sizeSpec(lp, lp.height, top, bottom, mt, mb, lp.matchConstraintPercentHeight, false);
            if (lp.height == LayoutParams.MATCH_CONSTRAINT && lp.ratio() > 0
                    && (lp.width != LayoutParams.MATCH_CONSTRAINT || MeasureSpec.getMode(spec) != MeasureSpec.EXACTLY
                    || lp.ratioSide == 'H')) {
                spec = MeasureSpec.makeMeasureSpec(Math.round(mW[i] / lp.ratio()), MeasureSpec.EXACTLY);
            }
            child.measure(mWSpec[i], spec);
            height = child.getMeasuredHeight();
        }
        mH[i] = height;
        int baselineIndex = lp.baselineToBaseline == LayoutParams.UNSET ? -1 : mIndexById.get(lp.baselineToBaseline, -1);
        // A baseline constraint overrides the top and bottom constraints and bias; if either view
        // reports no baseline, the view simply takes the target's top.
        if (!gone && baselineIndex >= 0 && resolveVertical(baselineIndex)) {
            View target = getChildAt(baselineIndex);
            int targetBaseline = target.getBaseline();
            int ownBaseline = child.getBaseline();
            mY[i] = mY[baselineIndex] + (targetBaseline >= 0 && ownBaseline >= 0 ? targetBaseline - ownBaseline : 0);
        } else if (!gone && lp.height == LayoutParams.MATCH_PARENT && mParentH != UNKNOWN) {
            mY[i] = getPaddingTop() + mt;
        } else {
            // A constraint to a GONE view still uses the normal margin here, since goneMargin
            // attributes are never read, unlike androidx.
            mY[i] = place(top, bottom, mt, mb, height, lp.verticalBias, getPaddingTop());
        }
        mVState[i] = 2;
        return true;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public static final int MATCH_CONSTRAINT = 0;
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;

        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int baselineToBaseline = UNSET;
        public int startToEnd = UNSET;
        public int startToStart = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public String dimensionRatio = null;
        public float matchConstraintPercentWidth = 0f;
        public float matchConstraintPercentHeight = 0f;
        char ratioSide;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                leftMargin = m.leftMargin;
                topMargin = m.topMargin;
                rightMargin = m.rightMargin;
                bottomMargin = m.bottomMargin;
                setMarginStart(m.getMarginStart());
                setMarginEnd(m.getMarginEnd());
            }
        }

        public LayoutParams(LayoutParams source) {
            super((MarginLayoutParams) source);
            copyConstraintsFrom(source);
        }

        void copyConstraintsFrom(LayoutParams s) {
            leftToLeft = s.leftToLeft;
            leftToRight = s.leftToRight;
            rightToLeft = s.rightToLeft;
            rightToRight = s.rightToRight;
            topToTop = s.topToTop;
            topToBottom = s.topToBottom;
            bottomToTop = s.bottomToTop;
            bottomToBottom = s.bottomToBottom;
            baselineToBaseline = s.baselineToBaseline;
            startToEnd = s.startToEnd;
            startToStart = s.startToStart;
            endToStart = s.endToStart;
            endToEnd = s.endToEnd;
            horizontalBias = s.horizontalBias;
            verticalBias = s.verticalBias;
            dimensionRatio = s.dimensionRatio;
            matchConstraintPercentWidth = s.matchConstraintPercentWidth;
            matchConstraintPercentHeight = s.matchConstraintPercentHeight;
        }

        /** Reads the app:layout_constraint* attributes by name. */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null || !name.startsWith("layout_constraint")) {
                    continue;
                }
                switch (name) {
                    case "layout_constraintLeft_toLeftOf": leftToLeft = readId(c, attrs, i); break;
                    case "layout_constraintLeft_toRightOf": leftToRight = readId(c, attrs, i); break;
                    case "layout_constraintRight_toLeftOf": rightToLeft = readId(c, attrs, i); break;
                    case "layout_constraintRight_toRightOf": rightToRight = readId(c, attrs, i); break;
                    case "layout_constraintTop_toTopOf": topToTop = readId(c, attrs, i); break;
                    case "layout_constraintTop_toBottomOf": topToBottom = readId(c, attrs, i); break;
                    case "layout_constraintBottom_toTopOf": bottomToTop = readId(c, attrs, i); break;
                    case "layout_constraintBottom_toBottomOf": bottomToBottom = readId(c, attrs, i); break;
                    case "layout_constraintBaseline_toBaselineOf": baselineToBaseline = readId(c, attrs, i); break;
                    case "layout_constraintStart_toEndOf": startToEnd = readId(c, attrs, i); break;
                    case "layout_constraintStart_toStartOf": startToStart = readId(c, attrs, i); break;
                    case "layout_constraintEnd_toStartOf": endToStart = readId(c, attrs, i); break;
                    case "layout_constraintEnd_toEndOf": endToEnd = readId(c, attrs, i); break;
                    case "layout_constraintHorizontal_bias": horizontalBias = readFloat(attrs, i, 0.5f); break;
                    case "layout_constraintVertical_bias": verticalBias = readFloat(attrs, i, 0.5f); break;
                    case "layout_constraintDimensionRatio": dimensionRatio = attrs.getAttributeValue(i); break;
                    case "layout_constraintWidth_percent": matchConstraintPercentWidth = readFloat(attrs, i, 0f); break;
                    case "layout_constraintHeight_percent": matchConstraintPercentHeight = readFloat(attrs, i, 0f); break;
                    // Attributes not listed here, such as goneMargin, chain style, width or height
                    // min, max and default, constrainedWidth and circle constraints, are skipped;
                    // androidx applies them.
                    default: break;
                }
            }
        }

        private static int readId(Context c, AttributeSet attrs, int index) {
            int ref = attrs.getAttributeResourceValue(index, 0);
            if (ref != 0) {
                return ref;
            }
            String value = attrs.getAttributeValue(index);
            if (value == null) {
                return UNSET;
            }
            value = value.trim();
            if (value.equals("parent")) {
                return PARENT_ID;
            }
            if (value.startsWith("@")) {
                String idName = value.substring(value.indexOf('/') + 1);
                int id = c.getResources().getIdentifier(idName, "id", c.getPackageName());
                return id != 0 ? id : UNSET;
            }
            try {
                return Integer.decode(value);
            } catch (NumberFormatException e) {
                return UNSET;
            }
        }

        private static float readFloat(AttributeSet attrs, int index, float fallback) {
            String value = attrs.getAttributeValue(index);
            try {
                return value == null ? fallback : Float.parseFloat(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** Width divided by height from dimensionRatio ("16:9", "W,16:9", "1.5"), or 0 when unset. */
        float ratio() {
            // Unlike androidx, which also accepts a lowercase 'w' or 'h', this stub upper-cases
            // the side letter before the comma.
            if (dimensionRatio == null || dimensionRatio.isEmpty()) {
                return 0f;
            }
            String r = dimensionRatio.trim();
            ratioSide = 0;
            int comma = r.indexOf(',');
            if (comma > 0) {
                ratioSide = Character.toUpperCase(r.charAt(0));
                r = r.substring(comma + 1);
            }
            try {
                int colon = r.indexOf(':');
                float value = colon > 0
                        ? Float.parseFloat(r.substring(0, colon)) / Float.parseFloat(r.substring(colon + 1))
                        : Float.parseFloat(r);
                return value > 0 && !Float.isInfinite(value) ? value : 0f;
            } catch (NumberFormatException e) {
                return 0f;
            }
        }
    }
}
