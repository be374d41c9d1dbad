/*
 * Keeps the register/login screen's views in step with a RegisterLoginModel and sends its clicks
 * and phone-number edits back to that model. A new model, a change in one of its observable
 * fields, or a full invalidation each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and pushes only the affected values into the
 * views. Each of the five click listeners carries a source id that _internalCallbackOnClick maps
 * to a model method, and the inverse text listener copies typed phone text into model.userPhone.
 * Every path reads mModel when it runs, so a null model leaves views at default values and turns
 * clicks and edits into no-ops.
 */
package com.calrevex.one.player.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.player.gamestation.R;

/**
 * Implements the callback Listener so the click listeners built in the constructor can call back
 * into _internalCallbackOnClick with their source id.
 */
public class FragmentRegisterLoginBindingImpl extends FragmentRegisterLoginBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: protocol goes to slot 8 and privacy_policy to
     * slot 9, and the constructor passes these to the superclass as its last two views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Two-way half of the phone binding: each text change in editPhone is written into
     * model.userPhone. Setting that field fires onChangeModelUserPhone, which marks 0x10, so the
     * next executeBindings pass sets the same text back on editPhone.
     */
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userPhone.get()
            String userPhoneGet = TextViewBindingAdapter.getTextString(editPhone);
            // model.userPhone != null
            boolean modelUserPhoneJavaLangObjectNull = false;
            // model
            com.calrevex.one.player.ui.user.RegisterLoginModel model = mModel;
            // model.userPhone
            androidx.databinding.ObservableField<java.lang.String> modelUserPhone = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // If either the model or its userPhone field is null, the typed text is dropped rather
            // than stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUserPhone = model.getUserPhone();

                modelUserPhoneJavaLangObjectNull = (modelUserPhone) != (null);
                if (modelUserPhoneJavaLangObjectNull) {




                    modelUserPhone.set(((java.lang.String) (userPhoneGet)));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clicking it fires source id 1, which calls model.onBack.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Its visibility follows model.clearPhoneVisibility, and clicking it fires source id 2, which
     * clears the phone text through the model.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Only its visibility is bound, from MAutoRegisterVisible, and it has no click handler.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Its visibility follows MTogoOneKeyLoginVisible, and clicking it fires source id 4, which
     * calls toOneKeyLoginAccount.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Clicking it fires source id 5, which calls toLoginAccount.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Source id 3, attached to getMsgCode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    // General
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.protocol, 8);
        sViewsWithIds.put(R.id.privacy_policy, 9);
    }


    public FragmentRegisterLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root hierarchy and fills an array of 10 views, one for each slot 0
        // through 9 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 is the number of observables this binding can listen to. It matches the local
        // field ids 0 to 5 handled in onFieldChange and passed to updateRegistration.
        super(bindingComponent, root, 6
            , (com.calrevex.one.basesdk.view.PhoneEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers used to find the bound views, so after binding the
        // tags hold nothing left over from the layout.
        this.editPhone.setTag(null);
        this.getMsgCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback74 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 5);
        mCallback72 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 3);
        mCallback70 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 4);
        mCallback71 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x80, which every mask in executeBindings includes. The first pass
        // therefore applies all values and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing, because 0x80 alone already selects every
                // block in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the model, is accepted; any other id returns false so the caller
        // knows the variable does not belong to this layout. A value under id 1 that is not a
        // RegisterLoginModel fails the cast with a ClassCastException.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.user.RegisterLoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.user.RegisterLoginModel Model) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40 is in every mask in executeBindings except the one that attaches listeners.
            // A new model therefore re-reads and re-registers all six fields without attaching the
            // listeners again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration. An unknown
        // id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelClearPhoneVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelMAutoRegisterVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelBtnColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelMTogoOneKeyLoginVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelLRegisterSwitchEvent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelClearPhoneVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelClearPhoneVisibility, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when it is set. Only that
        // change marks bit 0x1, and returning true asks the base class to schedule
        // executeBindings; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMAutoRegisterVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMAutoRegisterVisible, int fieldId) {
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
    private boolean onChangeModelMTogoOneKeyLoginVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMTogoOneKeyLoginVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ModelUserPhone, int fieldId) {
        // Marks 0x10, which selects both the re-read of userPhone and the setText on editPhone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLRegisterSwitchEvent(androidx.databinding.ObservableBoolean ModelLRegisterSwitchEvent, int fieldId) {
        // Bit 0x20 drives only the enabled state of getMsgCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelClearPhoneVisibilityInt = 0;
        boolean modelLRegisterSwitchEventBoolean = false;
        androidx.databinding.ObservableBoolean modelLRegisterSwitchEvent = null;
        int modelMTogoOneKeyLoginVisibleInt = 0;
        int modelMAutoRegisterVisibleInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelMAutoRegisterVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelClearPhoneVisibility = null;
        int modelBtnColorInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelMTogoOneKeyLoginVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserPhone = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelBtnColor = null;
        java.lang.String userPhoneGet = null;
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener modelPhoneTextChange = null;
        // Reading mModel once keeps the whole pass on one model even if setModel runs at the same
        // time.
        com.calrevex.one.player.ui.user.RegisterLoginModel model = mModel;

        // 0xff matches any bit, so phoneTextChange is read on every pass, though it is applied
        // only when 0x40 or 0x80 is set. It is a plain field with no registration, so a later
        // assignment to it is not seen until the model is set again or everything is invalidated.
        if ((dirtyFlags & 0xffL) != 0) {


            if (model != null) {
                // read model.phoneTextChange
                modelPhoneTextChange = model.phoneTextChange;
            }
        }
        // 0xc1 is 0x80 | 0x40 | 0x01, so the clear-phone visibility is recomputed on full
        // invalidation, on a new model, or when that field itself changes.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (model != null) {
                    // read model.clearPhoneVisibility
                    modelClearPhoneVisibility = model.getClearPhoneVisibility();
                }
                // Registering the current observable moves the listener onto the current model's
                // field. With null, it only stops listening on the old one.
                updateRegistration(0, modelClearPhoneVisibility);


                if (modelClearPhoneVisibility != null) {
                    // read model.clearPhoneVisibility.get()
                    modelClearPhoneVisibilityInt = ViewDataBinding.safeUnbox(modelClearPhoneVisibility.get());
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (model != null) {
                    // read model.MAutoRegisterVisible
                    modelMAutoRegisterVisible = model.getMAutoRegisterVisible();
                }
                updateRegistration(1, modelMAutoRegisterVisible);


                if (modelMAutoRegisterVisible != null) {
                    // read model.MAutoRegisterVisible.get()
                    modelMAutoRegisterVisibleInt = ViewDataBinding.safeUnbox(modelMAutoRegisterVisible.get());
                }
        }
        // Same pattern for btnColor; a null value unboxes to 0, which as a color int is fully
        // transparent.
        if ((dirtyFlags & 0xc4L) != 0) {


                if (model != null) {
                    // read model.btnColor
                    modelBtnColor = model.getBtnColor();
                }
                updateRegistration(2, modelBtnColor);


                if (modelBtnColor != null) {
                    // read model.btnColor.get()
                    modelBtnColorInt = ViewDataBinding.safeUnbox(modelBtnColor.get());
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (model != null) {
                    // read model.MTogoOneKeyLoginVisible
                    modelMTogoOneKeyLoginVisible = model.getMTogoOneKeyLoginVisible();
                }
                updateRegistration(3, modelMTogoOneKeyLoginVisible);


                if (modelMTogoOneKeyLoginVisible != null) {
                    // read model.MTogoOneKeyLoginVisible.get()
                    modelMTogoOneKeyLoginVisibleInt = ViewDataBinding.safeUnbox(modelMTogoOneKeyLoginVisible.get());
                }
        }
        // 0xd0 is 0x80 | 0x40 | 0x10, the same set of triggers that later selects setText on
        // editPhone.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (model != null) {
                    // read model.userPhone
                    modelUserPhone = model.getUserPhone();
                }
                updateRegistration(4, modelUserPhone);


                if (modelUserPhone != null) {
                    // read model.userPhone.get()
                    userPhoneGet = modelUserPhone.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                if (model != null) {
                    // read model.LRegisterSwitchEvent
                    modelLRegisterSwitchEvent = model.getLRegisterSwitchEvent();
                }
                updateRegistration(5, modelLRegisterSwitchEvent);


                // A null ObservableBoolean leaves the flag false, so getMsgCode is disabled when
                // the model or its field is missing.
                if (modelLRegisterSwitchEvent != null) {
                    // read model.LRegisterSwitchEvent.get()
                    modelLRegisterSwitchEventBoolean = modelLRegisterSwitchEvent.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // TextViewBindingAdapter.setText skips the view when the text already matches, so
            // echoing back text the user just typed through the inverse listener does not reset
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, userPhoneGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Applied only for bits 0x40 and 0x80, because phoneTextChange is read directly from
            // the model and has no change bit of its own.
            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.editPhone, modelPhoneTextChange);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on full invalidation. They read mModel when fired, so
            // they keep working after setModel without being attached again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            this.getMsgCode.setOnClickListener(mCallback72);
            this.mboundView1.setOnClickListener(mCallback70);
            this.mboundView3.setOnClickListener(mCallback71);
            this.mboundView6.setOnClickListener(mCallback73);
            this.mboundView7.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.getMsgCode.setEnabled(modelLRegisterSwitchEventBoolean);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            com.calrevex.one.basesdk.binding.text.ViewAdapter.setTextColor(this.getMsgCode, modelBtnColorInt);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Receives the raw int from the model, so the field must hold a View visibility
            // constant.
            this.mboundView3.setVisibility(modelClearPhoneVisibilityInt);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView5.setVisibility(modelMAutoRegisterVisibleInt);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView6.setVisibility(modelMTogoOneKeyLoginVisibleInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calrevex.one.player.ui.user.RegisterLoginModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The source ids match those given to the listeners in the constructor: 1 back, 2 clear
        // phone, 3 send code, 4 one-key login, 5 login account. An unknown id does nothing, and
        // each case checks for null again so a click with no model is ignored.
        switch(sourceId) {
            case 5: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.toLoginAccount();
                }
                break;
            }
            case 3: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.toSendCode(7);
                }
                break;
            }
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onBack();
                }
                break;
            }
            case 4: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.toOneKeyLoginAccount();
                }
                break;
            }
            case 2: {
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
        flag 1 (0x2L): model.MAutoRegisterVisible
        flag 2 (0x4L): model.btnColor
        flag 3 (0x8L): model.MTogoOneKeyLoginVisible
        flag 4 (0x10L): model.userPhone
        flag 5 (0x20L): model.LRegisterSwitchEvent
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
