/*
 * Attaches click handling for the code input screen to an InputCodeModel. The back icon and the
 * countdown view are the only child views with bindings, and each forwards its click to the model.
 * No model property is displayed, so executeBindings only installs the two listeners after
 * invalidateAll. The listeners read mModel when clicked, not when bound. mDirtyFlags records
 * pending work under the instance lock.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.one.basesdk.R;

public class FragmentInputCodeBindingImpl extends FragmentInputCodeBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The four views without binding expressions are found by id into slots 3 to 6; slots 0 to
        // 2 hold the root, the back icon and the countdown view.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_code_to_send_phone, 4);
        sViewsWithIds.put(com.player.gamestation.R.id.edit_code, 5);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_code_error, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback143;

    public FragmentInputCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange has no
        // cases and returns false.
        super(bindingComponent, root, 0
            , (com.calrevex.one.basesdk.view.SeparatedEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.calrevex.one.player.view.CountdownView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountdownView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        mCallback143 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the only bit executeBindings tests, so this call is what causes the
                // listeners to be set.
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
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.user.InputCodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calrevex.one.player.ui.user.InputCodeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // executeBindings never tests flag 0; no view needs updating, because the callbacks
            // fetch mModel on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.calrevex.one.player.ui.user.InputCodeModel model = mModel;
        // For example, after setModel alone the flags are 0x1, this test fails, and the listeners
        // already in place stay.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback142);
            this.tvCountdownView.setOnClickListener(mCallback143);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calrevex.one.player.ui.user.InputCodeModel model = mModel;



        // A click with no model set does nothing; id 2 passes the clicked view and the fixed value
        // 7 to toSendCode.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onBack();
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.toSendCode(callbackArg_0, 7);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
