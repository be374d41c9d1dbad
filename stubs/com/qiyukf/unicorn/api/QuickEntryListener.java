// Stand-in for Qiyu's QuickEntryListener: told when a shortcut button is tapped.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface QuickEntryListener {
    void onClick(Context context, String shopId, QuickEntry quickEntry);
}
