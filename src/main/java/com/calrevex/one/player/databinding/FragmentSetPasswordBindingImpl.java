/*
 * Keeps a set-password screen in step with a SetPasswordModel. The password EditText, the clear
 * icon's visibility, and the confirm view's enabled state and text colour follow the model's
 * observable fields, and typed text flows back into the model's password field. Every change is
 * recorded as a bit in mDirtyFlags, set by invalidateAll, setModel or an onFieldChange callback
 * from one of the four observed fields. requestRebind later leads to executeBindings, which
 * snapshots and clears the flags and updates only the views those bits affect. Clicks on two
 * images reach _internalCallbackOnClick with source ids 1 and 2 and are forwarded to the model.
 */
package com.calrevex.one.player.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSetPasswordBindingImpl extends FragmentSetPasswordBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views found by id
     * alone, so mapBindings locates only the views whose layout tags carry binding indexes.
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
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit through the watcher attached during the first full bind. It reads the
        // current text and writes it into model.getUserPassword(), and does nothing when the model
        // or that field is null. The write fires onChangeModelUserPassword, which sets bit 0x1 and
        // rebinds. setText then sees the same text, and the androidx adapter leaves the view
        // untouched, so the edit does not loop.
        @Override
        public void onChange() {
            // Inverse of model.UserPassword.get()
            //         is model.getUserPassword().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPwd);
            // localize variables for thread safety
            // model.getUserPassword()
            androidx.databinding.ObservableField<java.lang.String> modelUserPassword = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getUserPassword() != null
            boolean modelUserPasswordJavaLangObjectNull = false;
            // model
            com.calrevex.one.player.ui.user.SetPasswordModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUserPassword = model.getUserPassword();

                modelUserPasswordJavaLangObjectNull = (modelUserPassword) != (null);
                if (modelUserPasswordJavaLangObjectNull) {




                    // The cast is a no-op on a String, but it makes the write match the field's
                    // generic type.
                    modelUserPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // callback impls
    private final android.view.View.OnClickListener mCallback81;
    /**
     * Both listeners are built once in the constructor with source ids 1 (mCallback80, back image)
     * and 2 (mCallback81, clear image), and they are attached only when bit 0x20 is set.
     */
    private final android.view.View.OnClickListener mCallback80;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 5-slot array indexed by each view's binding tag: slot 2
     * is the password field, 4 the confirm text, and 0, 1 and 3 the views kept below.
     */
    public FragmentSetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 4 reserves one observer slot for each observed model field,
        // numbered 0 to 3 as in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (com.calrevex.one.player.view.PasswordEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find each view, now that the references are held in
        // fields.
        this.editPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // The first bind is only scheduled here. The views show no model data until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is assigned rather than ORed, yet every mask tested in executeBindings
                // includes 0x20, so one invalidation refreshes every view and also attaches the
                // listeners.
                mDirtyFlags = 0x20L;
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
        // Variable id 1 is the only one accepted and maps to the model. Any other id returns false
        // and changes nothing.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.user.SetPasswordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.user.SetPasswordModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 appears in every model-dependent mask (0x31, 0x30, 0x32, 0x34, 0x38), so a
            // new model re-reads all fields and moves every observer registration to the new
            // model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 password, 1 clear-icon
        // visibility, 2 button colour, 3 switch event. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelClearPasswordVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelBtnColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelLSwitchEvent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserPassword(androidx.databinding.ObservableField<java.lang.String> ModelUserPassword, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends. Returning true
        // asks the base class to schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClearPasswordVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelClearPasswordVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBtnColor(androidx.databinding.ObservableField<java.lang.Integer> ModelBtnColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the boolean switch field: its change sets bit 0x8, which drives only the
     * confirm view's enabled state.
     */
    private boolean onChangeModelLSwitchEvent(androidx.databinding.ObservableBoolean ModelLSwitchEvent, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserPasswordGet = null;
        com.calrevex.one.player.ui.user.SetPasswordModel model = mModel;
        boolean modelJavaLangObjectNull = false;
        java.lang.Integer modelClearPasswordVisibilityGet = null;
        int modelClearPasswordVisibilityGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelBtnColor = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserPassword = null;
        boolean modelLSwitchEventGet = false;
        java.lang.Integer modelBtnColorGet = null;
        int modelBtnColorGetValue = 0;
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener modelPasswordTextChange = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelClearPasswordVisibility = null;
        androidx.databinding.ObservableBoolean modelLSwitchEvent = null;

        // 0x3f covers all six bits. With none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after typing, the flags are 0x1. 0x1 & 0x31 is nonzero, so the password is
            // re-read and set, but 0x1 & 0x30 is zero, so the text-change listener is not
            // re-fetched.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (model != null) {
                        // read model.getUserPassword()
                        modelUserPassword = model.getUserPassword();
                    }
                // Points observer slot 0 at the current field, or drops it when the field or model
                // is null, so later onFieldChange calls come only from the field now bound.
                updateRegistration(0, modelUserPassword);


                if (modelUserPassword != null) {
                    // read model.getUserPassword().get()
                    modelUserPasswordGet = modelUserPassword.get();
                }
            }
            // passwordTextChange is a plain field read only when the model is replaced or
            // everything is invalidated, so assigning it later has no effect until one of those
            // happens.
            if ((dirtyFlags & 0x30L) != 0) {



                    // read model != null
                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelPasswordTextChange = model.passwordTextChange;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (model != null) {
                        // read model.getClearPasswordVisibility()
                        modelClearPasswordVisibility = model.getClearPasswordVisibility();
                    }
                updateRegistration(1, modelClearPasswordVisibility);


                if (modelClearPasswordVisibility != null) {
                    // read model.getClearPasswordVisibility().get()
                    modelClearPasswordVisibilityGet = modelClearPasswordVisibility.get();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.getClearPasswordVisibility().get())
                    modelClearPasswordVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelClearPasswordVisibilityGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (model != null) {
                        // read model.getBtnColor()
                        modelBtnColor = model.getBtnColor();
                    }
                updateRegistration(2, modelBtnColor);


                if (modelBtnColor != null) {
                    // read model.getBtnColor().get()
                    modelBtnColorGet = modelBtnColor.get();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.getBtnColor().get())
                    modelBtnColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBtnColorGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (model != null) {
                        // read model.getLSwitchEvent()
                        modelLSwitchEvent = model.getLSwitchEvent();
                    }
                updateRegistration(3, modelLSwitchEvent);


                // With no model or field, the value stays false, so the confirm view is disabled.
                if (modelLSwitchEvent != null) {
                    // read model.getLSwitchEvent().get()
                    modelLSwitchEventGet = modelLSwitchEvent.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPwd, modelUserPasswordGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.editPwd, modelPasswordTextChange);
        }
        // This block runs only on a full invalidation, so the watcher and click listeners are
        // attached once and not replaced on partial rebinds.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse listener is passed, so the watcher's sole job is calling the
            // onChange above on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPwdandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback80);
            this.mboundView3.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setVisibility(modelClearPasswordVisibilityGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvConfirm.setEnabled(modelLSwitchEventGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.calrevex.one.basesdk.binding.text.ViewAdapter.setTextColor(this.tvConfirm, modelBtnColorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.calrevex.one.player.ui.user.SetPasswordModel model = mModel;
        // model
        com.calrevex.one.player.ui.user.SetPasswordModel model_1 = mModel;



        // Source ids match those given in the constructor: 1 is the back image and 2 is the clear
        // image. A null model or an unknown id makes the click do nothing.
        switch(sourceId) {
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
                modelJavaLangObjectNull = (model_1) != (null);
                if (modelJavaLangObjectNull) {



                    model_1.clearPasswordEditTextContent();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.UserPassword
        flag 1 (0x2L): model.ClearPasswordVisibility
        flag 2 (0x4L): model.BtnColor
        flag 3 (0x8L): model.LSwitchEvent
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag mapping end*/
}
