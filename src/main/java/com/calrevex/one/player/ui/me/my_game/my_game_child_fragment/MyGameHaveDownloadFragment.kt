/*
 * Shows the installed-games tab. It observes the model's installed-games LiveData, passes each
 * list to a MyGameChildAdapter, and stops the pull-to-refresh animation whenever a list arrives.
 * The first load and each pull-to-refresh both call getMyGame. An uninstall event from EventBus
 * recomputes the installed list from the stored records and sets the update-list refresh flag. The
 * EventBus registration made in initView is paired with the unregister in onDestroy.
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
import com.calrevex.one.player.databinding.FragmentMyGameHaveDownloadBinding
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.event.AppStatusChangeEvent
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.me.my_game.adapter.MyGameChildAdapter
import com.player.gamestation.umeng.utils.UmengEventUtils

import kotlinx.android.synthetic.main.fragment_my_game_have_download.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyGameHaveDownloadFragment : CommonMVVMSecondFragment<FragmentMyGameHaveDownloadBinding, MyGameChildModel>() {
    override fun getModelFromXmlID(): Int = 1

    lateinit var mAdapter: MyGameChildAdapter

    companion object {
        fun newInstance(): MyGameHaveDownloadFragment {
            val args = Bundle()
            val fragment = MyGameHaveDownloadFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Delivered on the main thread, so the handler can post to LiveData and change model state
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(appStatusChangeEvent: AppStatusChangeEvent) {
        //卸载APK
        if (appStatusChangeEvent.apkUninstall) {
            mModel.initInstallAppData()
            // The update list is not rebuilt here; the flag only signals that it should be
            // refreshed later.
            mModel.mHaveUpdateListShouldRefresh = true
        }
    }

    override fun setLayout(): Int = R.layout.fragment_my_game_have_download

    override fun setStatusBarColor(): Int = R.color.public_white

    override fun initView(view: View) {
        EventBus.getDefault().register(this)

        mAdapter =
            MyGameChildAdapter(
                mActivity, MyGameChildAdapter.TYPE_HAVE_INSTALL,
                object : OnItemClickListener {
                    override fun onItemClick(
                        position: Int,
                        itemType: Int,
                        vararg targets: Any?
                    ) {

                        // The listener's position argument is compared against view ids. Only a
                        // click on rl_root opens the detail screen, and targets[0] is cast to
                        // GameBean.
                        when (position) {
                            R.id.rl_root -> {
                                val item = targets[0] as GameBean
                                GameDetailMainActivity.startGameDetailMainActivity(
                                    mActivity,
                                    item.gameId,
                                    "我的游戏-已安装"
                                )
                            }
                        }
                    }
                })

        RvHelper.setRvLinearVertical(rv_my_game_have_download, mAdapter)

        // finishRefresh is called in the observer, which fires on both success and failure because
        // getMyGame posts through initInstallAppData in both cases.
        refreshLayout.setOnRefreshListener {
            mModel.getMyGame()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.getMyGame()

        // Observed with the fragment as lifecycle owner. The request above is asynchronous, so its
        // result arrives after this observer is attached.
        mModel.mMyGameHaveInstallDataLiveData.observe(this, Observer {
            refreshLayout.finishRefresh()
            mAdapter.setDataList(it)
        })
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        UmengEventUtils.MePageEvent.um_OnPage_Me_MyGame_Installed(mActivity)
        KLog.e("onLazyInitView()")
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        KLog.e("onSupportVisible()")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscriber registered in initView, so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
    }

}
