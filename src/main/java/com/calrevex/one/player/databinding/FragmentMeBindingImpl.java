/*
 * Binds the "me" screen layout to a MeModel. The constructor collects 68 view slots, and
 * executeBindings copies the model's 37 observable fields into texts, visibilities, images, a text
 * color and an enabled state. Twelve click listeners route taps back to model methods. All of
 * these share mDirtyFlags, a mask in which bits 0 to 36 stand for the observable fields, bit 37
 * for the model reference and bit 38 for a full invalidation. setModel and the onChange handlers
 * only set bits and request a rebind; executeBindings then snapshots and clears the mask and
 * touches only the views whose bits are set.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;

/**
 * Acts as both the layout binding and the click target. Every listener built in the private
 * constructor holds this object and a numeric source id, and those ids are exactly the cases 1 to
 * 12 that _internalCallbackOnClick dispatches on, so one method handles all twelve clickable
 * views.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings as null because this binding declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their fixed slot in the bindings array for views located by id.
     * These slots run from 33 to 67; slots 0 to 32 are not listed here and belong to the views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A SparseIntArray stores int-to-int pairs without boxing; each put below pairs one
        // resource id with one slot number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 33);
        // Some ids come from a second R class. The lookup uses only the int value, so an id from
        // either class lands in the slot given beside it.
        sViewsWithIds.put(com.player.gamestation.R.id.cl_head, 34);
        sViewsWithIds.put(com.player.gamestation.R.id.fl_vip, 35);
        sViewsWithIds.put(com.player.gamestation.R.id.cl_vip, 36);
        sViewsWithIds.put(R.id.iv_vip, 37);
        sViewsWithIds.put(R.id.tv_vip, 38);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_look_equities, 39);
        sViewsWithIds.put(R.id.ll_money, 40);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_coupon, 41);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_gift, 42);
        sViewsWithIds.put(com.player.gamestation.R.id.layout_item, 43);
        sViewsWithIds.put(R.id.iv_my_game, 44);
        sViewsWithIds.put(R.id.ll_my_game, 45);
        sViewsWithIds.put(R.id.tv_my_game, 46);
        sViewsWithIds.put(com.player.gamestation.R.id.view_my_game_badge_target, 47);
        sViewsWithIds.put(R.id.iv_more_my_game, 48);
        sViewsWithIds.put(R.id.view_line_my_game, 49);
        sViewsWithIds.put(R.id.iv_my_collect, 50);
        sViewsWithIds.put(R.id.tv_my_collect, 51);
        sViewsWithIds.put(R.id.iv_more_my_collect, 52);
        sViewsWithIds.put(R.id.iv_more_invite, 53);
        sViewsWithIds.put(R.id.view_line_invite, 54);
        sViewsWithIds.put(R.id.iv_feedback, 55);
        sViewsWithIds.put(R.id.tv_feedback, 56);
        sViewsWithIds.put(R.id.iv_more_feedback, 57);
        sViewsWithIds.put(R.id.view_line_feedback, 58);
        sViewsWithIds.put(com.player.gamestation.R.id.ll_customer_service_item, 59);
        sViewsWithIds.put(R.id.iv_customer_service, 60);
        sViewsWithIds.put(R.id.tv_customer_service, 61);
        sViewsWithIds.put(R.id.iv_more_customer_service, 62);
        sViewsWithIds.put(R.id.view_customer_service, 63);
        sViewsWithIds.put(R.id.iv_setting, 64);
        sViewsWithIds.put(R.id.tv_setting, 65);
        sViewsWithIds.put(R.id.iv_more_setting, 66);
        // The highest slot is 67, which is why the public constructor asks mapBindings for 68
        // slots. A new entry here needs an unused slot number, and that count must grow with it.
        sViewsWithIds.put(R.id.view_line_setting, 67);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each mCallback field is a click listener created once in the private constructor and
     * attached once in executeBindings. They can stay final because the click handler reads the
     * current model when the click happens instead of holding on to one.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Used when the layout is inflated. mapBindings walks the root view tree and returns an array
     * of 68 entries, indexed by the slot numbers from view tags and from sViewsWithIds, and the
     * private constructor then casts those entries into typed view fields.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Each cast assumes the slot holds the widget type the layout
     * declares there, so swapping a widget type in the layout without matching it here fails with
     * ClassCastException.
     */
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root,
                                  @NonNull Object[] bindings) {
        // The 37 is the number of observable local field ids this binding can register. It matches
        // ids 0 to 36, which are used by updateRegistration and handled in onFieldChange. The
        // remaining arguments are views in the order the superclass constructor takes them.
        super(bindingComponent, root, 37
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[55]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.noober.background.view.BLTextView) bindings[39]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[47]
            );
        // Clears the tag on each view that mapBindings located by tag, now that the view already
        // sits in its slot.
        this.btnLoginAtOnce.setTag(null);
        this.imgAd.setTag(null);
        this.inviteLayout.setTag(null);
        this.ivGameIcon1.setTag(null);
        this.ivGameIcon2.setTag(null);
        this.ivGameIcon3.setTag(null);
        this.ivHeadPortrait.setTag(null);
        this.ivInvite.setTag(null);
        this.ivNews.setTag(null);
        this.llBalance.setTag(null);
        this.llCoupon.setTag(null);
        this.llFeedbackItem.setTag(null);
        this.llGameCoin.setTag(null);
        this.llGift.setTag(null);
        this.llMyCollectItem.setTag(null);
        this.llMyGameItem.setTag(null);
        this.llSettingItem.setTag(null);
        this.llUserName.setTag(null);
        this.rlMyGameIcon.setTag(null);
        this.scrollView.setTag(null);
        this.tvBalance.setTag(null);
        this.tvBalanceNum.setTag(null);
        this.tvCouponNum.setTag(null);
        this.tvGameCoin.setTag(null);
        this.tvGameCoinNum.setTag(null);
        this.tvGiftNum.setTag(null);
        this.tvInvite.setTag(null);
        this.tvInviteName.setTag(null);
        this.tvMyCollectNum.setTag(null);
        this.tvMyGameNum.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVipLevel.setTag(null);
        this.viewLineMyCollect.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on. Field
        // suffixes differ from these ids (mCallback15 carries id 1, mCallback25 carries id 11), so
        // follow the id, not the name, when tracing a click.
        mCallback16 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 11);
        mCallback26 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 12);
        mCallback23 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 9);
        mCallback19 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 10);
        mCallback17 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 7);
        mCallback20 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 6);
        mCallback22 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 8);
        mCallback18 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 4);
        // Runs last so that every view field and listener above is assigned before the first bind
        // can read them. It marks everything dirty and requests the bind that attaches listeners
        // and pushes initial values.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 38 instead of ORing it in. Every mask tested in
     * executeBindings includes bit 38, so this one bit makes the next pass reread every model
     * field, refresh every view and attach the click listeners.
     */
    @Override
    public void invalidateAll() {
        // Every method that reads or writes mDirtyFlags holds this same lock, so a field handler
        // setting a bit cannot interleave with the snapshot-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4000000000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is still set, meaning a requested rebind has not yet run
     * executeBindings. Once executeBindings zeroes the mask it returns false until the next
     * change.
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
     * Generic setter keyed by a numeric variable id. Only id 1 is handled: it routes to setModel
     * through an unchecked cast, so passing something other than a MeModel under id 1 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.me.MeModel) variable);
        }
        else {
            // Any other id is reported as not set and leaves the model and the flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model reference without comparing it to the old one. Setting the same model
     * again therefore still forces all 37 fields to be read again.
     */
    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.MeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 37 is part of every read-block mask. A new model therefore makes each observable
            // be fetched again and passed to updateRegistration, which moves the listeners from
            // the old model's fields to the new ones.
            mDirtyFlags |= 0x2000000000L;
        }
        // Property id 1 is the same id setVariable accepts, so observers of this binding learn
        // that the model variable changed.
        notifyPropertyChanged(1);
        // Unlike invalidateAll, this leaves bit 38 clear, so the listener block in executeBindings
        // does not run again. The existing listeners pick up the new model at click time.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id that
     * executeBindings gave to updateRegistration, and each case casts the object back to the type
     * registered under that id. The return value says whether a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must stay equal to the ids used in updateRegistration and to the bit each
        // handler sets. For example, local id 5 is mBalance, and its handler sets bit 5 (0x20).
        switch (localFieldId) {
            case 0 :
                return onChangeModelMUserHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMTvVipLevelVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelInviteIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMAdSrc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMGameCoinColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelMBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelMGameCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelMLayoutLoginVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeModelInviteLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeModelMGameIcon3Visible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeModelMNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelMGameIcon3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelInviteActName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelMTvGameCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelMGameIcon1Visible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeModelMLayoutUnLoginVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeModelMMyCollectNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeModelMMyCollectNumVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeModelMGameIconLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeModelMTvBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeModelInviteIconRound((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeModelMMyGameNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeModelMMyCouponsNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeModelMAdImgRound((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeModelMBalanceLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeModelMGameIcon2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeModelMTvVipLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeModelMMyGiftNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeModelMIconError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeModelMUserHeadErrorIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 30 :
                return onChangeModelMGameCoinLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeModelMAdImgIsVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 32 :
                return onChangeModelMHeadIconClickEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeModelMGameIcon2Visible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeModelInviteActTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeModelMMyGameNumVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 36 :
                return onChangeModelMGameIcon1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Reached for an id outside 0 to 36; nothing is marked and false is returned.
        return false;
    }
    /**
     * All onChange handlers follow this pattern. A notification with fieldId 0 on the observable
     * sets the single dirty bit at the position equal to its local id, here bit 0, and returns
     * true. Any other fieldId leaves the mask alone and returns false. The observable parameter
     * itself is never read.
     */
    private boolean onChangeModelMUserHeadUrl(androidx.databinding.ObservableField<java.lang.String> ModelMUserHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds only the visibility of tvVipLevel.
     */
    private boolean onChangeModelMTvVipLevelVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMTvVipLevelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 reloads the ivInvite image. That load call also takes inviteIconRound, so a change to
     * either field reruns it.
     */
    private boolean onChangeModelInviteIcon(androidx.databinding.ObservableField<java.lang.String> ModelInviteIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 reloads imgAd together with mAdImgRound, since both observables go to the same load
     * call.
     */
    private boolean onChangeModelMAdSrc(androidx.databinding.ObservableField<java.lang.String> ModelMAdSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 only changes the text color of tvGameCoinNum; the text of that view is driven
     * separately by bit 6.
     */
    private boolean onChangeModelMGameCoinColor(androidx.databinding.ObservableField<java.lang.Integer> ModelMGameCoinColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 sets the text of tvBalanceNum. tvBalance, a different view, takes its text from
     * mTvBalance (bit 19).
     */
    private boolean onChangeModelMBalance(androidx.databinding.ObservableField<java.lang.String> ModelMBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 sets the text of tvGameCoinNum, leaving its color alone.
     */
    private boolean onChangeModelMGameCoin(androidx.databinding.ObservableField<java.lang.String> ModelMGameCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 sets the visibility of tvUserName. btnLoginAtOnce takes its visibility from a separate
     * field at bit 15, so nothing here keeps the two consistent.
     */
    private boolean onChangeModelMLayoutLoginVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMLayoutLoginVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 sets the visibility of both inviteLayout and viewLineMyCollect from one value.
     */
    private boolean onChangeModelInviteLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelInviteLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 feeds only the visibility of ivGameIcon3, independent of its image.
     */
    private boolean onChangeModelMGameIcon3Visible(androidx.databinding.ObservableField<java.lang.Integer> ModelMGameIcon3Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 sets the text of tvUserName.
     */
    private boolean onChangeModelMNickName(androidx.databinding.ObservableField<java.lang.String> ModelMNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 reloads ivGameIcon3. Because that call also needs the shared mIconError observable,
     * that field is fetched again as well.
     */
    private boolean onChangeModelMGameIcon3(androidx.databinding.ObservableField<java.lang.String> ModelMGameIcon3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 sets the text of tvInviteName.
     */
    private boolean onChangeModelInviteActName(androidx.databinding.ObservableField<java.lang.String> ModelInviteActName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 sets the text of tvGameCoin.
     */
    private boolean onChangeModelMTvGameCoin(androidx.databinding.ObservableField<java.lang.String> ModelMTvGameCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 feeds only the visibility of ivGameIcon1.
     */
    private boolean onChangeModelMGameIcon1Visible(androidx.databinding.ObservableField<java.lang.Integer> ModelMGameIcon1Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 sets the visibility of btnLoginAtOnce.
     */
    private boolean onChangeModelMLayoutUnLoginVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMLayoutUnLoginVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 sets the text of tvMyCollectNum.
     */
    private boolean onChangeModelMMyCollectNum(androidx.databinding.ObservableField<java.lang.String> ModelMMyCollectNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 sets the visibility of tvMyCollectNum, independent of its text.
     */
    private boolean onChangeModelMMyCollectNumVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMMyCollectNumVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 sets the visibility of the rlMyGameIcon container, independent of the three icon
     * visibilities inside it.
     */
    private boolean onChangeModelMGameIconLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMGameIconLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 sets the text of tvBalance.
     */
    private boolean onChangeModelMTvBalance(androidx.databinding.ObservableField<java.lang.String> ModelMTvBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 reruns the ivInvite load call together with inviteIcon.
     */
    private boolean onChangeModelInviteIconRound(androidx.databinding.ObservableField<java.lang.Integer> ModelInviteIconRound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 sets the text of tvMyGameNum.
     */
    private boolean onChangeModelMMyGameNum(androidx.databinding.ObservableField<java.lang.String> ModelMMyGameNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 sets the text of tvCouponNum.
     */
    private boolean onChangeModelMMyCouponsNum(androidx.databinding.ObservableField<java.lang.String> ModelMMyCouponsNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 reruns the imgAd load call together with mAdSrc.
     */
    private boolean onChangeModelMAdImgRound(androidx.databinding.ObservableField<java.lang.Integer> ModelMAdImgRound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 sets the visibility of llBalance.
     */
    private boolean onChangeModelMBalanceLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMBalanceLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 reloads ivGameIcon2, which also fetches mIconError again.
     */
    private boolean onChangeModelMGameIcon2(androidx.databinding.ObservableField<java.lang.String> ModelMGameIcon2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 sets the text of tvVipLevel.
     */
    private boolean onChangeModelMTvVipLevel(androidx.databinding.ObservableField<java.lang.String> ModelMTvVipLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 sets the text of tvGiftNum.
     */
    private boolean onChangeModelMMyGiftNum(androidx.databinding.ObservableField<java.lang.String> ModelMMyGiftNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 is shared by all three game icons. Each icon's load mask includes it, so one change
     * here reloads ivGameIcon1, ivGameIcon2 and ivGameIcon3.
     */
    private boolean onChangeModelMIconError(androidx.databinding.ObservableField<java.lang.Integer> ModelMIconError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 reloads ivHeadPortrait together with mUserHeadUrl.
     */
    private boolean onChangeModelMUserHeadErrorIcon(androidx.databinding.ObservableField<java.lang.Integer> ModelMUserHeadErrorIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 sets the visibility of llGameCoin.
     */
    private boolean onChangeModelMGameCoinLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMGameCoinLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 sets the visibility of imgAd, independent of its image load.
     */
    private boolean onChangeModelMAdImgIsVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMAdImgIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 controls setEnabled on ivHeadPortrait.
     */
    private boolean onChangeModelMHeadIconClickEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelMHeadIconClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 feeds only the visibility of ivGameIcon2.
     */
    private boolean onChangeModelMGameIcon2Visible(androidx.databinding.ObservableField<java.lang.Integer> ModelMGameIcon2Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 sets the text of tvInvite.
     */
    private boolean onChangeModelInviteActTitle(androidx.databinding.ObservableField<java.lang.String> ModelInviteActTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 sets the visibility of tvMyGameNum.
     */
    private boolean onChangeModelMMyGameNumVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMMyGameNumVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 is the last field bit, because bits 37 and 38 are reserved for the model reference
     * and full invalidation.
     */
    private boolean onChangeModelMGameIcon1(androidx.databinding.ObservableField<java.lang.String> ModelMGameIcon1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it fetches, registers and unwraps every observable whose bit, or
     * bit 37 or 38, is set. Then it writes to each view whose mask matches. For example, if only
     * mNickName changed, the snapshot is 0x400: only the block testing 0x6000000400 reads the
     * field, and only tvUserName's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed inside the lock. A field change that lands during this
        // pass then sets a bit in the fresh mask and is applied by the next pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies mModel once so every read in this pass sees the same model, even if setModel runs
        // meanwhile.
        com.calrevex.one.player.ui.me.MeModel model = mModel;
        // All observable locals start null on each pass, and a block that does not run leaves its
        // local null. That is why any view call that takes an observable needs every bit it tests
        // to also open that observable's read block.
        androidx.databinding.ObservableField<java.lang.String> modelMUserHeadUrl = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMUserHeadErrorIcon = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMTvVipLevelVisible = null;
        androidx.databinding.ObservableField<java.lang.String> inviteIcon = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelInviteIconRound = null;
        androidx.databinding.ObservableField<java.lang.String> modelMAdSrc = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMAdImgRound = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMGameCoinColor = null;
        androidx.databinding.ObservableField<java.lang.String> modelMBalance = null;
        androidx.databinding.ObservableField<java.lang.String> modelMGameCoin = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMLayoutLoginVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> inviteLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMGameIcon3Visible = null;
        androidx.databinding.ObservableField<java.lang.String> modelMNickName = null;
        androidx.databinding.ObservableField<java.lang.String> modelMGameIcon3 = null;
        androidx.databinding.ObservableField<java.lang.String> inviteActName = null;
        androidx.databinding.ObservableField<java.lang.String> modelMTvGameCoin = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMGameIcon1Visible = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMLayoutUnLoginVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelMMyCollectNum = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMMyCollectNumVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMGameIconLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelMTvBalance = null;
        androidx.databinding.ObservableField<java.lang.String> modelMMyGameNum = null;
        androidx.databinding.ObservableField<java.lang.String> modelMMyCouponsNum = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMBalanceLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelMGameIcon2 = null;
        androidx.databinding.ObservableField<java.lang.String> modelMTvVipLevel = null;
        androidx.databinding.ObservableField<java.lang.String> modelMMyGiftNum = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMIconError = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMGameCoinLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMAdImgIsVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelMHeadIconClickEnable = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMGameIcon2Visible = null;
        androidx.databinding.ObservableField<java.lang.String> inviteActTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMMyGameNumVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelMGameIcon1 = null;
        java.lang.String modelMUserHeadUrlGet = null;
        java.lang.Integer modelMUserHeadErrorIconGet = null;
        java.lang.String inviteIconGet = null;
        java.lang.Integer modelInviteIconRoundGet = null;
        java.lang.String modelMAdSrcGet = null;
        java.lang.Integer modelMAdImgRoundGet = null;
        java.lang.String modelMGameIcon3Get = null;
        java.lang.String modelMGameIcon2Get = null;
        java.lang.Integer modelMIconErrorGet = null;
        java.lang.String modelMGameIcon1Get = null;
        // Primitive locals default to 0 or false. Each is used only by a view call guarded by the
        // same mask as the block that fills it.
        int modelMTvVipLevelVisibleGet = 0;
        int modelMGameCoinColorGet = 0;
        java.lang.String modelMBalanceGet = null;
        java.lang.String modelMGameCoinGet = null;
        int modelMLayoutLoginVisibleGet = 0;
        int inviteLayoutVisibleGet = 0;
        int modelMGameIcon3VisibleGet = 0;
        java.lang.String nickNameGet = null;
        java.lang.String modelInviteActNameGet = null;
        java.lang.String tvGameCoinGet = null;
        int modelMGameIcon1VisibleGet = 0;
        int modelMLayoutUnLoginVisibleGet = 0;
        java.lang.String modelMMyCollectNumGet = null;
        int modelMMyCollectNumVisibleGet = 0;
        int modelMGameIconLayoutVisibleGet = 0;
        java.lang.String tvBalanceGet = null;
        java.lang.String myGameNumGet = null;
        java.lang.String myCouponsNumGet = null;
        int modelMBalanceLayoutVisibleGet = 0;
        java.lang.String modelMTvVipLevelGet = null;
        java.lang.String modelMMyGiftNumGet = null;
        int modelMGameCoinLayoutVisibleGet = 0;
        int modelMAdImgIsVisibleGet = 0;
        boolean modelMHeadIconClickEnableGet = false;
        int modelMGameIcon2VisibleGet = 0;
        java.lang.String modelInviteActTitleGet = null;
        int modelMMyGameNumVisibleGet = 0;

        // 0x7fffffffff covers bits 0 to 38, so any pending flag enters the read phase. With an
        // empty mask, every read is skipped and every write mask below tests false.
        if ((dirtyFlags & 0x7fffffffffL) != 0) {


            // Mask 0x6020000001 is bit 0 (mUserHeadUrl), bit 29 (mUserHeadErrorIcon) and bits 37
            // and 38. Both fields are fetched when either changes, because the ivHeadPortrait load
            // call takes both observables.
            if ((dirtyFlags & 0x6020000001L) != 0) {

                // With a null model both locals stay null, and updateRegistration then drops any
                // listener it held for those ids.
                if (model != null) {
                    // read model.mUserHeadUrl
                    modelMUserHeadUrl = model.getMUserHeadUrl();
                    // read model.mUserHeadErrorIcon
                    modelMUserHeadErrorIcon = model.getMUserHeadErrorIcon();
                }
                // Registers this binding on the observable under local id 0, so its later changes
                // return to onFieldChange case 0. The id here, the case number and the handler's
                // bit must all agree.
                updateRegistration(0, modelMUserHeadUrl);
                updateRegistration(29, modelMUserHeadErrorIcon);


                if ((dirtyFlags & 0x6000000001L) != 0 && modelMUserHeadUrl != null) {
                    // read model.mUserHeadUrl.get()
                    modelMUserHeadUrlGet = modelMUserHeadUrl.get();
                }
                if ((dirtyFlags & 0x6020000000L) != 0 && modelMUserHeadErrorIcon != null) {
                    // read model.mUserHeadErrorIcon.get()
                    modelMUserHeadErrorIconGet = modelMUserHeadErrorIcon.get();
                }
            }
            // Visibility fields are unboxed with safeUnbox, which turns a null model, field or
            // value into 0. 0 is View.VISIBLE, so with no model these views are shown.
            if ((dirtyFlags & 0x6000000002L) != 0) {

                if (model != null) {
                    // read model.mTvVipLevelVisible
                    modelMTvVipLevelVisible = model.getMTvVipLevelVisible();
                }
                updateRegistration(1, modelMTvVipLevelVisible);


                // read model.mTvVipLevelVisible.get()
                modelMTvVipLevelVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMTvVipLevelVisible != null ? modelMTvVipLevelVisible.get() : null);
            }
            // Mask 0x6000100004 joins bit 2 (inviteIcon) and bit 20 (inviteIconRound) with bits 37
            // and 38. The ivInvite load call needs both observables, so both are fetched when
            // either changes.
            if ((dirtyFlags & 0x6000100004L) != 0) {

                if (model != null) {
                    // read model.inviteIcon
                    inviteIcon = model.getInviteIcon();
                    // read model.inviteIconRound
                    modelInviteIconRound = model.getInviteIconRound();
                }
                updateRegistration(2, inviteIcon);
                updateRegistration(20, modelInviteIconRound);


                if ((dirtyFlags & 0x6000000004L) != 0 && inviteIcon != null) {
                    // read model.inviteIcon.get()
                    inviteIconGet = inviteIcon.get();
                }
                if ((dirtyFlags & 0x6000100000L) != 0 && modelInviteIconRound != null) {
                    // read model.inviteIconRound.get()
                    modelInviteIconRoundGet = modelInviteIconRound.get();
                }
            }
            // Mask 0x6000800008 applies the same pairing to the ad image: bit 3 (mAdSrc) and bit
            // 23 (mAdImgRound).
            if ((dirtyFlags & 0x6000800008L) != 0) {

                if (model != null) {
                    // read model.mAdSrc
                    modelMAdSrc = model.getMAdSrc();
                    // read model.mAdImgRound
                    modelMAdImgRound = model.getMAdImgRound();
                }
                updateRegistration(3, modelMAdSrc);
                updateRegistration(23, modelMAdImgRound);


                if ((dirtyFlags & 0x6000000008L) != 0 && modelMAdSrc != null) {
                    // read model.mAdSrc.get()
                    modelMAdSrcGet = modelMAdSrc.get();
                }
                if ((dirtyFlags & 0x6000800000L) != 0 && modelMAdImgRound != null) {
                    // read model.mAdImgRound.get()
                    modelMAdImgRoundGet = modelMAdImgRound.get();
                }
            }
            // The color is unboxed to an int with safeUnbox, so a null model or value gives color
            // 0, which as a color int is fully transparent.
            if ((dirtyFlags & 0x6000000010L) != 0) {

                if (model != null) {
                    // read model.mGameCoinColor
                    modelMGameCoinColor = model.getMGameCoinColor();
                }
                updateRegistration(4, modelMGameCoinColor);


                // read model.mGameCoinColor.get()
                modelMGameCoinColorGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMGameCoinColor != null ? modelMGameCoinColor.get() : null);
            }
            // String values are read only from a non-null field. Otherwise the local stays null
            // and the text setter below receives null.
            if ((dirtyFlags & 0x6000000020L) != 0) {

                if (model != null) {
                    // read model.mBalance
                    modelMBalance = model.getMBalance();
                }
                updateRegistration(5, modelMBalance);


                if (modelMBalance != null) {
                    // read model.mBalance.get()
                    modelMBalanceGet = modelMBalance.get();
                }
            }
            if ((dirtyFlags & 0x6000000040L) != 0) {

                if (model != null) {
                    // read model.mGameCoin
                    modelMGameCoin = model.getMGameCoin();
                }
                updateRegistration(6, modelMGameCoin);


                if (modelMGameCoin != null) {
                    // read model.mGameCoin.get()
                    modelMGameCoinGet = modelMGameCoin.get();
                }
            }
            // Same unboxing rule as the other visibility fields: a missing model or value yields
            // 0, the visible state.
            if ((dirtyFlags & 0x6000000080L) != 0) {

                if (model != null) {
                    // read model.mLayoutLoginVisible
                    modelMLayoutLoginVisible = model.getMLayoutLoginVisible();
                }
                updateRegistration(7, modelMLayoutLoginVisible);


                // read model.mLayoutLoginVisible.get()
                modelMLayoutLoginVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMLayoutLoginVisible != null ? modelMLayoutLoginVisible.get() : null);
            }
            if ((dirtyFlags & 0x6000000100L) != 0) {

                if (model != null) {
                    // read model.inviteLayoutVisible
                    inviteLayoutVisible = model.getInviteLayoutVisible();
                }
                updateRegistration(8, inviteLayoutVisible);


                // read model.inviteLayoutVisible.get()
                inviteLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(inviteLayoutVisible != null ? inviteLayoutVisible.get() : null);
            }
            if ((dirtyFlags & 0x6000000200L) != 0) {

                if (model != null) {
                    // read model.mGameIcon3Visible
                    modelMGameIcon3Visible = model.getMGameIcon3Visible();
                }
                updateRegistration(9, modelMGameIcon3Visible);


                // read model.mGameIcon3Visible.get()
                modelMGameIcon3VisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMGameIcon3Visible != null ? modelMGameIcon3Visible.get() : null);
            }
            if ((dirtyFlags & 0x6000000400L) != 0) {

                if (model != null) {
                    // read model.mNickName
                    modelMNickName = model.getMNickName();
                }
                updateRegistration(10, modelMNickName);


                if (modelMNickName != null) {
                    // read model.mNickName.get()
                    nickNameGet = modelMNickName.get();
                }
            }
            // Mask 0x6010000800 is bit 11 (mGameIcon3) plus bit 28 (mIconError). The icon
            // observable must be fetched even when only the error field changed, because the
            // ivGameIcon3 load call passes both.
            if ((dirtyFlags & 0x6010000800L) != 0) {

                if (model != null) {
                    // read model.mGameIcon3
                    modelMGameIcon3 = model.getMGameIcon3();
                }
                updateRegistration(11, modelMGameIcon3);


                if ((dirtyFlags & 0x6000000800L) != 0 && modelMGameIcon3 != null) {
                    // read model.mGameIcon3.get()
                    modelMGameIcon3Get = modelMGameIcon3.get();
                }
            }
            if ((dirtyFlags & 0x6000001000L) != 0) {

                if (model != null) {
                    // read model.inviteActName
                    inviteActName = model.getInviteActName();
                }
                updateRegistration(12, inviteActName);


                if (inviteActName != null) {
                    // read model.inviteActName.get()
                    modelInviteActNameGet = inviteActName.get();
                }
            }
            if ((dirtyFlags & 0x6000002000L) != 0) {

                if (model != null) {
                    // read model.mTvGameCoin
                    modelMTvGameCoin = model.getMTvGameCoin();
                }
                updateRegistration(13, modelMTvGameCoin);


                if (modelMTvGameCoin != null) {
                    // read model.mTvGameCoin.get()
                    tvGameCoinGet = modelMTvGameCoin.get();
                }
            }
            if ((dirtyFlags & 0x6000004000L) != 0) {

                if (model != null) {
                    // read model.mGameIcon1Visible
                    modelMGameIcon1Visible = model.getMGameIcon1Visible();
                }
                updateRegistration(14, modelMGameIcon1Visible);


                // read model.mGameIcon1Visible.get()
                modelMGameIcon1VisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMGameIcon1Visible != null ? modelMGameIcon1Visible.get() : null);
            }
            if ((dirtyFlags & 0x6000008000L) != 0) {

                if (model != null) {
                    // read model.mLayoutUnLoginVisible
                    modelMLayoutUnLoginVisible = model.getMLayoutUnLoginVisible();
                }
                updateRegistration(15, modelMLayoutUnLoginVisible);


                // read model.mLayoutUnLoginVisible.get()
                modelMLayoutUnLoginVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMLayoutUnLoginVisible != null ? modelMLayoutUnLoginVisible.get() : null);
            }
            if ((dirtyFlags & 0x6000010000L) != 0) {

                if (model != null) {
                    // read model.mMyCollectNum
                    modelMMyCollectNum = model.getMMyCollectNum();
                }
                updateRegistration(16, modelMMyCollectNum);


                if (modelMMyCollectNum != null) {
                    // read model.mMyCollectNum.get()
                    modelMMyCollectNumGet = modelMMyCollectNum.get();
                }
            }
            if ((dirtyFlags & 0x6000020000L) != 0) {

                if (model != null) {
                    // read model.mMyCollectNumVisible
                    modelMMyCollectNumVisible = model.getMMyCollectNumVisible();
                }
                updateRegistration(17, modelMMyCollectNumVisible);


                // read model.mMyCollectNumVisible.get()
                modelMMyCollectNumVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMMyCollectNumVisible != null ? modelMMyCollectNumVisible.get() : null);
            }
            if ((dirtyFlags & 0x6000040000L) != 0) {

                if (model != null) {
                    // read model.mGameIconLayoutVisible
                    modelMGameIconLayoutVisible = model.getMGameIconLayoutVisible();
                }
                updateRegistration(18, modelMGameIconLayoutVisible);


                // read model.mGameIconLayoutVisible.get()
                modelMGameIconLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMGameIconLayoutVisible != null ? modelMGameIconLayoutVisible.get() : null);
            }
            if ((dirtyFlags & 0x6000080000L) != 0) {

                if (model != null) {
                    // read model.mTvBalance
                    modelMTvBalance = model.getMTvBalance();
                }
                updateRegistration(19, modelMTvBalance);


                if (modelMTvBalance != null) {
                    // read model.mTvBalance.get()
                    tvBalanceGet = modelMTvBalance.get();
                }
            }
            if ((dirtyFlags & 0x6000200000L) != 0) {

                if (model != null) {
                    // read model.mMyGameNum
                    modelMMyGameNum = model.getMMyGameNum();
                }
                updateRegistration(21, modelMMyGameNum);


                if (modelMMyGameNum != null) {
                    // read model.mMyGameNum.get()
                    myGameNumGet = modelMMyGameNum.get();
                }
            }
            if ((dirtyFlags & 0x6000400000L) != 0) {

                if (model != null) {
                    // read model.mMyCouponsNum
                    modelMMyCouponsNum = model.getMMyCouponsNum();
                }
                updateRegistration(22, modelMMyCouponsNum);


                if (modelMMyCouponsNum != null) {
                    // read model.mMyCouponsNum.get()
                    myCouponsNumGet = modelMMyCouponsNum.get();
                }
            }
            if ((dirtyFlags & 0x6001000000L) != 0) {

                if (model != null) {
                    // read model.mBalanceLayoutVisible
                    modelMBalanceLayoutVisible = model.getMBalanceLayoutVisible();
                }
                updateRegistration(24, modelMBalanceLayoutVisible);


                // read model.mBalanceLayoutVisible.get()
                modelMBalanceLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMBalanceLayoutVisible != null ? modelMBalanceLayoutVisible.get() : null);
            }
            // Mask 0x6012000000 is bit 25 (mGameIcon2) plus bit 28, again so that the ivGameIcon2
            // load call gets both observables.
            if ((dirtyFlags & 0x6012000000L) != 0) {

                if (model != null) {
                    // read model.mGameIcon2
                    modelMGameIcon2 = model.getMGameIcon2();
                }
                updateRegistration(25, modelMGameIcon2);


                if ((dirtyFlags & 0x6002000000L) != 0 && modelMGameIcon2 != null) {
                    // read model.mGameIcon2.get()
                    modelMGameIcon2Get = modelMGameIcon2.get();
                }
            }
            if ((dirtyFlags & 0x6004000000L) != 0) {

                if (model != null) {
                    // read model.mTvVipLevel
                    modelMTvVipLevel = model.getMTvVipLevel();
                }
                updateRegistration(26, modelMTvVipLevel);


                if (modelMTvVipLevel != null) {
                    // read model.mTvVipLevel.get()
                    modelMTvVipLevelGet = modelMTvVipLevel.get();
                }
            }
            if ((dirtyFlags & 0x6008000000L) != 0) {

                if (model != null) {
                    // read model.mMyGiftNum
                    modelMMyGiftNum = model.getMMyGiftNum();
                }
                updateRegistration(27, modelMMyGiftNum);


                if (modelMMyGiftNum != null) {
                    // read model.mMyGiftNum.get()
                    modelMMyGiftNumGet = modelMMyGiftNum.get();
                }
            }
            // Mask 0x7012000800 joins bits 11, 25 and 36 (the three icon URLs) with bit 28 and
            // bits 37 and 38. mIconError is fetched whenever any icon reloads, since all three
            // load calls take it.
            if ((dirtyFlags & 0x7012000800L) != 0) {

                if (model != null) {
                    // read model.mIconError
                    modelMIconError = model.getMIconError();
                }
                updateRegistration(28, modelMIconError);


                if ((dirtyFlags & 0x6010000000L) != 0 && modelMIconError != null) {
                    // read model.mIconError.get()
                    modelMIconErrorGet = modelMIconError.get();
                }
            }
            if ((dirtyFlags & 0x6040000000L) != 0) {

                if (model != null) {
                    // read model.mGameCoinLayoutVisible
                    modelMGameCoinLayoutVisible = model.getMGameCoinLayoutVisible();
                }
                updateRegistration(30, modelMGameCoinLayoutVisible);


                // read model.mGameCoinLayoutVisible.get()
                modelMGameCoinLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMGameCoinLayoutVisible != null ? modelMGameCoinLayoutVisible.get() : null);
            }
            if ((dirtyFlags & 0x6080000000L) != 0) {

                if (model != null) {
                    // read model.mAdImgIsVisible
                    modelMAdImgIsVisible = model.getMAdImgIsVisible();
                }
                updateRegistration(31, modelMAdImgIsVisible);


                // read model.mAdImgIsVisible.get()
                modelMAdImgIsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMAdImgIsVisible != null ? modelMAdImgIsVisible.get() : null);
            }
            // The Boolean is unboxed with safeUnbox, so a null model or value gives false, and
            // ivHeadPortrait becomes disabled.
            if ((dirtyFlags & 0x6100000000L) != 0) {

                if (model != null) {
                    // read model.mHeadIconClickEnable
                    modelMHeadIconClickEnable = model.getMHeadIconClickEnable();
                }
                updateRegistration(32, modelMHeadIconClickEnable);


                // read model.mHeadIconClickEnable.get()
                modelMHeadIconClickEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMHeadIconClickEnable != null ? modelMHeadIconClickEnable.get() : null);
            }
            if ((dirtyFlags & 0x6200000000L) != 0) {

                if (model != null) {
                    // read model.mGameIcon2Visible
                    modelMGameIcon2Visible = model.getMGameIcon2Visible();
                }
                updateRegistration(33, modelMGameIcon2Visible);


                // read model.mGameIcon2Visible.get()
                modelMGameIcon2VisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMGameIcon2Visible != null ? modelMGameIcon2Visible.get() : null);
            }
            if ((dirtyFlags & 0x6400000000L) != 0) {

                if (model != null) {
                    // read model.inviteActTitle
                    inviteActTitle = model.getInviteActTitle();
                }
                updateRegistration(34, inviteActTitle);


                if (inviteActTitle != null) {
                    // read model.inviteActTitle.get()
                    modelInviteActTitleGet = inviteActTitle.get();
                }
            }
            if ((dirtyFlags & 0x6800000000L) != 0) {

                if (model != null) {
                    // read model.mMyGameNumVisible
                    modelMMyGameNumVisible = model.getMMyGameNumVisible();
                }
                updateRegistration(35, modelMMyGameNumVisible);


                // read model.mMyGameNumVisible.get()
                modelMMyGameNumVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMMyGameNumVisible != null ? modelMMyGameNumVisible.get() : null);
            }
            // Mask 0x7010000000 is bit 36 (mGameIcon1) plus bit 28, matching the ivGameIcon1 load
            // call.
            if ((dirtyFlags & 0x7010000000L) != 0) {

                if (model != null) {
                    // read model.mGameIcon1
                    modelMGameIcon1 = model.getMGameIcon1();
                }
                updateRegistration(36, modelMGameIcon1);


                if ((dirtyFlags & 0x7000000000L) != 0 && modelMGameIcon1 != null) {
                    // read model.mGameIcon1.get()
                    modelMGameIcon1Get = modelMGameIcon1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000000000L) != 0) {

            // Listeners are attached only when bit 38 is set, and only invalidateAll sets that
            // bit, so setModel and field changes never reattach them.
            this.btnLoginAtOnce.setOnClickListener(mCallback17);
            // ivHeadPortrait (id 1) and llUserName (id 4) both lead to onPersonalCenter.
            this.ivHeadPortrait.setOnClickListener(mCallback15);
            this.ivNews.setOnClickListener(mCallback16);
            this.llBalance.setOnClickListener(mCallback19);
            this.llCoupon.setOnClickListener(mCallback21);
            this.llFeedbackItem.setOnClickListener(mCallback25);
            this.llGameCoin.setOnClickListener(mCallback20);
            this.llGift.setOnClickListener(mCallback22);
            this.llMyCollectItem.setOnClickListener(mCallback24);
            this.llMyGameItem.setOnClickListener(mCallback23);
            this.llSettingItem.setOnClickListener(mCallback26);
            this.llUserName.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x6000008000L) != 0) {

            // The int goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE in every visibility field.
            this.btnLoginAtOnce.setVisibility(modelMLayoutUnLoginVisibleGet);
        }
        if ((dirtyFlags & 0x6080000000L) != 0) {

            // Visibility and image of imgAd have separate masks, so hiding the ad does not stop
            // its image from being loaded.
            this.imgAd.setVisibility(modelMAdImgIsVisibleGet);
        }
        if ((dirtyFlags & 0x6000800008L) != 0) {

            // The observables themselves, not their current values, go to the image adapter. The
            // two middle parameters get null and the last gets mAdImgRound.
            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImageNoCrop(this.imgAd, modelMAdSrc, (androidx.databinding.ObservableField<java.lang.Integer>)null, (androidx.databinding.ObservableField<java.lang.Integer>)null, modelMAdImgRound);
        }
        if ((dirtyFlags & 0x6000000100L) != 0) {

            // One value drives both views, so the invite row and the line shown with it appear and
            // disappear together.
            this.inviteLayout.setVisibility(inviteLayoutVisibleGet);
            this.viewLineMyCollect.setVisibility(inviteLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x6000004000L) != 0) {

            this.ivGameIcon1.setVisibility(modelMGameIcon1VisibleGet);
        }
        if ((dirtyFlags & 0x7010000000L) != 0) {

            // Each game icon load passes the shared mIconError in both the second and third
            // positions and null in the last.
            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(this.ivGameIcon1, modelMGameIcon1, modelMIconError, modelMIconError, (androidx.databinding.ObservableField<java.lang.Integer>)null);
        }
        if ((dirtyFlags & 0x6200000000L) != 0) {

            this.ivGameIcon2.setVisibility(modelMGameIcon2VisibleGet);
        }
        if ((dirtyFlags & 0x6012000000L) != 0) {

            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(this.ivGameIcon2, modelMGameIcon2, modelMIconError, modelMIconError, (androidx.databinding.ObservableField<java.lang.Integer>)null);
        }
        if ((dirtyFlags & 0x6000000200L) != 0) {

            this.ivGameIcon3.setVisibility(modelMGameIcon3VisibleGet);
        }
        if ((dirtyFlags & 0x6010000800L) != 0) {

            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(this.ivGameIcon3, modelMGameIcon3, modelMIconError, modelMIconError, (androidx.databinding.ObservableField<java.lang.Integer>)null);
        }
        if ((dirtyFlags & 0x6100000000L) != 0) {

            // Only the enabled state changes here; the click listener on ivHeadPortrait stays
            // attached.
            this.ivHeadPortrait.setEnabled(modelMHeadIconClickEnableGet);
        }
        if ((dirtyFlags & 0x6020000001L) != 0) {

            // The head image comes from mUserHeadUrl, with mUserHeadErrorIcon passed in both the
            // second and third positions.
            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(this.ivHeadPortrait, modelMUserHeadUrl, modelMUserHeadErrorIcon, modelMUserHeadErrorIcon, (androidx.databinding.ObservableField<java.lang.Integer>)null);
        }
        if ((dirtyFlags & 0x6000100004L) != 0) {

            // Same call shape as the ad image: the two middle parameters are null and
            // inviteIconRound is last.
            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImageNoCrop(this.ivInvite, inviteIcon, (androidx.databinding.ObservableField<java.lang.Integer>)null, (androidx.databinding.ObservableField<java.lang.Integer>)null, modelInviteIconRound);
        }
        if ((dirtyFlags & 0x6001000000L) != 0) {

            // The whole balance row, which is also a click target, is shown or hidden here.
            this.llBalance.setVisibility(modelMBalanceLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x6040000000L) != 0) {

            // The whole game coin row, also a click target, is shown or hidden here.
            this.llGameCoin.setVisibility(modelMGameCoinLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x6000040000L) != 0) {

            // The container visibility applies on top of each icon's own visibility.
            this.rlMyGameIcon.setVisibility(modelMGameIconLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x6000080000L) != 0) {

            // tvBalance shows mTvBalance, while tvBalanceNum below shows mBalance.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, tvBalanceGet);
        }
        if ((dirtyFlags & 0x6000000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceNum, modelMBalanceGet);
        }
        if ((dirtyFlags & 0x6000400000L) != 0) {

            // Text of tvCouponNum is set from mMyCouponsNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponNum, myCouponsNumGet);
        }
        if ((dirtyFlags & 0x6000002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameCoin, tvGameCoinGet);
        }
        if ((dirtyFlags & 0x6000000010L) != 0) {

            // Color and text of tvGameCoinNum have separate masks, so a color change leaves the
            // text alone and the reverse.
            com.calrevex.one.basesdk.binding.text.ViewAdapter.setTextColor(this.tvGameCoinNum, modelMGameCoinColorGet);
        }
        if ((dirtyFlags & 0x6000000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameCoinNum, modelMGameCoinGet);
        }
        if ((dirtyFlags & 0x6008000000L) != 0) {

            // Text of tvGiftNum is set from mMyGiftNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftNum, modelMMyGiftNumGet);
        }
        if ((dirtyFlags & 0x6400000000L) != 0) {

            // tvInvite shows the title, while tvInviteName below shows the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvite, modelInviteActTitleGet);
        }
        if ((dirtyFlags & 0x6000001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteName, modelInviteActNameGet);
        }
        if ((dirtyFlags & 0x6000010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyCollectNum, modelMMyCollectNumGet);
        }
        if ((dirtyFlags & 0x6000020000L) != 0) {

            // Visibility and text of tvMyCollectNum are set independently; hiding the view keeps
            // its last text.
            this.tvMyCollectNum.setVisibility(modelMMyCollectNumVisibleGet);
        }
        if ((dirtyFlags & 0x6000200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyGameNum, myGameNumGet);
        }
        if ((dirtyFlags & 0x6800000000L) != 0) {

            // As with the collect count, the visibility of tvMyGameNum is independent of its text.
            this.tvMyGameNum.setVisibility(modelMMyGameNumVisibleGet);
        }
        if ((dirtyFlags & 0x6000000400L) != 0) {

            // The name text is set even while tvUserName is hidden by bit 7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, nickNameGet);
        }
        if ((dirtyFlags & 0x6000000080L) != 0) {

            this.tvUserName.setVisibility(modelMLayoutLoginVisibleGet);
        }
        if ((dirtyFlags & 0x6004000000L) != 0) {

            // Text and visibility of tvVipLevel come from two fields, bits 26 and 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipLevel, modelMTvVipLevelGet);
        }
        if ((dirtyFlags & 0x6000000002L) != 0) {

            this.tvVipLevel.setVisibility(modelMTvVipLevelVisibleGet);
        }
    }
    /**
     * Dispatches a click by the source id each listener received in the constructor. Every case
     * reads mModel at click time, so a click before setModel or after setModel(null) does nothing.
     * An id outside 1 to 12 also does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is the listener on ivHeadPortrait.
            case 1: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.MeModel model = mModel;
                if (model != null) {
                    model.onPersonalCenter();
                }
                break;
            }
            // Id 2 is the listener on ivNews.
            case 2: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.MeModel model = mModel;
                if (model != null) {
                    model.onMessageCenter();
                }
                break;
            }
            // Id 3 is the listener on btnLoginAtOnce.
            case 3: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.MeModel model = mModel;
                if (model != null) {
                    model.onLogin();
                }
                break;
            }
            // Id 4 is the listener on llUserName, which calls the same model method as id 1.
            case 4: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.MeModel model = mModel;
                if (model != null) {
                    model.onPersonalCenter();
                }
                break;
            }
            // Id 5 is the listener on llBalance.
            case 5: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.MeModel model = mModel;
                if (model != null) {
                    model.onGotoRecharge();
                }
                break;
            }
            // Id 6 is the listener on llGameCoin.
            case 6: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.MeModel model = mModel;
                if (model != null) {
                    model.onGotoGameCoin();
                }
                break;
            }
            // Id 7 is the listener on llCoupon.
            case 7: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.MeModel model = mModel;
                if (model != null) {
                    model.onMyCoupon();
                }
                break;
            }
            // Id 8 is the listener on llGift.
            case 8: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.MeModel model = mModel;
                if (model != null) {
                    model.onMyGiftPkg();
                }
                break;
            }
            // Id 9 is the listener on llMyGameItem.
            case 9: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.MeModel model = mModel;
                if (model != null) {
                    model.onMyGame();
                }
                break;
            }
            // Id 10 is the listener on llMyCollectItem.
            case 10: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.MeModel model = mModel;
                if (model != null) {
                    model.onMyCollect();
                }
                break;
            }
            // Id 11 is the listener on llFeedbackItem.
            case 11: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.MeModel model = mModel;
                if (model != null) {
                    model.onFeedback();
                }
                break;
            }
            // Id 12 is the listener on llSettingItem.
            case 12: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.MeModel model = mModel;
                if (model != null) {
                    model.onMySettings();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mUserHeadUrl
        flag 1 (0x2L): model.mTvVipLevelVisible
        flag 2 (0x4L): model.inviteIcon
        flag 3 (0x8L): model.mAdSrc
        flag 4 (0x10L): model.mGameCoinColor
        flag 5 (0x20L): model.mBalance
        flag 6 (0x40L): model.mGameCoin
        flag 7 (0x80L): model.mLayoutLoginVisible
        flag 8 (0x100L): model.inviteLayoutVisible
        flag 9 (0x200L): model.mGameIcon3Visible
        flag 10 (0x400L): model.mNickName
        flag 11 (0x800L): model.mGameIcon3
        flag 12 (0x1000L): model.inviteActName
        flag 13 (0x2000L): model.mTvGameCoin
        flag 14 (0x4000L): model.mGameIcon1Visible
        flag 15 (0x8000L): model.mLayoutUnLoginVisible
        flag 16 (0x10000L): model.mMyCollectNum
        flag 17 (0x20000L): model.mMyCollectNumVisible
        flag 18 (0x40000L): model.mGameIconLayoutVisible
        flag 19 (0x80000L): model.mTvBalance
        flag 20 (0x100000L): model.inviteIconRound
        flag 21 (0x200000L): model.mMyGameNum
        flag 22 (0x400000L): model.mMyCouponsNum
        flag 23 (0x800000L): model.mAdImgRound
        flag 24 (0x1000000L): model.mBalanceLayoutVisible
        flag 25 (0x2000000L): model.mGameIcon2
        flag 26 (0x4000000L): model.mTvVipLevel
        flag 27 (0x8000000L): model.mMyGiftNum
        flag 28 (0x10000000L): model.mIconError
        flag 29 (0x20000000L): model.mUserHeadErrorIcon
        flag 30 (0x40000000L): model.mGameCoinLayoutVisible
        flag 31 (0x80000000L): model.mAdImgIsVisible
        flag 32 (0x100000000L): model.mHeadIconClickEnable
        flag 33 (0x200000000L): model.mGameIcon2Visible
        flag 34 (0x400000000L): model.inviteActTitle
        flag 35 (0x800000000L): model.mMyGameNumVisible
        flag 36 (0x1000000000L): model.mGameIcon1
        flag 37 (0x2000000000L): model
        flag 38 (0x4000000000L): null
    flag mapping end*/
}
