/*
 * Connects the "more" list screen to MoreModel. One observable field, mRvVisible, controls the
 * list's visibility, and a single click listener on the back icon calls model.onBack().
 * mDirtyFlags, guarded by synchronized(this), is raised by setModel and by changes to the watched
 * field, and is drained by executeBindings. That pass re-reads the field and updates only what its
 * bits cover. The constructor calls invalidateAll last so the first pass attaches the listener and
 * applies visibility.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Status bar, title and refresh container have ids but no expressions, so they are placed
        // in slots 3, 4 and 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 3);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 4);
        sViewsWithIds.put(com.player.gamestation.R.id.refreshLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback116;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 2 come from tagged views and 3 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for mRvVisible, as used by updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Removes the markers that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.rvGameList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is in both the listener mask (0x4) and the read mask (0x7), so a full
                // invalidation does everything.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.home.more.MoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.home.more.MoreModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 1 makes the next pass fetch mRvVisible from the new model and re-register on
            // it; the listener stays as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMRvVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMRvVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMRvVisible, int fieldId) {
        // Only fieldId 0, a change of the whole value, raises flag 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting under the lock keeps changes that arrive mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> modelMRvVisible = null;
        int modelMRvVisibleGetValue = 0;
        com.calrevex.one.player.ui.home.more.MoreModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    // read model != null ? model.mRvVisible : null
                    modelMRvVisible = (model != null) ? model.getMRvVisible() : null;
                    // Moves the slot-0 listener to the current field, or removes it when the model
                    // is null, so later changes trigger onFieldChange.
                    updateRegistration(0, modelMRvVisible);


                    if (modelMRvVisible != null) {
                        // read model.mRvVisible.get()
                        modelMRvVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelMRvVisible.get());
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback116);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, when mRvVisible alone changes, the snapshot is 0x1 and 0x1 & 0x7 is
            // non-zero, so only the visibility is set again.
            this.rvGameList.setVisibility(modelMRvVisibleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calrevex.one.player.ui.home.more.MoreModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // A tap made while no model is set is ignored.
        if (modelJavaLangObjectNull) {
            model.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mRvVisible
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
