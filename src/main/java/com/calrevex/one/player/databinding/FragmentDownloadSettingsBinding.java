/*
 * Typed access to the download settings screen (fragment_download_settings): the three switches
 * (install at once, delete the package after install, download on Wi-Fi), the title and the
 * status-bar spacer, with the DownloadSettingsModel whose listeners the switches report to.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.me.download_manager.DownloadSettingsModel;

/**
 * The view fields are filled once, in the constructor, from the bindings array the subclass maps;
 * only the model changes later.
 */
public abstract class FragmentDownloadSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton tbDeletePackage;

  @NonNull
  public final ToggleButton tbInstallAtOnce;

  @NonNull
  public final ToggleButton tbWifiAutoDownload;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Written by the subclass's setModel. It stays null until a model is set, and getModel returns
   * it as it is.
   */
  @Bindable
  protected DownloadSettingsModel mModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * FragmentDownloadSettingsBindingImpl passes 0.
   */
  protected FragmentDownloadSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton tbDeletePackage, ToggleButton tbInstallAtOnce,
      ToggleButton tbWifiAutoDownload, TextView tvTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbDeletePackage = tbDeletePackage;
    this.tbInstallAtOnce = tbInstallAtOnce;
    this.tbWifiAutoDownload = tbWifiAutoDownload;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the switches get the
   * new model's listeners.
   */
  public abstract void setModel(@Nullable DownloadSettingsModel model);

  @Nullable
  public DownloadSettingsModel getModel() {
    return mModel;
  }

  /**
   * This overload uses the default binding component set on DataBindingUtil.
   */
  @NonNull
  public static FragmentDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_download_settings into root. As with LayoutInflater, attachToRoot decides
    // whether the result is added to root.
    return ViewDataBinding.<FragmentDownloadSettingsBinding>inflateInternal(inflater, R.layout.fragment_download_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach. The caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentDownloadSettingsBinding>inflateInternal(inflater, R.layout.fragment_download_settings, null, false, component);
  }

  public static FragmentDownloadSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_download_settings: returns the binding for that
    // root under the given component.
    return (FragmentDownloadSettingsBinding)bind(component, view, R.layout.fragment_download_settings);
  }
}
