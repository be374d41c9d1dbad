/*
 * Wraps the views of the fragment_game_detail_main_con_custom layout in one object whose final
 * fields give direct, typed access to each widget. It also keeps the GameDetailCustomModel that
 * the layout reads. Static inflate methods create a fresh view tree, while bind reuses one that
 * was inflated earlier. Each overload funnels into ViewDataBinding with the layout id
 * fragment_game_detail_main_con_custom. View references are fixed in the constructor and never
 * change, and the model is swapped only through setModel.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.noober.background.view.BLView;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel;
import com.calrevex.one.player.view.JzvdStdSmallChange;

public abstract class FragmentGameDetailMainConCustomBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; the same holds for all view fields that follow.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final FrameLayout flDownloadContainer;

  @NonNull
  public final FrameLayout flRechargeRebate;

  @NonNull
  public final FloatingActionButton floatButtonComment;

  @NonNull
  public final ImageView imgGameDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final AppCompatImageView ivPriceProtect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppCompatImageView ivWelfareBt;

  /**
   * Typed as the app's JzvdStdSmallChange rather than a platform view, so callers reach its own
   * methods without casting.
   */
  @NonNull
  public final JzvdStdSmallChange jzVideo;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llWelfare;

  @NonNull
  public final LinearLayout llWelfareLabel;

  @NonNull
  public final RelativeLayout moreRl;

  @NonNull
  public final LinearLayout rlDetailBottom;

  @NonNull
  public final RelativeLayout rlFirstContinueDiscount;

  @NonNull
  public final RelativeLayout rlFirstContinueDiscountNotSame;

  @NonNull
  public final RelativeLayout rlLimitActDiscount;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rootDetail;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvExclusiveWelfare;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstContinue;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameZone;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOldDiscount;

  @NonNull
  public final TextView tvPlayerNum;

  @NonNull
  public final TextView tvRechargeGameCoin;

  @NonNull
  public final TextView tvRechargeRebate;

  /**
   * A plain View field named view; it exposes only the base View API.
   */
  @NonNull
  public final View view;

  @NonNull
  public final BLView viewGradientMoreWelfare;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vpGameDetail;

  @Bindable
  protected GameDetailCustomModel mModel;

  /**
   * Pure assignment: every argument is copied into the field of the same name. Several parameters
   * share a type, so swapping two TextViews or RelativeLayouts in a call would still compile yet
   * bind the wrong widgets.
   */
  protected FragmentGameDetailMainConCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout constraintLayout, TextView expandableText, FrameLayout flDownloadContainer,
      FrameLayout flRechargeRebate, FloatingActionButton floatButtonComment,
      ImageView imgGameDetail, ImageView ivBack, AppCompatImageView ivCollect,
      ImageView ivGameIcon, AppCompatImageView ivPriceProtect, ImageView ivShare,
      AppCompatImageView ivWelfareBt, JzvdStdSmallChange jzVideo, LinearLayout llCoupon,
      LinearLayout llDiscount, LinearLayout llGift, LinearLayout llLabel, LinearLayout llMore,
      LinearLayout llTitleBar, LinearLayout llVideo, LinearLayout llWelfare,
      LinearLayout llWelfareLabel, RelativeLayout moreRl, LinearLayout rlDetailBottom,
      RelativeLayout rlFirstContinueDiscount, RelativeLayout rlFirstContinueDiscountNotSame,
      RelativeLayout rlLimitActDiscount, RelativeLayout rlTitle, RelativeLayout rootDetail,
      SlidingTabLayout slidingTab, TextView tvCoupon, TextView tvCouponNum, TextView tvDetailTitle,
      TextView tvExclusiveWelfare, TextView tvFirst, TextView tvFirstContinue, TextView tvGameName,
      TextView tvGameZone, TextView tvGift, TextView tvGiftNum, TextView tvMore,
      TextView tvOldDiscount, TextView tvPlayerNum, TextView tvRechargeGameCoin,
      TextView tvRechargeRebate, View view, BLView viewGradientMoreWelfare, View viewStatusBar,
      ViewPager vpGameDetail) {
    // Must run before the assignments, as Java requires. The base class keeps the component and
    // root view and sets up tracking for _localFieldCount observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout = constraintLayout;
    this.expandableText = expandableText;
    this.flDownloadContainer = flDownloadContainer;
    this.flRechargeRebate = flRechargeRebate;
    this.floatButtonComment = floatButtonComment;
    this.imgGameDetail = imgGameDetail;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivGameIcon = ivGameIcon;
    this.ivPriceProtect = ivPriceProtect;
    this.ivShare = ivShare;
    this.ivWelfareBt = ivWelfareBt;
    this.jzVideo = jzVideo;
    this.llCoupon = llCoupon;
    this.llDiscount = llDiscount;
    this.llGift = llGift;
    this.llLabel = llLabel;
    this.llMore = llMore;
    this.llTitleBar = llTitleBar;
    this.llVideo = llVideo;
    this.llWelfare = llWelfare;
    this.llWelfareLabel = llWelfareLabel;
    this.moreRl = moreRl;
    this.rlDetailBottom = rlDetailBottom;
    this.rlFirstContinueDiscount = rlFirstContinueDiscount;
    this.rlFirstContinueDiscountNotSame = rlFirstContinueDiscountNotSame;
    this.rlLimitActDiscount = rlLimitActDiscount;
    this.rlTitle = rlTitle;
    this.rootDetail = rootDetail;
    this.slidingTab = slidingTab;
    this.tvCoupon = tvCoupon;
    this.tvCouponNum = tvCouponNum;
    this.tvDetailTitle = tvDetailTitle;
    this.tvExclusiveWelfare = tvExclusiveWelfare;
    this.tvFirst = tvFirst;
    this.tvFirstContinue = tvFirstContinue;
    this.tvGameName = tvGameName;
    this.tvGameZone = tvGameZone;
    this.tvGift = tvGift;
    this.tvGiftNum = tvGiftNum;
    this.tvMore = tvMore;
    this.tvOldDiscount = tvOldDiscount;
    this.tvPlayerNum = tvPlayerNum;
    this.tvRechargeGameCoin = tvRechargeGameCoin;
    this.tvRechargeRebate = tvRechargeRebate;
    this.view = view;
    this.viewGradientMoreWelfare = viewGradientMoreWelfare;
    this.viewStatusBar = viewStatusBar;
    this.vpGameDetail = vpGameDetail;
  }

  /**
   * No body here, so the subclass decides how the model is stored and applied to the views. Null
   * is permitted by the annotation.
   */
  public abstract void setModel(@Nullable GameDetailCustomModel model);

  @Nullable
  public GameDetailCustomModel getModel() {
    // Hands back the same object held in mModel, or null if none has been set yet.
    return mModel;
  }

  /**
   * Looks up the library's default binding component, which is null when none is registered, and
   * delegates to the overload that takes it.
   */
  @NonNull
  public static FragmentGameDetailMainConCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root means the inflated tree has no parent and attachToRoot is ignored. A non-null root
   * with attachToRoot true adds the tree to that parent during inflation.
   */
  @NonNull
  @Deprecated
  public static FragmentGameDetailMainConCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding class directly.
    return ViewDataBinding.<FragmentGameDetailMainConCustomBinding>inflateInternal(inflater, R.layout.fragment_game_detail_main_con_custom, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, with no root and nothing attached.
   */
  @NonNull
  public static FragmentGameDetailMainConCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailMainConCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the returned root view detached, so the caller must place
    // it in a container.
    return ViewDataBinding.<FragmentGameDetailMainConCustomBinding>inflateInternal(inflater, R.layout.fragment_game_detail_main_con_custom, null, false, component);
  }

  /**
   * For a tree that already exists, inflated from this same layout; it builds the binding around
   * those views without inflating new ones.
   */
  public static FragmentGameDetailMainConCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailMainConCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method is typed to ViewDataBinding, so the result is cast. The layout id
    // selects which binding to create for the view.
    return (FragmentGameDetailMainConCustomBinding)bind(component, view, R.layout.fragment_game_detail_main_con_custom);
  }
}
