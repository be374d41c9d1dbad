/*
 * Gives typed access to the two views of fragment_message_interact, a SmartRefreshLayout and a
 * RecyclerView, plus a bindable MessageInteractModel left for a subclass to set. The static
 * inflate and bind methods create instances through ViewDataBinding for
 * R.layout.fragment_message_interact.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.me.message.MessageInteractModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageInteractBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessageInteract;

  /**
   * Null until the subclass's setModel stores one; getModel returns it unchanged.
   */
  @Bindable
  protected MessageInteractModel mModel;

  /**
   * Both views are stored once and never replaced, so callers may keep references to them.
   */
  protected FragmentMessageInteractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvMessageInteract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvMessageInteract = rvMessageInteract;
  }

  public abstract void setModel(@Nullable MessageInteractModel model);

  @Nullable
  public MessageInteractModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMessageInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares the layout id with the three-argument inflate; with attachToRoot true, the inflated
    // tree is added to root.
    return ViewDataBinding.<FragmentMessageInteractBinding>inflateInternal(inflater, R.layout.fragment_message_interact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view is returned detached.
    return ViewDataBinding.<FragmentMessageInteractBinding>inflateInternal(inflater, R.layout.fragment_message_interact, null, false, component);
  }

  public static FragmentMessageInteractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageInteractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_message_interact layout.
    return (FragmentMessageInteractBinding)bind(component, view, R.layout.fragment_message_interact);
  }
}
