// Stand-in for SupportFragment of Fragmentation: a fragment in a stack (start / pop / popTo) that is told when the user starts and stops seeing it.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportFragment extends Fragment implements ISupportFragment {
    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private boolean mFirstVisiblePosted;
    private Bundle mSavedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    // ---- visibility: resumed, not hidden, current page and parent visible ----

    private boolean canBeVisible() {
        if (!isResumed() || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent == null || (!parent.isHidden() && parent.isResumed());
    }

    private void dispatchSupportVisible(boolean visible) {
        if (mSupportVisible == visible) {
            return;
        }
        if (visible && !mLazyInitDone) {
            // as in the library, the first time is posted: it comes after the work that showed the fragment
            if (!mFirstVisiblePosted) {
                mFirstVisiblePosted = true;
                new Handler(Looper.getMainLooper()).post(() -> {
                    mFirstVisiblePosted = false;
                    if (!mSupportVisible && canBeVisible()) {
                        applySupportVisible(true);
                    }
                });
            }
            return;
        }
        applySupportVisible(visible);
    }

    private void applySupportVisible(boolean visible) {
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedInstanceState);
            }
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && ((SupportFragment) child).canBeVisible()) {
                    ((SupportFragment) child).dispatchSupportVisible(true);
                }
            }
        } else {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).dispatchSupportVisible(false);
                }
            }
            onSupportInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (canBeVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchSupportVisible(!hidden && canBeVisible());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchSupportVisible(isVisibleToUser && canBeVisible());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mSupportVisible = false;
        mLazyInitDone = false;
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public final boolean isSupportVisible() {
        return mSupportVisible;
    }

    /** Called once, the first time the fragment becomes visible (after onSupportVisible). */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    /** Called on an existing fragment when it is started again in SINGLETOP / SINGLETASK mode. */
    @Override
    public void onNewBundle(Bundle args) {
    }

    /** Return true to consume the back press; by default the parent or the activity handles it. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    // ---- stack operations, in this fragment's own FragmentManager and container ----

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentStack.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    /** Pops the top of this fragment's child stack. */
    public void popChild() {
        FragmentStack.pop(getChildFragmentManager());
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return FragmentStack.find(getChildFragmentManager(), fragmentClass);
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentStack.start(fm, getId(), toFragment, launchMode);
        }
    }

    /** Takes this one off the stack and starts the fragment, on the next pass of the main looper as pop() does. */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        int containerId = getId();
        fm.popBackStack();
        new Handler(Looper.getMainLooper()).post(() -> FragmentStack.start(fm, containerId, toFragment, STANDARD));
    }

    /** Pops this stack on the next pass of the main looper, as a fragment manager's popBackStack does. */
    public void pop() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            fm.popBackStack();
        }
    }

    /** Pops every fragment above the last one of the class; that one too when includeTargetFragment. */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentStack.popTo(fm, targetFragmentClass, includeTargetFragment);
        }
    }

    public ISupportFragment getPreFragment() {
        return FragmentStack.previous(this);
    }
}
