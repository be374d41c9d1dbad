/*
 * Binds the theme-activity screen to a ThemeActModel. The header image is loaded from the model's
 * picture and corner-radius fields, and a container is shown or hidden according to
 * mHeaderVisible. A back click is routed to the model. A model replacement or a change in any of
 * the three observable fields only sets bits in mDirtyFlags and requests a rebind; executeBindings
 * consumes the bits and updates just the affected views. The click listener is attached once, on a
 * full bind, and looks up mModel at click time.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.one.player.R;

public class FragmentThemeActBindingImpl extends FragmentThemeActBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 hold views found by id only. Slots 0 to 3 are tagged views, with slot 0
        // being the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 4);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 5);
        sViewsWithIds.put(com.player.gamestation.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.player.gamestation.R.id.ll_web, 7);
        sViewsWithIds.put(com.player.gamestation.R.id.browserView, 8);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_game_list, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;

    public FragmentThemeActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover every index from 0 to 9 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentThemeActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three registration slots are used: 0 for mActPicField, 1 for mActPicRound and 2 for
        // mHeaderVisible.
        super(bindingComponent, root, 3
            , (com.calrevex.one.player.view.BrowserView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.noober.background.view.BLLinearLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.ivHeader.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone triggers everything, because 0x1f, 0x1b, 0x1c and 0x10 all
                // contain it.
                mDirtyFlags = 0x10L;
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
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.theme.ThemeActModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.theme.ThemeActModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is part of the 0x1b and 0x1c masks, so a new model rereads all three fields.
            // It does not reattach the click listener, which depends on 0x10 only.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots passed to updateRegistration; anything else reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMActPicField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMActPicRound((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelMHeaderVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMActPicField(androidx.databinding.ObservableField<java.lang.String> ModelMActPicField, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMActPicRound(androidx.databinding.ObservableField<java.lang.Integer> ModelMActPicRound, int fieldId) {
        // Only a whole-value change (id 0) marks the bit and returns true, which makes the
        // superclass schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMHeaderVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMHeaderVisible, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets new
        // bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelMHeaderVisibleGet = null;
        int bindingViewMboundView2ViewVISIBLEViewGONE = 0;
        java.lang.String modelMActPicFieldGet = null;
        java.lang.Integer modelMActPicRoundGet = null;
        com.calrevex.one.player.ui.theme.ThemeActModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelMActPicField = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMActPicRound = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMHeaderVisible = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // The mask 0x1b combines the picture bit 0x1, the radius bit 0x2, the model bit
                // 0x8 and the full bit 0x10. Both fields are fetched and re-registered when either
                // one changes, because the image load below takes both.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (model != null) {
                        // read model.mActPicField
                        modelMActPicField = model.getMActPicField();
                        // read model.mActPicRound
                        modelMActPicRound = model.getMActPicRound();
                    }
                    updateRegistration(0, modelMActPicField);
                    updateRegistration(1, modelMActPicRound);

                    if ((dirtyFlags & 0x19L) != 0) {
                            if (modelMActPicField != null) {
                                // read model.mActPicField.get()
                                modelMActPicFieldGet = modelMActPicField.get();
                            }
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                            if (modelMActPicRound != null) {
                                // read model.mActPicRound.get()
                                modelMActPicRoundGet = modelMActPicRound.get();
                            }
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read model.mHeaderVisible
                        modelMHeaderVisible = model.getMHeaderVisible();
                    }
                    // Passing null when the model or the field is absent drops any listener held
                    // from an earlier model.
                    updateRegistration(2, modelMHeaderVisible);

                    if (modelMHeaderVisible != null) {
                        // read model.mHeaderVisible.get()
                        modelMHeaderVisibleGet = modelMHeaderVisible.get();
                    }

                    // read safeUnbox(model.mHeaderVisible.get())
                    bindingViewMboundView2ViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelMHeaderVisibleGet);
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Hands the ObservableField holders themselves, not their current values, to the
            // shared image adapter, together with null for the two middle arguments.
            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(this.ivHeader, modelMActPicField, null, null, modelMActPicRound);
        }
        // The back listener is set only on a full bind. Later model swaps need no reattachment,
        // because the click reads mModel.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Whatever Integer the model stores goes straight to setVisibility.
            this.mboundView2.setVisibility(bindingViewMboundView2ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calrevex.one.player.ui.theme.ThemeActModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        // With no model set, the click is ignored.
        if (modelJavaLangObjectNull) {
            model.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mActPicField
        flag 1 (0x2L): model.mActPicRound
        flag 2 (0x4L): model.mHeaderVisible
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
