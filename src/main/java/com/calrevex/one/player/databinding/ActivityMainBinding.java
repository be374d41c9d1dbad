/*
 * Typed views of the main screen (activity_main): the fragment container, the four bottom tabs in
 * their RadioGroup, the customer-service button with its unread count and the new-user gift image,
 * plus the MainModel whose welfare-payments label the subclass binds. inflate and bind go through
 * ViewDataBinding, which returns ActivityMainBindingImpl.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.MainModel;
import com.calrevex.one.player.R;

/**
 * Abstract: a subclass supplies setModel and runs the binding passes, while this class only keeps
 * the typed references. Every view field is final and assigned once in the constructor, so a view
 * later swapped out of the hierarchy is not reflected here.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flCustomerService;

  @NonNull
  public final AppCompatImageView ivCustomerService;

  @NonNull
  public final AppCompatImageView ivNewUserGift;

  /**
   * One of the RadioButtons held by mainRg. The group lets only one of its RadioButton children be
   * checked at a time, so checking one tab unchecks the previous one.
   */
  @NonNull
  public final RadioButton mainHome;

  @NonNull
  public final RadioButton mainMy;

  @NonNull
  public final RadioGroup mainRg;

  @NonNull
  public final ImageView mainViewLine;

  @NonNull
  public final RadioButton mainWelfare;

  @NonNull
  public final RadioButton mainWelfarePayments;

  @NonNull
  public final TextView tvLabelWelfarePayments;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final View viewBadgeTarget;

  @Bindable
  protected MainModel mModel;

  /**
   * Each view argument is stored exactly as passed, without a null check. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, FrameLayout flCustomerService, AppCompatImageView ivCustomerService,
      AppCompatImageView ivNewUserGift, RadioButton mainHome, RadioButton mainMy, RadioGroup mainRg,
      ImageView mainViewLine, RadioButton mainWelfare, RadioButton mainWelfarePayments,
      TextView tvLabelWelfarePayments, TextView tvUnreadCount, View viewBadgeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.flCustomerService = flCustomerService;
    this.ivCustomerService = ivCustomerService;
    this.ivNewUserGift = ivNewUserGift;
    this.mainHome = mainHome;
    this.mainMy = mainMy;
    this.mainRg = mainRg;
    this.mainViewLine = mainViewLine;
    this.mainWelfare = mainWelfare;
    this.mainWelfarePayments = mainWelfarePayments;
    this.tvLabelWelfarePayments = tvLabelWelfarePayments;
    this.tvUnreadCount = tvUnreadCount;
    this.viewBadgeTarget = viewBadgeTarget;
  }

  public abstract void setModel(@Nullable MainModel model);

  /**
   * Returns the stored reference unchanged, so it stays null until setModel has been called and
   * callers must handle that.
   */
  @Nullable
  public MainModel getModel() {
    return mModel;
  }

  /**
   * Supplies DataBindingUtil's default component, which is null unless the app has installed one.
   * With attachToRoot true and a non-null root, the new tree is added to root; otherwise root only
   * provides layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is passed explicitly. inflateInternal inflates
   * R.layout.activity_main, and the type argument fixes the binding type returned.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view is attached nowhere and gets no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one. The view must be the root of an
   * inflated activity_main, because the cast below depends on it.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for the view.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
