/*
 * Typed handle for the account-detail fragment's layout, with final fields for its refresh layout,
 * list, two text views and status-bar spacer, a bindable AccountDetailModel, and static factories
 * that inflate or attach R.layout.fragment_account_detail. The factories without a component
 * forward the default one to the deprecated overloads. Those let the base class create or find the
 * concrete binding.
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
import com.calrevex.one.player.ui.me.recharge.AccountDetailModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAccountDetail;

  @NonNull
  public final TextView tvRecordType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Set only through the subclass's setModel, which also schedules a rebind; getModel returns null
   * before that.
   */
  @Bindable
  protected AccountDetailModel mModel;

  /**
   * The view arguments are the slots the subclass's mapBindings call filled; they are stored as
   * given.
   */
  protected FragmentAccountDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvAccountDetail,
      TextView tvRecordType, TextView tvTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvAccountDetail = rvAccountDetail;
    this.tvRecordType = tvRecordType;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable AccountDetailModel Model);

  @Nullable
  public AccountDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAccountDetailBinding>inflateInternal(inflater, R.layout.fragment_account_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the returned tree is detached.
    return ViewDataBinding.<FragmentAccountDetailBinding>inflateInternal(inflater, R.layout.fragment_account_detail, null, false, bindingComponent);
  }

  public static FragmentAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Assumes the view was inflated from the account-detail layout; otherwise the cast fails.
    return (FragmentAccountDetailBinding)bind(bindingComponent, view, R.layout.fragment_account_detail);
  }
}
