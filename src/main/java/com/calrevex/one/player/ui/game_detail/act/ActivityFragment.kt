/*
 * Shows a game's activity and announcement list in a vertical RecyclerView, with data taken from
 * GameDetailModel. initView attaches the adapter and builds the empty-state view. onLazyInitView
 * then starts the fetch and observes mGameActLiveData. Each emission hides the progress bar, fills
 * the adapter or shows the empty view, and sets item clicks that open a web page and log an
 * analytics event. mEmptyLayout is lateinit, so initView must run before any emission arrives.
 */
package com.calrevex.one.player.ui.game_detail.act

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMFragment
import com.calrevex.one.basesdk.net.HttpConfig
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentActivityBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.GameActBean
import com.calrevex.one.player.ui.activity.WebActivity
import com.calrevex.one.player.ui.game_detail.act.adapter.ActMultiAdapter
import com.calrevex.one.player.ui.game_detail.model.GameDetailModel
import com.player.gamestation.umeng.utils.UmengEventUtils
import kotlinx.android.synthetic.main.fragment_activity.view.*

class ActivityFragment : CommonMVVMFragment<FragmentActivityBinding, GameDetailModel>() {

    var isRefreshing: Boolean = false
    var isLoadingMore: Boolean = false

    lateinit var mEmptyLayout: LinearLayout
    private lateinit var mFooterLayout: LinearLayout

    // Created on first access in initView, then reused for every data emission.
    private val mAdapter: ActMultiAdapter by lazy {
        ActMultiAdapter()
    }

    companion object {
        fun newInstance(): ActivityFragment {
            val args = Bundle()
            val fragment = ActivityFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {
        // Uses the fragment's root view, not the parameter
        RvHelper.setRvLinearVertical(this.view!!.rv_game_activity, mAdapter)
        // Needs the fragment's root view, because the empty layout is inflated against the
        // RecyclerView found there.
        initEmptyLayout()
    }

    override fun setLayout(): Int {
        return R.layout.fragment_activity
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The fetch is requested before observing. LiveData still hands the latest value to a
        // newly active observer, so an early result is not lost.
        mModel.getGameActList()
        mModel.mGameActLiveData.observe(this, Observer {
            view!!.progress_bar.visibility = View.GONE
            mAdapter.run {
                // An empty result clears the adapter first, so stale items don't stay visible
                // behind the empty view.
                if (it.isEmpty()) {
                    setList(null)
                    setEmptyView(mEmptyLayout)
                } else {
                    setList(it)
                }
                //设置点击事件
                setOnItemClickListener { adapter, view, position ->
                    var bean = adapter.data[position] as GameActBean
                    WebActivity.startWebActivity(mActivity, HttpConfig.GAME_ACT_URL, bean.title, bean.content, bean.actType, bean.beginTime)
                    // Type 1 is logged with the label "公告" and any other type with "活动". Both
                    // events carry the game name and item title.
                    if (bean.type == 1) {
                        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Act(mActivity, "公告", "${mModel.mGameDetailBean.gameName} ${bean.title}")
                    } else {
                        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Act(mActivity, "活动", "${mModel.mGameDetailBean.gameName} ${bean.title}")
                    }

                }
            }
        })
    }

    private fun initEmptyLayout() {
        // Inflated with the RecyclerView as parent but not attached. Its params are replaced at
        // once with match_parent.
        mEmptyLayout = (layoutInflater.inflate(R.layout.layout_empty, view!!.rv_game_activity, false) as LinearLayout)
        val emptyLayoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(match_parent, match_parent)
        // These two calls set top and then bottom padding to 20dp each, keeping the left and right
        // padding.
        mEmptyLayout.setPadding(mEmptyLayout.paddingLeft, dp(20), mEmptyLayout.paddingRight, mEmptyLayout.paddingBottom)
        mEmptyLayout.setPadding(mEmptyLayout.paddingLeft, mEmptyLayout.paddingTop, mEmptyLayout.paddingRight, dp(20))
        mEmptyLayout.layoutParams = emptyLayoutParams
        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data).text = StringUtils.getString(R.string.no_data_act)

    }

    private fun initFooterLayout() {
        // No parent is given, so explicit params with a 65dp height are set right after.
        mFooterLayout = (layoutInflater.inflate(R.layout.layout_footer, null) as LinearLayout)
        val footerLayoutParams = LinearLayout.LayoutParams(match_parent, dp(65))
        mFooterLayout.layoutParams = footerLayoutParams
        mFooterLayout.findViewById<TextView>(R.id.tv_footer).text = "没有更多评论了~"
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
