/*
 * Base type for the real-name authentication screen's binding: it exposes the status bar view and
 * holds the bound RealNameAuthenticationModel, which only a subclass's setModel assigns. The
 * static inflate and bind methods all build the binding through ViewDataBinding for the
 * fragment_realname_authentication layout. The non-deprecated overloads pass DataBindingUtil's
 * default component.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.me.personal.RealNameAuthenticationModel;

public abstract class FragmentRealnameAuthenticationBinding extends ViewDataBinding {
    //viewStatusBar 状态栏
    @NonNull
    public final View viewStatusBar;
    /**
     * Holds null until setModel is called, and getModel returns it as is.
     */
    @Bindable
    protected RealNameAuthenticationModel mModel;
    /**
     * _localFieldCount tells the base class how many observable slots the implementing subclass
     * will register.
     */
    protected FragmentRealnameAuthenticationBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , View viewStatusBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStatusBar = viewStatusBar;
    }
    public abstract void setModel(@Nullable RealNameAuthenticationModel Model);
    @Nullable
    public RealNameAuthenticationModel getModel() {
        return mModel;
    }



    @NonNull
    public static FragmentRealnameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, the returned root is not attached to any view
     * group.
     */
    @NonNull
    @Deprecated
    public static FragmentRealnameAuthenticationBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (FragmentRealnameAuthenticationBinding) androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, R.layout.fragment_realname_authentication, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRealnameAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealnameAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentRealnameAuthenticationBinding) androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, R.layout.fragment_realname_authentication, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentRealnameAuthenticationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealnameAuthenticationBinding bind(@NonNull View view, Object bindingComponent) {
        return (FragmentRealnameAuthenticationBinding)bind(bindingComponent, view, R.layout.fragment_realname_authentication);
    }
}
