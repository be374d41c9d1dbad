/*
 * Keeps the views of a game-coin recharge screen in step with a GameCoinRechargeModel: it watches
 * the model's observable fields and copies their values into the views' text, visibility, enabled
 * state, image, edit style and text color. setModel, invalidateAll and each observed field change
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. A click on one image view goes
 * through a callback object to _internalCallbackOnClick, which calls onBack on whatever model is
 * current. The flag mapping block at the end names the model field behind each bit.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.basesdk.binding.edit.OnTextChangeListener;
import com.calrevex.one.player.R;

/**
 * Implements the click Listener interface so that the callback object built in the constructor,
 * with source id 1, can hand clicks back to this binding.
 */
public class FragmentGameCoinRecharge307BindingImpl extends FragmentGameCoinRecharge307Binding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts exist, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 18 to 28 of the bindings array; these views are found by ID rather
     * than by binding tag and are handed to the superclass unchanged.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The IDs come from three different R classes, so each entry must name the R class that
        // actually defines that ID.
        sViewsWithIds.put(R.id.view_status_bar, 18);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 19);
        sViewsWithIds.put(R.id.ll_discount, 20);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_old_discount, 21);
        sViewsWithIds.put(R.id.tv_first_continue, 22);
        sViewsWithIds.put(R.id.view_line1, 23);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_recharge_game_coin, 24);
        sViewsWithIds.put(com.player.gamestation.R.id.fl_edit, 25);
        sViewsWithIds.put(R.id.ll_arrival_amount, 26);
        sViewsWithIds.put(R.id.tv_arrival_amount, 27);
        sViewsWithIds.put(R.id.tv_recharge_introduce, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Back-style image view; the only view that gets the click callback.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows mDiscount; mboundView13 and mboundView7 show the same value and are updated in the
     * same step.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Pay-amount EditText; it receives its text, its style and a change listener from three
     * separate dirty bits.
     */
    @NonNull
    private final android.widget.EditText mboundView15;
    /**
     * Gets its text from mRechargeRebateRatio and its visibility from mRechargeRebateVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows mLimitTime.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    /**
     * Finds all 29 views under root (tagged slots 0 to 17 plus ID slots 18 to 28), then passes the
     * filled array to the private constructor.
     */
    public FragmentGameCoinRecharge307BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed to super is the number of observable slots; it matches localFieldId cases 0 to
     * 17 in onFieldChange. The casts must follow the superclass constructor's parameter order, or
     * a view lands in the wrong field.
     */
    private FragmentGameCoinRecharge307BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find each bound view, leaving those
        // views' tags free.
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
        this.tvArrivalMoney.setTag(null);
        this.tvFirst.setTag(null);
        this.tvGameName.setTag(null);
        this.tvRechargePay.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback75 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // Sets bit 19 so the first pass reads every model field and attaches the click listener.
        invalidateAll();
    }

    /**
     * Marks everything dirty by setting only bit 19. Every refresh mask includes that bit, for
     * example 0x80000 & 0xc0001 is nonzero, so one flag forces a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones starting value of mDirtyFlags
                // with exactly bit 19.
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame merge into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any of bits 0 to 19 is still set, meaning a change has been
     * recorded that executeBindings has not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the model; the cast throws ClassCastException if the object is some other
     * type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeModel) variable);
        }
        else {
            // Any other id is refused, so the caller learns that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 18. Bit 18 is in every field mask (0xc0000 and up), so a
     * new model, or null, causes every field to be re-read and every listener to be moved to the
     * new model's fields.
     */
    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 19 is not set here, so the click listener is not attached again; it does not
            // need to be, because the click path reads mModel when the click happens.
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        // Requests a rebind after the flag is set, so the coming pass sees bit 18.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings; each case
     * sets bit (1 << localFieldId). Returning true tells the base class that a rebind is needed,
     * while an unknown slot returns false and causes none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMArrivalMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMLimitTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMPriceProtectedLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelMDiscountFirstContinueNotSameLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelMRechargeRebateVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelMPayBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelMPayEditStyle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelMGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelMContinueDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelMBtnTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeModelMDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelMDiscountFirstOrContinue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelMDiscountLimitActLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeModelMGameIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelMRechargeRebateRatio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelMPayEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeModelMPayBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeModelMDiscountFirstContinueSameLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when its whole value is set; any other id is
     * ignored. Bit 0 later refreshes tvArrivalMoney's text.
     */
    private boolean onChangeModelMArrivalMoney(androidx.databinding.ObservableField<java.lang.String> MArrivalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives mboundView8's text.
     */
    private boolean onChangeModelMLimitTime(androidx.databinding.ObservableField<java.lang.String> MLimitTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 drives ivPriceProtect's visibility.
     */
    private boolean onChangeModelMPriceProtectedLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> MPriceProtectedLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 drives rlFirstContinueDiscountNotSame's visibility.
     */
    private boolean onChangeModelMDiscountFirstContinueNotSameLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> MDiscountFirstContinueNotSameLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives mboundView4's visibility only; that view's text comes from bit 14.
     */
    private boolean onChangeModelMRechargeRebateVisible(androidx.databinding.ObservableField<java.lang.Integer> MRechargeRebateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 drives tvRechargePay's text.
     */
    private boolean onChangeModelMPayBtnText(androidx.databinding.ObservableField<java.lang.String> MPayBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 causes the EditText style to be reapplied from the field object.
     */
    private boolean onChangeModelMPayEditStyle(androidx.databinding.ObservableField<java.lang.Integer> MPayEditStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 drives tvGameName's text.
     */
    private boolean onChangeModelMGameName(androidx.databinding.ObservableField<java.lang.String> MGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives mboundView14's text.
     */
    private boolean onChangeModelMContinueDiscount(androidx.databinding.ObservableField<java.lang.String> MContinueDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 drives tvRechargePay's text color.
     */
    private boolean onChangeModelMBtnTextColor(androidx.databinding.ObservableField<java.lang.Integer> MBtnTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 refreshes three TextViews at once: mboundView11, mboundView13 and mboundView7.
     */
    private boolean onChangeModelMDiscount(androidx.databinding.ObservableField<java.lang.String> MDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 drives tvFirst's text.
     */
    private boolean onChangeModelMDiscountFirstOrContinue(androidx.databinding.ObservableField<java.lang.String> MDiscountFirstOrContinue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 drives rlLimitActDiscount's visibility.
     */
    private boolean onChangeModelMDiscountLimitActLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> MDiscountLimitActLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 reloads the game icon image.
     */
    private boolean onChangeModelMGameIconUrl(androidx.databinding.ObservableField<java.lang.String> MGameIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 drives mboundView4's text.
     */
    private boolean onChangeModelMRechargeRebateRatio(androidx.databinding.ObservableField<java.lang.String> MRechargeRebateRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 writes mPayEditText into the EditText.
     */
    private boolean onChangeModelMPayEditText(androidx.databinding.ObservableField<java.lang.String> MPayEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 drives whether tvRechargePay is enabled.
     */
    private boolean onChangeModelMPayBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> MPayBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 drives rlFirstContinueDiscount's visibility.
     */
    private boolean onChangeModelMDiscountFirstContinueSameLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> MDiscountFirstContinueSameLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all recorded changes in one pass: first it reads the model fields whose bits are
     * set, then it writes only the matching views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a field change that arrives during this pass
        // sets a fresh bit and leads to another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMDiscountgetValue = null;
        java.lang.String modelMContinueDiscountgetValue = null;
        java.lang.String modelMPayEditTextgetValue = null;
        java.lang.String modelMRechargeRebateRatiogetValue = null;
        java.lang.String modelMLimitTimegetValue = null;
        int modelMDiscountFirstContinueSameLayoutVisiblegetValue = 0;
        int modelMRechargeRebateVisiblegetValue = 0;
        int modelMDiscountFirstContinueNotSameLayoutVisiblegetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> modelMGameIconUrl = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMPayEditStyle = null;
        OnTextChangeListener onPayTextChangeInverseBindingAdapterAttrChanged = null;
        com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeModel model = mModel;
        int modelMPriceProtectedLayoutVisiblegetValue = 0;
        int modelMDiscountLimitActLayoutVisiblegetValue = 0;
        java.lang.String modelMArrivalMoneygetValue = null;
        java.lang.String modelMDiscountFirstOrContinuegetValue = null;
        java.lang.String modelMGameNamegetValue = null;
        boolean modelMPayBtnEnablegetValue = false;
        java.lang.String modelMPayBtnTextgetValue = null;
        androidx.databinding.ObservableField<java.lang.String> modelMDiscount = null;
        androidx.databinding.ObservableField<java.lang.String> modelMDiscountFirstOrContinue = null;
        int modelMBtnTextColorgetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> modelMLimitTime = null;
        androidx.databinding.ObservableField<java.lang.String> modelMPayEditText = null;
        androidx.databinding.ObservableField<java.lang.String> modelMGameName = null;
        androidx.databinding.ObservableField<java.lang.String> modelMPayBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> modelMRechargeRebateRatio = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMPriceProtectedLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMRechargeRebateVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMBtnTextColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMDiscountLimitActLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelMArrivalMoney = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelMPayBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMDiscountFirstContinueNotSameLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMDiscountFirstContinueSameLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelMContinueDiscount = null;

        // 0xfffff covers bits 0 to 19; when none are set, no model reads happen.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // 0xc0001 means bit 0, bit 18 (new model) or bit 19 (invalidate all). For example,
            // dirtyFlags of 0x1 runs only this read and the tvArrivalMoney write below.
            if ((dirtyFlags & 0xc0001L) != 0) {
                if (model != null) {
                    // read model.mArrivalMoney
                    modelMArrivalMoney = model.getMArrivalMoney();
                }
                // Moves the slot 0 listener to the current field object, or drops it when the
                // field is null, so later set() calls on that field reach onFieldChange case 0.
                updateRegistration(0, modelMArrivalMoney);
                // read model.mArrivalMoney.get()
                modelMArrivalMoneygetValue = ((modelMArrivalMoney != null) ? modelMArrivalMoney.get() : null);
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                if (model != null) {
                    // read model.mLimitTime
                    modelMLimitTime = model.getMLimitTime();
                }
                updateRegistration(1, modelMLimitTime);
                // read model.mLimitTime.get()
                modelMLimitTimegetValue = ((modelMLimitTime != null) ? modelMLimitTime.get() : null);
            }
            // With no model or a null value, the unboxing call yields 0, which is View.VISIBLE, so
            // ivPriceProtect is shown.
            if ((dirtyFlags & 0xc0004L) != 0) {
                if (model != null) {
                    // read model.mPriceProtectedLayoutVisible
                    modelMPriceProtectedLayoutVisible = model.getMPriceProtectedLayoutVisible();
                }
                updateRegistration(2, modelMPriceProtectedLayoutVisible);
                // read model.mPriceProtectedLayoutVisible.get()
                modelMPriceProtectedLayoutVisiblegetValue = ViewDataBinding.safeUnbox((modelMPriceProtectedLayoutVisible != null) ? modelMPriceProtectedLayoutVisible.get() : null);
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                if (model != null) {
                    // read model.mDiscountFirstContinueNotSameLayoutVisible
                    modelMDiscountFirstContinueNotSameLayoutVisible = model.getMDiscountFirstContinueNotSameLayoutVisible();
                }
                updateRegistration(3, modelMDiscountFirstContinueNotSameLayoutVisible);
                // read model.mDiscountFirstContinueNotSameLayoutVisible.get()
                modelMDiscountFirstContinueNotSameLayoutVisiblegetValue = ViewDataBinding.safeUnbox((modelMDiscountFirstContinueNotSameLayoutVisible != null) ? modelMDiscountFirstContinueNotSameLayoutVisible.get() : null);
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                if (model != null) {
                    // read model.mRechargeRebateVisible
                    modelMRechargeRebateVisible = model.getMRechargeRebateVisible();
                }
                updateRegistration(4, modelMRechargeRebateVisible);
                // read model.mRechargeRebateVisible.get()
                modelMRechargeRebateVisiblegetValue = ViewDataBinding.safeUnbox((modelMRechargeRebateVisible != null) ? modelMRechargeRebateVisible.get() : null);
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                if (model != null) {
                    // read model.mPayBtnText
                    modelMPayBtnText = model.getMPayBtnText();
                }
                updateRegistration(5, modelMPayBtnText);
                // read model.mPayBtnText.get()
                modelMPayBtnTextgetValue = ((modelMPayBtnText != null) ? modelMPayBtnText.get() : null);
            }
            // Only the field object is kept for this slot; it goes as is to editTextStyle further
            // down.
            if ((dirtyFlags & 0xc0040L) != 0) {
                if (model != null) {
                    // read model.mPayEditStyle
                    modelMPayEditStyle = model.getMPayEditStyle();
                }
                updateRegistration(6, modelMPayEditStyle);
                if (modelMPayEditStyle != null) {
                    // read model.mPayEditStyle.get()
                    modelMPayEditStyle.get();
                }
            }
            // onPayTextChange is not observed: its mask has only bits 18 and 19, so a new listener
            // on the same model reaches the EditText only after setModel or invalidateAll.
            if ((dirtyFlags & 0xc0000L) != 0) {
                if (model != null) {
                    // read model.onPayTextChange
                    onPayTextChangeInverseBindingAdapterAttrChanged = model.getOnPayTextChange();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                if (model != null) {
                    // read model.mGameName
                    modelMGameName = model.getMGameName();
                }
                updateRegistration(7, modelMGameName);
                // read model.mGameName.get()
                modelMGameNamegetValue = ((modelMGameName != null) ? modelMGameName.get() : null);
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                if (model != null) {
                    // read model.mContinueDiscount
                    modelMContinueDiscount = model.getMContinueDiscount();
                }
                updateRegistration(8, modelMContinueDiscount);
                // read model.mContinueDiscount.get()
                modelMContinueDiscountgetValue = ((modelMContinueDiscount != null) ? modelMContinueDiscount.get() : null);
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                if (model != null) {
                    // read model.mBtnTextColor
                    modelMBtnTextColor = model.getMBtnTextColor();
                }
                updateRegistration(9, modelMBtnTextColor);
                // read model.mBtnTextColor.get()
                modelMBtnTextColorgetValue = ViewDataBinding.safeUnbox((modelMBtnTextColor != null) ? modelMBtnTextColor.get() : null);
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                if (model != null) {
                    // read model.mDiscount
                    modelMDiscount = model.getMDiscount();
                }
                updateRegistration(10, modelMDiscount);
                // read model.mDiscount.get()
                modelMDiscountgetValue = ((modelMDiscount != null) ? modelMDiscount.get() : null);
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                if (model != null) {
                    // read model.mDiscountFirstOrContinue
                    modelMDiscountFirstOrContinue = model.getMDiscountFirstOrContinue();
                }
                updateRegistration(11, modelMDiscountFirstOrContinue);
                // read model.mDiscountFirstOrContinue.get()
                modelMDiscountFirstOrContinuegetValue = ((modelMDiscountFirstOrContinue != null) ? modelMDiscountFirstOrContinue.get() : null);
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                if (model != null) {
                    // read model.mDiscountLimitActLayoutVisible
                    modelMDiscountLimitActLayoutVisible = model.getMDiscountLimitActLayoutVisible();
                }
                updateRegistration(12, modelMDiscountLimitActLayoutVisible);
                // read model.mDiscountLimitActLayoutVisible.get()
                modelMDiscountLimitActLayoutVisiblegetValue = ViewDataBinding.safeUnbox((modelMDiscountLimitActLayoutVisible != null) ? modelMDiscountLimitActLayoutVisible.get() : null);
            }
            // The field object itself, not its string, is handed to loadImage below.
            if ((dirtyFlags & 0xc2000L) != 0) {
                if (model != null) {
                    // read model.mGameIconUrl
                    modelMGameIconUrl = model.getMGameIconUrl();
                }
                updateRegistration(13, modelMGameIconUrl);
                if (modelMGameIconUrl != null) {
                    // read model.mGameIconUrl.get()
                    modelMGameIconUrl.get();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                if (model != null) {
                    // read model.mRechargeRebateRatio
                    modelMRechargeRebateRatio = model.getMRechargeRebateRatio();
                }
                updateRegistration(14, modelMRechargeRebateRatio);
                // read model.mRechargeRebateRatio.get()
                modelMRechargeRebateRatiogetValue = ((modelMRechargeRebateRatio != null) ? modelMRechargeRebateRatio.get() : null);
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                if (model != null) {
                    // read model.mPayEditText
                    modelMPayEditText = model.getMPayEditText();
                }
                updateRegistration(15, modelMPayEditText);
                // read model.mPayEditText.get()
                modelMPayEditTextgetValue = ((modelMPayEditText != null) ? modelMPayEditText.get() : null);
            }
            // 0xd0000 is bit 16 combined with bits 18 and 19; the leading digit changes only
            // because bit 16 shares a hex digit with them.
            if ((dirtyFlags & 0xd0000L) != 0) {
                if (model != null) {
                    // read model.mPayBtnEnable
                    modelMPayBtnEnable = model.getMPayBtnEnable();
                }
                updateRegistration(16, modelMPayBtnEnable);
                // read model.mPayBtnEnable.get()
                modelMPayBtnEnablegetValue = ViewDataBinding.safeUnbox((modelMPayBtnEnable != null) ? modelMPayBtnEnable.get() : null);
            }
            // 0xe0000 is bit 17 with bits 18 and 19.
            if ((dirtyFlags & 0xe0000L) != 0) {
                if (model != null) {
                    // read model.mDiscountFirstContinueSameLayoutVisible
                    modelMDiscountFirstContinueSameLayoutVisible = model.getMDiscountFirstContinueSameLayoutVisible();
                }
                updateRegistration(17, modelMDiscountFirstContinueSameLayoutVisible);
                // read model.mDiscountFirstContinueSameLayoutVisible.get()
                modelMDiscountFirstContinueSameLayoutVisiblegetValue = ViewDataBinding.safeUnbox((modelMDiscountFirstContinueSameLayoutVisible != null) ? modelMDiscountFirstContinueSameLayoutVisible.get() : null);
            }
        }

        // loadImage gets the url field plus three null fields for its other parameters.
        if ((dirtyFlags & 0xc2000L) != 0) {

            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(this.ivGameIcon, modelMGameIconUrl, (androidx.databinding.ObservableField)null, (androidx.databinding.ObservableField)null, (androidx.databinding.ObservableField)null);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            this.ivPriceProtect.setVisibility(modelMPriceProtectedLayoutVisiblegetValue);
        }
        // Only bit 19 attaches the listener, so this happens on the first pass and after
        // invalidateAll, not on field or model changes.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback75);
        }
        // The same discount string goes to all three TextViews.
        if ((dirtyFlags & 0xc0400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelMDiscountgetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelMDiscountgetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelMDiscountgetValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelMContinueDiscountgetValue);
        }
        // Three different bits feed the one EditText: text (bit 15), style (bit 6) and the change
        // listener (bits 18 and 19 only).
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelMPayEditTextgetValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextStyle(this.mboundView15, modelMPayEditStyle);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {

            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.mboundView15, onPayTextChangeInverseBindingAdapterAttrChanged);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelMRechargeRebateRatiogetValue);
        }
        // mboundView4's visibility is set independently of its text, which is written just above
        // from bit 14.
        if ((dirtyFlags & 0xc0010L) != 0) {

            this.mboundView4.setVisibility(modelMRechargeRebateVisiblegetValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelMLimitTimegetValue);
        }
        // With no model this becomes 0, View.VISIBLE, as do the other visibility writes in this
        // pass.
        if ((dirtyFlags & 0xe0000L) != 0) {

            this.rlFirstContinueDiscount.setVisibility(modelMDiscountFirstContinueSameLayoutVisiblegetValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.rlFirstContinueDiscountNotSame.setVisibility(modelMDiscountFirstContinueNotSameLayoutVisiblegetValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.rlLimitActDiscount.setVisibility(modelMDiscountLimitActLayoutVisiblegetValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalMoney, modelMArrivalMoneygetValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, modelMDiscountFirstOrContinuegetValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, modelMGameNamegetValue);
        }
        // tvRechargePay gets its enabled state, text and text color from bits 16, 5 and 9, each
        // written only when its own bit is set.
        if ((dirtyFlags & 0xd0000L) != 0) {

            this.tvRechargePay.setEnabled(modelMPayBtnEnablegetValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargePay, modelMPayBtnTextgetValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            // The color arrives as an int; a missing value becomes 0 through the unboxing call.
            com.calrevex.one.basesdk.binding.text.ViewAdapter.setTextColor(this.tvRechargePay, modelMBtnTextColorgetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeModel model = mModel;



        // Reads mModel at click time, so a model swapped in by setModel receives clicks without
        // reattaching the listener. sourceId is not checked because 1 is the only source, and a
        // click with no model does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // The single click action on this screen is the model's onBack.
            model.onBack();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mArrivalMoney
        flag 1 (0x2L): model.mLimitTime
        flag 2 (0x4L): model.mPriceProtectedLayoutVisible
        flag 3 (0x8L): model.mDiscountFirstContinueNotSameLayoutVisible
        flag 4 (0x10L): model.mRechargeRebateVisible
        flag 5 (0x20L): model.mPayBtnText
        flag 6 (0x40L): model.mPayEditStyle
        flag 7 (0x80L): model.mGameName
        flag 8 (0x100L): model.mContinueDiscount
        flag 9 (0x200L): model.mBtnTextColor
        flag 10 (0x400L): model.mDiscount
        flag 11 (0x800L): model.mDiscountFirstOrContinue
        flag 12 (0x1000L): model.mDiscountLimitActLayoutVisible
        flag 13 (0x2000L): model.mGameIconUrl
        flag 14 (0x4000L): model.mRechargeRebateRatio
        flag 15 (0x8000L): model.mPayEditText
        flag 16 (0x10000L): model.mPayBtnEnable
        flag 17 (0x20000L): model.mDiscountFirstContinueSameLayoutVisible
        flag 18 (0x40000L): model
        flag 19 (0x80000L): null
    flag mapping end*/
    //end
}
