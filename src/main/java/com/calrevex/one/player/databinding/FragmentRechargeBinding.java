/*
 * Declares the view fields and factory methods of the binding for the fragment_recharge layout,
 * which carries a MyAccountModel. The inflate overloads inflate that layout and return its
 * binding, while bind attaches to a view that is already inflated. setModel is left abstract, and
 * getModel only returns what mModel holds.
 */
package com.calrevex.one.player.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.ui.me.recharge.MyAccountModel;

public abstract class FragmentRechargeBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MyAccountModel mModel;

    @NonNull
    public final android.widget.EditText editMoney;
    @NonNull
    public final android.widget.RadioButton rbAliPay;
    @NonNull
    public final android.widget.RadioButton rbWechatPay;
    @NonNull
    public final android.widget.RadioGroup rgPayWay;
    @NonNull
    public final android.widget.RelativeLayout rlTitleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRechargeMoney;
    @NonNull
    public final android.widget.TextView tvConfirmRecharge;
    @NonNull
    public final android.widget.TextView tvMyBalanceInfo;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The only view field marked nullable, so callers must check it for null before use.
     */
    @Nullable
    public final android.view.View viewStatusBar;

    /**
     * Receives views that are already located, plus the number of observable slots the layout
     * needs, and stores each view in a public final field.
     */
    protected FragmentRechargeBinding(@Nullable Object bindingComponent, @NonNull android.view.View root_, int localFieldCount
        , @NonNull android.widget.EditText editMoney
        , @NonNull android.widget.RadioButton rbAliPay
        , @NonNull android.widget.RadioButton rbWechatPay
        , @NonNull android.widget.RadioGroup rgPayWay
        , @NonNull android.widget.RelativeLayout rlTitleBar
        , @NonNull androidx.recyclerview.widget.RecyclerView rvRechargeMoney
        , @NonNull android.widget.TextView tvConfirmRecharge
        , @NonNull android.widget.TextView tvMyBalanceInfo
        , @NonNull android.widget.TextView tvTitle
        , @Nullable android.view.View viewStatusBar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.editMoney = editMoney;
        this.rbAliPay = rbAliPay;
        this.rbWechatPay = rbWechatPay;
        this.rgPayWay = rgPayWay;
        this.rlTitleBar = rlTitleBar;
        this.rvRechargeMoney = rvRechargeMoney;
        this.tvConfirmRecharge = tvConfirmRecharge;
        this.tvMyBalanceInfo = tvMyBalanceInfo;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }
    /**
     * Abstract here. getModel below only returns mModel, so it reflects a model only once an
     * implementation stores one there.
     */
    public abstract void setModel(@Nullable MyAccountModel Model);
    @Nullable
    public MyAccountModel getModel() {
        return mModel;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil and delegates to the deprecated
     * overload that takes a component.
     */
    @NonNull
    public static FragmentRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_recharge into root only when attachToRoot is true. The
        // cast relies on the returned binding belonging to this layout.
        return (FragmentRechargeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calrevex.one.player.R.layout.fragment_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as above with no parent and attachToRoot false, so the caller must add the returned
        // binding's root view to a hierarchy itself.
        return (FragmentRechargeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calrevex.one.player.R.layout.fragment_recharge, null, false, component);
    }
    @NonNull
    public static FragmentRechargeBinding bind(@NonNull android.view.View view) {
        // Binds with the default component, the same one the inflate overloads use.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that must have been inflated from fragment_recharge, since the cast relies
        // on that layout id.
        return (FragmentRechargeBinding)bind(component, view, com.calrevex.one.player.R.layout.fragment_recharge);
    }
}
