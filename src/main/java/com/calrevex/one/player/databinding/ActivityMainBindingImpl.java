/*
 * Keeps the main screen's layout in step with a MainModel: it finds the layout's views once, then
 * updates one label's text and visibility from two observable fields on the model. Changes arrive
 * three ways, and each sets bits in mDirtyFlags and asks for a rebind: setModel for a new model,
 * onFieldChange when a registered observable field fires, and invalidateAll for a full refresh.
 * executeBindings later consumes those bits, reads the model, re-registers listeners on its two
 * fields and writes only the view properties whose bits are set. Locking on this guards the flag
 * word, which all these paths share.
 */
package com.calrevex.one.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.player.gamestation.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a layout view id to its slot in the array mapBindings fills; slots 0 and
        // 1, the root and the label, have no entry here, and the highest slot is 13, which is why
        // mapBindings is asked for 14 slots.
        sViewsWithIds.put(R.id.fl_container, 2);
        sViewsWithIds.put(R.id.iv_new_user_gift, 3);
        sViewsWithIds.put(R.id.fl_customer_service, 4);
        sViewsWithIds.put(com.calrevex.one.player.R.id.iv_customer_service, 5);
        sViewsWithIds.put(R.id.tv_unread_count, 6);
        sViewsWithIds.put(R.id.main_view_line, 7);
        sViewsWithIds.put(R.id.main_rg, 8);
        sViewsWithIds.put(R.id.main_home, 9);
        sViewsWithIds.put(R.id.main_welfare_payments, 10);
        sViewsWithIds.put(R.id.main_welfare, 11);
        sViewsWithIds.put(R.id.main_my, 12);
        sViewsWithIds.put(R.id.view_badge_target, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so a binding is pending from construction; invalidateAll in
     * the constructor then narrows it to the full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.mWelfarePaymentsLabelVisible
        flag 1 (0x2L): model.mWelfarePaymentsLabel
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can watch, matching the
        // registration ids 0 and 1 used in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and the label have their tags cleared once the bindings array is filled, so
        // neither view keeps a tag from the inflated layout.
        this.mboundView0.setTag(null);
        this.tvLabelWelfarePayments.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x8, which both
                // masks in executeBindings include, so the next pass rewrites both the text and
                // the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-bits value set at field initialisation, means
            // executeBindings still has work.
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
            // Id 1 is the only variable this layout declares; any other id leaves the binding
            // unchanged and returns false so the caller can tell it was not accepted.
            setModel((com.calrevex.one.player.MainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.MainModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new model, or null, rereads both fields
            // and moves the listener registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 tells outside observers of this binding that its model changed;
        // requestRebind then schedules executeBindings rather than running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration: 0 for the visibility
        // field, 1 for the label field; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMWelfarePaymentsLabelVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelMWelfarePaymentsLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMWelfarePaymentsLabelVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMWelfarePaymentsLabelVisible, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set, so only that
        // marks bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMWelfarePaymentsLabel(androidx.databinding.ObservableField<java.lang.String> ModelMWelfarePaymentsLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives while
            // the views are being written sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelMWelfarePaymentsLabelJavaLangStringGet = null;
        int ModelMWelfarePaymentsLabelVisibleGetViewVISIBLEViewGONE = 0;
        com.calrevex.one.player.MainModel Model = mModel;
        androidx.databinding.ObservableField<java.lang.Integer> ModelMWelfarePaymentsLabelVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelMWelfarePaymentsLabelGet = null;
        java.lang.Integer ModelMWelfarePaymentsLabelVisibleGetViewVISIBLEViewGONEModelMWelfarePaymentsLabelVisibleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers bits 0x1, 0x4 and 0x8, every cause that can alter visibility; for
                // example a label-only change sets 0x2, and 0x2 & 0xd is 0, so this branch is
                // skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (Model != null) {
                        // read Model.mWelfarePaymentsLabelVisible()
                        ModelMWelfarePaymentsLabelVisibleGet = Model.getMWelfarePaymentsLabelVisible();
                    }
                    // Registering slot 0 even with a null field drops any listener left on an
                    // earlier model's field, so a replaced model can no longer mark this binding
                    // dirty.
                    updateRegistration(0, ModelMWelfarePaymentsLabelVisibleGet);


                        // When the model or its field is null the boxed value stays null, and
                        // safeUnbox turns it into 0, which equals View.VISIBLE, so the label is
                        // shown rather than hidden.
                        if (ModelMWelfarePaymentsLabelVisibleGet != null) {
                            // read Model.mWelfarePaymentsLabelVisible().get()
                            ModelMWelfarePaymentsLabelVisibleGetViewVISIBLEViewGONEModelMWelfarePaymentsLabelVisibleGet = ModelMWelfarePaymentsLabelVisibleGet.get();
                        }
                        // read safeUnbox(Model.mWelfarePaymentsLabelVisible().get())
                        ModelMWelfarePaymentsLabelVisibleGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(ModelMWelfarePaymentsLabelVisibleGetViewVISIBLEViewGONEModelMWelfarePaymentsLabelVisibleGet);
                }
                // 0xe covers 0x2, 0x4 and 0x8; a visibility-only change sets 0x1, and 0x1 & 0xe is
                // 0, so the text is left alone.
                if ((dirtyFlags & 0xeL) != 0) {



                    if (Model != null) {
                        // read Model.mWelfarePaymentsLabel()
                        ModelMWelfarePaymentsLabelGet = Model.getMWelfarePaymentsLabel();
                    }
                    updateRegistration(1, ModelMWelfarePaymentsLabelGet);


                    // With no model or no field the text stays null, and setText below clears the
                    // label.
                    if (ModelMWelfarePaymentsLabelGet != null) {
                        // read Model.mWelfarePaymentsLabel().get()
                        ModelMWelfarePaymentsLabelJavaLangStringGet = ModelMWelfarePaymentsLabelGet.get();
                    }
                }
        }
        // The write uses the same mask as the read above, so the label is only touched when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelWelfarePayments, ModelMWelfarePaymentsLabelJavaLangStringGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The field's value goes straight to setVisibility, so it must hold a View visibility
            // constant such as View.VISIBLE or View.GONE.
            this.tvLabelWelfarePayments.setVisibility(ModelMWelfarePaymentsLabelVisibleGetViewVISIBLEViewGONE);
        }
    }
}
