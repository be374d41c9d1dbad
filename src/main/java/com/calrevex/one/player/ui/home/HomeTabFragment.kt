/*
 * Shows the home screen's category tabs. It asks the model for index module data, and when the
 * category list LiveData emits while mIndexRefresh is false, it builds a ViewPager of child
 * fragments bound to the sliding tab strip. Page changes restyle the tab titles, and pages past
 * the first also log an analytics event with that page's title. EventBus registration happens in
 * initView and ends in onDestroy, so the two subscribers receive events only between those calls.
 */
package com.calrevex.one.player.ui.home

import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseArray
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.calrevex.one.basesdk.event.TabSelectedEvent
import com.calrevex.one.basesdk.fragment.CommonMVVMFragment
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.adapter.HomeViewPagerAdapter
import com.calrevex.one.player.databinding.FragmentHomeTabBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.entity.Category
import com.calrevex.one.player.event.HomeTabSelectedEvent
import com.calrevex.one.player.event.StartFragmentEvent
import com.player.gamestation.umeng.utils.UmengEventUtils

import kotlinx.android.synthetic.main.fragment_home_tab.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import q.rorbin.badgeview.QBadgeView

class HomeTabFragment : CommonMVVMFragment<FragmentHomeTabBinding, HomeTabModel>() {

    private var mFragments: SparseArray<Fragment>? = null
    private var mHomeViewPagerAdapter: HomeViewPagerAdapter? = null

    private var mQBadgeView: QBadgeView? = null

    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun setLayout(): Int {
        return R.layout.fragment_home_tab
    }

    override fun setStatusBarView() : Int{
        return R.id.view_status_bar
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(startFragment: StartFragmentEvent) {
        // Only requests not marked as second-level and tagged with tabFrom "home" open a fragment
        // from this tab.
        if (!startFragment.isSecondFragment && startFragment.tabFrom == "home") {
            startFragment(startFragment.fragment)
        }
    }

    //tab跳转
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(homeTabSelectedEvent: HomeTabSelectedEvent) {
        slidingTab.currentTab = homeTabSelectedEvent.position
    }

    companion object {
        @JvmStatic
        fun newInstance() = HomeTabFragment().apply {
            arguments = Bundle()
        }
    }

    override fun initView(view: View?) {
        EventBus.getDefault().register(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.getIndexModule()//拉取首页模块数据

        mModel.categoryListLiveData.observe(this, Observer<List<Category>>{
            // Emissions during a refresh leave the current pager untouched; any other emission
            // rebuilds the pager and shows the search bar.
            if (!mModel.mIndexRefresh) {
                initViewPager()
                ll_search.visibility = View.VISIBLE
            }
        })
    }

    private fun initViewPager() {
        mFragments = mModel.getFragments()
        // The adapter needs a non-null fragment array, so getFragments must return one here.
        mHomeViewPagerAdapter = HomeViewPagerAdapter(childFragmentManager, mFragments!!)
        f_home_viewpager.adapter = mHomeViewPagerAdapter
        // A limit of one less than the title count keeps every page alive; with 4 titles the limit
        // is 3, so all four fragments stay attached.
        f_home_viewpager.offscreenPageLimit = mModel.mTitles.size - 1
        slidingTab.setViewPager(f_home_viewpager, mModel.mTitles)
        slidingTab.setSnapOnTabClick(true)
        // The listener is added afterwards and is not called for the starting page, so the first
        // tab is styled as selected here.
        updateTabSelection(0)
        f_home_viewpager.addOnPageChangeListener(vpChangeListener)
        KLog.e("initViewPager()")
    }

    private fun updateTabSelection(position: Int) {
        val length = mModel.mTitles.size
        // Every title is reset on each call, so only the tab at position ends up enlarged and
        // bold.
        for (i in 0 until length) {
            val tv = slidingTab.getTitleView(i)
            val isSelect = i == position
            if (isSelect) {
                // This runs after the padding reset below, so the selected title ends with a 5dp
                // bottom padding and the others keep 0.
                tv.post { //选中项布局后底部留出间距
                    tv.setPadding(tv.paddingLeft, tv.paddingTop, tv.paddingRight,dp(5))
                }
            }
            tv.scaleX = if (isSelect) 1.5f else 1.0f
            tv.scaleY = if (isSelect) 1.5f else 1.0f
            tv.setPadding(tv.paddingLeft, tv.paddingTop, tv.paddingRight,dp(0))
            tv.typeface = if (isSelect) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                Typeface.NORMAL)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Posts index 0 to subscribers each time this fragment becomes visible.
        EventBus.getDefault().post(TabSelectedEvent(0))
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private val vpChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            updateTabSelection(position)
            // The first page sends no event; selecting position 2 reports mTitles[2] as the
            // category.
            if (position != 0) {
                val category = mModel.mTitles[position]
                UmengEventUtils.HomeOnClickEvent.um_OnClick_Classify(mActivity, category)
            }
        }

    }

}
