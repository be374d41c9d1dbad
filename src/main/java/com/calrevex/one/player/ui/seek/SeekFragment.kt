/*
 * Builds the search screen: a horizontal strip of past searches above one vertical list that shows
 * either fuzzy or exact game results. SeekModel owns the state; initView wires the adapters and
 * the keyboard search key to it, and initData observes its three LiveData lists. Whichever of the
 * fuzzy or exact lists changes last decides which adapter the shared result list shows. Tapping a
 * result logs an analytics event and opens the game detail screen, with the search page as the
 * source.
 */
package com.calrevex.one.player.ui.seek

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.adapter.AccurateSeekGameAdapter
import com.calrevex.one.player.adapter.HistoricalRecordAdapter
import com.calrevex.one.player.adapter.VagueSeekGameAdapter
import com.calrevex.one.player.databinding.FragmentSeekBinding
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.entity.HistoricalRecordBean
import com.calrevex.one.player.event.HideCustomerServiceEvent
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.utils.DownloadUpdateUtils
import com.player.gamestation.umeng.utils.UmengEventUtils

import org.greenrobot.eventbus.EventBus

class SeekFragment: CommonMVVMSecondFragment<FragmentSeekBinding, SeekModel>() {

    private var historicalRecordAdapter: HistoricalRecordAdapter?=null

    private var vagueSeekGameAdapter: VagueSeekGameAdapter?=null

    private var accurateSeekGameAdapter:AccurateSeekGameAdapter?=null

    override fun initView(view: View) {
        // The model's own setup runs before any adapter or listener here is created.
        mModel.initView()

        /***
         *  历史记录
         */
        historicalRecordAdapter = HistoricalRecordAdapter(onItemClickListener = object :
            OnItemClickListener {
            override fun onItemClick(position: Int, any: Int, vararg objects: Any?) {
                val itemData = objects[0] as HistoricalRecordBean
                // Reads the tapped HistoricalRecordBean from the first extra argument and hands
                // its game name to the model through setEditContent.
                mModel.setEditContent(itemData.gameName)
            }
        })
        RvHelper.setRvLinearHorizontal(
            requireView().findViewById<RecyclerView>(R.id.f_seek_historical_record_rv),
            historicalRecordAdapter
        )

        /***
         *  模糊搜索结果
         */
        vagueSeekGameAdapter = VagueSeekGameAdapter(mActivity!!, onItemClickListener = object :
            OnItemClickListener {
            override fun onItemClick(position: Int, any: Int, vararg objects: Any?) {

                // The adapter reports the tapped view's id through the position parameter, so only
                // taps on root_layout open the game; any other id is ignored.
                if (position == com.player.gamestation.R.id.root_layout) {
                    val gameInfo = objects[0] as GameBean
                    UmengEventUtils.HomeOnClickEvent.um_Onclick_Search_Result(
                        mActivity,
                        "游戏名称", gameInfo.gameName
                    )
                    GameDetailMainActivity.startGameDetailMainActivity(activity!!, gameInfo.gameId,
                        "搜索页"
                    )

                }

            }
        })

        /***
         *  精确搜索结果
         */
        accurateSeekGameAdapter = AccurateSeekGameAdapter(mActivity!!, onItemClickListener = object :
            OnItemClickListener {
            override fun onItemClick(position: Int, any: Int, vararg objects: Any?) {

                if (position == com.player.gamestation.R.id.root_layout) {
                    val gameInfo = objects[0] as GameBean
                    UmengEventUtils.HomeOnClickEvent.um_Onclick_Search_Result(
                        mActivity,
                        "游戏名称", gameInfo.gameName
                    )
                    GameDetailMainActivity.startGameDetailMainActivity(activity!!, gameInfo.gameId,
                        "搜索页"
                    )
                }

            }
        })
        /***
         *  搜索的 List
         */
        RvHelper.setRvLinearVertical(
            requireView().findViewById<RecyclerView>(R.id.f_seek_vague_seek_rv),
            vagueSeekGameAdapter
        )

        // 设置搜索键
        var searchEdt = requireView().findViewById<EditText>(R.id.edit_search)
        // 设置键盘搜索键
        searchEdt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action starts a model search; returning false leaves
                // the event unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    mModel.onSearchKeyword()
                }
                return false
            }

        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.initData()
        /***
         *  搜索历史
         */
        mModel.mHistoricalRecord.observe(this, object :Observer<List<HistoricalRecordBean>>{
            // History updates replace the strip's data; the fragment is the lifecycle owner, so
            // updates stop once it is destroyed.
            override fun onChanged(t: List<HistoricalRecordBean>?) {
                historicalRecordAdapter?.setDataList(t)
            }

        })

        /***
         *  模糊搜索
         */
        mModel.mVagueGameList.observe(this, object : Observer<List<GameBean>?> {
            override fun onChanged(t: List<GameBean>?) {

                // Fuzzy and exact results share this RecyclerView, so each update rebinds its
                // adapter before setting data; otherwise the list would keep showing the other
                // adapter's rows.
                RvHelper.setRvLinearVertical(
                    requireView().findViewById<RecyclerView>(R.id.f_seek_vague_seek_rv),
                    vagueSeekGameAdapter
                )
                vagueSeekGameAdapter?.setDataList(t)
            }

        })

        /***
         *  精确搜索
         */
        mModel.mAccurateGameList.observe(this, object : Observer<List<GameBean>?>{
            override fun onChanged(t: List<GameBean>?) {
                RvHelper.setRvLinearVertical(
                    requireView().findViewById<RecyclerView>(R.id.f_seek_vague_seek_rv),
                    accurateSeekGameAdapter
                )
                accurateSeekGameAdapter?.setDataList(t)
                // Only exact results close the keyboard; fuzzy updates leave it open for further
                // typing.
                hideSoftKeyboard()
            }

        })
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs each time the fragment becomes visible: it refreshes download states and logs a
        // search-page view event.
        DownloadUpdateUtils.updateDownloadState()
        UmengEventUtils.HomePageEvent.onHomeSearchEvent(mActivity)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        // Runs once on the first lazy init, unlike onSupportVisible, so the keyboard opens
        // automatically only the first time the screen is shown.
        super.onLazyInitView(savedInstanceState)
        //显示软键盘
        KeyboardUtils.showSoftInput(requireView().findViewById<EditText>(R.id.edit_search))
        //隐藏客服图标
        EventBus.getDefault().post(HideCustomerServiceEvent(false))
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    companion object {

        fun newInstance(): SeekFragment{
            // The arguments are an empty Bundle; nothing in this class reads from them.
            val args = Bundle()
            val fragment = SeekFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_seek
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    override fun onBackPressedSupport(): Boolean {
        // Back is always reported as handled, so the host never applies its default back action;
        // the fragment pops itself only when the model's isOnBack is true.
        if (mModel.isOnBack){
            pop()
        }
        return true
    }

}
