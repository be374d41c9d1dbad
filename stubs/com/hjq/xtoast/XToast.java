// Stand-in for XToast: shows a layout as a toast-like popup over an activity for a set time.
package com.hjq.xtoast;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {

    private final Activity activity;
    /**
     * The stub shows the content in a PopupWindow over the activity's decor view, whereas XToast
     * adds its view to the window manager itself.
     */
    private final PopupWindow popup;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View contentView;
    private int duration;

    public XToast(Activity activity) {
        this.activity = activity;
        popup = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setTouchable(false);
        popup.setFocusable(false);
    }

    public X setView(int layoutId) {
        contentView = LayoutInflater.from(activity).inflate(layoutId,
                new android.widget.FrameLayout(activity), false);
        popup.setContentView(contentView);
        return (X) this;
    }

    /** How long the popup stays, in milliseconds; 0 keeps it until cancelled. */
    public X setDuration(int duration) {
        this.duration = duration;
        return (X) this;
    }

    public X setAnimStyle(int id) {
        popup.setAnimationStyle(id);
        return (X) this;
    }

    public X setOutsideTouchable(boolean touchable) {
        popup.setOutsideTouchable(touchable);
        return (X) this;
    }

    /** Sets the text of the view with id android.R.id.message, else of the first TextView. */
    public X setText(CharSequence text) {
        TextView view = contentView == null ? null : contentView.findViewById(android.R.id.message);
        if (view == null) {
            view = firstTextView(contentView);
        }
        if (view != null) {
            view.setText(text);
        }
        return (X) this;
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public X show() {
        if (contentView == null || activity.isFinishing() || activity.isDestroyed()) {
            return (X) this;
        }
        final View anchor = activity.getWindow().getDecorView();
        Runnable showIt = () -> {
            if (!activity.isFinishing() && !activity.isDestroyed() && anchor.getWindowToken() != null) {
                popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
                if (duration > 0) {
                    handler.postDelayed(this::cancel, duration);
                }
            }
        };
        if (anchor.getWindowToken() != null) {
            showIt.run();
        } else {
            anchor.post(showIt);
        }
        return (X) this;
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    public boolean isShow() {
        return popup.isShowing();
    }
}
