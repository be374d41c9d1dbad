/*
 * Typed access to the all-zones screen (fragment_all_game_zone): status-bar spacer, title bar, the
 * refresh layout and the zone list, with the AllGameZoneModel the screen sets.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.game_detail.game_zone.AllGameZoneModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: the subclass maps the views, implements setModel and attaches the click listeners,
 * while this class keeps five final view references and the model.
 */
public abstract class FragmentAllGameZoneBinding extends ViewDataBinding {
  /**
   * Refresh container from the SmartRefreshLayout library. This binding attaches no refresh
   * listener to it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvGameZone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * The model that the subclass's click listeners read on each tap. It is null until setModel
   * runs, and taps do nothing while it is null.
   */
  @Bindable
  protected AllGameZoneModel mModel;

  /**
   * Views are stored as given. _localFieldCount goes to ViewDataBinding to size its table of
   * observed fields.
   */
  protected FragmentAllGameZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTitleBar, RecyclerView rvGameZone,
      TextView tvTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlTitleBar = rlTitleBar;
    this.rvGameZone = rvGameZone;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable AllGameZoneModel model);

  /**
   * Returns mModel as is, which is null before setModel.
   */
  @Nullable
  public AllGameZoneModel getModel() {
    return mModel;
  }

  /**
   * Delegates using DataBindingUtil's default component, which is null unless the app sets one.
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentAllGameZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. inflateInternal inflates
   * R.layout.fragment_all_game_zone and returns it typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentAllGameZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllGameZoneBinding>inflateInternal(inflater, R.layout.fragment_all_game_zone, root, attachToRoot, component);
  }

  /**
   * Detached inflation: the root is null and attachToRoot is false.
   */
  @NonNull
  public static FragmentAllGameZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllGameZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllGameZoneBinding>inflateInternal(inflater, R.layout.fragment_all_game_zone, null, false, component);
  }

  /**
   * For a view already inflated from fragment_all_game_zone; the cast below depends on that.
   */
  public static FragmentAllGameZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllGameZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the lookup creates.
    return (FragmentAllGameZoneBinding)bind(component, view, R.layout.fragment_all_game_zone);
  }
}
