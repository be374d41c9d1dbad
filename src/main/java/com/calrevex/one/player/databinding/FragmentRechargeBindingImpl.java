/*
 * Binds the recharge screen's views to a MyAccountModel and pushes its two balance strings and
 * text-change listener into them. Changes are tracked as bits in mDirtyFlags: 0x1 for the
 * gift-balance field, 0x2 for the balance field, 0x4 for a new model and 0x8 for a full refresh.
 * setModel, the field-change callbacks and invalidateAll only set bits and request a rebind.
 * executeBindings later clears the bits and updates only the views whose bits were set. Clicks on
 * the two bound views come back through _internalCallbackOnClick with source id 1 or 2 and are
 * forwarded to the model.
 */
package com.calrevex.one.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.generated.callback.OnClickListener;

public class FragmentRechargeBindingImpl extends FragmentRechargeBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to their slots in the bindings array; slots 0 to 5 are the tagged views,
     * and 6 to 13 are filled through these ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_status_bar, 6);
        sViewsWithIds.put(R.id.rl_title_bar, 7);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 8);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_recharge_money, 9);
        sViewsWithIds.put(com.player.gamestation.R.id.rg_pay_way, 10);
        sViewsWithIds.put(com.player.gamestation.R.id.rb_ali_pay, 11);
        sViewsWithIds.put(com.player.gamestation.R.id.rb_wechat_pay, 12);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_confirm_recharge, 13);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * Source id 2, attached to mboundView2, which leads to onAccountDetail.
     */
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Source id 1, attached to mboundView1, which leads to onBack.
     */
    private final android.view.View.OnClickListener mCallback37;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 view slots, indices 0 to 13, which covers every index that sViewsWithIds and
        // the constructor read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for mGiveBalance and slot 1 for
        // mBalance.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[5]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.editMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMyBalanceInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 2);
        mCallback37 = new OnClickListener(this, 1);
        // Sets only 0x8, so the first executeBindings attaches the click listeners and, through
        // the combined masks, also reads whatever model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bits 0x1 to 0x4 are dropped because 0x8 alone already
                // passes every mask that executeBindings tests.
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
            setModel((com.calrevex.one.player.ui.me.recharge.MyAccountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.recharge.MyAccountModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xc, 0xd and 0xe, so a new model re-reads both balances and
            // the edit listener, but it does not reattach the click listeners, which only 0x8
            // triggers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings; any other
        // slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMGiveBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMGiveBalance(androidx.databinding.ObservableField<java.lang.String> ModelMGiveBalance, int fieldId) {
        // Reacts only to a whole-field change (BR._all), which is how an ObservableField reports a
        // new value; any other field id returns false and sets no bit.
        if (fieldId == com.calrevex.one.player.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMBalance(androidx.databinding.ObservableField<java.lang.String> ModelMBalance, int fieldId) {
        if (fieldId == com.calrevex.one.player.BR._all) {
            synchronized(this) {
                    // Example: when mBalance changes, only bit 0x2 is set, so the next pass runs
                    // only the 0xe blocks and rewrites mboundView3's text; tvMyBalanceInfo and
                    // editMoney are left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // while views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMGiveBalanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMGiveBalance = null;
        androidx.databinding.ObservableField<java.lang.String> modelMBalance = null;
        java.lang.String modelMBalanceGet = null;
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener modelMEditMoneyChange = null;
        com.calrevex.one.player.ui.me.recharge.MyAccountModel Model = mModel;

        // 0xf is the union of all four bits; if none is set, no model value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (Model != null) {
                        // read Model.mGiveBalance
                        modelMGiveBalance = Model.getMGiveBalance();
                    }
                    // Runs even when the field is null, so slot 0 always follows the field of the
                    // current model; later changes to it arrive in onFieldChange with localFieldId
                    // 0.
                    updateRegistration(0, modelMGiveBalance);


                    if (modelMGiveBalance != null) {
                        // read Model.mGiveBalance.get()
                        modelMGiveBalanceGet = modelMGiveBalance.get();
                    }
            }
            // The edit listener is not observable, so it is re-read only for a new model (0x4) or
            // a full refresh (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (Model != null) {
                        // read Model.mEditMoneyChange
                        modelMEditMoneyChange = Model.getMEditMoneyChange();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Model != null) {
                        // read Model.mBalance
                        modelMBalance = Model.getMBalance();
                    }
                    updateRegistration(1, modelMBalance);


                    if (modelMBalance != null) {
                        // read Model.mBalance.get()
                        modelMBalanceGet = modelMBalance.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Also runs when the listener is null, for example after setModel(null), so the
            // EditText gets whatever the current model supplies.
            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.editMoney, modelMEditMoneyChange);
        }
        // Listeners are attached only on a full refresh; they never change afterwards because they
        // read mModel at the time of the click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback37);
            this.mboundView2.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or null field leaves modelMBalanceGet null, and that null is what gets
            // passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMBalanceGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyBalanceInfo, modelMGiveBalanceGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        com.calrevex.one.player.ui.me.recharge.MyAccountModel Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;



        ModelJavaLangObjectNull = (Model) != (null);
        // With no model set, a click does nothing.
        if (ModelJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    Model.onBack();
                    break;
                }
                case 2: {
                    Model.onAccountDetail();
                    break;
                }
            }
        }
    }
}
