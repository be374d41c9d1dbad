/*
 * Declares the binding contract for the game-coin layout: public refresh layout, list, title and
 * status-bar views plus a bindable GameCoinModel. The static inflate overloads inflate
 * R.layout.fragment_game_coin, and bind wraps a view already inflated from it; both go through
 * ViewDataBinding, which returns the concrete subclass. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.me.gamecoin.GameCoinModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGameCoinBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGameCoin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected GameCoinModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments come from the subclass's bindings array.
   */
  protected FragmentGameCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvGameCoin, TextView tvTitle,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvGameCoin = rvGameCoin;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable GameCoinModel model);

  @Nullable
  public GameCoinModel getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static FragmentGameCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root is used only
    // to size layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameCoinBinding>inflateInternal(inflater, R.layout.fragment_game_coin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentGameCoinBinding>inflateInternal(inflater, R.layout.fragment_game_coin, null, false, component);
  }

  public static FragmentGameCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_game_coin layout for the cast to hold.
    return (FragmentGameCoinBinding)bind(component, view, R.layout.fragment_game_coin);
  }
}
