// Stand-in for Banner of youth banner: shows its adapter's pages one at a time, loops them, swipes, reports clicks and page changes.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class Banner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends FrameLayout {
    private final FrameLayout mPages;
    private final List<RecyclerView.ViewHolder> mHolders = new ArrayList<>();
    private final List<OnPageChangeListener> mPageListeners = new ArrayList<>();
    private BA mAdapter;
    private Indicator mIndicator;
    private OnBannerListener<T> mBannerListener;
    private long mLoopTime = 3000;
    /**
     * Stored but never read here, so pages change at once with no slide; in the library's Banner
     * this value sets how long the page scroll animation takes.
     */
    private int mScrollTime = 600;
    private boolean mLooping;
    private int mCurrent;
    private float mDownX;
    private float mDownY;
    private boolean mSwiping;
    private final int mTouchSlop;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            if (mLooping && getRealCount() > 1) {
                showPage(mCurrent + 1);
                postDelayed(this, mLoopTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPages = new FrameLayout(context);
        addView(mPages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner<T, BA> setAdapter(BA adapter) {
        mAdapter = adapter;
        mHolders.clear();
        mPages.removeAllViews();
        mCurrent = 0;
        if (getRealCount() > 0) {
            showPage(0);
        }
        if (mIndicator != null) {
            mIndicator.onPageChanged(getRealCount(), 0);
        }
        start();
        return this;
    }

    public BA getAdapter() {
        return mAdapter;
    }

    public int getRealCount() {
        return mAdapter == null ? 0 : mAdapter.getRealCount();
    }

    public Banner<T, BA> addOnPageChangeListener(OnPageChangeListener listener) {
        if (listener != null) {
            mPageListeners.add(listener);
        }
        return this;
    }

    public Banner<T, BA> setOnBannerListener(OnBannerListener<T> listener) {
        mBannerListener = listener;
        return this;
    }

    public Banner<T, BA> setLoopTime(long loopTime) {
        mLoopTime = loopTime;
        return this;
    }

    public Banner<T, BA> setScrollTime(int scrollTime) {
        mScrollTime = scrollTime;
        return this;
    }

    public Banner<T, BA> setIndicator(Indicator indicator) {
        if (mIndicator != null) {
            removeView(mIndicator.getIndicatorView());
        }
        mIndicator = indicator;
        if (indicator != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = (int) BannerUtils.dp2px(10);
            addView(indicator.getIndicatorView(), lp);
            indicator.onPageChanged(getRealCount(), mCurrent);
        }
        return this;
    }

    /** Items count as in a looping pager: 1..count are the pages, 0 and count + 1 wrap around. */
    public Banner<T, BA> setCurrentItem(int item) {
        int count = getRealCount();
        if (count > 0) {
            showPage(count > 1 ? item - 1 : item);
        }
        return this;
    }

    public int getCurrentItem() {
        return getRealCount() > 1 ? mCurrent + 1 : mCurrent;
    }

    public Banner<T, BA> start() {
        removeCallbacks(mLoopTask);
        mLooping = true;
        if (getRealCount() > 1) {
            postDelayed(mLoopTask, mLoopTime);
        }
        return this;
    }

    public Banner<T, BA> stop() {
        mLooping = false;
        removeCallbacks(mLoopTask);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mLooping) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mLoopTask);
        super.onDetachedFromWindow();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void showPage(int position) {
        int count = getRealCount();
        if (count == 0) {
            return;
        }
        final int real = ((position % count) + count) % count;
        while (mHolders.size() < count) {
            mHolders.add(null);
        }
        RecyclerView.ViewHolder holder = mHolders.get(real);
        if (holder == null) {
            BannerAdapter adapter = mAdapter;
            // Each page gets one holder, created and bound the first time it is shown and then
            // kept, whereas the library runs its adapter through a RecyclerView that can recycle
            // holders and bind them again.
            holder = adapter.onCreateHolder(mPages, 0);
            adapter.onBindView(holder, adapter.getData(real), real, count);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBannerListener != null) {
                        mBannerListener.OnBannerClick(mAdapter.getData(real), real);
                    }
                }
            });
            mHolders.set(real, holder);
            mPages.addView(holder.itemView);
        }
        for (RecyclerView.ViewHolder h : mHolders) {
            if (h != null) {
                h.itemView.setVisibility(h == holder ? VISIBLE : GONE);
            }
        }
        boolean changed = real != mCurrent;
        mCurrent = real;
        if (mIndicator != null) {
            mIndicator.onPageSelected(real);
        }
        for (OnPageChangeListener listener : new ArrayList<>(mPageListeners)) {
            // The offset is always 0 because this stub jumps straight to the page; the library
            // reports the offsets of the page as it scrolls.
            listener.onPageScrolled(real, 0f, 0);
            listener.onPageSelected(real);
            if (changed) {
                listener.onPageScrollStateChanged(0);
            }
        }
    }

    // ---- swiping between pages ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mSwiping = true;
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                break;
        }
        return mSwiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            return true;
        }
        if (action == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - mDownX;
            if (Math.abs(dx) > mTouchSlop * 2 && getRealCount() > 1) {
                showPage(dx < 0 ? mCurrent + 1 : mCurrent - 1);
                if (mLooping) {
                    start();
                }
            }
            mSwiping = false;
        }
        return true;
    }
}
