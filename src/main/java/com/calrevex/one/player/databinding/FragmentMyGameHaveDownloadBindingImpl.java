/*
 * Keeps the download tab's empty-state LinearLayout and recycler view visibility in step with two
 * Integer ObservableFields on MyGameChildModel. Pending work is tracked as bits in mDirtyFlags:
 * 0x1 for the no-data field, 0x2 for the recycler field, 0x4 for a new model and 0x8 for a full
 * invalidate. setModel and the field listeners set bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock, re-reads only the affected fields, re-registers
 * listeners on them and applies the values with setVisibility.
 */
package com.calrevex.one.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMyGameHaveDownloadBindingImpl extends FragmentMyGameHaveDownloadBinding {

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
   * Starts with every bit set, so any check before invalidateAll in the constructor sees pending
   * work. invalidateAll then narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentMyGameHaveDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the three tagged views into an array: index 0 is the refresh layout, 1
    // the recycler view and 2 the LinearLayout. This layout has no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMyGameHaveDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed fields. Slot 0 is the no-data visibility and slot 1 the recycler
    // visibility, matching onFieldChange.
    super(bindingComponent, root, 2
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView2 = (LinearLayout) bindings[2];
    // Clears the marker tags that mapBindings matched on, now that the views are found.
    this.mboundView2.setTag(null);
    this.refreshLayout.setTag(null);
    this.rvMyGameHaveDownload.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the views are set even before any model is given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies inside both masks 0xd and 0xe, so the next executeBindings refreshes both
      // visibilities.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the full-invalidate bit.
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
    // Assigned before the bit is set, so the rebind reads the new model. Listeners on the old
    // model's fields stay until executeBindings re-registers.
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
        // The cast relies on slot 0 having been registered with the no-data field in
        // executeBindings.
        return onChangeModelMInstalledNoDataVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeModelMInstalledRvVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelMInstalledNoDataVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMInstalledNoDataVisible, int fieldId) {
    // 0 means the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 is only in mask 0xd, so only the empty-state view is refreshed.
        mDirtyFlags |= 0x1L;
      }
      // True tells the base a rebind is needed. A nonzero fieldId is ignored.
      return true;
    }
    return false;
  }
  private boolean onChangeModelMInstalledRvVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelMInstalledRvVisible, int fieldId) {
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
      // Copying and clearing under the lock keeps any bit a listener sets during the bind for the
      // next pass.
      mDirtyFlags = 0;
    }
    java.lang.Integer modelMInstalledNoDataVisibleGet = null;
    int androidxDatabindingViewDataBindingSafeUnboxModelMInstalledNoDataVisibleGet = 0;
    java.lang.Integer modelMInstalledRvVisibleGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> modelMInstalledNoDataVisible = null;
    com.calrevex.one.player.ui.me.my_game.my_game_child_fragment.MyGameChildModel model = mModel;
    int androidxDatabindingViewDataBindingSafeUnboxModelMInstalledRvVisibleGet = 0;
    androidx.databinding.ObservableField<java.lang.Integer> modelMInstalledRvVisible = null;

    // 0xf covers all four bits, so nothing is read when no bit is set.
    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is the no-data bit plus the model and invalidate bits. For example, a change to only
      // the recycler field gives 0x2 & 0xd = 0 and skips this branch.
      if ((dirtyFlags & 0xdL) != 0) {

        if (model != null) {
          // read model.mInstalledNoDataVisible
          modelMInstalledNoDataVisible = model.getMInstalledNoDataVisible();
        }
        // Moves listener slot 0 to the current field, or clears it when the model or field is
        // null. A replaced model's field then no longer triggers rebinds.
        updateRegistration(0, modelMInstalledNoDataVisible);

        if (modelMInstalledNoDataVisible != null) {
          // read model.mInstalledNoDataVisible.get()
          modelMInstalledNoDataVisibleGet = modelMInstalledNoDataVisible.get();
        }
        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing model or
        // value leaves the view shown.
        androidxDatabindingViewDataBindingSafeUnboxModelMInstalledNoDataVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMInstalledNoDataVisibleGet);
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (model != null) {
          // read model.mInstalledRvVisible
          modelMInstalledRvVisible = model.getMInstalledRvVisible();
        }
        // Slot 1 follows the recycler field the same way slot 0 follows the no-data field.
        updateRegistration(1, modelMInstalledRvVisible);

        if (modelMInstalledRvVisible != null) {
          // read model.mInstalledRvVisible.get()
          modelMInstalledRvVisibleGet = modelMInstalledRvVisible.get();
        }
        androidxDatabindingViewDataBindingSafeUnboxModelMInstalledRvVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMInstalledRvVisibleGet);
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The int goes straight to setVisibility, so the field is expected to hold VISIBLE,
      // INVISIBLE or GONE.
      this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMInstalledNoDataVisibleGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Same 0xe mask as the read, so the value is applied only when it was just recomputed.
      this.rvMyGameHaveDownload.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMInstalledRvVisibleGet);
    }
  }
}
