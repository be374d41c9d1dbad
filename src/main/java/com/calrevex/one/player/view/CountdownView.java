/*
 * Runs a verification-code countdown on a TextView: when enabled for clicks, a click saves the
 * current text, disables the view and posts this view as a Runnable. Each run shows the remaining
 * seconds with a suffix and reposts itself one second later, until the count hits zero or
 * resetState marks it cancelled. It then restores the saved text, switches the color and
 * re-enables clicks.
 */
package com.calrevex.one.player.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calrevex.one.player.R;

/**
 * <b>description：</b>倒计时view<br>
 */
public class CountdownView extends TextView implements Runnable {
	private static final String TIME_UNIT = "s后重新获取验证码";
	private int mTotalTime = 60;
	private int mCurrentTime;
	/**
	 * Cancel flag set by resetState; run clears it again when it stops the countdown.
	 */
	private boolean mFlag;
	private CharSequence mRecordText;
	private CharSequence mAgainText = "重新获取";
	private boolean mCanClick;

	public CountdownView(Context context) {
		super(context);
	}

	public CountdownView(Context context, AttributeSet attrs) {
		super(context, attrs);
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountdownView);
		// Only this constructor reads the attribute; the others leave click countdown off until
		// setmCanClick(true).
		mCanClick = a.getBoolean(0, false);
		a.recycle();
	}

	public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setTotalTime(int totalTime) {
		this.mTotalTime = totalTime;
	}

	public void resetState() {
		mFlag = true;
	}

	public boolean ismCanClick() {
		return mCanClick;
	}

	public void setmCanClick(boolean mCanClick) {
		this.mCanClick = mCanClick;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		setClickable(true);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Drops the pending tick so no callback runs on a detached view.
		removeCallbacks(this);
		super.onDetachedFromWindow();
	}

	@Override
	public boolean performClick() {
		boolean hasClick = super.performClick();
		if (mCanClick) {
			mRecordText = getText();
			setEnabled(false);
			mCurrentTime = mTotalTime;
			// The first tick decrements before showing, so a total of 3 shows 2, 1 and 0, and the
			// following run restores the text.
			post(this);
		}
		return hasClick;
	}

	@Override
	public void run() {
		// 此处可能出现页面取消掉，手动点击resetState么？会重新设为可点击，所以需判断倒计时结束和标记为取消的状态
		if (mCurrentTime != 0 && !mFlag) {
			setTextColor(getResources().getColor(R.color.public_color_999999));
			mCurrentTime--;
			setText(mCurrentTime + TIME_UNIT);
			postDelayed(this, 1000);
		} else {
			setText(mRecordText);
			setTextColor(getResources().getColor(R.color.text_yellow));
			setEnabled(true);
			// Clearing the flag lets the next click start a fresh countdown instead of stopping at
			// once.
			mFlag = false;
		}
	}
}
