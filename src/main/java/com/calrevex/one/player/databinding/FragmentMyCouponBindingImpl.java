/*
 * Keeps the coupon-list fragment's views in step with a MyCouponModel. Four ObservableFields of
 * the model are watched through registration slots 0 to 3. A change in one reaches onFieldChange,
 * which sets that field's bit in mDirtyFlags; setModel sets the model bit and invalidateAll sets
 * the listener bit. executeBindings takes and clears the bits and re-reads only the fields whose
 * masks match. It then updates the ad image's visibility and picture, the footer text's visibility
 * and two click listeners. Clicks come back through _internalCallbackOnClick with the source id
 * given at construction.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.one.player.R;

public class FragmentMyCouponBindingImpl extends FragmentMyCouponBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback141;

    static {
        sIncludes = null;

        // Slots 4 to 8 are views with ids. Slots 0 to 3 are the root, the back image, ivAd and the
        // footer text, found through their layout tags, which is why 9 slots are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 4);
        sViewsWithIds.put(com.player.gamestation.R.id.rl_title, 5);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 6);
        sViewsWithIds.put(com.player.gamestation.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_my_coupon, 8);
    }

    public FragmentMyCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMyCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four ObservableFields registered in executeBindings
        // and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.ivAd.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGiftCouponFooterMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        mCallback141 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit 0x20 is set here. Every mask tested in executeBindings
                // includes 0x20, so a full invalidation still re-reads every model field.
                mDirtyFlags = 0x20L;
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
            setModel((com.calrevex.one.player.ui.me.gift.MyCouponModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calrevex.one.player.ui.me.gift.MyCouponModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in every mask in executeBindings. A new model therefore re-reads and
            // re-registers all four fields, which replaces the registrations held on the old
            // model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is mNoDataAdVisible, 1 is
        // mFooterMoreVisible, 2 is mAdUrl and 3 is mAdImgRound.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMNoDataAdVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelMFooterMoreVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelMAdUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMAdImgRound((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMNoDataAdVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMNoDataAdVisible, int fieldId) {
        // ObservableField reports a set() as property id 0. Any other id returns false, and no
        // rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMFooterMoreVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMFooterMoreVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMAdUrl(androidx.databinding.ObservableField<java.lang.String> ModelMAdUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMAdImgRound(androidx.databinding.ObservableField<java.lang.Integer> ModelMAdImgRound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int modelMNoDataAdVisibleInt0 = 0;
        java.lang.String modelMAdUrlGet = null;
        java.lang.Integer modelMAdImgRoundGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMNoDataAdVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMFooterMoreVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelMAdUrl = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMAdImgRound = null;
        int modelMFooterMoreVisibleInt11 = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.one.player.ui.me.gift.MyCouponModel model = mModel;

        // 0x3f covers all six bits, so nothing below runs when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines the listener, model and no-data-ad bits. For example, a dirty value of
            // 0x2 from the footer field skips this block.
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.mNoDataAdVisible
                    modelMNoDataAdVisible = model.getMNoDataAdVisible();
                }
                // Subscribes slot 0 to the current field, replacing any earlier one. When the
                // model or the field is null, the slot is cleared instead.
                updateRegistration(0, modelMNoDataAdVisible);

                // read ViewDataBinding.safeUnbox(model.mNoDataAdVisible.get())
                modelMNoDataAdVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelMNoDataAdVisible != null ? modelMNoDataAdVisible.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (model != null) {
                    // read model.mFooterMoreVisible
                    modelMFooterMoreVisible = model.getMFooterMoreVisible();
                }
                updateRegistration(1, modelMFooterMoreVisible);

                // read ViewDataBinding.safeUnbox(model.mFooterMoreVisible.get())
                modelMFooterMoreVisibleInt11 = androidx.databinding.ViewDataBinding.safeUnbox(modelMFooterMoreVisible != null ? modelMFooterMoreVisible.get() : null);
            }
            // The url field and mAdImgRound are fetched and registered together because the image
            // loader takes both. A change to either one reloads the image with both.
            if ((dirtyFlags & 0x3cL) != 0) {
                    if (model != null) {
                        // read model.mAdUrl
                        modelMAdUrl = model.getMAdUrl();
                        // read model.mAdImgRound
                        modelMAdImgRound = model.getMAdImgRound();
                    }
                    updateRegistration(2, modelMAdUrl);
                    updateRegistration(3, modelMAdImgRound);


                    // The narrower masks choose which raw value to read. With a dirty value of
                    // 0x4, both 0x3c and 0x34 match but 0x38 does not, so the url is read and the
                    // mAdImgRound value stays null.
                    if ((dirtyFlags & 0x34L) != 0) {
                        if (modelMAdUrl != null) {
                            // read model.mAdUrl.get()
                            modelMAdUrlGet = modelMAdUrl.get();
                        }
                    }
                    if ((dirtyFlags & 0x38L) != 0) {
                        if (modelMAdImgRound != null) {
                            // read model.mAdImgRound.get()
                            modelMAdImgRoundGet = modelMAdImgRound.get();
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs whenever 0x31 matched, and uses the default of 0 when no model is set.
            this.ivAd.setVisibility(modelMNoDataAdVisibleInt0);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // The loader receives the ObservableField objects themselves rather than the values
            // read above, with null for the two middle arguments.
            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImageNoCrop(this.ivAd, modelMAdUrl, (androidx.databinding.ObservableField)null, (androidx.databinding.ObservableField)null, modelMAdImgRound);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Both listeners depend only on the listener bit, so they are set once after
            // construction and again after each invalidateAll.
            this.mboundView1.setOnClickListener(mCallback140);
            this.tvGiftCouponFooterMore.setOnClickListener(mCallback141);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // As with the ad image, the footer is shown (0) when the field or its value is
            // missing.
            this.tvGiftCouponFooterMore.setVisibility(modelMFooterMoreVisibleInt11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the two listeners built in the constructor. An unknown id matches
        // no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.calrevex.one.player.ui.me.gift.MyCouponModel model = mModel;



                // mModel is copied into a local so that a concurrent setModel cannot null it
                // between the check and the call. Without a model the click is ignored.
                modelJavaLangObjectNull = (model) != (null);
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
                com.calrevex.one.player.ui.me.gift.MyCouponModel model = mModel;



                // The same null guard applies to the footer click: with no model set,
                // onPastDueCoupon is not called.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onPastDueCoupon();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mNoDataAdVisible
        flag 1 (0x2L): model.mFooterMoreVisible
        flag 2 (0x4L): model.mAdUrl
        flag 3 (0x8L): model.mAdImgRound
        flag 4 (0x10L): model
        flag 5 (0x20L): click listeners
    flag mapping end*/
}
