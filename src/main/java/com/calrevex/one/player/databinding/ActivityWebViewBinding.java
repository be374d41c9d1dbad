/*
 * Typed handle for the web-view activity's layout, with final fields for its seven named views, a
 * bindable WebModel slot, and static factories that inflate or attach that layout and return the
 * concrete binding. The factories without a component argument pass the default component to the
 * deprecated overloads. Those overloads hand the layout id to the base class, which builds or
 * looks up the binding. Subclasses supply setModel and the binding logic.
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
import com.calrevex.one.player.ui.activity.WebModel;
import com.calrevex.one.player.view.BrowserView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final BrowserView browserView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so only the concrete binding writes it through setModel; getModel just reads it back
   * and returns null until a model is set.
   */
  @Bindable
  protected WebModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the view arguments come from the array mapBindings fills and are stored unchanged.
   */
  protected ActivityWebViewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, BrowserView browserView, ImageView ivBack, ProgressBar pbBrowserProgress,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTitleBar, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserView = browserView;
    this.ivBack = ivBack;
    this.pbBrowserProgress = pbBrowserProgress;
    this.refreshLayout = refreshLayout;
    this.rlTitleBar = rlTitleBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable WebModel Model);

  @Nullable
  public WebModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root; when false, root only
    // supplies layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the views are inflated detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, bindingComponent);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to a view already inflated from R.layout.activity_web_view; the cast assumes the view
    // came from that layout.
    return (ActivityWebViewBinding)bind(bindingComponent, view, R.layout.activity_web_view);
  }
}
