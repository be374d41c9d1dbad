/*
 * Shows a custom-themed game detail page: it reads the GameDetailBean stored by newInstance,
 * colours its views from that bean's colour strings, and binds a horizontal screenshot list and a
 * vertical comment list. initView must run before onLazyInitView, because it builds the comment
 * header, footer and empty views that the comment observer attaches later. The description text
 * collapses to three lines and expands on tap. A pre-draw check shows the expand control only when
 * the text needs more than three lines.
 */
package com.calrevex.one.player.ui.game_detail.detail

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentGameDetailCustomBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.dsl.wrap_content
import com.calrevex.one.player.entity.GameCommentBean
import com.calrevex.one.player.entity.GameDetailBean
import com.calrevex.one.player.ui.game_detail.adapter.CommentCustomAdapter
import com.calrevex.one.player.ui.game_detail.adapter.GameDetailPicAdapter
import com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel
import com.calrevex.one.player.utils.DrawableUtils
import kotlinx.android.synthetic.main.fragment_game_detail_custom.*

/**
 * 游戏详情:自定义
 */
class GameDetailCustomFragment :
    CommonMVVMSecondFragment<FragmentGameDetailCustomBinding, GameDetailCustomModel>() {
    // Tracks the description's current state so that each tap flips it. It starts collapsed, to
    // match the three-line limit.
    private var mGameContentIsExpand = false
    private lateinit var mHeaderLayout: View
    private lateinit var mFooterLayout: View
    private lateinit var mEmptyLayout: View
    internal lateinit var mScreenPicList: List<String>
    // Built lazily on first access in initView, so mActivity is read only once the fragment is
    // attached.
    internal val mGameDetailVideoPicAdapter: GameDetailPicAdapter by lazy {
        GameDetailPicAdapter(mActivity)
    }
    internal lateinit var mGameDetailBean: GameDetailBean
    private val mCommentPortionAdapter: CommentCustomAdapter by lazy {
        CommentCustomAdapter(mActivity)
    }

    companion object {
        @JvmStatic
        fun newInstance(gameDetailBean: GameDetailBean): GameDetailCustomFragment {
            return GameDetailCustomFragment().also {
                // The key must match the one onLazyInitView reads back with getSerializable.
                it.arguments = Bundle().apply { putSerializable("game_product", gameDetailBean) }
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        RvHelper.setRvLinearHorizontal(rv_video_pic, mGameDetailVideoPicAdapter)
        RvHelper.setRvLinearVertical(rv_comment_portion, mCommentPortionAdapter)
        mCommentPortionAdapter.addChildClickViewIds(com.player.gamestation.R.id.tv_like)
        // These three views are built once here and reused on every comment emission, rather than
        // being inflated again each time.
        initHeaderLayout()
        initFooterLayout()
        initEmptyLayout()
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        arguments?.let { bd ->
            mGameDetailBean = bd.getSerializable("game_product") as GameDetailBean
        }
        // The bean has to be read from the arguments before this call and before any listener
        // below uses it.
        initCustomBackground(mGameDetailBean)
        mModel.mGameDetailScreenUrlList.observe(this, GameDetailCustomFragmentOnLazyInitViewClosure3(this))
        ll_game_content_more.setOnClickListener {
            if (mGameContentIsExpand) {
                tv_game_content.maxLines = 3
                mGameContentIsExpand = false
                tv_game_content_more.text = "展开"
                mModel.mGameDetailContent.set(mGameDetailBean.contentDesc)
            } else {
                // Int.MAX_VALUE removes the line cap, so the full description shows.
                tv_game_content.maxLines = Int.MAX_VALUE
                mGameContentIsExpand = true
                tv_game_content_more.text = "收起"
                mModel.mGameDetailContent.set(mGameDetailBean.contentDesc + "\n")
            }
        }
        tv_game_content.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // lineCount is only meaningful after layout, which is why it is read in a pre-draw
                // callback and not right after setText.
                val lineCount: Int = tv_game_content.lineCount
                mModel.mGameContentMoreLlVisible.set(if (lineCount > 3) View.VISIBLE else View.GONE)
                // The listener removes itself so the line count is checked only once. Later expand
                // and collapse taps do not hide the control again.
                tv_game_content.viewTreeObserver.removeOnPreDrawListener(this)
                // Returning false cancels this frame's draw, so the next frame is drawn with the
                // updated visibility of the expand control.
                return false
            }
        })

        // The request can be made before the observer below is registered, because LiveData still
        // hands a newly added active observer the latest value.
        mModel.getComment(1)
        mModel.mPortionCommentListLiveData.observe(this) {
            mCommentPortionAdapter.setEssentialColor(mGameDetailBean.essentialColor)
            mCommentPortionAdapter.setModuleColor(mGameDetailBean.activityModuleColor)
            if (it.isNotEmpty()) {
                mCommentPortionAdapter.setList(it)
                // Old headers and footers are cleared before the new ones are added. Without this,
                // each new non-empty emission would stack another copy of the same header and
                // footer.
                if (mCommentPortionAdapter.headerLayoutCount > 0) {
                    mCommentPortionAdapter.removeAllHeaderView()
                }
                mCommentPortionAdapter.addHeaderView(mHeaderLayout)

                if (mCommentPortionAdapter.footerLayoutCount > 0) {
                    mCommentPortionAdapter.removeAllFooterView()
                }
                mCommentPortionAdapter.addFooterView(mFooterLayout)
            } else {
                // Clearing the data with null lets the adapter show the empty view set on the next
                // line in place of stale rows.
                mCommentPortionAdapter.setList(null)
                // 空状态下
                mCommentPortionAdapter.setEmptyView(mEmptyLayout)
            }
            mCommentPortionAdapter.setOnItemChildClickListener(mItemChildClickListener)
        }
    }

    private fun initCustomBackground(gameDetailBean: GameDetailBean) {
        scrollView.background = gameDetailBean.customBackgroundDrawable
        tv_game_content_more.background =
            DrawableUtils.getCustomColorDrawable(gameDetailBean.backgroundColor.trim())
        // Color.parseColor throws IllegalArgumentException on a malformed string, so the trimmed
        // essentialColor must be a valid colour such as "#FFAA00".
        tv_game_content_more.setTextColor(Color.parseColor(gameDetailBean.essentialColor.trim()))
        // The gradient runs from fully transparent to the page background, fading the clipped
        // description into the background.
        view_gradient_more_game_content.background = DrawableUtils.getGradientColorDrawable(
            "#00000000",
            gameDetailBean.backgroundColor
        )
    }

    /**
     * Header
     */
    private fun initHeaderLayout() {
        mHeaderLayout =
            layoutInflater.inflate(R.layout.layout_header_comment, null)
        mHeaderLayout.findViewById<TextView>(R.id.tv_user_comment)
            .setTextColor(ColorUtils.getColor(R.color.public_white))
        val layoutParams =
            LinearLayout.LayoutParams(match_parent, wrap_content).apply {
                // A 15dp start margin and a 7dp bottom margin separate the header from the first
                // comment.
                this.setMargins(dp(15), 0, 0, dp(7))
            }
        mHeaderLayout.layoutParams = layoutParams
    }

    /**
     * Footer
     */
    private fun initFooterLayout() {
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer, null)
        val layoutParams =
            LinearLayout.LayoutParams(match_parent, dp(65))
        val tvFooter = mFooterLayout.findViewById<TextView>(R.id.tv_footer)
        tvFooter.setTextColor(ColorUtils.getColor(R.color.public_white_alpha_60))
        tvFooter.text = "查看全部>"
        mFooterLayout.layoutParams = layoutParams
        mFooterLayout.setOnClickListener(GameDetailCustomFragmentInitFooterLayoutClosure)
    }

    /**
     * 空状态
     */
    private fun initEmptyLayout() {
        mEmptyLayout =
            layoutInflater.inflate(R.layout.layout_empty, rv_comment_portion, false)
        val layoutParams =
            LinearLayout.LayoutParams(match_parent, dp(300))
        layoutParams.gravity = Gravity.CENTER
        mEmptyLayout.layoutParams = layoutParams

        mEmptyLayout.findViewById<ImageView>(R.id.iv_default_none)
            .setImageResource(R.mipmap.icon_default_none_custom)

        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data)
            .setTextColor(ColorUtils.getColor(R.color.public_white_alpha_30))
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
    }

    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // Only alpha is scaled, and toInt truncates. For example, alpha 128 with fraction 0.5
        // gives 64, and alpha 255 with fraction 0.3 gives 76.
        val alpha = (Color.alpha(color) * fraction).toInt()
        KLog.e("alpha -- $alpha")
        return Color.argb(alpha, red, green, blue)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isBarDarkFont(): Boolean {
        return false
    }

    override fun setLayout(): Int {
        return R.layout.fragment_game_detail_custom
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    /**
     * 点击item子View
     */
    private val mItemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        val item = adapter.data[position] as GameCommentBean
        when (view.id) {
            com.player.gamestation.R.id.tv_like -> {
                // The item and its position are both passed on, so the model can act on that exact
                // row.
                mModel.onLike(item, position)
            }
        }
    }
}
