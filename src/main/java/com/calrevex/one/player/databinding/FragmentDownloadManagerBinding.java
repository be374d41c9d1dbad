/*
 * Declares the view references for the download manager layout, namely the title bar, status bar
 * view, title text, clear-list text and the download list, and holds a bindable
 * DownloadManagerModel. Static inflate and bind methods build a binding for that layout or attach
 * one to an existing view, and the overloads without a component use DataBindingUtil's default
 * component. Subclasses pass the views in through the constructor and implement setModel.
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
import com.calrevex.one.player.ui.me.download_manager.DownloadManagerModel;

public abstract class FragmentDownloadManagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvDownloadManager;

  @NonNull
  public final TextView tvClearDownloadList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Null until setModel is called; getModel returns it as stored.
   */
  @Bindable
  protected DownloadManagerModel mModel;

  /**
   * Each view is stored as passed in; _localFieldCount tells the base class how many observable
   * fields the subclass may register.
   */
  protected FragmentDownloadManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlTitleBar, RecyclerView rvDownloadManager,
      TextView tvClearDownloadList, TextView tvTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitleBar = rlTitleBar;
    this.rvDownloadManager = rvDownloadManager;
    this.tvClearDownloadList = tvClearDownloadList;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentDownloadManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates with root as parent and attaches the view there only when attachToRoot is true.
    return ViewDataBinding.<FragmentDownloadManagerBinding>inflateInternal(inflater, R.layout.fragment_download_manager, root, attachToRoot, component);
  }

  @SuppressWarnings("deprecation")
  public static FragmentDownloadManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentDownloadManagerBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentDownloadManagerBinding>inflateInternal(inflater, R.layout.fragment_download_manager, null, false, component);
  }

  public static FragmentDownloadManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentDownloadManagerBinding bind(View view, Object component) {
    // view should be the root inflated from this layout. The base bind is given that layout id,
    // and its result is cast to this type.
    return (FragmentDownloadManagerBinding)bind(component, view, R.layout.fragment_download_manager);
  }

  public static FragmentDownloadManagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setModel(@Nullable DownloadManagerModel Model);

  @Nullable
  public DownloadManagerModel getModel() {
    return mModel;
  }
}
