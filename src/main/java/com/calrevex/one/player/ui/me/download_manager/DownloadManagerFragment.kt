/*
 * Shows the stored download tasks and lets the user cancel a single task or clear them all.
 * initView registers for EventBus events, asks DownloadManagerModel to load the GameBean rows and
 * binds a DownloadManagerAdapter to the RecyclerView. initData then pushes every list posted to
 * the model's LiveData into that adapter. Removing one task arrives as a DeleteTaskEvent. Clearing
 * all tasks goes through a confirmation popup before the model is called. The EventBus
 * registration made in initView is undone in onDestroy.
 */
package com.calrevex.one.player.ui.me.download_manager

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.adapter.DownloadManagerAdapter
import com.calrevex.one.player.databinding.FragmentDownloadManagerBinding
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.event.DeleteTaskEvent
import com.calrevex.one.player.event.HideCustomerServiceEvent
import com.calrevex.one.player.utils.DownloadUpdateUtils
import com.player.gamestation.umeng.utils.UmengEventUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode


class DownloadManagerFragment : CommonMVVMSecondFragment<FragmentDownloadManagerBinding, DownloadManagerModel>() {

    private var downloadManagerAdapter: DownloadManagerAdapter? = null

    /**
     * Runs on the main thread, so the model's LiveData setValue call inside clearDownloadTask is
     * made from the main thread. Events with a null gameBean are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(deleteTaskEvent: DeleteTaskEvent) {
        deleteTaskEvent.gameBean?.let { mModel.clearDownloadTask(it) }
    }

    override fun getModelFromXmlID() = 1

    override fun initView(view: View) {
        // This must stay paired with the unregister in onDestroy, or the bus keeps a reference to
        // a destroyed fragment.
        EventBus.getDefault().register(this);
        UmengEventUtils.HomePageEvent.onHomeDownloadManagerEvent(mActivity)
        // The load is asynchronous, so its result reaches the adapter only through the LiveData
        // observer set in initData, not here.
        mModel.getDownloadGameData()

         downloadManagerAdapter = DownloadManagerAdapter(mActivity, object : OnItemClickListener {
            override fun onItemClick(position: Int, type: Int, data: Array<Any?>) {

            }
        })

        // The adapter is built above, before this line. The observer in initData dereferences this
        // field with !!, so that observer relies on initView having run first.
        RvHelper.setRvLinearVertical(requireView().findViewById<RecyclerView>(R.id.rv_download_manager), downloadManagerAdapter)

        requireView().findViewById<TextView>(R.id.tv_clear_download_list).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                showDeleteDownloadListPop()
                UmengEventUtils.HomeOnClickEvent.um_OnClick_Clean_DownloadTask(mActivity)
            }
        })
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The observer is bound to this fragment's lifecycle. The value can be null after
        // clearDownloadList, and in that case null is passed straight to setDataList.
        mModel.mGameBeanDataListLiveData.observe(this, object : Observer<List<GameBean>> {
            override fun onChanged(gameBeans: List<GameBean>?) {
                downloadManagerAdapter!!.setDataList(gameBeans)
            }
        })
    }

    override fun setLayout() = R.layout.fragment_download_manager

    companion object {
        fun newInstance() = DownloadManagerFragment().apply { arguments = Bundle() }
    }

    /**
     * Touching outside the popup does not close it, so only its buttons dismiss it. Nothing is
     * cleared unless the user confirms.
     */
    private fun showDeleteDownloadListPop(){
        XPopup.Builder(mActivity)
            .dismissOnTouchOutside(false)
            .asConfirm(
              "",
                "确定要清空下载列表吗?",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        mModel.clearDownloadList()
                    }
                })
            .show()
    }

    /**
     * Runs every time the fragment becomes visible again, so the download state is refreshed on
     * each return, not only on first display.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        DownloadUpdateUtils.updateDownloadState()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        EventBus.getDefault().post(HideCustomerServiceEvent(false))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
