/*
 * Gives typed access to the views of the fragment_game_detail_custom layout and holds its
 * GameDetailCustomModel. The views include a scroll container, two lists, three text views, a
 * linear and a relative layout and a BLView, all exposed as final public fields. A subclass
 * resolves them from the inflated root and implements setModel. Callers get an instance only
 * through the inflate or bind factories, which all pass this layout's resource id to
 * ViewDataBinding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLView;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel;

public abstract class FragmentGameDetailCustomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGameContentMore;

  @NonNull
  public final RelativeLayout rlGameContentMore;

  @NonNull
  public final RecyclerView rvCommentPortion;

  @NonNull
  public final RecyclerView rvVideoPic;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvGameContent;

  @NonNull
  public final TextView tvGameContentMore;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final BLView viewGradientMoreGameContent;

  /**
   * Written only by the subclass's setModel. Its observable fields drive the visibility and text
   * updates in the subclass.
   */
  @Bindable
  protected GameDetailCustomModel mModel;

  /**
   * The view arguments come from the subclass's bindings array in a fixed order that must match
   * the field assignments below. _localFieldCount tells ViewDataBinding how many observable
   * registrations to reserve.
   */
  protected FragmentGameDetailCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llGameContentMore, RelativeLayout rlGameContentMore,
      RecyclerView rvCommentPortion, RecyclerView rvVideoPic, NestedScrollView scrollView,
      TextView tvGameContent, TextView tvGameContentMore, TextView tvUserComment,
      BLView viewGradientMoreGameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGameContentMore = llGameContentMore;
    this.rlGameContentMore = rlGameContentMore;
    this.rvCommentPortion = rvCommentPortion;
    this.rvVideoPic = rvVideoPic;
    this.scrollView = scrollView;
    this.tvGameContent = tvGameContent;
    this.tvGameContentMore = tvGameContentMore;
    this.tvUserComment = tvUserComment;
    this.viewGradientMoreGameContent = viewGradientMoreGameContent;
  }

  public abstract void setModel(@Nullable GameDetailCustomModel model);

  @Nullable
  public GameDetailCustomModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentGameDetailCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and delegates, so both overloads inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new hierarchy joins root depends on attachToRoot. The binding is returned either
    // way.
    return ViewDataBinding.<FragmentGameDetailCustomBinding>inflateInternal(inflater, R.layout.fragment_game_detail_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameDetailCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentGameDetailCustomBinding>inflateInternal(inflater, R.layout.fragment_game_detail_custom, null, false, component);
  }

  public static FragmentGameDetailCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this same layout; a view from another layout gives
    // a binding of a different class.
    return (FragmentGameDetailCustomBinding)bind(component, view, R.layout.fragment_game_detail_custom);
  }
}
