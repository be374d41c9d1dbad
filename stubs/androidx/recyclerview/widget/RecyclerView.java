// Stand-in for the RecyclerView of androidx.recyclerview: creates, binds, lays out and scrolls the adapter's items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library, which binds only the items in view and recycles the rest, this creates and
 * binds a holder for every adapter position up front and keeps all of them as children. It
 * measures them in one pass and scrolls by shifting the children by an offset. Adapter change
 * notices patch the holder list in place when the counts agree and otherwise rebind everything.
 * There are no item animations and no nested scrolling.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final List<ItemDecoration> mDecorations = new ArrayList<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final State mState = new State();
    private final Rect mTmpRect = new Rect();
    private boolean mBinding;
    private boolean mPendingRebuild;
    private boolean mRebuildPosted;
    private final Runnable mPostedRebuild = () -> {
        mRebuildPosted = false;
        rebuildAll();
    };
    private int mPendingScrollPosition = NO_POSITION;
    private int mContentMain;
    private int mOffset;
    private int mLastFirst = NO_POSITION;
    private int mLastLast = NO_POSITION;
    private int mScrollState = SCROLL_STATE_IDLE;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFling;
    private final int mMaxFling;
    private float mDownX, mDownY, mLastX, mLastY;

    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            // as in RecyclerView, a whole change is bound at the next layout pass, after the caller's own changes (headers)
            if (!mRebuildPosted) {
                mRebuildPosted = true;
                post(mPostedRebuild);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            rebindRange(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            insertRange(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            removeRange(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            moveItem(fromPosition, toPosition, itemCount);
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity();
        mMaxFling = vc.getScaledMaximumFlingVelocity();
        mScroller = new OverScroller(context);
        if (attrs != null) {
            LayoutManager lm = layoutManagerFromAttrs(context, attrs);
            if (lm != null) {
                setLayoutManager(lm);
            }
        }
    }

    /** Honours app:layoutManager (with app:spanCount, android:orientation) read by name from the XML. */
    private static LayoutManager layoutManagerFromAttrs(Context context, AttributeSet attrs) {
        String name = null;
        int spanCount = 1;
        int orientation = VERTICAL;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String attr = attrs.getAttributeName(i);
            String value = attrs.getAttributeValue(i);
            if (value == null) {
                continue;
            }
            if ("layoutManager".equals(attr)) {
                name = value;
            } else if ("spanCount".equals(attr)) {
                spanCount = parseInt(value, 1);
            } else if ("orientation".equals(attr)) {
                orientation = value.startsWith("h") ? HORIZONTAL : value.startsWith("v") ? VERTICAL : parseInt(value, VERTICAL);
            }
        }
        if (name == null) {
            return null;
        }
        // Only names ending in GridLayoutManager or LinearLayoutManager give a manager here, so a
        // custom class named in XML is silently dropped, and reverseLayout and stackFromEnd are
        // not read. The library instantiates any named class by reflection and throws if it
        // cannot.
        if (name.endsWith("GridLayoutManager")) {
            return new GridLayoutManager(context, spanCount, orientation, false);
        }
        if (name.endsWith("LinearLayoutManager")) {
            return new LinearLayoutManager(context, orientation, false);
        }
        return null;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return Integer.decode(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- adapter and layout manager

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        removeAllHolders();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        mOffset = 0;
        rebuildAll();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) {
            return;
        }
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            // A manager still attached to another RecyclerView is simply taken over here; the
            // library throws IllegalArgumentException in that case.
            layout.mRecyclerView = this;
        }
        mOffset = 0;
        if (layout == null) {
            removeAllHolders();
        } else if (mHolders.isEmpty()) {
            rebuildAll();
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    // The hint is ignored, and each adapter change still requests a layout.
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemViewCacheSize(int size) {
        // Every item keeps its view here, so there is no cache to size.
    }

    public void addItemDecoration(ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        if (index < 0) {
            mDecorations.add(decor);
        } else {
            mDecorations.add(index, decor);
        }
        setWillNotDraw(false);
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mDecorations.remove(decor);
        requestLayout();
        invalidate();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        mScrollListeners.clear();
    }

    public int getScrollState() {
        return mScrollState;
    }

    // ---------------------------------------------------------------- holders

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : mHolders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.getAdapterPosition();
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.getLayoutPosition();
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Every position holds a holder here, so any index in range gives one. The library returns
        // null for items that are not laid out or that have pending changes.
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    private void removeAllHolders() {
        for (int i = mHolders.size() - 1; i >= 0; i--) {
            releaseHolder(mHolders.get(i));
        }
        mHolders.clear();
        requestLayout();
    }

    private void releaseHolder(ViewHolder holder) {
        if (holder.itemView.getParent() == this) {
            removeView(holder.itemView);
            if (mAdapter != null) {
                mAdapter.onViewDetachedFromWindow(holder);
            }
        }
        if (mAdapter != null) {
            mAdapter.onViewRecycled(holder);
        }
        holder.mPosition = NO_POSITION;
    }

    private ViewHolder obtainHolder(int position, SparseArray<ArrayDeque<ViewHolder>> scrap) {
        int type = mAdapter.getItemViewType(position);
        ViewHolder holder = null;
        if (scrap != null && scrap.get(type) != null) {
            holder = scrap.get(type).poll();
        }
        if (holder == null) {
            holder = mAdapter.createViewHolder(this, type);
        }
        mAdapter.bindViewHolder(holder, position);
        return holder;
    }

    private void addHolderView(ViewHolder holder, int index) {
        addView(holder.itemView, index);
        mAdapter.onViewAttachedToWindow(holder);
    }

    private void renumber() {
        for (int i = 0; i < mHolders.size(); i++) {
            mHolders.get(i).mPosition = i;
        }
    }

    /** Rebinds every position, reusing the current holders by view type. */
    private void rebuildAll() {
        if (mBinding) {
            mPendingRebuild = true;
            return;
        }
        if (mAdapter == null || mLayout == null) {
            removeAllHolders();
            return;
        }
        mBinding = true;
        try {
            SparseArray<ArrayDeque<ViewHolder>> scrap = new SparseArray<>();
            for (ViewHolder holder : mHolders) {
                ArrayDeque<ViewHolder> queue = scrap.get(holder.mItemViewType);
                if (queue == null) {
                    queue = new ArrayDeque<>();
                    scrap.put(holder.mItemViewType, queue);
                }
                queue.add(holder);
            }
            List<ViewHolder> fresh = new ArrayList<>();
            int count = mAdapter.getItemCount();
            for (int i = 0; i < count; i++) {
                fresh.add(obtainHolder(i, scrap));
            }
            for (int t = 0; t < scrap.size(); t++) {
                for (ViewHolder unused : scrap.valueAt(t)) {
                    releaseHolder(unused);
                }
            }
            mHolders.clear();
            mHolders.addAll(fresh);
            for (int i = 0; i < fresh.size(); i++) {
                ViewHolder holder = fresh.get(i);
                View view = holder.itemView;
                int current = indexOfChild(view);
                if (current == i) {
                    continue;
                }
                if (current >= 0) {
                    detachViewFromParent(current);
                    attachViewToParent(view, i, view.getLayoutParams());
                } else {
                    addHolderView(holder, i);
                }
            }
        } finally {
            mBinding = false;
        }
        afterUpdate();
    }

    private void rebindRange(int start, int count, Object payload) {
        if (mBinding || mAdapter == null || mHolders.size() != mAdapter.getItemCount() || start < 0 || start + count > mHolders.size()) {
            rebuildAll();
            return;
        }
        // Changed items are rebound at once here; the library applies the change at its next
        // layout pass.
        List<Object> payloads = payload == null ? Collections.emptyList() : Collections.singletonList(payload);
        mBinding = true;
        try {
            for (int i = start; i < start + count; i++) {
                ViewHolder holder = mHolders.get(i);
                int type = mAdapter.getItemViewType(i);
                if (type != holder.mItemViewType) {
                    releaseHolder(holder);
                    holder = obtainHolder(i, null);
                    mHolders.set(i, holder);
                    addHolderView(holder, i);
                } else {
                    mAdapter.bindInternal(holder, i, payloads);
                }
            }
        } finally {
            mBinding = false;
        }
        afterUpdate();
    }

    private void insertRange(int start, int count) {
        if (mBinding || mAdapter == null || mLayout == null || start < 0 || start > mHolders.size()
                || mHolders.size() + count != mAdapter.getItemCount()) {
            rebuildAll();
            return;
        }
        mBinding = true;
        try {
            for (int i = start; i < start + count; i++) {
                ViewHolder holder = obtainHolder(i, null);
                mHolders.add(i, holder);
                addHolderView(holder, i);
            }
            renumber();
        } finally {
            mBinding = false;
        }
        afterUpdate();
    }

    private void removeRange(int start, int count) {
        if (mBinding || mAdapter == null || start < 0 || start + count > mHolders.size()
                || mHolders.size() - count != mAdapter.getItemCount()) {
            rebuildAll();
            return;
        }
        for (int i = 0; i < count; i++) {
            releaseHolder(mHolders.remove(start));
        }
        renumber();
        afterUpdate();
    }

    private void moveItem(int from, int to, int count) {
        // A move of more than one item rebuilds everything here; the library throws
        // IllegalArgumentException for such a move.
        if (mBinding || mAdapter == null || count != 1 || from < 0 || to < 0 || from >= mHolders.size()
                || to >= mHolders.size() || mHolders.size() != mAdapter.getItemCount()) {
            rebuildAll();
            return;
        }
        ViewHolder holder = mHolders.remove(from);
        mHolders.add(to, holder);
        View view = holder.itemView;
        detachViewFromParent(view);
        attachViewToParent(view, to, view.getLayoutParams());
        renumber();
        afterUpdate();
    }

    private void afterUpdate() {
        if (mPendingRebuild) {
            mPendingRebuild = false;
            rebuildAll();
            return;
        }
        requestLayout();
        invalidate();
    }

    // ---------------------------------------------------------------- measuring and layout

    private boolean isVerticalList() {
        return mLayout == null || !mLayout.canScrollHorizontally();
    }

    private static int childSpec(int parentSize, int parentMode, int used, int childDimension, boolean scrollAxis) {
        int size = Math.max(0, parentSize - used);
        if (childDimension >= 0) {
            return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        }
        if (childDimension == LayoutParams.MATCH_PARENT) {
            if (parentMode == MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            return MeasureSpec.makeMeasureSpec(size, parentMode);
        }
        // wrap_content
        if (scrollAxis || parentMode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
    }

    private static int resolve(int mode, int size, int content) {
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        if (mode == MeasureSpec.AT_MOST) {
            return Math.min(size, content);
        }
        return content;
    }

    private LayoutParams paramsOf(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof LayoutParams) {
            return (LayoutParams) lp;
        }
        LayoutParams converted = generateLayoutParams(lp);
        view.setLayoutParams(converted);
        return converted;
    }

    /** Measures every item and records its content position; returns {main extent, cross extent}. */
    private int[] measureItems(int crossSize, int crossMode, int mainSize, int mainMode) {
        boolean vertical = isVerticalList();
        int spans = Math.max(1, mLayout.spanCountInternal());
        int used = 0;
        int lineStart = 0;
        int lineExtent = 0;
        int maxCross = 0;
        mState.mItemCount = mHolders.size();
        int startMain = vertical ? getPaddingTop() : getPaddingLeft();
        int startCross = vertical ? getPaddingLeft() : getPaddingTop();
        for (int i = 0; i < mHolders.size(); i++) {
            View view = mHolders.get(i).itemView;
            LayoutParams lp = paramsOf(view);
            // A span size above the span count is clamped to a full row here; the library's
            // GridLayoutManager throws IllegalArgumentException for it.
            int span = Math.min(spans, Math.max(1, mLayout.spanSizeInternal(i)));
            if (used + span > spans) {
                lineStart += lineExtent;
                lineExtent = 0;
                used = 0;
            }
            int cellStart = crossSize * used / spans;
            int cellSize = crossSize * (used + span) / spans - cellStart;
            used += span;
            Rect insets = lp.mDecorInsets;
            insets.setEmpty();
            for (ItemDecoration decoration : mDecorations) {
                mTmpRect.setEmpty();
                decoration.getItemOffsets(mTmpRect, view, this, mState);
                insets.left += mTmpRect.left;
                insets.top += mTmpRect.top;
                insets.right += mTmpRect.right;
                insets.bottom += mTmpRect.bottom;
            }
            int horizontalUsed = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int verticalUsed = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            int cellMode = spans == 1 ? crossMode : MeasureSpec.EXACTLY;
            int cellSpace = spans == 1 ? crossSize : cellSize;
            int mainExtent;
            int crossExtent;
            if (view.getVisibility() == GONE) {
                mainExtent = 0;
                crossExtent = 0;
            } else if (vertical) {
                view.measure(childSpec(cellSpace, cellMode, horizontalUsed, lp.width, false),
                        childSpec(mainSize, mainMode, verticalUsed, lp.height, true));
                mainExtent = view.getMeasuredHeight() + verticalUsed;
                crossExtent = view.getMeasuredWidth() + horizontalUsed;
            } else {
                view.measure(childSpec(mainSize, mainMode, horizontalUsed, lp.width, true),
                        childSpec(cellSpace, cellMode, verticalUsed, lp.height, false));
                mainExtent = view.getMeasuredWidth() + horizontalUsed;
                crossExtent = view.getMeasuredHeight() + verticalUsed;
            }
            if (vertical) {
                lp.mX = startCross + cellStart + insets.left + lp.leftMargin;
                lp.mY = startMain + lineStart + insets.top + lp.topMargin;
                lp.mMainStart = startMain + lineStart;
            } else {
                lp.mX = startMain + lineStart + insets.left + lp.leftMargin;
                lp.mY = startCross + cellStart + insets.top + lp.topMargin;
                lp.mMainStart = startMain + lineStart;
            }
            lp.mMainExtent = mainExtent;
            lineExtent = Math.max(lineExtent, mainExtent);
            maxCross = Math.max(maxCross, (spans == 1 ? 0 : cellStart) + crossExtent);
        }
        return new int[] {lineStart + lineExtent, maxCross};
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int wMode = MeasureSpec.getMode(widthSpec);
        int wSize = MeasureSpec.getSize(widthSpec);
        int hMode = MeasureSpec.getMode(heightSpec);
        int hSize = MeasureSpec.getSize(heightSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        if (mLayout == null) {
            setMeasuredDimension(resolve(wMode, wSize, padH), resolve(hMode, hSize, padV));
            return;
        }
        boolean vertical = isVerticalList();
        int crossMode = vertical ? wMode : hMode;
        int crossSize = Math.max(0, vertical ? wSize - padH : hSize - padV);
        int mainMode = vertical ? hMode : wMode;
        int mainSize = Math.max(0, vertical ? hSize - padV : wSize - padH);
        int[] content = measureItems(crossSize, crossMode, mainSize, mainMode);
        int crossFinal = resolve(crossMode, crossSize, content[1]);
        if (crossMode != MeasureSpec.EXACTLY && crossFinal != crossSize) {
            content = measureItems(crossFinal, MeasureSpec.EXACTLY, mainSize, mainMode);
        }
        mContentMain = content[0];
        int mainFinal = resolve(mainMode, mainSize, content[0]);
        if (vertical) {
            setMeasuredDimension(crossFinal + padH, mainFinal + padV);
        } else {
            setMeasuredDimension(mainFinal + padH, crossFinal + padV);
        }
    }

    private int visibleMain() {
        return isVerticalList() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int maxOffset() {
        return Math.max(0, mContentMain - visibleMain());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mOffset = Math.max(0, Math.min(mOffset, maxOffset()));
        if (mPendingScrollPosition != NO_POSITION) {
            int target = offsetOf(mPendingScrollPosition);
            mPendingScrollPosition = NO_POSITION;
            if (target >= 0) {
                mOffset = Math.min(target, maxOffset());
            }
        }
        boolean vertical = isVerticalList();
        for (ViewHolder holder : mHolders) {
            View view = holder.itemView;
            LayoutParams lp = paramsOf(view);
            int x = vertical ? lp.mX : lp.mX - mOffset;
            int y = vertical ? lp.mY - mOffset : lp.mY;
            view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
        }
        int first = findFirstVisible(false);
        int last = findLastVisible(false);
        if (first != mLastFirst || last != mLastLast) {
            mLastFirst = first;
            mLastLast = last;
            dispatchOnScrolled(0, 0);
        }
    }

    /** Content offset (along the scrolling axis) at which the item at this position starts. */
    private int offsetOf(int position) {
        if (position < 0 || position >= mHolders.size()) {
            return -1;
        }
        LayoutParams lp = paramsOf(mHolders.get(position).itemView);
        return lp.mMainStart - (isVerticalList() ? getPaddingTop() : getPaddingLeft());
    }

    int findFirstVisible(boolean completely) {
        int start = mOffset;
        int end = mOffset + visibleMain();
        for (int i = 0; i < mHolders.size(); i++) {
            if (isInRange(i, start, end, completely)) {
                return i;
            }
        }
        return NO_POSITION;
    }

    int findLastVisible(boolean completely) {
        int start = mOffset;
        int end = mOffset + visibleMain();
        for (int i = mHolders.size() - 1; i >= 0; i--) {
            if (isInRange(i, start, end, completely)) {
                return i;
            }
        }
        return NO_POSITION;
    }

    private boolean isInRange(int position, int start, int end, boolean completely) {
        LayoutParams lp = paramsOf(mHolders.get(position).itemView);
        int itemStart = lp.mMainStart - (isVerticalList() ? getPaddingTop() : getPaddingLeft());
        int itemEnd = itemStart + lp.mMainExtent;
        if (completely) {
            return itemStart >= start && itemEnd <= end;
        }
        return itemEnd > start && itemStart < end || (lp.mMainExtent == 0 && itemStart >= start && itemStart < end);
    }

    // ---------------------------------------------------------------- scrolling

    public void scrollToPosition(int position) {
        if (mLayout != null) {
            mLayout.scrollToPosition(position);
        }
    }

    public void smoothScrollToPosition(int position) {
        int target = offsetOf(position);
        if (target < 0 || !isLaidOut() || isLayoutRequested()) {
            scrollToPosition(position);
            return;
        }
        // This always aims to put the item's start at the leading edge, clamped to the end of the
        // content. The library's default smooth scroller moves only until the item is fully in
        // view, so it can end with the item at the trailing edge.
        int dest = Math.min(target, maxOffset());
        mScroller.abortAnimation();
        if (isVerticalList()) {
            mScroller.startScroll(0, mOffset, 0, dest - mOffset);
        } else {
            mScroller.startScroll(mOffset, 0, dest - mOffset, 0);
        }
        setScrollState(SCROLL_STATE_SETTLING);
        postInvalidateOnAnimation();
    }

    void jumpToPosition(int position) {
        mScroller.abortAnimation();
        if (!isLaidOut() || isLayoutRequested()) {
            mPendingScrollPosition = position;
            requestLayout();
            return;
        }
        int target = offsetOf(position);
        if (target >= 0) {
            // As with smooth scrolling, the item's start is aligned to the leading edge even when
            // the item is already visible. The library's LinearLayoutManager scrolls only as far
            // as needed to show the item.
            scrollMainBy(Math.min(target, maxOffset()) - mOffset);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Like the library, content scrolls through scrollBy and positions only.
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollMainBy(isVerticalList() ? y : x);
    }

    private int scrollMainBy(int delta) {
        int target = Math.max(0, Math.min(mOffset + delta, maxOffset()));
        int moved = target - mOffset;
        if (moved == 0) {
            return 0;
        }
        mOffset = target;
        boolean vertical = isVerticalList();
        for (int i = 0; i < getChildCount(); i++) {
            if (vertical) {
                getChildAt(i).offsetTopAndBottom(-moved);
            } else {
                getChildAt(i).offsetLeftAndRight(-moved);
            }
        }
        invalidate();
        awakenScrollBars();
        mLastFirst = findFirstVisible(false);
        mLastLast = findLastVisible(false);
        if (vertical) {
            dispatchOnScrolled(0, moved);
        } else {
            dispatchOnScrolled(moved, 0);
        }
        return moved;
    }

    private void dispatchOnScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    private void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        if (state != SCROLL_STATE_SETTLING) {
            mScroller.abortAnimation();
        }
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    @Override
    public void computeScroll() {
        if (mScrollState != SCROLL_STATE_SETTLING) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            int pos = isVerticalList() ? mScroller.getCurrY() : mScroller.getCurrX();
            scrollMainBy(pos - mOffset);
            if (!mScroller.isFinished()) {
                postInvalidateOnAnimation();
                return;
            }
        }
        setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return isVerticalList() && mLayout != null ? mOffset : super.computeVerticalScrollOffset();
    }

    @Override
    protected int computeVerticalScrollRange() {
        return isVerticalList() && mLayout != null ? mContentMain : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return isVerticalList() && mLayout != null ? visibleMain() : super.computeVerticalScrollExtent();
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return !isVerticalList() ? mOffset : super.computeHorizontalScrollOffset();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return !isVerticalList() ? mContentMain : super.computeHorizontalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return !isVerticalList() ? visibleMain() : super.computeHorizontalScrollExtent();
    }

    private float mainOf(MotionEvent e) {
        return isVerticalList() ? e.getY() : e.getX();
    }

    // Only the event's first pointer is followed here, while the library tracks the active pointer
    // id across multi-touch and offers each scroll to nested-scrolling parents.
    private boolean startDragIfMoved(MotionEvent e) {
        float dMain = isVerticalList() ? e.getY() - mDownY : e.getX() - mDownX;
        float dCross = isVerticalList() ? e.getX() - mDownX : e.getY() - mDownY;
        if (maxOffset() > 0 && Math.abs(dMain) > mTouchSlop && Math.abs(dMain) > Math.abs(dCross)) {
            setScrollState(SCROLL_STATE_DRAGGING);
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mLayout == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                if (mScrollState == SCROLL_STATE_SETTLING) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING && startDragIfMoved(e)) {
                    mLastX = e.getX();
                    mLastY = e.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                break;
            default:
                break;
        }
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLayout == null) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING && startDragIfMoved(e)) {
                    mLastX = e.getX();
                    mLastY = e.getY();
                }
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    float last = isVerticalList() ? mLastY : mLastX;
                    scrollMainBy((int) (last - mainOf(e)));
                    mLastX = e.getX();
                    mLastY = e.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                    int velocity = (int) -(isVerticalList() ? mVelocityTracker.getYVelocity() : mVelocityTracker.getXVelocity());
                    if (Math.abs(velocity) > mMinFling) {
                        setScrollState(SCROLL_STATE_SETTLING);
                        if (isVerticalList()) {
                            mScroller.fling(0, mOffset, 0, velocity, 0, 0, 0, maxOffset());
                        } else {
                            mScroller.fling(mOffset, 0, velocity, 0, 0, maxOffset(), 0, 0);
                        }
                        postInvalidateOnAnimation();
                    } else {
                        setScrollState(SCROLL_STATE_IDLE);
                    }
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setScrollState(SCROLL_STATE_IDLE);
    }

    // ---------------------------------------------------------------- drawing and layout params

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : mDecorations) {
            decoration.onDraw(c, this, mState);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decoration : mDecorations) {
            decoration.onDrawOver(c, this, mState);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // With no layout manager this returns wrap_content params, where the library throws
        // IllegalStateException.
        return mLayout != null ? mLayout.generateDefaultLayoutParams()
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Unlike the library, this does not throw when no layout manager is set.
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    // ---------------------------------------------------------------- nested types

    public static class LayoutParams extends MarginLayoutParams {
        final Rect mDecorInsets = new Rect();
        int mX;
        int mY;
        int mMainStart;
        int mMainExtent;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((MarginLayoutParams) source);
        }
    }

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType = INVALID_TYPE;
        long mItemId = NO_ID;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /**
         * All position getters return the same stored index. The library tells adapter and layout
         * positions apart while updates are pending, and binding from absolute positions under a
         * ConcatAdapter.
         */
        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getBindingAdapterPosition() {
            return mPosition;
        }

        public final int getAbsoluteAdapterPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final long getItemId() {
            return mItemId;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{position=" + mPosition + ", type=" + mItemViewType + "}";
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> mObservers = new ArrayList<>();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        /**
         * The library throws IllegalStateException if this is changed while observers are
         * registered; here it is always accepted.
         */
        public void setHasStableIds(boolean hasStableIds) {
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            bindInternal(holder, position, Collections.emptyList());
        }

        final void bindInternal(VH holder, int position, List<Object> payloads) {
            holder.mPosition = position;
            if (mHasStableIds) {
                holder.mItemId = getItemId(position);
            }
            onBindViewHolder(holder, position, payloads);
        }

        public void onViewRecycled(VH holder) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (mObservers.contains(observer)) {
                throw new IllegalStateException("Observer " + observer + " is already registered.");
            }
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            // An observer that is not registered is ignored here; the library's Observable throws
            // IllegalStateException for it.
            mObservers.remove(observer);
        }

        public final boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        private List<AdapterDataObserver> observers() {
            return new ArrayList<>(mObservers);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : observers()) {
                observer.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver observer : observers()) {
                observer.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : observers()) {
                observer.onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : observers()) {
                observer.onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver observer : observers()) {
                observer.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public void scrollToPosition(int position) {
            if (mRecyclerView != null) {
                mRecyclerView.jumpToPosition(position);
            }
        }

        public int getChildCount() {
            return mRecyclerView == null ? 0 : mRecyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return mRecyclerView == null ? null : mRecyclerView.getChildAt(index);
        }

        public int getItemCount() {
            return mRecyclerView == null || mRecyclerView.mAdapter == null ? 0 : mRecyclerView.mAdapter.getItemCount();
        }

        public View findViewByPosition(int position) {
            ViewHolder holder = mRecyclerView == null ? null : mRecyclerView.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }

        public int getPosition(View view) {
            return mRecyclerView == null ? NO_POSITION : mRecyclerView.getChildLayoutPosition(view);
        }

        int spanCountInternal() {
            return 1;
        }

        int spanSizeInternal(int position) {
            return 1;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
