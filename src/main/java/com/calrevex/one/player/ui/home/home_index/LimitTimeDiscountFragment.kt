/*
 * Shows the limited-time discount game list together with a countdown to the activity's end, with
 * pull-to-refresh and paged load-more. When the model publishes an end time, the fragment starts a
 * java.util.Timer that posts a message every second to a Handler. The Handler decrements the day,
 * hour, minute and second fields and writes them to the text views. When the game list arrives,
 * the fragment finishes whichever gesture is pending, as recorded in the isRefreshing and
 * isLoadingMore flags. It then switches the header, background, empty view and load-more state.
 * onDestroy cancels the timer and drops queued ticks.
 */
package com.calrevex.one.player.ui.home.home_index

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.basesdk.event.TabSelectedEvent
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.base.BaseDownloadFragment
import com.calrevex.one.player.databinding.FragmentLimitDiscountBinding
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.home.home_index.adapter.LimitTimeActAdapter
import com.calrevex.one.player.utils.TimeUtilsK
import com.player.gamestation.umeng.utils.UmengEventUtils
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.fragment_limit_discount.*
import org.greenrobot.eventbus.EventBus

class LimitTimeDiscountFragment :
    BaseDownloadFragment<FragmentLimitDiscountBinding, LimitTimeDiscountModel>() {

    private val mAdapter by lazy { LimitTimeActAdapter(mActivity) }
    private lateinit var mEmptyLayout: LinearLayout

    /**
     * Replaced on every new end time; cancelled when the countdown reaches zero or the fragment is
     * destroyed.
     */
    private var mTimer: Timer? = null

    /**
     * Remaining time split into units. computeTime keeps hours in 0–23 and minutes and seconds in
     * 0–59, while days are unbounded.
     */
    private var mDay: Long = 0
    private var mHour: Long = 0
    private var mMin: Long = 0
    private var mSecond: Long = 0

    /**
     * Bound to the Looper of the thread creating the fragment, so the TimerTask thread only sends
     * messages and never touches views.
     */
    private val timeHandler = Handler { msg ->
        if (msg.what == 1) {
            computeTime()
            tv_day.text = mDay.toString()
            tv_hour.text = getTv(mHour)
            tv_min.text = getTv(mMin)
            tv_second.text = getTv(mSecond)

            // Since computeTime clamps at zero, the last tick shows 0 00 00 00 and then stops the
            // timer.
            if (mSecond == 0L && mDay == 0L && mHour == 0L && mMin == 0L) {
                mTimer?.cancel()
            }
        }
        true
    }

    override fun setLayout(): Int {
        return R.layout.fragment_limit_discount
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    override fun initView(view: View) {
        mModel.initView()

        RvHelper.setRvLinearVertical(rv_game_list, mAdapter)

        initEmptyLayout()

        fl_limit_time_act_top.visibility = View.GONE
        scrollView.visibility = View.GONE

        // Refresh resets paging to page 1 and reloads the top section. The flags tell the list
        // observer which gesture to finish.
        refreshLayout.setOnRefreshListener {
            isRefreshing = true
            isLoadingMore = false
            mModel.mPageNum = 1
            mModel.getLimitActTop()
        }

        refreshLayout.setOnLoadMoreListener {
            isRefreshing = false
            isLoadingMore = true
            mModel.getLimitAct(mModel.mPageNum)
        }
    }

    override fun getModelFromXmlID(): Int = 1

    private var isRefreshing = false
    private var isLoadingMore = false

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        UmengEventUtils.HomePageEvent.onHomeLimitDiscountEvent(mActivity)

        mModel.getLimitActTop()

        // The old timer is cancelled first because a cancelled Timer cannot be rescheduled, and a
        // leftover timer would tick twice per second.
        mModel.mLimitActEndTime.observe(this, {
            mTimer?.cancel()
            initTime(TimeUtilsK.computeSecond(it))
            mTimer = Timer()
            startRun()
        })

        mModel.mGameListLiveData.observe(this, {
            val adapter = mAdapter
            if (isRefreshing) {
                refreshLayout.finishRefresh()
                isRefreshing = false
                // Clears a previous "no more data" state so paging works again after a refresh.
                refreshLayout.setNoMoreData(false)
            } else if (isLoadingMore) {
                refreshLayout.finishLoadMore()
                isLoadingMore = false
            }

            scrollView.visibility = View.VISIBLE

            if (it.isEmpty()) {
                fl_limit_time_act_top.visibility = View.GONE
                scrollView.setBackgroundResource(R.color.fragment_bg_color_f4)
                adapter.setList(null)
                adapter.setEmptyView(mEmptyLayout)
                refreshLayout.setEnableLoadMore(false)
            } else {
                fl_limit_time_act_top.visibility = View.VISIBLE
                scrollView.setBackgroundResource(R.drawable.shape_gradient_limit_discount_bg)
                refreshLayout.setEnableLoadMore(true)
                adapter.setList(it)

                // Overrides the enable above, so the last page offers no further load-more.
                if (mModel.mIsLastPage) {
                    refreshLayout.setEnableLoadMore(false)
                }

                // Reassigned on every list emission; the clicked GameBean is read by position from
                // the adapter's data.
                adapter.setOnItemClickListener { quickAdapter, _, i ->
                    val bean = quickAdapter.data[i] as GameBean
                    GameDetailMainActivity.startGameDetailMainActivity(
                        adapter.mActivity,
                        bean.gameId,
                        "限时折扣页"
                    )
                }

            }
        })
    }

    /**
     * Example: 90061 seconds gives 90061 % 60 = 1 s, 1501 % 60 = 1 min, 25 % 24 = 1 h and 25 / 24
     * = 1 day.
     */
    private fun initTime(totalSecond: Long) {
        mSecond = totalSecond % 60
        mMin = totalSecond / 60 % 60
        mHour = totalSecond / 60 / 60 % 24
        mDay = totalSecond / 60 / 60 / 24
    }

    /**
     * Pads to two digits: 7 gives "07" and 12 gives "12".
     */
    private fun getTv(l: Long) = if (l >= 10) {
        "" + l
    } else {
        "0$l"
    }


    private fun startRun() {
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                val message = Message.obtain()
                message.what = 1
                timeHandler.sendMessage(message)
            }
        }
        // The delay is 0, so the first tick decrements at once and the display starts one second
        // below the value passed to initTime.
        mTimer?.schedule(timerTask, 0, 1000)
    }

    // Counts the remaining time down by one second, stopping at zero
    private fun computeTime() {
        // Borrowing cascades upward, so 1 day 00:00:00 becomes 0 days 23:59:59.
        mSecond--
        if (mSecond < 0) {
            mMin--
            mSecond = 59
            if (mMin < 0) {
                mMin = 59
                mHour--
                if (mHour < 0) {
                    mHour = 23
                    // If days would go negative, every field is zeroed instead of wrapping.
                    mDay--
                    if (mDay < 0) {
                        mDay = 0
                        mHour = 0
                        mMin = 0
                        mSecond = 0
                    }
                }
            }
        }
    }

    private fun initEmptyLayout() {
        // Passing rv_game_list as parent only resolves layout params; attachToRoot is false, so
        // the adapter attaches the view as its empty view.
        mEmptyLayout =
            layoutInflater.inflate(R.layout.layout_empty, rv_game_list, false) as LinearLayout

        val params = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.layoutParams = params

        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data).text =
            StringUtils.getString(R.string.no_data_limit_time_act)

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun isViewClick(): Boolean = false

    companion object {
        fun newInstance(): LimitTimeDiscountFragment {
            val fragment = LimitTimeDiscountFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Posted on every visibility, not just the first.
        EventBus.getDefault().post(TabSelectedEvent(1))
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimer?.cancel()
        // Removes ticks queued before the cancel, so none update views after destruction.
        timeHandler.removeCallbacksAndMessages(null)
    }
}
