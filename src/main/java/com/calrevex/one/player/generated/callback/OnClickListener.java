/*
 * Click listener that the binding classes create for each view whose click calls a model method.
 * It forwards the click to its Listener (the binding) together with the source id the binding gave
 * it, so one binding can tell its click handlers apart in _internalCallbackOnClick.
 */
package com.calrevex.one.player.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
