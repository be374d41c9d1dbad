/*
 * Gives typed access to the views of the fragment_game_detail_gift layout and holds the
 * GameDetailGiftModel bound to it. The views are a refresh layout, a title bar, a title text, a
 * status bar view and the gift list, each a final public field filled once by the constructor. A
 * concrete subclass implements setModel. Callers get an instance through the inflate or bind
 * factories, which pass this layout's resource id to ViewDataBinding.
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
import com.calrevex.one.player.ui.game_detail.welfare.GameDetailGiftModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGameDetailGiftBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Null until the subclass's setModel runs, and returned as is by getModel.
   */
  @Bindable
  protected GameDetailGiftModel mModel;

  /**
   * The views come already resolved from the inflated root. _localFieldCount is forwarded
   * unchanged to reserve observable registrations.
   */
  protected FragmentGameDetailGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RelativeLayout rlTitleBar,
      RecyclerView rvGift, TextView tvTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlTitleBar = rlTitleBar;
    this.rvGift = rvGift;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable GameDetailGiftModel model);

  @Nullable
  public GameDetailGiftModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentGameDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailGiftBinding>inflateInternal(inflater, R.layout.fragment_game_detail_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place in
    // a container.
    return ViewDataBinding.<FragmentGameDetailGiftBinding>inflateInternal(inflater, R.layout.fragment_game_detail_gift, null, false, component);
  }

  public static FragmentGameDetailGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this same layout; a view from another layout gives
    // a binding of a different class.
    return (FragmentGameDetailGiftBinding)bind(component, view, R.layout.fragment_game_detail_gift);
  }
}
