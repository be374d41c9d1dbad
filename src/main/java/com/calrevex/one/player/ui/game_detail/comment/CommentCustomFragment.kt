/*
 * Shows a game's comments in a pull-to-refresh list, tinted with colors passed in through the
 * fragment arguments. newInstance packs three color strings into a bundle, and initData reads them
 * back and paints the root and list backgrounds. initView registers with EventBus, wires the
 * adapter and sets refresh and load-more listeners that ask the model for a page; the observer on
 * the model's comment LiveData then rebuilds the list, the empty view and the "no more content"
 * footer. EventBus events reload page 1 after a new comment or update like state, and onDestroy
 * unregisters from EventBus.
 */
package com.calrevex.one.player.ui.game_detail.comment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.fragment.CommonMVVMFragment
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentCommentCustomBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.GameCommentBean
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.event.UpdateCommentDataEvent
import com.calrevex.one.player.event.UpdateCommentUIEvent
import com.calrevex.one.player.ui.game_detail.adapter.CommentCustomAdapter
import com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel
import com.calrevex.one.player.ui.popup.PopupShareComplain
import com.calrevex.one.player.utils.DrawableUtils
import com.player.gamestation.umeng.utils.UmengEventUtils
import kotlinx.android.synthetic.main.fragment_comment_custom.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommentCustomFragment : CommonMVVMFragment<FragmentCommentCustomBinding, GameDetailCustomModel>() {

    /**
     * Created on first access, which happens in initView when the list is wired.
     */
    private val mAdapter: CommentCustomAdapter by lazy { CommentCustomAdapter(mActivity) }

    private lateinit var mFooterLayout: LinearLayout
    private lateinit var mEmptyLayout: LinearLayout

    /**
     * Defaults equal the newInstance defaults; initData overwrites all three whenever arguments
     * are present.
     */
    private var mEssentialColor = "#4DD9E6"

    private var mBackgroundColor = "#225A8B"

    private var mModuleColor = "#1E4D77"

    /**
     * Set by the refresh listener and cleared by the LiveData observer, so finishRefresh is called
     * once per pull.
     */
    var isRefreshing = false

    /**
     * Set by the load-more listener and cleared by the observer once a non-empty list arrives,
     * which ends the load-more spinner.
     */
    var isLoadingMore = false

    /**
     * Reacts to a newly posted comment: page 1 is reloaded, and the local comment count is
     * incremented and republished through mCommentSumLiveData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateCommentUI: UpdateCommentDataEvent) {
        // The page is reset before the request, so later load-more calls continue from the fresh
        // first page.
        mModel.mPageNum = 1
        mModel.getComment(1)
        mModel.mCommentSum++
        (mModel as GameDetailCustomModel).mCommentSumLiveData.value = mModel.mCommentSum
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateCommentUI: UpdateCommentUIEvent) {
        // Passes the event's position and like id to the model so a single row's like state can be
        // updated.
        mModel.updateLikeUI(updateCommentUI.position, updateCommentUI.likeId)
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun isBarDarkFont(): Boolean {
        return false
    }

    override fun setLayout(): Int {
        return R.layout.fragment_comment_custom
    }

    override fun initView(view: View?) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        RvHelper.setRvLinearVertical(rv_game_comment, mAdapter)
        rv_game_comment.adapter = mAdapter
        RvHelper.setRvLinearVertical(rv_game_comment, mAdapter)
        // Only views whose ids are registered here reach mItemChildClickListener; of these two,
        // only the like view is acted on.
        mAdapter.addChildClickViewIds(R.id.tv_reply, com.player.gamestation.R.id.tv_like)
        initFooterLayout()
        initEmptyLayout()
        // A pull resets the page to 1 and marks the request as a refresh for the observer.
        refreshLayout.setOnRefreshListener {
            isRefreshing = true
            isLoadingMore = false
            mModel.mPageNum = 1
            mModel.getComment(mModel.mPageNum)
        }
        // Requests mPageNum as it stands, without changing it here, and marks the request as
        // load-more.
        refreshLayout.setOnLoadMoreListener {
            mModel.getComment(mModel.mPageNum)
            isRefreshing = false
            isLoadingMore = true
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Records an analytics event each time the comment page is lazily initialised.
        UmengEventUtils.GameDetailPageEvent.onGameDetailComment(mActivity)
        (mModel as GameDetailCustomModel).mGameCommentListLiveData.value =
            (mModel as GameDetailCustomModel).mGameCommentList
        (mModel as GameDetailCustomModel).mGameCommentListLiveData
            .observe(this, { commentBeanList ->
                with(mAdapter) {
                    // Colors are pushed into the adapter on every emission, so they always match
                    // the values read in initData.
                    this.setEssentialColor(mEssentialColor)
                    this.setModuleColor(mModuleColor)
                    // Any header is dropped so that only the comment rows and the footer remain.
                    if (headerLayoutCount > 0) {
                        removeAllHeaderView()
                    }
                    if (isRefreshing) {
                        refreshLayout.finishRefresh()
                        isRefreshing = false
                    }
                    // An empty list clears the adapter, turns off load-more and shows the prepared
                    // empty layout.
                    if (commentBeanList.isEmpty()) {
                        setList(null)
                        refreshLayout.setEnableLoadMore(false)
                        setEmptyView(mEmptyLayout)
                    } else {
                        if (isLoadingMore) {
                            refreshLayout.finishLoadMore()
                            isLoadingMore = false
                        }
                        setList(commentBeanList)
                        // Load-more stays enabled only while the model says more pages exist; on
                        // the last page the footer is shown instead.
                        refreshLayout.setEnableLoadMore(mModel.mIsLastPage.not())
                        if (mModel.mIsLastPage) {
                            // Removing before adding keeps at most one footer: with one footer
                            // present on the last page, it is removed and added back, so the count
                            // stays 1.
                            if (footerLayoutCount > 0) {
                                removeAllFooterView()
                            }
                            addFooterView(mFooterLayout)
                        } else if (footerLayoutCount > 0) {
                            removeAllFooterView()
                        }
                        setOnItemChildClickListener(mItemChildClickListener)
                    }
                    setOnItemClickListener { adapter, _, position ->
                        val item = adapter.data[position] as GameCommentBean
                    }
                }
            })
    }

    /**
     * Looks up the bean at the tapped position; a like tap forwards it with its position to the
     * model, and any other id is ignored.
     */
    private val mItemChildClickListener: OnItemChildClickListener =
        OnItemChildClickListener { adapter, view, position ->
            val data: GameCommentBean = adapter.data[position] as GameCommentBean
            when (view.id) {
                com.player.gamestation.R.id.tv_like -> mModel.onLike(data, position)
                else -> {}
            }
        }

    /**
     * Builds a popup with share and complain actions for one comment.
     */
    private fun showShareComplainPop(commentBean: GameCommentBean) {
        context?.let {
            XPopup.Builder(it)
                .asCustom(PopupShareComplain(it).setOnListener(object :
                    PopupShareComplain.OnItemClickListener {
                    override fun onGotoShare() {
                        // Sharing only shows a toast saying it jumps to the share screen.
                        toast("跳转到分享界面")
                    }

                    override fun onGotoComplain() {
                        // The user id stored in the user_config_sp preferences is compared with
                        // the comment author; reporting your own comment only shows a toast, and
                        // otherwise a StartFragmentEvent opens ComplainFragment for this comment.
                        if (SPUtils.getInstance("user_config_sp")
                                .getInt("user_id") == commentBean.userId
                        ) {
                            toast("不能举报自己哦!")
                        } else {
                            EventBus.getDefault().post(
                                StartFragmentEvent(
                                    ComplainFragment.newInstance(
                                        commentBean,
                                        1
                                    ), true
                                )
                            )
                        }
                    }
                }))
                .show()
        }
    }

    /**
     * Runs only when arguments exist; initCustomColor touches fl_root and rv_game_comment, so the
     * views must already be inflated.
     */
    override fun initData(savedInstanceState: Bundle?) {
        arguments?.apply {
            mEssentialColor = getString("CUSTOM_COLOR_ESSENTIAL", "")
            mBackgroundColor = getString("CUSTOM_COLOR_BACKGROUND", "")
            mModuleColor = getString("CUSTOM_COLOR_MODULE_COLOR", "")
            initCustomColor()
        }
    }

    /**
     * Expects args[0] to be the GameCommentBean for the row: more-info opens the share/complain
     * popup, and like goes to the model.
     */
    val onItemClickListener = object : OnItemClickListener {
        override fun onItemClick(viewId: Int, position: Int, vararg args: Any?) {
            val data: GameCommentBean = args[0] as GameCommentBean
            when (viewId) {
                com.player.gamestation.R.id.iv_more_info -> showShareComplainPop(data)
                com.player.gamestation.R.id.tv_like -> mModel.onLike(data, position)
            }

        }
    }

    /**
     * Inflated against the list for its layout params but not attached, because the adapter
     * attaches it as the empty view.
     */
    private fun initEmptyLayout() {
        // 空数据布局
        mEmptyLayout =
            layoutInflater.inflate(R.layout.layout_empty, rv_game_comment, false) as LinearLayout
        val layoutParams = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.setPadding(
            mEmptyLayout.paddingLeft,
            dp(20),
            mEmptyLayout.paddingRight,
            mEmptyLayout.paddingBottom
        )
        // The second setPadding keeps the 20dp top from the first call, so the result is 20dp at
        // both top and bottom.
        mEmptyLayout.setPadding(
            mEmptyLayout.paddingLeft,
            mEmptyLayout.paddingTop,
            mEmptyLayout.paddingRight,
            dp(20)
        )
        mEmptyLayout.layoutParams = layoutParams
        val ivNoData = mEmptyLayout.findViewById<ImageView>(R.id.iv_default_none)
        ivNoData.setImageResource(R.mipmap.icon_default_none_custom)
        val tvNoData = mEmptyLayout.findViewById<TextView>(R.id.tv_no_data)
        tvNoData.setTextColor(ColorUtils.getColor(R.color.public_white_alpha_30))
        tvNoData.text = StringUtils.getString(R.string.no_data_comment)
    }

    /**
     * Inflated without a parent, so its LayoutParams are set explicitly: full width and 65dp high.
     */
    private fun initFooterLayout() {
        // 没有更多内容布局
        mFooterLayout =
            layoutInflater.inflate(R.layout.layout_footer, null) as LinearLayout
        val layoutParams = LinearLayout.LayoutParams(match_parent, dp(65))
        mFooterLayout.layoutParams = layoutParams
        val tvFooter = mFooterLayout.findViewById<TextView>(R.id.tv_footer)
        tvFooter.setTextColor(ColorUtils.getColor(R.color.public_white_alpha_30))
        tvFooter.text = StringUtils.getString(R.string.no_data_more_content)
    }

    /**
     * The same background color is applied to the root and the list so that no seam shows between
     * them.
     */
    private fun initCustomColor() {
        // 根布局的背景颜色
        fl_root.background = DrawableUtils.getCustomColorDrawable(mBackgroundColor)
        rv_game_comment.background = DrawableUtils.getCustomColorDrawable(mBackgroundColor)
    }

    companion object {
        /**
         * Default colors match the field defaults, so a fragment built with no arguments looks the
         * same as one with no bundle.
         */
        fun newInstance(
            essentialColor: String = "#4DD9E6",
            backgroundColor: String = "#225A8B",
            moduleColor: String = "#1E4D77"
        ): CommentCustomFragment {
            val commentCustomFragment = CommentCustomFragment()
            val bundle = Bundle()
            bundle.putString("CUSTOM_COLOR_ESSENTIAL", essentialColor)
            bundle.putString("CUSTOM_COLOR_BACKGROUND", backgroundColor)
            bundle.putString("CUSTOM_COLOR_MODULE_COLOR", moduleColor)
            commentCustomFragment.arguments = bundle
            return commentCustomFragment
        }
    }

    /**
     * The check mirrors the guarded registration in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
