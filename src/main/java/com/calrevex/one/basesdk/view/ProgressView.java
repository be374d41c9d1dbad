/*
 * Frame layout that inflates a progress layout into itself and forwards integer progress to the
 * view inside it.
 */
package com.calrevex.one.basesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.calrevex.one.basesdk.R;

public class ProgressView extends FrameLayout {
    CircularProgressView mProgressView;
    public ProgressView(Context context) {
        this(context, null);

    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the inflated layout as a child and returns this view.
        View view = View.inflate(context, R.layout.public_progresss_view, this);
        mProgressView = view.findViewById(R.id.progress_pb);
    }

    public void setProgress(int progress) {
        // Forwarding is skipped if the layout lacks progress_pb, but a redraw is still requested.
        if (mProgressView != null) {
            mProgressView.setProgress(progress);
        }
        invalidate();
    }

}
