/*
 * Typed access to the game activity/notice list (fragment_activity): the list and the progress bar
 * shown until the first result arrives, with the GameDetailModel the screen sets.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.game_detail.model.GameDetailModel;

/**
 * Abstract holder of the two list views and the model. The concrete subclass fills the views from
 * its binding table and implements setModel.
 */
public abstract class FragmentActivityBinding extends ViewDataBinding {
  /**
   * Final and set once, so the screen can keep using this reference for the life of the binding
   * without looking the view up again.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvGameActivity;

  /**
   * Holds whatever setModel last received, including null. It is protected so the subclass writes
   * it directly.
   */
  @Bindable
  protected GameDetailModel mModel;

  /**
   * Views are stored as handed in. _localFieldCount is passed on to ViewDataBinding, which sizes
   * its observed-field table from it.
   */
  protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rvGameActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvGameActivity = rvGameActivity;
  }

  public abstract void setModel(@Nullable GameDetailModel model);

  /**
   * Plain read of mModel, which is null before setModel.
   */
  @Nullable
  public GameDetailModel getModel() {
    return mModel;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless the app has set one.
   * When attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_activity and returns the binding typed as this
    // class.
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, root, attachToRoot, component);
  }

  /**
   * Root is null and attachToRoot is false, so the result is detached and its root gets no parent
   * layout params.
   */
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
  }

  /**
   * For a view already inflated from fragment_activity. The cast below relies on the view's layout
   * matching.
   */
  public static FragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the binding lookup pick the class for this layout.
    return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
  }
}
