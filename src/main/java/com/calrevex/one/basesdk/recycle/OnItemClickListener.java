/*
 * Callback that reports a click with its position, an action code and extra values.
 */
package com.calrevex.one.basesdk.recycle;

public interface OnItemClickListener {
    void onItemClick(int position, int action, Object... objects);
}
