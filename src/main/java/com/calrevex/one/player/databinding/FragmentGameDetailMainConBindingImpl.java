/*
 * Binds the game detail screen's layout to a GameDetailModel. It copies the model's observable
 * text, visibility, enabled and image values onto the views and routes eight click targets back to
 * model actions. The constructor collects the views once through mapBindings into a 60-slot array,
 * where slots 34 to 59 are located by id through sViewsWithIds. Changes arrive through setModel or
 * through the 30 observable fields registered in executeBindings. Each change sets one bit in
 * mDirtyFlags and asks for a rebind, and executeBindings then takes and clears those bits under
 * the lock, re-reads only the dirty fields and writes only the matching views.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.player.gamestation.R;

/**
 * Implements the click Listener interface so the eight OnClickListener objects built in the
 * constructor can pass their source id back to _internalCallbackOnClick. All pending work is
 * tracked in mDirtyFlags, declared at the bottom: bits 0 to 29 stand for one model field each, bit
 * 30 for a new model and bit 31 for a full invalidation.
 */
public class FragmentGameDetailMainConBindingImpl extends FragmentGameDetailMainConBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets no include table and there are no child
     * bindings whose pending work hasPendingBindings would also have to check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the bindings-array slot that view lands in; the entries use slots 34 to
     * 59, one per view, so the 60 passed to mapBindings must stay one past the highest slot used
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // app_bar_layout takes slot 34, the first slot above the lower ones; the private
        // constructor casts bindings[34] to AppBarLayout, so a slot number changed here must be
        // changed in that cast as well.
        sViewsWithIds.put(R.id.app_bar_layout, 34);
        // Ids come from two R classes, com.player.gamestation.R and com.calrevex.one.player.R. Each
        // view must be looked up under the package that actually declares its id, or mapBindings
        // leaves that slot null.
        sViewsWithIds.put(com.calrevex.one.player.R.id.collapsingToolbar, 35);
        sViewsWithIds.put(R.id.ll_label, 36);
        sViewsWithIds.put(R.id.ll_welfare_label, 37);
        sViewsWithIds.put(com.calrevex.one.player.R.id.ll_discount, 38);
        sViewsWithIds.put(R.id.tv_old_discount, 39);
        sViewsWithIds.put(com.calrevex.one.player.R.id.tv_first_continue, 40);
        sViewsWithIds.put(R.id.tv_gift, 41);
        sViewsWithIds.put(R.id.tv_coupon, 42);
        sViewsWithIds.put(com.calrevex.one.player.R.id.more_rl, 43);
        sViewsWithIds.put(R.id.tv_more, 44);
        sViewsWithIds.put(R.id.rv_video_pic, 45);
        sViewsWithIds.put(com.calrevex.one.player.R.id.rl_game_content_more, 46);
        sViewsWithIds.put(com.calrevex.one.player.R.id.view_gradient_more, 47);
        sViewsWithIds.put(R.id.tv_game_content_more, 48);
        sViewsWithIds.put(com.calrevex.one.player.R.id.view_line_10, 49);
        sViewsWithIds.put(R.id.slidingTab, 50);
        sViewsWithIds.put(R.id.vp_game_detail, 51);
        sViewsWithIds.put(com.calrevex.one.player.R.id.view_status_bar, 52);
        sViewsWithIds.put(com.calrevex.one.player.R.id.ll_title_bar, 53);
        sViewsWithIds.put(R.id.tv_detail_title, 54);
        sViewsWithIds.put(com.calrevex.one.player.R.id.iv_share, 55);
        sViewsWithIds.put(R.id.rl_detail_bottom, 56);
        sViewsWithIds.put(R.id.tv_recharge_game_coin, 57);
        sViewsWithIds.put(R.id.fl_download_container, 58);
        // iv_line holds slot 59, the highest; a further view added by id would take slot 60 and
        // require the array size given to mapBindings to grow to 61.
        sViewsWithIds.put(com.calrevex.one.player.R.id.iv_line, 59);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView32;
    /**
     * Each mboundView field holds a slot view that the superclass has no field for, and the number
     * in its name is its slot, e.g. mboundView33 is bindings[33]. mboundView33 gets its text from
     * flag 27 and its visibility from flag 3, so either change alone rewrites only that one
     * property. mboundView32 works the same way, with visibility from flag 9 and a click that goes
     * to source id 8.
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * This BLTextView's click uses source id 2, which calls the same onGoRechargeRebate as
     * flRechargeRebate's id 1, so the two views act as one target.
     */
    @NonNull
    private final com.noober.background.view.BLTextView mboundView18;
    /**
     * mboundView11, mboundView13 and mboundView7 all display model.mDiscount, so a single change
     * on flag 23 rewrites all three in one pass.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Also shows mDiscount and sits next to mboundView8, which shows mLimitTime under flag 16.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows mContinueDiscount, driven by flag 4.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows giftNum, driven by flag 12.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Shows couponNum, driven by flag 19.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * The callback fields are built once in the constructor and attached only in a pass where flag
     * 31 is set. The number in a field's name is not its source id: mCallback112 carries id 5,
     * which calls onComment for floatButtonComment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Carries source id 1, attached to flRechargeRebate, which calls onGoRechargeRebate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Carries source id 6, attached to ivBack, which calls onBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    /**
     * Carries source id 2, attached to mboundView18, which also calls onGoRechargeRebate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    /**
     * Carries source id 3, attached to llGift, which calls onGotoGift.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    /**
     * Carries source id 4, attached to llCoupon, which calls onGotoCoupon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    /**
     * Carries source id 7, attached to ivCollect, which calls onCollectGame.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    /**
     * Carries source id 8, attached to mboundView32, which calls onGotoRechargeGameCoin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    /**
     * Builds the view array before delegating, because the same array is needed both for the
     * superclass arguments and for the mboundView assignments. Java allows no statement before the
     * this(...) call, so the array has to be produced as an argument expression.
     */
    public FragmentGameDetailMainConBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type for the superclass, then stores the remaining slot views,
     * clears their tags, creates the listeners and finally calls invalidateAll. A slot holding a
     * view of a different type fails here with ClassCastException.
     */
    private FragmentGameDetailMainConBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 is the number of observable slots this binding tracks, matching the local field ids 0
        // to 29 that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 30
            , (com.google.android.material.appbar.AppBarLayout) bindings[34]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.FrameLayout) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[17]
            , (com.noober.background.view.BLView) bindings[47]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[52]
            , (androidx.viewpager.widget.ViewPager) bindings[51]
            );
        // Clearing the tag of each view that this binding writes to leaves the view's tag free for
        // other code once the view sits in its array slot.
        this.expandableText.setTag(null);
        this.flRechargeRebate.setTag(null);
        this.floatButtonComment.setTag(null);
        this.ivBack.setTag(null);
        this.ivCollect.setTag(null);
        this.ivGameIcon.setTag(null);
        this.ivPriceProtect.setTag(null);
        this.ivWelfareBt.setTag(null);
        this.llCoupon.setTag(null);
        this.llGameContentMore.setTag(null);
        this.llGift.setTag(null);
        this.llMore.setTag(null);
        this.llWelfare.setTag(null);
        // These assignments come after super() because the superclass has no fields for these
        // views; the index read must equal the number in the field name.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (com.noober.background.view.BLTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView32 = (android.widget.FrameLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlFirstContinueDiscount.setTag(null);
        this.rlFirstContinueDiscountNotSame.setTag(null);
        this.rlLimitActDiscount.setTag(null);
        // rootDetail is slot 0 and is cast to RelativeLayout above; its tag is cleared like the
        // others before setRootTag records this binding on the root view.
        this.rootDetail.setTag(null);
        this.tvExclusiveWelfare.setTag(null);
        this.tvFirst.setTag(null);
        this.tvGameContent.setTag(null);
        this.tvGameName.setTag(null);
        this.tvGameZone.setTag(null);
        this.tvPlayerNum.setTag(null);
        this.tvRechargeRebate.setTag(null);
        // Recording the binding on root lets the binding be found again from the inflated view.
        setRootTag(root);
        // listeners
        mCallback112 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 5);
        // Each listener carries the source id that _internalCallbackOnClick switches on. Ids 1 to
        // 8 must stay distinct, and each needs a case there, because an id without a case falls
        // through the switch and the click does nothing.
        mCallback108 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        mCallback113 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 6);
        mCallback109 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        mCallback110 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 3);
        mCallback111 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 4);
        mCallback114 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 7);
        mCallback115 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 8);
        // Runs last, after every field and listener exists, so the first executeBindings sees flag
        // 31 and sets every text, visibility, enabled state and listener.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags rather than ORing into it. Flag 31 alone is enough because every mask
     * in executeBindings contains 0x80000000, so it forces each read, each view write and the
     * listener attachment.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame cost one pass.
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set, whether from invalidateAll, setModel or a field
     * change that has not been bound yet.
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
     * Generic setter for callers that know the variable id only at runtime. Id 1 is the model and
     * any other id is reported unhandled: setVariable(1, m) calls setModel(m) and returns true,
     * while setVariable(2, x) changes nothing and returns false. A value of the wrong type for id
     * 1 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.game_detail.model.GameDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks flag 30, tells observers of this binding that property 1 changed,
     * and schedules a rebind. Flag 30 is in every model mask, so all 30 fields are fetched again
     * and re-registered against the new model. The listener block is skipped because each callback
     * reads mModel at click time. A null model is accepted; the next pass then unregisters every
     * field and writes null text, visibility 0 and enabled false.
     */
    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.game_detail.model.GameDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps any bits already set by field changes that have not been bound yet.
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under local id localFieldId reports a change. The slot
     * number picks the handler, so slot n here must be the same field that executeBindings
     * registers with updateRegistration(n, ...). A true result means a flag was set and a rebind
     * is wanted; an unknown slot returns false and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The handlers act only on fieldId and never read the object, so these generic
                // casts are never used to reach the field's contents.
                return onChangeModelMGameDetailContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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
                return onChangeModelGiftNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelMDiscountFirstContinueSameLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeModelMRebateLayoutIsVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeModelMPlayerNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeModelMLimitTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeModelMWelfareLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeModelMWelfareDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeModelCouponNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeModelGameDetailName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeModelMCollectGameIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeModelMWelfareBtLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeModelMDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeModelMDiscountLimitActLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeModelMCouponClickEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeModelMGameContentMoreLlVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeModelMRechargeRebateRatio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeModelMWelfareMoreLlVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeModelMGiftClickEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Reached only for a slot outside 0 to 29, which no updateRegistration call in
        // executeBindings uses.
        return false;
    }
    /**
     * Counts only fieldId 0, the id an ObservableField reports when its value is set. That case
     * marks flag 0, so the next pass re-reads mGameDetailContent and rewrites tvGameContent; any
     * other id returns false and leaves the flags untouched.
     */
    private boolean onChangeModelMGameDetailContent(androidx.databinding.ObservableField<java.lang.String> ModelMGameDetailContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) feeds the ivPriceProtect visibility write.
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
     * Flag 2 (0x4) feeds the rlFirstContinueDiscountNotSame visibility write.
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
     * Flag 3 (0x8) feeds mboundView33's visibility but not its text, which has its own flag 27.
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
     * Flag 4 (0x10) feeds the mboundView14 text.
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
     * Flag 5 (0x20) feeds the tvRechargeRebate text.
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
     * Flag 6 (0x40) feeds tvGameZone's visibility; its text is handled separately under flag 8.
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
     * Flag 7 (0x80) makes the next pass fetch gameDetailIcon again and hand the field to the image
     * loader for ivGameIcon.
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
     * Flag 8 (0x100) feeds the tvGameZone text.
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
     * Flag 9 (0x200) feeds mboundView32's visibility.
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
     * Flag 10 (0x400) feeds the tvFirst text.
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
     * Flag 11 (0x800) feeds the tvExclusiveWelfare text.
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
     * Flag 12 (0x1000) feeds the mboundView20 text.
     */
    private boolean onChangeModelGiftNum(androidx.databinding.ObservableField<java.lang.String> ModelGiftNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 13 (0x2000) feeds the rlFirstContinueDiscount visibility, the counterpart of flag 2's
     * layout.
     */
    private boolean onChangeModelMDiscountFirstContinueSameLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMDiscountFirstContinueSameLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 14 (0x4000) feeds flRechargeRebate's visibility.
     */
    private boolean onChangeModelMRebateLayoutIsVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMRebateLayoutIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 15 (0x8000) feeds the tvPlayerNum text.
     */
    private boolean onChangeModelMPlayerNum(androidx.databinding.ObservableField<java.lang.String> ModelMPlayerNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 16 (0x10000) feeds the mboundView8 text.
     */
    private boolean onChangeModelMLimitTime(androidx.databinding.ObservableField<java.lang.String> ModelMLimitTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 17 (0x20000) feeds llWelfare's visibility.
     */
    private boolean onChangeModelMWelfareLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMWelfareLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 18 (0x40000) feeds the expandableText text.
     */
    private boolean onChangeModelMWelfareDesc(androidx.databinding.ObservableField<java.lang.String> ModelMWelfareDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 19 (0x80000) feeds the mboundView22 text.
     */
    private boolean onChangeModelCouponNum(androidx.databinding.ObservableField<java.lang.String> ModelCouponNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 20 (0x100000) feeds the tvGameName text.
     */
    private boolean onChangeModelGameDetailName(androidx.databinding.ObservableField<java.lang.String> ModelGameDetailName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 21 (0x200000) makes the next pass hand the mCollectGameIcon field to setSrc for
     * ivCollect.
     */
    private boolean onChangeModelMCollectGameIcon(androidx.databinding.ObservableField<java.lang.Integer> ModelMCollectGameIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 22 (0x400000) feeds ivWelfareBt's visibility.
     */
    private boolean onChangeModelMWelfareBtLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMWelfareBtLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 23 (0x800000) feeds three text views at once: mboundView7, mboundView11 and
     * mboundView13.
     */
    private boolean onChangeModelMDiscount(androidx.databinding.ObservableField<java.lang.String> ModelMDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 24 (0x1000000) feeds rlLimitActDiscount's visibility.
     */
    private boolean onChangeModelMDiscountLimitActLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMDiscountLimitActLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 25 (0x2000000) feeds llCoupon's enabled state.
     */
    private boolean onChangeModelMCouponClickEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelMCouponClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 26 (0x4000000) feeds llGameContentMore's visibility.
     */
    private boolean onChangeModelMGameContentMoreLlVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMGameContentMoreLlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 27 (0x8000000) feeds the mboundView33 text.
     */
    private boolean onChangeModelMRechargeRebateRatio(androidx.databinding.ObservableField<java.lang.String> ModelMRechargeRebateRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 28 (0x10000000) feeds llMore's visibility.
     */
    private boolean onChangeModelMWelfareMoreLlVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMWelfareMoreLlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 29 (0x20000000), the highest field flag, feeds llGift's enabled state; bits 30 and 31
     * are taken by setModel and invalidateAll.
     */
    private boolean onChangeModelMGiftClickEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelMGiftClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each dirty flag it fetches the field from the model,
     * re-registers its listener slot and reads the value into a local. Then it writes each local
     * to its view under the same mask. The snapshot is taken and cleared under the lock, so a
     * field that changes while this pass runs sets a fresh bit and gets a later pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a field is null: null for text, 0 for the int
        // visibilities and false for the booleans. Since 0 equals View.VISIBLE, a missing
        // visibility field leaves its view shown.
        java.lang.String modelMGameDetailContentGet = null;
        int modelMPriceProtectedLayoutVisibleViewVISIBLEViewGONE = 0;
        int modelMDiscountFirstContinueNotSameLayoutVisibleViewVISIBLEViewGONE = 0;
        int modelMRechargeRebateVisibleViewVISIBLEViewGONE = 0;
        java.lang.String modelMContinueDiscountGet = null;
        java.lang.String modelMRebateDescGet = null;
        int modelGameZoneInfoVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelGameDetailIcon = null;
        java.lang.String modelGameDetailIconGet = null;
        java.lang.String modelGameZoneInfoGet = null;
        int modelMGameCoinChargeVisibleViewVISIBLEViewGONE = 0;
        java.lang.String modelMDiscountFirstOrContinueGet = null;
        // mModel is read once so every block in this pass works against the same model even if
        // setModel runs meanwhile.
        com.calrevex.one.player.ui.game_detail.model.GameDetailModel model = mModel;
        java.lang.String modelMWelfareTitleGet = null;
        java.lang.String modelGiftNumGet = null;
        int modelMDiscountFirstContinueSameLayoutVisibleViewVISIBLEViewGONE = 0;
        int modelMRebateLayoutIsVisibleViewVISIBLEViewGONE = 0;
        java.lang.String modelMPlayerNumGet = null;
        java.lang.String modelMLimitTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMWelfareLayoutVisible = null;
        int modelMWelfareLayoutVisibleViewVISIBLEViewGONE = 0;
        java.lang.String modelMWelfareDescGet = null;
        java.lang.String modelCouponNumGet = null;
        java.lang.String modelGameDetailNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMCollectGameIcon = null;
        java.lang.Integer modelMCollectGameIconGet = null;
        int modelMWelfareBtLayoutVisibleViewVISIBLEViewGONE = 0;
        java.lang.String modelMDiscountGet = null;
        int modelMDiscountLimitActLayoutVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelMCouponClickEnable = null;
        boolean modelMCouponClickEnableGet = false;
        int modelMGameContentMoreLlVisibleViewVISIBLEViewGONE = 0;
        java.lang.String modelMRechargeRebateRatioGet = null;
        int modelMWelfareMoreLlVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelMGiftClickEnable = null;
        boolean modelMGiftClickEnableGet = false;

        // Skips every read when none of bits 0 to 31 is set. Each write mask below is a subset of
        // this one, so the writes are skipped too.
        if ((dirtyFlags & 0xffffffffL) != 0) {


            // 0xc0000001 is flag 0 plus flags 30 and 31. Every block uses the same pattern with a
            // different low bit, so a model swap or full invalidation refreshes all fields while
            // one field change refreshes only its own. For example, dirtyFlags 0x1 passes this
            // block and fails 0xc0000002.
            if ((dirtyFlags & 0xc0000001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelMGameDetailContent = null;

                    if (model != null) {
                        // read model.mGameDetailContent
                        modelMGameDetailContent = model.getMGameDetailContent();
                    }
                    // Re-points listener slot 0 at whatever field the model now returns, so a
                    // replaced ObservableField object stops being observed and the new one starts.
                    // With a null model or field the slot is left without a source.
                    updateRegistration(0, modelMGameDetailContent);


                    // A null field leaves the text null instead of failing, and tvGameContent then
                    // receives null.
                    if (modelMGameDetailContent != null) {
                        // read model.mGameDetailContent.get()
                        modelMGameDetailContentGet = modelMGameDetailContent.get();
                    }
            }
            // Integer fields go through safeUnbox, which turns null into 0. The model's integer is
            // then passed to setVisibility unchanged, so it must hold View.VISIBLE, INVISIBLE or
            // GONE; a stored 8, which is View.GONE, hides ivPriceProtect.
            if ((dirtyFlags & 0xc0000002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modelMPriceProtectedLayoutVisible = null;
                    java.lang.Integer modelMPriceProtectedLayoutVisibleGet = null;

                    if (model != null) {
                        // read model.mPriceProtectedLayoutVisible
                        modelMPriceProtectedLayoutVisible = model.getMPriceProtectedLayoutVisible();
                    }
                    updateRegistration(1, modelMPriceProtectedLayoutVisible);


                    if (modelMPriceProtectedLayoutVisible != null) {
                        // read model.mPriceProtectedLayoutVisible.get()
                        modelMPriceProtectedLayoutVisibleGet = modelMPriceProtectedLayoutVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mPriceProtectedLayoutVisible.get())
                    modelMPriceProtectedLayoutVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelMPriceProtectedLayoutVisibleGet);
            }
            // Controls the layout variant that flag 13's block also drives. The two visibilities
            // come from independent fields, so showing only one of them is up to the model.
            if ((dirtyFlags & 0xc0000004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modelMDiscountFirstContinueNotSameLayoutVisible = null;
                    java.lang.Integer modelMDiscountFirstContinueNotSameLayoutVisibleGet = null;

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
                    modelMDiscountFirstContinueNotSameLayoutVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelMDiscountFirstContinueNotSameLayoutVisibleGet);
            }
            // Controls only whether mboundView33 is shown; its text is read in the flag 27 block.
            if ((dirtyFlags & 0xc0000008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modelMRechargeRebateVisible = null;
                    java.lang.Integer modelMRechargeRebateVisibleGet = null;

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
                    modelMRechargeRebateVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelMRechargeRebateVisibleGet);
            }
            // The string read here is written to mboundView14 below.
            if ((dirtyFlags & 0xc0000010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelMContinueDiscount = null;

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
            // The string read here goes to tvRechargeRebate.
            if ((dirtyFlags & 0xc0000020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelMRebateDesc = null;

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
            // tvGameZone's visibility comes from this field while its text comes from flag 8.
            // Either can change alone without touching the other.
            if ((dirtyFlags & 0xc0000040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modelGameZoneInfoVisible = null;
                    java.lang.Integer modelGameZoneInfoVisibleGet = null;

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
                    modelGameZoneInfoVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelGameZoneInfoVisibleGet);
            }
            // Unlike the text fields, the field object itself is kept in a method-level local,
            // because the image adapter below receives the ObservableField rather than its current
            // string.
            if ((dirtyFlags & 0xc0000080L) != 0) {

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
            // Supplies tvGameZone's text.
            if ((dirtyFlags & 0xc0000100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelGameZoneInfo = null;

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
            // Supplies mboundView32's visibility, the container whose click opens the game coin
            // recharge.
            if ((dirtyFlags & 0xc0000200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modelMGameCoinChargeVisible = null;
                    java.lang.Integer modelMGameCoinChargeVisibleGet = null;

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
                    modelMGameCoinChargeVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelMGameCoinChargeVisibleGet);
            }
            // Supplies tvFirst's text.
            if ((dirtyFlags & 0xc0000400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelMDiscountFirstOrContinue = null;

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
            // Supplies tvExclusiveWelfare's text.
            if ((dirtyFlags & 0xc0000800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelMWelfareTitle = null;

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
            // Supplies mboundView20's text.
            if ((dirtyFlags & 0xc0001000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelGiftNum = null;

                    if (model != null) {
                        // read model.giftNum
                        modelGiftNum = model.getGiftNum();
                    }
                    updateRegistration(12, modelGiftNum);


                    if (modelGiftNum != null) {
                        // read model.giftNum.get()
                        modelGiftNumGet = modelGiftNum.get();
                    }
            }
            // Supplies rlFirstContinueDiscount's visibility.
            if ((dirtyFlags & 0xc0002000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modelMDiscountFirstContinueSameLayoutVisible = null;
                    java.lang.Integer modelMDiscountFirstContinueSameLayoutVisibleGet = null;

                    if (model != null) {
                        // read model.mDiscountFirstContinueSameLayoutVisible
                        modelMDiscountFirstContinueSameLayoutVisible = model.getMDiscountFirstContinueSameLayoutVisible();
                    }
                    updateRegistration(13, modelMDiscountFirstContinueSameLayoutVisible);


                    if (modelMDiscountFirstContinueSameLayoutVisible != null) {
                        // read model.mDiscountFirstContinueSameLayoutVisible.get()
                        modelMDiscountFirstContinueSameLayoutVisibleGet = modelMDiscountFirstContinueSameLayoutVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mDiscountFirstContinueSameLayoutVisible.get())
                    modelMDiscountFirstContinueSameLayoutVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelMDiscountFirstContinueSameLayoutVisibleGet);
            }
            // Supplies flRechargeRebate's visibility; that view's click handler is attached
            // separately under flag 31.
            if ((dirtyFlags & 0xc0004000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modelMRebateLayoutIsVisible = null;
                    java.lang.Integer modelMRebateLayoutIsVisibleGet = null;

                    if (model != null) {
                        // read model.mRebateLayoutIsVisible
                        modelMRebateLayoutIsVisible = model.getMRebateLayoutIsVisible();
                    }
                    updateRegistration(14, modelMRebateLayoutIsVisible);


                    if (modelMRebateLayoutIsVisible != null) {
                        // read model.mRebateLayoutIsVisible.get()
                        modelMRebateLayoutIsVisibleGet = modelMRebateLayoutIsVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mRebateLayoutIsVisible.get())
                    modelMRebateLayoutIsVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelMRebateLayoutIsVisibleGet);
            }
            // Supplies tvPlayerNum's text.
            if ((dirtyFlags & 0xc0008000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelMPlayerNum = null;

                    if (model != null) {
                        // read model.mPlayerNum
                        modelMPlayerNum = model.getMPlayerNum();
                    }
                    updateRegistration(15, modelMPlayerNum);


                    if (modelMPlayerNum != null) {
                        // read model.mPlayerNum.get()
                        modelMPlayerNumGet = modelMPlayerNum.get();
                    }
            }
            // Supplies mboundView8's text.
            if ((dirtyFlags & 0xc0010000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelMLimitTime = null;

                    if (model != null) {
                        // read model.mLimitTime
                        modelMLimitTime = model.getMLimitTime();
                    }
                    updateRegistration(16, modelMLimitTime);


                    if (modelMLimitTime != null) {
                        // read model.mLimitTime.get()
                        modelMLimitTimeGet = modelMLimitTime.get();
                    }
            }
            // Supplies llWelfare's visibility. The field is declared at method level, but only its
            // unboxed value is used after this block.
            if ((dirtyFlags & 0xc0020000L) != 0) {
                    java.lang.Integer modelMWelfareLayoutVisibleGet = null;

                    if (model != null) {
                        // read model.mWelfareLayoutVisible
                        modelMWelfareLayoutVisible = model.getMWelfareLayoutVisible();
                    }
                    updateRegistration(17, modelMWelfareLayoutVisible);


                    if (modelMWelfareLayoutVisible != null) {
                        // read model.mWelfareLayoutVisible.get()
                        modelMWelfareLayoutVisibleGet = modelMWelfareLayoutVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mWelfareLayoutVisible.get())
                    modelMWelfareLayoutVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelMWelfareLayoutVisibleGet);
            }
            // Supplies expandableText's text.
            if ((dirtyFlags & 0xc0040000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelMWelfareDesc = null;

                    if (model != null) {
                        // read model.mWelfareDesc
                        modelMWelfareDesc = model.getMWelfareDesc();
                    }
                    updateRegistration(18, modelMWelfareDesc);


                    if (modelMWelfareDesc != null) {
                        // read model.mWelfareDesc.get()
                        modelMWelfareDescGet = modelMWelfareDesc.get();
                    }
            }
            // Supplies mboundView22's text.
            if ((dirtyFlags & 0xc0080000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelCouponNum = null;

                    if (model != null) {
                        // read model.couponNum
                        modelCouponNum = model.getCouponNum();
                    }
                    updateRegistration(19, modelCouponNum);


                    if (modelCouponNum != null) {
                        // read model.couponNum.get()
                        modelCouponNumGet = modelCouponNum.get();
                    }
            }
            // Supplies tvGameName's text.
            if ((dirtyFlags & 0xc0100000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelGameDetailName = null;

                    if (model != null) {
                        // read model.gameDetailName
                        modelGameDetailName = model.getGameDetailName();
                    }
                    updateRegistration(20, modelGameDetailName);


                    if (modelGameDetailName != null) {
                        // read model.gameDetailName.get()
                        modelGameDetailNameGet = modelGameDetailName.get();
                    }
            }
            // As with the icon, the field object is kept at method level because setSrc below
            // takes the ObservableField for ivCollect.
            if ((dirtyFlags & 0xc0200000L) != 0) {

                    if (model != null) {
                        // read model.mCollectGameIcon
                        modelMCollectGameIcon = model.getMCollectGameIcon();
                    }
                    updateRegistration(21, modelMCollectGameIcon);


                    if (modelMCollectGameIcon != null) {
                        // read model.mCollectGameIcon.get()
                        modelMCollectGameIconGet = modelMCollectGameIcon.get();
                    }
            }
            // Supplies ivWelfareBt's visibility.
            if ((dirtyFlags & 0xc0400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modelMWelfareBtLayoutVisible = null;
                    java.lang.Integer modelMWelfareBtLayoutVisibleGet = null;

                    if (model != null) {
                        // read model.mWelfareBtLayoutVisible
                        modelMWelfareBtLayoutVisible = model.getMWelfareBtLayoutVisible();
                    }
                    updateRegistration(22, modelMWelfareBtLayoutVisible);


                    if (modelMWelfareBtLayoutVisible != null) {
                        // read model.mWelfareBtLayoutVisible.get()
                        modelMWelfareBtLayoutVisibleGet = modelMWelfareBtLayoutVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mWelfareBtLayoutVisible.get())
                    modelMWelfareBtLayoutVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelMWelfareBtLayoutVisibleGet);
            }
            // One read serves three views, so mDiscount is fetched once per pass however many
            // views show it.
            if ((dirtyFlags & 0xc0800000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelMDiscount = null;

                    if (model != null) {
                        // read model.mDiscount
                        modelMDiscount = model.getMDiscount();
                    }
                    updateRegistration(23, modelMDiscount);


                    if (modelMDiscount != null) {
                        // read model.mDiscount.get()
                        modelMDiscountGet = modelMDiscount.get();
                    }
            }
            // Supplies rlLimitActDiscount's visibility.
            if ((dirtyFlags & 0xc1000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modelMDiscountLimitActLayoutVisible = null;
                    java.lang.Integer modelMDiscountLimitActLayoutVisibleGet = null;

                    if (model != null) {
                        // read model.mDiscountLimitActLayoutVisible
                        modelMDiscountLimitActLayoutVisible = model.getMDiscountLimitActLayoutVisible();
                    }
                    updateRegistration(24, modelMDiscountLimitActLayoutVisible);


                    if (modelMDiscountLimitActLayoutVisible != null) {
                        // read model.mDiscountLimitActLayoutVisible.get()
                        modelMDiscountLimitActLayoutVisibleGet = modelMDiscountLimitActLayoutVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mDiscountLimitActLayoutVisible.get())
                    modelMDiscountLimitActLayoutVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelMDiscountLimitActLayoutVisibleGet);
            }
            // Unlike the visibility fields, this one is a Boolean, read into a boxed local and
            // then unboxed.
            if ((dirtyFlags & 0xc2000000L) != 0) {
                    java.lang.Boolean modelMCouponClickEnableGet1 = null;

                    if (model != null) {
                        // read model.mCouponClickEnable
                        modelMCouponClickEnable = model.getMCouponClickEnable();
                    }
                    updateRegistration(25, modelMCouponClickEnable);


                    if (modelMCouponClickEnable != null) {
                        // read model.mCouponClickEnable.get()
                        modelMCouponClickEnableGet1 = modelMCouponClickEnable.get();
                    }


                    // safeUnbox turns a null Boolean into false, so llCoupon stays disabled until
                    // the model holds true.
                    modelMCouponClickEnableGet = ViewDataBinding.safeUnbox(modelMCouponClickEnableGet1);
            }
            // Supplies llGameContentMore's visibility.
            if ((dirtyFlags & 0xc4000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modelMGameContentMoreLlVisible = null;
                    java.lang.Integer modelMGameContentMoreLlVisibleGet = null;

                    if (model != null) {
                        // read model.mGameContentMoreLlVisible
                        modelMGameContentMoreLlVisible = model.getMGameContentMoreLlVisible();
                    }
                    updateRegistration(26, modelMGameContentMoreLlVisible);


                    if (modelMGameContentMoreLlVisible != null) {
                        // read model.mGameContentMoreLlVisible.get()
                        modelMGameContentMoreLlVisibleGet = modelMGameContentMoreLlVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mGameContentMoreLlVisible.get())
                    modelMGameContentMoreLlVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelMGameContentMoreLlVisibleGet);
            }
            // Supplies mboundView33's text.
            if ((dirtyFlags & 0xc8000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelMRechargeRebateRatio = null;

                    if (model != null) {
                        // read model.mRechargeRebateRatio
                        modelMRechargeRebateRatio = model.getMRechargeRebateRatio();
                    }
                    updateRegistration(27, modelMRechargeRebateRatio);


                    if (modelMRechargeRebateRatio != null) {
                        // read model.mRechargeRebateRatio.get()
                        modelMRechargeRebateRatioGet = modelMRechargeRebateRatio.get();
                    }
            }
            // 0xd0000000 is flag 28 with flags 30 and 31. It supplies llMore's visibility.
            if ((dirtyFlags & 0xd0000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modelMWelfareMoreLlVisible = null;
                    java.lang.Integer modelMWelfareMoreLlVisibleGet = null;

                    if (model != null) {
                        // read model.mWelfareMoreLlVisible
                        modelMWelfareMoreLlVisible = model.getMWelfareMoreLlVisible();
                    }
                    updateRegistration(28, modelMWelfareMoreLlVisible);


                    if (modelMWelfareMoreLlVisible != null) {
                        // read model.mWelfareMoreLlVisible.get()
                        modelMWelfareMoreLlVisibleGet = modelMWelfareMoreLlVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mWelfareMoreLlVisible.get())
                    modelMWelfareMoreLlVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelMWelfareMoreLlVisibleGet);
            }
            // 0xe0000000 is flag 29 with flags 30 and 31, the top field flag.
            if ((dirtyFlags & 0xe0000000L) != 0) {
                    java.lang.Boolean modelMGiftClickEnableGet1 = null;

                    if (model != null) {
                        // read model.mGiftClickEnable
                        modelMGiftClickEnable = model.getMGiftClickEnable();
                    }
                    updateRegistration(29, modelMGiftClickEnable);


                    if (modelMGiftClickEnable != null) {
                        // read model.mGiftClickEnable.get()
                        modelMGiftClickEnableGet1 = modelMGiftClickEnable.get();
                    }


                    // A null model or null field yields false here, so llGift is disabled and its
                    // gift click cannot fire.
                    modelMGiftClickEnableGet = ViewDataBinding.safeUnbox(modelMGiftClickEnableGet1);
            }
        }
        // Uses the same mask as the read, so the value written is always the one read in this
        // pass. TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one, so a model swap that keeps the text costs no redraw.
        if ((dirtyFlags & 0xc0040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandableText, modelMWelfareDescGet);
        }
        // Listeners are attached only when flag 31 is set, which is after invalidateAll. setModel
        // does not reattach them, and none is needed, since each callback looks up mModel when
        // clicked.
        if ((dirtyFlags & 0x80000000L) != 0) {

            // flRechargeRebate gets id 1, whose case calls onGoRechargeRebate.
            this.flRechargeRebate.setOnClickListener(mCallback108);
            this.floatButtonComment.setOnClickListener(mCallback112);
            this.ivBack.setOnClickListener(mCallback113);
            this.ivCollect.setOnClickListener(mCallback114);
            this.llCoupon.setOnClickListener(mCallback111);
            this.llGift.setOnClickListener(mCallback110);
            // mboundView18 and flRechargeRebate lead to the same model action through ids 2 and 1.
            this.mboundView18.setOnClickListener(mCallback109);
            // mboundView32 gets id 8, so its click calls onGotoRechargeGameCoin; its visibility is
            // set under flag 9 further down.
            this.mboundView32.setOnClickListener(mCallback115);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {

            // A stored View.GONE hides flRechargeRebate, which also stops its click from being
            // reachable.
            this.flRechargeRebate.setVisibility(modelMRebateLayoutIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {

            // Passes the field, not its Integer, so the adapter receives null when the model or
            // field is missing.
            com.calrevex.one.basesdk.binding.image.ViewAdapter.setSrc(this.ivCollect, modelMCollectGameIcon);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {

            // Only the icon field is supplied, and the three remaining field arguments are passed
            // as typed nulls.
            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(this.ivGameIcon, modelGameDetailIcon, (androidx.databinding.ObservableField<java.lang.Integer>)null, (androidx.databinding.ObservableField<java.lang.Integer>)null, (androidx.databinding.ObservableField<java.lang.Integer>)null);
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {

            // The value from the flag 1 block goes straight to ivPriceProtect.
            this.ivPriceProtect.setVisibility(modelMPriceProtectedLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0400000L) != 0) {

            // ivWelfareBt's visibility comes from flag 22.
            this.ivWelfareBt.setVisibility(modelMWelfareBtLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {

            // Enabling is separate from listener attachment: llCoupon always has id 4's listener,
            // and this value decides whether the view is enabled.
            this.llCoupon.setEnabled(modelMCouponClickEnableGet);
        }
        if ((dirtyFlags & 0xc4000000L) != 0) {

            // llGameContentMore's visibility comes from flag 26.
            this.llGameContentMore.setVisibility(modelMGameContentMoreLlVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0000000L) != 0) {

            // llGift's enabled state comes from flag 29; the listener with id 3 stays attached
            // either way.
            this.llGift.setEnabled(modelMGiftClickEnableGet);
        }
        if ((dirtyFlags & 0xd0000000L) != 0) {

            // llMore's visibility comes from flag 28.
            this.llMore.setVisibility(modelMWelfareMoreLlVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0020000L) != 0) {

            // llWelfare's visibility comes from flag 17.
            this.llWelfare.setVisibility(modelMWelfareLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {

            // For a change on mDiscount, onFieldChange(23, field, 0) sets 0x800000. The next pass
            // snapshots 0x800000, which passes 0xffffffff and 0xc0800000, so mDiscount is read
            // once and these three lines write it while every other block is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelMDiscountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelMDiscountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelMDiscountGet);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {

            // mboundView14 shows mContinueDiscount from flag 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelMContinueDiscountGet);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {

            // mboundView20 shows giftNum from flag 12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, modelGiftNumGet);
        }
        if ((dirtyFlags & 0xc0080000L) != 0) {

            // mboundView22 shows couponNum from flag 19.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, modelCouponNumGet);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {

            // mboundView32's visibility comes from flag 9.
            this.mboundView32.setVisibility(modelMGameCoinChargeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {

            // Text and visibility of mboundView33 are written in separate blocks, so each follows
            // only its own flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, modelMRechargeRebateRatioGet);
        }
        if ((dirtyFlags & 0xc0000008L) != 0) {

            // mboundView33's visibility comes from flag 3.
            this.mboundView33.setVisibility(modelMRechargeRebateVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {

            // mboundView8 shows mLimitTime from flag 16.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelMLimitTimeGet);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {

            // rlFirstContinueDiscount's visibility comes from flag 13.
            this.rlFirstContinueDiscount.setVisibility(modelMDiscountFirstContinueSameLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0000004L) != 0) {

            // rlFirstContinueDiscountNotSame's visibility comes from flag 2.
            this.rlFirstContinueDiscountNotSame.setVisibility(modelMDiscountFirstContinueNotSameLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {

            // rlLimitActDiscount's visibility comes from flag 24.
            this.rlLimitActDiscount.setVisibility(modelMDiscountLimitActLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {

            // tvExclusiveWelfare shows mWelfareTitle from flag 11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExclusiveWelfare, modelMWelfareTitleGet);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {

            // tvFirst shows mDiscountFirstOrContinue from flag 10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, modelMDiscountFirstOrContinueGet);
        }
        if ((dirtyFlags & 0xc0000001L) != 0) {

            // tvGameContent shows mGameDetailContent from flag 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameContent, modelMGameDetailContentGet);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {

            // tvGameName shows gameDetailName from flag 20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, modelGameDetailNameGet);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {

            // tvGameZone's text comes from flag 8; its visibility is set in the next block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameZone, modelGameZoneInfoGet);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {

            // tvGameZone's visibility comes from flag 6, which is independent of its text.
            this.tvGameZone.setVisibility(modelGameZoneInfoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {

            // tvPlayerNum shows mPlayerNum from flag 15.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayerNum, modelMPlayerNumGet);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {

            // tvRechargeRebate shows mRebateDesc from flag 5; this is the last write of the pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeRebate, modelMRebateDescGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. Every case copies
        // mModel, checks it and calls one model action, so a click made before setModel, or after
        // it is given null, is ignored.
        switch(sourceId) {
            // Id 1 comes from flRechargeRebate.
            case 1: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Runs on the model in place when the click happens, not on the model from the
                    // last rebind.
                    model.onGoRechargeRebate();
                }
                break;
            }
            // Id 2 comes from mboundView18 and leads to the same action as id 1.
            case 2: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onGoRechargeRebate();
                }
                break;
            }
            // Id 3 comes from llGift, which is only enabled when mGiftClickEnable holds true.
            case 3: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onGotoGift();
                }
                break;
            }
            // Id 4 comes from llCoupon, which is only enabled when mCouponClickEnable holds true.
            case 4: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onGotoCoupon();
                }
                break;
            }
            // Id 5 comes from floatButtonComment.
            case 5: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onComment();
                }
                break;
            }
            // Id 6 comes from ivBack; with no model set the back press here does nothing.
            case 6: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onBack();
                }
                break;
            }
            // Id 7 comes from ivCollect, whose image follows mCollectGameIcon.
            case 7: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onCollectGame();
                }
                break;
            }
            // Id 8 comes from mboundView32, which is shown or hidden by mGameCoinChargeVisible.
            case 8: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.model.GameDetailModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onGotoRechargeGameCoin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mGameDetailContent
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
        flag 12 (0x1000L): model.giftNum
        flag 13 (0x2000L): model.mDiscountFirstContinueSameLayoutVisible
        flag 14 (0x4000L): model.mRebateLayoutIsVisible
        flag 15 (0x8000L): model.mPlayerNum
        flag 16 (0x10000L): model.mLimitTime
        flag 17 (0x20000L): model.mWelfareLayoutVisible
        flag 18 (0x40000L): model.mWelfareDesc
        flag 19 (0x80000L): model.couponNum
        flag 20 (0x100000L): model.gameDetailName
        flag 21 (0x200000L): model.mCollectGameIcon
        flag 22 (0x400000L): model.mWelfareBtLayoutVisible
        flag 23 (0x800000L): model.mDiscount
        flag 24 (0x1000000L): model.mDiscountLimitActLayoutVisible
        flag 25 (0x2000000L): model.mCouponClickEnable
        flag 26 (0x4000000L): model.mGameContentMoreLlVisible
        flag 27 (0x8000000L): model.mRechargeRebateRatio
        flag 28 (0x10000000L): model.mWelfareMoreLlVisible
        flag 29 (0x20000000L): model.mGiftClickEnable
        flag 30 (0x40000000L): model
        flag 31 (0x80000000L): null
    flag mapping end*/
}
