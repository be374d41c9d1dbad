/*
 * Binds a GiftDetailModel to the gift detail layout by pushing sixteen observable model fields
 * into the text, visibility, enabled state, text colour and background of its views, and routes a
 * click on the image view back to the model. Each observable field owns one bit of mDirtyFlags_0
 * (bits 0 to 15), replacing the model sets bit 16 and invalidateAll sets bit 17. Change handlers
 * only set bits under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits, re-reads the affected fields, re-registers their listeners and updates only the
 * views tied to those bits. The constructor must end with invalidateAll so that the first pass
 * reads every field and attaches the click listener.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The class is also the click callback target: mCallback101 forwards clicks to
 * _internalCallbackOnClick with source id 1.
 */
public class FragmentGiftDetailBindingImpl extends FragmentGiftDetailBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots of the bindings array,
     * so that mapBindings can still capture them by id; they take slots 14 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids come from three resource classes, but each entry only fixes the slot that the
        // private constructor later casts, so a changed slot here must be matched there.
        sViewsWithIds.put(com.calrevex.one.player.R.id.view_status_bar, 14);
        sViewsWithIds.put(com.calrevex.one.player.R.id.rl_title_bar, 15);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 16);
        sViewsWithIds.put(com.calrevex.one.player.R.id.ll_gift_top, 17);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_copy, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 is the only view with a click listener, and it gets mCallback101 on the first
     * binding pass.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Its visibility follows mGiftCodeLayoutVisible (bit 0x100).
     */
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    /**
     * Shows the mGiftCode text (bit 0x2).
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the mGiftResidue text (bit 0x200).
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    // long field to indicate which field is dirty. This does not apply to included layouts.
    private long mDirtyFlags_0 = -1L;
    /**
     * Public entry point: mapBindings walks root and fills a 19-slot array (slots 0 to 18) before
     * the private constructor unpacks it.
     */
    public FragmentGiftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot cast here must hold a view of that exact type, or creating the binding throws
     * ClassCastException.
     */
    private FragmentGiftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable fields this binding can watch, matching the slot ids 0 to
        // 15 used by updateRegistration and onFieldChange; the other arguments give the parent its
        // public view fields in its declared order.
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            );
        // Slot 0 is the root RelativeLayout itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each captured view has its tag cleared, since the layout used those tags only to mark
        // which views take part in binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The parent's bound views are cleared the same way; the views reached only through
        // sViewsWithIds are not touched.
        this.tvConditionContent.setTag(null);
        this.tvGetGift.setTag(null);
        this.tvGetTheCondition.setTag(null);
        this.tvGiftContent.setTag(null);
        this.tvGiftTitle.setTag(null);
        this.tvGiftValidity.setTag(null);
        this.tvGiftValidityDate.setTag(null);
        this.tvLimitDate.setTag(null);
        this.tvLimitGetTitle.setTag(null);
        // Records this binding on root so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback101 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // Must run last: it sets bit 17, so the first executeBindings reads every model field and
        // attaches mCallback101, which is assigned by now.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with bit 17 alone instead of OR-ing. Every field mask includes bit
     * 17, so all sixteen fields and the click listener are still refreshed; for example 0x20000 &
     * 0x30001 is non-zero, so mGiftContent is re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags_0 = 0x20000L;
        }
        // The rebind is scheduled after the lock is released, and the bit set above is what the
        // next pass consumes.
        requestRebind();
    }

    /**
     * True from construction until a pass clears the flags, and again after any field change or
     * setModel. With no included layouts there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags_0 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports whether the id names a variable of this layout. Only id 1, the model, is accepted;
     * any other id leaves the binding unchanged and yields false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 1.
            setModel((com.calrevex.one.player.ui.game_detail.welfare.GiftDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            // Lets callers that try several bindings tell whether this one took the variable.
            return variableSet;
    }

    /**
     * Sets bit 16 rather than invalidating everything. Every field mask includes bit 16, so all
     * sixteen fields are re-read from the new model, but the click listener (bit 17 only) is not
     * attached again. A null model is allowed: the next pass clears every bound text, sets enabled
     * to false and passes 0 as visibility.
     */
    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.game_detail.welfare.GiftDetailModel Model) {
        // Assigned outside the lock; both executeBindings and the click callback copy mModel into
        // a local once, so each works with a single model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags_0 |= 0x10000L;
        }
        // Tells observers of this binding's model property (id 1) that it changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a watched ObservableField notifies. localFieldId is the slot that
     * executeBindings passed to updateRegistration, so each slot must stay paired with its handler
     * and its flag bit as listed in the flag mapping. Returning true reports that the change needs
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked, so the slot number alone decides the element type
                // assumed here.
                return onChangeModelMGiftContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMGiftCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMGiftGetBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMGiftGetBtnTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelMGiftLimitDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelMGiftGetBtnTextBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelMGiftGetBtnVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelMGiftGetCondition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelMGiftCodeLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeModelMGiftResidue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelMGiftValidityVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeModelMGiftName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelMGiftGetBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeModelMGiftLimitVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeModelMGiftValidity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelMGiftGetConditionVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // A slot outside 0 to 15 is not watched by this binding and causes no rebind.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeModelMGiftContent(androidx.databinding.ObservableField<java.lang.String> ModelMGiftContent, int fieldId) {
        // Any fieldId other than 0 is ignored and reports no change. The bit is set under the lock
        // so it cannot be lost while executeBindings swaps the flags on another thread.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags_0 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: mGiftCode.set(...) arrives as slot 1 with fieldId 0 and sets 0x2. The next pass
     * sees dirtyFlags 0x2, runs only the 0x30002 block and refreshes mboundView13 alone.
     */
    private boolean onChangeModelMGiftCode(androidx.databinding.ObservableField<java.lang.String> ModelMGiftCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags_0 |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMGiftGetBtnText(androidx.databinding.ObservableField<java.lang.String> ModelMGiftGetBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags_0 |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Integer field; the unboxed value is handed to ViewAdapter.setTextColor for tvGetGift.
     */
    private boolean onChangeModelMGiftGetBtnTextColor(androidx.databinding.ObservableField<java.lang.Integer> ModelMGiftGetBtnTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags_0 |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMGiftLimitDate(androidx.databinding.ObservableField<java.lang.String> ModelMGiftLimitDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags_0 |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Integer field; the unboxed value is handed to ViewAdapter.bgText for tvGetGift.
     */
    private boolean onChangeModelMGiftGetBtnTextBg(androidx.databinding.ObservableField<java.lang.Integer> ModelMGiftGetBtnTextBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags_0 |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMGiftGetBtnVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMGiftGetBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags_0 |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMGiftGetCondition(androidx.databinding.ObservableField<java.lang.String> ModelMGiftGetCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags_0 |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMGiftCodeLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMGiftCodeLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags_0 |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMGiftResidue(androidx.databinding.ObservableField<java.lang.String> ModelMGiftResidue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags_0 |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMGiftValidityVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMGiftValidityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags_0 |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMGiftName(androidx.databinding.ObservableField<java.lang.String> ModelMGiftName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags_0 |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Boolean field; bit 0x1000 later drives tvGetGift.setEnabled.
     */
    private boolean onChangeModelMGiftGetBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelMGiftGetBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags_0 |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMGiftLimitVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMGiftLimitVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags_0 |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMGiftValidity(androidx.databinding.ObservableField<java.lang.String> ModelMGiftValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags_0 |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest field bit, 0x8000. Bits 16 and 17 above it belong to setModel and invalidateAll, so
     * another observable field would need a new bit above 17 and a wider 0x3ffff mask.
     */
    private boolean onChangeModelMGiftGetConditionVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMGiftGetConditionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags_0 |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates: it reads only the model fields whose bits are set, then applies
     * each value to its views under the same mask.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A field change that arrives while
        // the views are being updated sets a fresh bit and schedules another pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags_0;
            mDirtyFlags_0 = 0;
        }
        // These defaults are what the views receive when the model or a field is null: null text,
        // 0 for int values and false for enabled.
        java.lang.String modelMGiftContentModelGet = null;
        java.lang.String modelMGiftCodeModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMGiftGetBtnText = null;
        // Holds the unboxed value passed to ViewAdapter.setTextColor.
        int modelMGiftGetBtnTextColorModelGetTvGetGiftAndroidColorWhiteTvGetGiftAndroidColorPrimary = 0;
        java.lang.String modelMGiftLimitDateModelGet = null;
        java.lang.String modelMGiftGetBtnTextModelGet = null;
        // Read once, so the whole pass uses one model even if setModel runs meanwhile.
        com.calrevex.one.player.ui.game_detail.welfare.GiftDetailModel model = mModel;
        int modelMGiftGetBtnTextBgModelGetTvGetGiftAndroidColorWhiteBackgroundDrawableTvGetGiftAndroidColorRedBackgroundDrawable = 0;
        int modelMGiftGetBtnVisibleModelGetTvGetGiftAndroidViewVISIBLEViewGONE = 0;
        java.lang.String modelMGiftGetConditionModelGet = null;
        int modelMGiftCodeLayoutVisibleModelGetFlCodeLayoutAndroidViewVISIBLEViewGONE = 0;
        java.lang.String modelMGiftResidueModelGet = null;
        int modelMGiftValidityVisibleModelGetTvGiftValidityAndroidViewVISIBLEViewGONE = 0;
        java.lang.String modelMGiftNameModelGet = null;
        boolean modelMGiftGetBtnEnableModelGet = false;
        int modelMGiftLimitVisibleModelGetTvLimitDateAndroidViewVISIBLEViewGONE = 0;
        int modelMGiftGetConditionVisibleModelGet = 0;
        java.lang.String modelMGiftValidityModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMGiftContent = null;
        androidx.databinding.ObservableField<java.lang.String> modelMGiftCode = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMGiftGetBtnTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> modelMGiftLimitDate = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMGiftGetBtnTextBg = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMGiftGetBtnVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelMGiftGetCondition = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMGiftCodeLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelMGiftResidue = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMGiftValidityVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelMGiftName = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMGiftGetConditionVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelMGiftGetBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMGiftLimitVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelMGiftValidity = null;

        // The mask 0x3ffff covers all eighteen bits; with none set, no field is read and no view
        // is touched.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each block tests its own field bit plus bits 16 and 17. A new model or invalidateAll
            // therefore re-reads every field, while a single field change re-reads only that one.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (model != null) {
                        // read Model.mGiftContent
                        modelMGiftContent = model.getMGiftContent();
                    }
                    // Called even when the field is null: it moves the slot-0 listener onto the
                    // current ObservableField and drops the one on a replaced model's field, and a
                    // null field simply leaves the slot unwatched.
                    updateRegistration(0, modelMGiftContent);


                    // A null ObservableField leaves the value at its null default, which clears
                    // tvGiftContent.
                    if (modelMGiftContent != null) {
                        // read Model.mGiftContent.get()
                        modelMGiftContentModelGet = modelMGiftContent.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (model != null) {
                        // read Model.mGiftCode
                        modelMGiftCode = model.getMGiftCode();
                    }
                    updateRegistration(1, modelMGiftCode);


                    if (modelMGiftCode != null) {
                        // read Model.mGiftCode.get()
                        modelMGiftCodeModelGet = modelMGiftCode.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (model != null) {
                        // read Model.mGiftGetBtnText
                        modelMGiftGetBtnText = model.getMGiftGetBtnText();
                    }
                    updateRegistration(2, modelMGiftGetBtnText);


                    if (modelMGiftGetBtnText != null) {
                        // read Model.mGiftGetBtnText.get()
                        modelMGiftGetBtnTextModelGet = modelMGiftGetBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (model != null) {
                        // read Model.mGiftGetBtnTextColor
                        modelMGiftGetBtnTextColor = model.getMGiftGetBtnTextColor();
                    }
                    updateRegistration(3, modelMGiftGetBtnTextColor);


                    // safeUnbox turns a null Integer into 0, so an unset colour becomes 0 instead
                    // of throwing NullPointerException.
                    if (modelMGiftGetBtnTextColor != null) {
                        // read Model.mGiftGetBtnTextColor.get()
                        modelMGiftGetBtnTextColorModelGetTvGetGiftAndroidColorWhiteTvGetGiftAndroidColorPrimary = ViewDataBinding.safeUnbox(modelMGiftGetBtnTextColor.get());
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (model != null) {
                        // read Model.mGiftLimitDate
                        modelMGiftLimitDate = model.getMGiftLimitDate();
                    }
                    updateRegistration(4, modelMGiftLimitDate);


                    if (modelMGiftLimitDate != null) {
                        // read Model.mGiftLimitDate.get()
                        modelMGiftLimitDateModelGet = modelMGiftLimitDate.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (model != null) {
                        // read Model.mGiftGetBtnTextBg
                        modelMGiftGetBtnTextBg = model.getMGiftGetBtnTextBg();
                    }
                    updateRegistration(5, modelMGiftGetBtnTextBg);


                    if (modelMGiftGetBtnTextBg != null) {
                        // read Model.mGiftGetBtnTextBg.get()
                        modelMGiftGetBtnTextBgModelGetTvGetGiftAndroidColorWhiteBackgroundDrawableTvGetGiftAndroidColorRedBackgroundDrawable = ViewDataBinding.safeUnbox(modelMGiftGetBtnTextBg.get());
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (model != null) {
                        // read Model.mGiftGetBtnVisible
                        modelMGiftGetBtnVisible = model.getMGiftGetBtnVisible();
                    }
                    updateRegistration(6, modelMGiftGetBtnVisible);


                    // A null visibility Integer unboxes to 0, which is View.VISIBLE.
                    if (modelMGiftGetBtnVisible != null) {
                        // read Model.mGiftGetBtnVisible.get()
                        modelMGiftGetBtnVisibleModelGetTvGetGiftAndroidViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelMGiftGetBtnVisible.get());
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (model != null) {
                        // read Model.mGiftGetCondition
                        modelMGiftGetCondition = model.getMGiftGetCondition();
                    }
                    updateRegistration(7, modelMGiftGetCondition);


                    if (modelMGiftGetCondition != null) {
                        // read Model.mGiftGetCondition.get()
                        modelMGiftGetConditionModelGet = modelMGiftGetCondition.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (model != null) {
                        // read Model.mGiftCodeLayoutVisible
                        modelMGiftCodeLayoutVisible = model.getMGiftCodeLayoutVisible();
                    }
                    updateRegistration(8, modelMGiftCodeLayoutVisible);


                    if (modelMGiftCodeLayoutVisible != null) {
                        // read Model.mGiftCodeLayoutVisible.get()
                        modelMGiftCodeLayoutVisibleModelGetFlCodeLayoutAndroidViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelMGiftCodeLayoutVisible.get());
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (model != null) {
                        // read Model.mGiftResidue
                        modelMGiftResidue = model.getMGiftResidue();
                    }
                    updateRegistration(9, modelMGiftResidue);


                    if (modelMGiftResidue != null) {
                        // read Model.mGiftResidue.get()
                        modelMGiftResidueModelGet = modelMGiftResidue.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (model != null) {
                        // read Model.mGiftValidityVisible
                        modelMGiftValidityVisible = model.getMGiftValidityVisible();
                    }
                    updateRegistration(10, modelMGiftValidityVisible);


                    if (modelMGiftValidityVisible != null) {
                        // read Model.mGiftValidityVisible.get()
                        modelMGiftValidityVisibleModelGetTvGiftValidityAndroidViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelMGiftValidityVisible.get());
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (model != null) {
                        // read Model.mGiftName
                        modelMGiftName = model.getMGiftName();
                    }
                    updateRegistration(11, modelMGiftName);


                    if (modelMGiftName != null) {
                        // read Model.mGiftName.get()
                        modelMGiftNameModelGet = modelMGiftName.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (model != null) {
                        // read Model.mGiftGetBtnEnable
                        modelMGiftGetBtnEnable = model.getMGiftGetBtnEnable();
                    }
                    updateRegistration(12, modelMGiftGetBtnEnable);


                    // A null Boolean unboxes to false, which disables tvGetGift.
                    if (modelMGiftGetBtnEnable != null) {
                        // read Model.mGiftGetBtnEnable.get()
                        modelMGiftGetBtnEnableModelGet = ViewDataBinding.safeUnbox(modelMGiftGetBtnEnable.get());
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (model != null) {
                        // read Model.mGiftLimitVisible
                        modelMGiftLimitVisible = model.getMGiftLimitVisible();
                    }
                    updateRegistration(13, modelMGiftLimitVisible);


                    if (modelMGiftLimitVisible != null) {
                        // read Model.mGiftLimitVisible.get()
                        modelMGiftLimitVisibleModelGetTvLimitDateAndroidViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelMGiftLimitVisible.get());
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (model != null) {
                        // read Model.mGiftValidity
                        modelMGiftValidity = model.getMGiftValidity();
                    }
                    updateRegistration(14, modelMGiftValidity);


                    if (modelMGiftValidity != null) {
                        // read Model.mGiftValidity.get()
                        modelMGiftValidityModelGet = modelMGiftValidity.get();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (model != null) {
                        // read Model.mGiftGetConditionVisible
                        modelMGiftGetConditionVisible = model.getMGiftGetConditionVisible();
                    }
                    updateRegistration(15, modelMGiftGetConditionVisible);


                    // The same value is later applied to two views.
                    if (modelMGiftGetConditionVisible != null) {
                        // read Model.mGiftGetConditionVisible.get()
                        modelMGiftGetConditionVisibleModelGet = ViewDataBinding.safeUnbox(modelMGiftGetConditionVisible.get());
                    }
            }
        }
        // Bit 17 alone: the listener object never changes, so it is attached only on the first
        // pass or after invalidateAll, and not on setModel.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback101);
        }
        // Each setter below uses the same mask as its read above, so a view is touched only when
        // the value it shows was re-read in this pass.
        if ((dirtyFlags & 0x30100L) != 0) {

            // The int goes straight to setVisibility, so it must be one of the View visibility
            // constants; 0 shows the frame.
            this.mboundView12.setVisibility(modelMGiftCodeLayoutVisibleModelGetFlCodeLayoutAndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelMGiftCodeModelGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelMGiftResidueModelGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConditionContent, modelMGiftGetConditionModelGet);
        }
        // One visibility value drives both the condition label and the condition content, so they
        // show or hide together.
        if ((dirtyFlags & 0x38000L) != 0) {

            this.tvConditionContent.setVisibility(modelMGiftGetConditionVisibleModelGet);
            this.tvGetTheCondition.setVisibility(modelMGiftGetConditionVisibleModelGet);
        }
        // tvGetGift has five independent bits (0x20 background, 0x1000 enabled, 0x4 text, 0x40
        // visibility, 0x8 text colour), so changing one of them does not re-apply the others.
        if ((dirtyFlags & 0x30020L) != 0) {

            com.calrevex.one.basesdk.binding.text.ViewAdapter.bgText(this.tvGetGift, modelMGiftGetBtnTextBgModelGetTvGetGiftAndroidColorWhiteBackgroundDrawableTvGetGiftAndroidColorRedBackgroundDrawable);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // Enabled is false whenever the model or its field is null.
            this.tvGetGift.setEnabled(modelMGiftGetBtnEnableModelGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetGift, modelMGiftGetBtnTextModelGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.tvGetGift.setVisibility(modelMGiftGetBtnVisibleModelGetTvGetGiftAndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            com.calrevex.one.basesdk.binding.text.ViewAdapter.setTextColor(this.tvGetGift, modelMGiftGetBtnTextColorModelGetTvGetGiftAndroidColorWhiteTvGetGiftAndroidColorPrimary);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftContent, modelMGiftContentModelGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftTitle, modelMGiftNameModelGet);
        }
        // The validity label and date share one visibility bit.
        if ((dirtyFlags & 0x30400L) != 0) {

            this.tvGiftValidity.setVisibility(modelMGiftValidityVisibleModelGetTvGiftValidityAndroidViewVISIBLEViewGONE);
            this.tvGiftValidityDate.setVisibility(modelMGiftValidityVisibleModelGetTvGiftValidityAndroidViewVISIBLEViewGONE);
        }
        // Only the date view gets the validity text; tvGiftValidity is bound for visibility only.
        if ((dirtyFlags & 0x34000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftValidityDate, modelMGiftValidityModelGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitDate, modelMGiftLimitDateModelGet);
        }
        // The limit label and date likewise share one visibility value.
        if ((dirtyFlags & 0x32000L) != 0) {

            this.tvLimitDate.setVisibility(modelMGiftLimitVisibleModelGetTvLimitDateAndroidViewVISIBLEViewGONE);
            this.tvLimitGetTitle.setVisibility(modelMGiftLimitVisibleModelGetTvLimitDateAndroidViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean modelJavaLangObjectNull = false;
        // Model
        com.calrevex.one.player.ui.game_detail.welfare.GiftDetailModel model = mModel;



        // sourceId is not checked because mCallback101 is the only callback. The null test and the
        // call both use the copied local, so they see the same object.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            // With no model set, the click is dropped.
            model.onBack();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.mGiftContent
        flag 1 (0x2L): model.mGiftCode
        flag 2 (0x4L): model.mGiftGetBtnText
        flag 3 (0x8L): model.mGiftGetBtnTextColor
        flag 4 (0x10L): model.mGiftLimitDate
        flag 5 (0x20L): model.mGiftGetBtnTextBg
        flag 6 (0x40L): model.mGiftGetBtnVisible
        flag 7 (0x80L): model.mGiftGetCondition
        flag 8 (0x100L): model.mGiftCodeLayoutVisible
        flag 9 (0x200L): model.mGiftResidue
        flag 10 (0x400L): model.mGiftValidityVisible
        flag 11 (0x800L): model.mGiftName
        flag 12 (0x1000L): model.mGiftGetBtnEnable
        flag 13 (0x2000L): model.mGiftLimitVisible
        flag 14 (0x4000L): model.mGiftValidity
        flag 15 (0x8000L): model.mGiftGetConditionVisible
        flag 16 (0x10000L): model
        flag 17 (0x20000L): invalidateAll
    flag mapping end*/
}
