// Stand-in for Qiyu's OnBotEventListener: handles links tapped in robot answers.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnBotEventListener {
    boolean onUrlClick(Context context, String url);
}
