/*
 * Typed handle for the WeChat H5 web-view layout, with final fields for its title bar, progress
 * bar and browser view, a bindable WeChatH5PayModel slot, and static factories that inflate or
 * attach the layout. The short overloads pass the default component to the deprecated ones. Those
 * give the base class the layout id, and it builds or looks up the concrete binding.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.activity.WeChatH5PayModel;
import com.calrevex.one.player.view.BrowserView;

public abstract class ActivityWechatH5WebViewBinding extends ViewDataBinding {
  @NonNull
  public final BrowserView browserView;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Written only by the subclass's setModel; getModel returns null until then.
   */
  @Bindable
  protected WeChatH5PayModel mModel;

  /**
   * The three views come from the slots mapBindings filled in the subclass and are stored as
   * given.
   */
  protected ActivityWechatH5WebViewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, BrowserView browserView, ProgressBar pbBrowserProgress,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserView = browserView;
    this.pbBrowserProgress = pbBrowserProgress;
    this.titleBar = titleBar;
  }

  public abstract void setModel(@Nullable WeChatH5PayModel Model);

  @Nullable
  public WeChatH5PayModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityWechatH5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still gives the inflated root its layout parameters without
    // adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWechatH5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityWechatH5WebViewBinding>inflateInternal(inflater, R.layout.activity_wechat_h5_web_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWechatH5WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWechatH5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the views are inflated detached.
    return ViewDataBinding.<ActivityWechatH5WebViewBinding>inflateInternal(inflater, R.layout.activity_wechat_h5_web_view, null, false, bindingComponent);
  }

  public static ActivityWechatH5WebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatH5WebViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from R.layout.activity_wechat_h5_web_view for the cast to hold.
    return (ActivityWechatH5WebViewBinding)bind(bindingComponent, view, R.layout.activity_wechat_h5_web_view);
  }
}
