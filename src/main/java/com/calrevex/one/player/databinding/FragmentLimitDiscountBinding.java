/*
 * Declares sixteen view references and a LimitTimeDiscountModel slot for the
 * fragment_limit_discount layout, together with static factories that inflate the layout or wrap
 * an existing view. Factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id. A subclass finds the views, passes
 * them in the constructor's parameter order and implements setModel.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.home.home_index.LimitTimeDiscountModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLimitDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView colonHour;

  @NonNull
  public final TextView colonMin;

  @NonNull
  public final TextView colonSec;

  @NonNull
  public final TextView day;

  @NonNull
  public final FrameLayout flLimitTimeActTop;

  @NonNull
  public final AppCompatImageView ivLimitDiscountText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvModuleTitle;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Set only through the subclass's setModel; it is null before that, and getModel returns it as
   * stored.
   */
  @Bindable
  protected LimitTimeDiscountModel mModel;

  /**
   * The sixteen views arrive in alphabetical order of field name, and each is stored in its
   * same-named final field. Swapping two arguments of one type, such as two TextViews, would still
   * compile but wire the wrong view to the field.
   */
  protected FragmentLimitDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView colonHour, TextView colonMin, TextView colonSec, TextView day,
      FrameLayout flLimitTimeActTop, AppCompatImageView ivLimitDiscountText,
      SmartRefreshLayout refreshLayout, RecyclerView rvGameList, NestedScrollView scrollView,
      TextView tvDay, TextView tvHour, TextView tvMin, TextView tvModuleTitle, TextView tvSecond,
      TextView tvTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colonHour = colonHour;
    this.colonMin = colonMin;
    this.colonSec = colonSec;
    this.day = day;
    this.flLimitTimeActTop = flLimitTimeActTop;
    this.ivLimitDiscountText = ivLimitDiscountText;
    this.refreshLayout = refreshLayout;
    this.rvGameList = rvGameList;
    this.scrollView = scrollView;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvModuleTitle = tvModuleTitle;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Abstract so that the subclass decides which flags to raise and whether to schedule a rebind.
   */
  public abstract void setModel(@Nullable LimitTimeDiscountModel model);

  @Nullable
  public LimitTimeDiscountModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; root may be null.
   */
  @NonNull
  public static FragmentLimitDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLimitDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_limit_discount and returns the binding created for its root, typed through
    // the generic parameter.
    return ViewDataBinding.<FragmentLimitDiscountBinding>inflateInternal(inflater, R.layout.fragment_limit_discount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLimitDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLimitDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentLimitDiscountBinding>inflateInternal(inflater, R.layout.fragment_limit_discount, null, false, component);
  }

  @NonNull
  public static FragmentLimitDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLimitDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_limit_discount layout.
    return (FragmentLimitDiscountBinding)bind(component, view, R.layout.fragment_limit_discount);
  }
}
