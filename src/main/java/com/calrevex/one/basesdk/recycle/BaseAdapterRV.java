/*
 * Holds a list of items and feeds it to a RecyclerView. onCreateViewHolder inflates the layout
 * chosen by getLayoutResID, has the subclass wrap it in a BaseHolderRV through createViewHolder,
 * gives it the click listener and calls initData. onBindViewHolder passes the whole list, the
 * item, its position and an offset to the holder's setData. Each add or remove method changes
 * mList and then fires a range or full notify call. Scrolling after a change happens only when a
 * layout manager was given through setLayoutManager and the caller passes true.
 */
package com.calrevex.one.basesdk.recycle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseAdapterRV<T> extends RecyclerView.Adapter {

    /**
     * The single backing store: getItemCount reads its size, and getDatas returns this same list,
     * so changes made through it need a notify call.
     */
    protected List<T> mList = new ArrayList<>();

    /**
     * Overwritten on every onCreateViewHolder, so it refers only to the most recently created
     * holder.
     */
    protected BaseHolderRV mHolder;
    OnItemClickListener onItemClickListener;

    public BaseAdapterRV(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself; parent
        // is still passed so the layout params from the XML apply.
        BaseHolderRV holder = createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutResID(viewType), parent, false), viewType);
        mHolder = holder;
        holder.setOnItemClickListener(onItemClickListener);
        holder.initData();
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast needs createViewHolder to return a BaseHolderRV; setAdapter runs after setData,
        // so on a holder's first bind mAdapter is still null inside bindData.
        BaseHolderRV basrHolder = (BaseHolderRV) holder;
        basrHolder.setData(mList, getHolderData(position), position, getPositionOffset(position));
        basrHolder.setAdapter(this);
    }

    /**
     * current data
     *
     * @param position
     */
    protected T getHolderData(int position) {
        // Throws IndexOutOfBoundsException when position is outside 0..size-1.
        return mList.get(position);
    }

    protected abstract int getLayoutResID(int viewType);

    /**
     * The default offset equals the position; it reaches the holder as mPositionOffSet.
     */
    protected int getPositionOffset(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Copies the entries rather than keeping the caller's list, so later changes to that list
     * don't reach the adapter; null or empty input leaves the adapter empty.
     */
    public void setDataList(List<T> list) {
        mList.clear();
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Only the element at position is taken from the given list, so both lists must have that
     * index.
     */
    public void updateDataList(List<T> list, int position) {
        mList.set(position, list.get(position));
        notifyItemChanged(position);
    }

    public void clearAll() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * add List in
     *
     * @param list
     * @param isBottom if auto move to bottom
     */
    public void addToEndBatch(List<T> list, boolean isBottom) {
        // With 5 items and 3 added, this notifies range (5, 3) and, when isBottom, scrolls to
        // index 7.
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, mList.size() - start);
        scrollTo(mList.size() - 1, isBottom);
    }

    /**
     * add List to start
     *
     * @param list
     * @param isBottom
     */
    public void addToStartBatch(List<T> list, boolean isBottom) {
        // Here start holds the old size, so the count is the number added: 5 old plus 3 new gives
        // range (0, 3).
        int start = mList.size();
        mList.addAll(0, list);
        notifyItemRangeInserted(0, mList.size() - start);
        scrollTo(mList.size() - 1, isBottom);
    }

    /**
     * add item to the list's start
     *
     * @param elements
     */
    public void addToStart(T elements) {
        addToStart(elements, false);
    }

    /**
     * The one-argument overload passes false, so no scroll.
     */
    public void addToStart(T elements, boolean isBottom) {
        int start = 0;
        mList.add(0, elements);
        notifyItemRangeInserted(start, 1);
        scrollTo(start, isBottom);
    }

    /**
     * Does nothing unless a manager was set and isBottom is true.
     */
    private void scrollTo(int start, boolean isBottom) {
        if (mLayoutManager != null && isBottom) {
            mLayoutManager.scrollToPosition(start);
        }
    }

    /**
     * add item to the list's end
     *
     * @param element
     */
    public void addToEnd(T element) {
        addToEnd(element, false);
    }

    public void addToEnd(T element, boolean isBottom) {
        int p = mList.size();
        mList.add(element);
        notifyItemRangeInserted(p, mList.size() - p);
        scrollTo(mList.size() - 1, isBottom);
    }


    /**
     * Triggers a full refresh rather than a range insert.
     */
    public void addData(T element) {
        mList.add(element);
        notifyDataSetChanged();
    }

    /**
     * add more data
     */
    public void addToEnd(List<T> list, boolean isBack) {
        // Reversal happens in place on the caller's list. Each element is then inserted at index
        // 0, so with list [a,b,c] and mList [x], false gives [c,b,a,x] and true gives [a,b,c,x].
        if (isBack) {
            Collections.reverse(list);
        }
        int p = mList.size();
        for (int i = 0; i < list.size(); i++) {
            T member = list.get(i);
            mList.add(0, member);
        }
        notifyItemRangeInserted(0, list.size());
    }

    /**
     * add more data
     */
    public void addToEnd(List<T> list) {
        // With 4 items and 2 added, size is 6 and the range is (4, 2).
        mList.addAll(list);
        int size = mList.size();
        notifyItemRangeInserted(size - list.size(), list.size());
    }

    /**
     * Add all items of the list
     */
    public void addAllDatas(List<T> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Get List item by position
     *
     * @param position
     * @return
     */
    public T getItemByPosition(int position) {
        return mList.get(position);
    }

    /**
     * Get List
     *
     * @return
     */
    public List<T> getDatas() {
        return mList;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Remove single item
     *
     * @param index
     */
    public void remove(T index) {
        // Removes the first element equal to the argument (an item, not an index); a full refresh
        // runs even when nothing matched.
        mList.remove(index);
        notifyDataSetChanged();
    }

    /**
     * Remove Single item by position
     *
     * @param position
     */
    public void removeByPosition(int position) {
        // A negative position is ignored; a position at or past the size throws.
        if (position >= 0) {
            mList.remove(position);
            notifyItemRemoved(position);
        }
    }


    /**
     * remove by List from start to end
     *
     * @param list
     */
    public void removeByStartToEnd(List<T> list, boolean isBottom) {
        // Removes every element equal to one in list and reports the removed count as a range at
        // the front: 10 items shrinking to 7 gives (0, 3).
        int start = mList.size();
        mList.removeAll(list);
        notifyItemRangeRemoved(0, start - mList.size());
        scrollTo(0, isBottom);
    }

    /**
     * keep only the items before the given position
     */
    public void removeAllLaterPosition(int p) {
        int oldSize = mList.size();
        // mList becomes a subList view holding the first p items, so p must be within 0..size; 10
        // items with p = 4 notifies (4, 6).
        mList = mList.subList(0, p);
        notifyItemRangeRemoved(p, oldSize - p);
    }

    /**
     * This must be set when used
     */
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Every scroll requested with isBottom depends on this manager.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    /**
     * viewType is the same value that was passed to getLayoutResID for this view.
     */
    protected abstract BaseHolderRV createViewHolder(View view, int viewType);
}
