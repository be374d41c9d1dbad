/*
 * Connects the nickname-editing screen to ModifyNickNameModel. Six observable fields of the model
 * drive the edit text, the clear icon, the tip label and the confirm button. Three click listeners
 * send back, clear and confirm taps to model methods. State is shared through mDirtyFlags, a bit
 * set guarded by synchronized(this): field-change callbacks and setModel set bits, then
 * executeBindings takes a snapshot, clears the set, and refreshes only the views whose bits were
 * set. The constructor ends with invalidateAll so the first pass attaches the listeners and reads
 * every field.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.basesdk.binding.edit.OnTextChangeListener;
import com.calrevex.one.player.R;

public class FragmentModifyNickNameBindingImpl extends FragmentModifyNickNameBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    /**
     * Null means this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, so mapBindings can still place them
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 is the last index of the 7-slot array that the public constructor asks
        // mapBindings to fill; slots 0 to 5 come from the tagged views.
        sViewsWithIds.put(R.id.view_status_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Back icon; its click listener (source id 1) calls model.onBack().
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Clear icon; visibility follows nickNameClearVisible, and its click (source id 2) clears the
     * nickname text.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Tip label; its enabled state, text and visibility each follow a separate model field.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public FragmentModifyNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentModifyNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local field ids 0 to 5 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the markers mapBindings used to find the view, so they do not
        // stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvConfirm.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback118 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        mCallback117 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        mCallback119 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 3);
        // Without this first invalidation, no click listener would be set and no model field would
        // be read until something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which alone gates the listener setup. Every read block's mask
                // also contains 0x80, so one assignment makes the next pass do all the work. For
                // example, 0x80 & 0xc1 is non-zero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass through executeBindings is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; other ids return false so the caller can
        // tell the variable is not used here.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.me.personal.ModifyNickNameModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.personal.ModifyNickNameModel Model) {
        // The model is stored before the flag is raised, so a pass triggered by the flag sees the
        // new instance.
        this.mModel = Model;
        synchronized(this) {
            // Flag 6 is in the mask of every read block, so a new model re-reads all six fields
            // and the text-change listener. The click listeners stay as they are, because their
            // block tests only 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // merged into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n
        // raises flag 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNickNameClearVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelNickNameTipsEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelNickNameEnableTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelDoneBtnClickEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelNickNameEnableTipsVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNickNameClearVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelNickNameClearVisible, int fieldId) {
        // fieldId 0 means the ObservableField's value as a whole changed; any other property id
        // leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNickNameTipsEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelNickNameTipsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNickNameEnableTips(androidx.databinding.ObservableField<java.lang.String> ModelNickNameEnableTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDoneBtnClickEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelDoneBtnClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNickNameEnableTipsVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelNickNameEnableTipsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNickName(androidx.databinding.ObservableField<java.lang.String> ModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a change that arrives during the
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNickNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> modelNickName = null;
        java.lang.Integer modelNickNameClearVisibleGetValue = null;
        boolean modelNickNameTipsEnableGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNickNameTipsEnable = null;
        java.lang.Integer modelNickNameEnableTipsVisibleGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelDoneBtnClickEnable = null;
        androidx.databinding.ObservableField<java.lang.String> modelNickNameEnableTips = null;
        boolean modelDoneBtnClickEnableGetValue = false;
        java.lang.String modelNickNameEnableTipsGetValue = null;
        OnTextChangeListener modelNickNameEditChange = null;
        // The model is read once into a local, so every read in this pass uses the same instance
        // even if setModel runs meanwhile.
        com.calrevex.one.player.ui.me.personal.ModifyNickNameModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Integer> modelNickNameClearVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelNickNameEnableTipsVisible = null;

        // 0xff covers all eight flags, so this guard skips every read when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // For example, if only nickNameClearVisible changes, the snapshot is 0x1. Then 0x1 &
            // 0xc1 is non-zero, so this block and the clear icon's visibility update run, while
            // the other field blocks stay idle.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read model != null ? model.nickNameClearVisible : null
                    modelNickNameClearVisible = (model != null) ? model.getNickNameClearVisible() : null;
                    // Moves the change listener for slot 0 to the current observable, or drops it
                    // when the value is null, so later changes reach onFieldChange with slot 0.
                    updateRegistration(0, modelNickNameClearVisible);


                    if (modelNickNameClearVisible != null) {
                        // read model.nickNameClearVisible.get()
                        modelNickNameClearVisibleGetValue = modelNickNameClearVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read model != null ? model.nickNameTipsEnable : null
                    modelNickNameTipsEnable = (model != null) ? model.getNickNameTipsEnable() : null;
                    updateRegistration(1, modelNickNameTipsEnable);


                    if (modelNickNameTipsEnable != null) {
                        // read model.nickNameTipsEnable.get()
                        modelNickNameTipsEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelNickNameTipsEnable.get());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read model != null ? model.nickNameEnableTips : null
                    modelNickNameEnableTips = (model != null) ? model.getNickNameEnableTips() : null;
                    updateRegistration(2, modelNickNameEnableTips);


                    if (modelNickNameEnableTips != null) {
                        // read model.nickNameEnableTips.get()
                        modelNickNameEnableTipsGetValue = modelNickNameEnableTips.get();
                    }
            }
            // nickNameEditChange is read with a plain getter and is not observed, so it is fetched
            // again only on a new model or a full invalidation (mask 0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (model != null) {
                        // read model.nickNameEditChange
                        modelNickNameEditChange = model.getNickNameEditChange();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read model != null ? model.doneBtnClickEnable : null
                    modelDoneBtnClickEnable = (model != null) ? model.getDoneBtnClickEnable() : null;
                    updateRegistration(3, modelDoneBtnClickEnable);


                    if (modelDoneBtnClickEnable != null) {
                        // read model.doneBtnClickEnable.get()
                        modelDoneBtnClickEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelDoneBtnClickEnable.get());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read model != null ? model.nickNameEnableTipsVisible : null
                    modelNickNameEnableTipsVisible = (model != null) ? model.getNickNameEnableTipsVisible() : null;
                    updateRegistration(4, modelNickNameEnableTipsVisible);


                    if (modelNickNameEnableTipsVisible != null) {
                        // read model.nickNameEnableTipsVisible.get()
                        modelNickNameEnableTipsVisibleGetValue = modelNickNameEnableTipsVisible.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read model != null ? model.nickName : null
                    modelNickName = (model != null) ? model.getNickName() : null;
                    updateRegistration(5, modelNickName);


                    if (modelNickName != null) {
                        // read model.nickName.get()
                        modelNickNameGetValue = modelNickName.get();
                    }
            }
        }
        // The callbacks never change after construction, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback117);
            this.mboundView3.setOnClickListener(mCallback118);
            this.tvConfirm.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // already shows, so writing the field back does not disturb typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNickNameGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Re-attached only when the model or everything changes, matching when the listener
            // itself is re-read.
            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.mboundView2, modelNickNameEditChange);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null Integer unboxes to 0, which equals View.VISIBLE, so the clear icon is shown
            // when the field or model is missing.
            this.mboundView3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelNickNameClearVisibleGetValue));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView4.setEnabled(modelNickNameTipsEnableGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNickNameEnableTipsGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Same unboxing rule as the clear icon: a null value leaves the tip label visible.
            this.mboundView4.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelNickNameEnableTipsVisibleGetValue));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The confirm button is enabled only while doneBtnClickEnable holds true; a null value
            // or a missing model gives false.
            this.tvConfirm.setEnabled(modelDoneBtnClickEnableGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.calrevex.one.player.ui.me.personal.ModifyNickNameModel model = mModel;



        // sourceId 1 is the back icon, 2 the clear icon and 3 the confirm text, each set in the
        // constructor. A tap made while no model is set does nothing.
        switch(sourceId) {
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Clears the text through the model, whose nickName field then updates the
                    // EditText on the next pass.
                    model.clearNickNameTextContent();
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
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // The confirm tap can arrive only while the button is enabled, and that state
                    // comes from doneBtnClickEnable.
                    model.modifyNickname();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.nickNameClearVisible
        flag 1 (0x2L): model.nickNameTipsEnable
        flag 2 (0x4L): model.nickNameEnableTips
        flag 3 (0x8L): model.doneBtnClickEnable
        flag 4 (0x10L): model.nickNameEnableTipsVisible
        flag 5 (0x20L): model.nickName
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
