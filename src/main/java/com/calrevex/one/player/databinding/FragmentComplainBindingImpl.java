/*
 * Drives the complaint screen. It resolves the layout's views, copies text and image data from a
 * ComplainModel's observable fields into them, and routes clicks on the back image, cancel and
 * submit to the model. Changes are tracked as bits in mDirtyFlags, which are set by setModel, by
 * the field-change handlers and by invalidateAll, then read and cleared together in
 * executeBindings, which only touches views whose bits are set. Each model field is registered
 * through updateRegistration under a local id from 0 to 5, and onFieldChange maps the same ids
 * back to bits. All flag access is synchronized on the binding, so updates from other threads are
 * not lost.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.basesdk.binding.edit.OnTextChangeListener;
import com.calrevex.one.player.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentComplainBindingImpl extends FragmentComplainBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views are found by id only and fill slots 10 to 22; slots 0 to 9 are the views the
        // layout tags for binding.
        sViewsWithIds.put(R.id.view_status_bar, 10);
        sViewsWithIds.put(R.id.rl_title_bar, 11);
        sViewsWithIds.put(com.calrevex.one.basesdk.R.id.tv_title, 12);
        sViewsWithIds.put(R.id.rl_comment, 13);
        sViewsWithIds.put(R.id.rl_comment_head, 14);
        sViewsWithIds.put(com.player.gamestation.R.id.iv_more_info, 15);
        sViewsWithIds.put(com.player.gamestation.R.id.rg_complain_type, 16);
        sViewsWithIds.put(com.player.gamestation.R.id.rb_junk_information, 17);
        sViewsWithIds.put(com.player.gamestation.R.id.rb_politically, 18);
        sViewsWithIds.put(com.player.gamestation.R.id.rb_violent, 19);
        sViewsWithIds.put(com.player.gamestation.R.id.rb_personal_attacks, 20);
        sViewsWithIds.put(com.player.gamestation.R.id.rb_no_reference, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Root-level image with no field in the base class; it receives the back click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own source id: mCallback104 uses
     * 1, mCallback105 uses 2 and mCallback106 uses 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public FragmentComplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 23 slots, indices 0 to 22, covering both the tagged views and the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentComplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable fields, matching the ids 0 to 5 registered in executeBindings.
        super(bindingComponent, root, 6
            , (CircleImageView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Clearing the tags removes the binding markers that were read while mapping, so the views
        // carry no tag afterwards.
        this.circleHeadPortrait.setTag(null);
        this.editComplain.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvCommentDate.setTag(null);
        this.tvLike.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 3);
        mCallback104 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are created, because the first executeBindings, scheduled here
        // with bit 0x80, attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 marks a full refresh. Every mask tested in executeBindings includes it, so
                // all views are set and the click listeners are attached.
                mDirtyFlags = 0x80L;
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
        // Id 1 is the model; other ids return false.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.game_detail.comment.ComplainModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.calrevex.one.player.ui.game_detail.comment.ComplainModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x40 makes every model-dependent block run again, but not the listener block, which
            // needs 0x80. For example, with only 0x40 pending, 0x40 & 0x80 is 0, so the listeners
            // stay as they are.
            mDirtyFlags |= 0x40L;
        }
        // Property id 1, the same id setVariable uses for the model, notifies observers of this
        // binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 user name, 1 comment content, 2
        // like count, 3 date, 4 icon error, 5 icon url. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMCommentContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMLikeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMCommentDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMUserIconError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelMUserIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMUserName(androidx.databinding.ObservableField<java.lang.String> ModelMUserName, int fieldId) {
        // Only a notification with property id 0 sets the bit, and the true result lets the base
        // class schedule a rebind. The five handlers below follow the same rule, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMCommentContent(androidx.databinding.ObservableField<java.lang.String> ModelMCommentContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMLikeNum(androidx.databinding.ObservableField<java.lang.String> ModelMLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMCommentDate(androidx.databinding.ObservableField<java.lang.String> ModelMCommentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMUserIconError(androidx.databinding.ObservableField<java.lang.Integer> ModelMUserIconError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMUserIconUrl(androidx.databinding.ObservableField<java.lang.String> ModelMUserIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means that changes arriving while the views
            // are being set raise fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setModel runs
        // meanwhile.
        com.calrevex.one.player.ui.game_detail.comment.ComplainModel model = mModel;
        java.lang.String modelMUserNameGet = null;
        java.lang.Integer modelMUserIconErrorGet = null;
        java.lang.String modelMUserIconUrlGet = null;
        java.lang.String modelMCommentDateGet = null;
        java.lang.String modelMLikeNumGet = null;
        java.lang.String modelMCommentContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMUserName = null;
        androidx.databinding.ObservableField<java.lang.String> modelMCommentContent = null;
        androidx.databinding.ObservableField<java.lang.String> modelMLikeNum = null;
        androidx.databinding.ObservableField<java.lang.String> modelMCommentDate = null;
        OnTextChangeListener modelOnComplainContentChange = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMUserIconError = null;
        androidx.databinding.ObservableField<java.lang.String> modelMUserIconUrl = null;

        // 0xff covers all eight flags, so when any flag is set the values are read before any view
        // is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the user name (0x1), the model (0x40) and a full refresh (0x80). Example: a
            // changed like count sets only 0x4; 0x4 & 0xc1 is 0, so the name is neither read again
            // nor set, while 0x4 & 0xc4 is nonzero and only tvLike is updated.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.mUserName
                        modelMUserName = model.getMUserName();
                    }
                    // Called even when the model or the field is null, so the registration under
                    // id 0 is replaced or dropped and an old field's changes no longer reach this
                    // binding.
                    updateRegistration(0, modelMUserName);


                    // A null field leaves the value null, and that null is what tvUserName
                    // receives below.
                    if (modelMUserName != null) {
                        // read model.mUserName.get()
                        modelMUserNameGet = modelMUserName.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.mCommentContent
                        modelMCommentContent = model.getMCommentContent();
                    }
                    updateRegistration(1, modelMCommentContent);


                    if (modelMCommentContent != null) {
                        // read model.mCommentContent.get()
                        modelMCommentContentGet = modelMCommentContent.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.mLikeNum
                        modelMLikeNum = model.getMLikeNum();
                    }
                    updateRegistration(2, modelMLikeNum);


                    if (modelMLikeNum != null) {
                        // read model.mLikeNum.get()
                        modelMLikeNumGet = modelMLikeNum.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.mCommentDate
                        modelMCommentDate = model.getMCommentDate();
                    }
                    updateRegistration(3, modelMCommentDate);


                    if (modelMCommentDate != null) {
                        // read model.mCommentDate.get()
                        modelMCommentDateGet = modelMCommentDate.get();
                    }
            }
        // The text-change listener depends only on the model reference, so only 0x40 or 0x80 reads
        // it again.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (model != null) {
                    // read onComplainContentChange
                    modelOnComplainContentChange = model.getOnComplainContentChange();
                }
        }
        // Both icon fields are read and registered again together when the icon error bit (0x10),
        // the icon url bit (0x20), the model bit or a full refresh is set.
        if ((dirtyFlags & 0xf0L) != 0) {

                if (model != null) {
                    // read model.mUserIconError
                    modelMUserIconError = model.getMUserIconError();
                    // read model.mUserIconUrl
                    modelMUserIconUrl = model.getMUserIconUrl();
                }
                updateRegistration(4, modelMUserIconError);
                updateRegistration(5, modelMUserIconUrl);


                // 0xd0 is icon error, model and full refresh; 0xe0 at the next check is the same
                // with icon url.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (modelMUserIconError != null) {
                        // read model.mUserIconError.get()
                        modelMUserIconErrorGet = modelMUserIconError.get();
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (modelMUserIconUrl != null) {
                        // read model.mUserIconUrl.get()
                        modelMUserIconUrlGet = modelMUserIconUrl.get();
                    }
                }
        }
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // loadImage is handed the observable fields themselves, not the values read above,
            // along with two null arguments.
            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(this.circleHeadPortrait, modelMUserIconUrl, (androidx.databinding.ObservableField) null, modelMUserIconError, (androidx.databinding.ObservableField) null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The listener taken from the model is attached to the edit text; with no model, null
            // is passed.
            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.editComplain, modelOnComplainContentChange);
        }
        // Only invalidateAll sets 0x80, so the listeners are attached once per full refresh and
        // not on each model change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback104);
            this.tvCancel.setOnClickListener(mCallback105);
            this.tvSubmit.setOnClickListener(mCallback106);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Each text view is updated only when its own field bit, the model bit or a full
            // refresh is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, modelMCommentContentGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentDate, modelMCommentDateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, modelMLikeNumGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelMUserNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 2 (the back image and the cancel text) both call onBack, and 3 (the
        // submit text) calls submitComplain. A click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.comment.ComplainModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                // mModel was read into a local first, so a concurrent setModel(null) cannot slip
                // in between the null check and the call.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.comment.ComplainModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.calrevex.one.player.ui.game_detail.comment.ComplainModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.submitComplain();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mUserName
        flag 1 (0x2L): model.mCommentContent
        flag 2 (0x4L): model.mLikeNum
        flag 3 (0x8L): model.mCommentDate
        flag 4 (0x10L): model.mUserIconError
        flag 5 (0x20L): model.mUserIconUrl
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
