/*
 * Concrete binding for the account-detail layout that wires its back image to the model. The
 * constructor maps seven views, keeps the root and an id-less ImageView locally, and creates one
 * click listener that routes clicks back into this binding as source 1. The listener is attached
 * only on a full refresh. When the image is clicked, _internalCallbackOnClick reads whatever model
 * is current at that moment and calls its onBack, so replacing the model never requires rebuilding
 * the listener.
 */
package com.calrevex.one.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;

public class FragmentAccountDetailBindingImpl extends FragmentAccountDetailBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 hold id-bearing views; slots 0 and 1 are the root and the clickable image,
        // which have no id entry, so the array has 7 slots.
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 3);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_record_type, 4);
        sViewsWithIds.put(com.player.gamestation.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_account_detail, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    public FragmentAccountDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // The root and the image have their tags cleared after mapping, leaving neither with a
        // layout tag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // Runs after the click listener is created, so the first scheduled pass has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only one that makes executeBindings attach
                // the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.me.recharge.AccountDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.recharge.AccountDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 records the new model, but executeBindings writes nothing for that bit alone;
            // the click handler reads mModel at click time, so the new model takes effect without
            // re-attaching the listener.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 notifies outside observers of this binding that the model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor passes zero observable slots.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.one.player.ui.me.recharge.AccountDetailModel Model = mModel;
        // Only the full-refresh bit re-attaches the listener; after a model change alone, 0x1 &
        // 0x2 is 0, so this is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.calrevex.one.player.ui.me.recharge.AccountDetailModel model = mModel;



        // sourceId is not checked, since this binding creates a single callback with id 1; the
        // model is read once into a local, so the null check and the call use the same reference.
        modelJavaLangObjectNull = (model) != (null);
        // With no model set, a click does nothing.
        if (modelJavaLangObjectNull) {


            model.onBack();
        }
    }
}
