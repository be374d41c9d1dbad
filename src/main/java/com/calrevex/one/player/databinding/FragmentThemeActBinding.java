/*
 * Declares the view fields and the model slot for the theme-activity layout, plus the static ways
 * to get an instance by inflating R.layout.fragment_theme_act or binding an existing view. The
 * concrete subclass supplies setModel and the binding work; this class only stores the view
 * references it is handed and returns the current model. The shorter inflate and bind overloads
 * fill in DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component explicitly.
 */
package com.calrevex.one.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;

public abstract class FragmentThemeActBinding extends ViewDataBinding {

    @NonNull
    public final com.calrevex.one.player.view.BrowserView browserView;
    @NonNull
    public final android.widget.ImageView ivHeader;
    @NonNull
    public final com.noober.background.view.BLLinearLayout llWeb;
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
    @Bindable
    protected com.calrevex.one.player.ui.theme.ThemeActModel mModel;

    /**
     * _localFieldCount sizes the superclass's observable registration table; the subclass passes
     * 3.
     */
    protected FragmentThemeActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calrevex.one.player.view.BrowserView browserView, android.widget.ImageView ivHeader
        , com.noober.background.view.BLLinearLayout llWeb, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.LinearLayout rootLayout, androidx.recyclerview.widget.RecyclerView rvGameList
        , android.widget.TextView tvTitle, android.view.View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browserView = browserView;
        this.ivHeader = ivHeader;
        this.llWeb = llWeb;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.rvGameList = rvGameList;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }
    public abstract void setModel(@Nullable com.calrevex.one.player.ui.theme.ThemeActModel Model);
    @Nullable
    public com.calrevex.one.player.ui.theme.ThemeActModel getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentThemeActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentThemeActBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, going through the two-argument component
        // overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentThemeActBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThemeActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, which may be null.
        return androidx.databinding.ViewDataBinding.<FragmentThemeActBinding>inflateInternal(inflater, R.layout.fragment_theme_act, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentThemeActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentThemeActBinding>inflateInternal(inflater, R.layout.fragment_theme_act, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentThemeActBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the superclass can build the binding for that layout; the result
        // is cast to this type.
        return (FragmentThemeActBinding)bind(component, view, R.layout.fragment_theme_act);
    }
}
