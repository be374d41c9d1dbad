/*
 * Drives the system-message list screen from a model that holds two observable Integer visibility
 * fields: one for the RecyclerView and one for a LinearLayout. The views are located once when the
 * binding is built, and invalidateAll then queues a full first pass. Model replacement and value
 * changes in either field are recorded as bits in mDirtyFlags under the object lock.
 * executeBindings consumes those bits, re-registers listeners on the current model's fields and
 * sets visibility only on the affected views.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.player.gamestation.R;

public class FragmentMessageSystemBindingImpl extends FragmentMessageSystemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout is looked up by id, into slot 3; the other three slots hold the
        // root FrameLayout (0), the RecyclerView (1) and the LinearLayout (2).
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentMessageSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 4-slot array covering every view this binding touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessageSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields can be observed, ids 0 and 1, which are the two visibility fields the
        // model exposes.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvMessageSystem.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just bit 0x8 clears any earlier bits, yet still triggers both visibility
                // updates, since 0x8 is inside both 0xd and 0xe.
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
        // Id 1 is the only variable handled, the same id announced by setModel; other ids report
        // false.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.me.message.MessageSystemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.message.MessageSystemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marking 0x4 refreshes both views on the next pass, because a new model may bring
            // different fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts hold because updateRegistration puts only the list-visibility field
                // under id 0 and only the empty-state field under id 1.
                return onChangeModelMRvVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelMNoDataVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMRvVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMRvVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMNoDataVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMNoDataVisible, int fieldId) {
        // A fieldId of 0 is treated as a value change and marks bit 0x2; other ids are ignored and
        // return false.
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
            // The flags are copied and cleared together under the lock, so any change made during
            // the update leaves bits set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxModelMNoDataVisibleGet = 0;
        com.calrevex.one.player.ui.me.message.MessageSystemModel Model = mModel;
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
                    // Called with null too, which removes the listener from a previous model's
                    // field when the model is replaced or cleared.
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
        // Example: a new model sets 0x4, and 0x4 & 0xe is 0x4, so the LinearLayout is updated; 0x4
        // & 0xd is also 0x4, so the list is updated as well.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMNoDataVisibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is used unchanged as a View visibility constant.
            this.rvMessageSystem.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMRvVisibleGet);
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
