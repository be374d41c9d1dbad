/*
 * Ties the fragment_message_center views to a MessageCenterModel through two click listeners. The
 * constructor fills a seven-slot array with mapBindings, passes five views to
 * FragmentMessageCenterBinding, and keeps the root layout and mboundView1. invalidateAll sets
 * dirty bit 0x2, and the resulting executeBindings attaches mCallback41 to mboundView1 and
 * mCallback42 to tvRecordType. Clicks arrive in _internalCallbackOnClick with a source id: 1 calls
 * onBack and 2 calls onAllMessageMarkRead, each only when mModel is non-null at that moment.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMessageCenterBindingImpl extends FragmentMessageCenterBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are fixed by view id; slots 0 to 2 hold tagged views, with tvRecordType at
        // slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrevex.one.player.R.id.view_status_bar, 3);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 4);
        sViewsWithIds.put(com.player.gamestation.R.id.slidingTab, 5);
        sViewsWithIds.put(com.player.gamestation.R.id.message_viewpager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;

    public FragmentMessageCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 to 6; bindings[6], the ViewPager, would not fit in a smaller
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMessageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // tvRecordType comes from a tagged slot, so its tag is cleared just like the tags of the
        // two views this class keeps.
        this.tvRecordType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing them. The field's all-ones initial value
                // never reaches executeBindings, because this call in the constructor replaces it.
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
        // 1 is the only variable id; any other id returns false and leaves the model unchanged.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.me.message.MessageCenterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.message.MessageCenterModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a model change reattaches nothing; both
            // callbacks read mModel when clicked.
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
            // The flags are copied and cleared under the lock, so a setModel that arrives during
            // the pass schedules a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.one.player.ui.me.message.MessageCenterModel model = mModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback41);
            this.tvRecordType.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is no default branch, so a source id other than 1 or 2 does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.message.MessageCenterModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.calrevex.one.player.ui.me.message.MessageCenterModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // With a null model, for example before setModel is called, this click is
                    // ignored.
                    model.onAllMessageMarkRead();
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
