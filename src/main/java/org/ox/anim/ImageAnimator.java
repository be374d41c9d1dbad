/*
 * Loads a view animation from a resource, forces a linear interpolator onto it, and plays it on an
 * image view when shown. Hiding is posted to the view's message queue, so the view is made gone
 * and its animation cleared when that queue runs the task.
 */
package org.ox.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class ImageAnimator {
    private ImageView imageView;
    private Animation animation = null;
    private int extra;
    private int animResId;

    public ImageAnimator(ImageView imageView, int extra,int animResId) {
        this.imageView = imageView;
        this.extra = extra;
        this.animResId = animResId;
        initAnimation();
    }

    /**
     * Runs from the constructor, so a subclass override runs before the subclass's own fields are
     * set. The linear interpolator replaces whatever the resource declares, so the animation runs
     * at constant speed.
     */
    protected void initAnimation() {
        animation = AnimationUtils.loadAnimation(imageView.getContext(), animResId);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
    }

    /**Set visible with animated*/
    public void show() {
        imageView.setVisibility(View.VISIBLE);
        imageView.startAnimation(animation);
    }

    /**hide imageView and stop its animation*/
    public void hide() {
        // Posting lets hide be called from any thread. The visibility change and clearAnimation
        // run later on the view's own thread, not at the moment of the call.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                imageView.setVisibility(View.GONE);
                imageView.clearAnimation();
            }
        });
    }
}
