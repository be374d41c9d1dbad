// Stand-in for ViewPropertyAnimatorListener of androidx.core: start, end and cancel of a view's property animation.
package androidx.core.view;

import android.view.View;

public interface ViewPropertyAnimatorListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
