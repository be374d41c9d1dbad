/*
 * Binds the game-coin detail layout to a GameCoinDetailModel. The back image calls onBack, and
 * tvTitle shows the model's observable mTvGameCoinDetailTitle. Dirty bits are 0x1 when that field
 * changes, 0x2 when the model is replaced and 0x4 for a full invalidation. executeBindings takes
 * and clears the bits under the lock, re-registers the observed field, attaches the listener on
 * full invalidation and refreshes the title for any bit.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGameCoinDetailBindingImpl extends FragmentGameCoinDetailBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvTitle (slot 2) is absent from this map, unlike the game-coin screen, because it is
        // bound from the model here. Slots 3 to 5 are reached by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrevex.one.player.R.id.view_status_bar, 3);
        sViewsWithIds.put(com.player.gamestation.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_game_coin_detail, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentGameCoinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGameCoinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which is the model's title field; tvTitle comes from
        // slot 2.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // tvTitle is also bound from the model, so it gets the same tag clearing as the private
        // views.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 triggers listener setup and, being inside the 0x7 mask, the first title
                // refresh.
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
            setModel((com.calrevex.one.player.ui.me.gamecoin.GameCoinDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.gamecoin.GameCoinDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the title field from the new model and move the
            // registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMTvGameCoinDetailTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals the observable's value was set; returning true lets the base class
     * schedule a rebind. Other ids leave the flags unchanged.
     */
    private boolean onChangeModelMTvGameCoinDetailTitle(androidx.databinding.ObservableField<java.lang.String> ModelMTvGameCoinDetailTitle, int fieldId) {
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
        java.lang.String modelMTvGameCoinDetailTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMTvGameCoinDetailTitle = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.one.player.ui.me.gamecoin.GameCoinDetailModel model = mModel;

        // Entered for any dirty bit. For example, flags 0x2 after setModel re-read the title from
        // the new model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mTvGameCoinDetailTitle
                    modelMTvGameCoinDetailTitle = model.getMTvGameCoinDetailTitle();
                }
                // Runs even with a null field so the old model's registration is released.
                updateRegistration(0, modelMTvGameCoinDetailTitle);


                // With no model or field the title stays null and tvTitle is cleared below.
                if (modelMTvGameCoinDetailTitle != null) {
                    // read model.mTvGameCoinDetailTitle.get()
                    modelMTvGameCoinDetailTitleGet = modelMTvGameCoinDetailTitle.get();
                }
        }
        // The listener needs attaching only once, because the click handler reads mModel itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelMTvGameCoinDetailTitleGet);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calrevex.one.player.ui.me.gamecoin.GameCoinDetailModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // A click with no model set does nothing.
        if (modelJavaLangObjectNull) {


            model.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
