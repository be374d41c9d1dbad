/*
 * Reacts to each new game list from the model by finishing any pending refresh or load-more
 * gesture and then replacing the adapter's data. It then rebuilds the header and footer views. It
 * reads and clears the fragment's isRefreshing and isLoadingMore flags. On a refresh it re-runs
 * the banner, king kong and coupon layout setup before those views are attached as headers. Click
 * listeners are set again on every update: a recommend item posts a tab-switch event, listed game
 * types open the detail screen, and limited-time items may post a discount fragment.
 */
package com.calrevex.one.player.ui.home.home_index

import android.view.View

import androidx.lifecycle.Observer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.event.HomeTabSelectedEvent
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.home.home_index.adapter.GameListMultiAdapter
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus

internal class HomeIndexFragmentOnLazyInitViewClosure2(private val fragment: HomeIndexFragment) : Observer<List<GameBean>>
{
    override fun onChanged(t: List<GameBean>?)
    {
        // The loading dialog is dismissed on every update, whichever path follows.
        fragment.mModel.dismissDialog()

        val adapter = fragment.mAdapter
        // When both flags are false, as on a first load, no finish call is made and only the data,
        // headers and footer below are updated.
        if (fragment.isRefreshing)
        {
            //刷新
            if (adapter.getFooterLayoutCount() > 0)
            {
                adapter.removeAllFooterView()
            }

            // These run before addHeaderView below, which reads bannerLayout, kingKongLayout and
            // mNewUserCouponLayout from the fragment.
            fragment.initBannerLayout()
            fragment.initKingKongLayout()
            fragment.initNewUserCouponLayout()
            //处理完成关闭刷新状态
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            //并且关闭刷新状态为false
            fragment.isRefreshing = false

            //重置下 防止自动禁用加载更多
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
        }
        else if (fragment.isLoadingMore)
        {
            //如果是加载更多
            //加载更多完成
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            //关闭加载更多状态为false
            fragment.isLoadingMore = false
        }

        //设置新数据
        adapter.setList(t)

        // Clearing first keeps repeated updates from stacking duplicate header views.
        if (adapter.getHeaderLayoutCount() > 0)
        {
            adapter.removeAllHeaderView()
        }
        //添加头部视图
        adapter.addHeaderView(fragment.bannerLayout)
        adapter.addHeaderView(fragment.kingKongLayout)
        // The coupon header is added only while the model holds a register award; otherwise the
        // clear above leaves it out.
        if (fragment.mModel.mRegisterAwardDTO != null)
        {
            adapter.addHeaderView(fragment.mNewUserCouponLayout)
        }

        //禁用上拉加载
        fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        // Load-more is turned off on every update, and the footer is removed and re-added so one
        // mFooterLayout sits at the end.
        if (adapter.getFooterLayoutCount() > 0) adapter.removeAllFooterView()
        adapter.addFooterView(fragment.mFooterLayout)


        //给列表按钮设置监听器
        adapter.setOnItemChildClickListener(fragment.itemChildClickListener)
        // 推荐模块点击监听
        adapter.setOnRecommendItemClickListener(object: GameListMultiAdapter.OnRecommendItemClick{
            override fun onItemClick(jumpId: Int, jumpName: String) {
                // The model maps jumpId to a navigation item, which is posted on the default
                // EventBus as a HomeTabSelectedEvent.
                val NavCurrentItemBean = fragment.mModel.getPositionById(jumpId)
                //切换导航tab
                EventBus.getDefault().post(HomeTabSelectedEvent(NavCurrentItemBean))

                UmengEventUtils.HomeOnClickEvent.um_OnClick_Hot_Topics(adapter.mActivity, jumpName)

            }
        })

        //列表中每个item的点击事件
        adapter.setOnItemClickListener(object : OnItemClickListener
        {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>,
                                     view: View,
                                     position: Int)
            {
                // The cast assumes each data entry is a GameBean, as supplied to setList above.
                val bean = baseQuickAdapter.data[position] as GameBean

                // Only these four item types open the game detail screen, each with the source
                // label 首页.
                if (bean.itemType == GameBean.GAME_TYPE_LIST || bean.itemType == GameBean.GAME_TYPE_VIDEO_PIC || bean.itemType == GameBean.GAME_TYPE_BLOCKBUSTER_RECOMMEND || bean.itemType == GameBean.GAME_TYPE_POPULARITY_PLAY_TOGETHER)
                {

                    GameDetailMainActivity.startGameDetailMainActivity(adapter.mActivity,
                                                                       bean.gameId,
                                                                       "首页")


                    // 链接形式的模块名统一记为重磅推荐
                    var moduleName = bean.moduleName
                    // For example, a moduleName beginning with http is reported as 重磅推荐, while any
                    // other name is passed through unchanged.
                    if (moduleName.startsWith("http")) {
                        moduleName = "重磅推荐"
                    }

                    UmengEventUtils.HomeOnClickEvent.um_OnClick_GameItem(adapter.mActivity, moduleName, bean.gameName)

                }
                else if (bean.itemType == GameBean.GAME_TYPE_LIMIT_TIME_ACT)
                {
                    if (bean.jumpType == 1)
                    {
                        //TODO  外链跳转的
                    }
                    else
                    {
                        // For any jumpType other than 1, a new LimitTimeDiscountFragment is posted
                        // in a StartFragmentEvent with false as its second argument.
                        EventBus.getDefault()
                            .post(StartFragmentEvent(LimitTimeDiscountFragment.newInstance(),
                                                     false))
                    }
                }
            }
        })
    }
}
