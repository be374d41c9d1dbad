/*
 * Shows the games of one theme in a paged list with pull-to-refresh and load-more. The theme id
 * and name arrive as arguments from newInstance, and initData requests page 1 through ThemeModel.
 * The refresh and load-more listeners then request page 1 or the stored next page. ThemeModel
 * posts its whole accumulated list to a LiveData, and the observer registered in onLazyInitView
 * shows it, ends whichever animation the isRefreshing/isLoadingMore flags name, copies back the
 * next page and last-page flag, and adds a no-more footer or the empty view. Visibility callbacks
 * report page views and pauses under the theme-page label.
 */
package com.calrevex.one.player.ui.theme

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calrevex.one.basesdk.event.TabSelectedEvent
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.base.BaseDownloadFragment
import com.calrevex.one.player.databinding.FragmentThemeBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.event.HideCustomerServiceEvent
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.theme.adapter.GameListAdapter
import com.player.gamestation.umeng.UmengClient
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_theme.*
import org.greenrobot.eventbus.EventBus

class ThemeFragment : BaseDownloadFragment<FragmentThemeBinding, ThemeModel>() {

    private val mAdapter by lazy { GameListAdapter(mActivity) }
    private var mThemeId: Int = 0
    private var mThemeName: String = ""
    /**
     * Set before a request so the LiveData observer knows whether to end the refresh or the
     * load-more animation; on an empty list only the refresh animation is ended there.
     */
    var isRefreshing = false
    var isLoadingMore = false
    private var isFirstLoad = true
    /**
     * Next page for load-more; starts at 1, is reset to 1 on refresh and is otherwise copied from
     * ThemeModel after each non-empty result.
     */
    var mPageNum = 1
    /**
     * Mirrors the model's last-page flag; when true the observer shows the no-more footer.
     */
    var mIsLastPage = false
    var mIsNoData = false

    private lateinit var mFooterLayout: LinearLayout
    private lateinit var mEmptyLayout: LinearLayout

    override fun setStatusBarView() = R.id.view_status_bar

    override fun setLayout() = R.layout.fragment_theme

    override fun getModelFromXmlID() = 1

    override fun initView(view: View) {
        // Must run first: it resets the model's paging and creates the LiveData that the first
        // request in initData and the observer in onLazyInitView both use.
        mModel.initView()
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Drops the no-more footer so a refreshed list that is not the last page doesn't
                // keep it.
                if (mAdapter.footerLayoutCount > 0) {
                    mAdapter.removeAllFooterView()
                }

                isRefreshing = true
                isLoadingMore = false
                mPageNum = 1
                mModel.getThemeGameList(mThemeId,mPageNum)
            }
        })
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Passing false for isRefresh keeps the loading dialog from covering the list
                // during load-more.
                mModel.getThemeGameList(mThemeId,mPageNum,false)
                isRefreshing = false
                isLoadingMore = true
            }
        })
        RvHelper.setRvLinearVertical(rv_game_list,mAdapter)
        initFooterLayout()
        initEmptyLayout()
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (arguments != null) {
            // The !! assumes both keys were put in the arguments, as newInstance does.
            mThemeId = arguments?.getInt("themeId")!!
            mThemeName = arguments?.getString("themeName", "")!!
        }
        tv_title.text = mThemeName
        mModel.getThemeGameList(mThemeId,mPageNum)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        isFirstLoad = false
        EventBus.getDefault().post(HideCustomerServiceEvent(false))
        UmengEventUtils.HomePageEvent.onHomeThemeEvent(mActivity, "主题页-$mThemeName")
        UmengClient.onResume(this, "主题页-$mThemeName")
        // Each emission carries the model's full list, not one page; e.g. after page 2 loads, the
        // model's next page is 3 and mPageNum becomes 3.
        mModel.mGameListLiveData.observe(this, { list ->
            if (list.isEmpty()){
                mAdapter.setList(null)
                refreshLayout.finishRefresh()
                isRefreshing = false
                // With no rows, load-more is turned off and the empty view takes the list's place.
                refreshLayout.setEnableLoadMore(false)
                mAdapter.setEmptyView(mEmptyLayout)
            }else{
                mAdapter.setList(list)
                // Load-more stays on until the model reports the last page.
                refreshLayout.setEnableLoadMore(!mModel.mIsLastPage)
                if (isRefreshing){
                    refreshLayout.finishRefresh()
                    isRefreshing = false
                    refreshLayout.setNoMoreData(false)
                }else if (isLoadingMore){
                    refreshLayout.finishLoadMore()
                    isLoadingMore = false
                }
                mPageNum = mModel.mPageNum
                mIsLastPage = mModel.mIsLastPage

                // The footer is removed and then added back so that only one no-more footer shows
                // after repeated last-page results.
                if (mIsLastPage){
                    if (mAdapter.footerLayoutCount > 0) {
                        mAdapter.removeAllFooterView()
                    }
                    mAdapter.addFooterView(mFooterLayout)
                }
            }
            // The click handler casts the row at the clicked position to GameBean and opens its
            // detail page, passing the theme-page label as the source.
            mAdapter.setOnItemClickListener(object : OnItemClickListener{
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    val gameBean = adapter.data[position] as GameBean
                    GameDetailMainActivity.startGameDetailMainActivity(mAdapter.mActivity,
                        gameBean.gameId,"主题页-$mThemeName")
                }
            })
        })
    }

    /**
     * 底部
     */
    private fun initFooterLayout() {
        // Inflated with no parent, so its layout params are set below: full width and 65dp tall.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null) as LinearLayout

        mFooterLayout.findViewById<TextView>(R.id.tv_footer).text = StringUtils.getString(R.string.srl_footer_nothing)
        val layoutParams = LinearLayout.LayoutParams(match_parent, dp(65))
        mFooterLayout.layoutParams = layoutParams
    }

    /**
     * 空数据布局
     */
    private fun initEmptyLayout() {
        // Inflated against rv_game_list without attaching it; it fills the list and gets 20dp top
        // and bottom padding while its side padding is kept.
        mEmptyLayout = layoutInflater.inflate(R.layout.layout_empty, rv_game_list,false) as LinearLayout
        val layoutParams = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.setPadding(
            mEmptyLayout.paddingLeft,
            dp(20),
            mEmptyLayout.paddingRight,
            mEmptyLayout.paddingBottom
        )
        mEmptyLayout.setPadding(
            mEmptyLayout.paddingLeft,
            mEmptyLayout.paddingTop,
            mEmptyLayout.paddingRight,
            dp(20)
        )
        mEmptyLayout.layoutParams = layoutParams
        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data).text = StringUtils.getString(R.string.no_data)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        EventBus.getDefault().post(TabSelectedEvent(1))
        // Skipped until onLazyInitView has run, since that call reports its own resume; this pairs
        // with the pause reported in onSupportInvisible.
        if (!isFirstLoad) {
            UmengClient.onResume(this, "主题页-$mThemeName")
        }
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        UmengClient.onPause(this, "主题页-$mThemeName")
    }

    companion object {
        /**
         * These keys must match the ones initData reads back.
         */
        fun newInstance(themeId: Int, themeName: String): ThemeFragment {
            val fragmentFragment = ThemeFragment()
            val bundle = Bundle()
            bundle.putInt("themeId", themeId)
            bundle.putString("themeName", themeName)
            fragmentFragment.arguments = bundle
            return fragmentFragment
        }
    }

}
