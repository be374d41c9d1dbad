/*
 * Holds typed references to the views of the fragment_my_remind layout, a SmartRefreshLayout, the
 * title bar, the reminder list, the title text and a status-bar view, plus the bound
 * MyRemindModel. The static inflate and bind overloads all pass this layout id to ViewDataBinding,
 * which produces the concrete subclass that fills the final view fields. setModel stays abstract
 * so that the subclass can store the model and request a rebind, while getModel reads the stored
 * reference.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.game_detail.game_zone.MyRemindModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyRemindBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvMyRemind;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * null until the subclass's setModel assigns it; getModel returns it unchanged, so callers must
   * check for null.
   */
  @Bindable
  protected MyRemindModel mModel;

  /**
   * The subclass supplies views already cast from its mapped array, and a local field count of
   * zero because nothing on the model is observed.
   */
  protected FragmentMyRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTitleBar, RecyclerView rvMyRemind,
      TextView tvTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlTitleBar = rlTitleBar;
    this.rvMyRemind = rvMyRemind;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable MyRemindModel model);

  @Nullable
  public MyRemindModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; a caller that needs another one must use the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing tying these factories to fragment_my_remind, and bind below
    // has to use the same id.
    return ViewDataBinding.<FragmentMyRemindBinding>inflateInternal(inflater, R.layout.fragment_my_remind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root that the caller must place in a
    // hierarchy.
    return ViewDataBinding.<FragmentMyRemindBinding>inflateInternal(inflater, R.layout.fragment_my_remind, null, false, component);
  }

  public static FragmentMyRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_my_remind layout, because the
    // binding class is looked up by this id.
    return (FragmentMyRemindBinding)bind(component, view, R.layout.fragment_my_remind);
  }
}
