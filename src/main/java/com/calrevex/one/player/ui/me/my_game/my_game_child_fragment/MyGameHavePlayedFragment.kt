/*
 * Shows the user's played-games list in a paged vertical list with pull-to-refresh and load-more.
 * The two listeners set isRefreshing or isLoadingMore and ask the shared model for the page held
 * in mModel.mPageNum. The LiveData observer registered in onLazyInitView reads those flags to
 * close the matching refresh or load-more animation, then clears them. When the model reports the
 * last page, a runnable posted on mHandler switches the footer to its no-more-data state, and
 * onDestroy removes any pending post. The observer relies on mAdapter and mHandler, which initView
 * sets.
 */
package com.calrevex.one.player.ui.me.my_game.my_game_child_fragment

import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.lifecycle.Observer

import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentMyGameHavePlayedBinding
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.me.my_game.adapter.MyGameChildAdapter
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 已玩过的游戏
 */
class MyGameHavePlayedFragment : CommonMVVMSecondFragment<FragmentMyGameHavePlayedBinding,MyGameChildModel>() {

    private var mHandler: Handler? = null

    /**
     * These flags mark which gesture is pending, so the next list emission knows whether to finish
     * a refresh or a load-more.
     */
    var isRefreshing = false
    var isLoadingMore = false

    lateinit var mAdapter : MyGameChildAdapter
    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun setStatusBarColor(): Int {
        return R.color.public_white
    }

    override fun setLayout(): Int {
        return R.layout.fragment_my_game_have_played
    }

    override fun initView(view: View) {

        mHandler = Handler()

        // Tapping a row's rl_root opens the game detail page for that row's GameBean, with a
        // source label naming this tab.
        mAdapter = MyGameChildAdapter(mActivity,MyGameChildAdapter.TYPE_HAVE_PLAYED,object :OnItemClickListener{
            override fun onItemClick(resId: Int, position: Int, vararg items: Any?) {
                when(resId){
                    R.id.rl_root ->{
                        val bean = items[0] as GameBean
                        GameDetailMainActivity.startGameDetailMainActivity(mActivity,bean.gameId,"我的游戏-已玩过")
                    }
                }
            }
        })
        RvHelper.setRvLinearVertical(this.view!!.findViewById(R.id.rv_my_game_have_played),mAdapter)

        // Refresh restarts paging at page 1 and clears isLoadingMore, so the observer takes the
        // refresh branch for this result.
        this.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            isRefreshing = true
            isLoadingMore = false
            mModel.mPageNum = 1
            mModel.getHasPlayedGameList(mModel.mPageNum)
        }
        this.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // Requests whatever page mModel.mPageNum holds; the page number is not changed here.
            mModel.getHasPlayedGameList(mModel.mPageNum)
            isRefreshing = false
            isLoadingMore = true
        }

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Runs through mHandler so that it can be delayed and can be cancelled in onDestroy.
     */
    private val mRunnable = Runnable {
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMoreWithNoMoreData()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        UmengEventUtils.MePageEvent.um_OnPage_Me_MyGame_HasPlayed(mActivity)

        mModel.getHasPlayedGameList(mModel.mPageNum)

        // the "no more data" footer is shown at once after a refresh, with a delay after loading more
        var isFirstLoadRefresh = true
        mModel.mMyGameHavePlayedLiveData.observe(this, Observer<List<GameBean>> { list ->
            mAdapter.setDataList(list)
            // Load-more is turned off entirely while the model reports no data.
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(!mModel.mIsNoData)
            if(isRefreshing){
                isFirstLoadRefresh = true
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                isRefreshing = false
                // A refresh clears any earlier no-more-data state, so paging can resume from page
                // 1.
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
            }
            else if(isLoadingMore){
                isFirstLoadRefresh = false
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                isLoadingMore = false
            }
            // A refresh or the first load that returns the last page posts with a 0 ms delay. A
            // load-more that returns the last page posts with a 1000 ms delay.
            if (mModel.mIsLastPage && !mModel.mIsNoData) {
                mHandler?.postDelayed(mRunnable, if (isFirstLoadRefresh) 0 else 1000)
            }
        })
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        KLog.e("onSupportInvisible()")
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        KLog.e("onSupportVisible()")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending runnable keeps it from looking up the refresh layout after the
        // fragment is destroyed.
        mHandler?.removeCallbacks(mRunnable)
        mHandler = null
    }

    companion object{
        fun newInstance() : MyGameHavePlayedFragment{
            val fragment = MyGameHavePlayedFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

}
