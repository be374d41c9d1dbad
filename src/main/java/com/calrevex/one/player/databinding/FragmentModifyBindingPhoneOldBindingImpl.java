/*
 * Binds a ModifyBindingPhoneOldModel to a layout with a read-only phone text, a code edit field, a
 * clear icon, a countdown view and a next button. Each of four observable fields sets one bit in
 * mDirtyFlags through onFieldChange. executeBindings takes and clears those bits under the lock
 * and updates only the views whose masks match. Clicks go through OnClickListener instances that
 * call _internalCallbackOnClick with a source id, and it forwards them to the model when one is
 * set.
 */
package com.calrevex.one.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.generated.callback.OnClickListener;

public class FragmentModifyBindingPhoneOldBindingImpl extends FragmentModifyBindingPhoneOldBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The status bar has no binding expression, so it is found by resource id into slot 7 and
     * passed to the parent as viewStatusBar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 gets the back click, slot 2 shows the phone text, slot 3 is the code edit field, slot
     * 4 is its clear icon, and slot 5 requests a code.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.calrevex.one.player.view.CountdownView mboundView5;
    // listeners
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;

    public FragmentModifyBindingPhoneOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 view slots, numbered 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentModifyBindingPhoneOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, are used. Slot 6 is the next button.
        super(bindingComponent, root, 4
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.calrevex.one.player.view.CountdownView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 3);
        // Source ids 1 back, 2 clear code, 3 get code and 4 unbind must match the cases in
        // _internalCallbackOnClick.
        mCallback13 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        // Leaves only 0x20 set. Every mask includes it, so the first pass attaches the listeners
        // and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone already passes every test in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock lets this see bits set by onFieldChange on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1, the model, is accepted. For any other id false is returned and nothing
        // changes.
        boolean variableSet = true;
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.me.personal.ModifyBindingPhoneOldModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.personal.ModifyBindingPhoneOldModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 marks the model as replaced. Every read block tests it, so each value is
            // fetched again, or reset to null, 0 or false when the model is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order must match the updateRegistration calls: 0 phone text, 1 next enabled, 2
        // code text, 3 code clear visibility. This differs from the new-phone binding, so the ids
        // cannot be shared between them.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDoneBtnClickEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelUserCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCodeClearVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ModelUserPhone, int fieldId) {
        // Only fieldId 0, the change an ObservableField reports when set, dirties the bit. The
        // other handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDoneBtnClickEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelDoneBtnClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserCode(androidx.databinding.ObservableField<java.lang.String> ModelUserCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCodeClearVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelCodeClearVisible, int fieldId) {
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
            // Copying and zeroing in one locked step means a change during this pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> userPhone = null;
        boolean modelDoneBtnClickEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelDoneBtnClickEnable = null;
        java.lang.String userCodeGet = null;
        com.calrevex.one.player.ui.me.personal.ModifyBindingPhoneOldModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> userCode = null;
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener modelCodeEditChange = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelCodeClearVisible = null;
        int modelCodeClearVisibleGet = 0;

        // Bits: 0x1 phone text, 0x2 next enabled, 0x4 code text, 0x8 code clear visibility, 0x10
        // model, 0x20 full invalidate, and 0x3f covers them all. For example, codeClearVisible.set
        // sets 0x8, which passes only the 0x38 test, so only slot 4's visibility is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.userPhone
                        userPhone = model.getUserPhone();
                    }
                    // Registers even when null, so after a model swap only the current model's
                    // field can dirty this binding.
                    updateRegistration(0, userPhone);


                    if (userPhone != null) {
                        // read model.userPhone.get()
                        userPhoneGet = userPhone.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.doneBtnClickEnable
                        modelDoneBtnClickEnable = model.getDoneBtnClickEnable();
                    }
                    updateRegistration(1, modelDoneBtnClickEnable);


                    // A null Boolean unboxes to false, so the next button stays disabled.
                    if (modelDoneBtnClickEnable != null) {
                        // read model.doneBtnClickEnable.get()
                        modelDoneBtnClickEnableGet = ViewDataBinding.safeUnbox(modelDoneBtnClickEnable.get());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.userCode
                        userCode = model.getUserCode();
                    }
                    updateRegistration(2, userCode);


                    if (userCode != null) {
                        // read model.userCode.get()
                        userCodeGet = userCode.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.codeClearVisible
                        modelCodeClearVisible = model.getCodeClearVisible();
                    }
                    updateRegistration(3, modelCodeClearVisible);


                    // A null Integer becomes 0, View.VISIBLE, so the clear icon shows when no
                    // value is set.
                    if (modelCodeClearVisible != null) {
                        // read model.codeClearVisible.get()
                        modelCodeClearVisibleGet = ViewDataBinding.safeUnbox(modelCodeClearVisible.get());
                    }
            }
            // codeEditChange is a plain getter, so it is read again only on a model change or a
            // full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        // read model.codeEditChange
                        modelCodeEditChange = model.getCodeEditChange();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnNext.setEnabled(modelDoneBtnClickEnableGet);
        }
        // The listeners read mModel at click time and are attached only once, on a full
        // invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnNext.setOnClickListener(mCallback13);
            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
            this.mboundView5.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The phone text sits in a TextView with no change listener, so it only mirrors the
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userPhoneGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userCodeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Only the code field gets a text-change listener.
            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.mboundView3, modelCodeEditChange);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView4.setVisibility(modelCodeClearVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.calrevex.one.player.ui.me.personal.ModifyBindingPhoneOldModel model = mModel;



        // The model is read into a local once, so the null check and the call see the same object.
        // A click with no model does nothing.
        switch(sourceId) {
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.getCode(callbackArg_0);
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
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // The next button's click, source id 4, calls unBindPhone.
                    model.unBindPhone();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clearCodeEditTextContent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
