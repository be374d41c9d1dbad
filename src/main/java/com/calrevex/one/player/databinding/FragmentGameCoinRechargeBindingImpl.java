/*
 * Binds a game-coin recharge screen's views to the observable fields of a GameCoinRechargeModel
 * using the AndroidX Data Binding base class. Each of the model's 17 observable fields is
 * registered under a local id from 0 to 16. When one of them reports a change, onFieldChange sets
 * that field's bit in mDirtyFlags and the base class schedules a rebind. executeBindings then
 * takes a snapshot of the bits and clears them, re-reads only the fields whose bits are set, and
 * pushes their values into text, visibility, enabled state, image loading and the pay edit box.
 * setModel sets a shared model bit, invalidateAll sets an extra bit, and every update mask
 * includes both, so either one refreshes all model-driven views; the back click calls the model's
 * onBack.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.one.player.R;

/**
 * Also serves as the click listener for the single view callback; _internalCallbackOnClick
 * receives the source id given to mCallback107 and acts on the current model.
 */
public class  FragmentGameCoinRechargeBindingImpl extends FragmentGameCoinRechargeBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings gets a null include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slots in the bindings array; the
     * tagged bound views use slots 0 to 17, and this table fills slots 18 to 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class and shared by every instance, so it must stay unchanged after this
        // static block.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id view_status_bar is stored at bindings[18] and is later
        // passed to the superclass as the last View argument.
        sViewsWithIds.put(R.id.view_status_bar, 18);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 19);
        sViewsWithIds.put(R.id.ll_discount, 20);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_old_discount, 21);
        sViewsWithIds.put(R.id.tv_first_continue, 22);
        sViewsWithIds.put(R.id.view_line1, 23);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_recharge_game_coin, 24);
        sViewsWithIds.put(com.player.gamestation.R.id.fl_edit, 25);
        sViewsWithIds.put(R.id.tv_recharge_introduce, 26);
        sViewsWithIds.put(R.id.view_line2, 27);
        sViewsWithIds.put(R.id.tv_game_coin_recharge_introduce, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback107;

    /**
     * Public entry used when inflating or binding an existing root: it collects the layout's views
     * into an array and hands them to the private constructor.
     */
    public FragmentGameCoinRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, one slot for each index 0 to 28 used by the tags and by
        // sViewsWithIds; a layout view missing from both would not be captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the collected views, passes the ones kept by the superclass upward, keeps the rest
     * as mboundView fields, and then schedules the first full binding.
     */
    private FragmentGameCoinRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable slots, and it matches cases 0 to 16 in
        // onFieldChange and the ids passed to updateRegistration; the casts must match the real
        // view types in the layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 17
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[18]
            );
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // free for other use once binding is set up.
        this.ivGameIcon.setTag(null);
        this.ivPriceProtect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlFirstContinueDiscount.setTag(null);
        this.rlFirstContinueDiscountNotSame.setTag(null);
        this.rlLimitActDiscount.setTag(null);
        this.tvFirst.setTag(null);
        this.tvGameCoinIntroduceContent.setTag(null);
        this.tvGameName.setTag(null);
        this.tvRechargePay.setTag(null);
        // Attaches this binding to the root view so the root can later be mapped back to this
        // instance.
        setRootTag(root);
        // listeners
        mCallback107 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate bit so the first executeBindings pass reads every model field and
        // also attaches the back click listener.
        invalidateAll();
    }

    /**
     * Forces every binding to refresh on the next pass, including the one-time click listener
     * setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40000 is bit 18; every update mask in executeBindings, for example 0x60001 =
                // 0x40000 | 0x20000 | 0x1, contains it, so this single bit makes all branches run.
                mDirtyFlags = 0x40000L;
        }
        // Asks the base class to schedule executeBindings rather than running it right away.
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting for a rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even one whose field has been unregistered since it was set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic variable setter used by the Data Binding framework; the model is the only variable
     * this layout accepts.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model's variable id, the same value passed to notifyPropertyChanged in
        // setModel; a value of the wrong type makes the cast throw.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeModel) variable);
        }
        else {
            // Unknown ids are not an error and simply return false so callers can tell that
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model; a null model is accepted and leads the next pass to clear the bound text
     * and reset the other bound values to their defaults.
     */
    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeModel Model) {
        // Assigned outside the lock, so a pass already running keeps using the local copy it took
        // of the previous model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 17 marks the model itself; because every model-driven mask includes 0x20000,
            // every field is re-read and re-registered against the new model's observables.
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that the model variable (id 1) has changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes; localFieldId is the index
     * given to updateRegistration, and returning true causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the ObservableField type registered at that index, so the ids here
        // must stay in step with the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMLimitTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMPriceProtectedLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelMDiscountFirstContinueNotSameLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelMPayBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMPayEditStyle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelMGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelMContinueDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelMBtnTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeModelMDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelMDiscountFirstOrContinue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelMDiscountLimitActLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeModelMGameIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelMPayEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelMGameCoinRechargeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelMGameCoinBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelMPayBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeModelMDiscountFirstContinueSameLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Ids outside 0 to 16 are ignored and do not trigger a rebind.
        return false;
    }
    /**
     * Handles slot 0, the limit-time text shown in mboundView8.
     */
    private boolean onChangeModelMLimitTime(androidx.databinding.ObservableField<java.lang.String> MModelMLimitTime, int fieldId) {
        // fieldId 0 is the whole-object property id that an ObservableField reports when its value
        // is set; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                // OR-ing keeps bits that other changes have already set, so several changes before
                // one pass are merged into a single rebind.
                mDirtyFlags |= 0x1L;
            }
            // true tells the base class that something bound has changed.
            return true;
        }
        return false;
    }
    /**
     * Slot 1, whose bit 0x2 gates the visibility of ivPriceProtect.
     */
    private boolean onChangeModelMPriceProtectedLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> MModelMPriceProtectedLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, whose bit 0x4 gates the visibility of rlFirstContinueDiscountNotSame.
     */
    private boolean onChangeModelMDiscountFirstContinueNotSameLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> MModelMDiscountFirstContinueNotSameLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, whose bit 0x8 gates the text of tvRechargePay.
     */
    private boolean onChangeModelMPayBtnText(androidx.databinding.ObservableField<java.lang.String> MModelMPayBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, whose bit 0x10 gates the style applied to the pay EditText mboundView15.
     */
    private boolean onChangeModelMPayEditStyle(androidx.databinding.ObservableField<java.lang.Integer> MModelMPayEditStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, whose bit 0x20 gates the text of tvGameName.
     */
    private boolean onChangeModelMGameName(androidx.databinding.ObservableField<java.lang.String> MModelMGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, whose bit 0x40 gates the text of mboundView14.
     */
    private boolean onChangeModelMContinueDiscount(androidx.databinding.ObservableField<java.lang.String> MModelMContinueDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, whose bit 0x80 gates the text color of tvRechargePay.
     */
    private boolean onChangeModelMBtnTextColor(androidx.databinding.ObservableField<java.lang.Integer> MModelMBtnTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, whose bit 0x100 updates three text views at once with the same discount string.
     */
    private boolean onChangeModelMDiscount(androidx.databinding.ObservableField<java.lang.String> MModelMDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, whose bit 0x200 gates the text of tvFirst.
     */
    private boolean onChangeModelMDiscountFirstOrContinue(androidx.databinding.ObservableField<java.lang.String> MModelMDiscountFirstOrContinue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, whose bit 0x400 gates the visibility of rlLimitActDiscount.
     */
    private boolean onChangeModelMDiscountLimitActLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> MModelMDiscountLimitActLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, whose bit 0x800 triggers image loading into ivGameIcon.
     */
    private boolean onChangeModelMGameIconUrl(androidx.databinding.ObservableField<java.lang.String> MModelMGameIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, whose bit 0x1000 pushes text into the pay EditText; a change typed by the user only
     * comes back here if other code writes it into this field.
     */
    private boolean onChangeModelMPayEditText(androidx.databinding.ObservableField<java.lang.String> MModelMPayEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, whose bit 0x2000 gates the text of tvGameCoinIntroduceContent.
     */
    private boolean onChangeModelMGameCoinRechargeContent(androidx.databinding.ObservableField<java.lang.String> MModelMGameCoinRechargeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, whose bit 0x4000 gates the text of mboundView4.
     */
    private boolean onChangeModelMGameCoinBalance(androidx.databinding.ObservableField<java.lang.String> MModelMGameCoinBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, whose bit 0x8000 gates whether tvRechargePay is enabled.
     */
    private boolean onChangeModelMPayBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> MModelMPayBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, whose bit 0x10000 is tested through the mask 0x70000, which also includes the model
     * and invalidate bits.
     */
    private boolean onChangeModelMDiscountFirstContinueSameLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> MModelMDiscountFirstContinueSameLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views; each field is read and each view is written only when
     * a bit in its mask is set.
     */
    @Override
    protected void executeBindings() {
        // Works from a local snapshot so that changes arriving during this pass set fresh bits and
        // cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one synchronized block keeps a concurrent onField
            // handler from setting a bit that is then wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false; for a null model or a null field these defaults
        // are what reach the views.
        java.lang.String ModelMDiscountCharSequence = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelMPriceProtectedLayoutVisibleGetDynamicModelMPriceProtectedLayoutVisibleModelMPriceProtectedLayoutVisibleGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelMDiscountFirstContinueSameLayoutVisibleGetDynamicModelMDiscountFirstContinueSameLayoutVisibleModelMDiscountFirstContinueSameLayoutVisibleGet = 0;
        java.lang.String ModelMDiscountFirstOrContinueGetDynamicModelMDiscountFirstOrContinueModelMDiscountFirstOrContinueGet = null;
        java.lang.String ModelMLimitTimeGetDynamicModelMLimitTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMPayBtnEnableGetDynamicModelMPayBtnEnableModelMPayBtnEnableGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelMDiscountFirstContinueNotSameLayoutVisibleGetDynamicModelMDiscountFirstContinueNotSameLayoutVisibleModelMDiscountFirstContinueNotSameLayoutVisibleGet = 0;
        // Read once so that the whole pass sees a single model even if setModel runs meanwhile.
        com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeModel Model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelMDiscountLimitActLayoutVisibleGetDynamicModelMDiscountLimitActLayoutVisibleModelMDiscountLimitActLayoutVisibleGet = 0;
        java.lang.String ModelMPayEditTextGetDynamicModelMPayEditText = null;
        java.lang.String ModelMGameCoinBalanceGetDynamicModelMGameCoinBalance = null;
        java.lang.String ModelMPayBtnTextGetDynamicModelMPayBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> ModelMDiscountFirstOrContinue = null;
        java.lang.Integer ModelMDiscountFirstContinueSameLayoutVisibleGet = null;
        java.lang.String ModelMDiscountCharSequence2 = null;
        java.lang.String ModelMContinueDiscountGetDynamicModelMContinueDiscount = null;
        androidx.databinding.ObservableField<java.lang.String> ModelMGameIconUrl = null;
        androidx.databinding.ObservableField<java.lang.String> ModelMPayBtnText = null;
        java.lang.String ModelMGameCoinRechargeContentGetDynamicModelMGameCoinRechargeContent = null;
        java.lang.Integer ModelMPriceProtectedLayoutVisibleGet = null;
        java.lang.String ModelMGameNameGetDynamicModelMGameName = null;
        int ModelMBtnTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ModelMPayEditText = null;
        java.lang.String ModelMLimitTimeGet = null;
        java.lang.String ModelMGameCoinBalanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelMLimitTime = null;
        androidx.databinding.ObservableField<java.lang.String> ModelMGameName = null;
        androidx.databinding.ObservableField<java.lang.String> ModelMGameCoinRechargeContent = null;
        androidx.databinding.ObservableField<java.lang.String> ModelMGameCoinBalance = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelMPayBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelMBtnTextColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelMPayEditStyle = null;
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener ModelOnPayTextChange = null;
        java.lang.String ModelMGameIconUrlGetDynamicModelMGameIconUrl = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelMDiscountLimitActLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelMDiscountFirstContinueSameLayoutVisible = null;
        java.lang.String ModelMDiscountFirstOrContinueGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelMContinueDiscount = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelMPriceProtectedLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.String> ModelMDiscount = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelMDiscountFirstContinueNotSameLayoutVisible = null;
        java.lang.Integer ModelMDiscountFirstContinueNotSameLayoutVisibleGet = null;
        java.lang.String ModelMPayBtnTextGet = null;
        java.lang.Integer ModelMPayEditStyleGet = null;
        java.lang.Integer ModelMDiscountLimitActLayoutVisibleGet = null;
        java.lang.String ModelMPayEditTextGet = null;
        java.lang.Boolean ModelMPayBtnEnableGet = null;

        // 0x7ffff covers all 19 bits, so a pass with no bits set does no reads; writes further
        // down are still guarded by their own masks.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Entered for a limit-time change (0x1), a new model (0x20000) or invalidateAll
            // (0x40000).
            if ((dirtyFlags & 0x60001L) != 0) {

                    // With a null model the field stays null, and the registration below then
                    // drops any listener held on slot 0.
                    if (Model != null) {
                        // read Model.mLimitTime
                        ModelMLimitTime = Model.getMLimitTime();
                    }
                    // Attaches the change listener to the current observable in slot 0, replacing
                    // the one for a previous model's field, so later sets reach
                    // onChangeModelMLimitTime.
                    updateRegistration(0, ModelMLimitTime);


                    // A null observable leaves the text null, which clears mboundView8.
                    if (ModelMLimitTime != null) {
                        // read Model.mLimitTime.get()
                        ModelMLimitTimeGet = ModelMLimitTime.get();
                    }
                // Copied into the variable that is read later in the write phase, outside this
                // branch.
                ModelMLimitTimeGetDynamicModelMLimitTime = ModelMLimitTimeGet;
            }
            // Price-protect visibility: the Integer is unboxed with safeUnbox, so a null value
            // becomes 0.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (Model != null) {
                        // read Model.mPriceProtectedLayoutVisible
                        ModelMPriceProtectedLayoutVisible = Model.getMPriceProtectedLayoutVisible();
                    }
                    updateRegistration(1, ModelMPriceProtectedLayoutVisible);


                    if (ModelMPriceProtectedLayoutVisible != null) {
                        // read Model.mPriceProtectedLayoutVisible.get()
                        ModelMPriceProtectedLayoutVisibleGet = ModelMPriceProtectedLayoutVisible.get();
                    }
                // 0 is View.VISIBLE, so a missing model or value shows ivPriceProtect rather than
                // hiding it; the other visibility slots follow the same rule.
                androidxDatabindingViewDataBindingSafeUnboxModelMPriceProtectedLayoutVisibleGetDynamicModelMPriceProtectedLayoutVisibleModelMPriceProtectedLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelMPriceProtectedLayoutVisibleGet);
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (Model != null) {
                        // read Model.mDiscountFirstContinueNotSameLayoutVisible
                        ModelMDiscountFirstContinueNotSameLayoutVisible = Model.getMDiscountFirstContinueNotSameLayoutVisible();
                    }
                    updateRegistration(2, ModelMDiscountFirstContinueNotSameLayoutVisible);


                    if (ModelMDiscountFirstContinueNotSameLayoutVisible != null) {
                        // read Model.mDiscountFirstContinueNotSameLayoutVisible.get()
                        ModelMDiscountFirstContinueNotSameLayoutVisibleGet = ModelMDiscountFirstContinueNotSameLayoutVisible.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxModelMDiscountFirstContinueNotSameLayoutVisibleGetDynamicModelMDiscountFirstContinueNotSameLayoutVisibleModelMDiscountFirstContinueNotSameLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelMDiscountFirstContinueNotSameLayoutVisibleGet);
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (Model != null) {
                        // read Model.mPayBtnText
                        ModelMPayBtnText = Model.getMPayBtnText();
                    }
                    updateRegistration(3, ModelMPayBtnText);


                    if (ModelMPayBtnText != null) {
                        // read Model.mPayBtnText.get()
                        ModelMPayBtnTextGet = ModelMPayBtnText.get();
                    }
                ModelMPayBtnTextGetDynamicModelMPayBtnText = ModelMPayBtnTextGet;
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (Model != null) {
                        // read Model.mPayEditStyle
                        ModelMPayEditStyle = Model.getMPayEditStyle();
                    }
                    updateRegistration(4, ModelMPayEditStyle);


                    if (ModelMPayEditStyle != null) {
                        // read Model.mPayEditStyle.get()
                        ModelMPayEditStyleGet = ModelMPayEditStyle.get();
                    }
            }
            // Only the model and invalidate bits gate this branch, because onPayTextChange is a
            // plain getter with no observable slot, so replacing its value without calling
            // setModel is not picked up.
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (Model != null) {
                        // read Model.onPayTextChange
                        ModelOnPayTextChange = Model.getOnPayTextChange();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (Model != null) {
                        // read Model.mGameName
                        ModelMGameName = Model.getMGameName();
                    }
                    updateRegistration(5, ModelMGameName);


                    if (ModelMGameName != null) {
                        // read Model.mGameName.get()
                        ModelMGameNameGetDynamicModelMGameName = ModelMGameName.get();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (Model != null) {
                        // read Model.mContinueDiscount
                        ModelMContinueDiscount = Model.getMContinueDiscount();
                    }
                    updateRegistration(6, ModelMContinueDiscount);


                    if (ModelMContinueDiscount != null) {
                        // read Model.mContinueDiscount.get()
                        ModelMContinueDiscountGetDynamicModelMContinueDiscount = ModelMContinueDiscount.get();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (Model != null) {
                        // read Model.mBtnTextColor
                        ModelMBtnTextColor = Model.getMBtnTextColor();
                    }
                    updateRegistration(7, ModelMBtnTextColor);


                    // safeUnbox runs only when the observable exists; otherwise the color stays 0,
                    // which the text color adapter then receives.
                    if (ModelMBtnTextColor != null) {
                        // read Model.mBtnTextColor.get()
                        ModelMBtnTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelMBtnTextColor.get());
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (Model != null) {
                        // read Model.mDiscount
                        ModelMDiscount = Model.getMDiscount();
                    }
                    updateRegistration(8, ModelMDiscount);


                    if (ModelMDiscount != null) {
                        // read Model.mDiscount.get()
                        ModelMDiscountCharSequence2 = ModelMDiscount.get();
                    }
                // The same discount string feeds mboundView7, mboundView11 and mboundView13, so
                // one change to mDiscount updates all three.
                ModelMDiscountCharSequence = ModelMDiscountCharSequence2;
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (Model != null) {
                        // read Model.mDiscountFirstOrContinue
                        ModelMDiscountFirstOrContinue = Model.getMDiscountFirstOrContinue();
                    }
                    updateRegistration(9, ModelMDiscountFirstOrContinue);


                    if (ModelMDiscountFirstOrContinue != null) {
                        // read Model.mDiscountFirstOrContinue.get()
                        ModelMDiscountFirstOrContinueGet = ModelMDiscountFirstOrContinue.get();
                    }
                ModelMDiscountFirstOrContinueGetDynamicModelMDiscountFirstOrContinueModelMDiscountFirstOrContinueGet = ModelMDiscountFirstOrContinueGet;
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (Model != null) {
                        // read Model.mDiscountLimitActLayoutVisible
                        ModelMDiscountLimitActLayoutVisible = Model.getMDiscountLimitActLayoutVisible();
                    }
                    updateRegistration(10, ModelMDiscountLimitActLayoutVisible);


                    if (ModelMDiscountLimitActLayoutVisible != null) {
                        // read Model.mDiscountLimitActLayoutVisible.get()
                        ModelMDiscountLimitActLayoutVisibleGet = ModelMDiscountLimitActLayoutVisible.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxModelMDiscountLimitActLayoutVisibleGetDynamicModelMDiscountLimitActLayoutVisibleModelMDiscountLimitActLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelMDiscountLimitActLayoutVisibleGet);
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (Model != null) {
                        // read Model.mGameIconUrl
                        ModelMGameIconUrl = Model.getMGameIconUrl();
                    }
                    updateRegistration(11, ModelMGameIconUrl);


                    if (ModelMGameIconUrl != null) {
                        // read Model.mGameIconUrl.get()
                        ModelMGameIconUrlGetDynamicModelMGameIconUrl = ModelMGameIconUrl.get();
                    }
            }
            // Pay edit text: the value is pushed into the EditText, so writing back the text the
            // user just typed resets it through setText.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (Model != null) {
                        // read Model.mPayEditText
                        ModelMPayEditText = Model.getMPayEditText();
                    }
                    updateRegistration(12, ModelMPayEditText);


                    if (ModelMPayEditText != null) {
                        // read Model.mPayEditText.get()
                        ModelMPayEditTextGet = ModelMPayEditText.get();
                    }
                ModelMPayEditTextGetDynamicModelMPayEditText = ModelMPayEditTextGet;
            }
            // Recharge description for tvGameCoinIntroduceContent; the pattern is the same as for
            // the other string fields: register, then read the value only if the observable
            // exists.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (Model != null) {
                        // read Model.mGameCoinRechargeContent
                        ModelMGameCoinRechargeContent = Model.getMGameCoinRechargeContent();
                    }
                    updateRegistration(13, ModelMGameCoinRechargeContent);


                    if (ModelMGameCoinRechargeContent != null) {
                        // read Model.mGameCoinRechargeContent.get()
                        ModelMGameCoinRechargeContentGetDynamicModelMGameCoinRechargeContent = ModelMGameCoinRechargeContent.get();
                    }
            }
            // Coin balance text for mboundView4; a null model or a null value clears it.
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (Model != null) {
                        // read Model.mGameCoinBalance
                        ModelMGameCoinBalance = Model.getMGameCoinBalance();
                    }
                    updateRegistration(14, ModelMGameCoinBalance);


                    if (ModelMGameCoinBalance != null) {
                        // read Model.mGameCoinBalance.get()
                        ModelMGameCoinBalanceGet = ModelMGameCoinBalance.get();
                    }
                ModelMGameCoinBalanceGetDynamicModelMGameCoinBalance = ModelMGameCoinBalanceGet;
            }
            // safeUnbox turns a null Boolean into false, so the pay button is disabled until the
            // model supplies true.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (Model != null) {
                        // read Model.mPayBtnEnable
                        ModelMPayBtnEnable = Model.getMPayBtnEnable();
                    }
                    updateRegistration(15, ModelMPayBtnEnable);


                    if (ModelMPayBtnEnable != null) {
                        // read Model.mPayBtnEnable.get()
                        ModelMPayBtnEnableGet = ModelMPayBtnEnable.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxModelMPayBtnEnableGetDynamicModelMPayBtnEnableModelMPayBtnEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelMPayBtnEnableGet);
            }
            // Registers slot 16, the last of the 17 slots declared to the superclass.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (Model != null) {
                        // read Model.mDiscountFirstContinueSameLayoutVisible
                        ModelMDiscountFirstContinueSameLayoutVisible = Model.getMDiscountFirstContinueSameLayoutVisible();
                    }
                    updateRegistration(16, ModelMDiscountFirstContinueSameLayoutVisible);


                    if (ModelMDiscountFirstContinueSameLayoutVisible != null) {
                        // read Model.mDiscountFirstContinueSameLayoutVisible.get()
                        ModelMDiscountFirstContinueSameLayoutVisibleGet = ModelMDiscountFirstContinueSameLayoutVisible.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxModelMDiscountFirstContinueSameLayoutVisibleGetDynamicModelMDiscountFirstContinueSameLayoutVisibleModelMDiscountFirstContinueSameLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelMDiscountFirstContinueSameLayoutVisibleGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60800L) != 0) {

            // Receives the ObservableField itself rather than its current value, plus three null
            // ObservableField arguments; what those arguments control is decided inside the
            // adapter.
            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(this.ivGameIcon, ModelMGameIconUrl, (androidx.databinding.ObservableField)null, (androidx.databinding.ObservableField)null, (androidx.databinding.ObservableField)null);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // Accepts the raw int from the model, so the model must use View visibility constants
            // such as VISIBLE, INVISIBLE or GONE.
            this.ivPriceProtect.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMPriceProtectedLayoutVisibleGetDynamicModelMPriceProtectedLayoutVisibleModelMPriceProtectedLayoutVisibleGet);
        }
        // Bit 18 alone: the listener is attached on the first pass and after each invalidateAll,
        // but not after setModel, because the callback reads mModel at click time.
        if ((dirtyFlags & 0x40000L) != 0) {

            // Clicking mboundView1 calls _internalCallbackOnClick with source id 1.
            this.mboundView1.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids pointless relayouts for the three views that share this value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ModelMDiscountCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ModelMDiscountCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ModelMDiscountCharSequence);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, ModelMContinueDiscountGetDynamicModelMContinueDiscount);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // Text is set before the style and the change listener, in the order these blocks
            // appear; moving editTextChange earlier could let this programmatic text reach the new
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, ModelMPayEditTextGetDynamicModelMPayEditText);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            // Like loadImage, this adapter gets the ObservableField rather than its unboxed
            // Integer.
            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextStyle(this.mboundView15, ModelMPayEditStyle);
        }
        if ((dirtyFlags & 0x60000L) != 0) {

            // Installs the model's text change listener on the pay box whenever the model is
            // replaced or the binding is invalidated; a null model passes null.
            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.mboundView15, ModelOnPayTextChange);
        }

        if ((dirtyFlags & 0x64000L) != 0) {

            // Balance text for mboundView4, refreshed on a balance change, a new model or
            // invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ModelMGameCoinBalanceGetDynamicModelMGameCoinBalance);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            // Shows the limit time in mboundView8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ModelMLimitTimeGetDynamicModelMLimitTime);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            // Same-discount layout visibility, driven by slot 16 through the 0x70000 mask.
            this.rlFirstContinueDiscount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMDiscountFirstContinueSameLayoutVisibleGetDynamicModelMDiscountFirstContinueSameLayoutVisibleModelMDiscountFirstContinueSameLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // Not-same discount layout visibility, driven by slot 2.
            this.rlFirstContinueDiscountNotSame.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMDiscountFirstContinueNotSameLayoutVisibleGetDynamicModelMDiscountFirstContinueNotSameLayoutVisibleModelMDiscountFirstContinueNotSameLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            // Limited-activity discount layout visibility, driven by slot 10.
            this.rlLimitActDiscount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMDiscountLimitActLayoutVisibleGetDynamicModelMDiscountLimitActLayoutVisibleModelMDiscountLimitActLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // First-or-continue label in tvFirst, driven by slot 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, ModelMDiscountFirstOrContinueGetDynamicModelMDiscountFirstOrContinueModelMDiscountFirstOrContinueGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            // Recharge description text, driven by slot 13.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameCoinIntroduceContent, ModelMGameCoinRechargeContentGetDynamicModelMGameCoinRechargeContent);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            // Game name text, driven by slot 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, ModelMGameNameGetDynamicModelMGameName);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            // Enabled state, text and text color of tvRechargePay are controlled by three separate
            // bits, so each one can change without touching the other two.
            this.tvRechargePay.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelMPayBtnEnableGetDynamicModelMPayBtnEnableModelMPayBtnEnableGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // Pay button label, driven by slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargePay, ModelMPayBtnTextGetDynamicModelMPayBtnText);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            // Text color of the pay button; the value was already unboxed, so a null color in the
            // model arrives here as 0.
            com.calrevex.one.basesdk.binding.text.ViewAdapter.setTextColor(this.tvRechargePay, ModelMBtnTextColorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeModel Model = mModel;



        // sourceId is not checked because mCallback107 is the only callback; the model is copied
        // to a local so that a concurrent setModel cannot change it between the null test and the
        // call.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {


            // With no model set, a click on the back view does nothing.
            Model.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mLimitTime
        flag 1 (0x2L): model.mPriceProtectedLayoutVisible
        flag 2 (0x4L): model.mDiscountFirstContinueNotSameLayoutVisible
        flag 3 (0x8L): model.mPayBtnText
        flag 4 (0x10L): model.mPayEditStyle
        flag 5 (0x20L): model.mGameName
        flag 6 (0x40L): model.mContinueDiscount
        flag 7 (0x80L): model.mBtnTextColor
        flag 8 (0x100L): model.mDiscount
        flag 9 (0x200L): model.mDiscountFirstOrContinue
        flag 10 (0x400L): model.mDiscountLimitActLayoutVisible
        flag 11 (0x800L): model.mGameIconUrl
        flag 12 (0x1000L): model.mPayEditText
        flag 13 (0x2000L): model.mGameCoinRechargeContent
        flag 14 (0x4000L): model.mGameCoinBalance
        flag 15 (0x8000L): model.mPayBtnEnable
        flag 16 (0x10000L): model.mDiscountFirstContinueSameLayoutVisible
        flag 17 (0x20000L): model
        flag 18 (0x40000L): null
    flag mapping end*/
}
