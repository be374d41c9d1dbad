/*
 * Binds fragment_all_game_zone to an AllGameZoneModel: the back image calls onBack and the
 * "my reminders" text calls onGotoMyRemind. Bit 0x1 records a model change and 0x2 a full
 * invalidation; the listeners are attached on the full pass only, since they read mModel on tap.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so that both click proxies route back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class FragmentAllGameZoneBindingImpl extends FragmentAllGameZoneBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    /**
     * Null: no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ids here come from three R classes, and only the integer id matters when mapBindings
     * matches views. Slots 3 to 7 hold the views reached by id, since slots 0 to 2 go to the
     * tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrevex.one.player.R.id.view_status_bar, 3);
        sViewsWithIds.put(com.calrevex.one.player.R.id.rl_title_bar, 4);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 5);
        sViewsWithIds.put(com.player.gamestation.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.calrevex.one.player.R.id.rv_game_zone, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image in slot 1; it receives mCallback146.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Text in slot 2; it receives mCallback147.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback147;
    /**
     * Both listener fields are final and created once in the constructor, so the same objects are
     * reused across passes.
     */
    private final android.view.View.OnClickListener mCallback146;

    /**
     * Eight slots: three tagged views plus five views found by id.
     */
    public FragmentAllGameZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAllGameZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are tracked. The casts follow sViewsWithIds, so slot 6 is the
        // SmartRefreshLayout and slot 3 the status-bar View.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the marker tag that mapBindings used to place the view in its
        // slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view, so a lookup for that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback147 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        // The source ids are fixed here, 2 for mCallback147 and 1 for mCallback146.
        // _internalCallbackOnClick switches on these numbers, so they must stay in step with its
        // cases.
        mCallback146 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // The listeners are built before this call, so the full pass it requests finds them ready
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests. Assigning it, rather than OR-ing,
                // folds a pending 0x1 into the full pass.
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
        // Only id 1 is handled. Other ids return false, and a value of another type throws at the
        // cast.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.game_detail.game_zone.AllGameZoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.game_detail.game_zone.AllGameZoneModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone does not reattach the listeners. They still act on the new model
            // because they read mModel on each tap.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 1 to callbacks on the binding before the pass is scheduled.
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
        // The flags are read and cleared under the lock, so a setModel racing with the pass keeps
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mModel when tapped, so they are attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after construction the flags are 0x2, so this branch runs on the first
            // pass. A later setModel leaves only 0x1, and the branch is skipped.
            this.mboundView1.setOnClickListener(mCallback146);
            this.mboundView2.setOnClickListener(mCallback147);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the proxy when it was constructed. An id with no
        // matching case is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.game_detail.game_zone.AllGameZoneModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                // With a null model the tap is swallowed: nothing is called and nothing is thrown.
                if (modelJavaLangObjectNull) {

                    model.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.game_detail.game_zone.AllGameZoneModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Same null rule as case 1. The call goes to whichever model was current when
                    // the tap happened, not when the listener was attached.
                    model.onGotoMyRemind();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
