/*
 * Binds the game-coin layout to a GameCoinModel. The back image calls onBack, and the text view
 * mboundView2 both calls onGameCoinDetail and shows the model's mTvGameCoinDetail string. Dirty
 * bits are 0x1 when that observable string changes, 0x2 when the model is replaced and 0x4 for a
 * full invalidation. setModel and onFieldChange only set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-registers the observed field on the
 * current model, then touches only the views whose bits are set.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGameCoinBindingImpl extends FragmentGameCoinBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are reached by id and passed to the base constructor, and slots 0 to 2 are
        // kept as private fields.
        sViewsWithIds.put(com.calrevex.one.player.R.id.view_status_bar, 3);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 4);
        sViewsWithIds.put(com.player.gamestation.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_game_coin, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback82;

    public FragmentGameCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGameCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, index 0, which is the model's mTvGameCoinDetail registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        mCallback82 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // Runs last so both listeners exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone drives listener setup, and because 0x7 includes it, it also forces the
                // text refresh.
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
            setModel((com.calrevex.one.player.ui.me.gamecoin.GameCoinModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.gamecoin.GameCoinModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch mTvGameCoinDetail from the new model and move the
            // field registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so any other index reports no change.
                return onChangeModelMTvGameCoinDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMTvGameCoinDetail(androidx.databinding.ObservableField<java.lang.String> ModelMTvGameCoinDetail, int fieldId) {
        // Field id 0 is what an ObservableField sends when its value is set; other ids are
        // ignored. Returning true lets the base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMTvGameCoinDetailGet = null;
        com.calrevex.one.player.ui.me.gamecoin.GameCoinModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelMTvGameCoinDetail = null;

        // Any of the three bits forces a re-read. For example, 0x1 after set() on the field and
        // 0x4 on the first pass both reach this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mTvGameCoinDetail
                    modelMTvGameCoinDetail = model.getMTvGameCoinDetail();
                }
                // Called even when the field is null, so the registration on a previous model's
                // field is released and its later changes no longer dirty this binding.
                updateRegistration(0, modelMTvGameCoinDetail);


                // With no model or no field the string stays null, and setText below clears
                // mboundView2.
                if (modelMTvGameCoinDetail != null) {
                    // read model.mTvGameCoinDetail.get()
                    modelMTvGameCoinDetailGet = modelMTvGameCoinDetail.get();
                }
        }
        // Listeners are attached only on full invalidation; because they read mModel at click
        // time, a model swap needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback82);
            this.mboundView2.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The library adapter skips the update when the text is unchanged, so repeated passes
            // with the same string do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMTvGameCoinDetailGet);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 falls through and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.gamecoin.GameCoinModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                // A null model makes the back click a no-op.
                if (modelJavaLangObjectNull) {


                    model.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.gamecoin.GameCoinModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                // A null model makes the detail click a no-op.
                if (modelJavaLangObjectNull) {


                    model.onGameCoinDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
