/*
 * Connects the submit-problem screen's views to a SubmitProblemModel. An edit field shows the
 * model's problem content and a text view shows the problem type. Two clickable views call the
 * model's onBack and onSubmit. Setters and observable-field callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. Clicks come back through _internalCallbackOnClick, which reads mModel
 * at click time, so replacing the model needs no listener reinstall.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.one.player.R;

public class FragmentSubmitProblemBindingImpl extends FragmentSubmitProblemBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 4 are
        // the tagged views bound here; slots 5 to 7 are the views found by id only and handed to
        // the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 5);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 6);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_feedback_problem_image, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public FragmentSubmitProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover every index from 0 to 7 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the observable registration table: slot 0 is used for mProblemContent and
        // slot 1 for mProblem in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.editProblem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvProblemType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask tested in executeBindings (0xf, 0xd, 0xe,
                // 0xc, 0x8) includes 0x8. The next pass therefore rereads the whole model and
                // installs the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed means executeBindings still has work to do.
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
            setModel((com.calrevex.one.player.ui.me.feedback.SubmitProblemModel) variable);
        }
        else {
            // Any other id is refused, so the caller learns that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.me.feedback.SubmitProblemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread every model getter and re-register both
            // observable fields, but it leaves the click listeners alone because their block tests
            // only 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers are the slots passed to updateRegistration; any other slot
                // reports no change.
                return onChangeModelMProblemContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMProblem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMProblemContent(androidx.databinding.ObservableField<java.lang.String> ModelMProblemContent, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMProblem(androidx.databinding.ObservableField<java.lang.String> ModelMProblem, int fieldId) {
        // Same rule as the content handler: only a whole-field change (id 0) marks bit 0x2 and
        // returns true, which causes a rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A change that arrives while binding
        // is under way sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMProblemContentGet = null;
        java.lang.String modelMProblemGet = null;
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener modelMProblemEditChange = null;
        com.calrevex.one.player.ui.me.feedback.SubmitProblemModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelMProblemContent = null;
        androidx.databinding.ObservableField<java.lang.String> modelMProblem = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // The mask 0xd combines the content bit 0x1, the model bit 0x4 and the full bit
                // 0x8. For example, when only mProblemContent changed (0x1), the mProblem read
                // below is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.mProblemContent
                        modelMProblemContent = model.getMProblemContent();
                    }
                    // This runs even when the field is null, so a listener left on an earlier
                    // model's field is dropped and the slot follows the current model.
                    updateRegistration(0, modelMProblemContent);

                    if (modelMProblemContent != null) {
                        // read model.mProblemContent.get()
                        modelMProblemContentGet = modelMProblemContent.get();
                    }
                }
                // The mask 0xe combines the problem bit 0x2, the model bit and the full bit.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.mProblem
                        modelMProblem = model.getMProblem();
                    }
                    updateRegistration(1, modelMProblem);

                    if (modelMProblem != null) {
                        // read model.mProblem.get()
                        modelMProblemGet = modelMProblem.get();
                    }
                }
        }
        // The edit-change listener is not observable, so only a new model or a full bind (0xc)
        // refreshes it.
        if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    // read model.mProblemEditChange
                    modelMProblemEditChange = model.getMProblemEditChange();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null model or a null field, the edit box receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProblem, modelMProblemContentGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.editProblem, modelMProblemEditChange);
        }
        // Listeners are installed only on a full bind. Each click calls into whichever model is
        // current when it happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback92);
            this.mboundView2.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProblemType, modelMProblemGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.calrevex.one.player.ui.me.feedback.SubmitProblemModel model = mModel;

        // Case 1 is the view given mCallback92 and case 2 the one given mCallback93. A click with
        // no model set does nothing.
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
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mProblemContent
        flag 1 (0x2L): model.mProblem
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
