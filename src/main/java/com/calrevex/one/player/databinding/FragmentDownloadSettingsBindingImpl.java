/*
 * Binds fragment_download_settings to a DownloadSettingsModel. The back image calls onBack, and each
 * switch gets its change listener from the model through the toggle-button binding adapter.
 * Bit 0x1 records a model change and 0x2 a full invalidation; the listeners follow the model.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDownloadSettingsBindingImpl extends FragmentDownloadSettingsBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the status bar (slot 5) and the title (slot 6) are looked up by id. Slots 0 to 4
        // are the tagged root, back image and three switches.
        sViewsWithIds.put(com.calrevex.one.player.R.id.view_status_bar, 5);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback150;

    public FragmentDownloadSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, are the largest index used here plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this layout watches no observables, which is why onFieldChange always
        // returns false. The switches come from slots 3 (delete package), 2 (install at once) and
        // 4 (Wi-Fi).
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags on the three switches after mapBindings has located them.
        this.tbDeletePackage.setTag(null);
        this.tbInstallAtOnce.setTag(null);
        this.tbWifiAutoDownload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh bit so the first executeBindings sets the back listener and
        // all three switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Nothing is lost, because 0x2 passes the 0x3 mask and so
                // covers the model bit's work too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable; any other id returns false and sets nothing.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.me.download_manager.DownloadSettingsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.download_manager.DownloadSettingsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 re-fetches all three listeners from the new model. The back click listener
            // is not attached again, since that needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no field change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.one.player.ui.me.download_manager.DownloadSettingsModel model = mModel;
        com.calrevex.one.basesdk.binding.toggle_button.edit.OnToggleButtonChangeListener modelOnToggleDeletePackageAfterInstall = null;
        com.calrevex.one.basesdk.binding.toggle_button.edit.OnToggleButtonChangeListener modelOnToggleInstallAtOnce = null;
        com.calrevex.one.basesdk.binding.toggle_button.edit.OnToggleButtonChangeListener modelOnToggleWifiAutoDown = null;

        // 0x3 is either bit. The inner test repeats the same mask, so the inner block always runs
        // when the outer one does.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model all three listeners stay null, and the adapter is then
                    // called with null for every switch.
                    if (model != null) {
                        modelOnToggleDeletePackageAfterInstall = model.getOnToggleDeletePackageAfterInstall();
                        modelOnToggleInstallAtOnce = model.getOnToggleInstallAtOnce();
                        modelOnToggleWifiAutoDown = model.getOnToggleWifiAutoDown();
                    }
            }
        }
        // The listeners read mModel when tapped, so they are attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh, for example the constructor's invalidateAll.
            this.mboundView1.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three switches are rebound together. For example, setModel(other) leaves
            // dirtyFlags at 0x1, and 0x1 & 0x3 is not 0, so each switch gets its listener from the
            // new model; 0x1 & 0x2 is 0, so the back listener is left as it is.
            com.calrevex.one.basesdk.binding.toggle_button.edit.ViewAdapter.toggleButtonChange(this.tbDeletePackage, modelOnToggleDeletePackageAfterInstall);
            com.calrevex.one.basesdk.binding.toggle_button.edit.ViewAdapter.toggleButtonChange(this.tbInstallAtOnce, modelOnToggleInstallAtOnce);
            com.calrevex.one.basesdk.binding.toggle_button.edit.ViewAdapter.toggleButtonChange(this.tbWifiAutoDownload, modelOnToggleWifiAutoDown);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calrevex.one.player.ui.me.download_manager.DownloadSettingsModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // sourceId is not checked, because the only callback here is built with id 1. A tap with
        // no model set calls nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
