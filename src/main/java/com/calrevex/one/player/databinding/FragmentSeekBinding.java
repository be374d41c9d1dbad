/*
 * Abstract data-binding base for the seek layout. It holds final references to the search field,
 * cancel text, results RecyclerView, back image and status-bar view, plus a bindable SeekModel
 * that a subclass stores through setModel. Static inflate and bind methods build it from
 * R.layout.fragment_seek, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.seek.SeekModel;

public abstract class FragmentSeekBinding extends ViewDataBinding {

  public final EditText editSearch;

  public final TextView fSeekTitleCancel;

  public final RecyclerView fSeekVagueSeekRv;

  public final ImageView ivBack;

  public final View viewStatusBar;

  /**
   * Bindable so its changes can be notified. getModel returns null until a model is set.
   */
  @Bindable
  protected SeekModel mModel;

  /**
   * The views come already resolved from the subclass, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentSeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, TextView fSeekTitleCancel, RecyclerView fSeekVagueSeekRv,
      ImageView ivBack, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.fSeekTitleCancel = fSeekTitleCancel;
    this.fSeekVagueSeekRv = fSeekVagueSeekRv;
    this.ivBack = ivBack;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable SeekModel model);

  @Nullable
  public SeekModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentSeekBinding>inflateInternal(inflater, R.layout.fragment_seek, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentSeekBinding>inflateInternal(inflater, R.layout.fragment_seek, null, false, component);
  }

  @NonNull
  public static FragmentSeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of a fragment_seek layout.
    return (FragmentSeekBinding)bind(component, view, R.layout.fragment_seek);
  }
}
