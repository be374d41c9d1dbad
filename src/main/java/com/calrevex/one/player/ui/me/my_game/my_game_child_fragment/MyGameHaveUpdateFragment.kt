/*
 * Shows the games that have updates in a vertical list with pull-to-refresh and no paging. A pull,
 * the first lazy load and some returns to visibility all call the shared model's
 * initHasUpdateData. The LiveData observer registered in onLazyInitView ends the refresh animation
 * and replaces the adapter's list on each emission. mIsFirstLoad keeps onSupportVisible from
 * reloading until onLazyInitView has run.
 */
package com.calrevex.one.player.ui.me.my_game.my_game_child_fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentMyGameHaveUpdateBinding
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.me.my_game.adapter.MyGameChildAdapter
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyGameHaveUpdateFragment : CommonMVVMSecondFragment<FragmentMyGameHaveUpdateBinding,MyGameChildModel>() {

    /**
     * Stays true until onLazyInitView runs; onSupportVisible reads it to skip reloading before
     * that.
     */
    var mIsFirstLoad = true

    lateinit var mAdapter : MyGameChildAdapter
    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun setStatusBarColor(): Int {
        return R.color.public_white
    }

    override fun setLayout(): Int {
        return R.layout.fragment_my_game_have_update
    }

    override fun initView(view: View) {
        // Tapping a row's rl_root opens game detail for that row's GameBean, with a source label
        // naming this tab.
        mAdapter = MyGameChildAdapter(mActivity,MyGameChildAdapter.TYPE_HAVE_UPDATE,object :OnItemClickListener{
            override fun onItemClick(resId: Int, position: Int, vararg items: Any?) {
                when(resId){
                    R.id.rl_root ->{
                        val bean = items[0] as GameBean
                        GameDetailMainActivity.startGameDetailMainActivity(mActivity,bean.gameId,"我的游戏-有更新")
                    }
                }
            }
        })
        RvHelper.setRvLinearVertical(this.view!!.findViewById(R.id.rv_my_game_have_update),mAdapter)
        this.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // A pull reloads the whole list; no page number is kept.
            mModel.initHasUpdateData()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        mIsFirstLoad = false
        mModel.initHasUpdateData()
        // finishRefresh is called on every emission, including the first load and visibility
        // reloads, not only after a pull.
        mModel.mMyGameHaveUpdateLiveData.observe(this, Observer<List<GameBean>> { list ->
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            mAdapter.setDataList(list)
        })

        UmengEventUtils.MePageEvent.um_OnPage_Me_MyGame_HasUpdate(mActivity)
        KLog.e("onLazyInitView()")
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        if(!mIsFirstLoad){
            // On a return to this tab, the list reloads only while the model's
            // mHaveUpdateListShouldRefresh flag is set.
            if (mModel.mHaveUpdateListShouldRefresh) {
                mModel.initHasUpdateData()
            }
        }
    }

    companion object{
        fun newInstance() : MyGameHaveUpdateFragment{
            val fragment = MyGameHaveUpdateFragment()
            // Callers get a fragment whose arguments Bundle is empty.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
