/*
 * Concrete binding for the recharge-success screen: it keeps a bit set of dirty flags, sets bits
 * when the model or one of its three observable fields changes, and in executeBindings copies the
 * affected values into view visibility, text and click listeners. setModel marks the model bit and
 * requests a rebind; onFieldChange, called when a registered ObservableField fires, marks that
 * field's bit; executeBindings reads and clears the flags under the lock, then re-reads only what
 * the bits select. Click listeners are attached on the full-invalidation pass and dispatch by
 * source id to the model's gotoWelfarePayments or onBack.
 */
package com.calrevex.one.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;

public class FragmentGameCoinRechargeSuccessBindingImpl extends FragmentGameCoinRechargeSuccessBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no bound expression are found by id and placed at slots 6 to 8 of the
        // bindings array; slots 0 to 5 hold the views that do have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 6);
        sViewsWithIds.put(R.id.tv_get_welfare_payments, 7);
        sViewsWithIds.put(R.id.welfare_payments_tips, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    /**
     * Bit 4 (0x10) is the full-invalidation bit; starting at -1 reports pending bindings even
     * before invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public FragmentGameCoinRechargeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-slot array that the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGameCoinRechargeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable fields this binding can listen to, matching local field ids
        // 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags used to locate the bound views leaves them free for the app's own use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDone.setTag(null);
        this.tvGet.setTag(null);
        this.tvWelfarePaymentsNum.setTag(null);
        // Links the root view to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback124 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 3);
        mCallback122 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        mCallback123 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        // Only bit 0x10 is set here, but every update mask (0x19, 0x1a, 0x1c) contains it, so the
        // first pass refreshes every view and registers every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; any field bits pending are dropped, which is
                // harmless because 0x10 selects all of their work anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model; any other id returns false so the caller knows this layout
        // has no such variable.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeSuccessModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeSuccessModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 appears in all three field masks, so a new model re-reads all three fields
            // and moves listener registrations to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the model variable (the same id setVariable
        // accepts) has changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it now, so several changes before the next
        // frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the welfare layout
        // visibility, 1 the done button visibility, 2 the payments number; true means a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMWelfarePaymentsLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelMDoneBtnVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelMWelfarePaymentsNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMWelfarePaymentsLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMWelfarePaymentsLayoutVisible, int fieldId) {
        // fieldId 0 is the id ObservableField uses when its whole value is set; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMDoneBtnVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMDoneBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMWelfarePaymentsNum(androidx.databinding.ObservableField<java.lang.String> ModelMWelfarePaymentsNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMWelfarePaymentsLayoutVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelMWelfarePaymentsLayoutVisible = null;
        int modelMDoneBtnVisibleGet = 0;
        com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeSuccessModel model = mModel;
        java.lang.String modelMWelfarePaymentsNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMWelfarePaymentsNum = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMDoneBtnVisible = null;

        // 0x1f covers all five bits; field reads are skipped entirely when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: the field firing (0x1), a new model (0x8) or a full pass
            // (0x10) each re-read this value.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.mWelfarePaymentsLayoutVisible
                        modelMWelfarePaymentsLayoutVisible = model.getMWelfarePaymentsLayoutVisible();
                    }
                    // With a null model or field this drops the previous listener in slot 0;
                    // otherwise it listens to the current field so its later set calls reach
                    // onFieldChange.
                    updateRegistration(0, modelMWelfarePaymentsLayoutVisible);


                    if (modelMWelfarePaymentsLayoutVisible != null) {
                        // read model.mWelfarePaymentsLayoutVisible.get()
                        modelMWelfarePaymentsLayoutVisibleGet = ViewDataBinding.safeUnbox(modelMWelfarePaymentsLayoutVisible.get());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.mDoneBtnVisible
                        modelMDoneBtnVisible = model.getMDoneBtnVisible();
                    }
                    updateRegistration(1, modelMDoneBtnVisible);


                    if (modelMDoneBtnVisible != null) {
                        // read model.mDoneBtnVisible.get()
                        modelMDoneBtnVisibleGet = ViewDataBinding.safeUnbox(modelMDoneBtnVisible.get());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.mWelfarePaymentsNum
                        modelMWelfarePaymentsNum = model.getMWelfarePaymentsNum();
                    }
                    updateRegistration(2, modelMWelfarePaymentsNum);


                    if (modelMWelfarePaymentsNum != null) {
                        // read model.mWelfarePaymentsNum.get()
                        modelMWelfarePaymentsNumGet = modelMWelfarePaymentsNum.get();
                    }
            }
        }
        // Runs only on a full invalidation; the listeners need not change with the model because
        // the click handler reads mModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback122);
            this.tvDone.setOnClickListener(mCallback123);
            this.tvGet.setOnClickListener(mCallback124);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The stored Integer goes straight to setVisibility, so the model is expected to hold
            // a View visibility constant.
            this.mboundView3.setVisibility(modelMWelfarePaymentsLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvDone.setVisibility(modelMDoneBtnVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfarePaymentsNum, modelMWelfarePaymentsNumGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 3 is tvGet, 1 is the ImageView at slot 1, and 2 is tvDone; sources 1 and 2 both
        // lead to onBack.
        if (sourceId == 3) {
            // localize variables for thread safety
            // model
            com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeSuccessModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // Clicks arriving while no model is set do nothing.
                model.gotoWelfarePayments();
            }
        }
        else if (sourceId == 1) {
            // localize variables for thread safety
            // model
            com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeSuccessModel model = mModel;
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
            com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeSuccessModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.onBack();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.mWelfarePaymentsLayoutVisible
        flag 1 (0x2L): model.mDoneBtnVisible
        flag 2 (0x4L): model.mWelfarePaymentsNum
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
