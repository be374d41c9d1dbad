// Stand-in helper for Fragmentation: the fragment-stack transactions (load root, start, pop, popTo, find, show/hide) on a FragmentManager.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

final class FragmentStack {

    private FragmentStack() {
    }

    static String tagOf(Object fragment) {
        return fragment.getClass().getName();
    }

    /** Commits now when the manager is idle, so the stack can be read right after. */
    private static void commit(FragmentManager fm, FragmentTransaction t) {
        t.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment f = (Fragment) to;
        String tag = tagOf(f);
        commit(fm, fm.beginTransaction().add(containerId, f, tag).addToBackStack(tag));
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction t = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment f = (Fragment) tos[i];
            t.add(containerId, f, tagOf(f));
            if (i != showPosition) {
                t.hide(f);
            }
        }
        commit(fm, t);
    }

    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        if (show == hide) {
            return;
        }
        FragmentTransaction t = fm.beginTransaction().show((Fragment) show);
        if (hide != null) {
            t.hide((Fragment) hide);
        } else {
            for (Fragment f : fm.getFragments()) {
                if (f != show && f instanceof ISupportFragment) {
                    t.hide(f);
                }
            }
        }
        commit(fm, t);
    }

    /** The last added fragment that is not hidden: the one on top of its stack. */
    static Fragment top(FragmentManager fm, int containerId) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof ISupportFragment && !f.isHidden() && (containerId == 0 || f.getId() == containerId)) {
                return f;
            }
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof ISupportFragment && (containerId == 0 || f.getId() == containerId)) {
                return f;
            }
        }
        return null;
    }

    static void start(FragmentManager fm, int containerId, ISupportFragment to, int launchMode) {
        Fragment toFragment = (Fragment) to;
        String tag = tagOf(toFragment);
        Fragment top = top(fm, containerId);
        if (launchMode == ISupportFragment.SINGLETOP && top != null && top.getClass() == toFragment.getClass()) {
            ((ISupportFragment) top).onNewBundle(toFragment.getArguments());
            return;
        }
        if (launchMode == ISupportFragment.SINGLETASK) {
            Fragment existing = fm.findFragmentByTag(tag);
            if (existing instanceof ISupportFragment && existing.isAdded()) {
                if (existing != top) {
                    popTo(fm, existing.getClass(), false);
                }
                ((ISupportFragment) existing).onNewBundle(toFragment.getArguments());
                return;
            }
        }
        FragmentTransaction t = fm.beginTransaction().add(containerId, toFragment, tag);
        if (top != null) {
            t.hide(top);
        }
        commit(fm, t.addToBackStack(tag));
    }

    static void pop(FragmentManager fm) {
        fm.popBackStackImmediate();
    }

    static void popTo(FragmentManager fm, Class<?> cls, boolean includeTarget) {
        fm.popBackStackImmediate(cls.getName(), includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> cls) {
        Fragment f = fm.findFragmentByTag(cls.getName());
        if (f == null) {
            for (Fragment each : fm.getFragments()) {
                if (each.getClass() == cls) {
                    f = each;
                }
            }
        }
        return (T) f;
    }

    /** The fragment below the given one in its manager. */
    static ISupportFragment previous(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm == null) {
            return null;
        }
        List<Fragment> list = fm.getFragments();
        for (int i = list.indexOf(fragment) - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof ISupportFragment && f.getId() == fragment.getId()) {
                return (ISupportFragment) f;
            }
        }
        return null;
    }

    /** The deepest fragment the user sees now, or the given parent when none of its children is visible. */
    static ISupportFragment active(FragmentManager fm, ISupportFragment parent) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof ISupportFragment && ((ISupportFragment) f).isSupportVisible()) {
                return active(f.getChildFragmentManager(), (ISupportFragment) f);
            }
        }
        return parent;
    }

    /** Offers the back press to the fragment, then to its parents; true when one of them took it. */
    static boolean dispatchBack(ISupportFragment fragment) {
        while (fragment != null) {
            if (fragment.onBackPressedSupport()) {
                return true;
            }
            Fragment parent = ((Fragment) fragment).getParentFragment();
            fragment = parent instanceof ISupportFragment ? (ISupportFragment) parent : null;
        }
        return false;
    }
}
