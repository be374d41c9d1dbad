// Stand-in for ViewPropertyAnimatorCompat of androidx.core: wraps the view's ViewPropertyAnimator.
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

/**
 * This holds only a subset of the androidx class; methods such as cancel, setStartDelay,
 * withEndAction, scaleX and rotation are absent, so code calling them will not compile against
 * this stub.
 */
public final class ViewPropertyAnimatorCompat {
    private final WeakReference<View> mView;

    ViewPropertyAnimatorCompat(View view) {
        mView = new WeakReference<>(view);
    }

    public ViewPropertyAnimatorCompat translationX(float value) {
        View view = mView.get();
        if (view != null) view.animate().translationX(value);
        return this;
    }

    public ViewPropertyAnimatorCompat translationY(float value) {
        View view = mView.get();
        if (view != null) view.animate().translationY(value);
        return this;
    }

    public ViewPropertyAnimatorCompat alpha(float value) {
        View view = mView.get();
        if (view != null) view.animate().alpha(value);
        return this;
    }

    public ViewPropertyAnimatorCompat setDuration(long value) {
        View view = mView.get();
        if (view != null) view.animate().setDuration(value);
        return this;
    }

    public ViewPropertyAnimatorCompat setInterpolator(Interpolator value) {
        View view = mView.get();
        if (view != null) view.animate().setInterpolator(value);
        return this;
    }

    public ViewPropertyAnimatorCompat withLayer() {
        View view = mView.get();
        if (view != null) view.animate().withLayer();
        return this;
    }

    public ViewPropertyAnimatorCompat setListener(final ViewPropertyAnimatorListener listener) {
        final View view = mView.get();
        if (view == null) return this;
        if (listener == null) {
            view.animate().setListener(null);
            return this;
        }
        view.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }
        });
        return this;
    }

    public void start() {
        View view = mView.get();
        if (view != null) view.animate().start();
    }
}
