/*
 * Declares the typed view fields and the model slot for the my-game fragment layout: a ViewPager,
 * a SlidingTabLayout, a title and a status-bar view. The inflate and bind overloads without a
 * component use DataBindingUtil's default component and forward to deprecated overloads. Those
 * resolve R.layout.fragment_my_game through inflateInternal or the base bind. setModel is abstract
 * so the concrete subclass can mark its dirty state and schedule a rebind.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.calrevex.one.player.R;
import com.calrevex.one.player.ui.me.my_game.MyGameModel;

public abstract class FragmentMyGameBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager myGameViewpager;
    @NonNull
    public final SlidingTabLayout slidingTab;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewStatusBar;
    @Bindable
    protected MyGameModel mModel;

    /**
     * The views arrive already cast from the subclass's mapped bindings array; _localFieldCount is
     * 0 for this layout because it observes no fields.
     */
    protected FragmentMyGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager myGameViewpager, SlidingTabLayout slidingTab, TextView tvTitle,
        View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myGameViewpager = myGameViewpager;
        this.slidingTab = slidingTab;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }

    public abstract void setModel(@Nullable MyGameModel model);

    @Nullable
    public MyGameModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMyGameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyGameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned root is
        // not added to it.
        return (FragmentMyGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_game, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyGameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentMyGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_game, null, false, component);
    }

    public static FragmentMyGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_my_game, whose binding class is
        // this type.
        return (FragmentMyGameBinding)bind(component, view, R.layout.fragment_my_game);
    }
}
