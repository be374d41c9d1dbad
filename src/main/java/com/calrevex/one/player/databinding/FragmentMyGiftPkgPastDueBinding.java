/*
 * Holds typed references to the views of the fragment_my_gift_pkg_past_due layout, a
 * SmartRefreshLayout, a list, the title text and a status-bar view, together with the bound
 * MyGiftPkgPastDueModel. Each static inflate or bind overload hands this layout id to
 * ViewDataBinding, which builds the concrete subclass whose constructor fills the fields. setModel
 * is abstract so that the subclass can record the model and schedule a rebind, and getModel
 * returns whatever was last stored.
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
import com.calrevex.one.player.ui.me.gift.MyGiftPkgPastDueModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyGiftPkgPastDueBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyGiftPkg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Stays null until setModel runs in the subclass; getModel gives back this exact reference.
   */
  @Bindable
  protected MyGiftPkgPastDueModel mModel;

  /**
   * The subclass passes in views already cast from the mapped array, along with the number of
   * observable fields to track, which is zero for this layout.
   */
  protected FragmentMyGiftPkgPastDueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvMyGiftPkg,
      TextView tvTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvMyGiftPkg = rvMyGiftPkg;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable MyGiftPkgPastDueModel model);

  @Nullable
  public MyGiftPkgPastDueModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyGiftPkgPastDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload is needed to pass a
    // different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGiftPkgPastDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root right away, and false only uses root for
    // layout parameters.
    return ViewDataBinding.<FragmentMyGiftPkgPastDueBinding>inflateInternal(inflater, R.layout.fragment_my_gift_pkg_past_due, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGiftPkgPastDueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGiftPkgPastDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and keeps no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentMyGiftPkgPastDueBinding>inflateInternal(inflater, R.layout.fragment_my_gift_pkg_past_due, null, false, component);
  }

  public static FragmentMyGiftPkgPastDueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGiftPkgPastDueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since bind picks the binding class
    // by the layout id given here.
    return (FragmentMyGiftPkgPastDueBinding)bind(component, view, R.layout.fragment_my_gift_pkg_past_due);
  }
}
