/*
 * Declares the binding contract for the fragment_game_coin_recharge_307 layout. It exposes the
 * recharge screen's views as public final fields, from the edit frame, game icon and discount rows
 * to the payment and status-bar views, plus a bindable GameCoinRechargeModel that only the
 * subclass's setModel assigns. The static inflate overloads inflate that layout, bind wraps an
 * already inflated view, and overloads without a component use DataBindingUtil's default.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeModel;

public abstract class FragmentGameCoinRecharge307Binding extends ViewDataBinding {
  /**
   * Every public view field is assigned once in the constructor from the subclass's bindings array
   * and never reassigned, so callers can hold references for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final AppCompatImageView ivGameIcon;

  @NonNull
  public final AppCompatImageView ivPriceProtect;

  @NonNull
  public final LinearLayout llArrivalAmount;

  @NonNull
  public final LinearLayout llDiscount;

  /**
   * rlFirstContinueDiscount and rlFirstContinueDiscountNotSame are separate layouts, and each must
   * be referenced by its own field.
   */
  @NonNull
  public final RelativeLayout rlFirstContinueDiscount;

  @NonNull
  public final RelativeLayout rlFirstContinueDiscountNotSame;

  @NonNull
  public final RelativeLayout rlLimitActDiscount;

  @NonNull
  public final TextView tvArrivalAmount;

  @NonNull
  public final TextView tvArrivalMoney;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstContinue;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvOldDiscount;

  @NonNull
  public final TextView tvRechargeGameCoin;

  @NonNull
  public final TextView tvRechargeIntroduce;

  @NonNull
  public final TextView tvRechargePay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected GameCoinRechargeModel mModel;

  /**
   * Parameter order must match the order in which the subclass passes views, because adjacent
   * parameters share types. For example, eleven TextViews in a row would compile if swapped and
   * then bind the wrong views.
   */
  protected FragmentGameCoinRecharge307Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flEdit, AppCompatImageView ivGameIcon,
      AppCompatImageView ivPriceProtect, LinearLayout llArrivalAmount, LinearLayout llDiscount,
      RelativeLayout rlFirstContinueDiscount, RelativeLayout rlFirstContinueDiscountNotSame,
      RelativeLayout rlLimitActDiscount, TextView tvArrivalAmount, TextView tvArrivalMoney,
      TextView tvFirst, TextView tvFirstContinue, TextView tvGameName, TextView tvOldDiscount,
      TextView tvRechargeGameCoin, TextView tvRechargeIntroduce, TextView tvRechargePay,
      TextView tvTitle, View viewLine1, View viewStatusBar) {
    // The base class is set up first with the component, root and observed field count, then each
    // view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flEdit = flEdit;
    this.ivGameIcon = ivGameIcon;
    this.ivPriceProtect = ivPriceProtect;
    this.llArrivalAmount = llArrivalAmount;
    this.llDiscount = llDiscount;
    this.rlFirstContinueDiscount = rlFirstContinueDiscount;
    this.rlFirstContinueDiscountNotSame = rlFirstContinueDiscountNotSame;
    this.rlLimitActDiscount = rlLimitActDiscount;
    this.tvArrivalAmount = tvArrivalAmount;
    this.tvArrivalMoney = tvArrivalMoney;
    this.tvFirst = tvFirst;
    this.tvFirstContinue = tvFirstContinue;
    this.tvGameName = tvGameName;
    this.tvOldDiscount = tvOldDiscount;
    this.tvRechargeGameCoin = tvRechargeGameCoin;
    this.tvRechargeIntroduce = tvRechargeIntroduce;
    this.tvRechargePay = tvRechargePay;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Implemented by the binding subclass, which stores the model and schedules a rebind.
   */
  public abstract void setModel(@Nullable GameCoinRechargeModel model);

  @Nullable
  public GameCoinRechargeModel getModel() {
    // Returns the stored model, or null before setModel.
    return mModel;
  }

  @NonNull
  public static FragmentGameCoinRecharge307Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the result is added to root; otherwise
    // root only shapes layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCoinRecharge307Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_game_coin_recharge_307 and returns the binding typed as this class.
    return ViewDataBinding.<FragmentGameCoinRecharge307Binding>inflateInternal(inflater, R.layout.fragment_game_coin_recharge_307, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameCoinRecharge307Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCoinRecharge307Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<FragmentGameCoinRecharge307Binding>inflateInternal(inflater, R.layout.fragment_game_coin_recharge_307, null, false, component);
  }

  public static FragmentGameCoinRecharge307Binding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameCoinRecharge307Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_game_coin_recharge_307 layout for this cast to
    // produce a usable binding.
    return (FragmentGameCoinRecharge307Binding)bind(component, view, R.layout.fragment_game_coin_recharge_307);
  }
}
