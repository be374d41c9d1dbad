/*
 * Holds direct references to the views of the fragment_me layout, plus a bindable MeModel, for a
 * subclass to fill in. A subclass collects the views and hands them to the protected constructor
 * in a fixed order, and the constructor stores each one in a public final field. setModel is left
 * abstract, so the subclass decides what a model change updates. The static inflate and bind
 * methods are the entry points: each resolves a binding component, asks ViewDataBinding to inflate
 * or bind R.layout.fragment_me, and returns the result as this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.me.MeModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Because the class is abstract, every instance returned by inflate or bind is a subclass that
 * implements setModel.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnLoginAtOnce;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivFeedback;

  /**
   * ivGameIcon1 to ivGameIcon3 and ivHeadPortrait are typed CircleImageView, so code can use that
   * class's methods on them without a cast.
   */
  @NonNull
  public final CircleImageView ivGameIcon1;

  @NonNull
  public final CircleImageView ivGameIcon2;

  @NonNull
  public final CircleImageView ivGameIcon3;

  @NonNull
  public final CircleImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivMoreCustomerService;

  @NonNull
  public final ImageView ivMoreFeedback;

  @NonNull
  public final ImageView ivMoreInvite;

  @NonNull
  public final ImageView ivMoreMyCollect;

  @NonNull
  public final ImageView ivMoreMyGame;

  @NonNull
  public final ImageView ivMoreSetting;

  @NonNull
  public final ImageView ivMyCollect;

  @NonNull
  public final ImageView ivMyGame;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCustomerServiceItem;

  @NonNull
  public final LinearLayout llFeedbackItem;

  @NonNull
  public final LinearLayout llGameCoin;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llMyCollectItem;

  @NonNull
  public final LinearLayout llMyGame;

  @NonNull
  public final LinearLayout llMyGameItem;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSettingItem;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * rlMyGameIcon is the only RelativeLayout field and scrollView the only NestedScrollView; the
   * value passed for each must have exactly that type.
   */
  @NonNull
  public final RelativeLayout rlMyGameIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceNum;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGameCoin;

  @NonNull
  public final TextView tvGameCoinNum;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteName;

  /**
   * tvLookEquities and tvVipLevel are typed BLTextView, unlike the other text fields, so the views
   * passed for them must be of that type.
   */
  @NonNull
  public final BLTextView tvLookEquities;

  @NonNull
  public final TextView tvMyCollect;

  @NonNull
  public final TextView tvMyCollectNum;

  @NonNull
  public final TextView tvMyGame;

  @NonNull
  public final TextView tvMyGameNum;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final BLTextView tvVipLevel;

  @NonNull
  public final View viewCustomerService;

  @NonNull
  public final View viewLineFeedback;

  @NonNull
  public final View viewLineInvite;

  @NonNull
  public final View viewLineMyCollect;

  @NonNull
  public final View viewLineMyGame;

  @NonNull
  public final View viewLineSetting;

  @NonNull
  public final View viewMyGameBadgeTarget;

  @Bindable
  protected MeModel mModel;

  /**
   * The parameters run in alphabetical order of field name. A caller that swaps two of the same
   * type, such as two LinearLayouts, still compiles but leaves fields pointing at the wrong views.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginAtOnce, ConstraintLayout clHead, ConstraintLayout clVip, FrameLayout flVip,
      ImageView imgAd, LinearLayout inviteLayout, ImageView ivCustomerService,
      ImageView ivFeedback, CircleImageView ivGameIcon1, CircleImageView ivGameIcon2,
      CircleImageView ivGameIcon3, CircleImageView ivHeadPortrait, ImageView ivInvite,
      ImageView ivMoreCustomerService, ImageView ivMoreFeedback, ImageView ivMoreInvite,
      ImageView ivMoreMyCollect, ImageView ivMoreMyGame, ImageView ivMoreSetting,
      ImageView ivMyCollect, ImageView ivMyGame, ImageView ivNews, ImageView ivSetting,
      ImageView ivVip, LinearLayout layoutItem, LinearLayout llBalance, LinearLayout llCoupon,
      LinearLayout llCustomerServiceItem, LinearLayout llFeedbackItem, LinearLayout llGameCoin,
      LinearLayout llGift, LinearLayout llMoney, LinearLayout llMyCollectItem,
      LinearLayout llMyGame, LinearLayout llMyGameItem, LinearLayout llRoot,
      LinearLayout llSettingItem, LinearLayout llUserName, RelativeLayout rlMyGameIcon,
      NestedScrollView scrollView, TextView tvBalance, TextView tvBalanceNum, TextView tvCoupon,
      TextView tvCouponNum, TextView tvCustomerService, TextView tvFeedback, TextView tvGameCoin,
      TextView tvGameCoinNum, TextView tvGift, TextView tvGiftNum, TextView tvInvite,
      TextView tvInviteName, BLTextView tvLookEquities, TextView tvMyCollect,
      TextView tvMyCollectNum, TextView tvMyGame, TextView tvMyGameNum, TextView tvSetting,
      TextView tvUserName, TextView tvVip, BLTextView tvVipLevel, View viewCustomerService,
      View viewLineFeedback, View viewLineInvite, View viewLineMyCollect, View viewLineMyGame,
      View viewLineSetting, View viewMyGameBadgeTarget) {
    // Java requires this call first; the base is set up with the root view before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginAtOnce = btnLoginAtOnce;
    this.clHead = clHead;
    this.clVip = clVip;
    this.flVip = flVip;
    this.imgAd = imgAd;
    this.inviteLayout = inviteLayout;
    this.ivCustomerService = ivCustomerService;
    this.ivFeedback = ivFeedback;
    this.ivGameIcon1 = ivGameIcon1;
    this.ivGameIcon2 = ivGameIcon2;
    this.ivGameIcon3 = ivGameIcon3;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivInvite = ivInvite;
    this.ivMoreCustomerService = ivMoreCustomerService;
    this.ivMoreFeedback = ivMoreFeedback;
    this.ivMoreInvite = ivMoreInvite;
    this.ivMoreMyCollect = ivMoreMyCollect;
    this.ivMoreMyGame = ivMoreMyGame;
    this.ivMoreSetting = ivMoreSetting;
    this.ivMyCollect = ivMyCollect;
    this.ivMyGame = ivMyGame;
    this.ivNews = ivNews;
    this.ivSetting = ivSetting;
    this.ivVip = ivVip;
    this.layoutItem = layoutItem;
    this.llBalance = llBalance;
    this.llCoupon = llCoupon;
    this.llCustomerServiceItem = llCustomerServiceItem;
    this.llFeedbackItem = llFeedbackItem;
    this.llGameCoin = llGameCoin;
    this.llGift = llGift;
    this.llMoney = llMoney;
    this.llMyCollectItem = llMyCollectItem;
    this.llMyGame = llMyGame;
    this.llMyGameItem = llMyGameItem;
    this.llRoot = llRoot;
    this.llSettingItem = llSettingItem;
    this.llUserName = llUserName;
    this.rlMyGameIcon = rlMyGameIcon;
    this.scrollView = scrollView;
    this.tvBalance = tvBalance;
    this.tvBalanceNum = tvBalanceNum;
    this.tvCoupon = tvCoupon;
    this.tvCouponNum = tvCouponNum;
    this.tvCustomerService = tvCustomerService;
    this.tvFeedback = tvFeedback;
    this.tvGameCoin = tvGameCoin;
    this.tvGameCoinNum = tvGameCoinNum;
    this.tvGift = tvGift;
    this.tvGiftNum = tvGiftNum;
    this.tvInvite = tvInvite;
    this.tvInviteName = tvInviteName;
    this.tvLookEquities = tvLookEquities;
    this.tvMyCollect = tvMyCollect;
    this.tvMyCollectNum = tvMyCollectNum;
    this.tvMyGame = tvMyGame;
    this.tvMyGameNum = tvMyGameNum;
    this.tvSetting = tvSetting;
    this.tvUserName = tvUserName;
    this.tvVip = tvVip;
    this.tvVipLevel = tvVipLevel;
    this.viewCustomerService = viewCustomerService;
    this.viewLineFeedback = viewLineFeedback;
    this.viewLineInvite = viewLineInvite;
    this.viewLineMyCollect = viewLineMyCollect;
    this.viewLineMyGame = viewLineMyGame;
    this.viewLineSetting = viewLineSetting;
    this.viewMyGameBadgeTarget = viewMyGameBadgeTarget;
  }

  /**
   * Abstract so that the subclass both stores mModel and marks what must be rebound.
   */
  public abstract void setModel(@Nullable MeModel model);

  @Nullable
  public MeModel getModel() {
    // Returns whatever setModel stored last, which may be null.
    return mModel;
  }

  /**
   * Uses the component registered as default with DataBindingUtil. With attachToRoot true the
   * inflated layout is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three-argument and four-argument forms end here: inflateInternal inflates
    // fragment_me and returns its binding typed as FragmentMeBinding.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflation with no parent; delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the view is returned detached, with no parent to resolve its
    // root layout parameters against.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_me; binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_me layout; the layout id is passed
    // so that the matching binding is produced.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
