/*
 * Typed access to the fast sign-in layout (fragment_fast_login): its title. The layout declares
 * no variables, and no screen of the app inflates it at present.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;

/**
 * Holds only the title view; there is no model field and no setModel, because the layout declares
 * no variables.
 */
public abstract class FragmentFastLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observables the subclass watches;
   * FragmentFastLoginBindingImpl passes 0.
   */
  protected FragmentFastLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_fast_login into root, adding it only when attachToRoot is true.
    return ViewDataBinding.<FragmentFastLoginBinding>inflateInternal(inflater, R.layout.fragment_fast_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller places the returned root view itself.
    return ViewDataBinding.<FragmentFastLoginBinding>inflateInternal(inflater, R.layout.fragment_fast_login, null, false, component);
  }

  public static FragmentFastLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFastLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_fast_login.
    return (FragmentFastLoginBinding)bind(component, view, R.layout.fragment_fast_login);
  }
}
