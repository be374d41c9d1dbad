/*
 * Shows a game's activity and announcement list in a vertical RecyclerView, tinted with three
 * colour strings passed as fragment arguments. newInstance stores the colours in a Bundle.
 * onLazyInitView reads them back, paints the backgrounds, requests the list from
 * GameDetailCustomModel and observes it. The observer relies on initView having attached the
 * adapter and built the empty view. Tapping an item opens WebActivity with the item's details and
 * logs a click event labelled by the item type.
 */
package com.calrevex.one.player.ui.game_detail.act

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMFragment
import com.calrevex.one.basesdk.net.HttpConfig
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentActivityCustomBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.GameActBean
import com.calrevex.one.player.ui.activity.WebActivity
import com.calrevex.one.player.ui.game_detail.act.adapter.ActMultiCustomAdapter
import com.calrevex.one.player.ui.game_detail.model.GameDetailCustomModel
import com.calrevex.one.player.utils.DrawableUtils
import com.player.gamestation.umeng.utils.UmengEventUtils

class ActivityCustomFragment :
    CommonMVVMFragment<FragmentActivityCustomBinding, GameDetailCustomModel>() {
    /**
     * Created on first use, so initView and every observer emission share one adapter instance.
     */
    private val mAdapter: ActMultiCustomAdapter by lazy {
        ActMultiCustomAdapter()
    }
    var isRefreshing = false
    var isLoadingMore = false
    private lateinit var mEmptyLayout: LinearLayout
    private var mFooterLayout: LinearLayout? = null


    /**
     * 颜色变化
     */
    private var mEssentialColor: String = "#4DD9E6"
    /**
     * Used only by initCustomColor for the root and list backgrounds; the essential and module
     * colours go to the adapter instead.
     */
    private var mBackgroundColor: String = "#225A8B"
    private var mModuleColor: String = "#1E4D77"

    override fun setLayout(): Int = R.layout.fragment_activity_custom
    override fun isBarDarkFont(): Boolean = false
    override fun getModelFromXmlID(): Int = 1
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        /**
         * 颜色变化
         */
        val colorBundle = arguments
        // Fragments built through newInstance always carry all three keys, so the passed colours
        // replace the field defaults here.
        colorBundle?.apply {
            mEssentialColor = getString("CUSTOM_COLOR_ESSENTIAL", "")
            mBackgroundColor = getString("CUSTOM_COLOR_BACKGROUND", "")
            mModuleColor = getString("CUSTOM_COLOR_MODULE_COLOR", "")
            // Needs the fragment's view to exist, because initCustomColor finds views through
            // requireView().
            initCustomColor()
        }


        // The request starts before observing, but the observer still gets the result, since
        // LiveData delivers its latest value to a newly active observer.
        mModel.getGameActList()
        // Runs on every emission: it hides the progress bar, reapplies the colours, replaces the
        // list and reinstalls the click listener, so repeated emissions replace state rather than
        // adding to it.
        mModel.mGameActLiveData.observe(this, Observer { list ->
            requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            mAdapter.let { adapter ->
                /**
                 * 颜色变化
                 */
                adapter.setEssentialColor(mEssentialColor)
                adapter.setModuleColor(mModuleColor)

                // An empty list clears the data and shows mEmptyLayout, which is lateinit and only
                // assigned in initEmptyLayout from initView.
                if (list.isEmpty()) {
                    adapter.setList(null)
                    adapter.setEmptyView(mEmptyLayout)
                } else {
                    adapter.setList(list)
                }
                adapter.setOnItemClickListener { adapter, view, position ->
                    val item = adapter.data[position] as GameActBean
                    WebActivity.startWebActivity(
                        mActivity,
                        HttpConfig.GAME_ACT_URL,
                        item.title,
                        item.content,
                        item.actType,
                        item.beginTime
                    )
                    // For example, gameName "A" and title "B" log the detail "A B". The label is
                    // 公告 for type 1 and 活动 for any other type.
                    if (item.type == 1) {
                        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Act(
                            mActivity,
                            "公告",
                            mModel.mGameDetailBean.gameName + " " + item.title
                        )
                    } else {
                        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Act(
                            mActivity,
                            "活动",
                            mModel.mGameDetailBean.gameName + " " + item.title
                        )
                    }
                }
            }
        })
    }


    override fun initView(view: View) {
        RvHelper.setRvLinearVertical(
            requireView().findViewById(R.id.rv_game_activity),
            mAdapter
        )
        initEmptyLayout()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }


    private fun initEmptyLayout() {
        // Inflated against the RecyclerView only to resolve layout params, and not attached,
        // because the adapter adds it as its empty view.
        mEmptyLayout = layoutInflater.inflate(
            R.layout.layout_empty,
            requireView().findViewById(R.id.rv_game_activity),
            false
        ) as LinearLayout
        val layoutParams = ViewGroup.LayoutParams(match_parent, match_parent)
        // The two calls run in order. The first sets the top padding to 20 dp; the second keeps
        // that top and sets the bottom to 20 dp, leaving 20 dp above and below.
        mEmptyLayout.setPadding(
            mEmptyLayout.paddingLeft,
            20.dp,
            mEmptyLayout.paddingRight,
            mEmptyLayout.paddingBottom
        )
        mEmptyLayout.setPadding(
            mEmptyLayout.paddingLeft,
            mEmptyLayout.paddingTop,
            mEmptyLayout.paddingRight,
            20.dp
        )
        mEmptyLayout.layoutParams = layoutParams
        mEmptyLayout.findViewById<ImageView>(R.id.iv_default_none)
            .setImageResource(R.mipmap.icon_default_none_custom)
        mEmptyLayout.findViewById<TextView>(R.id.tv_no_data).apply {
            setTextColor(ColorUtils.getColor(R.color.public_white_alpha_30))
            text = StringUtils.getString(R.string.no_data_act)
        }

    }

    companion object {
        /**
         * The defaults equal the field defaults, so calling newInstance() with no arguments keeps
         * the colours the fields start with.
         */
        fun newInstance(
            essentialColor: String = "#4DD9E6",
            backgroundColor: String = "#225A8B",
            moduleColor: String = "#1E4D77"
        ): ActivityCustomFragment {
            val customFragment = ActivityCustomFragment()

            val args = Bundle()
            args.putString("CUSTOM_COLOR_ESSENTIAL", essentialColor)
            args.putString("CUSTOM_COLOR_BACKGROUND", backgroundColor)
            args.putString("CUSTOM_COLOR_MODULE_COLOR", moduleColor)
            customFragment.arguments = args

            return customFragment
        }

    }

    /**
     * 用传入的背景色设置根布局和列表背景
     */
    private fun initCustomColor() {
        // fl_root 改背景
        requireView().findViewById<FrameLayout>(R.id.fl_root)
            .apply {
                background = DrawableUtils.getCustomColorDrawable(mBackgroundColor)
            }

        // rv_game_activity 改背景
        requireView().findViewById<RecyclerView>(R.id.rv_game_activity)
            .apply {
                background = DrawableUtils.getCustomColorDrawable(mBackgroundColor)
            }

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
