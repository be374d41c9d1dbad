// Stand-in for SupportActivityDelegate of Fragmentation: the activity side of the fragment stack and of back presses.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class SupportActivityDelegate {
    private final FragmentActivity mActivity;

    /**
     * Takes a FragmentActivity here, while the library's constructor takes an ISupportActivity and
     * throws when that is not a FragmentActivity.
     */
    public SupportActivityDelegate(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Empty in this stub; the library's delegate sets up its transaction and fragment-animator
     * state here.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    private FragmentManager fm() {
        return mActivity.getSupportFragmentManager();
    }

    /** The deepest visible fragment gets the back press first, then its parents, then the activity. */
    public void onBackPressed() {
        if (FragmentStack.dispatchBack(FragmentStack.active(fm(), null))) {
            return;
        }
        if (mActivity instanceof SupportActivity) {
            ((SupportActivity) mActivity).onBackPressedSupport();
        } else {
            onBackPressedSupport();
        }
    }

    public void onBackPressedSupport() {
        if (fm().getBackStackEntryCount() > 1) {
            pop();
        } else {
            mActivity.finishAfterTransition();
        }
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentStack.loadRoot(fm(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentStack.loadMultipleRoot(fm(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentStack.showHide(fm(), showFragment, hideFragment);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        Fragment top = FragmentStack.top(fm(), 0);
        if (top != null) {
            FragmentStack.start(fm(), top.getId(), toFragment, launchMode);
        }
    }

    public void startWithPop(ISupportFragment toFragment) {
        Fragment top = FragmentStack.top(fm(), 0);
        if (top != null) {
            int containerId = top.getId();
            fm().popBackStack();
            new Handler(Looper.getMainLooper()).post(() -> FragmentStack.start(fm(), containerId, toFragment, ISupportFragment.STANDARD));
        }
    }

    public void pop() {
        fm().popBackStack();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentStack.popTo(fm(), targetFragmentClass, includeTargetFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentStack.find(fm(), fragmentClass);
    }

    public ISupportFragment getTopFragment() {
        return (ISupportFragment) FragmentStack.top(fm(), 0);
    }
}
