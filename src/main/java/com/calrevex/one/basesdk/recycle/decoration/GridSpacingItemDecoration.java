/*
 * Spaces grid cells so columns share a horizontal spacing and rows get a vertical spacing.
 * getItemOffsets finds the item's column from its position and spanCount, then splits the
 * horizontal spacing between its left and right sides. With includeEdge the outer edges also get
 * spacing; without it only the gaps between columns do. The constructor converts both spacings
 * from dp to pixels with the system display density.
 */
package com.calrevex.one.basesdk.recycle.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacingPxHorizontal, int spacingPxVertical, boolean includeEdge) {
        this.spanCount = spanCount;
        // Although the parameters are named in px, both values pass through dp2px here.
        this.horizontalSpacing = dp2px(spacingPxHorizontal);
        this.verticalSpacing = dp2px(spacingPxVertical);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // When the adapter position is not available, the layout position is used instead.
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildLayoutPosition(view);
        }

        // Assumes each item takes one span, so items fill columns in order.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right of 30/10, 20/20
            // and 10/30, so the outer edges get the full spacing and each gap between columns sums
            // to 30.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * horizontalSpacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Items in the first row also get spacing above them.
            if (position < spanCount) { // top edge
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing; // item bottom
        } else {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right of 0/20, 10/10
            // and 20/0, so the outer edges get nothing and each gap between columns sums to 30.
            outRect.left = column * horizontalSpacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            if (position < spanCount) { // top edge
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing; // item bottom
        }
    }

    /**
     * dp convert to px
     *
     * @param dp
     * @return
     */
    private int dp2px(int dp) {
        // Uses the system density rather than a Context, so it ignores any per-window density
        // change.
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 28.
        int px = (int) (dp * density + 0.5f);
        return px;
    }
}
