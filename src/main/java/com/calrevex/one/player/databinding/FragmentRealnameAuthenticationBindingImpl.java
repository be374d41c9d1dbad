/*
 * Binds a real-name verification form to a RealNameAuthenticationModel. The form has four text
 * fields (real name, ID card, phone and code), each with a clear icon, plus a countdown view that
 * requests a code, a back icon and a submit button. Nine ObservableFields of the model are
 * registered in local field slots 0 to 8: when one changes, onFieldChange sets its bit in
 * mDirtyFlags, setModel sets bit 9 and invalidateAll sets bit 10. The scheduled rebind runs
 * executeBindings, which takes and clears the flags under the object lock, reads only the model
 * values whose masks match and pushes them into the views. Clicks go through one OnClickListener
 * wrapper per clickable view, and each wrapper carries a source id that _internalCallbackOnClick
 * sends to a model action.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;

/**
 * Implements the click Listener interface so that all seven OnClickListener wrappers built in the
 * constructor call back into _internalCallbackOnClick, each with its own source id.
 */
public class FragmentRealnameAuthenticationBindingImpl extends FragmentRealnameAuthenticationBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the status bar's view id to slot 12 of the bindings array, so mapBindings places that
     * view there and the base class receives it. sIncludes stays null because no included layouts
     * are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Countdown view whose click goes through source id 6, which calls Model.getCode with this
     * view as the argument.
     */
    @NonNull
    private final com.calrevex.one.player.view.CountdownView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Text fields 2, 4, 6 and 8 hold the real name, ID card, phone and code. The ImageView right
     * after each (3, 5, 7, 9) is that field's clear icon, shown or hidden by the matching model
     * visibility field.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each listener field is a wrapper created once in the constructor and attached once, on the
     * all-flag pass of executeBindings. The number in the name is not the source id: mCallback50
     * carries id 1 and mCallback56 carries id 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * Asks mapBindings to collect 13 views (slots 0 to 12) from the inflated root using
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public FragmentRealnameAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRealnameAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the local field count, one slot for each ObservableField the model exposes,
        // and passes slot 12, the status bar view, to the base class.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is taken from the array, because
        // mapBindings has already used it to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.calrevex.one.player.view.CountdownView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 6);
        // Source ids 1 to 7 select the case in _internalCallbackOnClick. The field each wrapper is
        // stored in decides which view it gets attached to.
        mCallback52 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 3);
        mCallback50 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        mCallback56 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 7);
        mCallback54 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 5);
        mCallback53 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 4);
        mCallback51 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first bind, so listeners, texts and
        // visibilities are applied even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 10 alone stands for everything, because every mask
                // tested in executeBindings includes 0x400, so older bits are redundant. This also
                // replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the model bit or the all bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model, the same id setModel passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.me.personal.RealNameAuthenticationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calrevex.one.player.ui.me.personal.RealNameAuthenticationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 9 is part of every per-field mask (0x601 to 0x700) and of 0x600. The next bind
            // therefore re-reads every model field, re-registers all nine observables to the new
            // model and rebinds the four text listeners, but does not reattach click listeners.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable id 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: slot 3, for
        // instance, is the model's userCode field and maps to dirty bit 0x8. Unknown slots return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelClearIdCardVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelClearPhoneVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelUserCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelClearCodeVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelUserRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelClearRealNameVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelDoneBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelUserIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelClearIdCardVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelClearIdCardVisible, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its value is set, marks the field
        // dirty, and returning true lets the base class schedule a rebind. The other eight
        // handlers follow the same pattern, each with its own bit.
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
    private boolean onChangeModelClearPhoneVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelClearPhoneVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserCode(androidx.databinding.ObservableField<java.lang.String> ModelUserCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClearCodeVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelClearCodeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserRealName(androidx.databinding.ObservableField<java.lang.String> ModelUserRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClearRealNameVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelClearRealNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDoneBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelDoneBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserIdCard(androidx.databinding.ObservableField<java.lang.String> ModelUserIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags inside the lock, so changes arriving during this bind
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelClearIdCardVisibleGet = 0;
        java.lang.String realNameAuthenticationModelUserPhoneGet = null;
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener userRealNameEditChange = null;
        // The model is read once into a local, so every value read in this pass comes from the
        // same model object.
        com.calrevex.one.player.ui.me.personal.RealNameAuthenticationModel Model = mModel;
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener userPhoneEditChange = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelDoneBtnEnable = null;
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener userCodeEditChange = null;
        androidx.databinding.ObservableField<java.lang.String> ModelUserPhone = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelClearCodeVisible = null;
        int modelClearRealNameVisibleInt8 = 0;
        androidx.databinding.ObservableField<java.lang.String> ModelUserCode = null;
        int modelClearCodeVisibleInt14 = 0;
        androidx.databinding.ObservableField<java.lang.String> ModelUserRealName = null;
        java.lang.String realNameAuthenticationModelUserCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelClearIdCardVisible = null;
        int modelClearPhoneVisibleInt5 = 0;
        java.lang.String realNameAuthenticationModelUserIdCardGet = null;
        boolean realNameAuthenticationModelDoneBtnEnableGet = false;
        java.lang.String realNameAuthenticationModelUserRealNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelUserIdCard = null;
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener userIdCardEditChange = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelClearRealNameVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelClearPhoneVisible = null;

        // 0x7ff covers all eleven bits (0 to 10). When no bit is set, nothing is read from the
        // model and no later test passes, so no view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus the model bit 0x200 and the all bit 0x400.
            // Example: a phone change sets 0x2. Since 0x2 & 0x601 is 0 but 0x2 & 0x602 is 0x2,
            // only getUserPhone is read and only mboundView6 gets new text. With a null model the
            // observable local stays null.
            if (((dirtyFlags & 0x601L) != 0) && (Model != null)) {
                    // read model != null ? model.ClearIdCardVisible : null
                    ModelClearIdCardVisible = Model.getClearIdCardVisible();
                }
            if (((dirtyFlags & 0x602L) != 0) && (Model != null)) {
                    // read model != null ? model.userPhone : null
                    ModelUserPhone = Model.getUserPhone();
                }
            if (((dirtyFlags & 0x604L) != 0) && (Model != null)) {
                    // read model != null ? model.ClearPhoneVisible : null
                    ModelClearPhoneVisible = Model.getClearPhoneVisible();
                }
            if (((dirtyFlags & 0x608L) != 0) && (Model != null)) {
                    // read model != null ? model.userCode : null
                    ModelUserCode = Model.getUserCode();
                }
            if (((dirtyFlags & 0x610L) != 0) && (Model != null)) {
                    // read model != null ? model.ClearCodeVisible : null
                    ModelClearCodeVisible = Model.getClearCodeVisible();
                }
            if (((dirtyFlags & 0x620L) != 0) && (Model != null)) {
                    // read model != null ? model.userRealName : null
                    ModelUserRealName = Model.getUserRealName();
                }
            if (((dirtyFlags & 0x640L) != 0) && (Model != null)) {
                    // read model != null ? model.ClearRealNameVisible : null
                    ModelClearRealNameVisible = Model.getClearRealNameVisible();
                }
            if (((dirtyFlags & 0x680L) != 0) && (Model != null)) {
                    // read model != null ? model.DoneBtnEnable : null
                    ModelDoneBtnEnable = Model.getDoneBtnEnable();
                }
            if (((dirtyFlags & 0x700L) != 0) && (Model != null)) {
                    // read model != null ? model.userIdCard : null
                    ModelUserIdCard = Model.getUserIdCard();
                }

                // The four text change listeners come from the model and are not observable, so
                // they are read only when the model or everything is dirty (0x600).
                if (((dirtyFlags & 0x600L) != 0) && (Model != null)) {
                        // read model != null ? model.UserPhoneEditChange() : null
                        userPhoneEditChange = Model.getUserPhoneEditChange();
                        // read model != null ? model.UserCodeEditChange() : null
                        userCodeEditChange = Model.getUserCodeEditChange();
                        // read model != null ? model.UserRealNameEditChange() : null
                        userRealNameEditChange = Model.getUserRealNameEditChange();
                        // read model != null ? model.UserIdCardEditChange() : null
                        userIdCardEditChange = Model.getUserIdCardEditChange();
                }

                if ((dirtyFlags & 0x601L) != 0) {
                    // Re-registers slot 0 to whatever observable the current model returns, or
                    // null when there is no model, so later changes in it reach onFieldChange case
                    // 0. Slots 1 to 8 below work the same way.
                    updateRegistration(0, ModelClearIdCardVisible);
                    // safeUnbox turns a null Integer into 0, so setVisibility always gets an int.
                    // Since 0 equals View.VISIBLE, the clear icons are shown when there is no
                    // model or the value is null.
                    if (ModelClearIdCardVisible != null) {
                        // read model.ClearIdCardVisible.get()
                        modelClearIdCardVisibleGet = ViewDataBinding.safeUnbox(ModelClearIdCardVisible.get());
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    updateRegistration(1, ModelUserPhone);
                    if (ModelUserPhone != null) {
                        // read model.userPhone.get()
                        realNameAuthenticationModelUserPhoneGet = ModelUserPhone.get();
                    }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    updateRegistration(2, ModelClearPhoneVisible);
                    if (ModelClearPhoneVisible != null) {
                        // read model.ClearPhoneVisible.get()
                        modelClearPhoneVisibleInt5 = ViewDataBinding.safeUnbox(ModelClearPhoneVisible.get());
                    }
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    updateRegistration(3, ModelUserCode);
                    if (ModelUserCode != null) {
                        // read model.userCode.get()
                        realNameAuthenticationModelUserCodeGet = ModelUserCode.get();
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    updateRegistration(4, ModelClearCodeVisible);
                    if (ModelClearCodeVisible != null) {
                        // read model.ClearCodeVisible.get()
                        modelClearCodeVisibleInt14 = ViewDataBinding.safeUnbox(ModelClearCodeVisible.get());
                    }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    updateRegistration(5, ModelUserRealName);
                    if (ModelUserRealName != null) {
                        // read model.userRealName.get()
                        realNameAuthenticationModelUserRealNameGet = ModelUserRealName.get();
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    updateRegistration(6, ModelClearRealNameVisible);
                    if (ModelClearRealNameVisible != null) {
                        // read model.ClearRealNameVisible.get()
                        modelClearRealNameVisibleInt8 = ViewDataBinding.safeUnbox(ModelClearRealNameVisible.get());
                    }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    updateRegistration(7, ModelDoneBtnEnable);
                    // A null Boolean unboxes to false, and with no model the default false stays,
                    // so the submit button starts disabled.
                    if (ModelDoneBtnEnable != null) {
                        // read model.DoneBtnEnable.get()
                        realNameAuthenticationModelDoneBtnEnableGet = ViewDataBinding.safeUnbox(ModelDoneBtnEnable.get());
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    updateRegistration(8, ModelUserIdCard);
                    if (ModelUserIdCard != null) {
                        // read model.userIdCard.get()
                        realNameAuthenticationModelUserIdCardGet = ModelUserIdCard.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Click listeners are attached only on the all pass, at construction or after
            // invalidateAll. They need no rebind on setModel because each handler reads mModel at
            // click time.
            this.mboundView1.setOnClickListener(mCallback50);
            this.mboundView10.setOnClickListener(mCallback55);
            this.mboundView11.setOnClickListener(mCallback56);
            this.mboundView3.setOnClickListener(mCallback51);
            this.mboundView5.setOnClickListener(mCallback52);
            this.mboundView7.setOnClickListener(mCallback53);
            this.mboundView9.setOnClickListener(mCallback54);
        }
        // The submit button is mboundView11. Its enabled state follows DoneBtnEnable, while its
        // clicks reach onConfirmSubmit through source id 7.
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView11.setEnabled(realNameAuthenticationModelDoneBtnEnableGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Real name text goes into field 2. The ID card, phone and code below go into fields
            // 4, 6 and 8, each only when its own bit, the model bit or the all bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, realNameAuthenticationModelUserRealNameGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Attaches each field's text change listener through the shared ViewAdapter. All four
            // are null when there is no model.
            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.mboundView2, userRealNameEditChange);
            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.mboundView4, userIdCardEditChange);
            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.mboundView6, userPhoneEditChange);
            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.mboundView8, userCodeEditChange);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Icon 3 clears the real name field, so its visibility follows ClearRealNameVisible.
            // Icons 5, 7 and 9 below follow the ID card, phone and code flags the same way.
            this.mboundView3.setVisibility(modelClearRealNameVisibleInt8);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, realNameAuthenticationModelUserIdCardGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView5.setVisibility(modelClearIdCardVisibleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, realNameAuthenticationModelUserPhoneGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView7.setVisibility(modelClearPhoneVisibleInt5);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, realNameAuthenticationModelUserCodeGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView9.setVisibility(modelClearCodeVisibleInt14);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean ModelJavaLangObjectNull = false;
        // Model
        com.calrevex.one.player.ui.me.personal.RealNameAuthenticationModel Model = mModel;



        // A click with no model set does nothing. The null test runs on the local copy, so a model
        // cleared between the test and the call cannot cause a null dereference.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {




            // Source id 1, from the ImageView mboundView1.
            Model.onBack();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean modelJavaLangObjectNull = false;
        // Model
        com.calrevex.one.player.ui.me.personal.RealNameAuthenticationModel Model = mModel;



        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {




            // Source id 2, from the clear icon mboundView3 next to the real name field.
            Model.clearRealName();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean modelJavaLangObjectNull = false;
        // Model
        com.calrevex.one.player.ui.me.personal.RealNameAuthenticationModel Model = mModel;



        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {




            // Source id 3, from the clear icon mboundView5 next to the ID card field.
            Model.clearIdCard();
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean modelJavaLangObjectNull = false;
        // Model
        com.calrevex.one.player.ui.me.personal.RealNameAuthenticationModel Model = mModel;



        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {




            // Source id 4, from the clear icon mboundView7 next to the phone field.
            Model.clearPhone();
        }
    }
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean modelJavaLangObjectNull = false;
        // Model
        com.calrevex.one.player.ui.me.personal.RealNameAuthenticationModel Model = mModel;



        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {




            // Source id 5, from the clear icon mboundView9 next to the code field.
            Model.clearCode();
        }
    }
    private void _internalCallbackOnClick5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean ModelJavaLangObjectNull = false;
        // Model
        com.calrevex.one.player.ui.me.personal.RealNameAuthenticationModel Model = mModel;



        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {




            // Unlike the other actions, getCode receives the clicked view, which is the
            // CountdownView mboundView10.
            Model.getCode(callbackArg_0);
        }
    }
    private void _internalCallbackOnClick6(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean modelJavaLangObjectNull = false;
        // Model
        com.calrevex.one.player.ui.me.personal.RealNameAuthenticationModel Model = mModel;



        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {




            // Source id 7, from the TextView mboundView11, whose enabled state follows
            // DoneBtnEnable.
            Model.onConfirmSubmit();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 7 map in order to back, clear real name, clear ID card, clear phone,
        // clear code, get code and submit. Any other id matches no case and is ignored.
        switch(sourceId) {
        case 1: {
            _internalCallbackOnClick0(sourceId, callbackArg_0);
            break;
        }
        case 2: {
            _internalCallbackOnClick1(sourceId, callbackArg_0);
            break;
        }
        case 3: {
            _internalCallbackOnClick2(sourceId, callbackArg_0);
            break;
        }
        case 4: {
            _internalCallbackOnClick3(sourceId, callbackArg_0);
            break;
        }
        case 5: {
            _internalCallbackOnClick4(sourceId, callbackArg_0);
            break;
        }
        case 6: {
            _internalCallbackOnClick5(sourceId, callbackArg_0);
            break;
        }
        case 7: {
            _internalCallbackOnClick6(sourceId, callbackArg_0);
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.ClearIdCardVisible
        flag 1 (0x2L): model.userPhone
        flag 2 (0x4L): model.ClearPhoneVisible
        flag 3 (0x8L): model.userCode
        flag 4 (0x10L): model.ClearCodeVisible
        flag 5 (0x20L): model.userRealName
        flag 6 (0x40L): model.ClearRealNameVisible
        flag 7 (0x80L): model.DoneBtnEnable
        flag 8 (0x100L): model.userIdCard
        flag 9 (0x200L): model
        flag 10 (0x400L): all
    flag mapping end*/
}
