/*
 * Binds the past-due-coupon fragment layout to a MyCouponPastDueModel, and the only live binding
 * is a click listener on an image view that calls the model's onBack. The constructor maps the
 * inflated view tree into a six-slot array. It hands the status bar, title, refresh layout and
 * list to the base class and keeps the root and the image view itself. setModel, invalidateAll and
 * executeBindings share mDirtyFlags under the instance lock: 0x1 marks a model change, 0x2 a full
 * invalidation. executeBindings takes and clears the flags in one step, then attaches the listener
 * only when 0x2 was pending.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.one.player.R;

public class FragmentMyCouponPastDueBindingImpl extends FragmentMyCouponPastDueBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout view id to its slot in the bindings array. Slots 2 to 5 must
        // match the indices cast in the private constructor; slots 0 and 1 are filled by the root
        // and the image view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 3);
        sViewsWithIds.put(com.player.gamestation.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_my_coupon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final com.calrevex.one.player.generated.callback.OnClickListener mCallback145;

    public FragmentMyCouponPastDueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 must be one more than the highest slot used, 5, or mapBindings would
        // have nowhere to put the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyCouponPastDueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // This attaches the binding to the root view, so a later lookup of the binding from the
        // same view finds this instance.
        setRootTag(root);
        // listeners
        mCallback145 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // This runs last so the first executeBindings pass sees 0x2 and attaches the click
        // listener once every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment replaces any pending bits with 0x2, the only bit
                // executeBindings acts on.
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
        // Id 1 is the model variable; any other id returns false so a caller can tell the variable
        // does not belong to this layout.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.me.gift.MyCouponPastDueModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.gift.MyCouponPastDueModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is recorded, but executeBindings only tests 0x2, so a new model does not
            // re-attach the listener. The click handler reads mModel at click time, so no rebind
            // is needed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a setModel that arrives after the
        // copy sets its bit again and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.one.player.ui.me.gift.MyCouponPastDueModel model = mModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback145);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calrevex.one.player.ui.me.gift.MyCouponPastDueModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is read once into a local, so a concurrent setModel(null) cannot slip in between
        // the null check and the call. Clicks made while no model is set do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
