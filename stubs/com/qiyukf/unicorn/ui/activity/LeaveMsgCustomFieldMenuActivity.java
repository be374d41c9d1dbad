// Stand-in for the Qiyu SDK's leave-message field menu screen, known to TitleBarActivity; the stand-in service never opens it.
package com.qiyukf.unicorn.ui.activity;

import com.qiyukf.uikit.common.titlebar.TitleBarActivity;

public class LeaveMsgCustomFieldMenuActivity extends TitleBarActivity {
}
