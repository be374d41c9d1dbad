/*
 * Concrete binding for the game-detail screen: it tracks dirty bits for four observable fields of
 * GameDetailModel, the model itself and a full-invalidation bit, and applies the marked values in
 * executeBindings. setModel sets the model bit, onFieldChange sets a field's bit when a registered
 * ObservableField fires, and both lead to requestRebind, after which executeBindings reads and
 * clears the bits under the lock. Three fields drive view visibility and one supplies the main
 * description text; no click listeners are wired here.
 */
package com.calrevex.one.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;

public class FragmentGameDetailBindingImpl extends FragmentGameDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without bound expressions are found by id and placed at slots 5 to 8 of the
        // bindings array.
        sViewsWithIds.put(R.id.rl_game_content_more, 5);
        sViewsWithIds.put(R.id.view_gradient_more, 6);
        sViewsWithIds.put(com.player.gamestation.R.id.tv_game_content_more, 7);
        sViewsWithIds.put(com.player.gamestation.R.id.rv_comment_portion, 8);
    }
    /**
     * Bit 5 (0x20) is the full-invalidation bit; -1 makes hasPendingBindings true until
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: 0 to 4 are the views with expressions, 5 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the local field ids 0 to 3 used by updateRegistration and onFieldChange.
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
        // Clearing the tags used to find these views leaves them free for other use.
        this.llGameContentMore.setTag(null);
        this.rvVideoPic.setTag(null);
        this.scrollView.setTag(null);
        this.tvGameContent.setTag(null);
        this.tvUserComment.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, which every update mask contains, so the first pass fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; this is enough because 0x20 selects all update blocks.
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
        // Variable id 1 is the model; other ids report false so callers can tell this layout lacks
        // them.
        if (1 == variableId) {
            setModel((com.calrevex.one.player.ui.game_detail.model.GameDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calrevex.one.player.ui.game_detail.model.GameDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 sits in all four field masks (0x31, 0x32, 0x34, 0x38), so a new model
            // re-reads every field and re-registers on the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Same id that setVariable accepts, announcing the model replacement to observers of this
        // binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 video/picture list visibility, 1 description text, 2 comment header visibility,
        // 3 "more" row visibility; true requests a rebind.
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
        // Only fieldId 0, the id used when an ObservableField's value is set, marks the bit.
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
        // Copying and clearing under the lock means a change during this pass sets new bits and
        // schedules another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMVideoPicRvVisibleGet = 0;
        int modelMGameContentMoreLlVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelMGameContentMoreLlVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMVideoPicRvVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMPortionCommentHeaderIsVisible = null;
        com.calrevex.one.player.ui.game_detail.model.GameDetailModel model = mModel;
        int modelMPortionCommentHeaderIsVisibleGet = 0;
        java.lang.String modelMGameDetailContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMGameDetailContent = null;

        // 0x3f is all six bits; with none set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bits 0, 4 and 5: the field firing, a new model, or a full pass.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.mVideoPicRvVisible
                        modelMVideoPicRvVisible = model.getMVideoPicRvVisible();
                    }
                    // Registers slot 0 on the current field, or unregisters it when the model or
                    // field is null, so only the current model's field triggers onFieldChange.
                    updateRegistration(0, modelMVideoPicRvVisible);


                    if (modelMVideoPicRvVisible != null) {
                        // read model.mVideoPicRvVisible.get()
                        modelMVideoPicRvVisibleGet = ViewDataBinding.safeUnbox(modelMVideoPicRvVisible.get());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.mGameDetailContent
                        modelMGameDetailContent = model.getMGameDetailContent();
                    }
                    updateRegistration(1, modelMGameDetailContent);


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


                    if (modelMPortionCommentHeaderIsVisible != null) {
                        // read model.mPortionCommentHeaderIsVisible.get()
                        modelMPortionCommentHeaderIsVisibleGet = ViewDataBinding.safeUnbox(modelMPortionCommentHeaderIsVisible.get());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.mGameContentMoreLlVisible
                        modelMGameContentMoreLlVisible = model.getMGameContentMoreLlVisible();
                    }
                    updateRegistration(3, modelMGameContentMoreLlVisible);


                    if (modelMGameContentMoreLlVisible != null) {
                        // read model.mGameContentMoreLlVisible.get()
                        modelMGameContentMoreLlVisibleGet = ViewDataBinding.safeUnbox(modelMGameContentMoreLlVisible.get());
                    }
            }
        }
        // Views are only written after all reads, each guarded by the same mask that guarded its
        // read, so an unset local is never applied.
        if ((dirtyFlags & 0x38L) != 0) {

            this.llGameContentMore.setVisibility(modelMGameContentMoreLlVisibleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.rvVideoPic.setVisibility(modelMVideoPicRvVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passing null here sets empty content for the description view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameContent, modelMGameDetailContentGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Only the comment header text view is toggled; rvCommentPortion is not bound to this
            // field.
            this.tvUserComment.setVisibility(modelMPortionCommentHeaderIsVisibleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.mVideoPicRvVisible
        flag 1 (0x2L): model.mGameDetailContent
        flag 2 (0x4L): model.mPortionCommentHeaderIsVisible
        flag 3 (0x8L): model.mGameContentMoreLlVisible
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
