/*
 * Draws one divider drawable between consecutive items. getItemOffsets reserves a gap above each
 * item (vertical) or to its left (horizontal) sized to the drawable's intrinsic height or width,
 * skipping the first item. onDrawOver then paints the drawable into that gap for every visible
 * child after the first. Both methods share the orientation field, and an orientation other than
 * the two LinearLayoutManager constants gives neither spacing nor drawing.
 */
package com.calrevex.one.basesdk.recycle.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable dividerDrawable;
    /**
     * Defaults to vertical for the two constructors that take no orientation.
     */
    private int orientation = LinearLayoutManager.VERTICAL;

    public GridItemDecoration(Context context, @DrawableRes int res) {
        dividerDrawable = context.getResources().getDrawable(res);
    }

    public GridItemDecoration(Context context, @DrawableRes int res, int orientation) {
        dividerDrawable = context.getResources().getDrawable(res);
        this.orientation = orientation;
    }

    public GridItemDecoration(Drawable drawable) {
        this.dividerDrawable = drawable;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A null drawable, possible through the Drawable constructor, means no spacing.
        if (dividerDrawable == null) {
            return;
        }
        // no divider before the first item
        int itemPosition = parent.getChildLayoutPosition(view);
        // Positions below 1 include the first item and an unknown position.
        if (itemPosition < 1) {
            return;
        }

        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = dividerDrawable.getIntrinsicHeight();
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.left = dividerDrawable.getIntrinsicWidth();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Same null guard as getItemOffsets, so nothing is drawn without a drawable.
        if (dividerDrawable == null) {
            return;
        }

        int childCount = parent.getChildCount();
        int width = parent.getWidth();

        for (int childViewIndex = 0; childViewIndex < childCount; childViewIndex++) {
            View view = parent.getChildAt(childViewIndex);
            // no divider before the first item
            if (parent.getChildLayoutPosition(view) < 1) {
                continue;
            }
            // The cast needs the child to carry RecyclerView.LayoutParams, which RecyclerView
            // gives its children.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

            // Divider left,top,right,bottom
            int rowDividerLeft = parent.getPaddingLeft() + view.getPaddingLeft();
            // The row divider sits just above the child: with top 200, no top margin and an
            // intrinsic height of 2, it spans 198 to 200.
            int rowDividerBottom = view.getTop() - params.topMargin;
            int rowDividerTop = rowDividerBottom - dividerDrawable.getIntrinsicHeight();
            // The column divider spans the child's height and ends at its left edge minus the left
            // margin.
            int columnDividerTop = view.getTop() + params.topMargin;
            int columnDividerBottom = view.getBottom() + params.bottomMargin;
            int columnDividerRight = view.getLeft() - params.leftMargin;
            int columnDividerLeft = columnDividerRight - dividerDrawable.getIntrinsicWidth();

            if (orientation == LinearLayoutManager.HORIZONTAL) {
                dividerDrawable.setBounds(columnDividerLeft, columnDividerTop, columnDividerRight, columnDividerBottom);
                dividerDrawable.draw(canvas);
            } else if (orientation == LinearLayoutManager.VERTICAL) {
                // The row divider runs from the left padding to the full width of the
                // RecyclerView.
                dividerDrawable.setBounds(rowDividerLeft, rowDividerTop, width, rowDividerBottom);
                dividerDrawable.draw(canvas);
            }
        }
    }


}
