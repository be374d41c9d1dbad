/*
 * Abstract binding for the fragment_reply layout that holds final references to the layout's views
 * for callers to use directly. It also stores the bindable ReplyModel, which a concrete subclass's
 * setModel fills in. Static inflate and bind factories create instances: the overloads without a
 * component take the default component from DataBindingUtil, and all of them end in
 * ViewDataBinding's shared inflate or bind with R.layout.fragment_reply.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.game_detail.comment.ReplyModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentReplyBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleHeadPortrait;

  @NonNull
  public final EditText editReply;

  @NonNull
  public final FrameLayout flReplay;

  @NonNull
  public final ImageView ivMoreInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentHead;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final NestedScrollView scrollReplay;

  @NonNull
  public final TextView tvAllReplay;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewStatusBar;

  /**
   * Written by the subclass's setModel; getModel returns it as stored, and it is null until a
   * model is set.
   */
  @Bindable
  protected ReplyModel mModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observables the subclass can
   * register. The view arguments are stored unchanged in the public fields.
   */
  protected FragmentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleHeadPortrait, EditText editReply, FrameLayout flReplay,
      ImageView ivMoreInfo, SmartRefreshLayout refreshLayout, RelativeLayout rlComment,
      RelativeLayout rlCommentHead, RelativeLayout rlTitleBar, RecyclerView rvReply,
      NestedScrollView scrollReplay, TextView tvAllReplay, TextView tvCommentContent,
      TextView tvCommentDate, TextView tvLike, TextView tvTitle, TextView tvUserName, View viewLine,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleHeadPortrait = circleHeadPortrait;
    this.editReply = editReply;
    this.flReplay = flReplay;
    this.ivMoreInfo = ivMoreInfo;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.rlCommentHead = rlCommentHead;
    this.rlTitleBar = rlTitleBar;
    this.rvReply = rvReply;
    this.scrollReplay = scrollReplay;
    this.tvAllReplay = tvAllReplay;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable ReplyModel model);

  @Nullable
  public ReplyModel getModel() {
    return mModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated layout.
   */
  @NonNull
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_reply and returns the binding created for it with the given
    // component.
    return ViewDataBinding.<FragmentReplyBinding>inflateInternal(inflater, R.layout.fragment_reply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is left detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentReplyBinding>inflateInternal(inflater, R.layout.fragment_reply, null, false, component);
  }

  @NonNull
  public static FragmentReplyBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be the root of a fragment_reply layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.fragment_reply being a
    // FragmentReplyBinding subclass.
    return (FragmentReplyBinding)bind(component, view, R.layout.fragment_reply);
  }
}
