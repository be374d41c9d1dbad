/*
 * Binds the gift-package screen: it maps the layout's views into an index array, wires two click
 * listeners to model actions, and keeps the footer text's visibility in step with an observable
 * field on the model. Pending work is kept as bits in mDirtyFlags under the object's lock.
 * setModel, invalidateAll and changes to the observed field set bits and request a rebind, then
 * executeBindings clears the bits and applies only the updates they select. Clicks come back
 * through _internalCallbackOnClick with source id 1 for the back image or 2 for the footer text.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.generated.callback.OnClickListener;

public class FragmentMyGiftPkgBindingImpl extends FragmentMyGiftPkgBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions take slots 3 to 7. Slots 0 to 2 belong to the root, the image
        // and the footer text, which are located by their binding tags.
        sViewsWithIds.put(R.id.view_status_bar, 3);
        sViewsWithIds.put(R.id.rl_title_bar, 4);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 5);
        sViewsWithIds.put(com.player.gamestation.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_my_gift_pkg, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public FragmentMyGiftPkgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 slots, indexes 0 to 7. mapBindings walks the view tree once and fills
        // it, and the private constructor then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyGiftPkgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for model.mFooterMoreVisible, which executeBindings
        // registers as slot 0.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The binding tags used to find the root and the image are cleared once those views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGiftCouponFooterMore.setTag(null);
        // Records this binding on the root, so that a later bind on the same view returns this
        // instance instead of mapping it again.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // The listeners are built once, with source ids 1 and 2 that _internalCallbackOnClick
        // switches on. They are attached to views only when bit 0x4 is set.
        mCallback40 = new OnClickListener(this, 2);
        // Sets the first dirty state, so the first executeBindings attaches the listeners and
        // computes the footer visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. Bit 0x4 on its own still passes the
                // 0x7 mask, so a full invalidate redoes both the listeners and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model. Any other id returns false, so the caller knows the value
        // was not applied.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.me.gift.MyGiftPkgModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.gift.MyGiftPkgModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks a new model object. notifyPropertyChanged then informs callbacks
            // registered on this binding before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the footer-visibility ObservableField registered in
                // executeBindings; no other slot exists, so any other id returns false.
                return onChangeModelMFooterMoreVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMFooterMoreVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMFooterMoreVisible, int fieldId) {
        // fieldId 0 signals that the whole observable value changed. Only in that case is bit 0x1
        // set and true returned, so that a rebind is scheduled.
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
            // The flags are copied and cleared under one lock. A change that arrives during the
            // bind then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMFooterMoreVisibleGetVal = 0;
        com.calrevex.one.player.ui.me.gift.MyGiftPkgModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Integer> modelMFooterMoreVisible = null;

        // Mask 0x7 covers a field change (0x1), a new model (0x2) and a full invalidate (0x4);
        // each of them re-reads the footer field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mFooterMoreVisible
                    modelMFooterMoreVisible = model.getMFooterMoreVisible();
                }
                // Moves observation of slot 0 to the current field, or drops it when the model or
                // the field is null, so a replaced model no longer triggers rebinds.
                updateRegistration(0, modelMFooterMoreVisible);


                if (modelMFooterMoreVisible != null) {
                    // read model.mFooterMoreVisible.get()
                    modelMFooterMoreVisibleGetVal = ViewDataBinding.safeUnbox(modelMFooterMoreVisible.get());
                }
        }
        // The listeners never change, so they are attached only on the invalidate bit and not on
        // every model swap.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback39);
            this.tvGiftCouponFooterMore.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The integer goes straight to setVisibility, so the field has to hold View constants
            // such as VISIBLE, INVISIBLE or GONE.
            this.tvGiftCouponFooterMore.setVisibility(modelMFooterMoreVisibleGetVal);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.calrevex.one.player.ui.me.gift.MyGiftPkgModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                // With no model bound, a tap on the back image does nothing instead of throwing.
                if (modelJavaLangObjectNull) {



                    model.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.calrevex.one.player.ui.me.gift.MyGiftPkgModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // A tap on the footer text goes to onPastDueGiftPkg; as in case 1, it is
                    // dropped when no model is bound.
                    model.onPastDueGiftPkg();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mFooterMoreVisible
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
