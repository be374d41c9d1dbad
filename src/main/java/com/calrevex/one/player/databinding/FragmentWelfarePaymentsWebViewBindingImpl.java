/*
 * Concrete binding for fragment_welfare_payments_web_view. It keeps the visibility of ivBack and
 * tvActRule in step with two ObservableField<Integer> values on the model. Changes arrive as dirty
 * bits: one per field, one for a new model, and one for a full refresh. executeBindings copies
 * these bits, re-reads only the fields whose masks match, re-points the listener registrations,
 * and then applies the visibilities. Every access to mDirtyFlags happens under the instance lock.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;

public class FragmentWelfarePaymentsWebViewBindingImpl extends FragmentWelfarePaymentsWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_status_bar, 3);
        sViewsWithIds.put(R.id.rl_title_bar, 4);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 5);
        sViewsWithIds.put(com.player.gamestation.R.id.pb_browser_progress, 6);
        sViewsWithIds.put(com.player.gamestation.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.player.gamestation.R.id.browserView, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWelfarePaymentsWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWelfarePaymentsWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves listener slot 0 for mIvBackVisible and slot 1 for mActRuleVisible. These
        // match the first argument of each updateRegistration call and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.calrevex.one.player.view.BrowserView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping marker tags on the two views this binding writes to.
        this.tvActRule.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks, 0xd and 0xe, so a full refresh re-reads both
                // fields and resets both visibilities.
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.welfare_payments.WelfarePaymentsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.welfare_payments.WelfarePaymentsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is also in both masks. A new model therefore makes the next pass read both
            // fields from it and move both registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed, and false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMIvBackVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelMActRuleVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMIvBackVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMIvBackVisible, int fieldId) {
        // A set on an ObservableField reports BR._all, so any value change marks bit 0x1.
        // Notifications with any other fieldId are ignored.
        if (fieldId == com.calrevex.one.player.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMActRuleVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMActRuleVisible, int fieldId) {
        if (fieldId == com.calrevex.one.player.BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0xe, so a change here refreshes tvActRule alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int modelMIvBackVisibleInt = 0;
        int modelMActRuleVisibleInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelMIvBackVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMActRuleVisible = null;
        java.lang.Integer modelMIvBackVisibleGet = null;
        java.lang.Integer modelMActRuleVisibleGet = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.one.player.ui.welfare_payments.WelfarePaymentsModel model = mModel;
        // 0xf is the union of all four bits. If none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. For example, when only mIvBackVisible changed, the
            // flags are 0x1: 0x1 & 0xd is non-zero and 0x1 & 0xe is zero, so only ivBack is
            // recomputed.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.mIvBackVisible
                        modelMIvBackVisible = model.getMIvBackVisible();
                    }
                    // Called even when the field is null. That drops the slot's listener from the
                    // old field, while a non-null field gets the listener moved onto it.
                    updateRegistration(0, modelMIvBackVisible);


                    // If either the model or the field is null, the Integer stays null. safeUnbox
                    // turns null into 0, which is View.VISIBLE, so ivBack shows.
                    if (modelMIvBackVisible != null) {
                        // read model.mIvBackVisible.get()
                        modelMIvBackVisibleGet = modelMIvBackVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.mIvBackVisible.get())
                    modelMIvBackVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(modelMIvBackVisibleGet);
            }
            // 0xe is 0x2, 0x4 and 0x8 combined. With only mActRuleVisible changed (flags 0x2),
            // just this branch runs.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.mActRuleVisible
                        modelMActRuleVisible = model.getMActRuleVisible();
                    }
                    // Moves slot 1's listener to the current model's mActRuleVisible, or removes
                    // it when there is none.
                    updateRegistration(1, modelMActRuleVisible);


                    // A null model or field again ends up as 0 after safeUnbox, which makes
                    // tvActRule visible.
                    if (modelMActRuleVisible != null) {
                        // read model.mActRuleVisible.get()
                        modelMActRuleVisibleGet = modelMActRuleVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.mActRuleVisible.get())
                    modelMActRuleVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(modelMActRuleVisibleGet);
            }
        }
        // The write masks match the read masks, so a view is updated only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivBack.setVisibility(modelMIvBackVisibleInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvActRule.setVisibility(modelMActRuleVisibleInt);
        }
    }
    /**
     * Every bit starts set. The constructor's invalidateAll narrows this to 0x8, which still
     * matches both masks on the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mIvBackVisible
        flag 1 (0x2L): model.mActRuleVisible
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
