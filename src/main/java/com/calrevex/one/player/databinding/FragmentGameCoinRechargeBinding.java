/*
 * Holds typed references to the views of the fragment_game_coin_recharge layout, plus a
 * GameCoinRechargeModel that the layout's binding expressions can read. The static inflate
 * overloads build the view tree from that layout and return a binding for it. The bind overloads
 * instead wrap a view tree that already exists. Each overload without a component argument
 * forwards to its component overload with DataBindingUtil's default component, and concrete
 * subclasses implement setModel.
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

public abstract class FragmentGameCoinRechargeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final AppCompatImageView ivGameIcon;

  @NonNull
  public final AppCompatImageView ivPriceProtect;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final RelativeLayout rlFirstContinueDiscount;

  @NonNull
  public final RelativeLayout rlFirstContinueDiscountNotSame;

  @NonNull
  public final RelativeLayout rlLimitActDiscount;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstContinue;

  @NonNull
  public final TextView tvGameCoinIntroduceContent;

  @NonNull
  public final TextView tvGameCoinRechargeIntroduce;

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
  public final View viewLine2;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected GameCoinRechargeModel mModel;

  protected FragmentGameCoinRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flEdit, AppCompatImageView ivGameIcon,
      AppCompatImageView ivPriceProtect, LinearLayout llDiscount,
      RelativeLayout rlFirstContinueDiscount, RelativeLayout rlFirstContinueDiscountNotSame,
      RelativeLayout rlLimitActDiscount, TextView tvFirst, TextView tvFirstContinue,
      TextView tvGameCoinIntroduceContent, TextView tvGameCoinRechargeIntroduce,
      TextView tvGameName, TextView tvOldDiscount, TextView tvRechargeGameCoin,
      TextView tvRechargeIntroduce, TextView tvRechargePay, TextView tvTitle, View viewLine1,
      View viewLine2, View viewStatusBar) {
    // The superclass gets the binding component, the root view and the local field count first;
    // the view fields are stored only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.flEdit = flEdit;
    this.ivGameIcon = ivGameIcon;
    this.ivPriceProtect = ivPriceProtect;
    this.llDiscount = llDiscount;
    this.rlFirstContinueDiscount = rlFirstContinueDiscount;
    this.rlFirstContinueDiscountNotSame = rlFirstContinueDiscountNotSame;
    this.rlLimitActDiscount = rlLimitActDiscount;
    this.tvFirst = tvFirst;
    this.tvFirstContinue = tvFirstContinue;
    this.tvGameCoinIntroduceContent = tvGameCoinIntroduceContent;
    this.tvGameCoinRechargeIntroduce = tvGameCoinRechargeIntroduce;
    this.tvGameName = tvGameName;
    this.tvOldDiscount = tvOldDiscount;
    this.tvRechargeGameCoin = tvRechargeGameCoin;
    this.tvRechargeIntroduce = tvRechargeIntroduce;
    this.tvRechargePay = tvRechargePay;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable GameCoinRechargeModel model);

  @Nullable
  public GameCoinRechargeModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentGameCoinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCoinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the result typed as this class.
    return ViewDataBinding.<FragmentGameCoinRechargeBinding>inflateInternal(inflater, R.layout.fragment_game_coin_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameCoinRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the delegate then inflates with a null root and attachToRoot set
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCoinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the new view tree has no parent, so the
    // caller must add the binding's root view to a container itself.
    return ViewDataBinding.<FragmentGameCoinRechargeBinding>inflateInternal(inflater, R.layout.fragment_game_coin_recharge, null, false, component);
  }

  public static FragmentGameCoinRechargeBinding bind(@NonNull View view) {
    // Uses the same default-component forwarding as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameCoinRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the superclass bind can create the matching binding for a view
    // inflated from fragment_game_coin_recharge, then casts the result to this type.
    return (FragmentGameCoinRechargeBinding)bind(component, view, R.layout.fragment_game_coin_recharge);
  }
}
