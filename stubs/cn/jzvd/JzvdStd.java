// Stand-in for JiaoZiVideoPlayer's JzvdStd: the player with a poster, play/pause button, title, progress bar and full-screen button.
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public class JzvdStd extends Jzvd {

    public ImageView posterImageView;
    public ImageView startButton;
    public ImageView fullscreenButton;
    public TextView titleTextView;
    public SeekBar progressBar;

    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_PLAYING && videoView != null) {
                int duration = videoView.getDuration();
                if (duration > 0) {
                    progressBar.setProgress((int) (1000L * videoView.getCurrentPosition() / duration));
                }
                postDelayed(this, 500);
            }
        }
    };

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        setBackgroundColor(Color.BLACK);
        int pad = dp(8);
        posterImageView = new ImageView(context);
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(posterImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        posterImageView.setOnClickListener(this);

        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setPadding(pad, pad, pad, pad);
        titleTextView.setSingleLine(true);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(this);
        addView(startButton, new LayoutParams(dp(48), dp(48), Gravity.CENTER));

        progressBar = new SeekBar(context);
        progressBar.setMax(1000);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && videoView != null && videoView.getDuration() > 0) {
                    videoView.seekTo((int) ((long) videoView.getDuration() * progress / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        barParams.setMarginEnd(dp(40));
        addView(progressBar, barParams);

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setOnClickListener(v -> {
            if (screen == SCREEN_FULLSCREEN) {
                gotoNormalScreen();
            } else {
                gotoFullscreen();
            }
        });
        addView(fullscreenButton, new LayoutParams(dp(40), dp(40), Gravity.BOTTOM | Gravity.END));
        showControls(false);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void showControls(boolean playing) {
        progressBar.setVisibility(playing ? View.VISIBLE : View.INVISIBLE);
        fullscreenButton.setVisibility(playing ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setUp(String url, String title, int screen) {
        super.setUp(url, title, screen);
        titleTextView.setText(this.title);
    }

    @Override
    public void onClick(View v) {
        if (v == posterImageView && state != STATE_NORMAL && state != STATE_ERROR && state != STATE_AUTO_COMPLETE) {
            return;
        }
        super.onClick(v);
    }

    @Override
    protected void onStateNormal() {
        super.onStateNormal();
        posterImageView.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        progressBar.setProgress(0);
        showControls(false);
    }

    @Override
    protected void onStatePreparing() {
        super.onStatePreparing();
        startButton.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onStatePlaying() {
        super.onStatePlaying();
        posterImageView.setVisibility(View.GONE);
        startButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_pause);
        // The progress bar and full-screen button stay shown for as long as the video plays in
        // this stub, unlike JzvdStd, which hides its controls a few seconds after they appear and
        // shows them again on a tap.
        showControls(true);
        removeCallbacks(progressTicker);
        post(progressTicker);
    }

    @Override
    protected void onStatePause() {
        super.onStatePause();
        startButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        removeCallbacks(progressTicker);
    }

    @Override
    protected void onStateAutoComplete() {
        super.onStateAutoComplete();
        posterImageView.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        progressBar.setProgress(1000);
        removeCallbacks(progressTicker);
    }

    @Override
    protected void onStateError() {
        super.onStateError();
        posterImageView.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_dialog_alert);
        removeCallbacks(progressTicker);
    }
}
