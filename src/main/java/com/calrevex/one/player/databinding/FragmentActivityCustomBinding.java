/*
 * Typed access to the custom-styled activity list (fragment_activity_custom): the root FrameLayout
 * whose background the screen tints, the progress bar and the list, with a GameDetailCustomModel.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel;

/**
 * Abstract: holds three final view references and the model, leaving setModel and the binding pass
 * to the subclass.
 */
public abstract class FragmentActivityCustomBinding extends ViewDataBinding {
  /**
   * The layout's root view, also exposed as a field so the screen can reach it as a FrameLayout
   * without casting getRoot().
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvGameActivity;

  @Bindable
  protected GameDetailCustomModel mModel;

  /**
   * Stores each view unchanged. _localFieldCount goes to ViewDataBinding to size the table of
   * fields it observes.
   */
  protected FragmentActivityCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot, ProgressBar progressBar,
      RecyclerView rvGameActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.progressBar = progressBar;
    this.rvGameActivity = rvGameActivity;
  }

  public abstract void setModel(@Nullable GameDetailCustomModel model);

  /**
   * Returns mModel directly, so callers must expect null before setModel.
   */
  @Nullable
  public GameDetailCustomModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installs one. The tree
   * joins root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes a component. inflateInternal inflates
   * R.layout.fragment_activity_custom and returns the binding as this type.
   */
  @NonNull
  @Deprecated
  public static FragmentActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityCustomBinding>inflateInternal(inflater, R.layout.fragment_activity_custom, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to derive layout params from.
   */
  @NonNull
  public static FragmentActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityCustomBinding>inflateInternal(inflater, R.layout.fragment_activity_custom, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_activity_custom. The cast below holds only for
   * that layout.
   */
  public static FragmentActivityCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view.
    return (FragmentActivityCustomBinding)bind(component, view, R.layout.fragment_activity_custom);
  }
}
