/*
 * Loading dialog with a tinted progress bar and a message line. Back presses and outside touches
 * are disabled, so only code can close it.
 */
package com.calrevex.one.basesdk.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.calrevex.one.basesdk.R;

public class LoadingDialog extends Dialog {
    private TextView mTvMessage;
    private ColorProgressBar mProgressBar;

    public LoadingDialog(Context context) {
        super(context, R.style.Num_Dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The layout is set first so the two lookups below can find their views.
        setContentView(R.layout.layout_dialog_loading);
        mProgressBar = findViewById(R.id.progress_bar);
        mTvMessage = findViewById(R.id.tv_message);
    }

    public void setMessage(int resId) {
        mTvMessage.setText(resId);
    }

    public void setMessage(String message) {
        mTvMessage.setText(message);
    }
}
