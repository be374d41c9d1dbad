/*
 * Binds a RetrievePwdModel to a phone-entry screen made of a phone edit field, a send-code text
 * view, a back image and a clear image. A new model or a change in any of its four observable
 * fields sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under a lock and refreshes only the views whose bits are set. Typed phone text flows
 * back into model.userPhone through an inverse listener. The three click callbacks meet in
 * _internalCallbackOnClick, which picks a model method by source id and does nothing while the
 * model is null.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRetrievePwdBindingImpl extends FragmentRetrievePwdBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-index map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Source ids map to actions: 137 is id 1 (onBack), 138 is id 2 (clearPhoneEditTextContent),
     * 139 is id 3 (toSendCode).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userPhone.get()
            //         is model.userPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // model
            com.calrevex.one.player.ui.user.RetrievePwdModel model = mModel;
            // model.userPhone
            androidx.databinding.ObservableField<java.lang.String> modelUserPhone = null;
            // model.userPhone != null
            boolean modelUserPhoneJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUserPhone = model.getUserPhone();

                modelUserPhoneJavaLangObjectNull = (modelUserPhone) != (null);
                if (modelUserPhoneJavaLangObjectNull) {




                    modelUserPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentRetrievePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root LinearLayout, 1 back image, 2 phone edit, 3 clear image, 4 send-code
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRetrievePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.calrevex.one.basesdk.view.PhoneEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.editPhone.setTag(null);
        this.getMsgCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 3);
        mCallback137 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        mCallback138 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        // Runs last so the first pass attaches the listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 passes every mask in executeBindings (0x31, 0x32,
                // 0x34, 0x38, 0x30), so a full invalidate refreshes every view and reattaches the
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model. Any other id returns false, so the caller knows it was not
        // handled.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.user.RetrievePwdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.user.RetrievePwdModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is in every field mask, so swapping the model rereads all four observables and
            // phoneTextChange.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // clearPhoneVisibility, 1 userPhone, 2 LRegisterSwitchEvent, 3 btnColor. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelClearPhoneVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelLRegisterSwitchEvent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelBtnColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelClearPhoneVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelClearPhoneVisibility, int fieldId) {
        // Only fieldId 0, a change of the observable as a whole, marks the view dirty. Other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ModelUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLRegisterSwitchEvent(androidx.databinding.ObservableBoolean ModelLRegisterSwitchEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBtnColor(androidx.databinding.ObservableField<java.lang.Integer> ModelBtnColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so changes that arrive during this pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxModelBtnColorGet = 0;
        java.lang.Integer modelBtnColorGet = null;
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener modelPhoneTextChange = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserPhone = null;
        java.lang.String modelUserPhoneGet = null;
        androidx.databinding.ObservableBoolean modelLRegisterSwitchEvent = null;
        boolean modelLRegisterSwitchEventGet = false;
        int modelClearPhoneVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelClearPhoneVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelBtnColor = null;
        com.calrevex.one.player.ui.user.RetrievePwdModel model = mModel;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.clearPhoneVisibility
                        modelClearPhoneVisibility = model.getClearPhoneVisibility();
                    }
                    // Registers the current field at slot 0 so that its later changes reach
                    // onFieldChange.
                    updateRegistration(0, modelClearPhoneVisibility);


                    if (modelClearPhoneVisibility != null) {
                        // read model.clearPhoneVisibility.get()
                        modelClearPhoneVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelClearPhoneVisibility.get());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.userPhone
                        modelUserPhone = model.getUserPhone();
                    }
                    updateRegistration(1, modelUserPhone);


                    if (modelUserPhone != null) {
                        // read model.userPhone.get()
                        modelUserPhoneGet = modelUserPhone.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.LRegisterSwitchEvent
                        modelLRegisterSwitchEvent = model.getLRegisterSwitchEvent();
                    }
                    updateRegistration(2, modelLRegisterSwitchEvent);


                    if (modelLRegisterSwitchEvent != null) {
                        // read model.LRegisterSwitchEvent.get()
                        modelLRegisterSwitchEventGet = modelLRegisterSwitchEvent.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.btnColor
                        modelBtnColor = model.getBtnColor();
                    }
                    updateRegistration(3, modelBtnColor);


                    if (modelBtnColor != null) {
                        // read model.btnColor.get()
                        modelBtnColorGet = modelBtnColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.btnColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelBtnColorGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBtnColorGet);
            }
            // phoneTextChange is a plain field, not an observable, so it is read again only after
            // a model swap (0x10) or a full invalidate (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        // read model.phoneTextChange
                        modelPhoneTextChange = model.phoneTextChange;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, modelUserPhoneGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.editPhone, modelPhoneTextChange);
        }
        // Only invalidateAll sets 0x20, so the text watcher and click listeners are attached then
        // and are not touched on a model swap.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            this.getMsgCode.setOnClickListener(mCallback139);
            this.mboundView1.setOnClickListener(mCallback137);
            this.mboundView3.setOnClickListener(mCallback138);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Enabled follows LRegisterSwitchEvent and is false when the model or the field is
            // null.
            this.getMsgCode.setEnabled(modelLRegisterSwitchEventGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.calrevex.one.basesdk.binding.text.ViewAdapter.setTextColor(this.getMsgCode, androidxDatabindingViewDataBindingSafeUnboxModelBtnColorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Visibility takes the raw int from the model, for example View.GONE (8) to hide the
            // clear image.
            this.mboundView3.setVisibility(modelClearPhoneVisibilityGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.calrevex.one.player.ui.user.RetrievePwdModel model = mModel;



        // sourceId is the number given to each OnClickListener in the constructor. Each case
        // checks mModel, read once above, for null before calling it.
        switch(sourceId) {
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.toSendCode(3);
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onBack();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clearPhoneEditTextContent();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.clearPhoneVisibility
        flag 1 (0x2L): model.userPhone
        flag 2 (0x4L): model.LRegisterSwitchEvent
        flag 3 (0x8L): model.btnColor
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/

}
