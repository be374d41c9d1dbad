/*
 * Keeps the search history section of a SeekModel screen in step with the model. setModel and a
 * change to the model's historicalRecordVisibility field each set a bit in mDirtyFlags and request
 * a rebind. executeBindings then reads that ObservableField, registers this binding as its
 * listener in slot 0, and applies the value as the root LinearLayout's visibility. A TextView
 * click goes through mCallback14 to _internalCallbackOnClick, which asks the model to clear its
 * history.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.player.gamestation.R;

public class LayoutSeekHistoricalRecordBindingImpl extends LayoutSeekHistoricalRecordBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is looked up by id, using the other resource class imported above;
        // slots 0 and 1 are the root and the TextView.
        sViewsWithIds.put(R.id.f_seek_historical_record_rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    public LayoutSeekHistoricalRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, match the indices that are cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSeekHistoricalRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that updateRegistration(0,
        // ...) fills.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag; it passes both the 0x7 test and the 0x4 test in
                // executeBindings, so the visibility and the click listener are both applied.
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
        // variable id of model
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.seek.SeekModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.seek.SeekModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 makes executeBindings read the new model's field and move the listener
            // registration over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other id falls through to
                // false.
                return onChangeModelHistoricalRecordVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHistoricalRecordVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelHistoricalRecordVisibility, int fieldId) {
        // 0 is the id for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule executeBindings, which then picks up
            // flag 0x1.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.one.player.ui.seek.SeekModel model = mModel;
        int modelHistoricalRecordVisibilityViewVISIBLEInt1Int0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelHistoricalRecordVisibility = null;
        java.lang.Integer modelHistoricalRecordVisibilityGet = null;

        // Any of the three flags triggers a fresh read, since the visibility depends on both the
        // model and its field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.historicalRecordVisibility
                    modelHistoricalRecordVisibility = model.getHistoricalRecordVisibility();
                }
                // Called even when the field is null; passing null releases the registration on an
                // earlier field, so that field's later changes no longer mark this binding dirty.
                updateRegistration(0, modelHistoricalRecordVisibility);


                // A null model or field leaves the value null, and safeUnbox then yields 0, which
                // is View.VISIBLE, so the section shows by default; a field holding 8, View.GONE,
                // hides it.
                if (modelHistoricalRecordVisibility != null) {
                    // read model.historicalRecordVisibility.get()
                    modelHistoricalRecordVisibilityGet = modelHistoricalRecordVisibility.get();
                }


                // read ViewDataBinding.safeUnbox(model.historicalRecordVisibility.get())
                modelHistoricalRecordVisibilityViewVISIBLEInt1Int0 = androidx.databinding.ViewDataBinding.safeUnbox(modelHistoricalRecordVisibilityGet);
        }
        // The value goes straight to setVisibility, so the field must hold View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(modelHistoricalRecordVisibilityViewVISIBLEInt1Int0);
        }
        // The click listener is set only on a full refresh; a later model swap needs no new
        // listener because the callback reads mModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calrevex.one.player.ui.seek.SeekModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // A click with no model set is ignored.
        if (modelJavaLangObjectNull) {


            model.onHistoricalRecordClear();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.historicalRecordVisibility
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
