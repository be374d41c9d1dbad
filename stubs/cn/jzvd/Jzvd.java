// Stand-in for JiaoZiVideoPlayer's Jzvd: a video player view on VideoView, one playing at a time, with full screen and saved positions.
package cn.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

public abstract class Jzvd extends FrameLayout implements View.OnClickListener {

    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;

    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 4;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_PAUSE = 6;
    public static final int STATE_AUTO_COMPLETE = 7;
    public static final int STATE_ERROR = 8;

    public static Jzvd CURRENT_JZVD;
    public static boolean SAVE_PROGRESS = true;
    /** The state before goOnPlayOnPause, so goOnPlayOnResume only resumes what it paused. */
    private static int ON_PLAY_PAUSE_TMP_STATE;

    public int state = STATE_IDLE;
    public int screen = SCREEN_NORMAL;
    public int positionInList = -1;
    public String url;
    public String title = "";
    public FrameLayout textureViewContainer;
    protected VideoView videoView;
    private boolean playWhenPrepared;

    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private int normalOrientation;

    public Jzvd(Context context) {
        super(context);
        init(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        textureViewContainer = new FrameLayout(context);
        addView(textureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUp(String url, String title) {
        setUp(url, title, SCREEN_NORMAL);
    }

    public void setUp(String url, String title, int screen) {
        if (this == CURRENT_JZVD && url != null && url.equals(this.url) && state != STATE_NORMAL) {
            return;
        }
        if (this == CURRENT_JZVD) {
            releaseAllVideos();
        }
        this.url = url;
        this.title = title == null ? "" : title;
        this.screen = screen;
        onStateNormal();
    }

    /** Starts loading and playing the video; any other player stops first. */
    public void startVideo() {
        prepare(true);
    }

    /** Loads the video without playing it. */
    public void startPreloading() {
        prepare(false);
    }

    /** Plays a preloaded video, or loads and plays it when it was not preloaded. */
    public void startVideoAfterPreloading() {
        if (state == STATE_PREPARED && videoView != null) {
            playWhenPrepared = true;
            videoView.start();
            onStatePlaying();
        } else {
            startVideo();
        }
    }

    private void prepare(boolean play) {
        // A missing or empty url sets the error state in this stub, unlike JiaoZiVideoPlayer,
        // where the start button shows a no-url toast and the player keeps its state.
        if (url == null || url.isEmpty()) {
            onStateError();
            return;
        }
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) {
            releaseAllVideos();
        }
        CURRENT_JZVD = this;
        playWhenPrepared = play;
        removeVideoView();
        videoView = new VideoView(getContext());
        textureViewContainer.addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(this::onPrepared);
        videoView.setOnCompletionListener(mp -> onStateAutoComplete());
        videoView.setOnErrorListener((mp, what, extra) -> {
            onStateError();
            return true;
        });
        videoView.setVideoURI(Uri.parse(url));
        onStatePreparing();
    }

    protected void onPrepared(MediaPlayer mp) {
        long saved = JZUtils.getSavedProgress(getContext(), url);
        if (saved > 0 && videoView != null) {
            videoView.seekTo((int) saved);
        }
        if (playWhenPrepared && videoView != null) {
            videoView.start();
            onStatePlaying();
        } else {
            state = STATE_PREPARED;
        }
    }

    public long getCurrentPositionWhenPlaying() {
        return videoView == null ? 0 : videoView.getCurrentPosition();
    }

    public long getDuration() {
        return videoView == null ? 0 : videoView.getDuration();
    }

    public void seekTo(long position) {
        if (videoView != null) {
            videoView.seekTo((int) position);
        }
    }

    protected void pause() {
        if (videoView != null) {
            JZUtils.saveProgress(getContext(), url, videoView.getCurrentPosition());
            videoView.pause();
        }
        onStatePause();
    }

    protected void resume() {
        if (videoView != null) {
            videoView.start();
        }
        onStatePlaying();
    }

    @Override
    public void onClick(View v) {
        switch (state) {
            case STATE_PLAYING:
                pause();
                break;
            case STATE_PAUSE:
                resume();
                break;
            case STATE_PREPARING:
                break;
            // Playback starts on any network in this stub, unlike JiaoZiVideoPlayer, which first
            // shows a dialog asking whether to continue when a remote video would play without
            // Wi-Fi.
            default:
                startVideo();
                break;
        }
    }

    /** Stops playing, remembers the position and shows the player as before playing. */
    public void reset() {
        if (videoView != null && (state == STATE_PLAYING || state == STATE_PAUSE)) {
            JZUtils.saveProgress(getContext(), url, videoView.getCurrentPosition());
        }
        if (screen == SCREEN_FULLSCREEN) {
            gotoNormalScreen();
        }
        removeVideoView();
        onStateNormal();
    }

    private void removeVideoView() {
        if (videoView != null) {
            videoView.stopPlayback();
            textureViewContainer.removeView(videoView);
            videoView = null;
        }
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            Jzvd jzvd = CURRENT_JZVD;
            CURRENT_JZVD = null;
            jzvd.reset();
        }
    }

    public static void goOnPlayOnPause() {
        if (CURRENT_JZVD == null) {
            return;
        }
        int s = CURRENT_JZVD.state;
        if (s == STATE_AUTO_COMPLETE || s == STATE_NORMAL || s == STATE_PREPARING || s == STATE_ERROR) {
            releaseAllVideos();
        } else if (s == STATE_PLAYING || s == STATE_PAUSE) {
            ON_PLAY_PAUSE_TMP_STATE = s;
            CURRENT_JZVD.pause();
        }
    }

    public static void goOnPlayOnResume() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.state == STATE_PAUSE) {
            if (ON_PLAY_PAUSE_TMP_STATE != STATE_PAUSE) {
                CURRENT_JZVD.resume();
            }
            ON_PLAY_PAUSE_TMP_STATE = 0;
        }
    }

    /** Leaves full screen if a player is in it; true when it did. */
    public static boolean backPress() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.screen == SCREEN_FULLSCREEN) {
            CURRENT_JZVD.gotoNormalScreen();
            return true;
        }
        return false;
    }

    protected Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Moves the player over the whole window, in landscape. */
    public void gotoFullscreen() {
        Activity activity = getActivity();
        if (activity == null || screen == SCREEN_FULLSCREEN || !(getParent() instanceof ViewGroup)) {
            return;
        }
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalOrientation = activity.getRequestedOrientation();
        normalParent.removeView(this);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The status and navigation bars stay as they are in this stub, unlike JiaoZiVideoPlayer,
        // which hides them on entering full screen.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        screen = SCREEN_FULLSCREEN;
    }

    /** Puts the player back where it was before full screen. */
    public void gotoNormalScreen() {
        if (screen != SCREEN_FULLSCREEN) {
            return;
        }
        Activity activity = getActivity();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (normalParent != null) {
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        }
        if (activity != null) {
            // The orientation requested before full screen comes back in this stub, unlike
            // JiaoZiVideoPlayer, which sets its fixed normal orientation, portrait unless changed.
            activity.setRequestedOrientation(normalOrientation);
        }
        screen = SCREEN_NORMAL;
    }

    protected void onStateNormal() {
        state = STATE_NORMAL;
    }

    protected void onStatePreparing() {
        state = STATE_PREPARING;
    }

    protected void onStatePlaying() {
        state = STATE_PLAYING;
    }

    protected void onStatePause() {
        state = STATE_PAUSE;
    }

    protected void onStateAutoComplete() {
        state = STATE_AUTO_COMPLETE;
        JZUtils.clearSavedProgress(getContext(), url);
    }

    protected void onStateError() {
        state = STATE_ERROR;
    }
}
