/*
 * Typed views of the custom-styled comment list (fragment_comment_custom): the root FrameLayout whose
 * background the screen tints, the refresh layout and the comment RecyclerView, with the
 * GameDetailCustomModel the screen sets. inflate and bind return FragmentCommentCustomBindingImpl.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: the subclass implements setModel and the binding pass, while this class keeps the
 * three final view references and the model field.
 */
public abstract class FragmentCommentCustomBinding extends ViewDataBinding {
  /**
   * Also the layout's root view, held with its FrameLayout type so callers need not cast
   * getRoot().
   */
  @NonNull
  public final FrameLayout flRoot;

  /**
   * Refresh container from the SmartRefreshLayout library. This binding does not attach a listener
   * to it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGameComment;

  @Bindable
  protected GameDetailCustomModel mModel;

  /**
   * Stores every view exactly as passed. _localFieldCount goes to ViewDataBinding, which sizes its
   * table of observed fields from it.
   */
  protected FragmentCommentCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, SmartRefreshLayout refreshLayout, RecyclerView rvGameComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.refreshLayout = refreshLayout;
    this.rvGameComment = rvGameComment;
  }

  public abstract void setModel(@Nullable GameDetailCustomModel model);

  /**
   * Hands back mModel unchanged, so callers get null before setModel.
   */
  @Nullable
  public GameDetailCustomModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one. With
   * attachToRoot true and a non-null root, the tree is added to root; otherwise root only shapes
   * layout params.
   */
  @NonNull
  public static FragmentCommentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component. inflateInternal inflates
   * R.layout.fragment_comment_custom and casts the binding to this class.
   */
  @NonNull
  @Deprecated
  public static FragmentCommentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentCustomBinding>inflateInternal(inflater, R.layout.fragment_comment_custom, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the result has no parent.
   */
  @NonNull
  public static FragmentCommentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentCustomBinding>inflateInternal(inflater, R.layout.fragment_comment_custom, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated fragment_comment_custom, without
   * inflating again.
   */
  public static FragmentCommentCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers the lookup to the matching binding class, and the cast relies on the
    // view coming from that layout.
    return (FragmentCommentCustomBinding)bind(component, view, R.layout.fragment_comment_custom);
  }
}
