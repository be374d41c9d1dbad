/*
 * Turns navigation, toast, dialog and popup requests into one-shot SingleLiveEvent values held by
 * a lazily built UIActionEvent, so the view model never touches a view and the UI work happens
 * wherever those events are observed. Navigation requests travel as maps keyed by the
 * ParameterField names: CLASS and IS_FINISH every time, plus LAUNCH_MODE or BUNDLE for some calls.
 * IS_FINISH is copied from the static IS_FINISH_VALUE at the moment each map is built, which is
 * how startAndFinsh marks a single activity launch. Every method calls setValue, which LiveData
 * only allows on the main thread.
 */
package com.calrevex.one.basesdk.model;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;

import com.calrevex.one.basesdk.event.ICommonEvent;
import com.calrevex.one.basesdk.event.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;

public class CommonViewModel extends AndroidViewModel {


    /**
     * Stays null until the first getUiActionLiveEvent call, so read it only through that method.
     */
    private UIActionEvent mUiActionLiveEvent;

    public CommonViewModel(@NonNull Application application) {
        super(application);
    }

    public void startActivity(@NonNull Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * The CLASS entry holds the fragment instance itself, not a Class object, and IS_FINISH is
     * false here unless startAndFinsh is mid-call.
     */
    public void startFragment(@NonNull ISupportFragment clz) {
        Map<String, Object> map = new HashMap<>();
        map.put(ParameterField.CLASS, clz);
        map.put(ParameterField.IS_FINISH, ParameterField.IS_FINISH_VALUE);
        getUiActionLiveEvent().startFragmentEvent.setValue(map);
    }

    /**
     * Carries the same entries as startFragment plus the launch mode under LAUNCH_MODE, and is
     * posted on its own event rather than startFragmentEvent.
     */
    public void startFragment(@NonNull ISupportFragment clz, int launchMode) {
        Map<String, Object> map = new HashMap<>();
        map.put(ParameterField.CLASS, clz);
        map.put(ParameterField.IS_FINISH, ParameterField.IS_FINISH_VALUE);
        map.put(ParameterField.LAUNCH_MODE, launchMode);
        getUiActionLiveEvent().startFragmentWithLaunchModeEvent.setValue(map);
    }

    /**
     * Builds exactly the same map as startFragment; only the event it is posted on differs.
     */
    public void startFragmentWithPop(@NonNull ISupportFragment clz) {
        Map<String, Object> map = new HashMap<>();
        map.put(ParameterField.CLASS, clz);
        map.put(ParameterField.IS_FINISH, ParameterField.IS_FINISH_VALUE);
        getUiActionLiveEvent().startFragmentWithPopEvent.setValue(map);
    }

    public void popToFragment(@NonNull ISupportFragment clz) {
        Map<String, Object> map = new HashMap<>();
        map.put(ParameterField.CLASS, clz);
        map.put(ParameterField.IS_FINISH, ParameterField.IS_FINISH_VALUE);
        getUiActionLiveEvent().popToFragmentEvent.setValue(map);
    }

    public void toast(CharSequence text) {
        getUiActionLiveEvent().toastEvent.setValue(text);
    }

    public void showPopupWindow() {
        getUiActionLiveEvent().showPopupWindowEvent.call();
    }

    /**
     * The int is passed through unchanged, and pop() below posts 0 on the same event.
     */
    public void pop(int isAnim) {
        getUiActionLiveEvent().popFragmentEvent.setValue(isAnim);
    }

    public void pop() {
        getUiActionLiveEvent().popFragmentEvent.setValue(0);
    }

    /**
     * Raises the shared flag, launches, then lowers it; because startActivity builds its map
     * synchronously, only that one map carries IS_FINISH true. The flag is static, so every
     * CommonViewModel instance sees it during that window.
     */
    public void startAndFinsh(@NonNull Class<?> clz) {
        ParameterField.IS_FINISH_VALUE = true;
        startActivity(clz, null);
        ParameterField.IS_FINISH_VALUE = false;
    }

    public void startActivity(@NonNull Class<?> clz, @Nullable Bundle bundle) {
        Map<String, Object> map = new HashMap<>();
        map.put(ParameterField.CLASS, clz);
        map.put(ParameterField.IS_FINISH, ParameterField.IS_FINISH_VALUE);
        // A null bundle leaves the BUNDLE key absent rather than mapping it to null.
        if (bundle != null)
            map.put(ParameterField.BUNDLE, bundle);
        getUiActionLiveEvent().startActivityEvent.setValue(map);
    }


    public void showLoading() {
        getUiActionLiveEvent().showDialogEvent.call();
    }

    public void dismissDialog() {
        getUiActionLiveEvent().dismissDialogEvent.call();
    }

    public void finish() {
        getUiActionLiveEvent().finishDialogEvent.call();
    }

    /**
     * Fires showCommonDialogEvent through call() with no ICommonEvent, while the overload below
     * posts one.
     */
    public void showCommonDialogEx() {
        getUiActionLiveEvent().showCommonDialogEvent.call();

    }

    public void showCommonDialogEx(ICommonEvent iCommonEvent) {
        getUiActionLiveEvent().showCommonDialogEvent.setValue(iCommonEvent);
    }

    /**
     * A non-static inner class, so each instance belongs to one CommonViewModel; each kind of
     * action has its own public event field.
     */
    public final class UIActionEvent {
        public SingleLiveEvent<Void> showDialogEvent = new SingleLiveEvent<>();    //显示加载dialog
        public SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>(); //隐藏加载dialog
        public SingleLiveEvent<Void> finishDialogEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Integer> popFragmentEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<ICommonEvent> showCommonDialogEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Map<String, Object>> startFragmentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Map<String, Object>> startFragmentWithLaunchModeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Map<String, Object>> startFragmentWithPopEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Map<String, Object>> popToFragmentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<CharSequence> toastEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> showPopupWindowEvent = new SingleLiveEvent<>();
    }

    /**
     * Key names shared by the maps built here and whatever reads them; the fields are not final,
     * so changing one alters the keys of every map built afterwards.
     */
    public static final class ParameterField {
        public static String CLASS = "CLASS";
        public static String IS_FINISH = "is_finish";
        public static String LAUNCH_MODE = "launchMode";
        public static String BUNDLE = "BUNDLE";
        private static boolean IS_FINISH_VALUE = false;
    }

    /**
     * Creates the holder on the first call and returns that same instance on every later call.
     */
    public UIActionEvent getUiActionLiveEvent() {
        if (mUiActionLiveEvent == null) {
            mUiActionLiveEvent = new UIActionEvent();
        }
        return mUiActionLiveEvent;
    }
}
