/*
 * Declares view references and a model slot for the fragment_input_code layout, with static
 * factories that inflate the layout or wrap an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with that layout id. A subclass hands the located views
 * to the constructor and implements setModel.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.basesdk.view.SeparatedEditText;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.user.InputCodeModel;
import com.calrevex.one.player.view.CountdownView;

public abstract class FragmentInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final SeparatedEditText editCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvCodeToSendPhone;

  @NonNull
  public final CountdownView tvCountdownView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the InputCodeModel given to setModel; it is null until then, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected InputCodeModel mModel;

  /**
   * Each view argument is stored once in a final field; the constructor itself does no lookups or
   * checks.
   */
  protected FragmentInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeparatedEditText editCode, ImageView ivBack, TextView tvCodeError, TextView tvCodeToSendPhone,
      CountdownView tvCountdownView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.ivBack = ivBack;
    this.tvCodeError = tvCodeError;
    this.tvCodeToSendPhone = tvCodeToSendPhone;
    this.tvCountdownView = tvCountdownView;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable InputCodeModel model);

  @Nullable
  public InputCodeModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root, which may be null,
   * only supplies layout params.
   */
  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputCodeBinding>inflateInternal(inflater, R.layout.fragment_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentInputCodeBinding>inflateInternal(inflater, R.layout.fragment_input_code, null, false, component);
  }

  @NonNull
  public static FragmentInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_input_code layout.
    return (FragmentInputCodeBinding)bind(component, view, R.layout.fragment_input_code);
  }
}
