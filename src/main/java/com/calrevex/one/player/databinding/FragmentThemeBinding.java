/*
 * Declares the view fields and the model slot for the theme list layout, plus static ways to get
 * an instance by inflating R.layout.fragment_theme or binding an existing view. The subclass
 * implements setModel and the binding work; this class only keeps the views it is given and
 * returns the stored model. The overloads without a component forward to the deprecated ones,
 * using DataBindingUtil's default component.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;

public abstract class FragmentThemeBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGameList;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewStatusBar;
    /**
     * Set by the subclass's setModel and returned by getModel. It stays null until a model is
     * supplied.
     */
    @Bindable
    protected com.calrevex.one.player.ui.theme.ThemeModel mModel;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no model fields.
     */
    protected FragmentThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.LinearLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView rvGameList, android.widget.TextView tvTitle
        , android.view.View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.rvGameList = rvGameList;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }
    public abstract void setModel(@Nullable com.calrevex.one.player.ui.theme.ThemeModel Model);
    @Nullable
    public com.calrevex.one.player.ui.theme.ThemeModel getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentThemeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentThemeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentThemeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThemeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, which may be null.
        return androidx.databinding.ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentThemeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the superclass can build the binding for that layout; the result
        // is cast to this type.
        return (FragmentThemeBinding)bind(component, view, R.layout.fragment_theme);
    }
}
