/*
 * Typed access to the game detail activity layout (activity_game_detail_main): one FrameLayout
 * into which the activity loads the detail fragment. The layout declares no variables.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;

/**
 * ActivityGameDetailMainBindingImpl extends this class and passes flContainer up through the
 * constructor.
 */
public abstract class ActivityGameDetailMainBinding extends ViewDataBinding {
  /**
   * The container FrameLayout from the layout. It is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * _localFieldCount goes to ViewDataBinding. The Impl passes 0 because this layout has no
   * observable fields.
   */
  protected ActivityGameDetailMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  /**
   * Uses DataBindingUtil's default component. root and attachToRoot work as they do for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityGameDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_game_detail_main into root and returns the
    // binding for it.
    return ViewDataBinding.<ActivityGameDetailMainBinding>inflateInternal(inflater, R.layout.activity_game_detail_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameDetailMainBinding>inflateInternal(inflater, R.layout.activity_game_detail_main, null, false, component);
  }

  /**
   * For a view already inflated from this layout. Uses the default component.
   */
  public static ActivityGameDetailMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDetailMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for activity_game_detail_main is cast to this type.
    return (ActivityGameDetailMainBinding)bind(component, view, R.layout.activity_game_detail_main);
  }
}
