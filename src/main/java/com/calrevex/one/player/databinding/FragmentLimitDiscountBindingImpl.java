/*
 * Connects a layout's views to a LimitTimeDiscountModel. The constructor gathers 18 views into an
 * array through mapBindings, passes sixteen of them to FragmentLimitDiscountBinding, and keeps the
 * root layout and mboundView1 itself. invalidateAll sets dirty bit 0x2 and requests a rebind, and
 * executeBindings then clears the flags and attaches mCallback102 to mboundView1. A click reaches
 * _internalCallbackOnClick, which reads mModel at that moment and calls onBack on it. setModel
 * only stores the model and sets bit 0x1, which executeBindings never tests.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLimitDiscountBindingImpl extends FragmentLimitDiscountBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 17 are assigned by view id; slots 0 and 1 are left for the tagged views kept
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrevex.one.player.R.id.view_status_bar, 2);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 3);
        sViewsWithIds.put(com.player.gamestation.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.lihang.R.id.scrollView, 5);
        sViewsWithIds.put(com.player.gamestation.R.id.fl_limit_time_act_top, 6);
        sViewsWithIds.put(com.calrevex.one.player.R.id.iv_limit_discount_text, 7);
        sViewsWithIds.put(com.calrevex.one.player.R.id.tv_module_title, 8);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_day, 9);
        sViewsWithIds.put(com.calrevex.one.player.R.id.day, 10);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_hour, 11);
        sViewsWithIds.put(com.calrevex.one.player.R.id.colon_hour, 12);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_min, 13);
        sViewsWithIds.put(com.calrevex.one.player.R.id.colon_min, 14);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_second, 15);
        sViewsWithIds.put(com.calrevex.one.player.R.id.colon_sec, 16);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_game_list, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback102;

    public FragmentLimitDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 covers slots 0 to 17; a smaller array would have no room for slot 17, the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLimitDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to
        // handle. Arguments must follow the parent's parameter order: slot 2, found by
        // view_status_bar, is passed last as a View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // Runs last so that the rebind it schedules finds mboundView1 and mCallback102 already in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed. The field's all-ones initial value is
                // replaced here during construction, so the first pass sees bit 0x2 alone.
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
        // Any other id returns false and leaves the model unchanged; a value with id 1 that is not
        // a LimitTimeDiscountModel fails the cast.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.home.home_index.LimitTimeDiscountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.home.home_index.LimitTimeDiscountModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new model reattaches nothing; the
            // click reads mModel when it happens.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setModel that arrives during
            // this pass marks a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.one.player.ui.home.home_index.LimitTimeDiscountModel model = mModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback102);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calrevex.one.player.ui.home.home_index.LimitTimeDiscountModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The check is made on the local copy, so a setModel(null) between the check and the call
        // still leaves onBack called on the earlier model, without a NullPointerException.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            // sourceId is ignored because mCallback102 is the only listener this binding builds.
            model.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
