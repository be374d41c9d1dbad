// Stand-in for the Qiyu SDK's chat screen: a plain page under the SDK's title bar naming the service, where it was opened from and the signed-in user.
package com.qiyukf.unicorn.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.qiyukf.uikit.common.titlebar.TitleBarActivity;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

public class ServiceMessageActivity extends TitleBarActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SOURCE_TITLE = "source_title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String source = getIntent().getStringExtra(EXTRA_SOURCE_TITLE);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        YSFUserInfo user = Unicorn.getUserInfo();
        text.setText(title + (source == null || source.isEmpty() ? "" : "\n" + source)
                + (user == null ? "" : "\n" + user.userId));
        setContentView(text);
        setTitle(title);
    }
}
