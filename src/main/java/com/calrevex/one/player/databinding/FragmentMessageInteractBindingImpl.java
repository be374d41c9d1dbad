/*
 * Ties a message-list screen to one model, showing or hiding a RecyclerView and a LinearLayout
 * from two observable Integer visibility fields that the model exposes. The constructor locates
 * the four views, and invalidateAll then marks everything dirty and asks for a rebind. setModel
 * and the field-change callbacks each OR a bit into mDirtyFlags under the object lock.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Listeners on the two fields are re-registered inside executeBindings, so a newly set
 * model's fields are watched only after the next binding pass.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.player.gamestation.R;

public class FragmentMessageInteractBindingImpl extends FragmentMessageInteractBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout is the only view found by its id, and it lands in slot 3 of the
        // bindings array; the constructor casts slots 0 to 2 as the root FrameLayout, the
        // RecyclerView and the LinearLayout.
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentMessageInteractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of length 4, the slots the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessageInteractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is how many observable fields this binding can listen to, matching local ids 0 and
        // 1 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvMessageInteract.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x8 alone is enough: both view checks
                // in executeBindings, 0xd and 0xe, include it.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 is accepted, the same id setModel passes to notifyPropertyChanged;
        // any other id returns false and the value is ignored.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.me.message.MessageInteractModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.message.MessageInteractModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 alone refreshes both views, since it is part of both 0xd and 0xe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the field registered from getMRvVisible and id 1 the one from
                // getMNoDataVisible, which is why each cast matches its handler.
                return onChangeModelMRvVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelMNoDataVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMRvVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMRvVisible, int fieldId) {
        // Only fieldId 0 sets the flag; any other id returns false and schedules no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives while
            // the views are updating sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxModelMNoDataVisibleGet = 0;
        com.calrevex.one.player.ui.me.message.MessageInteractModel Model = mModel;
        androidx.databinding.ObservableField<java.lang.Integer> modelMRvVisible = null;
        java.lang.Integer modelMRvVisibleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelMRvVisibleGet = 0;
        java.lang.Integer modelMNoDataVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMNoDataVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (Model != null) {
                        // read Model.mRvVisible
                        modelMRvVisible = Model.getMRvVisible();
                    }
                    // This runs even when the field is null, so a replaced or cleared model drops
                    // the listener on its old field.
                    updateRegistration(0, modelMRvVisible);

                if (modelMRvVisible != null) {
                    // read Model.mRvVisible.get()
                    modelMRvVisibleGet = modelMRvVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.mRvVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxModelMRvVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMRvVisibleGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Model != null) {
                        // read Model.mNoDataVisible
                        modelMNoDataVisible = Model.getMNoDataVisible();
                    }
                    updateRegistration(1, modelMNoDataVisible);

                if (modelMNoDataVisible != null) {
                    // read Model.mNoDataVisible.get()
                    modelMNoDataVisibleGet = modelMNoDataVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.mNoDataVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxModelMNoDataVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMNoDataVisibleGet);
            }
        }
        // Example: if only mNoDataVisible changed, dirtyFlags is 0x2. Then 0x2 & 0xd is 0, so the
        // list is skipped, and 0x2 & 0xe is 0x2, so only the LinearLayout is updated.
        if ((dirtyFlags & 0xeL) != 0) {

            // The int goes straight to setVisibility, so the model must hold View constants such
            // as VISIBLE, INVISIBLE or GONE.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMNoDataVisibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.rvMessageInteract.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMRvVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mRvVisible
        flag 1 (0x2L): model.mNoDataVisible
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
