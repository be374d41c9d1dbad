/*
 * Holds typed references to the views of the fragment_my_gift_pkg layout: a SmartRefreshLayout,
 * the title bar, the gift list, a footer text, the title text and a status-bar view, plus the
 * current MyGiftPkgModel. Every static inflate and bind overload ends in a ViewDataBinding call
 * with this layout id, which returns an instance of a concrete subclass. The subclass constructor
 * then fills the final view fields. setModel is abstract so that the subclass can store the model
 * and schedule a rebind, and getModel only reads the stored field.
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
import com.calrevex.one.player.ui.me.gift.MyGiftPkgModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyGiftPkgBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvMyGiftPkg;

  @NonNull
  public final TextView tvGiftCouponFooterMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Assigned by the subclass's setModel and null until a model is set; getModel returns it
   * unchanged, so callers must handle null.
   */
  @Bindable
  protected MyGiftPkgModel mModel;

  /**
   * The views arrive already resolved and cast by the subclass from the mapped view array.
   * _localFieldCount tells ViewDataBinding how many observable fields it must track for this
   * layout.
   */
  protected FragmentMyGiftPkgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTitleBar, RecyclerView rvMyGiftPkg,
      TextView tvGiftCouponFooterMore, TextView tvTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlTitleBar = rlTitleBar;
    this.rvMyGiftPkg = rvMyGiftPkg;
    this.tvGiftCouponFooterMore = tvGiftCouponFooterMore;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable MyGiftPkgModel model);

  @Nullable
  public MyGiftPkgModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyGiftPkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers that need a custom component must use the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGiftPkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; if the layout is renamed, this call and the
    // matching bind below must change together.
    return ViewDataBinding.<FragmentMyGiftPkgBinding>inflateInternal(inflater, R.layout.fragment_my_gift_pkg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGiftPkgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGiftPkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root; the caller must add getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentMyGiftPkgBinding>inflateInternal(inflater, R.layout.fragment_my_gift_pkg, null, false, component);
  }

  public static FragmentMyGiftPkgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGiftPkgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a fragment_my_gift_pkg layout, because bind
    // resolves the binding class from this layout id.
    return (FragmentMyGiftPkgBinding)bind(component, view, R.layout.fragment_my_gift_pkg);
  }
}
