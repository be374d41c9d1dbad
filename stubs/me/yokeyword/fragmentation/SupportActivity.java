// Stand-in for SupportActivity of Fragmentation: an activity holding a stack of SupportFragments, with back presses offered to them first.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Unlike the library class, this stub does not implement ISupportActivity and has no
 * extraTransaction or fragment-animator methods.
 */
public class SupportActivity extends FragmentActivity {
    private final SupportActivityDelegate mSupportDelegate = new SupportActivityDelegate(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSupportDelegate.onCreate(savedInstanceState);
    }

    public SupportActivityDelegate getSupportDelegate() {
        return mSupportDelegate;
    }

    @Override
    public void onBackPressed() {
        mSupportDelegate.onBackPressed();
    }

    /** Reached when no fragment took the back press: pops the stack, or finishes at its root. */
    public void onBackPressedSupport() {
        mSupportDelegate.onBackPressedSupport();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mSupportDelegate.loadRootFragment(containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        mSupportDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        mSupportDelegate.showHideFragment(showFragment, hideFragment);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        mSupportDelegate.showHideFragment(showFragment, null);
    }

    public void start(ISupportFragment toFragment) {
        mSupportDelegate.start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        mSupportDelegate.start(toFragment, launchMode);
    }

    public void startWithPop(ISupportFragment toFragment) {
        mSupportDelegate.startWithPop(toFragment);
    }

    public void pop() {
        mSupportDelegate.pop();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mSupportDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return mSupportDelegate.findFragment(fragmentClass);
    }

    public ISupportFragment getTopFragment() {
        return mSupportDelegate.getTopFragment();
    }
}
