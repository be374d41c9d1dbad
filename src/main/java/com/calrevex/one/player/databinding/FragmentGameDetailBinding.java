/*
 * Exposes the views of the fragment_game_detail layout, including a NestedScrollView root, two
 * RecyclerViews and a BLView, together with a bindable GameDetailModel. Static helpers either
 * inflate that layout or attach to a view already inflated from it; the overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which hand the layout
 * resource to ViewDataBinding so the library supplies the concrete subclass. That subclass
 * implements setModel and keeps the views in step with the model.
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
import com.calrevex.one.player.ui.game_detail.model.GameDetailModel;

public abstract class FragmentGameDetailBinding extends ViewDataBinding {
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
  public final BLView viewGradientMore;

  @Bindable
  protected GameDetailModel mModel;

  /**
   * Stores views already located by the subclass; _localFieldCount is the number of observable
   * model fields it can listen to (4 in the implementation).
   */
  protected FragmentGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGameContentMore, RelativeLayout rlGameContentMore,
      RecyclerView rvCommentPortion, RecyclerView rvVideoPic, NestedScrollView scrollView,
      TextView tvGameContent, TextView tvGameContentMore, TextView tvUserComment,
      BLView viewGradientMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGameContentMore = llGameContentMore;
    this.rlGameContentMore = rlGameContentMore;
    this.rvCommentPortion = rvCommentPortion;
    this.rvVideoPic = rvVideoPic;
    this.scrollView = scrollView;
    this.tvGameContent = tvGameContent;
    this.tvGameContentMore = tvGameContentMore;
    this.tvUserComment = tvUserComment;
    this.viewGradientMore = viewGradientMore;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views immediately.
   */
  public abstract void setModel(@Nullable GameDetailModel model);

  @Nullable
  public GameDetailModel getModel() {
    return mModel;
  }

  /**
   * Passes the default component to the four-argument overload; attachToRoot decides whether the
   * inflated root is added to root.
   */
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailBinding>inflateInternal(inflater, R.layout.fragment_game_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailBinding>inflateInternal(inflater, R.layout.fragment_game_detail, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from fragment_game_detail instead of inflating again.
   */
  public static FragmentGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, since the library picks the binding class
    // from the layout resource.
    return (FragmentGameDetailBinding)bind(component, view, R.layout.fragment_game_detail);
  }
}
