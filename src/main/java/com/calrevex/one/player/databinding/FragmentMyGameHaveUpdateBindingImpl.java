/*
 * Keeps the update tab's empty-state LinearLayout and recycler view visibility in step with two
 * Integer ObservableFields on MyGameChildModel. mDirtyFlags records pending work as bits: 0x1 for
 * the no-data field, 0x2 for the recycler field, 0x4 for a new model and 0x8 for a full
 * invalidate. setModel and the field listeners set bits and request a rebind. executeBindings
 * swaps the bits out under the lock, re-reads only the affected fields, re-registers listeners on
 * them and calls setVisibility with the results.
 */
package com.calrevex.one.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMyGameHaveUpdateBindingImpl extends FragmentMyGameHaveUpdateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView2;

  /**
   * Begins with every bit set, so work counts as pending until invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentMyGameHaveUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The mapped array places the refresh layout at 0, the recycler view at 1 and the LinearLayout
    // at 2. This layout has no includes or id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMyGameHaveUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed slots: 0 for the no-data visibility and 1 for the recycler visibility, as
    // onFieldChange expects.
    super(bindingComponent, root, 2
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView2 = (LinearLayout) bindings[2];
    // Drops the marker tags mapBindings used to find these views.
    this.mboundView2.setTag(null);
    this.refreshLayout.setTag(null);
    this.rvMyGameHaveUpdate.setTag(null);
    setRootTag(root);
    // Ensures a first bind runs even if setModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is in both 0xd and 0xe, so a full invalidate refreshes both views.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit, including 0x8, reports pending bindings.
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
      setModel((com.calrevex.one.player.ui.me.my_game.my_game_child_fragment.MyGameChildModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.calrevex.one.player.ui.me.my_game.my_game_child_fragment.MyGameChildModel Model) {
    // Stored before the 0x4 bit is set, so the coming rebind uses it. The old model's fields keep
    // their listeners until executeBindings re-registers.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast depends on slot 0 having been registered with the no-data field.
        return onChangeModelMHasUpdateNoDataVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeModelMHasUpdateRvVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelMHasUpdateNoDataVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMHasUpdateNoDataVisible, int fieldId) {
    // 0 means the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 appears only in mask 0xd, so only the empty-state view is redone.
        mDirtyFlags |= 0x1L;
      }
      // True requests a rebind. Other fieldId values are ignored.
      return true;
    }
    return false;
  }
  private boolean onChangeModelMHasUpdateRvVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMHasUpdateRvVisible, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing together under the lock means bits set during the bind survive for the
      // next pass.
      mDirtyFlags = 0;
    }
    java.lang.Integer modelMHasUpdateRvVisibleGet = null;
    java.lang.Integer modelMHasUpdateNoDataVisibleGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> modelMHasUpdateNoDataVisible = null;
    androidx.databinding.ObservableField<java.lang.Integer> modelMHasUpdateRvVisible = null;
    com.calrevex.one.player.ui.me.my_game.my_game_child_fragment.MyGameChildModel model = mModel;
    int androidxDatabindingViewDataBindingSafeUnboxModelMHasUpdateRvVisibleGet = 0;
    int androidxDatabindingViewDataBindingSafeUnboxModelMHasUpdateNoDataVisibleGet = 0;

    // With no bit in 0xf set, nothing is read.
    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is the no-data bit plus 0x4 and 0x8. For example, a recycler-only change gives 0x2 &
      // 0xd = 0 and skips this branch.
      if ((dirtyFlags & 0xdL) != 0) {

        if (model != null) {
          // read model.mHasUpdateNoDataVisible
          modelMHasUpdateNoDataVisible = model.getMHasUpdateNoDataVisible();
        }
        // Re-points slot 0 at the current field, or clears it when the model or field is null, so
        // a replaced model no longer causes rebinds.
        updateRegistration(0, modelMHasUpdateNoDataVisible);

        if (modelMHasUpdateNoDataVisible != null) {
          // read model.mHasUpdateNoDataVisible.get()
          modelMHasUpdateNoDataVisibleGet = modelMHasUpdateNoDataVisible.get();
        }
        // safeUnbox maps a null Integer to 0, which is View.VISIBLE, so with no value the
        // empty-state view shows.
        androidxDatabindingViewDataBindingSafeUnboxModelMHasUpdateNoDataVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMHasUpdateNoDataVisibleGet);
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (model != null) {
          // read model.mHasUpdateRvVisible
          modelMHasUpdateRvVisible = model.getMHasUpdateRvVisible();
        }
        // Slot 1 is kept on the recycler field in the same way.
        updateRegistration(1, modelMHasUpdateRvVisible);

        if (modelMHasUpdateRvVisible != null) {
          // read model.mHasUpdateRvVisible.get()
          modelMHasUpdateRvVisibleGet = modelMHasUpdateRvVisible.get();
        }
        androidxDatabindingViewDataBindingSafeUnboxModelMHasUpdateRvVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMHasUpdateRvVisibleGet);
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The int goes to setVisibility unchanged, so the field should hold a View visibility
      // constant.
      this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMHasUpdateNoDataVisibleGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Uses the same 0xe mask as the read, so the value is only applied after it was recomputed.
      this.rvMyGameHaveUpdate.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMHasUpdateRvVisibleGet);
    }
  }
}
