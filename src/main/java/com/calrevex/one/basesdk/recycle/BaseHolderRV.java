/*
 * Base view holder that caches the item view, its Context and Resources when created, and stores
 * what the adapter hands it on each bind: the shared list, the current item, its position and an
 * offset. Each setData stores these fields and then calls bindDownloadData and bindData in that
 * order, so subclasses read the fields inside those hooks. notifyUi refreshes the whole adapter
 * through the reference set by setAdapter.
 */
package com.calrevex.one.basesdk.recycle;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseHolderRV<T> extends RecyclerView.ViewHolder {

    protected final String imgURL = "http://(?!(\\.jpg|\\.png|\\.gif)).+?(\\.jpg|\\.png||\\.gif)";

    protected View mItemView;
    protected Context mContext;
    protected Resources mResources;

    protected BaseAdapterRV mAdapter;
    protected List<T> mList;
    public T mDataBean;
    public OnItemClickListener mOnItemClickListener;
    public int mPosition;
    protected int mPositionOffSet;

    public BaseHolderRV(View itemView) {
        super(itemView);
        init(itemView);
    }

    /**
     * This function is invoked when the viewHolder is created
     */
    protected void initData() {

    }

    protected int currentLayout() {
        return 0;
    }

    private void init(View itemView) {
        mItemView = itemView;
        mContext = itemView.getContext();
        mResources = mContext.getResources();
    }


    /**
     * Updates only mDataBean; mList, mPosition and mPositionOffSet keep their earlier values.
     */
    public void setData(T data) {
        this.mDataBean = data;
        bindDownloadData();
        bindData();
    }

    public void setData(List<T> list, T data, int position, int positionOffSet) {
        this.mList = list;
        this.mDataBean = data;
        this.mPosition = position;
        this.mPositionOffSet = positionOffSet;
        bindDownloadData();
        bindData();
    }

    public void setAdapter(BaseAdapterRV adapter) {
        this.mAdapter = adapter;
    }

    protected abstract void bindData();

    protected void bindDownloadData() {

    }

    /**
     * mAdapter must have been set through setAdapter first, or this call fails with a null
     * reference.
     */
    protected void notifyUi() {
        mAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
