package com.calrevex.one.player.ui.game_detail.comment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.fragment.CommonMVVMFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentReplyBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.GameCommentBean
import com.calrevex.one.player.event.ComplainFinishEvent
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.ui.game_detail.adapter.ReplyAdapter
import com.calrevex.one.player.ui.popup.PopupReply
import com.calrevex.one.player.ui.popup.PopupShareComplain
import com.calrevex.one.player.utils.setTextDrawable
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows a comment's replies with pull-to-refresh and load-more; the "from" argument set by
 * newInstance decides whether initView starts from a comment bean or from a message id.
 */
class ReplyFragment : CommonMVVMFragment<FragmentReplyBinding, ReplyModel>() {
    companion object{
        /**
         * The "from" value picks the startup path in initView and the analytics label in initData;
         * any other value skips both branches.
         */
        private const val FROM_COMMENT = "from_comment"
        private const val FROM_MESSAGE = "from_message"

        /**
         * initView reads these values back under the same keys, so the keys here and there must
         * match.
         */
        fun newInstance(comment: GameCommentBean, position: Int, from: String = FROM_COMMENT): ReplyFragment{
            val args = Bundle().apply {
                putInt("position", position)
                putParcelable("comment", comment)
                putString("from", from)
            }
            val fragment = ReplyFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Only the message id and origin tag are stored, so on this path initView never sets
         * mModel.mCommentBean.
         */
        fun newInstance(messageId: Int, from: String = FROM_MESSAGE): ReplyFragment{
            val args = Bundle().apply {
                putInt("messageId", messageId)
                putString("from", from)
            }
            val fragment = ReplyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mRunnable = Runnable {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMoreWithNoMoreData()
    }


    private val mAdapter: ReplyAdapter by lazy {
        ReplyAdapter(mActivity)
    }

    var mFrom: String? = ""

    /**
     * These views are inflated by initFooterLayout and initEmptyLayout from initView; the list
     * observer reads them, so they must be set before the first list result arrives.
     */
    private lateinit var mEmptyLayout: View
    private lateinit var mFooterLayout: View

    override fun setLayout(): Int = R.layout.fragment_reply

    override fun getModelFromXmlID(): Int = 1

    override fun setStatusBarView(): Int = R.id.view_status_bar

    /**
     * These flags record which gesture started the current request, so the list observer knows
     * whether to call finishRefresh or finishLoadMore. The first load from initView sets neither
     * flag.
     */
    var isLoadingMore = false
    var isRefreshing = false


    override fun initView(view: View) {
        // This call pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        mFrom = arguments?.getString("from")
        // From a comment, page 1 of the replies loads at once and the like icon is set. From a
        // message, only readMessage runs with the id.
        if (mFrom == FROM_COMMENT) {
            // The cast throws if the "comment" parcelable is absent, so this path needs the first
            // newInstance.
            val comment = arguments?.getParcelable<GameCommentBean>("comment") as GameCommentBean
            val position = arguments?.getInt("position")
            mModel.mCommentBean = comment
            // getInt returns 0 for a missing key, so the !! fails only when the arguments
            // themselves are null.
            mModel.mPosition = position!!
            mModel.initView()
            mModel.getReplyData(1)
            // A commentLikeId of 0 shows the unliked icon; any other value shows the liked one.
            val like = if (comment.commentLikeId == 0) {
                R.mipmap.icon_unlike
            } else {
                R.mipmap.icon_like
            }
            requireView().findViewById<TextView>(R.id.tv_like).setTextDrawable(like, 10)
        }else if (mFrom == FROM_MESSAGE){
            val messageId = arguments?.getInt("messageId")
            mModel.initView()
            mModel.readMessage(messageId!!)
        }

        RvHelper.setRvLinearVertical(requireView().findViewById<RecyclerView>(R.id.rv_reply), mAdapter)
        // Child clicks on these two ids reach mOnItemClickListener, which branches on the same
        // ids.
        mAdapter.addChildClickViewIds(com.player.gamestation.R.id.tv_like, com.player.gamestation.R.id.iv_more_info)

        initFooterLayout()
        initEmptyLayout()
        // A refresh resets the page to 1 and sets isRefreshing, so the observer ends the refresh
        // animation and clears the no-more-data state.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener {
                isRefreshing = true
                isLoadingMore = false
                mModel.mPageNum = 1;
                mModel.getReplyData(mModel.mPageNum)
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener {
                // This requests the page held in mModel.mPageNum and marks the request as
                // load-more for the observer.
                mModel.getReplyData(mModel.mPageNum)
                isRefreshing = false
                isLoadingMore = true
            }

        requireView().findViewById<ImageView>(R.id.iv_more_info).setOnClickListener {
            // Type 1 marks a complaint about the header comment; item rows pass 2.
            showShareComplainPop( mModel.mCommentBean!!, 1)
        }

        // The field is not focusable, so a tap opens the reply popup instead of the inline
        // keyboard.
        requireView().findViewById<EditText>(R.id.edit_reply).isFocusable = false

        requireView().findViewById<EditText>(R.id.edit_reply).setOnClickListener {
            showReplyPop()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.mReplyListLiveData.observe(this) {

            // This first gate on mIsNoData is overridden below by the empty, non-empty and
            // last-page checks, so the final load-more state comes from those checks.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .setEnableLoadMore(!mModel.mIsNoData)
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMoreWhenContentNotFull(false)

            //是刷新事件
            if (isRefreshing) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                isRefreshing = false
                // This clears a no-more-data state left from earlier pages, so load-more works
                // again after a refresh.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
            } else if (isLoadingMore) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                isLoadingMore = false
            }

            //没有数据，显示空布局
            if (it.isEmpty()) {
                // An empty result clears any earlier rows and shows the empty view. For example, a
                // refresh that returns zero replies leaves only that view.
                mAdapter.setList(null)
                mAdapter.setEmptyView(mEmptyLayout)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
            } else {
                // setList replaces the whole list, so older rows stay only if the model's emission
                // still contains them.
                mAdapter.setList(it)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                if (mModel.mIsLastPage) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                    // Removing old footers first keeps exactly one "nothing more" footer when the
                    // last page is observed more than once.
                    if (mAdapter.footerLayoutCount > 0) {
                        mAdapter.removeAllFooterView()
                    }
                    mAdapter.addFooterView(mFooterLayout)
                }
            }
            mAdapter.setOnItemChildClickListener(mOnItemClickListener)
        }
        mModel.mReplyCommentLiveData.observe(this) {
            if (mFrom == FROM_COMMENT) {
                // The analytics label depends on the origin, and the emitted value is appended to
                // it.
                UmengEventUtils.GameDetailPageEvent.onGameDetailReply(mActivity, "评论详情:${it}")
            }else if (mFrom == FROM_MESSAGE){
                UmengEventUtils.GameDetailPageEvent.onGameDetailReply(mActivity, "查看互动消息-评论详情:${it}")
            }
        }

    }


    /**
     * The position indexes adapter.data, so the cast assumes every row is a GameCommentBean.
     */
    val mOnItemClickListener: OnItemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        val mCommentBean = adapter.data[position] as GameCommentBean
        when (view.id) {
            com.player.gamestation.R.id.tv_like -> {
                mModel.onLikeReply(mCommentBean, position)
            }
            com.player.gamestation.R.id.iv_more_info -> {
                showShareComplainPop(mCommentBean, 2)
            }

        }
    }

