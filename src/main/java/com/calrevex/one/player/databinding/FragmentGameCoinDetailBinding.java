/*
 * Declares the binding contract for the game-coin detail layout: public refresh layout, detail
 * list, title and status-bar views plus a bindable GameCoinDetailModel. The title view is also
 * filled from the model by the subclass. The static inflate overloads inflate
 * R.layout.fragment_game_coin_detail, bind wraps an already inflated view, and the overloads
 * without a component use DataBindingUtil's default.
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
import com.calrevex.one.player.ui.me.gamecoin.GameCoinDetailModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGameCoinDetailBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGameCoinDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Set only through the subclass's setModel, which reports the change via notifyPropertyChanged.
   */
  @Bindable
  protected GameCoinDetailModel mModel;

  /**
   * Views arrive already cast from the subclass's bindings array; _localFieldCount is the number
   * of observable fields it tracks.
   */
  protected FragmentGameCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvGameCoinDetail, TextView tvTitle,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvGameCoinDetail = rvGameCoinDetail;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable GameCoinDetailModel model);

  @Nullable
  public GameCoinDetailModel getModel() {
    // Null until setModel runs.
    return mModel;
  }

  @NonNull
  public static FragmentGameCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameCoinDetailBinding>inflateInternal(inflater, R.layout.fragment_game_coin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentGameCoinDetailBinding>inflateInternal(inflater, R.layout.fragment_game_coin_detail, null, false, component);
  }

  public static FragmentGameCoinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameCoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_game_coin_detail layout; any other layout would not give this
    // type.
    return (FragmentGameCoinDetailBinding)bind(component, view, R.layout.fragment_game_coin_detail);
  }
}
