/*
 * Shows a paged, pull-to-refresh list of games for one topic, whose id and title travel in the
 * fragment arguments set by newInstance. onLazyInitView reads those arguments, wires
 * SmartRefreshLayout refresh and load-more to the model's getRecommendGameList, and observes
 * mGameListLiveData to fill the adapter. That observer also copies the page number and last-page
 * flag back from the model and switches the empty view or the end-of-list footer. The isRefreshing
 * and isLoadingMore flags are set before each request and cleared by the observer, which uses them
 * to pick the matching finishRefresh or finishLoadMore call. onSupportInvisible drops every
 * observer owned by this fragment, and onSupportVisible registers a new one once lazy init has
 * run.
 */
package com.calrevex.one.player.ui.home.other_fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.base.BaseDownloadFragment
import com.calrevex.one.player.databinding.FragmentOtherBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.event.FloatViewAnimationEvent
import com.calrevex.one.player.event.NewUserCouponIconShowEvent
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.home.other_fragment.adapter.GameListAdapter
import com.player.gamestation.umeng.UmengClient
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus

class OtherFragment : BaseDownloadFragment<FragmentOtherBinding, OtherModel>() {

    companion object {
        /**
         * The keys "topicId" and "topicTitle" must match the ones read back in onLazyInitView.
         */
        fun newInstance(topicId: Int, topicTitle: String): OtherFragment {
            val args = Bundle()
            args.putInt("topicId", topicId)
            args.putString("topicTitle", topicTitle)
            val fragment = OtherFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var isFragmentVisible: Boolean = false

    var isLoadingMore = false
    var isRefreshing = false
    var mIsLastPage = false

    private var mRvVisible = 0
    private var mIsNoData = false
    private var mNoDataVisible = View.GONE

    private var mTopicId = 0

    /**
     * Built lazily, so mActivity is read only on first use, which is after the fragment is
     * attached.
     */
    val mAdapter by lazy { GameListAdapter(mActivity) }

    lateinit var mEmptyLayout: LinearLayout
    lateinit var mFooterLayout: LinearLayout


    var mTopicTitle = ""

    var mPageNum = 1

    private var isFirstLoad = true

    /**
     * The fragment's own reference to the model's list, taken on each delivery and handed back to
     * the model in onSupportVisible.
     */
    var mGameList: MutableList<GameBean> = mutableListOf()

    override fun setLayout(): Int {
        return R.layout.fragment_other
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun initView(view: View) {
        requireView().findViewById<RecyclerView>(R.id.rv_game_list)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Dragging and settling post the hide event. Returning to idle posts the same
                    // event with true as its first flag.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        EventBus.getDefault().post(FloatViewAnimationEvent(true, false))
                    } else {
                        //滚动隐藏悬浮窗
                        EventBus.getDefault().post(FloatViewAnimationEvent(false, false))
                    }
                }
            })
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Cleared at the start of lazy init, so onSupportVisible and onSupportInvisible touch the
        // observer only after this method has run.
        isFirstLoad = false
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {

                    // A previous last page turns load-more off, so a refresh turns it back on
                    // before asking for page 1 again.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .setEnableLoadMore(true)
                    isRefreshing = true
                    isLoadingMore = false
                    mPageNum = 1
                    mModel.getRecommendGameList(
                        mTopicId,
                        mPageNum
                    )
                    // Removes the end-of-list footer left by an earlier last page, so it does not
                    // stay under fresh results.
                    if (mAdapter.footerLayoutCount > 0) {
                        mAdapter.removeAllFooterView()
                    }
                }
            })
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    // Requests the page number last copied from the model in the observer, not a
                    // locally incremented value.
                    mModel.getRecommendGameList(
                        mTopicId,
                        mPageNum,
                        false
                    )
                    isRefreshing = false
                    isLoadingMore = true
                }
            })
        // The listeners above read mTopicId only when they fire, so it is enough to set it here,
        // before the first request at the end of this method.
        arguments?.let {
            mTopicId = it.getInt("topicId")
            mTopicTitle = it.getString("topicTitle", "")
        }
        UmengEventUtils.HomePageEvent.onHomeClassifyEvent(mActivity, "分类页:$mTopicTitle")
        UmengClient.onResume(this, "分类页-$mTopicTitle")
        mAdapter.setTopicTitle(mTopicTitle)

        KLog.e("=======onLazyInitView() -- $mTopicTitle========")

        mModel.initView()


        mModel.getRecommendGameList(
            mTopicId, mPageNum,
        )
        requireView().findViewById<RecyclerView>(R.id.rv_game_list).adapter = mAdapter
        RvHelper.setRvLinearVertical(requireView().findViewById<RecyclerView>(R.id.rv_game_list), mAdapter)

        // Both lateinit layouts must exist before the observer below is registered, because
        // LiveData can hand a stored value to a new observer right away, and that observer uses
        // these views.
        initFooterLayout()
        initEmptyLayout()


        // Registered with the fragment as owner, so removeObservers(this) in onSupportInvisible
        // removes this observer too.
        mModel.mGameListLiveData.observe(this, Observer {
            mGameList = mModel.mGameList

            mAdapter.apply {
                // Only one finish call is made per delivery. Refresh takes precedence, and its
                // setNoMoreData(false) clears any earlier no-more-data state.
                if (isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                    isRefreshing = false
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .setNoMoreData(false)
                } else if (isLoadingMore) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishLoadMore()
                    isLoadingMore = false
                }
                // An empty result clears the list and shows the empty view. mPageNum and
                // mIsLastPage are left unchanged in this case.
                if (it.isEmpty()) {
                    this.setList(null)
                    this.setEmptyView(mEmptyLayout)
                } else {
                    this.setList(it)
                    mPageNum = mModel.mPageNum
                    mIsLastPage = mModel.mIsLastPage
                    // For example, if the model marks the page just loaded as its last, load-more
                    // is turned off and any existing footer is removed before mFooterLayout is
                    // added. A repeated delivery therefore still leaves exactly one footer.
                    if (mIsLastPage) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .setEnableLoadMore(false)
                        if (this.footerLayoutCount > 0) {
                            this.removeAllFooterView()
                        }
                        this.addFooterView(mFooterLayout)
                    }
                    // Set again on every non-empty delivery. The item is looked up in adapter.data
                    // at click time, so it follows the list currently shown.
                    this.setOnItemClickListener { adapter, v, position ->
                        val item = adapter.data[position] as GameBean
                        GameDetailMainActivity.startGameDetailMainActivity(
                            mActivity,
                            item.gameId,
                            "分类页-" + mTopicTitle
                        )
                    }

                }
            }


        })

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        isFragmentVisible = true
        // Both flags are reset and any pending refresh or load-more animation is finished, so no
        // spinner stays visible after the fragment returns.
        isRefreshing = false
        isLoadingMore = false
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()

        // Gives the model back the list this fragment last received.
        mModel.mGameList = mGameList
        // isFragmentVisible was set just above, so in practice this block depends only on lazy
        // init having already run.
        if (!isFirstLoad && isFragmentVisible) {
            EventBus.getDefault().post(NewUserCouponIconShowEvent(true, "other"))
            UmengEventUtils.HomePageEvent.onHomeClassifyEvent(mActivity, "分类页:$mTopicTitle")
            UmengClient.onResume(this, "分类页-$mTopicTitle")
            mAdapter.setTopicTitle(mTopicTitle)

            KLog.e("=======onSupportVisible() -- $mTopicTitle========")

            // Replaces the observers removed in onSupportInvisible. Its handling of each delivery
            // is the same as in onLazyInitView.
            mModel.mGameListLiveData.observe(this, Observer {

                // Both flags were cleared above, so the stored value that LiveData hands to this
                // new observer is ignored. Only results from a refresh or load-more started after
                // this point reach the adapter.
                if (!isRefreshing && !isLoadingMore) {
                    return@Observer
                }
                mAdapter.apply {
                    if (isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .finishRefresh()
                        isRefreshing = false
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .setNoMoreData(false)
                    } else if (isLoadingMore) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .finishLoadMore()
                        isLoadingMore = false
                    }
                    if (it.isEmpty()) {
                        this.setList(null)
                        this.setEmptyView(mEmptyLayout)
                    } else {
                        this.setList(it)
                        mPageNum = mModel.mPageNum
                        mIsLastPage = mModel.mIsLastPage
                        if (mIsLastPage) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .setEnableLoadMore(false)
                            if (this.footerLayoutCount > 0) {
                                this.removeAllFooterView()
                            }
                            this.addFooterView(mFooterLayout)
                        }
                        this.setOnItemClickListener { adapter, v, position ->
                            val item = adapter.data[position] as GameBean
                            GameDetailMainActivity.startGameDetailMainActivity(
                                mActivity,
                                item.gameId,
                                "分类页-" + mTopicTitle
                            )
                        }

                    }
                }


            })
        }

    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        KLog.e("=======onSupportInvisible() -- $mTopicTitle========")

        UmengClient.onPause(this,"分类页-$mTopicTitle")
        isFragmentVisible = false
        // Before lazy init there is no observer to remove. Afterwards this removes every observer
        // owned by the fragment, including the one from onLazyInitView.
        if (!isFirstLoad) {
            mModel.mGameListLiveData.removeObservers(this)
        }
    }

    /**
     * Inflated with no parent, so the full-width, 65dp-high LayoutParams are set by hand. The
     * footer is only attached when a last page is reached.
     */
    private fun initFooterLayout() {
        mFooterLayout = layoutInflater.inflate(
            R.layout.layout_footer,
            null
        ) as LinearLayout

        val params =
            LinearLayout.LayoutParams(
                match_parent,
                dp(65)
            )
        val mTvFooter = mFooterLayout.findViewById<TextView>(R.id.tv_footer)
        mTvFooter.text = StringUtils.getString(R.string.srl_footer_nothing)
        mFooterLayout.layoutParams = params

    }

    /**
     * Inflated against the RecyclerView without attaching it. The params produced that way are
     * then replaced with match_parent in both directions, so the empty view fills the list area.
     */
    private fun initEmptyLayout() {
        mEmptyLayout = layoutInflater.inflate(
            R.layout.layout_empty,
            requireView().findViewById<RecyclerView>(R.id.rv_game_list),
            false
        ) as LinearLayout

        val params =
            ViewGroup.LayoutParams(
                match_parent,
                match_parent
            )
        mEmptyLayout.layoutParams = params
        val mTvNoData = mEmptyLayout.findViewById<TextView>(R.id.tv_no_data)
        mTvNoData.text = StringUtils.getString(R.string.no_data)
    }
}
