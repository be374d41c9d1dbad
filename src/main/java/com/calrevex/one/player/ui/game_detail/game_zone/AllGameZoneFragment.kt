/*
 * Shows a game's server zone list with pull-to-refresh, where each row has a remind toggle.
 * initView reads the product id and game name from the arguments, wires the RecyclerView and
 * refresh listener, and builds the footer and empty views. initData requests the first page and
 * observes three LiveData streams from the model: the zone list, the dynamic zone notice and the
 * remind status. A remind tap first checks for a cached login cookie and then either opens a login
 * popup or routes to the model, with cancelling needing confirmation.
 */
package com.calrevex.one.player.ui.game_detail.game_zone

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.os.Bundle

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentAllGameZoneBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.AllGameZone
import com.calrevex.one.player.ui.game_detail.game_zone.adapter.AllGameZoneAdapter
import com.calrevex.one.player.ui.popup.PopupRemindCancel
import com.calrevex.one.player.ui.popup.PopupRemindLogin
import com.calrevex.one.player.ui.popup.PopupRemindSuccess
import com.player.gamestation.umeng.utils.UmengEventUtils
import kotlinx.android.synthetic.main.fragment_all_game_zone.*

class AllGameZoneFragment :
    CommonMVVMSecondFragment<FragmentAllGameZoneBinding, AllGameZoneModel>() {

    companion object {
        /**
         * Stores the arguments under the keys "productId" and "game_name", which initView reads
         * back, so the keys must stay identical in both places.
         */
        fun newInstance(productId: Int, gameName: String): AllGameZoneFragment {
            val fragment = AllGameZoneFragment()
            val args = Bundle()
            args.putInt("productId", productId)
            args.putString("game_name", gameName)
            fragment.arguments = args
            return fragment
        }
    }
    //region ========================= 变量 =========================
    private val mAdapter by lazy { AllGameZoneAdapter() }
    // Stays 0 when the fragment was created without arguments, and that 0 is what gets sent to
    // getGameZoneList.
    private var mProductId = 0
    private var mGameName = ""
    // Both lateinit views are assigned only by initFooterLayout and initEmptyLayout inside
    // initView; reading either before that throws UninitializedPropertyAccessException.
    private lateinit var mFooterLayout: View //底部 Layout
    private lateinit var mEmptyLayout: View //为空时 Layout

    //endregion

    //region ===================== 继承、实现父类 ======================
    override fun getModelFromXmlID(): Int = 1
    override fun setLayout(): Int = R.layout.fragment_all_game_zone
    override fun setStatusBarView(): Int = R.id.view_status_bar

    override fun initView(view: View) {
        mModel.initView()

        arguments?.let {
            mProductId = it.getInt("productId")
            mGameName = it.getString("game_name", "")
            mModel.mGameName = mGameName
        }
        RvHelper.setRvLinearVertical(rv_game_zone, mAdapter)
        mAdapter.addChildClickViewIds(R.id.tv_remind)

        // A refresh restarts from page 1 and drops any footer left from a previous last page;
        // isRefreshing tells the list observer to close the refresh indicator when data arrives.
        refreshLayout.setOnRefreshListener {
            isRefreshing = true
            isLoadingMore = false
            mModel.mPageNum = 1
            if (mAdapter.footerLayoutCount > 0) {
                mAdapter.removeAllFooterView()
            }
            mModel.getGameZoneList(mProductId)
        }
        initFooterLayout()
        initEmptyLayout()

        // Logs the page-open analytics event once per initView, tagged with the game name taken
        // from the arguments.
        UmengEventUtils.GameDetailPageEvent.um_OnPage_GameDetail_OpenServiceRemind(mActivity, mGameName)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.getGameZoneList(mProductId)
        // Each emission first settles whichever indicator is active; setNoMoreData(false) clears a
        // no-more-data state left by the refresh layout.
        mModel.mGameZoneListLiveData.observe(this, { GZList ->
            val adapter = mAdapter
            when {
                isRefreshing -> {
                    refreshLayout.finishRefresh()
                    isRefreshing = false
                    refreshLayout.setNoMoreData(false)
                }
                isLoadingMore -> {
                    refreshLayout.finishLoadMore()
                    isLoadingMore = false
                }
            }
            // An empty result clears the rows, shows the empty view and turns off pull-up loading.
            if (GZList.isEmpty()) {
                adapter.setList(null)
                //暂无数据禁用上拉
                refreshLayout.setEnableLoadMore(false)
                adapter.setEmptyView(mEmptyLayout)
            } else {
                adapter.setList(GZList)
                // On the last page the single shared footer view is removed before it is re-added,
                // so repeated emissions never attach it twice.
                if (mModel.mIsLastPage) {
                    //已是最后一页
                    refreshLayout.setEnableLoadMore(false)
                    if (adapter.footerLayoutCount > 0) {
                        adapter.removeAllFooterView()
                    }
                    adapter.addFooterView(mFooterLayout)
                }
            }

            adapter.setOnItemChildClickListener(mOnItemChildClickListener)
        })
        //动态区服列表：在空布局中显示官方提示
        mModel.mDynamicGameZoneListLiveData.observe(this, {
            val adapter = mAdapter
            when {
                isRefreshing -> {
                    refreshLayout.finishRefresh()

                    isRefreshing = false
                    refreshLayout.setNoMoreData(false)
                }
            }
            // Only a non-null, non-empty list is handled; otherwise the current display stays as
            // it is. The first element's official text replaces the rows.
            if (it != null && it.isNotEmpty()) {
                adapter.setList(null)
                //禁用上拉
                refreshLayout.setEnableLoadMore(false)
                // This writes into the shared mEmptyLayout, and initEmptyLayout sets the default
                // text only once, so a later empty list result still shows this notice.
                val notice = mEmptyLayout.findViewById<TextView>(R.id.tv_no_data)
                notice.text = it[0].official
                adapter.setEmptyView(mEmptyLayout)
            }
        })
        //提醒、取消按钮状态切换成功
        mModel.mRemindStatus.observe(this, { isRemind ->
            if (isRemind) {
                // true means a remind was just enabled; false means one was cancelled, which gets
                // a toast instead of a popup. Both cases log which action happened.
                showRemindSuccessPop()
                UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Service_Information(mActivity, "点击提醒", mGameName)
            } else {
                toast(StringUtils.getString(R.string.remind_cancel_success))
                UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Service_Information(mActivity, "取消提醒", mGameName)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    //endregion

    //region ========================= 内部方法 =========================
    private var isRefreshing = false //是否正在刷新
    private var isLoadingMore = false //是否正在加载更多

    /**
     * item种部件点击事件
     */
    private val mOnItemChildClickListener = OnItemChildClickListener { adapter1, view, position ->
        when (view.id) {
            // A cookie saved by login under "login_cookie" in "user_config_sp" gates the remind
            // action; an empty string counts as logged out and opens the login popup.
            R.id.tv_remind -> {
                //（1）点击提醒的时候先判断有没有使用【登陆接口】返回的cookie
                val cacheCookie =
                    SPUtils.getInstance("user_config_sp").getString("login_cookie")
                //（2）有cookie 则开启提醒接口，没有则弹popup，跳转登陆界面
                if (cacheCookie.isNotEmpty()) {
                    // position comes from the clicked row, so it indexes the adapter's current
                    // data; each element is cast to AllGameZone.
                    val allGameZone = adapter1.data[position] as AllGameZone
                    when {
                        // Turning a remind on goes straight to the model. Turning one off first
                        // needs confirmation in the cancel popup, and the current state and
                        // position are passed on unchanged.
                        !allGameZone.isRemind -> {
                            mModel.updateGameZoneList(
                                allGameZone.isRemind,
                                position
                            )
                        }
                        else -> { //已开启提醒
                            showRemindCancelPop(allGameZone.isRemind, position)
                        }
                    }
                } else showRemindLoginPop()
            }
        }
    }

    /**
     * 展示登陆 popUp
     */
    private fun showRemindLoginPop() {
        // The popup can be dismissed only through its own buttons, not by an outside touch or the
        // back key; confirming starts the model's login and logs the click.
        XPopup.Builder(mActivity)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                PopupRemindLogin(mActivity).setOnConfirmClickListener {
                    mModel.onLogin()
                    UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Service_Information(
                        mActivity,
                        "弹窗立即登录",
                        mGameName
                    )
                }
            ).show()
    }

    /**
     * 展示 提醒成功 popUp
     */
    private fun showRemindSuccessPop() {
        // Unlike the other two popups, this one keeps the builder's default dismissal behaviour.
        XPopup.Builder(mActivity)
            .hasShadowBg(true)
            .asCustom(
                PopupRemindSuccess(mActivity)
            ).show()
    }

    /**
     * 展示 取消提醒 popUp
     */
    private fun showRemindCancelPop(isRemind: Boolean, position: Int) {
        // The model is updated only when confirm is pressed, using the isRemind and position
        // captured when the row was tapped.
        XPopup.Builder(mActivity)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                PopupRemindCancel(mActivity).setOnConfirmClickListener {
                    mModel.updateGameZoneList(
                        isRemind,
                        position
                    )
                }
            ).show()
    }

    /**
     * 初始化 底部 Layout
     */
    private fun initFooterLayout() {
        //加载没有更多布局
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null)
        // Full width and 65dp tall, applied to the footer view that is added below the last page.
        val params = LinearLayout.LayoutParams(match_parent, 65.dp())
        //加载没有更多布局
        val tv = mFooterLayout.findViewById<TextView>(R.id.tv_footer)
        tv.text = StringUtils.getString(R.string.srl_footer_nothing)
        mFooterLayout.layoutParams = params
    }

    /**
     * 初始化 为空时 Layout
     */
    private fun initEmptyLayout() {
        //item数据为空时顶部提示
        mEmptyLayout = layoutInflater.inflate(
            R.layout.layout_empty, rv_game_zone,
            false
        ) as LinearLayout
        // The empty view fills the RecyclerView area in both directions.
        val params = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.layoutParams = params
        val tv = mEmptyLayout.findViewById<TextView>(R.id.tv_no_data)
        tv.text = StringUtils.getString(R.string.no_data)
    }

    //endregion

}
