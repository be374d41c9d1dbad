/*
 * Shows a paged list of games for one module, whose name and id arrive as arguments through
 * newInstance. initView wires pull-to-refresh and load-more on refreshLayout. Both call
 * mModel.getThemeGameList with mModuleId and mPageNum, and both set isRefreshing or isLoadingMore
 * so the mGameListLiveData observer knows which animation to finish. The first request and the
 * observer are set up in onLazyInitView, which also reports the page to UmengClient. After that,
 * visibility changes report resume and pause. The page number and last-page state are copied back
 * from the model after each non-empty result.
 */
package com.calrevex.one.player.ui.home.more

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentMoreBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.home.more.adapter.GameListAdapter
import com.player.gamestation.umeng.UmengClient
import com.player.gamestation.umeng.utils.UmengEventUtils
import kotlinx.android.synthetic.main.fragment_more.*
import kotlinx.android.synthetic.main.layout_empty.view.*
import kotlinx.android.synthetic.main.layout_footer.view.*

/**
 * 功能描述：更多界面
 */
class MoreFragment : CommonMVVMSecondFragment<FragmentMoreBinding, MoreModel>() {
    private val mAdapter: GameListAdapter by lazy { GameListAdapter(mActivity) }
    private var mModuleName = ""   //主题名称
    // Page to request next. It is reset to 1 on refresh and otherwise taken from mModel.mPageNum
    // after each non-empty result.
    var mPageNum = 1
    var mIsLastPage = false
    private var mModuleId = 0

    //初始化底部文案布局
    private lateinit var mFooterLayout: LinearLayout

    //初始化无数据布局
    private lateinit var mEmptyLayout: LinearLayout

    var mIsNoData = false

    //加载更多、下拉刷新
    var isLoadingMore = false
    var isRefreshing = false


    //第一次是否加载
    private var isFirstLoad = true

    companion object {
        /**
         * The keys "title" and "moduleId" must match the ones read back in initData.
         */
        fun newInstance(moduleName: String, moduleId: Int): MoreFragment {
            val fragment = MoreFragment()
            val bundle = Bundle()
            bundle.putString("title", moduleName)
            bundle.putInt("moduleId", moduleId)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getModelFromXmlID(): Int = 1

    override fun setLayout(): Int = R.layout.fragment_more

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    override fun initView(view: View) {
        mModel.initView()

        refreshLayout.setOnRefreshListener {
            // Refresh turns load more back on, since an empty result or the last page turns it
            // off. It drops the no-more footer and restarts from page 1.
            refreshLayout.setEnableLoadMore(true)
            if (mAdapter.footerLayoutCount > 0) mAdapter.removeAllFooterView()
            isRefreshing = true
            isLoadingMore = false
            mPageNum = 1
            mModel.getThemeGameList(mModuleId, mPageNum)
        }
        //上拉加载更多
        refreshLayout.setOnLoadMoreListener {
            //请求更多数据
            mModel.getThemeGameList(mModuleId, mPageNum, false)
            // The observer reads these flags to decide whether to finish the refresh or the
            // load-more animation.
            isRefreshing = false
            isLoadingMore = true
        }
        RvHelper.setRvLinearVertical(rv_game_list, mAdapter)
        //初始化布局
        initFooterLayout()
        initEmptyLayout()
    }

    override fun initData(savedInstanceState: Bundle?) {
        //获取参数
        arguments?.run {
            // If the arguments are missing, moduleId stays 0 and the title is empty.
            mModuleId = getInt("moduleId")
            mModuleName = getString("title", "")
        }

        tv_title.text = mModuleName

    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        KLog.e("==== onLazyInitView() ====")
        isFirstLoad = false
        //搜索-更多-模块名称
        UmengEventUtils.HomePageEvent.onHomeSearchShowMore(mActivity, mModuleName)

        UmengClient.onResume(this, "搜索页-$mModuleName")

        // The first page is requested with mPageNum still at 1. The observer below uses this
        // fragment as its lifecycle owner, so results arrive only while the fragment is active.
        mModel.getThemeGameList(mModuleId, mPageNum)

        mModel.mGameListLiveData.observe(this, Observer {      //请求成功
            mAdapter.run {
                when {
                    it.isEmpty() -> {
                        // An empty result clears the list, disables load more and finishes an
                        // ongoing refresh or load more.
                        if (isRefreshing) {
                            refreshLayout.finishRefresh()
                            isRefreshing = false
                        }
                        if (isLoadingMore) {
                            refreshLayout.finishLoadMore()
                            isLoadingMore = false
                        }
                        setList(null)
                        refreshLayout.setEnableLoadMore(false)
                        setEmptyView(mEmptyLayout)
                    }
                    else -> {
                        // A non-empty result replaces the adapter's whole list with the emitted
                        // list.
                        setList(it)
                        if (isRefreshing) { //下拉刷新
                            refreshLayout.finishRefresh()
                            isRefreshing = false
                            refreshLayout.setNoMoreData(false) //恢复上拉
                        } else if (isLoadingMore) {  //加载更多
                            refreshLayout.finishLoadMore()
                            isLoadingMore = false
                        }

                        mPageNum = mModel.mPageNum
                        mIsLastPage = mModel.mIsLastPage

                        // On the last page, load more is turned off and a single footer saying
                        // nothing more is shown. Removing existing footers first keeps it from
                        // being added twice.
                        if (mIsLastPage) {    //设置底部无更多数据View
                            refreshLayout.setEnableLoadMore(false) //禁用加载更多
                            if (footerLayoutCount > 0) removeAllFooterView()
                            addFooterView(mFooterLayout)
                        }
                    }
                }

                // Treats the clicked item as a GameBean. It passes that item's gameId, held here
                // in gameName, and the module name to GameDetailMainActivity, using the adapter's
                // activity.
                setOnItemClickListener { adapter, _, position -> //游戏详情
                    val gameName = (adapter.data[position] as GameBean).gameId
                    GameDetailMainActivity.startGameDetailMainActivity(mAdapter.mActivity, gameName, mModuleName)
                }
            }
        })

    }


    /**
     * 底部无更多数据提示
     */
    private fun initFooterLayout() {
        // Inflated with no parent, so its layout params are set explicitly: full width and 65dp
        // high.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null) as LinearLayout
        val params = LinearLayout.LayoutParams(match_parent, dp(65))
        mFooterLayout.apply {
            tv_footer.text = StringUtils.getString(R.string.srl_footer_nothing)
            layoutParams = params
        }
    }


    /**
     * 列表数据为空时显示的无数据布局
     */
    private fun initEmptyLayout() {
        // Inflated against rv_game_list without attaching it, which keeps the padding from the
        // layout file. It is then given match_parent size in both directions.
        mEmptyLayout = layoutInflater.inflate(
            R.layout.layout_empty,
            rv_game_list,
            false
        ) as LinearLayout

        val params = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.apply {
            // The two calls change only the top and then the bottom padding, to 20dp each; left
            // and right keep their inflated values.
            setPadding(paddingLeft, dp(20), paddingRight, paddingBottom) //设置上下间隔
            setPadding(paddingLeft, paddingTop, paddingRight, dp(20))
            layoutParams = params
            tv_no_data.text = StringUtils.getString(R.string.no_data)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        //来源-当前Fragment
        if (!isFirstLoad) UmengClient.onResume(this, "搜索页-$mModuleName")
    }

    // Pause uses the same page name as resume, so the two events pair up for this module.
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        UmengClient.onPause(this, "搜索页-$mModuleName")
    }


}
