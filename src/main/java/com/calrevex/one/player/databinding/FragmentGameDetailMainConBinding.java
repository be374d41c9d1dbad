/*
 * Gives typed, non-null access to the views of the fragment_game_detail_main_con layout and holds
 * the GameDetailModel that the layout's binding expressions read. An instance comes from one of
 * the static inflate methods, which build a new view tree from the layout, or from bind, which
 * attaches to a tree already inflated from it. Every one of these paths ends in ViewDataBinding's
 * inflateInternal or bind with the same layout id. The constructor stores each view reference
 * once, so the fields stay fixed for the binding's life, while data is supplied later through
 * setModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.noober.background.view.BLView;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.game_detail.model.GameDetailModel;

public abstract class FragmentGameDetailMainConBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is assigned exactly once in the constructor and cannot be
   * reassigned. The reference stays valid as long as the inflated tree does.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final FrameLayout flDownloadContainer;

  @NonNull
  public final FrameLayout flRechargeRebate;

  @NonNull
  public final FloatingActionButton floatButtonComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final AppCompatImageView ivPriceProtect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppCompatImageView ivWelfareBt;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llGameContentMore;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llTitleBar;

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
  public final RelativeLayout rlGameContentMore;

  @NonNull
  public final RelativeLayout rlLimitActDiscount;

  @NonNull
  public final RelativeLayout rootDetail;

  @NonNull
  public final RecyclerView rvVideoPic;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvExclusiveWelfare;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstContinue;

  @NonNull
  public final TextView tvGameContent;

  @NonNull
  public final TextView tvGameContentMore;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameZone;

  @NonNull
  public final TextView tvGift;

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

  @NonNull
  public final BLView viewGradientMore;

  @NonNull
  public final View viewLine10;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vpGameDetail;

  @Bindable
  protected GameDetailModel mModel;

  /**
   * Only stores references and does no lookup of its own. The view arguments must arrive in
   * exactly this order, or fields of the same type, such as the many TextViews, silently point at
   * the wrong widgets.
   */
  protected FragmentGameDetailMainConBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      TextView expandableText, FrameLayout flDownloadContainer, FrameLayout flRechargeRebate,
      FloatingActionButton floatButtonComment, ImageView ivBack, AppCompatImageView ivCollect,
      ImageView ivGameIcon, ImageView ivLine, AppCompatImageView ivPriceProtect, ImageView ivShare,
      AppCompatImageView ivWelfareBt, LinearLayout llCoupon, LinearLayout llDiscount,
      LinearLayout llGameContentMore, LinearLayout llGift, LinearLayout llLabel,
      LinearLayout llMore, LinearLayout llTitleBar, LinearLayout llWelfare,
      LinearLayout llWelfareLabel, RelativeLayout moreRl, LinearLayout rlDetailBottom,
      RelativeLayout rlFirstContinueDiscount, RelativeLayout rlFirstContinueDiscountNotSame,
      RelativeLayout rlGameContentMore, RelativeLayout rlLimitActDiscount,
      RelativeLayout rootDetail, RecyclerView rvVideoPic, SlidingTabLayout slidingTab,
      TextView tvCoupon, TextView tvDetailTitle, TextView tvExclusiveWelfare, TextView tvFirst,
      TextView tvFirstContinue, TextView tvGameContent, TextView tvGameContentMore,
      TextView tvGameName, TextView tvGameZone, TextView tvGift, TextView tvMore,
      TextView tvOldDiscount, TextView tvPlayerNum, TextView tvRechargeGameCoin,
      TextView tvRechargeRebate, BLView viewGradientMore, View viewLine10, View viewStatusBar,
      ViewPager vpGameDetail) {
    // Java requires the super call first. It records the binding component and the root view, and
    // _localFieldCount tells the library how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.expandableText = expandableText;
    this.flDownloadContainer = flDownloadContainer;
    this.flRechargeRebate = flRechargeRebate;
    this.floatButtonComment = floatButtonComment;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivGameIcon = ivGameIcon;
    this.ivLine = ivLine;
    this.ivPriceProtect = ivPriceProtect;
    this.ivShare = ivShare;
    this.ivWelfareBt = ivWelfareBt;
    this.llCoupon = llCoupon;
    this.llDiscount = llDiscount;
    this.llGameContentMore = llGameContentMore;
    this.llGift = llGift;
    this.llLabel = llLabel;
    this.llMore = llMore;
    this.llTitleBar = llTitleBar;
    this.llWelfare = llWelfare;
    this.llWelfareLabel = llWelfareLabel;
    this.moreRl = moreRl;
    this.rlDetailBottom = rlDetailBottom;
    this.rlFirstContinueDiscount = rlFirstContinueDiscount;
    this.rlFirstContinueDiscountNotSame = rlFirstContinueDiscountNotSame;
    this.rlGameContentMore = rlGameContentMore;
    this.rlLimitActDiscount = rlLimitActDiscount;
    this.rootDetail = rootDetail;
    this.rvVideoPic = rvVideoPic;
    this.slidingTab = slidingTab;
    this.tvCoupon = tvCoupon;
    this.tvDetailTitle = tvDetailTitle;
    this.tvExclusiveWelfare = tvExclusiveWelfare;
    this.tvFirst = tvFirst;
    this.tvFirstContinue = tvFirstContinue;
    this.tvGameContent = tvGameContent;
    this.tvGameContentMore = tvGameContentMore;
    this.tvGameName = tvGameName;
    this.tvGameZone = tvGameZone;
    this.tvGift = tvGift;
    this.tvMore = tvMore;
    this.tvOldDiscount = tvOldDiscount;
    this.tvPlayerNum = tvPlayerNum;
    this.tvRechargeGameCoin = tvRechargeGameCoin;
    this.tvRechargeRebate = tvRechargeRebate;
    this.viewGradientMore = viewGradientMore;
    this.viewLine10 = viewLine10;
    this.viewStatusBar = viewStatusBar;
    this.vpGameDetail = vpGameDetail;
  }

  public abstract void setModel(@Nullable GameDetailModel model);

  @Nullable
  public GameDetailModel getModel() {
    // Returns the stored reference itself, not a copy, so it is null before any model has been
    // set.
    return mModel;
  }

  /**
   * Fills in the library's default binding component, which is null unless one was registered, and
   * forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentGameDetailMainConBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is true, the new tree is added to root during
   * inflation. When root is null, attachToRoot has no effect and the layout's root layout
   * parameters are not resolved against a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentGameDetailMainConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type to this class.
    return ViewDataBinding.<FragmentGameDetailMainConBinding>inflateInternal(inflater, R.layout.fragment_game_detail_main_con, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and false for attachToRoot.
   */
  @NonNull
  public static FragmentGameDetailMainConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailMainConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because nothing is attached, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentGameDetailMainConBinding>inflateInternal(inflater, R.layout.fragment_game_detail_main_con, null, false, component);
  }

  /**
   * Use when the view tree already exists, inflated from this same layout; no new views are
   * created.
   */
  public static FragmentGameDetailMainConBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailMainConBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type, hence the cast. The layout id
    // tells it which binding to build for the given view.
    return (FragmentGameDetailMainConBinding)bind(component, view, R.layout.fragment_game_detail_main_con);
  }
}
