/*
 * Connects a MySettingsModel to the settings views and keeps them in step through a bit set of
 * dirty flags. The constructor resolves 21 view slots, creates two click callbacks and marks
 * everything dirty. setModel and changes to the model's three ObservableFields set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes the flags under the lock, re-reads
 * only the values whose bits are set, and pushes them into the views. Taps on the back image and
 * the clean-cache row come back through _internalCallbackOnClick, which forwards them to the model
 * that is current at tap time.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.basesdk.binding.toggle_button.edit.OnToggleButtonChangeListener;
import com.calrevex.one.player.R;

public class FragmentMySettingsBindingImpl extends FragmentMySettingsBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings resolves only views declared directly in
     * it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slot in the bindings array for views that have an id but no
        // binding expression, here slots 10 to 20. Slots 0 to 9 belong to views with expressions
        // and are found through their tags. The slot numbers must match the indexes cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 10);
        sViewsWithIds.put(com.player.gamestation.R.id.rl_title, 11);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_clean_cache, 13);
        sViewsWithIds.put(com.player.gamestation.R.id.ll_protocol, 14);
        sViewsWithIds.put(R.id.tv_user_protocol, 15);
        sViewsWithIds.put(com.player.gamestation.R.id.ll_privacy_policy, 16);
        sViewsWithIds.put(R.id.tv_privacy_policy, 17);
        sViewsWithIds.put(com.player.gamestation.R.id.ll_update, 18);
        sViewsWithIds.put(R.id.tv_update_version, 19);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_channel_id, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback76;

    public FragmentMySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one past the highest slot index (20) used in sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observable slots 0 to 2 for onFieldChange. Each cast must line up with the
        // superclass parameter order; for example, bindings[16] becomes llPrivacyPolicy, matching
        // the ll_privacy_policy entry in sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to find expression views leaves those views
        // without layout-specific tags once binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tbDeletePackage.setTag(null);
        this.tbInstallAtOnce.setTag(null);
        this.tbMsgNotification.setTag(null);
        this.tbWifiAutoDownload.setTag(null);
        this.tvCache.setTag(null);
        this.tvLogout.setTag(null);
        this.tvVersion.setTag(null);
        // Stores this binding on the root view so the same binding can be recovered from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback77 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        mCallback76 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // This runs last, after both callbacks exist, because the first executeBindings pass (flag
        // 0x10) installs them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 falls within every mask in executeBindings (0x1f,
                // 0x19, 0x18, 0x1a, 0x1c), so one full pass re-reads everything and any older bits
                // add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so any set flag is the only sign that work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model; any other id returns false so the caller knows this binding
        // has no such variable.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.me.settings.MySettingsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.settings.MySettingsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 lies inside the 0x19, 0x18, 0x1a and 0x1c masks, so a new model re-reads all
            // three fields and all four toggle listeners. The click listeners are left alone
            // because they are set only under 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's model property are told about the change before the rebind
        // is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration in executeBindings, so case
                // 0 is the cache size, 1 the logout visibility and 2 the version name.
                return onChangeModelMCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMLogoutIsVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelMVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMCacheSize(androidx.databinding.ObservableField<java.lang.String> ModelMCacheSize, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its value is set, marks the field
        // dirty; returning true lets the base class request a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMLogoutIsVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMLogoutIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMVersionName(androidx.databinding.ObservableField<java.lang.String> ModelMVersionName, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnToggleButtonChangeListener ModelOnToggleDeletePackageAfterInstall = null;
        java.lang.String MCacheSize = null;
        com.calrevex.one.player.ui.me.settings.MySettingsModel Model = mModel;
        OnToggleButtonChangeListener ModelOnToggleInstallAtOnce = null;
        OnToggleButtonChangeListener ModelOnToggleMsgNotification = null;
        java.lang.String MVersionName = null;
        java.lang.Integer MLogoutIsVisible = null;
        OnToggleButtonChangeListener ModelOnToggleWifiAutoDown = null;
        int ModelLogoutVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> ModelMCacheSize = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelMLogoutIsVisible = null;
        androidx.databinding.ObservableField<java.lang.String> ModelMVersionName = null;

        // 0x1f covers all five flags, so no model values are read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is cache size (0x1), model (0x8) and full refresh (0x10). For example, if only
            // the version name changed, the flags are 0x4 and only the 0x1c blocks run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Model != null) {
                        // read model.mCacheSize
                        ModelMCacheSize = Model.getMCacheSize();
                    }
                    // This registration runs even when the field is null, so a field from a
                    // previous model stops being watched; slot 0 matches case 0 in onFieldChange.
                    updateRegistration(0, ModelMCacheSize);


                    if (ModelMCacheSize != null) {
                        // read model.mCacheSize.get()
                        MCacheSize = ModelMCacheSize.get();
                    }
            }
            // The toggle listeners depend only on the model reference, not on any observable
            // field, hence the 0x18 mask.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (Model != null) {
                        // read model.onToggleWifiAutoDown
                        ModelOnToggleWifiAutoDown = Model.getOnToggleWifiAutoDown();
                        // read model.onToggleMsgNotification
                        ModelOnToggleMsgNotification = Model.getOnToggleMsgNotification();
                        // read model.onToggleInstallAtOnce
                        ModelOnToggleInstallAtOnce = Model.getOnToggleInstallAtOnce();
                        // read model.onToggleDeletePackageAfterInstall
                        ModelOnToggleDeletePackageAfterInstall = Model.getOnToggleDeletePackageAfterInstall();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Model != null) {
                        // read model.mLogoutIsVisible
                        ModelMLogoutIsVisible = Model.getMLogoutIsVisible();
                    }
                    updateRegistration(1, ModelMLogoutIsVisible);


                    if (ModelMLogoutIsVisible != null) {
                        // read model.mLogoutIsVisible.get()
                        MLogoutIsVisible = ModelMLogoutIsVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.mLogoutIsVisible.get())
                    ModelLogoutVisibility = ViewDataBinding.safeUnbox(MLogoutIsVisible);
            }
            // 0x1c is version name (0x4), model and full refresh; slot 2 is registered the same
            // way as the other two fields.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Model != null) {
                        // read model.mVersionName
                        ModelMVersionName = Model.getMVersionName();
                    }
                    updateRegistration(2, ModelMVersionName);


                    if (ModelMVersionName != null) {
                        // read model.mVersionName.get()
                        MVersionName = ModelMVersionName.get();
                    }
            }
        }
        // The click listeners are attached only on a full invalidation, since they read mModel
        // when the tap happens rather than when binding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback76);
            this.mboundView6.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each toggle gets its listener from the model; all four are passed as null when no
            // model is set.
            com.calrevex.one.basesdk.binding.toggle_button.edit.ViewAdapter.toggleButtonChange(this.tbDeletePackage, ModelOnToggleDeletePackageAfterInstall);
            com.calrevex.one.basesdk.binding.toggle_button.edit.ViewAdapter.toggleButtonChange(this.tbInstallAtOnce, ModelOnToggleInstallAtOnce);
            com.calrevex.one.basesdk.binding.toggle_button.edit.ViewAdapter.toggleButtonChange(this.tbMsgNotification, ModelOnToggleMsgNotification);
            com.calrevex.one.basesdk.binding.toggle_button.edit.ViewAdapter.toggleButtonChange(this.tbWifiAutoDownload, ModelOnToggleWifiAutoDown);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // tvCache receives null text when there is no model or no cache-size value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCache, MCacheSize);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvLogout.setVisibility(ModelLogoutVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, MVersionName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull1 = false;
                // model
                com.calrevex.one.player.ui.me.settings.MySettingsModel model1 = mModel;



                modelJavaLangObjectNull1 = (model1) != (null);
                if (modelJavaLangObjectNull1) {




                    // A tap does nothing while no model is set.
                    model1.onCleanCache();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull2 = false;
                // model
                com.calrevex.one.player.ui.me.settings.MySettingsModel model2 = mModel;



                modelJavaLangObjectNull2 = (model2) != (null);
                if (modelJavaLangObjectNull2) {




                    // As with the clean-cache row, a tap on the back image is dropped when the
                    // model is null.
                    model2.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mCacheSize
        flag 1 (0x2L): model.mLogoutIsVisible
        flag 2 (0x4L): model.mVersionName
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
