/*
 * Binds the recharge-rebate screen to a RechargeRebateModel, and the only wiring it does is a
 * back-click listener on mboundView1. mDirtyFlags uses bit 0x1 for a new model and 0x2 for a full
 * refresh. executeBindings acts only on 0x2, so setting a model changes no view. The model is
 * consulted only when a click reaches _internalCallbackOnClick, which calls onBack on it.
 */
package com.calrevex.one.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.generated.callback.OnClickListener;

public class FragmentRechargeRebateBindingImpl extends FragmentRechargeRebateBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 2 to 7 to views found by id; slots 0 and 1 are the tagged root and back image.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.rl_title_bar, 3);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 4);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_apply_record, 5);
        sViewsWithIds.put(com.player.gamestation.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.recyclerView, 7);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public FragmentRechargeRebateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots, indices 0 to 7, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRechargeRebateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: this layout observes no fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Sets bit 0x2, so the first pass attaches the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 1 is handled, and the value is cast to RechargeRebateModel; any other id returns
        // false.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.game_detail.recharge_rebate.RechargeRebateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.game_detail.recharge_rebate.RechargeRebateModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so this only makes hasPendingBindings
            // true and requests a pass that updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.one.player.ui.game_detail.recharge_rebate.RechargeRebateModel model = mModel;

        // Attaches the listener only on a full refresh; because it reads mModel when clicked, it
        // stays correct after a model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calrevex.one.player.ui.game_detail.recharge_rebate.RechargeRebateModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // There is only one callback, so sourceId is not examined; with a null model the click is
        // ignored.
        if (modelJavaLangObjectNull) {


            model.onBack();
        }
    }
}
