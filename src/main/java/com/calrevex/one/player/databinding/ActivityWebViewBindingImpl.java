/*
 * Concrete binding for the web-view layout that maps its eight views into the base-class fields
 * and keeps a WebModel reference. No expression in the layout reads the model, so the binding
 * registers no observable fields, setModel only stores the reference, and executeBindings does
 * nothing but clear the dirty flags. The flag handshake is otherwise the same: invalidateAll marks
 * work, requestRebind schedules it, executeBindings consumes it.
 */
package com.calrevex.one.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 hold the id-bearing views and slot 0 is the root LinearLayout, so
        // mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.rl_title_bar, 1);
        sViewsWithIds.put(com.player.gamestation.R.id.iv_back, 2);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 3);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_right, 4);
        sViewsWithIds.put(com.player.gamestation.R.id.pb_browser_progress, 5);
        sViewsWithIds.put(com.player.gamestation.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.player.gamestation.R.id.browserView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing here is registered with updateRegistration;
        // onFieldChange therefore has no cases.
        super(bindingComponent, root, 0
            , (com.calrevex.one.player.view.BrowserView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; because executeBindings writes nothing, the pass it
                // schedules only clears this bit.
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
            setModel((com.calrevex.one.player.ui.activity.WebModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.activity.WebModel Model) {
        // No dirty bit is set and no rebind is requested, since no view reads the model; code that
        // needs a view updated from the model must do it directly.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are still copied and cleared under the lock so hasPendingBindings reports
            // false once the pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
