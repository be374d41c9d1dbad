// Stand-in for BigImageViewPager's ImagePreview: shows a list of picture URLs full screen, one at a time, from a start index.
package cc.shinichi.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps chained settings in one shared instance, and start() shows the pictures in a full-screen
 * dialog over the caller's activity, loading each with Glide, where the library opens its own
 * preview activity instead. start() also drops the stored context, so each later call needs
 * setContext again; it does nothing when no activity can be found from that context, when the
 * activity is finishing, or when the list is empty.
 */
public final class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<String> imageList = new ArrayList<>();
    private int index;
    private boolean enableDragClose;
    private boolean enableUpDragClose;

    private ImagePreview() {
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList == null ? new ArrayList<String>() : new ArrayList<>(imageList);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /** Flinging the picture down closes the preview. */
    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    /** Flinging the picture up closes the preview. */
    public ImagePreview setEnableUpDragClose(boolean enableUpDragClose) {
        this.enableUpDragClose = enableUpDragClose;
        return this;
    }

    /** The preview never offers a download button. */
    public ImagePreview setShowDownButton(boolean showDownButton) {
        return this;
    }

    /** Shows the preview; fling sideways for the next or previous picture, tap to close. */
    public void start() {
        Activity activity = activityOf(context);
        context = null;
        if (activity == null || activity.isFinishing() || imageList.isEmpty()) {
            return;
        }
        final List<String> images = imageList;
        final boolean dragClose = enableDragClose;
        final boolean upDragClose = enableUpDragClose;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        final ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView counter = new TextView(activity);
        counter.setTextColor(Color.WHITE);
        counter.setPadding(0, 48, 0, 0);
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        final int[] current = {Math.max(0, Math.min(index, images.size() - 1))};
        final Runnable show = () -> {
            Glide.with(activity).load(images.get(current[0])).into(image);
            counter.setText((current[0] + 1) + "/" + images.size());
        };
        final GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                dialog.dismiss();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    int next = current[0] + (velocityX < 0 ? 1 : -1);
                    if (next >= 0 && next < images.size()) {
                        current[0] = next;
                        show.run();
                    }
                } else if ((velocityY > 0 && dragClose) || (velocityY < 0 && upDragClose)) {
                    dialog.dismiss();
                }
                return true;
            }
        });
        root.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        show.run();
        dialog.setContentView(root);
        dialog.show();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
