/*
 * Shows a game's gift packages in a pull-to-refresh list, loading them through the view model by
 * product id and drawing whatever the gift-list LiveData emits. initView reads the arguments and
 * sets up the list, footer and empty views before initData starts the first load, so mProductId is
 * set by the time it is used. Tapping a row opens that gift's detail screen, while the claim
 * button either asks the model for the gift or copies a code already held; a successful claim
 * shows a copy popup. Gift status changes posted on the EventBus update the matching row in place,
 * between registration in initView and unregistration in onDestroy.
 */
package com.calrevex.one.player.ui.game_detail.welfare

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentGameDetailGiftBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.GiftPkgBean
import com.calrevex.one.player.event.GiftStatusChangeEvent
import com.calrevex.one.player.ui.game_detail.welfare.adapter.GameDetailGiftMultiAdapter
import com.calrevex.one.player.ui.popup.PopupCopyGiftCode
import com.calrevex.one.player.utils.CopyUtils
import com.player.gamestation.umeng.utils.UmengEventUtils

import kotlinx.android.synthetic.main.fragment_game_detail_gift.*
import kotlinx.android.synthetic.main.layout_empty.view.*
import kotlinx.android.synthetic.main.layout_footer.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameDetailGiftFragment :
    CommonMVVMSecondFragment<FragmentGameDetailGiftBinding, GameDetailGiftModel>() {

    companion object {

        /**
         * Stores the product id and game name under "productId" and "game_name", the same keys
         * initView reads back.
         */
        fun newInstance(productId: Int, gameName: String): GameDetailGiftFragment {
            val fragment = GameDetailGiftFragment()
            val bundle = Bundle()
            bundle.putInt("productId", productId)
            bundle.putString("game_name", gameName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set by the pull-to-refresh listener so the next list emission knows to finish the refresh
     * animation; isLoadingMore is only ever cleared.
     */
    var isRefreshing = false
    var isLoadingMore = false

    override fun setLayout() = R.layout.fragment_game_detail_gift

    override fun setStatusBarView() = R.id.view_status_bar

    override fun getModelFromXmlID() = 1

    private lateinit var mEmptyLayout: View
    private lateinit var mFooterLayout: View

    private var mProductId: Int = 0

    private val mAdapter: GameDetailGiftMultiAdapter by lazy {
        GameDetailGiftMultiAdapter()
    }

    override fun initView(view: View?) {
        EventBus.getDefault().register(this)
        mModel.initView()
        // With no arguments, mProductId stays 0 and mGameName stays empty.
        arguments?.run {
            mProductId = getInt("productId")
            mGameName = getString("game_name", "")
        }
        RvHelper.setRvLinearVertical(rv_gift, mAdapter)
        // Registering the claim button routes its taps to mOnItemChildClickListener instead of the
        // row click listener.
        mAdapter.addChildClickViewIds(com.player.gamestation.R.id.tv_get_gift)
        initFooterLayout()
        initEmptyLayout()
        // A pull reloads the same product; the list observer in initData ends the refresh
        // animation when the new list arrives.
        refreshLayout.setOnRefreshListener {
            isRefreshing = true
            isLoadingMore = false
            mModel.getDetailGift2_4(mProductId)
        }
        UmengEventUtils.GameDetailPageEvent.onGameDetailGiftEvent(mActivity, mGameName)
    }

    /**
     * Runs on the main thread and writes the event's status and gift code into the row at the
     * event's position, then redraws only that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(giftStatusChangeEvent: GiftStatusChangeEvent) {
        val giftPkgBean = mAdapter.data[giftStatusChangeEvent.position]
        giftPkgBean?.apply {
            status = giftStatusChangeEvent.status
            giftCode = giftStatusChangeEvent.giftCode
            mAdapter.notifyItemChanged(giftStatusChangeEvent.position)
        }
    }

    private var mGameName: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        mModel.getDetailGift2_4(mProductId)
        // Each emission replaces the whole list. Load-more is switched off in both branches, so
        // the list is a single page ending in a "nothing more" footer. An empty list clears the
        // data and shows the empty view instead. The click listeners are set again on every
        // emission.
        mModel.mGiftListLiveData.observe(this, Observer {
            mAdapter.apply {
                if (isRefreshing) {
                    refreshLayout.finishRefresh()
                    isRefreshing = false
                    refreshLayout.setNoMoreData(false)
                }
                if (it.isEmpty()) {
                    setList(null)
                    refreshLayout.setEnableLoadMore(false)
                    setEmptyView(mEmptyLayout)
                } else {
                    setList(it)
                    refreshLayout.setEnableLoadMore(false)
                    // Removing old footers first keeps exactly one footer after repeated
                    // refreshes.
                    if (footerLayoutCount > 0) {
                        removeAllFooterView()
                    }
                    addFooterView(mFooterLayout)
                }
                setOnItemChildClickListener(mOnItemChildClickListener)
                setOnItemClickListener(mOnItemClickListener)
            }
        })
        // The value emitted on a successful claim is passed straight to the copy popup.
        mModel.mGetGiftSuccessLiveData.observe(this, Observer {
            XPopup.Builder(mActivity).asCustom(PopupCopyGiftCode(mActivity, it)).show()
        })
    }

    private fun initFooterLayout() {
        // Inflated without a parent, so its layout params are set by hand: full width, 65 dp tall.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null)
        val layoutParams = LinearLayout.LayoutParams(match_parent, dp(65))
        mFooterLayout.tv_footer.text = StringUtils.getString(R.string.srl_footer_nothing)
        mFooterLayout.layoutParams = layoutParams
    }


    private fun initEmptyLayout() {
        // Inflated against rv_gift without attaching, so the empty view can fill the list's area
        // when the adapter shows it.
        mEmptyLayout =
            layoutInflater.inflate(R.layout.layout_empty, rv_gift, false)
        val layoutParams = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.layoutParams = layoutParams
        mEmptyLayout.tv_no_data.text = StringUtils.getString(R.string.no_data)
    }


    private val mOnItemClickListener =
        OnItemClickListener { adapter, view, position ->
            val giftPkgBean =
                adapter.data[position] as GiftPkgBean
            // Only rows whose itemType is 1 open a detail screen; taps on other item types do
            // nothing.
            if (giftPkgBean.itemType != 1) return@OnItemClickListener
            startFragment(
                GiftDetailFragment.newInstance(
                    giftPkgBean.id,
                    position,
                    mGameName,
                    giftPkgBean.giftName
                )
            )
        }


    private val mOnItemChildClickListener =
        OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                com.player.gamestation.R.id.tv_get_gift -> {
                    val giftPkgBean =
                        adapter.data[position] as GiftPkgBean
                    // A row with status 1 and getState 0 can be claimed; a row with status 10
                    // copies its code instead, and any other status ignores the tap.
                    if (giftPkgBean.status == 1 && giftPkgBean.getState == 0) {
                        //判断是否安装
                        if (AppUtils.isAppInstalled(giftPkgBean.packageName)) {
                            // The row position goes with the gift id so the claim result can be
                            // tied back to its row.
                            mModel.getGift(giftPkgBean.id, position)
                            //游戏详情-礼包列表-领取
                            UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Welfare_Get(
                                mActivity,
                                "游戏名称-礼包名称",
                                "$mGameName-${giftPkgBean.giftName}"
                            )
                        } else {
                            // Claiming needs the game's package to be installed on the device;
                            // otherwise only a toast is shown.
                            toast(StringUtils.getString(R.string.no_installed_app))
                        }
                    } else if (giftPkgBean.status == 10) {
                        //我的礼包-礼包列表-复制按钮点击事件
                        val latestGiftPkgBean =
                            adapter.data[position] as GiftPkgBean
                        // Copies the gift code currently stored on that row, which may have been
                        // filled in by a status change event.
                        CopyUtils.copy(mActivity, latestGiftPkgBean.giftCode)
                        UmengEventUtils.MeOnClickEvent.um_OnClick_Me_MyGiftCopy(mActivity)
                    }
                }
                else -> {
                }
            }
        }


    /**
     * Unregistering here pairs with the registration in initView, so events stop reaching this
     * fragment once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
