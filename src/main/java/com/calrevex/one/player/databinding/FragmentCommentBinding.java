/*
 * Typed access to the comment list of the game detail (fragment_comment): the refresh layout and
 * the comment RecyclerView, with the GameDetailModel the screen sets.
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
import com.calrevex.one.player.ui.game_detail.model.GameDetailModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: keeps two final view references and the model, while the subclass supplies setModel
 * and the pass that applies it.
 */
public abstract class FragmentCommentBinding extends ViewDataBinding {
  /**
   * Refresh container from the SmartRefreshLayout library. No listener is attached to it by this
   * binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGameComment;

  /**
   * Last model handed to setModel, or null before any call. The subclass assigns it directly
   * because it is protected.
   */
  @Bindable
  protected GameDetailModel mModel;

  /**
   * The views are kept exactly as received. _localFieldCount is forwarded to ViewDataBinding,
   * which sizes its observed-field table from it.
   */
  protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvGameComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvGameComment = rvGameComment;
  }

  public abstract void setModel(@Nullable GameDetailModel model);

  /**
   * Direct read of mModel, so callers see null until setModel has run.
   */
  @Nullable
  public GameDetailModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app supplies one.
   * attachToRoot decides whether the tree is added to root or root only lends layout params.
   */
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_comment and returns the binding typed as this
    // class.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and its root gets no parent layout
   * params.
   */
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_comment; the cast below needs that layout.
   */
  public static FragmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what the lookup uses to choose the binding class.
    return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
  }
}
