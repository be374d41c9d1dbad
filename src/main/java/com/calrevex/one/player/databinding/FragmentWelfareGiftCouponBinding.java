/*
 * Gives typed access to the views of the fragment_welfare_gift_coupon layout, including a title
 * bar and a refreshable RecyclerView, and holds a WelfareGiftModel. Callers create an instance
 * with inflate, or attach one to an existing view with bind. Either way the library returns the
 * concrete subclass, which looks up the views, passes them to the constructor, and implements
 * setModel. The view references are final, while the model can be swapped after construction.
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
import com.calrevex.one.player.ui.home.welfare.WelfareGiftModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWelfareGiftCouponBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvGiftCoupon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected WelfareGiftModel mModel;

  /**
   * The views arrive already looked up and cast by the subclass. _localFieldCount tells the base
   * how many observable-field listener slots to reserve.
   */
  protected FragmentWelfareGiftCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RelativeLayout rlTitleBar,
      RecyclerView rvGiftCoupon, TextView tvTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlTitleBar = rlTitleBar;
    this.rvGiftCoupon = rvGiftCoupon;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable WelfareGiftModel model);

  @Nullable
  public WelfareGiftModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWelfareGiftCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component. With attachToRoot false, root only provides
    // layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareGiftCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks fragment_welfare_gift_coupon. Any non-null component is passed on to the
    // subclass constructor.
    return ViewDataBinding.<FragmentWelfareGiftCouponBinding>inflateInternal(inflater, R.layout.fragment_welfare_gift_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelfareGiftCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareGiftCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and no attachment, so the root has no parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<FragmentWelfareGiftCouponBinding>inflateInternal(inflater, R.layout.fragment_welfare_gift_coupon, null, false, component);
  }

  public static FragmentWelfareGiftCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfareGiftCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if view is the root of a fragment_welfare_gift_coupon tree, since the
    // library chooses the binding class by this layout id.
    return (FragmentWelfareGiftCouponBinding)bind(component, view, R.layout.fragment_welfare_gift_coupon);
  }
}
