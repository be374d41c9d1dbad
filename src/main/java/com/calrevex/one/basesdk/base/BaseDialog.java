// Own class of basesdk: the dialog base (window size, gravity, animation) with a Builder that subclasses such as WaitDialog extend.
package com.calrevex.one.basesdk.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calrevex.one.basesdk.action.AnimAction;
import com.calrevex.one.basesdk.action.ClickAction;
import com.calrevex.one.basesdk.action.ContextAction;
import com.calrevex.one.basesdk.action.HandlerAction;

/**
 * A Dialog with its title feature removed. dismiss() first calls removeCallbacks() from
 * HandlerAction and then lets the framework close the window.
 */
public class BaseDialog extends Dialog implements ContextAction, HandlerAction, ClickAction, AnimAction {

    public BaseDialog(Context context) {
        // Theme id 0 lets Dialog fall back to the default dialog theme of the context.
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // requestWindowFeature only works before content is set, and Builder.create() sets the
        // content view later, so it must run here in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void dismiss() {
        removeCallbacks();
        super.dismiss();
    }

    /**
     * B is the builder's own type, so every setter returns (B) this and a subclass builder can
     * chain its own methods after the shared ones. The unchecked cast is right only when a
     * subclass declares B as itself.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ContextAction, ClickAction {

        private final Context mContext;
        /**
         * Stays null until create(). show() reuses it, so setters called after the first show() do
         * not change the dialog already built.
         */
        private BaseDialog mDialog;
        private View mContentView;

        private int mThemeId = 0;
        private int mAnimStyle = AnimAction.DEFAULT;
        private int mGravity = Gravity.CENTER;
        /**
         * Width and height start as WRAP_CONTENT. setContentView replaces them only while they
         * still hold that value, so a size set earlier wins over the layout's size.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private boolean mBackgroundDimEnabled = true;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(int layoutId) {
            // Inflating against a throwaway FrameLayout with attachToRoot false gives the root
            // view LayoutParams built from its layout_width and layout_height. With a null parent
            // getLayoutParams() would return null and that size would be lost.
            return setContentView(LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                // Example: a root with layout_width="match_parent" sets mWidth to MATCH_PARENT,
                // unless setWidth(300) ran before this call. A setWidth call made after this call
                // overwrites it either way.
                if (mWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    mWidth = params.width;
                }
                if (mHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    mHeight = params.height;
                }
            }
            return (B) this;
        }

        public B setThemeStyle(int themeId) {
            mThemeId = themeId;
            return (B) this;
        }

        /** One of the AnimAction styles; AnimAction.NO_ANIM for none. */
        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            mBackgroundDimEnabled = enabled;
            return (B) this;
        }

        public B setText(int viewId, CharSequence text) {
            ((TextView) findViewById(viewId)).setText(text);
            return (B) this;
        }

        public B setVisibility(int viewId, int visibility) {
            findViewById(viewId).setVisibility(visibility);
            return (B) this;
        }

        /** Subclasses may return their own BaseDialog subclass. */
        protected BaseDialog createDialog(Context context, int themeId) {
            // Hook that create() calls, so a subclass builder can return its own dialog type with
            // the same window setup.
            return new BaseDialog(context, themeId);
        }

        public BaseDialog create() {
            if (mContentView == null) {
                // The check runs before any dialog is made, so a missing content view creates no
                // half-built dialog.
                throw new IllegalArgumentException("setContentView() must be called before create()");
            }
            mDialog = createDialog(mContext, mThemeId);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            // Dialog.setCanceledOnTouchOutside(true) also makes a dialog cancelable. It is only
            // called when mCancelable holds, so a non-cancelable dialog stays that way.
            if (mCancelable) {
                mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            }
            Window window = mDialog.getWindow();
            if (window != null) {
                // Replaces the theme's window background so that only the content view's own
                // background shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                params.height = mHeight;
                params.gravity = mGravity;
                // For NO_ANIM the theme's window animation is left in place.
                if (mAnimStyle != AnimAction.NO_ANIM) {
                    params.windowAnimations = mAnimStyle;
                }
                // The attributes object is edited as a copy, and the changes only reach the window
                // when it is passed back here.
                window.setAttributes(params);
                // The flag is both set and cleared because the theme may already turn dimming on.
                if (mBackgroundDimEnabled) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            return mDialog;
        }

        public BaseDialog show() {
            // The dialog is created on the first show() only. Later calls show the same instance
            // again.
            if (mDialog == null) {
                create();
            }
            mDialog.show();
            return mDialog;
        }

        public void dismiss() {
            // Does nothing if the dialog was never created.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public View getContentView() {
            return mContentView;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public <V extends View> V findViewById(int id) {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView() must be called first");
            }
            return mContentView.findViewById(id);
        }
    }
}
