/*
 * Hosts the My Game screen: a ViewPager of child fragments with a sliding tab strip, and a number
 * badge on the second tab. initView asks the model to decide the tab set before building the pager
 * adapter from its fragments and titles, then sets up the badge and a page listener. The badge
 * count and a show flag are read from SharedPreferences keys. Selecting the second page hides the
 * badge and stores the flag as false, so it stays hidden while that flag remains false.
 */
package com.calrevex.one.player.ui.me.my_game

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.flyco.tablayout.SlidingTabLayout
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentMyGameBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.ui.me.my_game.adapter.MyGameAdapter
import com.player.gamestation.umeng.utils.UmengEventUtils
import kotlinx.android.synthetic.main.fragment_my_game.*
import q.rorbin.badgeview.QBadgeView

class MyGameFragment : CommonMVVMSecondFragment<FragmentMyGameBinding, MyGameModel>() {
    lateinit var mAdapter: MyGameAdapter
    lateinit var mQBadgeView: QBadgeView

    companion object {
        fun newInstance(): MyGameFragment {
            val fragment = MyGameFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View) {

        // initData must run first: it sets the login state and the titles that getFragments and
        // setViewPager read, so the tab count and the fragment count follow the same state.
        mModel.initData()
        mAdapter = MyGameAdapter(childFragmentManager, mModel.getFragments())
        my_game_viewpager.adapter = mAdapter
        // Keeps up to two pages on each side alive, so with at most three tabs every child
        // fragment stays created while the user swipes.
        my_game_viewpager.offscreenPageLimit = 2
        slidingTab.setViewPager(my_game_viewpager, mModel.titles)

        UmengEventUtils.MePageEvent.um_OnPage_Me_MyGame(this.mActivity as Context)

        mQBadgeView = QBadgeView(this.mActivity as Context)
        initBadge()

        my_game_viewpager.addOnPageChangeListener(vpChangeListener)


    }

    /**
     * 工具条角标展示
     */
    private fun initBadge() {
        val badge_num = SPUtils.getInstance().getInt("has_update_game_size")

        var num = "$badge_num"
        // Counts above 9 collapse to "9+", e.g. 12 shows as 9+ while 9 shows as 9.
        if (badge_num > 9) {
            num = "9+"

        }
        // Index 1 is the update tab (FRAGMENT_HAVE_UPDATE), which exists whether or not the user
        // is logged in.
        val titleView = slidingTab.getTitleView(1)
        val msgView = slidingTab.getMsgView(1)

        val param = RelativeLayout.LayoutParams(
            20.dp(),
            20.dp()
        )

        // Places the tab's message view right of its title in a 20dp square, with transparent
        // background and stroke so only the badge drawn by mQBadgeView shows.
        param.addRule(RelativeLayout.RIGHT_OF, titleView.id)

        msgView.setBackgroundColor(ColorUtils.getColor(R.color.public_color_transparent))
        msgView.setStrokeColor(ColorUtils.getColor(R.color.public_color_transparent))
        msgView.layoutParams = param

        (msgView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            MarginLayoutParamsCompat.setMarginStart(
                it,
                2.dp())
        }

        (msgView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = 10.dp()
        }

        msgView.visibility = View.VISIBLE

        // The badge appears only when the count is nonzero and the show flag is true; otherwise
        // any badge already attached is hidden.
        if (badge_num != 0&&SPUtils.getInstance().getBoolean("is_badge_should_show")){
            showBadgeView(num, msgView)
        }else{
            hideBadgeView()
        }

    }

    /**
     * Attaches mQBadgeView to the tab's message view and styles it: no shadow, 4dp padding, 10sp
     * text, the public_color_f84d56 background, pinned to the top end corner.
     */
    private fun showBadgeView(num: String,targetView: View) {

        mQBadgeView.bindTarget(
            targetView
        ).setBadgeText(num)
            .setShowShadow(false).setBadgePadding(
                4.dp().toFloat(), false
            ).setBadgeTextSize(10f, true).setBadgeBackgroundColor(
                ColorUtils.getColor(R.color.public_color_f84d56)
            ).badgeGravity =
            Gravity.TOP or Gravity.END
    }

    private fun hideBadgeView() {
        mQBadgeView.hide(false)
    }

    override fun getModelFromXmlID() = 1

    override fun setLayout() = R.layout.fragment_my_game

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    private val vpChangeListener = object : ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {
        }
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }
        // Writing the flag as false persists the dismissal, so initBadge takes the hide branch the
        // next time this screen is built.
        override fun onPageSelected(position: Int) {
            if (position == 1){
                hideBadgeView()
                SPUtils.getInstance().put("is_badge_should_show",false)
            }

        }
    }

}
