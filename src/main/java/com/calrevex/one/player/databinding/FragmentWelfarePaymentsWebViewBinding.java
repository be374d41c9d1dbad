/*
 * Gives typed access to the views of the fragment_welfare_payments_web_view layout and holds a
 * WelfarePaymentsModel. The views include a BrowserView with a progress bar, a refresh wrapper,
 * and a title bar with a back icon and a rule label. inflate and bind delegate to the data binding
 * library, which constructs the concrete subclass. That subclass passes the found views in and
 * drives the visibility of ivBack and tvActRule from observable fields on the model. The view
 * fields never change after construction.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.welfare_payments.WelfarePaymentsModel;
import com.calrevex.one.player.view.BrowserView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWelfarePaymentsWebViewBinding extends ViewDataBinding {
  @NonNull
  public final BrowserView browserView;

  /**
   * Its visibility follows the model's mIvBackVisible field, through the subclass.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * Its visibility follows the model's mActRuleVisible field, through the subclass.
   */
  @NonNull
  public final TextView tvActRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected WelfarePaymentsModel mModel;

  /**
   * The subclass passes 2 for _localFieldCount, one slot for each observable visibility field it
   * watches. The views arrive already cast to these types.
   */
  protected FragmentWelfarePaymentsWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BrowserView browserView, ImageView ivBack, ProgressBar pbBrowserProgress,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTitleBar, TextView tvActRule,
      TextView tvTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserView = browserView;
    this.ivBack = ivBack;
    this.pbBrowserProgress = pbBrowserProgress;
    this.refreshLayout = refreshLayout;
    this.rlTitleBar = rlTitleBar;
    this.tvActRule = tvActRule;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable WelfarePaymentsModel model);

  @Nullable
  public WelfarePaymentsModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWelfarePaymentsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root is consulted only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfarePaymentsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_welfare_payments_web_view and returns the binding the library built for
    // it, with the given component passed through.
    return ViewDataBinding.<FragmentWelfarePaymentsWebViewBinding>inflateInternal(inflater, R.layout.fragment_welfare_payments_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelfarePaymentsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfarePaymentsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created without parent layout params and stays detached.
    return ViewDataBinding.<FragmentWelfarePaymentsWebViewBinding>inflateInternal(inflater, R.layout.fragment_welfare_payments_web_view, null, false, component);
  }

  public static FragmentWelfarePaymentsWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfarePaymentsWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for the root view of this layout. The library chooses the binding class by the
    // layout id, and the cast relies on that.
    return (FragmentWelfarePaymentsWebViewBinding)bind(component, view, R.layout.fragment_welfare_payments_web_view);
  }
}
