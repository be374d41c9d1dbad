/*
 * Holds typed references to the views of the fragment_game_coin_recharge_success layout and to a
 * bindable GameCoinRechargeSuccessModel, and offers static entry points that either inflate that
 * layout or attach to a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource, so the object returned is
 * the concrete subclass the data binding library maps to that layout. setModel is left abstract
 * for that subclass to store the model and schedule a rebind.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.game_detail.game_coin.GameCoinRechargeSuccessModel;

public abstract class FragmentGameCoinRechargeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGetWelfarePayments;

  @NonNull
  public final TextView tvWelfarePaymentsNum;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final TextView welfarePaymentsTips;

  @Bindable
  protected GameCoinRechargeSuccessModel mModel;

  /**
   * Only stores views the subclass has already located; _localFieldCount is how many observable
   * fields the subclass may register listeners on (3 in the implementation).
   */
  protected FragmentGameCoinRechargeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDone, TextView tvGet, TextView tvGetWelfarePayments,
      TextView tvWelfarePaymentsNum, View viewStatusBar, TextView welfarePaymentsTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDone = tvDone;
    this.tvGet = tvGet;
    this.tvGetWelfarePayments = tvGetWelfarePayments;
    this.tvWelfarePaymentsNum = tvWelfarePaymentsNum;
    this.viewStatusBar = viewStatusBar;
    this.welfarePaymentsTips = welfarePaymentsTips;
  }

  public abstract void setModel(@Nullable GameCoinRechargeSuccessModel model);

  @Nullable
  public GameCoinRechargeSuccessModel getModel() {
    return mModel;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component to the overload below.
   */
  @NonNull
  public static FragmentGameCoinRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCoinRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameCoinRechargeSuccessBinding>inflateInternal(inflater, R.layout.fragment_game_coin_recharge_success, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so layout params from a parent are not
   * applied.
   */
  @NonNull
  public static FragmentGameCoinRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCoinRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameCoinRechargeSuccessBinding>inflateInternal(inflater, R.layout.fragment_game_coin_recharge_success, null, false, component);
  }

  /**
   * Attaches to an existing view tree instead of inflating a new one.
   */
  public static FragmentGameCoinRechargeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameCoinRechargeSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGameCoinRechargeSuccessBinding)bind(component, view, R.layout.fragment_game_coin_recharge_success);
  }
}
