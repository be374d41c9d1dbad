/*
 * Binds the views of the fragment_gift_detail layout to final, non-null fields and keeps the
 * GiftDetailModel the layout reads. Static inflate methods build a new tree and bind wraps an
 * existing one, all routed through ViewDataBinding with the fragment_gift_detail layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.game_detail.welfare.GiftDetailModel;

/**
 * Abstract because setModel is left to a subclass; the view fields are fixed once construction
 * ends.
 */
public abstract class FragmentGiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGiftTop;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvConditionContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGetGift;

  @NonNull
  public final TextView tvGetTheCondition;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvGiftValidity;

  @NonNull
  public final TextView tvGiftValidityDate;

  @NonNull
  public final TextView tvLimitDate;

  @NonNull
  public final TextView tvLimitGetTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected GiftDetailModel mModel;

  /**
   * Stores the passed views in declaration order. Most are TextViews, so a misordered argument
   * compiles but binds the wrong widget.
   */
  protected FragmentGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGiftTop, RelativeLayout rlTitleBar, TextView tvConditionContent,
      TextView tvCopy, TextView tvGetGift, TextView tvGetTheCondition, TextView tvGiftContent,
      TextView tvGiftTitle, TextView tvGiftValidity, TextView tvGiftValidityDate,
      TextView tvLimitDate, TextView tvLimitGetTitle, TextView tvTitle, View viewStatusBar) {
    // Runs first, as Java requires, and hands the component, root and observed-field count to the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.llGiftTop = llGiftTop;
    this.rlTitleBar = rlTitleBar;
    this.tvConditionContent = tvConditionContent;
    this.tvCopy = tvCopy;
    this.tvGetGift = tvGetGift;
    this.tvGetTheCondition = tvGetTheCondition;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftTitle = tvGiftTitle;
    this.tvGiftValidity = tvGiftValidity;
    this.tvGiftValidityDate = tvGiftValidityDate;
    this.tvLimitDate = tvLimitDate;
    this.tvLimitGetTitle = tvLimitGetTitle;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Implemented by a subclass; null is an accepted argument.
   */
  public abstract void setModel(@Nullable GiftDetailModel model);

  @Nullable
  public GiftDetailModel getModel() {
    // Returns the held reference, or null before any model has been set.
    return mModel;
  }

  /**
   * Supplies the default binding component, null if none is registered, and forwards the call.
   */
  @NonNull
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null, attachToRoot is ignored and the new tree has no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftDetailBinding>inflateInternal(inflater, R.layout.fragment_gift_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, so the caller must add it to a container.
    return ViewDataBinding.<FragmentGiftDetailBinding>inflateInternal(inflater, R.layout.fragment_gift_detail, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout without creating new ones.
   */
  public static FragmentGiftDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this class.
    return (FragmentGiftDetailBinding)bind(component, view, R.layout.fragment_gift_detail);
  }
}
