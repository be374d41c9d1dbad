package com.calrevex.one.player.view;

import android.content.Context;
import android.util.AttributeSet;

import com.player.gamestation.umeng.UmengClient;
import com.player.gamestation.umeng.config.UmengEventKey;

import cn.jzvd.JzvdStd;

/**
 * The standard player of the game pages that reports each play of a game's video to analytics,
 * with the game's name and the page it was played from.
 */
public class JzvdStdSmallChange extends JzvdStd {
    private Context mHostContext;
    private String mFrom = "";
    private String mGameName = "";

    public JzvdStdSmallChange(Context context) {
        super(context);
        mHostContext = context;
    }

    public JzvdStdSmallChange(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHostContext = context;
    }

    /** The screen the player sits in; the analytics event is sent with it. */
    public void setContext(Context context) {
        mHostContext = context;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public void setGameName(String gameName) {
        mGameName = gameName;
    }

    @Override
    public void startVideo() {
        super.startVideo();
        UmengClient.onEvent(mHostContext, UmengEventKey.um_GameVideo_Play, mGameName, mFrom);
    }
}
