/*
 * Binds a password-login screen to a PasswordLoginModel in both directions: model observables
 * drive the phone and password text, two icon visibilities, and one text view's enabled state and
 * text color, while typed text flows back into the model. Six click targets route through one
 * callback method, keyed by source id, to model actions. Every model change, observable change or
 * full invalidation sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose masks overlap them. Bits 0x1–0x20 are the
 * six observed fields in local-field order, 0x40 is the model itself, and 0x80 is a full
 * invalidation.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.player.gamestation.R;

/**
 * Serves as its own click listener target, so each OnClickListener wrapper built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentPasswordLoginBindingImpl extends FragmentPasswordLoginBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views not reachable by binding tags are looked up by id: protocol lands in slot 9 and
        // privacy_policy in slot 10 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.protocol, 9);
        sViewsWithIds.put(R.id.privacy_policy, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Clicking this view clears the phone field (source id 2), and its visibility follows
     * model.clearPhoneVisibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Clicking this view clears the password field (source id 3), and its visibility follows
     * model.clearPasswordVisibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Login target (source id 4): enabled from LSwitchEvent, text color from loginBtnTextColor.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback95;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher attached during the 0x80 pass, on every edit. A null model or
        // null userPhone field silently drops the edit. Setting the field fires
        // onChangeModelUserPhone, which marks 0x10 and schedules a rebind. That rebind calls
        // TextViewBindingAdapter.setText with text equal to what is already shown, and that
        // adapter returns without touching the view, so typing does not loop.
        @Override
        public void onChange() {
            // writes the edited phone text back into model.userPhone
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            com.calrevex.one.player.ui.user.PasswordLoginModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelUserPhone = model.getUserPhone();
                if (modelUserPhone != null) {
                    modelUserPhone.set(textValue);
                }
            }
        }
    };
    /**
     * Same round trip as the phone listener, through userPassword and dirty bit 0x20, with editPwd
     * as the source and target.
     */
    private androidx.databinding.InverseBindingListener editPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited password text back into model.userPassword
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPwd);
            com.calrevex.one.player.ui.user.PasswordLoginModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelUserPassword = model.getUserPassword();
                if (modelUserPassword != null) {
                    modelUserPassword.set(textValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an 11-slot array: slots 0–8 come from tagged views
     * and slots 9–10 from sViewsWithIds.
     */
    public FragmentPasswordLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching cases 0–5 in onFieldChange and
        // the registration indices in executeBindings. Slots 2, 4, 10 and 9 become the
        // superclass's named views.
        super(bindingComponent, root, 6
            , (com.calrevex.one.basesdk.view.PhoneEditText) bindings[2]
            , (com.calrevex.one.player.view.PasswordEditText) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each tag after mapping keeps the binding tags from staying on the live views.
        this.editPhone.setTag(null);
        this.editPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 6);
        // Source ids are assigned in view order 1–6 (mboundView1 through mboundView8), while the
        // numeric suffixes run 95–100. Match on the id passed here, not on the field name.
        mCallback99 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 5);
        mCallback96 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 4);
        mCallback97 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 3);
        mCallback95 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are built, because the first binding pass is the 0x80 pass
        // that attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x80 alone. That is
                // enough for a full refresh, because every section mask in executeBindings
                // includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x80 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (the model) is accepted. Any other id leaves the binding unchanged
        // and reports false to the caller.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.user.PasswordLoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.user.PasswordLoginModel Model) {
        // The field is written outside the lock and bit 0x40 inside it. notifyPropertyChanged(1)
        // tells anyone observing this binding's @Bindable model, and the rebind then re-reads
        // every model-derived value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Each case maps to one dirty bit:
        // 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10, 5→0x20. Unknown ids return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelClearPhoneVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelLoginBtnTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelClearPasswordVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelLSwitchEvent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelUserPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelClearPhoneVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelClearPhoneVisibility, int fieldId) {
        // fieldId 0 is what an ObservableField or ObservableBoolean reports when its value is set.
        // Any other id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoginBtnTextColor(androidx.databinding.ObservableField<java.lang.Integer> ModelLoginBtnTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClearPasswordVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelClearPasswordVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLSwitchEvent(androidx.databinding.ObservableBoolean ModelLSwitchEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ModelUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserPassword(androidx.databinding.ObservableField<java.lang.String> ModelUserPassword, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelClearPhoneVisibilityGet = 0;
        int modelLoginBtnTextColorGet = 0;
        com.calrevex.one.player.ui.user.PasswordLoginModel model = mModel;
        java.lang.String modelUserPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelLoginBtnTextColor = null;
        int modelClearPasswordVisibilityGet = 0;
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener modelPhoneTextChangeViewAdapterOnTextChangeListenerModelPasswordTextChange = null;
        androidx.databinding.ObservableBoolean modelLSwitchEvent = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelClearPasswordVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelClearPhoneVisibility = null;
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener modelPasswordTextChange = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserPhone = null;
        boolean modelLSwitchEventGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelUserPassword = null;
        java.lang.String modelUserPhoneGet = null;

        // Outer guard over all eight bits. Values left at their defaults are only written to views
        // whose masks also match below.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one field bit plus 0x40 and 0x80. For example, a typed phone change
            // sets only 0x10: 0x10 & 0xc1 is 0, so this block is skipped and only the 0xd0 blocks
            // run.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (model != null) {
                            // read model.clearPhoneVisibility
                            modelClearPhoneVisibility = model.getClearPhoneVisibility();
                        }
                        // Registration runs even when the field is null. After a model swap, the
                        // binding stops listening to the old model's observable and starts
                        // listening to the new one.
                        updateRegistration(0, modelClearPhoneVisibility);


                        if (modelClearPhoneVisibility != null) {
                            // read model.clearPhoneVisibility.get()
                            modelClearPhoneVisibilityGet = ViewDataBinding.safeUnbox(modelClearPhoneVisibility.get());
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (model != null) {
                            // read model.loginBtnTextColor
                            modelLoginBtnTextColor = model.getLoginBtnTextColor();
                        }
                        updateRegistration(1, modelLoginBtnTextColor);


                        if (modelLoginBtnTextColor != null) {
                            // read model.loginBtnTextColor.get()
                            modelLoginBtnTextColorGet = ViewDataBinding.safeUnbox(modelLoginBtnTextColor.get());
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (model != null) {
                            // read model.clearPasswordVisibility
                            modelClearPasswordVisibility = model.getClearPasswordVisibility();
                        }
                        updateRegistration(2, modelClearPasswordVisibility);


                        if (modelClearPasswordVisibility != null) {
                            // read model.clearPasswordVisibility.get()
                            modelClearPasswordVisibilityGet = ViewDataBinding.safeUnbox(modelClearPasswordVisibility.get());
                        }
            }
            // These listeners are plain fields, not observables, so nothing is registered. They
            // are re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                        if (model != null) {
                            // read model.phoneTextChange
                            modelPhoneTextChangeViewAdapterOnTextChangeListenerModelPasswordTextChange = model.phoneTextChange;
                            // read model.passwordTextChange
                            modelPasswordTextChange = model.passwordTextChange;
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (model != null) {
                            // read model.LSwitchEvent
                            modelLSwitchEvent = model.getLSwitchEvent();
                        }
                        updateRegistration(3, modelLSwitchEvent);


                        // If the model or its LSwitchEvent is null, the value stays false, and the
                        // login view is disabled below.
                        if (modelLSwitchEvent != null) {
                            // read model.LSwitchEvent.get()
                            modelLSwitchEventGet = modelLSwitchEvent.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (model != null) {
                            // read model.userPhone
                            modelUserPhone = model.getUserPhone();
                        }
                        updateRegistration(4, modelUserPhone);


                        if (modelUserPhone != null) {
                            // read model.userPhone.get()
                            modelUserPhoneGet = modelUserPhone.get();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (model != null) {
                            // read model.userPassword
                            modelUserPassword = model.getUserPassword();
                        }
                        updateRegistration(5, modelUserPassword);


                        // Without a model, null is pushed into editPwd on the next matching pass.
                        if (modelUserPassword != null) {
                            // read model.userPassword.get()
                            modelUserPasswordGet = modelUserPassword.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, modelUserPhoneGet);
        }
        // A null model hands null listeners to the edit-text adapter for both fields.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.editPhone, modelPhoneTextChangeViewAdapterOnTextChangeListenerModelPasswordTextChange);
            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.editPwd, modelPasswordTextChange);
        }
        // Runs only on full invalidation (constructor or invalidateAll), so the text watchers and
        // click listeners are attached once, not on every field change.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPwdandroidTextAttrChanged);
            // View-to-action wiring: 1→onBack, 2→clearPhoneEditTextContent,
            // 3→clearPasswordEditTextContent, 4→onLogin, 5→toPhoneLogin, 6→toRetrievePwd.
            this.mboundView1.setOnClickListener(mCallback95);
            this.mboundView3.setOnClickListener(mCallback96);
            this.mboundView5.setOnClickListener(mCallback97);
            this.mboundView6.setOnClickListener(mCallback98);
            this.mboundView7.setOnClickListener(mCallback99);
            this.mboundView8.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPwd, modelUserPasswordGet);
        }
        // Values are passed straight to View.setVisibility, so the model must hold VISIBLE,
        // INVISIBLE or GONE.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(modelClearPhoneVisibilityGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(modelClearPasswordVisibilityGet);
        }
        // While disabled, taps on this view do not produce clicks, so source id 4 (onLogin) is not
        // dispatched from it.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            this.mboundView6.setEnabled(modelLSwitchEventGet);
        }
        // Runs only when loginBtnTextColor, the model or everything changed. Enabling and coloring
        // are independent passes.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            com.calrevex.one.basesdk.binding.text.ViewAdapter.setTextColor(this.mboundView6, modelLoginBtnTextColorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mModel into a local once, so a setModel(null) on another thread
        // between the null check and the call cannot cause a null dereference. With no model,
        // clicks do nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            // model
            com.calrevex.one.player.ui.user.PasswordLoginModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.onBack();
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            // model
            com.calrevex.one.player.ui.user.PasswordLoginModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.clearPhoneEditTextContent();
            }
        }
        else if (sourceId == 3) {
            // localize variables for thread safety
            // model
            com.calrevex.one.player.ui.user.PasswordLoginModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.clearPasswordEditTextContent();
            }
        }
        else if (sourceId == 4) {
            // localize variables for thread safety
            // model
            com.calrevex.one.player.ui.user.PasswordLoginModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // Reached only when mboundView6 is clicked while enabled, that is, when
                // LSwitchEvent was true at the last bind.
                model.onLogin();
            }
        }
        else if (sourceId == 5) {
            // localize variables for thread safety
            // model
            com.calrevex.one.player.ui.user.PasswordLoginModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.toPhoneLogin();
            }
        }
        else if (sourceId == 6) {
            // localize variables for thread safety
            // model
            com.calrevex.one.player.ui.user.PasswordLoginModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // Forwarded from mboundView8, the sixth click target.
                model.toRetrievePwd();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
