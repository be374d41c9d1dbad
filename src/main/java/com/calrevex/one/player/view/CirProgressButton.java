/*
 * Shows a text label over a progress bar, both inflated from a layout into this RelativeLayout.
 * Styled attributes fix the initial text color, size, boldness and progress background. The public
 * setters and the Builder only record values; nothing on screen changes until Builder.invalidate()
 * pushes the recorded values to the progress bar and label. Builder is an inner class, so it
 * writes directly to this view's child views.
 */
package com.calrevex.one.player.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.calrevex.one.player.R;

public class CirProgressButton extends RelativeLayout {
	private ProgressBar progressBar;
	private TextView progressTv;
	private RelativeLayout viewRoot;
	private Builder builder;

	private int mTextColor;
	private float mTextSize;
	private int mTextStyle;
	private int mProgressBg;
	private int mDownloadProgressBg;

	public CirProgressButton(Context context) {
		this(context, null);
	}

	public CirProgressButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CirProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(attrs);
	}

	private void initViews(AttributeSet attrs) {
		builder = new Builder();

		// Attributes are read by position 0 to 4 below, so these indices must follow the order of
		// the CirProgressButton styleable declaration.
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CirProgressButton);

		try {
			mTextColor = typedArray.getColor(2, Color.parseColor("#1E1E1E" ));
			mTextSize = typedArray.getDimension(3, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics()));
			mTextStyle = typedArray.getInt(4, 0);
			mProgressBg = typedArray.getResourceId(1, R.drawable.shape_download_bg_r13);
			mDownloadProgressBg = typedArray.getResourceId(0, R.drawable.progress_btn_r13);
		} finally {
			typedArray.recycle();
		}

		// Inflated without a parent, so the layout root's own layout params are dropped; addView
		// supplies MATCH_PARENT in both directions instead.
		viewRoot = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_progress_button, null);

		addView(viewRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		progressBar = viewRoot.findViewById(R.id.view_progress_button_pb);
		progressTv = viewRoot.findViewById(R.id.view_progress_button_tv);

		progressTv.setTextColor(mTextColor);
		progressTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
		// A style value of 1 means bold; every other value gives normal weight.
		if (mTextStyle == 1) {
			progressTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		} else {
			progressTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		}

		// The builder was created just above with progress and drawable resource at 0, so at
		// construction this always applies the attribute background mProgressBg.
		if (builder.progress == 0 && builder.progressDrawableRes == 0) {
			progressBar.setProgressDrawable(getContext().getResources().getDrawable(mProgressBg));
		} else {
			progressBar.setProgressDrawable(getContext().getResources().getDrawable(builder.progressDrawableRes));
		}

		// The label starts with the builder's default text.
		progressTv.setText(builder.text);
		progressBar.setProgress(builder.progress);
		invalidate();
	}

	/**
	 * Shared builder: chain setters on it, then call invalidate() to apply them.
	 */
	public Builder getBuilder() {
		return builder;
	}

	/**
	 * 设置按钮上的文字
	 */
	public Builder setText(String text) {
		// Only records the value; call invalidate() on the returned builder to show it.
		builder.setText(text);
		return builder;
	}

	public Builder setTextColor(int textColor) {
		builder.setTextColor(textColor);
		return builder;
	}

	public Builder setTextColorHex(String textColorHex) {
		builder.setTextColorHex(textColorHex);
		return builder;
	}

	/**
	 * 设置按钮进度
	 */
	public Builder setProgress(int progress) {
		builder.setProgress(progress);
		return builder;
	}

	/**
	 * 设置按钮进度条图片
	 */
	public Builder setProgressDrawable(int progressDrawableRes) {
		builder.setProgressDrawableRes(progressDrawableRes);
		return builder;
	}

	/**
	 * 设置按钮进度条
	 */
	public Builder setProgressDrawable(Drawable progressDrawable) {
		builder.setProgressDrawable(progressDrawable);
		return builder;
	}

	/**
	 * 设置按钮字体大小
	 */
	public Builder setTextSize(int textSize) {
		// Stored as a whole number and applied in invalidate through the single-argument
		// setTextSize, which TextView reads as sp.
		builder.setTextSize(textSize);
		return builder;
	}

	public class Builder {
		private String text;
		private int textColor;
		private String textColorHex;
		private int progress;
		private int progressDrawableRes;
		private Drawable progressDrawable;
		private int textSize;

		/**
		 * A textColor of 0, an empty hex string, and a textSize or progress of 0 all count as not
		 * set, so invalidate leaves the matching view property unchanged.
		 */
		public Builder() {
			this.text = "下载";
			this.textColor = 0;
			this.textColorHex = "";
		}

		public Builder setText(String text) {
			this.text = text;
			return this;
		}

		public Builder setTextColor(int textColor) {
			this.textColor = textColor;
			return this;
		}

		public Builder setTextColorHex(String textColorHex) {
			this.textColorHex = textColorHex;
			return this;
		}

		public Builder setProgress(int progress) {
			this.progress = progress;
			return this;
		}

		public Builder setProgressDrawableRes(int progressDrawableRes) {
			this.progressDrawableRes = progressDrawableRes;
			return this;
		}

		public Builder setProgressDrawable(Drawable progressDrawable) {
			this.progressDrawable = progressDrawable;
			return this;
		}

		public Builder setTextSize(int textSize) {
			this.textSize = textSize;
			return this;
		}

		public Builder finish() {
			// Sets the drawable resource to the same shape used as the default attribute
			// background; it takes effect on the next invalidate().
			return finish(R.drawable.shape_download_bg_r13);
		}

		public Builder finish(int progressDrawableRes) {
			this.progressDrawableRes = progressDrawableRes;
			return this;
		}

		public void invalidate() {
			if (this.text != null) {
				progressTv.setText(text);
			}
			if (this.textSize != 0) {
				progressTv.setTextSize(textSize);
			}
			// The hex color is applied before the resource color, so when both are set the
			// textColor resource wins.
			if (!this.textColorHex.isEmpty()) {
				progressTv.setTextColor(Color.parseColor(textColorHex));
			}
			if (this.textColor != 0) {
				// ColorUtils.getColor resolves textColor as a color resource id, not as a packed
				// ARGB value.
				progressTv.setTextColor(ColorUtils.getColor(textColor));
			}
			// Progress is always applied, even 0, but the bar is only ever made visible here,
			// never hidden.
			progressBar.setProgress(progress);
			if (this.progress != 0) {
				if (progressBar.getVisibility() != VISIBLE) {
					progressBar.setVisibility(VISIBLE);
				}
			}
			// The resource drawable is set before the Drawable object, so a Drawable set through
			// setProgressDrawable(Drawable) overrides it.
			if (this.progressDrawableRes != 0) {
				progressBar.setProgressDrawable(getContext().getResources().getDrawable(progressDrawableRes));
			}
			if(this.progressDrawable != null) {
				progressBar.setProgressDrawable(progressDrawable);
			}
		}
	}
}
