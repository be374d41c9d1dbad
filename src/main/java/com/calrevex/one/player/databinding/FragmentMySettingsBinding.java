/*
 * Holds typed references to the settings screen's views and its MySettingsModel, and supplies
 * static factories that inflate or bind the fragment_my_settings layout. The overloads without a
 * component argument pass DataBindingUtil's default component on to the overloads that take one.
 * Those hand the layout id to ViewDataBinding, which builds the concrete binding and resolves the
 * views. The protected constructor receives every view already looked up and stores it in a final
 * field. setModel is left abstract so the concrete class can decide how a new model triggers a
 * rebind.
 */
package com.calrevex.one.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.me.settings.MySettingsModel;

public abstract class FragmentMySettingsBinding extends ViewDataBinding {

    /**
     * Only the concrete setModel writes this, and getModel just reads it, so it stays null until a
     * model is assigned.
     */
    @Bindable
    protected MySettingsModel mModel;

    @NonNull
    public final LinearLayout llPrivacyPolicy;

    @NonNull
    public final LinearLayout llProtocol;

    @NonNull
    public final LinearLayout llUpdate;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final ToggleButton tbDeletePackage;

    @NonNull
    public final ToggleButton tbInstallAtOnce;

    @NonNull
    public final ToggleButton tbMsgNotification;

    @NonNull
    public final ToggleButton tbWifiAutoDownload;

    @NonNull
    public final TextView tvCache;

    @NonNull
    public final TextView tvChannelId;

    @NonNull
    public final TextView tvCleanCache;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpdateVersion;

    @NonNull
    public final TextView tvUserProtocol;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final View viewStatusBar;

    /**
     * _localFieldCount is the number of observable slots the base class reserves for this binding;
     * FragmentMySettingsBindingImpl passes 3, one for each ObservableField it watches.
     */
    protected FragmentMySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llPrivacyPolicy, LinearLayout llProtocol, LinearLayout llUpdate,
        RelativeLayout rlTitle, ToggleButton tbDeletePackage, ToggleButton tbInstallAtOnce,
        ToggleButton tbMsgNotification, ToggleButton tbWifiAutoDownload, TextView tvCache,
        TextView tvChannelId, TextView tvCleanCache, TextView tvLogout, TextView tvPrivacyPolicy,
        TextView tvTitle, TextView tvUpdateVersion, TextView tvUserProtocol, TextView tvVersion,
        View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llProtocol = llProtocol;
        this.llUpdate = llUpdate;
        this.rlTitle = rlTitle;
        this.tbDeletePackage = tbDeletePackage;
        this.tbInstallAtOnce = tbInstallAtOnce;
        this.tbMsgNotification = tbMsgNotification;
        this.tbWifiAutoDownload = tbWifiAutoDownload;
        this.tvCache = tvCache;
        this.tvChannelId = tvChannelId;
        this.tvCleanCache = tvCleanCache;
        this.tvLogout = tvLogout;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTitle = tvTitle;
        this.tvUpdateVersion = tvUpdateVersion;
        this.tvUserProtocol = tvUserProtocol;
        this.tvVersion = tvVersion;
        this.viewStatusBar = viewStatusBar;
    }

    public abstract void setModel(@Nullable MySettingsModel model);

    @Nullable
    public MySettingsModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater's rules: root supplies layout params, and
        // the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMySettingsBinding>inflateInternal(inflater, R.layout.fragment_my_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view tree, so the caller must add
        // binding.getRoot() to a parent itself.
        return ViewDataBinding.<FragmentMySettingsBinding>inflateInternal(inflater, R.layout.fragment_my_settings, null, false, component);
    }

    @NonNull
    public static FragmentMySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMySettingsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build, so view is expected to be
        // the root of a fragment_my_settings inflation; the cast depends on that.
        return (FragmentMySettingsBinding)bind(component, view, R.layout.fragment_my_settings);
    }
}
