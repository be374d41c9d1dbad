/*
 * Shows one activity collection page: a themed header, a paged game list with pull-to-refresh and
 * load-more, an HTML footer and an empty-state view. initData reads the actId and from arguments
 * that newInstance stored and requests the act info. initView wires the refresh layout and
 * inflates the header, footer and empty views. The LiveData observers attached later in
 * onLazyInitView need those views, so initView must have run first. Each act info retitles the
 * page, recolors the background, header and footer, and loads their HTML, while Umeng page
 * tracking is paired across act-info updates and visibility changes.
 */
package com.calrevex.one.player.ui.theme

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.MarginLayoutParamsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.basesdk.event.TabSelectedEvent
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.base.BaseDownloadFragment
import com.calrevex.one.player.databinding.FragmentThemeActBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.dsl.px2dp
import com.calrevex.one.player.dsl.wrap_content
import com.calrevex.one.player.entity.CollectionActInfoBean
import com.calrevex.one.player.event.HideCustomerServiceEvent
import com.calrevex.one.player.ui.theme.adapter.ThemeActAdapter
import com.calrevex.one.player.utils.DrawableUtils
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.utils.SimpleFormatUtils
import com.calrevex.one.player.view.BrowserView
import com.player.gamestation.umeng.UmengClient
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus

class ThemeActFragment : BaseDownloadFragment<FragmentThemeActBinding, ThemeActModel>() {

    companion object {
        /**
         * The keys "actId" and "from" must match the ones initData reads back, so renaming one
         * here means renaming it there too.
         */
        fun newInstance(actId: Int, from: String): ThemeActFragment {
            val fragment = ThemeActFragment()
            val bundle = Bundle()
            bundle.putInt("actId", actId)
            bundle.putString("from", from)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Stays 0 until initData runs, and getInt also returns 0 when the key is absent.
     */
    internal var mActId = 0
    private var mThemeId = 0 //主题id
    /**
     * Built lazily on first access in initView, once mActivity is available.
     */
    internal val mAdapter: ThemeActAdapter by lazy { ThemeActAdapter(mActivity) }
    /**
     * These lateinit views are assigned in initView, and the act-info observer touches header and
     * footer, so initView must run before any act info is delivered.
     */
    internal lateinit var mHeaderView: LinearLayout
    internal lateinit var mFooterLayout: LinearLayout
    internal lateinit var mEmptyLayout: LinearLayout
    internal var mFrom = ""
    internal var mThemeName = ""
    /**
     * Stays true until onLazyInitView, so onSupportVisible does not open a page session before the
     * first act info opens one.
     */
    private var isFirstLoad = true
    /**
     * Becomes true after the first Umeng onResume, so later act-info updates close the previous
     * page name before opening the new one.
     */
    private var mPageStarted = false

    /**
     * Page index passed to the next load-more request; refresh resets it to 1.
     */
    var mPageNum = 1
    var isRefreshing = false
    var mIsLastPage = false
    var isLoadingMore = false
    var mIsNoData = false


    override fun getModelFromXmlID() = 1

    override fun setLayout() = R.layout.fragment_theme_act

    override fun setStatusBarView() = R.id.view_status_bar

    override fun initView(view: View) {
        mModel.initView()

        //初始化刷新组件
        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener {
                // Footers are removed only when at least one is present.
                if (mAdapter.footerLayoutCount > 0) {
                    mAdapter.removeAllFooterView()
                }
                isRefreshing = true
                isLoadingMore = false
                // Refresh restarts paging from page 1 and refetches the act info rather than the
                // game list directly.
                mPageNum = 1
                mModel.getCollectionActInfo(mActId)
            }

        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener {
                // Requests page mPageNum as it stands; this listener never advances it.
                mModel.getCollectionGameList(mActId, mPageNum)
                isRefreshing = false
                isLoadingMore = true
            }
        //初始化列表
        RvHelper.setRvLinearVertical(getView()!!.findViewById<RecyclerView>(R.id.rv_game_list), mAdapter)

        initHeaderLayout()

        initFooterLayout()

        initEmptyLayout()
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.run {
            mActId = getInt("actId")
            mFrom = getString("from", "")
        }
        // First fetch; the observer that applies its result is attached in onLazyInitView.
        mModel.getCollectionActInfo(mActId)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        // From now on onSupportVisible reports page resumes itself.
        isFirstLoad = false

        EventBus.getDefault().post(HideCustomerServiceEvent(false))

        //绑定获取游彩数据
        mModel.mGameListLiveData.observe(this, ThemeActFragmentOnLazyInitViewClosure(this))
        // Each emission switches the tracked page name. For example, going from theme A to theme B
        // calls onPause with the A name, then onResume with the B name. On the first emission only
        // onResume runs.
        mModel.mCollectionActInfoLiveData.observe(this, Observer<CollectionActInfoBean> {
            val lastThemeName = mThemeName
            mThemeName = it.actName

            if (mPageStarted) {
                UmengClient.onPause(this@ThemeActFragment, "活动集合页-$lastThemeName")
            }
            mPageStarted = true
            UmengClient.onResume(this@ThemeActFragment, "活动集合页-$mThemeName")

            // Any other from value, including the empty default, is reported as the second entry
            // source.
            if (mFrom == "banner") {
                //主页面 Banner 点击-活动集合页
                UmengEventUtils.HomeOnClickEvent.um_OnClick_Collection_Act(mActivity, "banner", mThemeName)
            } else {
                //主页面 金刚区 点击-活动集合页
                UmengEventUtils.HomeOnClickEvent.um_OnClick_Collection_Act(mActivity, "金刚区", mThemeName)

            }


            getView()!!.findViewById<TextView>(R.id.tv_title).text = mThemeName

            // textColor is also passed to Color.parseColor below, which throws
            // IllegalArgumentException for a string it cannot parse, such as an empty one.
            getView()!!.findViewById<LinearLayout>(R.id.root_layout).background = DrawableUtils.getCustomColorDrawable(it.backColor)

            mHeaderView?.run {
                val iv_header = findViewById<ImageView>(R.id.iv_header)
                val browserView = findViewById<BrowserView>(com.player.gamestation.R.id.browserView)
                val ll_web = findViewById<LinearLayout>(com.player.gamestation.R.id.ll_web)
                // Margins change only when the layout params are MarginLayoutParams; otherwise
                // they stay as inflated.
                ll_web.apply {
                    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        MarginLayoutParamsCompat.setMarginStart(params, dp(10))
                    }
                    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        MarginLayoutParamsCompat.setMarginEnd(params, dp(10))
                    }
                }
                GlideUtils.loadRound(it.actPic, iv_header, 0)
                ll_web.background = DrawableUtils.getCustomColorDrawable(it.textColor, 10)
                browserView.setBackgroundColor(Color.parseColor(it.textColor))
                // The block is hidden when actExplain is empty, but the HTML is still loaded into
                // it below.
                ll_web.visibility = if (it.actExplain.isEmpty()) View.GONE else View.VISIBLE
                // Loads the formatted HTML as a UTF-8 string with no base URL and no history URL.
                browserView.loadDataWithBaseURL(null, SimpleFormatUtils.getHtmlContent(it.actExplain), "text/html", "utf-8", null)
            }

            mFooterLayout?.run {
                val browserView = findViewById<BrowserView>(com.player.gamestation.R.id.browserView)
                this.background = DrawableUtils.getCustomColorDrawable(it.textColor, 10)

                browserView.setBackgroundColor(Color.parseColor(it.textColor))
                browserView.loadDataWithBaseURL(null, SimpleFormatUtils.getHtmlContent(it.actDesc), "text/html", "utf-8", null)
            }
        })
    }

