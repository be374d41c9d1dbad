/*
 * Binds the views of a game detail screen to a GameDetailCustomModel. It maps the inflated
 * layout's views into numbered slots, keeps one dirty bit for each observed model field, and
 * pushes text, visibility, enabled state, images and video into those views. Calling setModel, or
 * changing any of the 34 observed ObservableFields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * affected fields, re-registers observers on them and writes the views. Bits 34 (new model) and 35
 * (full invalidation) are in every block's mask, so either one refreshes everything, and bit 35
 * alone also attaches the ten click listeners, whose clicks return through
 * _internalCallbackOnClick to model actions.
 */
package com.calrevex.one.player.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.player.gamestation.R;

/**
 * Extends the layout's binding base class, whose inherited view fields (expandableText, llGift and
 * the rest) are filled by the private constructor. It implements the click callback Listener
 * interface and passes itself to each of the ten listener objects, so clicks come back to
 * _internalCallbackOnClick.
 */
public class FragmentGameDetailMainConCustomBindingImpl extends FragmentGameDetailMainConCustomBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to binding slot numbers for views that are found by id rather than by
     * a binding tag. All of them sit in slots 37 to 60. Slots below 37 are found through the tags
     * that the constructor clears with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads. Each number must stay in step with the slot the
        // private constructor casts; for example R.id.iv_share goes to slot 57, which the
        // constructor casts to ImageView, so moving one number here moves which view that field
        // receives.
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.app_bar_layout goes to slot 37, the first argument after the field count in the
        // super call, cast to AppBarLayout.
        sViewsWithIds.put(R.id.app_bar_layout, 37);
        // Ids come from two R classes: com.player.gamestation.R, imported at the top, and
        // com.calrevex.one.player.R, written out in full. Each name must exist in the class it is
        // taken from, or this class will not compile.
        sViewsWithIds.put(com.calrevex.one.player.R.id.collapsingToolbar, 38);
        sViewsWithIds.put(R.id.constraint_layout, 39);
        sViewsWithIds.put(R.id.ll_label, 40);
        sViewsWithIds.put(R.id.ll_welfare_label, 41);
        sViewsWithIds.put(com.calrevex.one.player.R.id.ll_discount, 42);
        sViewsWithIds.put(R.id.tv_old_discount, 43);
        sViewsWithIds.put(com.calrevex.one.player.R.id.tv_first_continue, 44);
        sViewsWithIds.put(R.id.tv_gift, 45);
        sViewsWithIds.put(R.id.tv_coupon, 46);
        sViewsWithIds.put(com.calrevex.one.player.R.id.more_rl, 47);
        sViewsWithIds.put(R.id.view_gradient_more_welfare, 48);
        sViewsWithIds.put(R.id.tv_more, 49);
        sViewsWithIds.put(com.calrevex.one.player.R.id.view_, 50);
        sViewsWithIds.put(R.id.slidingTab, 51);
        sViewsWithIds.put(R.id.vp_game_detail, 52);
        sViewsWithIds.put(com.calrevex.one.player.R.id.view_status_bar, 53);
        sViewsWithIds.put(R.id.rl_title, 54);
        sViewsWithIds.put(R.id.tv_detail_title, 55);
        sViewsWithIds.put(com.calrevex.one.player.R.id.ll_title_bar, 56);
        sViewsWithIds.put(com.calrevex.one.player.R.id.iv_share, 57);
        sViewsWithIds.put(R.id.rl_detail_bottom, 58);
        sViewsWithIds.put(R.id.tv_recharge_game_coin, 59);
        // Slot 60 is the highest slot used, which is why the public constructor asks mapBindings
        // for 61 slots (0 to 60).
        sViewsWithIds.put(R.id.fl_download_container, 60);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The base class exposes no field for these private views, so the constructor reads each one
     * from its slot. mboundView10, declared just above, shows mDiscount. This one shows the
     * model's mLimitTime text.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows mDiscount, the same string written to mboundView10 and mboundView16 in the same step.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Third TextView that receives mDiscount; all three are rewritten together whenever bit 26 or
     * a model-level bit is set.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows mContinueDiscount and is rewritten only for bit 4 or a model-level bit.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Clickable BLTextView. Its listener (id 2) calls onGoRechargeRebate, the same action as
     * flRechargeRebate's listener (id 1).
     */
    @NonNull
    private final com.noober.background.view.BLTextView mboundView21;
    /**
     * ImageView wired to listener id 8, which calls onBack just as ivBack's listener (id 6) does.
     */
    @NonNull
    private final android.widget.ImageView mboundView33;
    /**
     * Receives the same image source and tint as ivCollect. Through listener id 9 it also triggers
     * the same onCollectGame action, so the two icons behave as one control.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView34;
    /**
     * FrameLayout whose visibility follows mGameCoinChargeVisible. Its listener (id 10) calls
     * onGotoRechargeGameCoin.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView35;
    /**
     * Takes its text from mRechargeRebateRatio (bit 31) and its visibility from the separate
     * mRechargeRebateVisible field (bit 3), so either can change without the other being
     * rewritten.
     */
    @NonNull
    private final android.widget.TextView mboundView36;
    /**
     * The numeric suffixes of the listener fields do not match their ids: mCallback27 carries id
     * 1, and the ids rise to 10 for mCallback36. The id, not the field name, picks the case in
     * _internalCallbackOnClick. This one is set on flRechargeRebate.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Id 4, set on llCoupon, leads to onGotoCoupon.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Id 2, set on mboundView21, leads to onGoRechargeRebate.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Id 6, set on ivBack, leads to onBack.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Id 5, set on floatButtonComment, leads to onComment.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Id 9, set on mboundView34, leads to onCollectGame.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Id 10, set on mboundView35, leads to onGotoRechargeGameCoin.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Id 7, set on ivCollect, leads to onCollectGame.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Id 3, set on llGift, leads to onGotoGift.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Id 8, set on mboundView33, leads to onBack.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Entry point for wrapping an already inflated root. It first gathers the views into a 61-slot
     * array, then hands that array to the private constructor, which does all the field setup.
     */
    public FragmentGameDetailMainConCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree under root. It fills slots 0 to 36 from the views'
        // binding tags and slots 37 to 60 through sViewsWithIds. A slot with no matching view
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base class expects. If the view in a slot has a different
     * type, this throws ClassCastException before any binding happens.
     */
    private FragmentGameDetailMainConCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 34 tells the base class how many observable local fields this binding may register,
        // matching ids 0 to 33 used by updateRegistration and onFieldChange. The casts that follow
        // are matched to the parent constructor's parameters by position, not by name, so their
        // order must match it exactly.
        super(bindingComponent, root, 34
            , (com.google.android.material.appbar.AppBarLayout) bindings[37]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.FrameLayout) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.calrevex.one.player.view.JzvdStdSmallChange) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[50]
            , (com.noober.background.view.BLView) bindings[48]
            , (android.view.View) bindings[53]
            , (androidx.viewpager.widget.ViewPager) bindings[52]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        // Only tagged views are cleared; views found through sViewsWithIds, such as appBarLayout,
        // keep their tags.
        this.expandableText.setTag(null);
        this.flRechargeRebate.setTag(null);
        this.floatButtonComment.setTag(null);
        this.imgGameDetail.setTag(null);
        this.ivBack.setTag(null);
        this.ivCollect.setTag(null);
        this.ivGameIcon.setTag(null);
        this.ivPriceProtect.setTag(null);
        this.ivWelfareBt.setTag(null);
        this.jzVideo.setTag(null);
        this.llCoupon.setTag(null);
        this.llGift.setTag(null);
        this.llMore.setTag(null);
        this.llVideo.setTag(null);
        this.llWelfare.setTag(null);
        // The private views are read from their slots and cleared the same way as the inherited
        // ones.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (com.noober.background.view.BLTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView33 = (android.widget.ImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.FrameLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.rlFirstContinueDiscount.setTag(null);
        this.rlFirstContinueDiscountNotSame.setTag(null);
        this.rlLimitActDiscount.setTag(null);
        this.rootDetail.setTag(null);
        this.tvCouponNum.setTag(null);
        this.tvExclusiveWelfare.setTag(null);
        this.tvFirst.setTag(null);
        this.tvGameName.setTag(null);
        this.tvGameZone.setTag(null);
        this.tvGiftNum.setTag(null);
        this.tvPlayerNum.setTag(null);
        this.tvRechargeRebate.setTag(null);
        // Links the root view back to this binding, so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // Together with mCallback27 on the line above, each listener gets this binding and a
        // distinct id from 1 to 10. They are built once here, so every full rebind attaches the
        // same objects.
        mCallback30 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 9);
        mCallback36 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 10);
        mCallback33 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 7);
        mCallback29 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 8);
        // Runs after the listeners exist, because the pass it schedules attaches them. It also
        // replaces mDirtyFlags' starting value of -1L (all bits set) with the single bit 35.
        invalidateAll();
    }

    /**
     * Forces a full refresh. Bit 35 is in every block's mask in executeBindings, so this one bit
     * re-reads every model field, re-registers every observer and re-attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending per-field bits, which is harmless
                // because bit 35 already covers them all.
                mDirtyFlags = 0x800000000L;
        }
        // Schedules a later executeBindings pass instead of writing the views here.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is waiting. No included bindings exist, so this binding's own
     * flags are the whole answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the onChange handlers, setModel and executeBindings
            // use, so a bit set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter used by callers that know only the variable id. Only id 1, the model, is handled
     * here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of any type other than GameDetailCustomModel makes this cast throw
        // ClassCastException. Null passes through and clears the model.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id; for
            // example, id 2 is ignored without an error.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model and marks bit 34, which every read block checks. The next pass therefore
     * fetches each ObservableField from the new model and moves the observers onto them; with a
     * null model, every value falls back to its null, 0 or false default.
     */
    public void setModel(@Nullable com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel Model) {
        // Stored outside the lock. executeBindings and the click handler each copy mModel into a
        // local before using it.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any other pending bits, so field changes that are already waiting are not
            // lost.
            mDirtyFlags |= 0x400000000L;
        }
        // Tells observers of this binding that property id 1, the same id setVariable accepts, has
        // changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings; until that pass runs, hasPendingBindings returns true.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, so case n always goes with updateRegistration(n, …) and dirty bit n.
     * Returning true asks the base class to schedule a rebind. Example: changing giftNum hits case
     * 13, which sets 0x2000, and the next pass rewrites only tvGiftNum.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast names the ObservableField type that slot was registered with. If a case number
        // got out of step with executeBindings, the wrong type would be cast or the wrong bit set.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGameDetailVideoPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMPriceProtectedLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelMDiscountFirstContinueNotSameLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelMRechargeRebateVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelMContinueDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelMRebateDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelGameZoneInfoVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelGameDetailIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelGameZoneInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelMGameCoinChargeVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeModelMDiscountFirstOrContinue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelMWelfareTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelMCollectGameIconTint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeModelGiftNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelIsGameDetailIndexImgVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeModelMDiscountFirstContinueSameLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeModelMRebateLayoutIsVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeModelMPlayerNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeModelMLimitTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeModelIsGameDetailIndexVideoVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeModelMWelfareLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeModelMWelfareDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeModelCouponNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeModelGameDetailName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeModelMCollectGameIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeModelMWelfareBtLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeModelMDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeModelGameDetailVideoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeModelMDiscountLimitActLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeModelMCouponClickEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeModelGameDetailImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeModelMRechargeRebateRatio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeModelMWelfareMoreLlVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 33 :
                return onChangeModelMGiftClickEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot changes nothing and returns false, so no rebind follows.
        return false;
    }
    /**
     * Slot 0, the video cover url, sets bit 0. Only fieldId 0, the id ObservableField reports when
     * its whole value is set, counts here; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeModelGameDetailVideoPicUrl(androidx.databinding.ObservableField<java.lang.String> ModelGameDetailVideoPicUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 1, which drives only ivPriceProtect's visibility. A change here runs the
     * read block guarded by 0xc00000002 and the matching write, and redraws nothing else.
     */
    private boolean onChangeModelMPriceProtectedLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMPriceProtectedLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 2, which refreshes rlFirstContinueDiscountNotSame's visibility.
     */
    private boolean onChangeModelMDiscountFirstContinueNotSameLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMDiscountFirstContinueNotSameLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 3, which refreshes mboundView36's visibility but not its text; the text
     * depends on bit 31.
     */
    private boolean onChangeModelMRechargeRebateVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMRechargeRebateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 4, which re-reads mContinueDiscount and resets mboundView17's text.
     */
    private boolean onChangeModelMContinueDiscount(androidx.databinding.ObservableField<java.lang.String> ModelMContinueDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 5, which resets tvRechargeRebate's text.
     */
    private boolean onChangeModelMRebateDesc(androidx.databinding.ObservableField<java.lang.String> ModelMRebateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 6, which controls tvGameZone's visibility. The text of the same view uses
     * bit 8, so the two change independently.
     */
    private boolean onChangeModelGameZoneInfoVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelGameZoneInfoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 7, which reloads ivGameIcon through the image adapter.
     */
    private boolean onChangeModelGameDetailIcon(androidx.databinding.ObservableField<java.lang.String> ModelGameDetailIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 8, which resets tvGameZone's text.
     */
    private boolean onChangeModelGameZoneInfo(androidx.databinding.ObservableField<java.lang.String> ModelGameZoneInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 9, which sets mboundView35's visibility.
     */
    private boolean onChangeModelMGameCoinChargeVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMGameCoinChargeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 10, which resets tvFirst's text.
     */
    private boolean onChangeModelMDiscountFirstOrContinue(androidx.databinding.ObservableField<java.lang.String> ModelMDiscountFirstOrContinue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 11, which resets tvExclusiveWelfare's text.
     */
    private boolean onChangeModelMWelfareTitle(androidx.databinding.ObservableField<java.lang.String> ModelMWelfareTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 12, which re-applies the tint filter to both ivCollect and mboundView34.
     */
    private boolean onChangeModelMCollectGameIconTint(androidx.databinding.ObservableField<java.lang.Integer> ModelMCollectGameIconTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 13, which resets tvGiftNum's text.
     */
    private boolean onChangeModelGiftNum(androidx.databinding.ObservableField<java.lang.String> ModelGiftNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 14, which sets imgGameDetail's visibility. The picture itself reloads only
     * on bit 30.
     */
    private boolean onChangeModelIsGameDetailIndexImgVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelIsGameDetailIndexImgVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 15, which sets rlFirstContinueDiscount's visibility.
     */
    private boolean onChangeModelMDiscountFirstContinueSameLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMDiscountFirstContinueSameLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 16 (0x10000), which sets flRechargeRebate's visibility.
     */
    private boolean onChangeModelMRebateLayoutIsVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMRebateLayoutIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets bit 17, which resets tvPlayerNum's text.
     */
    private boolean onChangeModelMPlayerNum(androidx.databinding.ObservableField<java.lang.String> ModelMPlayerNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets bit 18, which resets mboundView11's text.
     */
    private boolean onChangeModelMLimitTime(androidx.databinding.ObservableField<java.lang.String> ModelMLimitTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets bit 19, which sets llVideo's visibility. The video content is driven by bits 0
     * and 27.
     */
    private boolean onChangeModelIsGameDetailIndexVideoVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelIsGameDetailIndexVideoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets bit 20, which sets llWelfare's visibility.
     */
    private boolean onChangeModelMWelfareLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMWelfareLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets bit 21, which resets expandableText's text.
     */
    private boolean onChangeModelMWelfareDesc(androidx.databinding.ObservableField<java.lang.String> ModelMWelfareDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets bit 22, which resets tvCouponNum's text.
     */
    private boolean onChangeModelCouponNum(androidx.databinding.ObservableField<java.lang.String> ModelCouponNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets bit 23, which resets tvGameName's text.
     */
    private boolean onChangeModelGameDetailName(androidx.databinding.ObservableField<java.lang.String> ModelGameDetailName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 sets bit 24, which sets the image source of both ivCollect and mboundView34.
     */
    private boolean onChangeModelMCollectGameIcon(androidx.databinding.ObservableField<java.lang.Integer> ModelMCollectGameIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 sets bit 25, which sets ivWelfareBt's visibility.
     */
    private boolean onChangeModelMWelfareBtLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMWelfareBtLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 sets bit 26, which rewrites all three discount TextViews: mboundView10, mboundView14
     * and mboundView16.
     */
    private boolean onChangeModelMDiscount(androidx.databinding.ObservableField<java.lang.String> ModelMDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 sets bit 27 (0x8000000). It is checked together with bit 0 when jzVideo reloads, so
     * a change to either url calls loadVideo with both fields.
     */
    private boolean onChangeModelGameDetailVideoUrl(androidx.databinding.ObservableField<java.lang.String> ModelGameDetailVideoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 sets bit 28, which sets rlLimitActDiscount's visibility.
     */
    private boolean onChangeModelMDiscountLimitActLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMDiscountLimitActLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 sets bit 29, which sets whether llCoupon is enabled.
     */
    private boolean onChangeModelMCouponClickEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelMCouponClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 sets bit 30, which reloads the picture in imgGameDetail.
     */
    private boolean onChangeModelGameDetailImgUrl(androidx.databinding.ObservableField<java.lang.String> ModelGameDetailImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 sets bit 31, which resets mboundView36's text. The L suffix makes 0x80000000L a
     * positive long; without it the literal would be a negative int, and widening that in the OR
     * would set bits 31 to 63.
     */
    private boolean onChangeModelMRechargeRebateRatio(androidx.databinding.ObservableField<java.lang.String> ModelMRechargeRebateRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 sets bit 32, the first bit above the int range, which sets llMore's visibility.
     */
    private boolean onChangeModelMWelfareMoreLlVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMWelfareMoreLlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 sets bit 33, which sets whether llGift is enabled. The two bits above it belong to
     * the model (34) and to full invalidation (35).
     */
    private boolean onChangeModelMGiftClickEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelMGiftClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads each dirty field from the model and
     * updates observer registrations; then it writes every view whose mask matches. Each mask is
     * the field's own bit plus 0xc00000000 (bits 34 and 35); for example, 0xc00000002 fires for a
     * price-protect change, a new model or a full invalidation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being written sets a fresh bit. That bit gets its own later pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so the whole pass works on one model even if setModel runs meanwhile.
        com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel model = mModel;
        // Every value starts as null, 0 or false, so a null model or a skipped block still leaves
        // a defined value for the write phase.
        androidx.databinding.ObservableField<java.lang.String> modelGameDetailVideoPicUrl = null;
        java.lang.String modelGameDetailVideoPicUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelGameDetailVideoUrl = null;
        java.lang.String modelGameDetailVideoUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMPriceProtectedLayoutVisible = null;
        java.lang.Integer modelMPriceProtectedLayoutVisibleGet = null;
        int modelMPriceProtectedLayoutVisibleInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelMDiscountFirstContinueNotSameLayoutVisible = null;
        java.lang.Integer modelMDiscountFirstContinueNotSameLayoutVisibleGet = null;
        int modelMDiscountFirstContinueNotSameLayoutVisibleInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelMRechargeRebateVisible = null;
        java.lang.Integer modelMRechargeRebateVisibleGet = null;
        int modelMRechargeRebateVisibleInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> modelMContinueDiscount = null;
        java.lang.String modelMContinueDiscountGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMRebateDesc = null;
        java.lang.String modelMRebateDescGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelGameZoneInfoVisible = null;
        java.lang.Integer modelGameZoneInfoVisibleGet = null;
        int modelGameZoneInfoVisibleInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> modelGameDetailIcon = null;
        java.lang.String modelGameDetailIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelGameZoneInfo = null;
        java.lang.String modelGameZoneInfoGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMGameCoinChargeVisible = null;
        java.lang.Integer modelMGameCoinChargeVisibleGet = null;
        int modelMGameCoinChargeVisibleInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> modelMDiscountFirstOrContinue = null;
        java.lang.String modelMDiscountFirstOrContinueGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMWelfareTitle = null;
        java.lang.String modelMWelfareTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMCollectGameIconTint = null;
        java.lang.Integer modelMCollectGameIconTintGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelGiftNum = null;
        java.lang.String modelGiftNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelIsGameDetailIndexImgVisible = null;
        java.lang.Integer modelIsGameDetailIndexImgVisibleGet = null;
        int modelIsGameDetailIndexImgVisibleInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelMDiscountFirstContinueSameLayoutVisible = null;
        java.lang.Integer modelMDiscountFirstContinueSameLayoutVisibleGet = null;
        int modelMDiscountFirstContinueSameLayoutVisibleInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelMRebateLayoutIsVisible = null;
        java.lang.Integer modelMRebateLayoutIsVisibleGet = null;
        int modelMRebateLayoutIsVisibleInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> modelMPlayerNum = null;
        java.lang.String modelMPlayerNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMLimitTime = null;
        java.lang.String modelMLimitTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelIsGameDetailIndexVideoVisible = null;
        java.lang.Integer modelIsGameDetailIndexVideoVisibleGet = null;
        int modelIsGameDetailIndexVideoVisibleInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelMWelfareLayoutVisible = null;
        java.lang.Integer modelMWelfareLayoutVisibleGet = null;
        int modelMWelfareLayoutVisibleInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> modelMWelfareDesc = null;
        java.lang.String modelMWelfareDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelCouponNum = null;
        java.lang.String modelCouponNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelGameDetailName = null;
        java.lang.String modelGameDetailNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMCollectGameIcon = null;
        java.lang.Integer modelMCollectGameIconGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMWelfareBtLayoutVisible = null;
        java.lang.Integer modelMWelfareBtLayoutVisibleGet = null;
        int modelMWelfareBtLayoutVisibleInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> modelMDiscount = null;
        java.lang.String modelMDiscountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMDiscountLimitActLayoutVisible = null;
        java.lang.Integer modelMDiscountLimitActLayoutVisibleGet = null;
        int modelMDiscountLimitActLayoutVisibleInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelMCouponClickEnable = null;
        java.lang.Boolean modelMCouponClickEnableGet = null;
        boolean modelMCouponClickEnableInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> modelGameDetailImgUrl = null;
        java.lang.String modelGameDetailImgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMRechargeRebateRatio = null;
        java.lang.String modelMRechargeRebateRatioGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMWelfareMoreLlVisible = null;
        java.lang.Integer modelMWelfareMoreLlVisibleGet = null;
        int modelMWelfareMoreLlVisibleInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelMGiftClickEnable = null;
        java.lang.Boolean modelMGiftClickEnableGet = null;
        boolean modelMGiftClickEnableInt0 = false;

        // 0xfffffffff covers bits 0 to 35, every defined flag, so the read phase is skipped only
        // when nothing is dirty.
        if ((dirtyFlags & 0xfffffffffL) != 0) {


            // Both video fields are read under one mask (bits 0, 27, 34 and 35) because loadVideo
            // later takes both together.
            if ((dirtyFlags & 0xc08000001L) != 0) {
                    if (model != null) {
                        // read model.gameDetailVideoPicUrl
                        modelGameDetailVideoPicUrl = model.getGameDetailVideoPicUrl();
                        // read model.gameDetailVideoUrl
                        modelGameDetailVideoUrl = model.getGameDetailVideoUrl();
                    }
                    // Points this binding's observer for slot 0 at the current field. With a null
                    // field it only drops the old observer, so a model that was removed stops
                    // sending changes.
                    updateRegistration(0, modelGameDetailVideoPicUrl);
                    updateRegistration(27, modelGameDetailVideoUrl);


                    // The cover url value is read only when its own bit or a model-level bit is
                    // set.
                    if ((dirtyFlags & 0xc00000001L) != 0) {

                            if (modelGameDetailVideoPicUrl != null) {
                                // read model.gameDetailVideoPicUrl.get()
                                modelGameDetailVideoPicUrlGet = modelGameDetailVideoPicUrl.get();
                            }
                    }
                    // Likewise, the video url value is read only for bit 27 or bits 34 and 35.
                    if ((dirtyFlags & 0xc08000000L) != 0) {

                            if (modelGameDetailVideoUrl != null) {
                                // read model.gameDetailVideoUrl.get()
                                modelGameDetailVideoUrlGet = modelGameDetailVideoUrl.get();
                            }
                    }
            }
            // Mask 0xc00000002 covers bit 1 or a model-level bit.
            if ((dirtyFlags & 0xc00000002L) != 0) {

                    if (model != null) {
                        // read model.mPriceProtectedLayoutVisible
                        modelMPriceProtectedLayoutVisible = model.getMPriceProtectedLayoutVisible();
                    }
                    // Re-registering attaches the observer to whatever field object the model
                    // returns now, replacing the earlier one for slot 1.
                    updateRegistration(1, modelMPriceProtectedLayoutVisible);


                    // A null field leaves the Integer null, and safeUnbox then turns it into 0,
                    // which setVisibility reads as View.VISIBLE. So a missing value shows
                    // ivPriceProtect instead of hiding it.
                    if (modelMPriceProtectedLayoutVisible != null) {
                        // read model.mPriceProtectedLayoutVisible.get()
                        modelMPriceProtectedLayoutVisibleGet = modelMPriceProtectedLayoutVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mPriceProtectedLayoutVisible.get())
                    modelMPriceProtectedLayoutVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelMPriceProtectedLayoutVisibleGet);
            }
            // Same read, register and unbox steps for slot 2, the not-same discount layout flag.
            if ((dirtyFlags & 0xc00000004L) != 0) {

                    if (model != null) {
                        // read model.mDiscountFirstContinueNotSameLayoutVisible
                        modelMDiscountFirstContinueNotSameLayoutVisible = model.getMDiscountFirstContinueNotSameLayoutVisible();
                    }
                    updateRegistration(2, modelMDiscountFirstContinueNotSameLayoutVisible);


                    if (modelMDiscountFirstContinueNotSameLayoutVisible != null) {
                        // read model.mDiscountFirstContinueNotSameLayoutVisible.get()
                        modelMDiscountFirstContinueNotSameLayoutVisibleGet = modelMDiscountFirstContinueNotSameLayoutVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mDiscountFirstContinueNotSameLayoutVisible.get())
                    modelMDiscountFirstContinueNotSameLayoutVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelMDiscountFirstContinueNotSameLayoutVisibleGet);
            }
            // Slot 3, recharge rebate visibility; a null value unboxes to 0 and shows
            // mboundView36.
            if ((dirtyFlags & 0xc00000008L) != 0) {

                    if (model != null) {
                        // read model.mRechargeRebateVisible
                        modelMRechargeRebateVisible = model.getMRechargeRebateVisible();
                    }
                    updateRegistration(3, modelMRechargeRebateVisible);


                    if (modelMRechargeRebateVisible != null) {
                        // read model.mRechargeRebateVisible.get()
                        modelMRechargeRebateVisibleGet = modelMRechargeRebateVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mRechargeRebateVisible.get())
                    modelMRechargeRebateVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelMRechargeRebateVisibleGet);
            }
            // Slot 4 holds a String, so there is no unboxing step, and a null value reaches
            // setText as null.
            if ((dirtyFlags & 0xc00000010L) != 0) {

                    if (model != null) {
                        // read model.mContinueDiscount
                        modelMContinueDiscount = model.getMContinueDiscount();
                    }
                    updateRegistration(4, modelMContinueDiscount);


                    if (modelMContinueDiscount != null) {
                        // read model.mContinueDiscount.get()
                        modelMContinueDiscountGet = modelMContinueDiscount.get();
                    }
            }
            // Slot 5, the rebate description.
            if ((dirtyFlags & 0xc00000020L) != 0) {

                    if (model != null) {
                        // read model.mRebateDesc
                        modelMRebateDesc = model.getMRebateDesc();
                    }
                    updateRegistration(5, modelMRebateDesc);


                    if (modelMRebateDesc != null) {
                        // read model.mRebateDesc.get()
                        modelMRebateDescGet = modelMRebateDesc.get();
                    }
            }
            // Slot 6, game zone visibility, unboxed like the other Integer flags.
            if ((dirtyFlags & 0xc00000040L) != 0) {

                    if (model != null) {
                        // read model.gameZoneInfoVisible
                        modelGameZoneInfoVisible = model.getGameZoneInfoVisible();
                    }
                    updateRegistration(6, modelGameZoneInfoVisible);


                    if (modelGameZoneInfoVisible != null) {
                        // read model.gameZoneInfoVisible.get()
                        modelGameZoneInfoVisibleGet = modelGameZoneInfoVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.gameZoneInfoVisible.get())
                    modelGameZoneInfoVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelGameZoneInfoVisibleGet);
            }
            // Slot 7, the game icon url field; the write phase passes this field object to
            // loadImage.
            if ((dirtyFlags & 0xc00000080L) != 0) {

                    if (model != null) {
                        // read model.gameDetailIcon
                        modelGameDetailIcon = model.getGameDetailIcon();
                    }
                    updateRegistration(7, modelGameDetailIcon);


                    if (modelGameDetailIcon != null) {
                        // read model.gameDetailIcon.get()
                        modelGameDetailIconGet = modelGameDetailIcon.get();
                    }
            }
            // Slot 8, game zone text.
            if ((dirtyFlags & 0xc00000100L) != 0) {

                    if (model != null) {
                        // read model.gameZoneInfo
                        modelGameZoneInfo = model.getGameZoneInfo();
                    }
                    updateRegistration(8, modelGameZoneInfo);


                    if (modelGameZoneInfo != null) {
                        // read model.gameZoneInfo.get()
                        modelGameZoneInfoGet = modelGameZoneInfo.get();
                    }
            }
            // Slot 9, game coin charge visibility.
            if ((dirtyFlags & 0xc00000200L) != 0) {

                    if (model != null) {
                        // read model.mGameCoinChargeVisible
                        modelMGameCoinChargeVisible = model.getMGameCoinChargeVisible();
                    }
                    updateRegistration(9, modelMGameCoinChargeVisible);


                    if (modelMGameCoinChargeVisible != null) {
                        // read model.mGameCoinChargeVisible.get()
                        modelMGameCoinChargeVisibleGet = modelMGameCoinChargeVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mGameCoinChargeVisible.get())
                    modelMGameCoinChargeVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelMGameCoinChargeVisibleGet);
            }
            // Slot 10, the first-or-continue discount text.
            if ((dirtyFlags & 0xc00000400L) != 0) {

                    if (model != null) {
                        // read model.mDiscountFirstOrContinue
                        modelMDiscountFirstOrContinue = model.getMDiscountFirstOrContinue();
                    }
                    updateRegistration(10, modelMDiscountFirstOrContinue);


                    if (modelMDiscountFirstOrContinue != null) {
                        // read model.mDiscountFirstOrContinue.get()
                        modelMDiscountFirstOrContinueGet = modelMDiscountFirstOrContinue.get();
                    }
            }
            // Slot 11, the welfare title.
            if ((dirtyFlags & 0xc00000800L) != 0) {

                    if (model != null) {
                        // read model.mWelfareTitle
                        modelMWelfareTitle = model.getMWelfareTitle();
                    }
                    updateRegistration(11, modelMWelfareTitle);


                    if (modelMWelfareTitle != null) {
                        // read model.mWelfareTitle.get()
                        modelMWelfareTitleGet = modelMWelfareTitle.get();
                    }
            }
            // Slot 12: the write phase gives setImageFilter the tint field object itself.
            if ((dirtyFlags & 0xc00001000L) != 0) {

                    if (model != null) {
                        // read model.mCollectGameIconTint
                        modelMCollectGameIconTint = model.getMCollectGameIconTint();
                    }
                    updateRegistration(12, modelMCollectGameIconTint);


                    if (modelMCollectGameIconTint != null) {
                        // read model.mCollectGameIconTint.get()
                        modelMCollectGameIconTintGet = modelMCollectGameIconTint.get();
                    }
            }
            // Slot 13, gift count text.
            if ((dirtyFlags & 0xc00002000L) != 0) {

                    if (model != null) {
                        // read model.giftNum
                        modelGiftNum = model.getGiftNum();
                    }
                    updateRegistration(13, modelGiftNum);


                    if (modelGiftNum != null) {
                        // read model.giftNum.get()
                        modelGiftNumGet = modelGiftNum.get();
                    }
            }
            // Slot 14: the model getter here uses an is prefix instead of get, but it still
            // returns an ObservableField<Integer>.
            if ((dirtyFlags & 0xc00004000L) != 0) {

                    if (model != null) {
                        // read model.isGameDetailIndexImgVisible
                        modelIsGameDetailIndexImgVisible = model.isGameDetailIndexImgVisible();
                    }
                    updateRegistration(14, modelIsGameDetailIndexImgVisible);


                    if (modelIsGameDetailIndexImgVisible != null) {
                        // read model.isGameDetailIndexImgVisible.get()
                        modelIsGameDetailIndexImgVisibleGet = modelIsGameDetailIndexImgVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.isGameDetailIndexImgVisible.get())
                    modelIsGameDetailIndexImgVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsGameDetailIndexImgVisibleGet);
            }
            // Slot 15, visibility of the same-layout discount row.
            if ((dirtyFlags & 0xc00008000L) != 0) {

                    if (model != null) {
                        // read model.mDiscountFirstContinueSameLayoutVisible
                        modelMDiscountFirstContinueSameLayoutVisible = model.getMDiscountFirstContinueSameLayoutVisible();
                    }
                    updateRegistration(15, modelMDiscountFirstContinueSameLayoutVisible);


                    if (modelMDiscountFirstContinueSameLayoutVisible != null) {
                        // read model.mDiscountFirstContinueSameLayoutVisible.get()
                        modelMDiscountFirstContinueSameLayoutVisibleGet = modelMDiscountFirstContinueSameLayoutVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mDiscountFirstContinueSameLayoutVisible.get())
                    modelMDiscountFirstContinueSameLayoutVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelMDiscountFirstContinueSameLayoutVisibleGet);
            }
            // Slot 16, rebate layout visibility for flRechargeRebate.
            if ((dirtyFlags & 0xc00010000L) != 0) {

                    if (model != null) {
                        // read model.mRebateLayoutIsVisible
                        modelMRebateLayoutIsVisible = model.getMRebateLayoutIsVisible();
                    }
                    updateRegistration(16, modelMRebateLayoutIsVisible);


                    if (modelMRebateLayoutIsVisible != null) {
                        // read model.mRebateLayoutIsVisible.get()
                        modelMRebateLayoutIsVisibleGet = modelMRebateLayoutIsVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mRebateLayoutIsVisible.get())
                    modelMRebateLayoutIsVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelMRebateLayoutIsVisibleGet);
            }
            // Slot 17, player count text.
            if ((dirtyFlags & 0xc00020000L) != 0) {

                    if (model != null) {
                        // read model.mPlayerNum
                        modelMPlayerNum = model.getMPlayerNum();
                    }
                    updateRegistration(17, modelMPlayerNum);


                    if (modelMPlayerNum != null) {
                        // read model.mPlayerNum.get()
                        modelMPlayerNumGet = modelMPlayerNum.get();
                    }
            }
            // Slot 18, limit time text.
            if ((dirtyFlags & 0xc00040000L) != 0) {

                    if (model != null) {
                        // read model.mLimitTime
                        modelMLimitTime = model.getMLimitTime();
                    }
                    updateRegistration(18, modelMLimitTime);


                    if (modelMLimitTime != null) {
                        // read model.mLimitTime.get()
                        modelMLimitTimeGet = modelMLimitTime.get();
                    }
            }
            // Slot 19, visibility of the video area.
            if ((dirtyFlags & 0xc00080000L) != 0) {

                    if (model != null) {
                        // read model.isGameDetailIndexVideoVisible
                        modelIsGameDetailIndexVideoVisible = model.isGameDetailIndexVideoVisible();
                    }
                    updateRegistration(19, modelIsGameDetailIndexVideoVisible);


                    if (modelIsGameDetailIndexVideoVisible != null) {
                        // read model.isGameDetailIndexVideoVisible.get()
                        modelIsGameDetailIndexVideoVisibleGet = modelIsGameDetailIndexVideoVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.isGameDetailIndexVideoVisible.get())
                    modelIsGameDetailIndexVideoVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsGameDetailIndexVideoVisibleGet);
            }
            // Slot 20, welfare layout visibility.
            if ((dirtyFlags & 0xc00100000L) != 0) {

                    if (model != null) {
                        // read model.mWelfareLayoutVisible
                        modelMWelfareLayoutVisible = model.getMWelfareLayoutVisible();
                    }
                    updateRegistration(20, modelMWelfareLayoutVisible);


                    if (modelMWelfareLayoutVisible != null) {
                        // read model.mWelfareLayoutVisible.get()
                        modelMWelfareLayoutVisibleGet = modelMWelfareLayoutVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mWelfareLayoutVisible.get())
                    modelMWelfareLayoutVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelMWelfareLayoutVisibleGet);
            }
            // Slot 21, the welfare description shown in expandableText.
            if ((dirtyFlags & 0xc00200000L) != 0) {

                    if (model != null) {
                        // read model.mWelfareDesc
                        modelMWelfareDesc = model.getMWelfareDesc();
                    }
                    updateRegistration(21, modelMWelfareDesc);


                    if (modelMWelfareDesc != null) {
                        // read model.mWelfareDesc.get()
                        modelMWelfareDescGet = modelMWelfareDesc.get();
                    }
            }
            // Slot 22, coupon count text.
            if ((dirtyFlags & 0xc00400000L) != 0) {

                    if (model != null) {
                        // read model.couponNum
                        modelCouponNum = model.getCouponNum();
                    }
                    updateRegistration(22, modelCouponNum);


                    if (modelCouponNum != null) {
                        // read model.couponNum.get()
                        modelCouponNumGet = modelCouponNum.get();
                    }
            }
            // Slot 23, the game name.
            if ((dirtyFlags & 0xc00800000L) != 0) {

                    if (model != null) {
                        // read model.gameDetailName
                        modelGameDetailName = model.getGameDetailName();
                    }
                    updateRegistration(23, modelGameDetailName);


                    if (modelGameDetailName != null) {
                        // read model.gameDetailName.get()
                        modelGameDetailNameGet = modelGameDetailName.get();
                    }
            }
            // Slot 24: the icon field object is later passed to setSrc for two views.
            if ((dirtyFlags & 0xc01000000L) != 0) {

                    if (model != null) {
                        // read model.mCollectGameIcon
                        modelMCollectGameIcon = model.getMCollectGameIcon();
                    }
                    updateRegistration(24, modelMCollectGameIcon);


                    if (modelMCollectGameIcon != null) {
                        // read model.mCollectGameIcon.get()
                        modelMCollectGameIconGet = modelMCollectGameIcon.get();
                    }
            }
            // Slot 25, welfare button visibility.
            if ((dirtyFlags & 0xc02000000L) != 0) {

                    if (model != null) {
                        // read model.mWelfareBtLayoutVisible
                        modelMWelfareBtLayoutVisible = model.getMWelfareBtLayoutVisible();
                    }
                    updateRegistration(25, modelMWelfareBtLayoutVisible);


                    if (modelMWelfareBtLayoutVisible != null) {
                        // read model.mWelfareBtLayoutVisible.get()
                        modelMWelfareBtLayoutVisibleGet = modelMWelfareBtLayoutVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mWelfareBtLayoutVisible.get())
                    modelMWelfareBtLayoutVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelMWelfareBtLayoutVisibleGet);
            }
            // Slot 26, the discount text shared by three views.
            if ((dirtyFlags & 0xc04000000L) != 0) {

                    if (model != null) {
                        // read model.mDiscount
                        modelMDiscount = model.getMDiscount();
                    }
                    updateRegistration(26, modelMDiscount);


                    if (modelMDiscount != null) {
                        // read model.mDiscount.get()
                        modelMDiscountGet = modelMDiscount.get();
                    }
            }
            // Slot 28, mask 0xc10000000. Slot 27 has no block of its own because it is read with
            // slot 0 above.
            if ((dirtyFlags & 0xc10000000L) != 0) {

                    if (model != null) {
                        // read model.mDiscountLimitActLayoutVisible
                        modelMDiscountLimitActLayoutVisible = model.getMDiscountLimitActLayoutVisible();
                    }
                    updateRegistration(28, modelMDiscountLimitActLayoutVisible);


                    if (modelMDiscountLimitActLayoutVisible != null) {
                        // read model.mDiscountLimitActLayoutVisible.get()
                        modelMDiscountLimitActLayoutVisibleGet = modelMDiscountLimitActLayoutVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mDiscountLimitActLayoutVisible.get())
                    modelMDiscountLimitActLayoutVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelMDiscountLimitActLayoutVisibleGet);
            }
            // Slot 29 holds a Boolean; safeUnbox maps null to false, so a missing value disables
            // llCoupon.
            if ((dirtyFlags & 0xc20000000L) != 0) {

                    if (model != null) {
                        // read model.mCouponClickEnable
                        modelMCouponClickEnable = model.getMCouponClickEnable();
                    }
                    updateRegistration(29, modelMCouponClickEnable);


                    if (modelMCouponClickEnable != null) {
                        // read model.mCouponClickEnable.get()
                        modelMCouponClickEnableGet = modelMCouponClickEnable.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mCouponClickEnable.get())
                    modelMCouponClickEnableInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelMCouponClickEnableGet);
            }
            // Slot 30, the detail picture url; its field object is later passed to
            // loadImageNoCrop.
            if ((dirtyFlags & 0xc40000000L) != 0) {

                    if (model != null) {
                        // read model.gameDetailImgUrl
                        modelGameDetailImgUrl = model.getGameDetailImgUrl();
                    }
                    updateRegistration(30, modelGameDetailImgUrl);


                    if (modelGameDetailImgUrl != null) {
                        // read model.gameDetailImgUrl.get()
                        modelGameDetailImgUrlGet = modelGameDetailImgUrl.get();
                    }
            }
            // Slot 31, mask 0xc80000000 (bits 31, 34 and 35).
            if ((dirtyFlags & 0xc80000000L) != 0) {

                    if (model != null) {
                        // read model.mRechargeRebateRatio
                        modelMRechargeRebateRatio = model.getMRechargeRebateRatio();
                    }
                    updateRegistration(31, modelMRechargeRebateRatio);


                    if (modelMRechargeRebateRatio != null) {
                        // read model.mRechargeRebateRatio.get()
                        modelMRechargeRebateRatioGet = modelMRechargeRebateRatio.get();
                    }
            }
            // Slot 32, mask 0xd00000000 (bits 32, 34 and 35).
            if ((dirtyFlags & 0xd00000000L) != 0) {

                    if (model != null) {
                        // read model.mWelfareMoreLlVisible
                        modelMWelfareMoreLlVisible = model.getMWelfareMoreLlVisible();
                    }
                    updateRegistration(32, modelMWelfareMoreLlVisible);


                    if (modelMWelfareMoreLlVisible != null) {
                        // read model.mWelfareMoreLlVisible.get()
                        modelMWelfareMoreLlVisibleGet = modelMWelfareMoreLlVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mWelfareMoreLlVisible.get())
                    modelMWelfareMoreLlVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelMWelfareMoreLlVisibleGet);
            }
            // Slot 33, mask 0xe00000000 (bits 33, 34 and 35); a null Boolean unboxes to false and
            // disables llGift.
            if ((dirtyFlags & 0xe00000000L) != 0) {

                    if (model != null) {
                        // read model.mGiftClickEnable
                        modelMGiftClickEnable = model.getMGiftClickEnable();
                    }
                    updateRegistration(33, modelMGiftClickEnable);


                    if (modelMGiftClickEnable != null) {
                        // read model.mGiftClickEnable.get()
                        modelMGiftClickEnableGet = modelMGiftClickEnable.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mGiftClickEnable.get())
                    modelMGiftClickEnableInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelMGiftClickEnableGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc00200000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandableText, modelMWelfareDescGet);
        }
        // Bit 35 alone guards this block. The listeners are fixed objects, so they are attached
        // only on a full invalidation, not when the model is swapped or a field changes.
        if ((dirtyFlags & 0x800000000L) != 0) {
            // api target 1

            this.flRechargeRebate.setOnClickListener(mCallback27);
            // Listener id 5, for the comment button.
            this.floatButtonComment.setOnClickListener(mCallback31);
            this.ivBack.setOnClickListener(mCallback32);
            this.ivCollect.setOnClickListener(mCallback33);
            this.llCoupon.setOnClickListener(mCallback30);
            this.llGift.setOnClickListener(mCallback29);
            // mboundView21 and flRechargeRebate get different listener objects (ids 2 and 1) that
            // lead to the same model action.
            this.mboundView21.setOnClickListener(mCallback28);
            this.mboundView33.setOnClickListener(mCallback34);
            this.mboundView34.setOnClickListener(mCallback35);
            // Listener id 10; mboundView35 keeps it even while its visibility hides it.
            this.mboundView35.setOnClickListener(mCallback36);
        }
        // Each write guard repeats the mask of the read block that fills its value. If the two
        // differed, a view could be written with the default null or 0 instead of the model's
        // value; here both use 0xc00010000.
        if ((dirtyFlags & 0xc00010000L) != 0) {
            // api target 1

            this.flRechargeRebate.setVisibility(modelMRebateLayoutIsVisibleInt0);
        }
        // Matches slot 14's read mask, 0xc00004000.
        if ((dirtyFlags & 0xc00004000L) != 0) {
            // api target 1

            this.imgGameDetail.setVisibility(modelIsGameDetailIndexImgVisibleInt0);
        }
        // The url field goes in as the second argument, and the three trailing arguments are
        // passed as null.
        if ((dirtyFlags & 0xc40000000L) != 0) {
            // api target 1

            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImageNoCrop(this.imgGameDetail, modelGameDetailImgUrl, (androidx.databinding.ObservableField) null, (androidx.databinding.ObservableField) null, (androidx.databinding.ObservableField) null);
        }
        // Both collect icons get one tint, so they always look the same.
        if ((dirtyFlags & 0xc00001000L) != 0) {
            // api target 1

            com.calrevex.one.basesdk.binding.image.ViewAdapter.setImageFilter(this.ivCollect, modelMCollectGameIconTint);
            // Second icon, same tint field.
            com.calrevex.one.basesdk.binding.image.ViewAdapter.setImageFilter(this.mboundView34, modelMCollectGameIconTint);
        }
        // Both collect icons also share one image source field.
        if ((dirtyFlags & 0xc01000000L) != 0) {
            // api target 1

            com.calrevex.one.basesdk.binding.image.ViewAdapter.setSrc(this.ivCollect, modelMCollectGameIcon);
            // Second icon, same source field.
            com.calrevex.one.basesdk.binding.image.ViewAdapter.setSrc(this.mboundView34, modelMCollectGameIcon);
        }
        // The icon goes through loadImage, while the detail picture uses loadImageNoCrop; each
        // gets its url as an ObservableField.
        if ((dirtyFlags & 0xc00000080L) != 0) {
            // api target 1

            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(this.ivGameIcon, modelGameDetailIcon, (androidx.databinding.ObservableField) null, (androidx.databinding.ObservableField) null, (androidx.databinding.ObservableField) null);
        }
        // Slot 1's unboxed value; 0 means visible.
        if ((dirtyFlags & 0xc00000002L) != 0) {
            // api target 1

            this.ivPriceProtect.setVisibility(modelMPriceProtectedLayoutVisibleInt0);
        }
        // Slot 25's unboxed value.
        if ((dirtyFlags & 0xc02000000L) != 0) {
            // api target 1

            this.ivWelfareBt.setVisibility(modelMWelfareBtLayoutVisibleInt0);
        }
        // Runs when either url bit changes, so a new cover with an unchanged video url still calls
        // loadVideo with both fields.
        if ((dirtyFlags & 0xc08000001L) != 0) {
            // api target 1

            com.calrevex.one.basesdk.binding.video.ViewAdapter.loadVideo(this.jzVideo, modelGameDetailVideoUrl, modelGameDetailVideoPicUrl);
        }
        // While llCoupon is disabled, a click does not reach its onGotoCoupon listener.
        if ((dirtyFlags & 0xc20000000L) != 0) {
            // api target 1

            this.llCoupon.setEnabled(modelMCouponClickEnableInt0);
        }
        // The same rule holds for llGift and onGotoGift.
        if ((dirtyFlags & 0xe00000000L) != 0) {
            // api target 1

            this.llGift.setEnabled(modelMGiftClickEnableInt0);
        }
        // Slot 32's value, with mask 0xd00000000 matching the read block.
        if ((dirtyFlags & 0xd00000000L) != 0) {
            // api target 1

            this.llMore.setVisibility(modelMWelfareMoreLlVisibleInt0);
        }
        // Slot 19's value.
        if ((dirtyFlags & 0xc00080000L) != 0) {
            // api target 1

            this.llVideo.setVisibility(modelIsGameDetailIndexVideoVisibleInt0);
        }
        // Slot 20's value.
        if ((dirtyFlags & 0xc00100000L) != 0) {
            // api target 1

            this.llWelfare.setVisibility(modelMWelfareLayoutVisibleInt0);
        }
        // One discount string feeds three TextViews in a single step.
        if ((dirtyFlags & 0xc04000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelMDiscountGet);
            // Second discount view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelMDiscountGet);
            // Third discount view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelMDiscountGet);
        }
        // Slot 18's text.
        if ((dirtyFlags & 0xc00040000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelMLimitTimeGet);
        }
        // Slot 4's text.
        if ((dirtyFlags & 0xc00000010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelMContinueDiscountGet);
        }
        // Slot 9's value. The listener attached earlier stays on the view whatever its visibility.
        if ((dirtyFlags & 0xc00000200L) != 0) {
            // api target 1

            this.mboundView35.setVisibility(modelMGameCoinChargeVisibleInt0);
        }
        // The text of mboundView36, with bit 31.
        if ((dirtyFlags & 0xc80000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, modelMRechargeRebateRatioGet);
        }
        // The visibility of the same view, with bit 3; the two writes are independent.
        if ((dirtyFlags & 0xc00000008L) != 0) {
            // api target 1

            this.mboundView36.setVisibility(modelMRechargeRebateVisibleInt0);
        }
        // Slot 15's value.
        if ((dirtyFlags & 0xc00008000L) != 0) {
            // api target 1

            this.rlFirstContinueDiscount.setVisibility(modelMDiscountFirstContinueSameLayoutVisibleInt0);
        }
        // Slot 2's value.
        if ((dirtyFlags & 0xc00000004L) != 0) {
            // api target 1

            this.rlFirstContinueDiscountNotSame.setVisibility(modelMDiscountFirstContinueNotSameLayoutVisibleInt0);
        }
        // Slot 28's value.
        if ((dirtyFlags & 0xc10000000L) != 0) {
            // api target 1

            this.rlLimitActDiscount.setVisibility(modelMDiscountLimitActLayoutVisibleInt0);
        }
        // Slot 22's text.
        if ((dirtyFlags & 0xc00400000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponNum, modelCouponNumGet);
        }
        // Slot 11's text.
        if ((dirtyFlags & 0xc00000800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExclusiveWelfare, modelMWelfareTitleGet);
        }
        // Slot 10's text.
        if ((dirtyFlags & 0xc00000400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, modelMDiscountFirstOrContinueGet);
        }
        // Slot 23's text.
        if ((dirtyFlags & 0xc00800000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, modelGameDetailNameGet);
        }
        // tvGameZone's text comes from slot 8.
        if ((dirtyFlags & 0xc00000100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameZone, modelGameZoneInfoGet);
        }
        // tvGameZone's visibility comes from slot 6, written after the text when both are dirty.
        if ((dirtyFlags & 0xc00000040L) != 0) {
            // api target 1

            this.tvGameZone.setVisibility(modelGameZoneInfoVisibleInt0);
        }
        // Slot 13's text.
        if ((dirtyFlags & 0xc00002000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftNum, modelGiftNumGet);
        }
        // Slot 17's text.
        if ((dirtyFlags & 0xc00020000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayerNum, modelMPlayerNumGet);
        }
        // Slot 5's text; this is the last write in the pass.
        if ((dirtyFlags & 0xc00000020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeRebate, modelMRebateDescGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to one listener in the constructor. Pairs of ids that share an
        // action (1 and 2, 6 and 8, 7 and 9) come from two views offering the same button.
        switch(sourceId) {
            // Id 1, from flRechargeRebate.
            case 1: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // The model is copied to a local first, so the null check and the call use the
                // same object. A click while no model is set does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onGoRechargeRebate();
                }
                // Each case ends with break, so an id never falls through into the next action.
                break;
            }
            // Id 2, from mboundView21; same action as id 1.
            case 2: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onGoRechargeRebate();
                }
                break;
            }
            // Id 3, from llGift; reached only while llGift is enabled.
            case 3: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onGotoGift();
                }
                break;
            }
            // Id 4, from llCoupon; reached only while llCoupon is enabled.
            case 4: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onGotoCoupon();
                }
                break;
            }
            // Id 5, from floatButtonComment.
            case 5: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onComment();
                }
                break;
            }
            // Id 6, from ivBack.
            case 6: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onBack();
                }
                break;
            }
            // Id 7, from ivCollect.
            case 7: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onCollectGame();
                }
                break;
            }
            // Id 8, from mboundView33; same action as id 6.
            case 8: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onBack();
                }
                break;
            }
            // Id 9, from mboundView34; same action as id 7.
            case 9: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onCollectGame();
                }
                break;
            }
            // Id 10, from mboundView35.
            case 10: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onGotoRechargeGameCoin();
                }
                // Any id outside 1 to 10 matches no case and is ignored.
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.gameDetailVideoPicUrl
        flag 1 (0x2L): model.mPriceProtectedLayoutVisible
        flag 2 (0x4L): model.mDiscountFirstContinueNotSameLayoutVisible
        flag 3 (0x8L): model.mRechargeRebateVisible
        flag 4 (0x10L): model.mContinueDiscount
        flag 5 (0x20L): model.mRebateDesc
        flag 6 (0x40L): model.gameZoneInfoVisible
        flag 7 (0x80L): model.gameDetailIcon
        flag 8 (0x100L): model.gameZoneInfo
        flag 9 (0x200L): model.mGameCoinChargeVisible
        flag 10 (0x400L): model.mDiscountFirstOrContinue
        flag 11 (0x800L): model.mWelfareTitle
        flag 12 (0x1000L): model.mCollectGameIconTint
        flag 13 (0x2000L): model.giftNum
        flag 14 (0x4000L): model.isGameDetailIndexImgVisible
        flag 15 (0x8000L): model.mDiscountFirstContinueSameLayoutVisible
        flag 16 (0x10000L): model.mRebateLayoutIsVisible
        flag 17 (0x20000L): model.mPlayerNum
        flag 18 (0x40000L): model.mLimitTime
        flag 19 (0x80000L): model.isGameDetailIndexVideoVisible
        flag 20 (0x100000L): model.mWelfareLayoutVisible
        flag 21 (0x200000L): model.mWelfareDesc
        flag 22 (0x400000L): model.couponNum
        flag 23 (0x800000L): model.gameDetailName
        flag 24 (0x1000000L): model.mCollectGameIcon
        flag 25 (0x2000000L): model.mWelfareBtLayoutVisible
        flag 26 (0x4000000L): model.mDiscount
        flag 27 (0x8000000L): model.gameDetailVideoUrl
        flag 28 (0x10000000L): model.mDiscountLimitActLayoutVisible
        flag 29 (0x20000000L): model.mCouponClickEnable
        flag 30 (0x40000000L): model.gameDetailImgUrl
        flag 31 (0x80000000L): model.mRechargeRebateRatio
        flag 32 (0x100000000L): model.mWelfareMoreLlVisible
        flag 33 (0x200000000L): model.mGiftClickEnable
        flag 34 (0x400000000L): model
        flag 35 (0x800000000L): null
    flag mapping end*/
}
