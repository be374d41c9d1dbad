/*
 * Binds a ModifyBindingPhoneNewModel to a layout that has two edit fields, two clear icons, a
 * countdown view and a done button, and sends their clicks back to the model. Each observable
 * field on the model is registered under a slot number. When one of those fields changes,
 * onFieldChange sets a single bit in mDirtyFlags. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose masks overlap them. The click listeners are
 * created once in the constructor and all lead into _internalCallbackOnClick, which picks the
 * model action by source id.
 */
package com.calrevex.one.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.generated.callback.OnClickListener;

/**
 * Acts as the Listener for every OnClickListener built in the constructor, so each click comes
 * back to _internalCallbackOnClick on this instance together with its source id.
 */
public class FragmentModifyBindingPhoneNewBindingImpl extends FragmentModifyBindingPhoneNewBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The status bar has no binding expression, so mapBindings finds it by resource id and puts it
     * in slot 8, and the constructor passes it to the parent as viewStatusBar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * How the slots are wired below: slot 1 gets the onBack click, slots 2 and 4 are the phone and
     * code edit fields, slots 3 and 5 are icons whose visibility and clicks belong to those two
     * fields, and slot 6 requests a code.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.calrevex.one.player.view.CountdownView mboundView6;
    // listeners
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback85;

    /**
     * Asks mapBindings for 9 view slots, numbered 0 to 8, from the inflated root, then passes the
     * filled array to the private constructor.
     */
    public FragmentModifyBindingPhoneNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentModifyBindingPhoneNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable-field slots, 0 to 4, that updateRegistration and
        // onFieldChange use. Slot 7 is the done button and slot 8 is the status bar.
        super(bindingComponent, root, 5
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        this.btnDone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.calrevex.one.player.view.CountdownView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 4);
        // Source ids 1 to 5 mean back, clear phone, clear code, get code and done. These numbers
        // must match the cases in _internalCallbackOnClick, and the numbers in the field names
        // play no part in that pairing.
        mCallback86 = new OnClickListener(this, 3);
        mCallback84 = new OnClickListener(this, 1);
        mCallback88 = new OnClickListener(this, 5);
        mCallback85 = new OnClickListener(this, 2);
        // Leaves only the 0x40 bit set. Every mask in executeBindings includes 0x40, so the first
        // pass attaches the click listeners and reads and applies every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of ORing them, because 0x40 alone already passes every
                // test in executeBindings and earlier bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work to do. Reading under the lock lets
        // this see bits set by onFieldChange on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the model, is accepted. For any other id nothing changes and false
        // is returned, telling the caller the variable is not part of this layout.
        boolean variableSet = true;
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.me.personal.ModifyBindingPhoneNewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.personal.ModifyBindingPhoneNewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 marks the model itself as replaced. Every read block in executeBindings
            // tests it, so all five fields and both text-change listeners are read again from the
            // new model, or fall back to null, 0 or false if the model is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCodeClearVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelPhoneClearVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelDoneBtnClickEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelUserCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCodeClearVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelCodeClearVisible, int fieldId) {
        // Only fieldId 0 sets the bit; 0 is the whole-value change an ObservableField reports when
        // it is set. Any other id returns false and triggers no rebind. The four handlers below
        // follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneClearVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelPhoneClearVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ModelUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDoneBtnClickEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelDoneBtnClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserCode(androidx.databinding.ObservableField<java.lang.String> ModelUserCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass then sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelCodeClearVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelCodeClearVisible = null;
        com.calrevex.one.player.ui.me.personal.ModifyBindingPhoneNewModel model = mModel;
        java.lang.String userPhoneGet = null;
        int modelPhoneClearVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelPhoneClearVisible = null;
        java.lang.String userCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelDoneBtnClickEnable = null;
        boolean modelDoneBtnClickEnableGet = false;
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener modelPhoneEditChange = null;
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener modelCodeEditChange = null;
        androidx.databinding.ObservableField<java.lang.String> userPhone = null;
        androidx.databinding.ObservableField<java.lang.String> userCode = null;

        // Bits: 0x1 code clear visibility, 0x2 phone clear visibility, 0x4 phone text, 0x8 done
        // enabled, 0x10 code text, 0x20 model, 0x40 full invalidate, and 0x7f covers them all. For
        // example, userPhone.set sets 0x4, which passes the 0x64 test but fails 0x61, 0x62, 0x60,
        // 0x68 and 0x70, so only the phone field's text is written again.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.codeClearVisible
                        modelCodeClearVisible = model.getCodeClearVisible();
                    }
                    // Registers even when the field is null, so after a model swap the listener
                    // follows the current model's field and the old model's field no longer
                    // dirties this binding.
                    updateRegistration(0, modelCodeClearVisible);


                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE. So a missing
                    // model or an unset value leaves the matching clear icon shown.
                    if (modelCodeClearVisible != null) {
                        // read model.codeClearVisible.get()
                        modelCodeClearVisibleGet = ViewDataBinding.safeUnbox(modelCodeClearVisible.get());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.phoneClearVisible
                        modelPhoneClearVisible = model.getPhoneClearVisible();
                    }
                    updateRegistration(1, modelPhoneClearVisible);


                    if (modelPhoneClearVisible != null) {
                        // read model.phoneClearVisible.get()
                        modelPhoneClearVisibleGet = ViewDataBinding.safeUnbox(modelPhoneClearVisible.get());
                    }
            }
            // The two text-change listeners are plain getters, not observables. They are read
            // again only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (model != null) {
                        // read model.phoneEditChange
                        modelPhoneEditChange = model.getPhoneEditChange();
                        // read model.codeEditChange
                        modelCodeEditChange = model.getCodeEditChange();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.userPhone
                        userPhone = model.getUserPhone();
                    }
                    updateRegistration(2, userPhone);


                    if (userPhone != null) {
                        // read model.userPhone.get()
                        userPhoneGet = userPhone.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.doneBtnClickEnable
                        modelDoneBtnClickEnable = model.getDoneBtnClickEnable();
                    }
                    updateRegistration(3, modelDoneBtnClickEnable);


                    // A null Boolean unboxes to false, so the done button stays disabled until the
                    // model sets this field.
                    if (modelDoneBtnClickEnable != null) {
                        // read model.doneBtnClickEnable.get()
                        modelDoneBtnClickEnableGet = ViewDataBinding.safeUnbox(modelDoneBtnClickEnable.get());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.userCode
                        userCode = model.getUserCode();
                    }
                    updateRegistration(4, userCode);


                    if (userCode != null) {
                        // read model.userCode.get()
                        userCodeGet = userCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            this.btnDone.setEnabled(modelDoneBtnClickEnableGet);
        }
        // The listeners read mModel at click time, so they never need to be swapped. They are
        // attached only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnDone.setOnClickListener(mCallback88);
            this.mboundView1.setOnClickListener(mCallback84);
            this.mboundView3.setOnClickListener(mCallback85);
            this.mboundView5.setOnClickListener(mCallback86);
            this.mboundView6.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the field already shows the same
            // text. An edit the user just made is therefore not written back over itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userPhoneGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Hands the model's listeners to the two edit fields. When the model is null, null is
            // passed here as well.
            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.mboundView2, modelPhoneEditChange);
            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.mboundView4, modelCodeEditChange);
        }
        // Visibility goes from the model's Integer straight to setVisibility: the phone clear
        // value drives slot 3 and the code clear value drives slot 5.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView3.setVisibility(modelPhoneClearVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userCodeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView5.setVisibility(modelCodeClearVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.calrevex.one.player.ui.me.personal.ModifyBindingPhoneNewModel model = mModel;



        // mModel is read once into a local before the switch, so a concurrent setModel cannot swap
        // it between the null check and the call. With no model, every click is ignored.
        switch(sourceId) {
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Only the get-code action receives the clicked view, the countdown view in
                    // slot 6. The other actions take no argument.
                    model.getCode(callbackArg_0);
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clearCodeEditTextContent();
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
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bindNewPhone();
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
