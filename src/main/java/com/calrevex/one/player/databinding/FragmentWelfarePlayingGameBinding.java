/*
 * Gives typed access to the views of the fragment_welfare_playing_game layout (a title bar, a
 * status bar spacer and a refreshable RecyclerView) and holds a WelfarePlayingGameModel. inflate
 * builds a new tree, and bind wraps an existing one. Both go through the data binding library,
 * which creates the concrete subclass. That subclass looks up the views, hands them to the
 * constructor, and implements setModel. The views are fixed at construction, while the model can
 * be replaced later.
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
import com.calrevex.one.player.ui.home.welfare.WelfarePlayingGameModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWelfarePlayingGameBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvWelfareMorePlayingGame;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected WelfarePlayingGameModel mModel;

  /**
   * Receives views the subclass has already found and cast. _localFieldCount sets how many
   * observable-field listener slots the base keeps.
   */
  protected FragmentWelfarePlayingGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RelativeLayout rlTitleBar,
      RecyclerView rvWelfareMorePlayingGame, TextView tvTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlTitleBar = rlTitleBar;
    this.rvWelfareMorePlayingGame = rvWelfareMorePlayingGame;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable WelfarePlayingGameModel model);

  @Nullable
  public WelfarePlayingGameModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWelfarePlayingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default binding component. When attachToRoot is false, root only contributes
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfarePlayingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_welfare_playing_game and returns the binding the library creates for that
    // layout id.
    return ViewDataBinding.<FragmentWelfarePlayingGameBinding>inflateInternal(inflater, R.layout.fragment_welfare_playing_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelfarePlayingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfarePlayingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root view has no parent layout
    // params.
    return ViewDataBinding.<FragmentWelfarePlayingGameBinding>inflateInternal(inflater, R.layout.fragment_welfare_playing_game, null, false, component);
  }

  public static FragmentWelfarePlayingGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfarePlayingGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_welfare_playing_game tree,
    // because the library selects the binding class from this layout id.
    return (FragmentWelfarePlayingGameBinding)bind(component, view, R.layout.fragment_welfare_playing_game);
  }
}
