/*
 * Declares a final reference to each view of the complaint layout that a subclass resolves, plus
 * the bindable ComplainModel that the views are filled from. Static inflate and bind methods
 * create a binding for that layout or attach one to an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the ones that take one. A subclass
 * supplies the views through the constructor and implements setModel, and getModel returns
 * whatever was last stored, which may be null.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.game_detail.comment.ComplainModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentComplainBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleHeadPortrait;

  @NonNull
  public final EditText editComplain;

  @NonNull
  public final ImageView ivMoreInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RadioButton rbJunkInformation;

  @NonNull
  public final RadioButton rbNoReference;

  @NonNull
  public final RadioButton rbPersonalAttacks;

  @NonNull
  public final RadioButton rbPolitically;

  @NonNull
  public final RadioButton rbViolent;

  @NonNull
  public final RadioGroup rgComplainType;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentHead;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewStatusBar;

  /**
   * Set by the subclass's setModel and read when bindings run; stays null until a model is given.
   */
  @Bindable
  protected ComplainModel mModel;

  /**
   * Stores each view exactly as it is passed in. _localFieldCount tells the base class how many
   * observable fields the subclass may register.
   */
  protected FragmentComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleHeadPortrait, EditText editComplain, ImageView ivMoreInfo,
      LinearLayout llBottom, RadioButton rbJunkInformation, RadioButton rbNoReference,
      RadioButton rbPersonalAttacks, RadioButton rbPolitically, RadioButton rbViolent,
      RadioGroup rgComplainType, RelativeLayout rlComment, RelativeLayout rlCommentHead,
      RelativeLayout rlTitleBar, TextView tvCancel, TextView tvCommentContent,
      TextView tvCommentDate, TextView tvLike, TextView tvSubmit, TextView tvTitle,
      TextView tvUserName, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleHeadPortrait = circleHeadPortrait;
    this.editComplain = editComplain;
    this.ivMoreInfo = ivMoreInfo;
    this.llBottom = llBottom;
    this.rbJunkInformation = rbJunkInformation;
    this.rbNoReference = rbNoReference;
    this.rbPersonalAttacks = rbPersonalAttacks;
    this.rbPolitically = rbPolitically;
    this.rbViolent = rbViolent;
    this.rgComplainType = rgComplainType;
    this.rlComment = rlComment;
    this.rlCommentHead = rlCommentHead;
    this.rlTitleBar = rlTitleBar;
    this.tvCancel = tvCancel;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvLike = tvLike;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewStatusBar = viewStatusBar;
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentComplainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout with root as parent, adds it there only when
    // attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<FragmentComplainBinding>inflateInternal(inflater, R.layout.fragment_complain, root, attachToRoot, component);
  }

  @SuppressWarnings("deprecation")
  public static FragmentComplainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentComplainBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the view is inflated detached and the caller must add the returned
    // root view itself.
    return ViewDataBinding.<FragmentComplainBinding>inflateInternal(inflater, R.layout.fragment_complain, null, false, component);
  }

  public static FragmentComplainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentComplainBinding bind(View view, Object component) {
    // view should be the root of a tree inflated from this layout. The base bind is given the
    // layout id, and its result is cast to this type.
    return (FragmentComplainBinding)bind(component, view, R.layout.fragment_complain);
  }

  public static FragmentComplainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the model and may refresh the views from it; null is accepted.
   */
  public abstract void setModel(@Nullable ComplainModel Model);

  @Nullable
  public ComplainModel getModel() {
    // Returns the stored reference as is, with no copy.
    return mModel;
  }
}
