/*
 * Connects a reply screen's views to a ReplyModel and keeps them in step with it. The constructor
 * picks the views out of the inflated tree, builds three click forwarders and marks the whole
 * binding dirty. Each observable field of the model owns one bit of mDirtyFlags. onFieldChange
 * sets that bit when the field reports a change, and setModel sets the model bit. executeBindings
 * takes a snapshot of the bits under the lock and clears them, then reads only the fields whose
 * bits are set and pushes their values into the views. Clicks on three views go through
 * _internalCallbackOnClick to the current model's actions, and nothing happens while no model is
 * set.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.one.player.R;

public class FragmentReplyBindingImpl extends FragmentReplyBinding implements com.calrevex.one.player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views with these ids take no binding expression; mapBindings puts them into slots 10 to
        // 20 of the bindings array, while slots 0 to 9 hold the views that do take expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 10);
        sViewsWithIds.put(R.id.rl_title_bar, 11);
        sViewsWithIds.put(com.player.gamestation.R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.scroll_replay, 13);
        sViewsWithIds.put(R.id.rl_comment, 14);
        sViewsWithIds.put(R.id.rl_comment_head, 15);
        sViewsWithIds.put(com.player.gamestation.R.id.iv_more_info, 16);
        sViewsWithIds.put(R.id.tv_all_replay, 17);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_reply, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        sViewsWithIds.put(R.id.fl_replay, 20);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The superclass exposes no field for this image view or for mboundView9; the pair only
     * receive click listeners.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Each forwarder carries the source id that _internalCallbackOnClick switches on: mCallback60
     * has 1, mCallback61 has 2 and mCallback62 has 3.
     */
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;

    public FragmentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: slots 0 to 20, the highest index used by the views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observables this binding may watch, matching registration ids 0 to 8
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 9
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (android.widget.EditText) bindings[8]
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.ImageView) bindings[16]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[10]
        );
        // The tags were only needed for mapBindings to find the bound views, so they are cleared
        // once each view is stored.
        this.circleHeadPortrait.setTag(null);
        this.editReply.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvCommentDate.setTag(null);
        this.tvLike.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserName.setTag(null);
        // Links the root view to this binding so the framework can find this instance from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback62 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.calrevex.one.player.generated.callback.OnClickListener(this, 2);
        // Marks the binding fully dirty so the first executeBindings pass also attaches the click
        // listeners, which hang only on bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because every mask in executeBindings includes
            // 0x400. For example 0x400 & 0x601 is nonzero, so the user name is re-read. It also
            // replaces the all-ones start value of the field.
            mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations in a
        // row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is left; executeBindings clears them all at the start of its
        // pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the model, is accepted; any other id returns false and changes nothing.
     * A value of another type fails at the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.game_detail.comment.ReplyModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every field mask includes the model bit 0x200 (0x601 is 0x400, 0x200 and 0x1). A new or null
     * model therefore makes the next pass re-read and re-register all nine fields against it.
     */
    public void setModel(@Nullable com.calrevex.one.player.ui.game_detail.comment.ReplyModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of this binding that bindable property 1, the model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelMUserName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1:
                return onChangeModelMReplyEditHint(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2:
                return onChangeModelMReplyContent(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3:
                return onChangeModelMCommentContent(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4:
                return onChangeModelMLikeNum(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 5:
                return onChangeModelMCommentDate(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 6:
                return onChangeModelMReplyTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 7:
                return onChangeModelMUserIconError(((androidx.databinding.ObservableField<java.lang.Integer>) object), fieldId);
            case 8:
                return onChangeModelMUserIconUrl(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the field dirty. Other property ids return false
     * and leave the flags alone, and the eight handlers below follow the same rule.
     */
    private boolean onChangeModelMUserName(androidx.databinding.ObservableField<java.lang.String> ModelMUserName, int fieldId) {
        if (fieldId == com.calrevex.one.player.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMReplyEditHint(androidx.databinding.ObservableField<java.lang.String> ModelMReplyEditHint, int fieldId) {
        if (fieldId == com.calrevex.one.player.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMReplyContent(androidx.databinding.ObservableField<java.lang.String> ModelMReplyContent, int fieldId) {
        if (fieldId == com.calrevex.one.player.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMCommentContent(androidx.databinding.ObservableField<java.lang.String> ModelMCommentContent, int fieldId) {
        if (fieldId == com.calrevex.one.player.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMLikeNum(androidx.databinding.ObservableField<java.lang.String> ModelMLikeNum, int fieldId) {
        if (fieldId == com.calrevex.one.player.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMCommentDate(androidx.databinding.ObservableField<java.lang.String> ModelMCommentDate, int fieldId) {
        if (fieldId == com.calrevex.one.player.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMReplyTitle(androidx.databinding.ObservableField<java.lang.String> ModelMReplyTitle, int fieldId) {
        if (fieldId == com.calrevex.one.player.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds both the 0x780 block, which refreshes the image registrations, and the
     * narrower 0x680 block.
     */
    private boolean onChangeModelMUserIconError(androidx.databinding.ObservableField<java.lang.Integer> ModelMUserIconError, int fieldId) {
        if (fieldId == com.calrevex.one.player.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMUserIconUrl(androidx.databinding.ObservableField<java.lang.String> ModelMUserIconUrl, int fieldId) {
        if (fieldId == com.calrevex.one.player.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null. With a null model or a null field they stay null and are
        // passed as null into the view setters below.
        androidx.databinding.ObservableField<java.lang.String> modelMReplyEditHint = null;
        androidx.databinding.ObservableField<java.lang.String> modelMUserName = null;
        androidx.databinding.ObservableField<java.lang.String> modelMUserIconUrl = null;
        androidx.databinding.ObservableField<java.lang.String> modelMCommentContent = null;
        androidx.databinding.ObservableField<java.lang.String> modelMLikeNum = null;
        com.calrevex.one.player.ui.game_detail.comment.ReplyModel model = mModel;
        java.lang.String modelMLikeNumModelGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> modelMCommentDate = null;
        java.lang.String modelMUserNameModelGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> modelMReplyTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMUserIconError = null;
        java.lang.String modelMReplyEditHintModelGetValue = null;
        java.lang.Integer modelMUserIconErrorModelGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> modelMReplyContent = null;
        java.lang.String modelMUserIconUrlModelGetValue = null;
        com.calrevex.one.basesdk.binding.edit.OnTextChangeListener modelOnReplayContentChangeAndroidDatabindingInverseAdapterEditTextBindingInverseViewTextChangedModelMReplyContentAttrChanged = null;
        java.lang.String modelMCommentContentModelGetValue2 = null;
        java.lang.String modelMReplyContentModelGetValue = null;
        java.lang.String modelMReplyTitleModelGetValue = null;
        java.lang.String modelMCommentDateModelGetValue = null;

        // 0x7ff covers all eleven bits; when none is set, no model field is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each field mask joins that field's own bit with the model bit 0x200 and the
            // full-invalidate bit 0x400, so it is re-read if any of the three is set.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (model != null) {
                        // read model.mUserName
                        modelMUserName = model.getMUserName();
                    }
                    // Runs even when the field is null, so registration id 0 always follows the
                    // current model's observable.
                    updateRegistration(0, modelMUserName);


                    if (modelMUserName != null) {
                        // read model.mUserName.get()
                        modelMUserNameModelGetValue = modelMUserName.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (model != null) {
                        // read model.mReplyEditHint
                        modelMReplyEditHint = model.getMReplyEditHint();
                    }
                    updateRegistration(1, modelMReplyEditHint);


                    if (modelMReplyEditHint != null) {
                        // read model.mReplyEditHint.get()
                        modelMReplyEditHintModelGetValue = modelMReplyEditHint.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (model != null) {
                        // read model.mReplyContent
                        modelMReplyContent = model.getMReplyContent();
                    }
                    updateRegistration(2, modelMReplyContent);


                    if (modelMReplyContent != null) {
                        // read model.mReplyContent.get()
                        modelMReplyContentModelGetValue = modelMReplyContent.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (model != null) {
                        // read model.mCommentContent
                        modelMCommentContent = model.getMCommentContent();
                    }
                    updateRegistration(3, modelMCommentContent);


                    if (modelMCommentContent != null) {
                        // read model.mCommentContent.get()
                        modelMCommentContentModelGetValue2 = modelMCommentContent.get();
                    }
            }

                // The text-change listener has no observable of its own, so it is fetched again
                // only for a new model or a full invalidate (0x600).
                if ((dirtyFlags & 0x600L) != 0) {


                        if (model != null) {
                            // read model.OnReplayContentChange
                            modelOnReplayContentChangeAndroidDatabindingInverseAdapterEditTextBindingInverseViewTextChangedModelMReplyContentAttrChanged = model.getOnReplayContentChange();
                        }
                }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (model != null) {
                        // read model.mLikeNum
                        modelMLikeNum = model.getMLikeNum();
                    }
                    updateRegistration(4, modelMLikeNum);


                    if (modelMLikeNum != null) {
                        // read model.mLikeNum.get()
                        modelMLikeNumModelGetValue = modelMLikeNum.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (model != null) {
                        // read model.mCommentDate
                        modelMCommentDate = model.getMCommentDate();
                    }
                    updateRegistration(5, modelMCommentDate);


                    if (modelMCommentDate != null) {
                        // read model.mCommentDate.get()
                        modelMCommentDateModelGetValue = modelMCommentDate.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (model != null) {
                        // read model.mReplyTitle
                        modelMReplyTitle = model.getMReplyTitle();
                    }
                    updateRegistration(6, modelMReplyTitle);


                    if (modelMReplyTitle != null) {
                        // read model.mReplyTitle.get()
                        modelMReplyTitleModelGetValue = modelMReplyTitle.get();
                    }
            }
            // The icon URL and error fields are fetched and re-registered together when either bit
            // 7 or bit 8, the model or invalidate is set. Each value is read only under its
            // narrower mask, 0x680 or 0x700.
            if ((dirtyFlags & 0x780L) != 0) {


                    if (model != null) {
                        // read model.mUserIconError
                        modelMUserIconError = model.getMUserIconError();
                        // read model.mUserIconUrl
                        modelMUserIconUrl = model.getMUserIconUrl();
                    }
                    updateRegistration(7, modelMUserIconError);
                    updateRegistration(8, modelMUserIconUrl);


                        if ((dirtyFlags & 0x680L) != 0) {


                                if (modelMUserIconError != null) {
                                    // read model.mUserIconError.get()
                                    modelMUserIconErrorModelGetValue = modelMUserIconError.get();
                                }
                        }
                        if ((dirtyFlags & 0x700L) != 0) {


                                if (modelMUserIconUrl != null) {
                                    // read model.mUserIconUrl.get()
                                    modelMUserIconUrlModelGetValue = modelMUserIconUrl.get();
                                }
                        }
            }
        }

        // loadImage gets the two icon observables themselves, not their values, with nulls for the
        // other two parameters.
        if ((dirtyFlags & 0x780L) != 0) {

            com.calrevex.one.basesdk.binding.image.ViewAdapter.loadImage(this.circleHeadPortrait, modelMUserIconUrl, (androidx.databinding.ObservableField<java.lang.Integer>)null, modelMUserIconError, (androidx.databinding.ObservableField)null);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.editReply.setHint(modelMReplyEditHintModelGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The library adapter leaves the EditText alone when the text is unchanged, so typing
            // isn't interrupted by writing the same content back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editReply, modelMReplyContentModelGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Attaches the model's text-change listener to the reply box; with no model it
            // receives null.
            com.calrevex.one.basesdk.binding.edit.ViewAdapter.editTextChange(this.editReply, modelOnReplayContentChangeAndroidDatabindingInverseAdapterEditTextBindingInverseViewTextChangedModelMReplyContentAttrChanged);
        }
        // Only the first pass after construction or invalidateAll attaches these listeners.
        // setModel needs no new attach, because the forwarders look up mModel at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView1.setOnClickListener(mCallback60);
            this.mboundView9.setOnClickListener(mCallback62);
            this.tvLike.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, modelMCommentContentModelGetValue2);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentDate, modelMCommentDateModelGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, modelMLikeNumModelGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelMReplyTitleModelGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelMUserNameModelGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calrevex.one.player.ui.game_detail.comment.ReplyModel model = mModel;
        // A click while no model is set does nothing, and an unknown sourceId falls through the
        // switch with no action.
        boolean modelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 3 comes from mboundView9.
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onPublishRelay();
                }
                break;
            }
            // Source id 1 comes from mboundView1.
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onBack();
                }
                break;
            }
            // Source id 2 comes from tvLike. It passes the clicked view and the constant 1 on to
            // onLike.
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onLike(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mUserName
        flag 1 (0x2L): model.mReplyEditHint
        flag 2 (0x4L): model.mReplyContent
        flag 3 (0x8L): model.mCommentContent
        flag 4 (0x10L): model.mLikeNum
        flag 5 (0x20L): model.mCommentDate
        flag 6 (0x40L): model.mReplyTitle
        flag 7 (0x80L): model.mUserIconError
        flag 8 (0x100L): model.mUserIconUrl
        flag 9 (0x200L): model
        flag 10 (0x400L): null
    flag mapping end*/
}
