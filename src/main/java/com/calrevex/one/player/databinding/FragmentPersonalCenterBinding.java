/*
 * Declares the binding for the fragment_personal_center layout: five views found in it and a
 * bindable PersonalCenterModel. Subclasses store the model through setModel. The static inflate
 * and bind methods hand the layout id to ViewDataBinding and fall back to the default binding
 * component when none is given.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.me.personal.PersonalCenterModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final View viewStatusBar;

  /**
   * Held here for getModel and written by subclasses in setModel. It may be null.
   */
  @Bindable
  protected PersonalCenterModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass will register.
   */
  protected FragmentPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeadPortrait, LinearLayout llSex, RelativeLayout rlTitleBar,
      TextView tvSex, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.llSex = llSex;
    this.rlTitleBar = rlTitleBar;
    this.tvSex = tvSex;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable PersonalCenterModel Model);

  @Nullable
  public PersonalCenterModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters, and the caller adds the
    // root view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout parameters from one and stays detached.
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, null, false, component);
  }

  public static FragmentPersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_personal_center.
    return (FragmentPersonalCenterBinding)bind(component, view, R.layout.fragment_personal_center);
  }
}
