/*
 * Exposes the views of the fragment_message_center layout, a ViewPager, a SlidingTabLayout, two
 * TextViews and a status bar view, together with a bindable MessageCenterModel. A subclass
 * supplies setModel, and the static inflate and bind methods produce instances for
 * R.layout.fragment_message_center.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.me.message.MessageCenterModel;

public abstract class FragmentMessageCenterBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager messageViewpager;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final TextView tvRecordType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Null until the subclass's setModel stores one; getModel returns it as is.
   */
  @Bindable
  protected MessageCenterModel mModel;

  /**
   * Stores the five views once. tvRecordType and tvTitle share a type, so swapping them in a call
   * would still compile but bind the wrong views.
   */
  protected FragmentMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager messageViewpager, SlidingTabLayout slidingTab, TextView tvRecordType,
      TextView tvTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageViewpager = messageViewpager;
    this.slidingTab = slidingTab;
    this.tvRecordType = tvRecordType;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Abstract so that the subclass both stores the model and schedules a rebind.
   */
  public abstract void setModel(@Nullable MessageCenterModel model);

  @Nullable
  public MessageCenterModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, and each names
    // fragment_message_center as the layout.
    return ViewDataBinding.<FragmentMessageCenterBinding>inflateInternal(inflater, R.layout.fragment_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageCenterBinding>inflateInternal(inflater, R.layout.fragment_message_center, null, false, component);
  }

  public static FragmentMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_message_center layout.
    return (FragmentMessageCenterBinding)bind(component, view, R.layout.fragment_message_center);
  }
}
