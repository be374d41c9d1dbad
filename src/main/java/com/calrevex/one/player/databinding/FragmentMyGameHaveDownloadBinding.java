/*
 * Declares the typed binding for the fragment_my_game_have_download layout. It exposes the refresh
 * layout and recycler view found in the inflated tree, and holds the bound MyGameChildModel. Every
 * inflate and bind entry point passes this layout id to ViewDataBinding, which builds the concrete
 * subclass that fills these fields. Callers then hand a model to setModel, and the subclass turns
 * it into view updates.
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

public abstract class FragmentMyGameHaveDownloadBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyGameHaveDownload;

  @Bindable
  protected MyGameChildModel mModel;

  /**
   * The local field count tells the base how many observable slots to keep. The two views arrive
   * already cast from the mapped layout.
   */
  protected FragmentMyGameHaveDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvMyGameHaveDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvMyGameHaveDownload = rvMyGameHaveDownload;
  }

  public abstract void setModel(@Nullable MyGameChildModel model);

  @Nullable
  public MyGameChildModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyGameHaveDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGameHaveDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_game_have_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGameHaveDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGameHaveDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentMyGameHaveDownloadBinding>inflateInternal(inflater, R.layout.fragment_my_game_have_download, null, false, component);
  }

  public static FragmentMyGameHaveDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGameHaveDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by this layout id, so the view is expected to be the root
    // of this layout for the cast to hold.
    return (FragmentMyGameHaveDownloadBinding)bind(component, view, R.layout.fragment_my_game_have_download);
  }
}
