/*
 * Connects a SubmitCommentModel to the comment screen. The model's observable comment content
 * flows one way into editProblem, a text-change listener from the model is attached to the same
 * field, and clicks on two views go back to the model. Bit 0x1 marks a content change, 0x2 a
 * replaced model and 0x4 a full invalidation. executeBindings snapshots and clears these bits and
 * updates only what depends on them. No inverse listener is installed, so typed text is not
 * written back to the content field here.
 */
package com.calrevex.one.player.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.one.player.R;

public class FragmentSubmitCommentBindingImpl extends FragmentSubmitCommentBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view_status_bar has no binding expression, so it is found by its id and placed in slot
        // 4, which the constructor reads as bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // callback impls
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentSubmitCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: 0 to 3 come from binding tags and 4 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Only one observer slot is needed, for the comment content field.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.editProblem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind. Until it runs, the views show nothing from a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7, 0x6 and 0x4 masks, so a full invalidation refreshes
                // text and listener and attaches the click listeners.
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
            setModel((com.calrevex.one.player.ui.game_detail.comment.SubmitCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.game_detail.comment.SubmitCommentModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 falls within both 0x7 and 0x6, so a new model re-reads the content and refetches
            // the text-change listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the content field, is the only slot registered. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMCommentContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMCommentContent(androidx.databinding.ObservableField<java.lang.String> ModelMCommentContent, int fieldId) {
        // fieldId 0 is what ObservableField.set reports. Other ids are ignored.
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
        // Clearing the flags under the lock keeps changes that arrive during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMCommentContentGet = null;
        com.calrevex.one.player.ui.game_detail.comment.SubmitCommentModel model = mModel;
        boolean modelJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> modelMCommentContent = null;
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener modelGetOnCommentContentChange = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Any dirty bit re-reads the content, because its mask equals the outer one.
            if ((dirtyFlags & 0x7L) != 0) {


                    if (model != null) {
                        // read model.getMCommentContent()
                        modelMCommentContent = model.getMCommentContent();
                    }
                // Moves observer slot 0 to the current content field, or drops it when the model
                // or field is null.
                updateRegistration(0, modelMCommentContent);


                if (modelMCommentContent != null) {
                    // read model.getMCommentContent().get()
                    modelMCommentContentGet = modelMCommentContent.get();
                }
            }
            // Example: a content change sets only 0x1. 0x1 & 0x6 is 0, so the listener is neither
            // refetched nor reattached.
            if ((dirtyFlags & 0x6L) != 0) {



                    // read model != null
                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelGetOnCommentContentChange = model.getOnCommentContentChange();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or field leaves the text as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProblem, modelMCommentContentGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.editProblem, modelGetOnCommentContentChange);
        }
        // Click listeners are attached only on a full invalidation, never on partial rebinds.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.calrevex.one.player.ui.game_detail.comment.SubmitCommentModel model = mModel;
        // model
        com.calrevex.one.player.ui.game_detail.comment.SubmitCommentModel model_1 = mModel;



        // Ids match the constructor: 1 calls onBack and 2 calls publishComment. A null model or
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onBack();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model_1) != (null);
                if (modelJavaLangObjectNull) {



                    model_1.publishComment();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.MCommentContent
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag mapping end*/
}
