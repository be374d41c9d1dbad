// Stand-in for BaseDelegateMultiAdapter of BRVAH: an adapter whose delegate picks each item's view type and layout.
package com.chad.library.adapter.base;

import android.view.ViewGroup;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseDelegateMultiAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    private BaseMultiTypeDelegate<T> mMultiTypeDelegate;

    public BaseDelegateMultiAdapter(List<T> data) {
        super(0, data);
    }

    public BaseDelegateMultiAdapter() {
        this(null);
    }

    public void setMultiTypeDelegate(BaseMultiTypeDelegate<T> multiTypeDelegate) {
        mMultiTypeDelegate = multiTypeDelegate;
    }

    public BaseMultiTypeDelegate<T> getMultiTypeDelegate() {
        return mMultiTypeDelegate;
    }

    private BaseMultiTypeDelegate<T> requireDelegate() {
        if (mMultiTypeDelegate == null) {
            throw new IllegalStateException("Please use setMultiTypeDelegate first!");
        }
        return mMultiTypeDelegate;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return requireDelegate().getItemType(getData(), position);
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, requireDelegate().getLayoutId(viewType));
    }
}
