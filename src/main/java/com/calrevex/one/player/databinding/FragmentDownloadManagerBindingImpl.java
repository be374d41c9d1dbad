/*
 * Binds fragment_download_manager to a DownloadManagerModel. The back image calls onBack and the
 * settings text onDownloadSettings. Three observable Integer fields drive visibility: mRvVisible the
 * list, mNoDataVisible the empty notice and mClearTaskBtnVisible the clear-list button. Bits 0x1,
 * 0x2 and 0x4 record those fields, 0x8 a new model and 0x10 a full invalidation; executeBindings
 * re-registers the fields on the current model and touches only the views whose bits are set.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDownloadManagerBindingImpl extends FragmentDownloadManagerBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrevex.one.player.R.id.view_status_bar, 6);
        sViewsWithIds.put(com.calrevex.one.player.R.id.rl_title_bar, 7);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback148;

    public FragmentDownloadManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array. Slots 0 to 5 hold the views tagged for binding, and
        // slots 6 to 8 hold the views that sViewsWithIds finds by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch. Their local ids are 0,
        // 1 and 2, and updateRegistration and onFieldChange use these ids. The bindings slots feed
        // the base class: 7 title bar, 4 list, 5 clear-list text, 8 title, 6 status bar.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears the layout tag that mapBindings used to find each bound view.
        this.rvDownloadManager.setTag(null);
        this.tvClearDownloadList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that a later bind of the same root can find it.
        setRootTag(root);
        // listeners
        mCallback149 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        mCallback148 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings reads every field and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it in, which replaces any pending bits. No change
                // is lost, because 0x10 is in every branch mask (0x19, 0x1a, 0x1c), so all three
                // views and the listeners are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable, the same id that setModel passes to notifyPropertyChanged.
        // Any other id returns false to tell the caller the variable was not taken.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.me.download_manager.DownloadManagerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.download_manager.DownloadManagerModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in all three masks (0x19, 0x1a, 0x1c). A new model therefore makes
            // executeBindings re-read and re-register all three fields. The listeners are not
            // attached again, because that needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for mRvVisible, 1 for
        // mNoDataVisible, 2 for mClearTaskBtnVisible. An unknown slot returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMRvVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelMNoDataVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelMClearTaskBtnVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMRvVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMRvVisible, int fieldId) {
        // ObservableField.set reports with field id 0, meaning the whole value. Returning true
        // marks the bit and asks for a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMNoDataVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMNoDataVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMClearTaskBtnVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMClearTaskBtnVisible, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A field change that arrives while
            // the views are being updated sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.one.player.ui.me.download_manager.DownloadManagerModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Integer> modelMRvVisible = null;
        java.lang.Integer modelMRvVisibleGet = null;
        int modelMRvVisibleGetUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelMNoDataVisible = null;
        java.lang.Integer modelMNoDataVisibleGet = null;
        int modelMNoDataVisibleGetUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelMClearTaskBtnVisible = null;
        java.lang.Integer modelMClearTaskBtnVisibleGet = null;
        int modelMClearTaskBtnVisibleGetUnboxed = 0;

        // 0x1f covers all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x1 | 0x8 | 0x10: the field itself, a new model or a full refresh. For
            // example, if only mNoDataVisible changed, the flags are 0x2, and 0x2 & 0x19 is 0, so
            // this branch and the list's setVisibility are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.mRvVisible
                        modelMRvVisible = model.getMRvVisible();
                    }
                    // This moves the slot-0 listener to the current model's field. With no model
                    // or a null field it drops the listener, so fields of a replaced model no
                    // longer set bits here.
                    updateRegistration(0, modelMRvVisible);

                    if (modelMRvVisible != null) {
                        modelMRvVisibleGet = modelMRvVisible.get();
                    }
                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE. With no model,
                    // or an unset field, the list is shown.
                    modelMRvVisibleGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelMRvVisibleGet);
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.mNoDataVisible
                        modelMNoDataVisible = model.getMNoDataVisible();
                    }
                    // Slot 1 follows mNoDataVisible the same way; with no model the notice gets 0
                    // and is visible.
                    updateRegistration(1, modelMNoDataVisible);

                    if (modelMNoDataVisible != null) {
                        modelMNoDataVisibleGet = modelMNoDataVisible.get();
                    }
                    modelMNoDataVisibleGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelMNoDataVisibleGet);
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.mClearTaskBtnVisible
                        modelMClearTaskBtnVisible = model.getMClearTaskBtnVisible();
                    }
                    // Slot 2 follows mClearTaskBtnVisible; a null value again unboxes to 0, which
                    // shows the button.
                    updateRegistration(2, modelMClearTaskBtnVisible);

                    if (modelMClearTaskBtnVisible != null) {
                        modelMClearTaskBtnVisibleGet = modelMClearTaskBtnVisible.get();
                    }
                    modelMClearTaskBtnVisibleGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelMClearTaskBtnVisibleGet);
            }
        }
        // The listeners read mModel when tapped, so they are attached once.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only invalidateAll sets 0x10, and the constructor calls it, so this runs at least
            // once for every binding.
            this.mboundView1.setOnClickListener(mCallback148);
            this.mboundView2.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Integer is passed to setVisibility as it is, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.rvDownloadManager.setVisibility(modelMRvVisibleGetUnboxed);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView3, slot 3 of the bindings array, is the container of the empty notice.
            this.mboundView3.setVisibility(modelMNoDataVisibleGetUnboxed);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvClearDownloadList.setVisibility(modelMClearTaskBtnVisibleGetUnboxed);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the one each callback was built with: 1 is the back image, 2 is the
        // settings text. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.download_manager.DownloadManagerModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                // A tap that comes while no model is set is dropped.
                if (modelJavaLangObjectNull) {

                    model.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.download_manager.DownloadManagerModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // This uses the same null guard as the back case, on its own local copy of
                    // mModel.
                    model.onDownloadSettings();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
