/*
 * Keeps the custom game-detail layout in step with four observable fields of
 * GameDetailCustomModel. Three integer fields set the visibility of the content-more container,
 * the video and picture list, and the comment header, and one string field sets the game content
 * text. Each field is registered under local id 0 to 3. When one changes, onFieldChange sets its
 * own dirty bit. executeBindings then rereads only the flagged fields, moves the registration to
 * the field object the model currently returns, and writes the results to the views. Setting a new
 * model or invalidating marks all four for reread.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevex.one.player.R;

public class FragmentGameDetailCustomBindingImpl extends FragmentGameDetailCustomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the four views mapped here sit in slots 5 to 8. Slots 0 to 4 are views found
        // through binding tags, which the constructor clears after capture.
        sViewsWithIds.put(R.id.rl_game_content_more, 5);
        sViewsWithIds.put(com.player.gamestation.R.id.view_gradient_more_game_content, 6);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_game_content_more, 7);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_comment_portion, 8);
    }

    public FragmentGameDetailCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array: slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGameDetailCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match registration ids 0 to 3 used by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLView) bindings[6]
            );
        this.llGameContentMore.setTag(null);
        this.rvVideoPic.setTag(null);
        this.scrollView.setTag(null);
        this.tvGameContent.setTag(null);
        this.tvUserComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask in executeBindings, so a full invalidation
                // rereads and reapplies all four fields.
                mDirtyFlags = 0x20L;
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
        // Only variable id 1 is accepted. Any other id returns false and leaves the model
        // unchanged.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is also in every mask, so a new model makes all four fields reread and
            // re-registered on the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration. Slot 2, for example,
        // leads to the comment-header handler and bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMVideoPicRvVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelMGameDetailContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMPortionCommentHeaderIsVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelMGameContentMoreLlVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMVideoPicRvVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMVideoPicRvVisible, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField reports on set, marks the
        // field dirty. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMGameDetailContent(androidx.databinding.ObservableField<java.lang.String> ModelMGameDetailContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMPortionCommentHeaderIsVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMPortionCommentHeaderIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMGameContentMoreLlVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMGameContentMoreLlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        androidx.databinding.ObservableField<java.lang.Integer> modelMVideoPicRvVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelMGameDetailContent = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMPortionCommentHeaderIsVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMGameContentMoreLlVisible = null;
        int modelMVideoPicRvVisibleGet = 0;
        java.lang.String modelMGameDetailContentGet = null;
        int modelMPortionCommentHeaderIsVisibleGet = 0;
        int modelMGameContentMoreLlVisibleGet = 0;
        com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel model = mModel;

        // 0x3f covers all six bits, so no field is read unless at least one bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is 0x20, 0x10 and 0x1. A full invalidation, a new model or a change in the
            // video-picture visibility field all reach this read.
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.mVideoPicRvVisible
                    modelMVideoPicRvVisible = model.getMVideoPicRvVisible();
                }
                // Moves registration slot 0 to the field object now returned. With a null model
                // the field is null and slot 0 stops listening.
                updateRegistration(0, modelMVideoPicRvVisible);
                // read model.mVideoPicRvVisible.get()
                modelMVideoPicRvVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMVideoPicRvVisible != null ? modelMVideoPicRvVisible.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (model != null) {
                    // read model.mGameDetailContent
                    modelMGameDetailContent = model.getMGameDetailContent();
                }
                updateRegistration(1, modelMGameDetailContent);
                // Unlike the integer fields, a missing field leaves the text null instead of a
                // default.
                if (modelMGameDetailContent != null) {
                    // read model.mGameDetailContent.get()
                    modelMGameDetailContentGet = modelMGameDetailContent.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (model != null) {
                    // read model.mPortionCommentHeaderIsVisible
                    modelMPortionCommentHeaderIsVisible = model.getMPortionCommentHeaderIsVisible();
                }
                updateRegistration(2, modelMPortionCommentHeaderIsVisible);
                // read model.mPortionCommentHeaderIsVisible.get()
                modelMPortionCommentHeaderIsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMPortionCommentHeaderIsVisible != null ? modelMPortionCommentHeaderIsVisible.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (model != null) {
                    // read model.mGameContentMoreLlVisible
                    modelMGameContentMoreLlVisible = model.getMGameContentMoreLlVisible();
                }
                updateRegistration(3, modelMGameContentMoreLlVisible);
                // read model.mGameContentMoreLlVisible.get()
                modelMGameContentMoreLlVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMGameContentMoreLlVisible != null ? modelMGameContentMoreLlVisible.get() : null);
            }
        }
        // The masks repeat the ones used for reading. A value read above is always written here,
        // and views whose bits are clear keep their current state.
        if ((dirtyFlags & 0x38L) != 0) {
            this.llGameContentMore.setVisibility(modelMGameContentMoreLlVisibleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.rvVideoPic.setVisibility(modelMVideoPicRvVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The text goes through TextViewBindingAdapter.setText, not TextView.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameContent, modelMGameDetailContentGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.tvUserComment.setVisibility(modelMPortionCommentHeaderIsVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mVideoPicRvVisible
        flag 1 (0x2L): model.mGameDetailContent
        flag 2 (0x4L): model.mPortionCommentHeaderIsVisible
        flag 3 (0x8L): model.mGameContentMoreLlVisible
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
