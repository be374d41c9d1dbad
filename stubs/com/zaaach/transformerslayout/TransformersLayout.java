// Stand-in for TransformersLayout: a horizontally scrolling grid of cells (rows x cells per screen) with a small scroll bar, reporting cell taps.
package com.zaaach.transformerslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TransformersLayout<T> extends LinearLayout {
    private TransformersOptions mOptions = new TransformersOptions();
    private final List<T> mDataList = new ArrayList<>();
    private OnTransformersItemClickListener mItemClickListener;
    private final HorizontalScrollView mScroller;
    private final LinearLayout mColumns;
    private final ScrollBar mScrollBar;
    private int mCellWidth;

    public TransformersLayout(Context context) {
        this(context, null);
    }

    public TransformersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScroller = new HorizontalScrollView(context) {
            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                boolean handled = super.onTouchEvent(ev);
                int action = ev.getActionMasked();
                if (mOptions.pagingMode && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                    snapToPage();
                }
                return handled;
            }
        };
        mScroller.setHorizontalScrollBarEnabled(false);
        mScroller.setOverScrollMode(OVER_SCROLL_NEVER);
        mColumns = new LinearLayout(context);
        mColumns.setOrientation(HORIZONTAL);
        mScroller.addView(mColumns, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mScroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mScrollBar = new ScrollBar(context);
        addView(mScrollBar);
        mScroller.setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mScrollBar.invalidate();
            }
        });
        applyScrollBarOptions();
    }

    public TransformersLayout<T> apply(TransformersOptions options) {
        if (options != null) {
            mOptions = options;
            applyScrollBarOptions();
            requestLayout();
        }
        return this;
    }

    public TransformersLayout<T> addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        mItemClickListener = listener;
        return this;
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /** Fills the grid column by column: each column holds `lines` cells. */
    public void load(List<T> data, TransformersHolderCreator<T> creator) {
        // Every cell is inflated and bound at once into columns of LinearLayouts inside a
        // HorizontalScrollView; the library's TransformersLayout is built on a RecyclerView, which
        // binds cells only as they scroll into view.
        mDataList.clear();
        if (data != null) {
            mDataList.addAll(data);
        }
        mColumns.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout column = null;
        for (int i = 0; i < mDataList.size(); i++) {
            if (i % mOptions.lines == 0) {
                column = new LinearLayout(getContext());
                column.setOrientation(VERTICAL);
                mColumns.addView(column, new LayoutParams(Math.max(mCellWidth, 1), LayoutParams.WRAP_CONTENT));
            }
            View cell = inflater.inflate(creator.getLayoutId(), column, false);
            Holder<T> holder = creator.createHolder(cell);
            holder.onBind(getContext(), mDataList, mDataList.get(i), i);
            final int position = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(position);
                    }
                }
            });
            column.addView(cell);
        }
        mScrollBar.setVisibility(columnCount() > mOptions.spanCount ? VISIBLE : GONE);
        requestLayout();
    }

    private int columnCount() {
        return mColumns.getChildCount();
    }

    private void applyScrollBarOptions() {
        LayoutParams lp = new LayoutParams(mOptions.scrollBarWidth > 0 ? mOptions.scrollBarWidth : LayoutParams.MATCH_PARENT,
                Math.max(mOptions.scrollBarHeight, 1));
        lp.topMargin = mOptions.scrollBarTopMargin;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        mScrollBar.setLayoutParams(lp);
        mScrollBar.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int cellWidth = width / mOptions.spanCount;
        if (cellWidth > 0 && cellWidth != mCellWidth) {
            mCellWidth = cellWidth;
            for (int i = 0; i < mColumns.getChildCount(); i++) {
                mColumns.getChildAt(i).getLayoutParams().width = cellWidth;
            }
            mColumns.requestLayout();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void snapToPage() {
        int pageWidth = mCellWidth * mOptions.spanCount;
        if (pageWidth <= 0) {
            return;
        }
        int page = Math.round(mScroller.getScrollX() / (float) pageWidth);
        mScroller.smoothScrollTo(page * pageWidth, 0);
    }

    /** Track with a thumb as wide as the visible part, moved by the scroll position. */
    private class ScrollBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        ScrollBar(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int range = mColumns.getWidth();
            int extent = mScroller.getWidth();
            if (range <= 0 || extent <= 0) {
                return;
            }
            float radius = mOptions.scrollBarRadius;
            paint.setColor(mOptions.scrollBarTrackColor);
            rect.set(0, 0, getWidth(), getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
            float thumb = getWidth() * Math.min(1f, extent / (float) range);
            float maxScroll = Math.max(1, range - extent);
            float left = (getWidth() - thumb) * Math.min(1f, mScroller.getScrollX() / maxScroll);
            paint.setColor(mOptions.scrollBarThumbColor);
            rect.set(left, 0, left + thumb, getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
