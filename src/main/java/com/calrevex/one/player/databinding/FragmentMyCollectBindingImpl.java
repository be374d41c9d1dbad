/*
 * Binds the my-collect fragment layout to a MyCollectModel. The constructor maps the inflated
 * views into fixed slots, creates one click listener and marks it dirty. setModel and
 * invalidateAll record pending work as bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock and applies them to the views. The only
 * bound behavior is the back image, whose click reaches the model's onBack through
 * _internalCallbackOnClick.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.one.player.R;

public class FragmentMyCollectBindingImpl extends FragmentMyCollectBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback89;

    static {
        sIncludes = null;

        // Views with ids go to fixed slots 2 to 5. Slots 0 and 1 hold the root and the image,
        // which are found through their layout tags, so mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 3);
        sViewsWithIds.put(com.player.gamestation.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_collect, 5);
    }

    public FragmentMyCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMyCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view, so the view
        // no longer carries it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial value of mDirtyFlags with just the listener bit, so the
        // first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 1 is the model and any other id returns false. A value of the wrong type
        // fails the cast.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.me.my_collect.MyCollectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calrevex.one.player.ui.me.my_collect.MyCollectModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The model bit alone changes no view in executeBindings; this call only notifies
        // observers of the binding before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step keeps any change flagged during the
            // view updates for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.one.player.ui.me.my_collect.MyCollectModel model = mModel;
        // Only invalidateAll sets bit 0x2. The listener is therefore attached on the first pass
        // and after each full invalidation, not on model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback89);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.calrevex.one.player.ui.me.my_collect.MyCollectModel model = mModel;



        // The model is read once into a local, so a concurrent setModel cannot null it between the
        // check and the call. With no model the click does nothing, and sourceId is not checked
        // because only one listener exists.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
