/*
 * Keeps a personal-center screen in step with a PersonalCenterModel. The constructor pulls views
 * out of a 15-slot array mapped from the layout, keeps the ones it writes to, builds four click
 * callbacks and requests a first rebind. Each observable field read from the model is registered
 * under a local id from 0 to 9. A change to one of them sets one bit in mDirtyFlags, setModel sets
 * 0x400 and invalidateAll sets 0x800. executeBindings takes and clears those bits under the lock,
 * rereads only the fields whose sections are dirty, and pushes the values into text, visibility,
 * enabled state and the avatar image. Clicks come back through _internalCallbackOnClick and go to
 * model methods chosen by source id.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.one.player.R;

public class FragmentPersonalCenterBindingImpl extends FragmentPersonalCenterBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    /**
     * A null value means the layout pulls in no included layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to their slot in the bindings
     * array: 12, 13 and 14 are handed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 12);
        sViewsWithIds.put(R.id.rl_title_bar, 13);
        sViewsWithIds.put(com.player.gamestation.R.id.ll_sex, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view found in slot N of the bindings array. Views 1, 4, 6 and 8
     * receive click listeners, and views 3, 5, 7, 9 and 10 receive text or visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback69;
    /**
     * Each callback carries the source id given in the constructor (66→1, 67→2, 68→3, 69→4), and
     * _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback66;

    /**
     * mapBindings walks the root view and fills an array of 15 slots, indices 0 to 14. Views
     * tagged for binding go to their tag's index, and the rest go to the index that
     * sIncludes/sViewsWithIds assign them.
     */
    public FragmentPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of local observable slots, matching the registration
     * ids 0 to 9 used in executeBindings and onFieldChange.
     */
    private FragmentPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // The tag that marked each bound view for mapBindings is cleared once the view has been
        // captured, so a view's tag holds nothing from the binding afterwards.
        this.ivHeadPortrait.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSex.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 4);
        mCallback67 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // Called only after every view and callback field is assigned, because the requested
        // rebind reads all of them.
        invalidateAll();
    }

    /**
     * The flags are replaced with 0x800 rather than OR-ed. Every section mask in executeBindings
     * includes 0x800, so this still recomputes everything. For example, 0x800 & 0xc01 = 0x800,
     * which is not zero, so the phone section runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including before the first pass, when the field
     * starts with every bit set.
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
     * Only variable id 1 is accepted, and any other id returns false. A value for id 1 that is not
     * a PersonalCenterModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the model
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.me.personal.PersonalCenterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which every section mask (0xc..) contains, so each field is reread from the
     * new model. A null model is accepted: sections then drop their registrations and write null
     * text, visibility 0 and enabled false.
     */
    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.personal.PersonalCenterModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the model property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings. A true return marks
     * the binding as needing another pass. Ids outside 0 to 9 are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMUserHeadIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelAuthenticationAfterVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelAuthenticationBeforeVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelAuthenticationClickEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelMUserHeadErrorIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeModelMUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelMSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper acts only on fieldId 0, the id an ObservableField raises when its whole
     * value is set. It then sets its own bit (here 0x1), and any other fieldId is ignored with
     * false.
     */
    private boolean onChangeModelMUserPhone(androidx.databinding.ObservableField<java.lang.String> ModelMUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMUserHeadIcon(androidx.databinding.ObservableField<java.lang.String> ModelMUserHeadIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMNickName(androidx.databinding.ObservableField<java.lang.String> ModelMNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMRealName(androidx.databinding.ObservableField<java.lang.String> ModelMRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAuthenticationAfterVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelAuthenticationAfterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAuthenticationBeforeVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelAuthenticationBeforeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAuthenticationClickEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelAuthenticationClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 sits inside the 0xc82 image mask, so a new error icon alone reloads the avatar
     * together with the head icon field.
     */
    private boolean onChangeModelMUserHeadErrorIcon(androidx.databinding.ObservableField<java.lang.Integer> ModelMUserHeadErrorIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMUserId(androidx.databinding.ObservableField<java.lang.String> ModelMUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSex(androidx.databinding.ObservableField<java.lang.String> ModelMSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed in one locked step. A change that arrives during the pass sets a
     * fresh bit and causes another pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false. When the model or a field is null, views get null
        // text, visibility 0 (View.VISIBLE) and enabled false.
        java.lang.String modelMUserPhoneGet = null;
        com.calrevex.one.player.ui.me.personal.PersonalCenterModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelMNickName = null;
        androidx.databinding.ObservableField<java.lang.String> modelMUserHeadIcon = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMUserHeadErrorIcon = null;
        androidx.databinding.ObservableField<java.lang.String> modelMUserPhone = null;
        java.lang.String modelMNickNameGet = null;
        java.lang.String modelMUserHeadIconGet = null;
        java.lang.String modelMRealNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelAuthenticationAfterVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelAuthenticationClickEnable = null;
        java.lang.Integer modelMUserHeadErrorIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMUserId = null;
        androidx.databinding.ObservableField<java.lang.String> modelMRealName = null;
        java.lang.String modelMUserIdGet = null;
        java.lang.String modelMSexGet = null;
        int modelAuthenticationAfterVisibleGetVisOrGoneViewVISIBLEViewGONE = 0;
        int modelAuthenticationBeforeVisibleGetVisOrGoneViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelAuthenticationBeforeVisible = null;
        boolean modelAuthenticationClickEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelMSex = null;
        java.lang.Boolean modelAuthenticationClickEnableGet2 = null;

        // 0xfff covers bits 0 to 11. When none are set, no field is read, and the view writes
        // below are skipped as well.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each section mask is its own field bit plus 0x400 and 0x800: 0xc01 = 0x800 | 0x400 |
            // 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (model != null) {
                    // read model.mUserPhone
                    modelMUserPhone = model.getMUserPhone();
                }
                // Moves the slot-0 listener from the field registered before to the one now
                // returned, or clears it when null. Later changes to the current field then set
                // bit 0.
                updateRegistration(0, modelMUserPhone);
                if (modelMUserPhone != null) {
                    // read model.mUserPhone.get()
                    modelMUserPhoneGet = modelMUserPhone.get();
                }
            }
            // Bits 1 and 7 share one section because both fields feed loadImage. Both are
            // re-registered whenever either is dirty, while the inner masks 0xc02 and 0xc80 call
            // get only on the changed one.
            if ((dirtyFlags & 0xc82L) != 0) {

                if (model != null) {
                    // read model.mUserHeadIcon
                    modelMUserHeadIcon = model.getMUserHeadIcon();
                    // read model.mUserHeadErrorIcon
                    modelMUserHeadErrorIcon = model.getMUserHeadErrorIcon();
                }
                updateRegistration(1, modelMUserHeadIcon);
                updateRegistration(7, modelMUserHeadErrorIcon);


                if ((dirtyFlags & 0xc02L) != 0) {
                    if (modelMUserHeadIcon != null) {
                        // read model.mUserHeadIcon.get()
                        modelMUserHeadIconGet = modelMUserHeadIcon.get();
                    }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                    if (modelMUserHeadErrorIcon != null) {
                        // read model.mUserHeadErrorIcon.get()
                        modelMUserHeadErrorIconGet = modelMUserHeadErrorIcon.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (model != null) {
                    // read model.mNickName
                    modelMNickName = model.getMNickName();
                }
                updateRegistration(2, modelMNickName);
                if (modelMNickName != null) {
                    // read model.mNickName.get()
                    modelMNickNameGet = modelMNickName.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (model != null) {
                    // read model.mRealName
                    modelMRealName = model.getMRealName();
                }
                updateRegistration(3, modelMRealName);
                if (modelMRealName != null) {
                    // read model.mRealName.get()
                    modelMRealNameGet = modelMRealName.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (model != null) {
                    // read model.authenticationAfterVisible
                    modelAuthenticationAfterVisible = model.getAuthenticationAfterVisible();
                }
                updateRegistration(4, modelAuthenticationAfterVisible);
                if (modelAuthenticationAfterVisible != null) {
                    // read model.authenticationAfterVisible.get()
                    modelAuthenticationAfterVisibleGetVisOrGoneViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelAuthenticationAfterVisible.get());
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (model != null) {
                    // read model.authenticationBeforeVisible
                    modelAuthenticationBeforeVisible = model.getAuthenticationBeforeVisible();
                }
                updateRegistration(5, modelAuthenticationBeforeVisible);
                if (modelAuthenticationBeforeVisible != null) {
                    // read model.authenticationBeforeVisible.get()
                    modelAuthenticationBeforeVisibleGetVisOrGoneViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelAuthenticationBeforeVisible.get());
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (model != null) {
                    // read model.authenticationClickEnable
                    modelAuthenticationClickEnable = model.getAuthenticationClickEnable();
                }
                updateRegistration(6, modelAuthenticationClickEnable);
                if (modelAuthenticationClickEnable != null) {
                    // read model.authenticationClickEnable.get()
                    modelAuthenticationClickEnableGet2 = modelAuthenticationClickEnable.get();
                }
                // A null Boolean unboxes to false, so the real-name row is disabled until the
                // model supplies a value.
                modelAuthenticationClickEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelAuthenticationClickEnableGet2);
            }
            // 0xd00 = 0x800 | 0x400 | 0x100 (mUserId). The sex section below uses 0xe00 = 0x800 |
            // 0x400 | 0x200.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (model != null) {
                    // read model.mUserId
                    modelMUserId = model.getMUserId();
                }
                updateRegistration(8, modelMUserId);
                if (modelMUserId != null) {
                    // read model.mUserId.get()
                    modelMUserIdGet = modelMUserId.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                if (model != null) {
                    // read model.mSex
                    modelMSex = model.getMSex();
                }
                updateRegistration(9, modelMSex);
                if (modelMSex != null) {
                    // read model.mSex.get()
                    modelMSexGet = modelMSex.get();
                }
            }
        }
        // loadImage receives the ObservableField objects themselves, not their values. Either may
        // be null when the model or field is absent.
        if ((dirtyFlags & 0xc82L) != 0) {

            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(this.ivHeadPortrait, modelMUserHeadIcon, modelMUserHeadErrorIcon, modelMUserHeadErrorIcon, null);
        }
        // Listeners are attached only on a full rebind. setModel does not reattach them, because
        // the callbacks read mModel at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView1.setOnClickListener(mCallback66);
            this.mboundView4.setOnClickListener(mCallback67);
            this.mboundView6.setOnClickListener(mCallback68);
            this.mboundView8.setOnClickListener(mCallback69);
        }
        // mboundView10 takes both the real-name text here and the visibility from
        // authenticationAfterVisible below.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelMRealNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView10.setVisibility(modelAuthenticationAfterVisibleGetVisOrGoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMUserIdGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelMNickNameGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelMUserPhoneGet);
        }
        // mboundView8 also carries the real-name click callback. While disabled it does not
        // respond to taps, so onRealNameAuthentication is gated by authenticationClickEnable.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.mboundView8.setEnabled(modelAuthenticationClickEnableGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView9.setVisibility(modelAuthenticationBeforeVisibleGetVisOrGoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, modelMSexGet);
        }
    }
    /**
     * mModel is read once into a local so the null check and the call use the same object. Source
     * ids: 1 back (view 1), 2 nickname (view 4), 3 bind phone (view 6), 4 real-name (view 8). With
     * no model a click does nothing, and unknown ids fall through.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean modelJavaLangObjectNull = false;
        com.calrevex.one.player.ui.me.personal.PersonalCenterModel model = mModel;
        modelJavaLangObjectNull = (model) != (null);
        switch(sourceId) {
            case 4: {
                if(modelJavaLangObjectNull) {

                    model.onRealNameAuthentication();
                }
                break;
            }
            case 2: {
                if(modelJavaLangObjectNull) {

                    model.onModifyNickName();
                }
                break;
            }
            case 3: {
                if(modelJavaLangObjectNull) {

                    model.onModifyBindPhone();
                }
                break;
            }
            case 1: {
                if(modelJavaLangObjectNull) {

                    model.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mUserPhone
        flag 1 (0x2L): model.mUserHeadIcon
        flag 2 (0x4L): model.mNickName
        flag 3 (0x8L): model.mRealName
        flag 4 (0x10L): model.authenticationAfterVisible
        flag 5 (0x20L): model.authenticationBeforeVisible
        flag 6 (0x40L): model.authenticationClickEnable
        flag 7 (0x80L): model.mUserHeadErrorIcon
        flag 8 (0x100L): model.mUserId
        flag 9 (0x200L): model.mSex
        flag 10 (0x400L): model
        flag 11 (0x800L): full rebind (click listeners)
    flag mapping end*/
}
