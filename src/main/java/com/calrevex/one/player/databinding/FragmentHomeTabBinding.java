/*
 * Declares the typed view references and model slot for the fragment_home_tab layout, plus static
 * factories that inflate that layout or wrap an already inflated view. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * located views to the constructor and implements setModel, which is the only writer of mModel in
 * this class hierarchy as shown.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.home.HomeTabModel;

public abstract class FragmentHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager fHomeViewpager;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewStatusBar;

  /**
   * Stays null until setModel runs; getModel returns it as is, so callers must handle null.
   */
  @Bindable
  protected HomeTabModel mModel;

  /**
   * The views arrive already located in the inflated tree; each is stored once in a final field
   * and never reassigned.
   */
  protected FragmentHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager fHomeViewpager, ImageView ivDownload, LinearLayout llNoData, LinearLayout llSearch,
      SlidingTabLayout slidingTab, TextView tvSearch, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fHomeViewpager = fHomeViewpager;
    this.ivDownload = ivDownload;
    this.llNoData = llNoData;
    this.llSearch = llSearch;
    this.slidingTab = slidingTab;
    this.tvSearch = tvSearch;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable HomeTabModel model);

  @Nullable
  public HomeTabModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null when there is no
   * parent.
   */
  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_tab and returns the binding created for its root view, typed through
    // the generic parameter.
    return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, R.layout.fragment_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, R.layout.fragment_home_tab, null, false, component);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_home_tab layout, so the returned
    // binding matches this type.
    return (FragmentHomeTabBinding)bind(component, view, R.layout.fragment_home_tab);
  }
}