    private fun showShareComplainPop(commentBean: GameCommentBean, complainType: Int) {
        // context is null while the fragment is detached, so the method returns before building a
        // popup.
        if (context == null) {
            return
        }
        XPopup.Builder(context).asCustom(PopupShareComplain(context!!).setOnListener(object :
            PopupShareComplain.OnItemClickListener {
            override fun onGotoShare() {
                toast("跳转到分享界面")
            }

            override fun onGotoComplain() {
                // An empty stored cookie counts as logged out, so a complaint first asks the model
                // to log in.
                val cookie = SPUtils.getInstance("user_config_sp").getString("login_cookie", "")
                if (cookie.isEmpty()) {
                    mModel.onLogin()
                } else {
                    val userId = SPUtils.getInstance("user_config_sp").getInt("user_id")
                    // The stored user id is compared with the comment's author, which blocks
                    // complaints about one's own comment.
                    if (userId == commentBean.userId) {
                        toast("不能举报自己哦!")
                        return
                    }
                    // The complaint screen opens by posting an event, not by a fragment
                    // transaction here.
                    EventBus.getDefault()
                        .post(StartFragmentEvent(ComplainFragment.newInstance(commentBean, complainType), true))
                }
            }

        })).show()
    }

    /**
     * The popup starts with the model's draft text and hint. Each edit is written back to
     * mReplyContent, so the draft is shown again when the popup reopens.
     */
    private fun showReplyPop() {
        //自动弹出键盘
        val dialog = XPopup.Builder(context).autoOpenSoftInput(true).autoFocusEditText(true)
            .asCustom(PopupReply(
                mActivity
            ).setReplyContent(mModel.mReplyContent.get()!!)
                .setReplyContentHint(mModel.mReplyEditHint.get()!!)
                .setOnTextChangeListener(object : PopupReply.OnTextChangeListener {
                    override fun onTextChange(str: CharSequence) {
                        mModel.mReplyContent.set(str.toString())
                    }
                })
                .setOnReplyClickListener(object : PopupReply.OnReplyClickListener {
                    override fun onReplyClick(str: CharSequence) {
                        mModel.publishReply(str.toString())
                    }
                })
            )

        dialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(complainFinishEvent: ComplainFinishEvent) {
        complainFinishEvent.isSuccess
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    private fun initFooterLayout() {
        // The view is inflated with a null parent, so its layout params are set by hand below;
        // 65.dp() gives the footer a fixed height.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null)
        val params = LinearLayout.LayoutParams(match_parent, 65.dp())
        mFooterLayout.findViewById<TextView>(R.id.tv_footer)
            .text = StringUtils.getString(R.string.srl_footer_nothing)
        mFooterLayout.layoutParams = params
    }

    private fun initEmptyLayout() {
        // The view is inflated against the RecyclerView without attaching, so the adapter can use
        // it as its empty view, and the params make it fill the list area.
        mEmptyLayout = layoutInflater.inflate(R.layout.layout_empty, requireView().findViewById<RecyclerView>(R.id.rv_reply), false) as LinearLayout
        val params = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.layoutParams = params
        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data)
            .text = StringUtils.getString(R.string.reply_no_data)
    }

}
