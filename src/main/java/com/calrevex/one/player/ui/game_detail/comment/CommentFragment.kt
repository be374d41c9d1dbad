/*
 * Shows a paged list of game comments that is fed by the shared GameDetailModel and kept in sync
 * through EventBus. Pull-to-refresh and load-more ask the model for a page, and the model pushes
 * the new list through mGameCommentListLiveData. The observer then rebuilds the list, the empty
 * view and the end-of-list footer, and closes the spinners using the isRefreshing and
 * isLoadingMore flags. Reply and complain actions open other fragments by posting
 * StartFragmentEvent, while like actions and comment-count changes go back to the model.
 */
package com.calrevex.one.player.ui.game_detail.comment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.fragment.CommonMVVMFragment
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentCommentBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.GameCommentBean
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.event.UpdateCommentDataEvent
import com.calrevex.one.player.event.UpdateCommentUIEvent
import com.calrevex.one.player.ui.game_detail.adapter.CommentAdapter
import com.calrevex.one.player.ui.game_detail.model.GameDetailModel
import com.calrevex.one.player.ui.popup.PopupShareComplain
import com.player.gamestation.umeng.utils.UmengEventUtils
import kotlinx.android.synthetic.main.fragment_comment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommentFragment : CommonMVVMFragment<FragmentCommentBinding, GameDetailModel>() {

    companion object {
        fun newInstance(): CommentFragment {
            val fragment = CommentFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Footer that says there is no more content; it is attached only when the model reports the
     * last page.
     */
    private lateinit var mFooterLayout: LinearLayout

    //空数据底部
    private lateinit var mEmptyLayout: LinearLayout

    //是否是刷新
    var isRefreshing = false

    //是否是加载更多
    var isLoadingMore = false


    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun setLayout(): Int {
        return R.layout.fragment_comment
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Registration is guarded so a repeated initView does not subscribe this fragment twice;
     * onDestroy undoes it.
     */
    override fun initView(view: View?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        RvHelper.setRvLinearVertical(rv_game_comment, mAdapter)
        rv_game_comment.adapter = mAdapter
        RvHelper.setRvLinearVertical(rv_game_comment, mAdapter)
        // Only child views registered here reach mItemChildClickListener, so a new clickable id in
        // the item layout must be added both here and in that listener's when.
        mAdapter.addChildClickViewIds(R.id.tv_reply,com.player.gamestation.R.id.tv_like,com.player.gamestation.R.id.iv_more_info)
        initFooterLayout()
        initEmptyLayout()
        refreshLayout.run {
            // A refresh sets the flags before the request so the observer knows to close the
            // refresh spinner, and it restarts from page 1.
            setOnRefreshListener {
                this@CommentFragment.isRefreshing = true
                this@CommentFragment.isLoadingMore = false
                mModel!!.mPageNum = 1
                mModel!!.getComment(mModel!!.mPageNum)
            }
            // Load-more requests whatever page number the model currently holds; this fragment
            // does not change mPageNum here.
            setOnLoadMoreListener {
                mModel!!.getComment(mModel!!.mPageNum)
                this@CommentFragment.isRefreshing = false
                this@CommentFragment.isLoadingMore = true
            }
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        UmengEventUtils.GameDetailPageEvent.onGameDetailComment(mActivity)
        // Re-posting the cached list makes the observer draw, on first attach, comments that were
        // loaded before this page was shown.
        mModel!!.mGameCommentListLiveData.value = mModel!!.mGameCommentList
        mModel!!.mGameCommentListLiveData.observe(this, Observer<List<GameCommentBean>> {
            mAdapter.run {
                // Headers are cleared on every emission, so a header added elsewhere does not
                // survive a data update.
                if (headerLayoutCount > 0) {
                    removeAllHeaderView()
                }
                // The refresh spinner is closed once the data for a refresh this fragment started
                // arrives, and the flag is cleared.
                if (isRefreshing) {
                    refreshLayout.finishRefresh()
                    isRefreshing = false
                }
                // An empty list clears the adapter, turns off load-more and shows mEmptyLayout
                // instead of the footer.
                if (it.isEmpty()) {
                    setList(null)
                    refreshLayout.setEnableLoadMore(false)
                    setEmptyView(mEmptyLayout)
                } else {
                    if (isLoadingMore) {
                        refreshLayout.finishLoadMore()
                        isLoadingMore = false
                    }
                    setList(it)
                    // For example, if mIsLastPage is true, load-more is disabled and the footer is
                    // shown; otherwise load-more stays on and any footer is removed.
                    refreshLayout.setEnableLoadMore(!mModel!!.mIsLastPage)
                    if (mModel!!.mIsLastPage) {
                        // Old footers are removed before adding, so repeated last-page emissions
                        // never stack more than one footer.
                        if (footerLayoutCount > 0) {
                            removeAllFooterView()
                        }
                        addFooterView(mFooterLayout)
                    } else if (footerLayoutCount > 0) {
                        removeAllFooterView()
                    }
                    setOnItemChildClickListener(mItemChildClickListener)
                }
                setOnItemClickListener { adapter, view, position ->
                    val mDataList: GameCommentBean = adapter.data[position] as GameCommentBean
                }

            }
        })
    }


    //init空数据底部
    private fun initEmptyLayout() {
        // The layout is inflated against the RecyclerView for its layout params but is not
        // attached; the adapter shows it only through setEmptyView.
        mEmptyLayout = layoutInflater.inflate(R.layout.layout_empty, rv_game_comment, false) as LinearLayout
        val params = ViewGroup.LayoutParams(match_parent, match_parent)
        // These two calls set 20dp top and bottom padding and keep the existing left and right
        // padding.
        mEmptyLayout.setPadding(mEmptyLayout.paddingLeft, dp(20), mEmptyLayout.paddingRight, mEmptyLayout.paddingBottom)
        mEmptyLayout.setPadding(mEmptyLayout.paddingLeft, mEmptyLayout.paddingTop, mEmptyLayout.paddingRight, dp(20))
        mEmptyLayout.layoutParams = params
        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data).text = StringUtils.getString(R.string.no_data_comment)
    }

    //init加载底部
    private fun initFooterLayout() {
        // The footer is a fixed 65dp tall and full width.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null) as LinearLayout
        val params = LinearLayout.LayoutParams(match_parent, dp(65))
        mFooterLayout.layoutParams = params
        val footerItem = mFooterLayout.findViewById<TextView>(R.id.tv_footer)
        footerItem.text = StringUtils.getString(R.string.no_data_more_content)
    }

    /**
     * Created on first use in initView and needs mActivity to be set by then.
     */
    private val mAdapter: CommentAdapter by lazy { CommentAdapter(mActivity as Activity) }

    /**
     * Sent after a new comment: reloads page 1 and adds one to the count, so a sum of 12 becomes
     * 13 and is pushed to mCommentSumLiveData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateCommentUI: UpdateCommentDataEvent) {
        mModel!!.mPageNum = 1
        mModel!!.getComment(1)
        mModel!!.mCommentSum += 1
        mModel!!.mCommentSumLiveData.value = mModel!!.mCommentSum
    }


    /**
     * Reply opens ReplyFragment with the bean and its adapter position, like goes to the model,
     * and the more button is routed through onItemClickListener, which opens the share/complain
     * popup.
     */
    private val mItemChildClickListener =
        OnItemChildClickListener { adapter, view, i ->
            val bean = adapter.data[i] as GameCommentBean
            when (view.id) {
                R.id.tv_reply -> {
                    EventBus.getDefault().post(StartFragmentEvent(ReplyFragment.newInstance(bean, i), true))
                }
                com.player.gamestation.R.id.tv_like -> {
                    mModel!!.onLike(bean,i)
                }
                com.player.gamestation.R.id.iv_more_info -> {
                    onItemClickListener.onItemClick(view.id, i, bean)
                }
            }
        }

    /**
     * Paired with the registration in initView, so the subscriber methods stop receiving events
     * once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Forwards the position and like id from the event so the model can update that row's like
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateCommentUI: UpdateCommentUIEvent) {
        mModel!!.updateLikeUI(updateCommentUI.position,updateCommentUI.likeId)
    }

    /**
     * Expects obj[0] to be the GameCommentBean of the clicked row; any other type throws a cast
     * exception.
     */
    val onItemClickListener = object :OnItemClickListener{
        override fun onItemClick(itemId: Int, position: Int, vararg obj: Any?) {
            val model = obj[0] as GameCommentBean
            when(itemId){
                com.player.gamestation.R.id.iv_more_info ->{
                    showShareComplainPop(model)
                }
                com.player.gamestation.R.id.tv_like ->{
                    mModel!!.onLike(model,position)
                }
            }

        }

    }

    private fun showShareComplainPop(model: GameCommentBean) {
        // With no attached context, no popup is shown.
        context?.let {
            XPopup.Builder(it)
                .asCustom(
                    PopupShareComplain(it)
                        .setOnListener(object : PopupShareComplain.OnItemClickListener {
                            override fun onGotoShare() {
                                toast("跳转到分享界面")
                            }

                            override fun onGotoComplain() {
                                // Users cannot report their own comment: if the stored user_id
                                // matches the comment's userId, only a toast is shown and no
                                // fragment is opened.
                                if (SPUtils
                                        .getInstance("user_config_sp")
                                        .getInt("user_id") ==
                                    model.userId
                                ) {
                                    toast("不能举报自己哦!")
                                    return
                                }
                                //跳转到举报界面
                                EventBus.getDefault().post(
                                    StartFragmentEvent(
                                        ComplainFragment.newInstance(
                                            model,
                                            1
                                        ), true
                                    )
                                )
                            }

                        })
                ).show()
        }
    }
}
