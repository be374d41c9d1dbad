/*
 * Declares the typed view holder for the nickname-editing layout. It exposes the confirm text view
 * and the status-bar view as final fields and holds the bindable model, leaving setModel to a
 * subclass. Every static inflate and bind overload ends in the ViewDataBinding base with
 * R.layout.fragment_modify_nick_name. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers obtain an instance through inflate or bind, then
 * call setModel so the layout's expressions have data to read.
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

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.me.personal.ModifyNickNameModel;

@SuppressWarnings("deprecation")
public abstract class FragmentModifyNickNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View viewStatusBar;

  /**
   * Written only by the subclass's setModel; getModel returns null until a model has been set.
   */
  @Bindable
  protected ModifyNickNameModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the two views arrive
   * already located in the inflated tree.
   */
  protected FragmentModifyNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable ModifyNickNameModel model);

  @Nullable
  public ModifyNickNameModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater, so with attachToRoot false the view is
    // measured against root but returned detached.
    return ViewDataBinding.<FragmentModifyNickNameBinding>inflateInternal(inflater, R.layout.fragment_modify_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated layout is returned unattached and its root layout params
    // are not resolved against a container.
    return ViewDataBinding.<FragmentModifyNickNameBinding>inflateInternal(inflater, R.layout.fragment_modify_nick_name, null, false, component);
  }

  public static FragmentModifyNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that has already been inflated from fragment_modify_nick_name and casts
    // the result to this type.
    return (FragmentModifyNickNameBinding)bind(component, view, R.layout.fragment_modify_nick_name);
  }
}
