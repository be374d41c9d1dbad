/*
 * Shows a game's detail page: a horizontal strip of cover videos and pictures, a description that
 * can be expanded and collapsed, and a short preview of comments. The game bean arrives in the
 * arguments set by newInstance and is read in onLazyInitView. By then initView has set up both
 * lists and inflated the header, footer and empty views that the comment observer attaches. The
 * shared video player is paused and resumed both by horizontal scrolling and by fragment
 * visibility, and horizontalScrollPause stops visibility changes from resuming a video that
 * scrolling paused. Comments and screenshot URLs come from the model's LiveData, and like clicks
 * go back to the model.
 */
package com.calrevex.one.player.ui.game_detail.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentGameDetailBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.dsl.wrap_content
import com.calrevex.one.player.entity.GameCommentBean
import com.calrevex.one.player.entity.GameDetailBean
import com.calrevex.one.player.ui.game_detail.adapter.CommentAdapter
import com.calrevex.one.player.ui.game_detail.adapter.DetailVideoPicMultiAdapter
import com.calrevex.one.player.ui.game_detail.model.GameDetailModel
import kotlinx.android.synthetic.main.fragment_game_detail.*
import java.util.concurrent.atomic.AtomicReference

class GameDetailFragment :
    CommonMVVMSecondFragment<FragmentGameDetailBinding, GameDetailModel>() {

    /**
     * Set only by the screenshot URL observer in initData, so reading it before the first non-null
     * emission throws.
     */
    internal lateinit var mScreenPicList: List<String>
    private var mGameContentIsExpand = false
    /**
     * True only while a video is paused because it scrolled away, which tells the scroll listener
     * and onSupportVisible that they may resume it.
     */
    var horizontalScrollPause = false
    var verticalScrollPause = false

    private lateinit var mGameDetailBean: GameDetailBean
    private val mGameDetailVideoPicAdapter by lazy {
        DetailVideoPicMultiAdapter(mActivity as Activity)
    }
    private val mCommentPortionAdapter by lazy {
        CommentAdapter(mActivity as Activity)
    }


    private lateinit var mHeaderLayout: View
    private lateinit var mFooterLayout: View
    private lateinit var mEmptyLayout: View
    private var mIsLogin: Boolean = false

    /**
     * Casts the clicked adapter item to GameCommentBean and passes it with its position to
     * mModel.onLike. It fires only for views registered through addChildClickViewIds.
     */
    private val mItemChildClickListener =
        OnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as GameCommentBean
            when (view.id) {
                com.player.gamestation.R.id.tv_like -> {
                    mModel.onLike(item, position)
                }
            }
        }

    override fun initView(view: View?) {
        super.initView(view)
        // The user counts as logged in when the "login_cookie" entry in the "user_config_sp"
        // preferences is non-empty.
        mIsLogin = SPUtils.getInstance("user_config_sp").getString("login_cookie")
            .isNotEmpty()

        val layoutManager =
            RvHelper.setRvLinearHorizontal(rv_video_pic, mGameDetailVideoPicAdapter)
        // Pause the playing video once it scrolls out of the horizontal list, resume when it comes back
        rv_video_pic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem: Int = layoutManager.findLastVisibleItemPosition();
                // Nothing is playing, so there is nothing to pause or resume.
                if (Jzvd.CURRENT_JZVD == null) return
                // A non-negative positionInList marks the player as belonging to a list. A pause
                // from vertical scrolling takes precedence over this logic.
                if (Jzvd.CURRENT_JZVD.positionInList >= 0 && !verticalScrollPause) {
                    // Pauses once the last visible position is 3 or higher. For example, with
                    // items 0 to 2 visible the else branch runs and may resume playback.
                    if (lastVisibleItem > 2) {
                        // A fullscreen player is left alone, and only a video that is actually
                        // playing is paused.
                        if (Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN && JzvdStd.CURRENT_JZVD.state == Jzvd.STATE_PLAYING) {
                            JzvdStd.goOnPlayOnPause()
                            horizontalScrollPause = true
                        }
                    } else {
                        // Resumes only a video that this listener paused, not one the user paused.
                        if (JzvdStd.CURRENT_JZVD.state == Jzvd.STATE_PAUSE && horizontalScrollPause) {
                            JzvdStd.goOnPlayOnResume()
                            horizontalScrollPause = false
                        }
                    }
                }
            }
        })
        RvHelper.setRvLinearVertical(rv_comment_portion, mCommentPortionAdapter)
        // Registers the like view as a child click target, which mItemChildClickListener needs in
        // order to receive its clicks.
        mCommentPortionAdapter.addChildClickViewIds(com.player.gamestation.R.id.tv_like)
        initHeaderLayout()
        initFooterLayout()
        initEmptyLayout()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.mGameDetailScreenUrlList.observe(
            this, { strings ->
                if (strings == null) return@observe
                else mScreenPicList = strings
            })
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {

        arguments?.let {
            // Callers must create the fragment through newInstance. Without arguments,
            // mGameDetailBean is never set and the access on the next lines throws.
            mGameDetailBean = it.getSerializable("game_product") as GameDetailBean
        }

        // The flag stays false unless the first cover has coverType 2. It is handed to the click
        // listener, so it must be set before that listener is built.
        val isVertical = AtomicReference<Boolean?>(false)
        mGameDetailBean.coverList?.let {
            if (it.isNotEmpty()) {
                if (it[0].coverType == 2) {
                    isVertical.set(true)
                }
            }
        }
        mGameDetailVideoPicAdapter.setGameName(mGameDetailBean.gameName)
        mGameDetailVideoPicAdapter.setList(mGameDetailBean.coverList)
        // The click handler receives the adapter, the orientation flag, the bean and this
        // fragment.
        mGameDetailVideoPicAdapter.setOnItemClickListener(
            GameDetailFragmentOnLazyInitViewInlinedRunLambda1(
                mGameDetailVideoPicAdapter, isVertical, mGameDetailBean, this
            )
        )

        //游戏介绍的更多按钮
        ll_game_content_more.setOnClickListener {
            // Collapses the description to three lines. Expanding removes the line limit and adds
            // a trailing newline to the bound text.
            if (mGameContentIsExpand) {
                tv_game_content.maxLines = 3
                mGameContentIsExpand = false
                tv_game_content_more.text = "展开"
                mModel.mGameDetailContent.set(mGameDetailBean.contentDesc)
            } else {
                tv_game_content.maxLines = Int.MAX_VALUE
                mGameContentIsExpand = true
                tv_game_content_more.text = "收起"
                mModel.mGameDetailContent.set("${mGameDetailBean.contentDesc}\n")
            }
        }
        //判断行数是否大于3行
        tv_game_content.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            // Checks the line count once, on the first draw, and removes itself so it never runs
            // again. Returning false cancels this draw pass, so the next frame is drawn with the
            // updated visibility.
            override fun onPreDraw(): Boolean {
                val lineCount: Int = tv_game_content.lineCount
                // The more button is shown only when the text needs more than three lines.
                mModel.mGameContentMoreLlVisible.set(if (lineCount > 3) View.VISIBLE else View.GONE)
                tv_game_content.viewTreeObserver.removeOnPreDrawListener(this)
                return false
            }
        })

        // Starts the comment request before the observer is attached. The LiveData still delivers
        // the latest value to the new observer.
        mModel.getComment(1)
        mModel.mPortionCommentListLiveData.observe(
            this, { comment ->
                mCommentPortionAdapter.run {
                    if (comment.isNotEmpty()) {
                        setList(comment)
                        // Removes any existing header and footer first so that repeated emissions
                        // do not stack duplicate views.
                        if (headerLayoutCount > 0) {
                            removeAllHeaderView()
                        }
                        addHeaderView(mHeaderLayout)
                        if (footerLayoutCount > 0) {
                            removeAllFooterView()
                        }
                        addFooterView(mFooterLayout)
                    } else {
                        // With no comments the list is cleared and the empty view shown instead of
                        // the header and footer.
                        setList(null)
                        setEmptyView(mEmptyLayout)
                    }
                    // Re-set on every emission, so it is always present whichever branch ran.
                    setOnItemChildClickListener(mItemChildClickListener)
                }
            })
    }

    @SuppressLint("InflateParams")
    private fun initHeaderLayout() {
        // Inflated without a parent, so its layout params must be set here. The header spans the
        // width, with a 15dp left margin and a 7dp bottom margin.
        mHeaderLayout = layoutInflater.inflate(R.layout.layout_header_comment, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                match_parent,
                wrap_content
            ).apply {
                setMargins(dp(15), 0, 0, dp(7))
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun initFooterLayout() {
        // The footer is full width and 65dp tall, and its label is set in code.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                match_parent,
                dp(65)
            )
            val v = findViewById<View>(R.id.tv_footer)
            (v as TextView).text = "查看全部>"
        }
        mFooterLayout.setOnClickListener(GameDetailFragmentInitFooterLayoutClosure)
    }

    @SuppressLint("InflateParams")
    private fun initEmptyLayout() {
        // Inflated against the comment list without attaching, then given LinearLayout params that
        // are 300dp tall and centred.
        mEmptyLayout = layoutInflater.inflate(
            R.layout.layout_empty,
            rv_comment_portion,
            false
        ).apply {
            layoutParams = LinearLayout.LayoutParams(
                match_parent,
                dp(300)
            ).apply {
                gravity = Gravity.CENTER
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(gameDetailBean: GameDetailBean): GameDetailFragment {
            val fragment = GameDetailFragment()
            val args = Bundle()
            args.putSerializable("game_product", gameDetailBean)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Does not resume a video that horizontal scrolling paused.
        if (!horizontalScrollPause) JzvdStd.goOnPlayOnResume()
    }


    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // The pause does not set horizontalScrollPause, so onSupportVisible will resume this video
        // when the fragment becomes visible again.
        JzvdStd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setLayout(): Int {
        return R.layout.fragment_game_detail
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

}
