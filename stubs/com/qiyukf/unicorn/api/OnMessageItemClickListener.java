// Stand-in for Qiyu's OnMessageItemClickListener: handles links tapped in chat messages.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnMessageItemClickListener {
    void onURLClicked(Context context, String url);
}
