// Stand-in for the ConstraintSet of androidx.constraintlayout: copies a ConstraintLayout's constraints, edits them and applies them back.
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ConstraintSet {
    public static final int UNSET = ConstraintLayout.LayoutParams.UNSET;
    public static final int PARENT_ID = ConstraintLayout.LayoutParams.PARENT_ID;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    public static final int BASELINE = 5;
    public static final int START = 6;
    public static final int END = 7;

    private final Map<Integer, ConstraintLayout.LayoutParams> mConstraints = new HashMap<>();

    /**
     * Children with no id are skipped here, while the library's clone throws a RuntimeException
     * for them unless forced ids have been turned off.
     */
    public void clone(ConstraintLayout constraintLayout) {
        mConstraints.clear();
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View child = constraintLayout.getChildAt(i);
            if (child.getId() == View.NO_ID) {
                continue; // a view without id cannot be addressed by the set
            }
            mConstraints.put(child.getId(), new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) child.getLayoutParams()));
        }
    }

    private ConstraintLayout.LayoutParams get(int viewId) {
        ConstraintLayout.LayoutParams lp = mConstraints.get(viewId);
        if (lp == null) {
            lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            mConstraints.put(viewId, lp);
        }
        return lp;
    }

    public void clear(int viewId, int anchor) {
        ConstraintLayout.LayoutParams lp = mConstraints.get(viewId);
        if (lp == null) {
            return;
        }
        switch (anchor) {
            case LEFT:
                lp.leftToLeft = UNSET;
                lp.leftToRight = UNSET;
                lp.leftMargin = 0;
                break;
            case RIGHT:
                lp.rightToLeft = UNSET;
                lp.rightToRight = UNSET;
                lp.rightMargin = 0;
                break;
            case TOP:
                lp.topToTop = UNSET;
                lp.topToBottom = UNSET;
                lp.topMargin = 0;
                break;
            case BOTTOM:
                lp.bottomToTop = UNSET;
                lp.bottomToBottom = UNSET;
                lp.bottomMargin = 0;
                break;
            case BASELINE:
                lp.baselineToBaseline = UNSET;
                break;
            case START:
                lp.startToStart = UNSET;
                lp.startToEnd = UNSET;
                lp.setMarginStart(0);
                break;
            case END:
                lp.endToStart = UNSET;
                lp.endToEnd = UNSET;
                lp.setMarginEnd(0);
                break;
            default:
                throw new IllegalArgumentException("unknown constraint");
        }
    }

    public void connect(int startID, int startSide, int endID, int endSide, int margin) {
        ConstraintLayout.LayoutParams lp = get(startID);
        switch (startSide) {
            case LEFT:
                lp.leftToLeft = endSide == LEFT ? endID : UNSET;
                lp.leftToRight = endSide == RIGHT ? endID : UNSET;
                checkSide(endSide, LEFT, RIGHT);
                lp.leftMargin = margin;
                break;
            case RIGHT:
                lp.rightToLeft = endSide == LEFT ? endID : UNSET;
                lp.rightToRight = endSide == RIGHT ? endID : UNSET;
                checkSide(endSide, LEFT, RIGHT);
                lp.rightMargin = margin;
                break;
            case TOP:
                lp.topToTop = endSide == TOP ? endID : UNSET;
                lp.topToBottom = endSide == BOTTOM ? endID : UNSET;
                checkSide(endSide, TOP, BOTTOM);
                lp.baselineToBaseline = UNSET;
                lp.topMargin = margin;
                break;
            case BOTTOM:
                lp.bottomToTop = endSide == TOP ? endID : UNSET;
                lp.bottomToBottom = endSide == BOTTOM ? endID : UNSET;
                checkSide(endSide, TOP, BOTTOM);
                lp.baselineToBaseline = UNSET;
                lp.bottomMargin = margin;
                break;
            case BASELINE:
                checkSide(endSide, BASELINE, BASELINE);
                lp.baselineToBaseline = endID;
                lp.topToTop = lp.topToBottom = lp.bottomToTop = lp.bottomToBottom = UNSET;
                break;
            case START:
                lp.startToStart = endSide == START ? endID : UNSET;
                lp.startToEnd = endSide == END ? endID : UNSET;
                checkSide(endSide, START, END);
                lp.setMarginStart(margin);
                break;
            case END:
                lp.endToStart = endSide == START ? endID : UNSET;
                lp.endToEnd = endSide == END ? endID : UNSET;
                checkSide(endSide, START, END);
                lp.setMarginEnd(margin);
                break;
            default:
                throw new IllegalArgumentException("unknown constraint side " + startSide);
        }
    }

    private static void checkSide(int side, int a, int b) {
        if (side != a && side != b) {
            throw new IllegalArgumentException("cannot connect to side " + side);
        }
    }

    /** Centres the view vertically between the top and bottom of the parent or of another view. */
    public void centerVertically(int viewId, int toView) {
        connect(viewId, TOP, toView, TOP, 0);
        connect(viewId, BOTTOM, toView, BOTTOM, 0);
        get(viewId).verticalBias = 0.5f;
    }

    public void applyTo(ConstraintLayout constraintLayout) {
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View child = constraintLayout.getChildAt(i);
            ConstraintLayout.LayoutParams saved = mConstraints.get(child.getId());
            if (saved != null) {
                // Only the layout params are written back here, whereas the library's applyTo also
                // restores the visibility, alpha and transforms that it cloned.
                child.setLayoutParams(new ConstraintLayout.LayoutParams(saved));
            }
        }
        constraintLayout.requestLayout();
    }
}