    private fun initHeaderLayout() {
        // Inflated with no parent, so the root's XML layout params are not applied; the header's
        // child views are looked up inside it later.
        mHeaderView = layoutInflater.inflate(R.layout.layout_header_collection_act, null) as LinearLayout

    }

    private fun initFooterLayout() {
        mFooterLayout = layoutInflater.inflate(R.layout.layout_footer_web, null) as LinearLayout
        // Params are set explicitly because inflating with a null parent drops the ones from the
        // XML.
        mFooterLayout.layoutParams = LinearLayout.LayoutParams(
            match_parent,
            wrap_content
        )
            .apply {
                this.setMargins(dp(10), dp(3), dp(10), dp(20))
            }

    }

    private fun initEmptyLayout() {
        // Inflated against the RecyclerView with attachToRoot false, so it is not attached there;
        // its params are then replaced with match_parent in both directions.
        mEmptyLayout = layoutInflater
            .inflate(
                R.layout.layout_empty,
                getView()!!.findViewById<RecyclerView>(R.id.rv_game_list),
                false
            ) as LinearLayout

        mEmptyLayout.layoutParams = ViewGroup.LayoutParams(match_parent, match_parent)


        //设置顶部水平居中
        mEmptyLayout.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

        //顶部留白取列表可用高度的 200/420
        val paddingTop = px2dp((ScreenUtils.getScreenHeight() - dp(45) - BarUtils.getStatusBarHeight()) * (200 / 420f))
        KLog.e("paddingTop -- $paddingTop  --- screenHeight -- ${px2dp(ScreenUtils.getScreenHeight().toFloat() - dp(45) - BarUtils.getStatusBarHeight())}")
        // 420f makes the ratio a float division instead of integer 0. For example, 840 px
        // available gives 400 px, which px2dp turns into dp and dp() turns back into pixels.
        mEmptyLayout.setPadding(
            mEmptyLayout.paddingLeft,
            dp(paddingTop),
            mEmptyLayout.paddingRight,
            mEmptyLayout.paddingBottom
        )

        // Keeps the top padding just set and changes only the bottom to dp(20).
        mEmptyLayout.setPadding(
            mEmptyLayout.paddingLeft,
            mEmptyLayout.paddingTop,
            mEmptyLayout.paddingRight,
            dp(20)
        )

        // Replaces the layout's default image and text color, and resets the text, for this page's
        // background.
        mEmptyLayout.findViewById<ImageView>(R.id.iv_default_none).setImageResource(R.mipmap.icon_default_none_custom)
        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data).apply {
            this.setTextColor(ColorUtils.getColor(R.color.public_white_alpha_60))
            this.text = StringUtils.getString(R.string.no_data)
        }

    }

    override fun onSupportVisible() {
        super.onSupportVisible()

        // Posts tab index 1 every time the page becomes visible.
        EventBus.getDefault().post(TabSelectedEvent(1))

        // Skipped before the lazy init, because the first resume comes from the act-info observer.
        if (!isFirstLoad) {
            UmengClient.onResume(this, "活动集合页-$mThemeName")
        }
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Pauses with the current name on every hide, closing the session opened by the resume
        // above or by the act-info observer.
        UmengClient.onPause(this, "活动集合页-$mThemeName")
    }

}
