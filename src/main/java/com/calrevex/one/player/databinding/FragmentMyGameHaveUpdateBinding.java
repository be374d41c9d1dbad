/*
 * Declares the typed binding for the fragment_my_game_have_update layout. It exposes the refresh
 * layout and recycler view found in the inflated tree, and holds the bound MyGameChildModel. All
 * inflate and bind entry points pass this layout id to ViewDataBinding, which builds the concrete
 * subclass that fills these fields. setModel then feeds the model to that subclass for view
 * updates.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.me.my_game.my_game_child_fragment.MyGameChildModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyGameHaveUpdateBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyGameHaveUpdate;

  @Bindable
  protected MyGameChildModel mModel;

  /**
   * The count tells the base how many observable slots to keep. The views arrive already cast from
   * the mapped layout.
   */
  protected FragmentMyGameHaveUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvMyGameHaveUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvMyGameHaveUpdate = rvMyGameHaveUpdate;
  }

  public abstract void setModel(@Nullable MyGameChildModel model);

  @Nullable
  public MyGameChildModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyGameHaveUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGameHaveUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_game_have_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGameHaveUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGameHaveUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false leave the tree detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentMyGameHaveUpdateBinding>inflateInternal(inflater, R.layout.fragment_my_game_have_update, null, false, component);
  }

  public static FragmentMyGameHaveUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGameHaveUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by this layout id, so the view should be the root of this
    // layout for the cast to hold.
    return (FragmentMyGameHaveUpdateBinding)bind(component, view, R.layout.fragment_my_game_have_update);
  }
}
