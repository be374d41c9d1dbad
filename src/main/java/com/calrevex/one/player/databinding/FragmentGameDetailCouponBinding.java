/*
 * Gives typed access to the views of the fragment_game_detail_coupon layout and holds the
 * GameDetailCouponModel bound to it. Each view is a final public field, filled once by the
 * constructor from views its subclass has already resolved. setModel is abstract: the concrete
 * subclass stores the model and schedules a rebind. All inflate and bind factories pass this
 * layout's resource id to ViewDataBinding, using the default binding component when the caller
 * gives none.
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
import com.calrevex.one.player.ui.game_detail.welfare.GameDetailCouponModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGameDetailCouponBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Written only by a subclass's setModel and read back by getModel, so it is null until a model
   * is set.
   */
  @Bindable
  protected GameDetailCouponModel mModel;

  /**
   * The view arguments arrive already looked up from the inflated root. _localFieldCount is the
   * number of observable fields the subclass watches, and is passed straight to ViewDataBinding.
   */
  protected FragmentGameDetailCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTitleBar, RecyclerView rvCoupon,
      TextView tvTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlTitleBar = rlTitleBar;
    this.rvCoupon = rvCoupon;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable GameDetailCouponModel model);

  @Nullable
  public GameDetailCouponModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentGameDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and delegates to the four-argument overload, so both
    // paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailCouponBinding>inflateInternal(inflater, R.layout.fragment_game_detail_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentGameDetailCouponBinding>inflateInternal(inflater, R.layout.fragment_game_detail_coupon, null, false, component);
  }

  public static FragmentGameDetailCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this same layout; a view from another layout
    // gives a binding of a different class.
    return (FragmentGameDetailCouponBinding)bind(component, view, R.layout.fragment_game_detail_coupon);
  }
}
