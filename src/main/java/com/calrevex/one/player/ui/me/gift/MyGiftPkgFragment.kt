/*
 * Shows the user's gift packages in a RecyclerView with pull-to-refresh and load-more, driven by
 * MyGiftPkgModel. The refresh and load-more listeners ask the model for a page and set
 * isRefreshing or isLoadingMore. The observer of mGiftMutableLiveData reads those flags to end the
 * matching spinner, then fills the adapter. An empty list is replaced by an empty view. When the
 * model reports the last page, load-more is disabled and a footer linking to
 * MyGiftPkgPastDueFragment is appended. Tapping a row's copy button copies that gift's code.
 */
package com.calrevex.one.player.ui.me.gift

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentMyGiftPkgBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.GiftPkgBean
import com.calrevex.one.player.ui.me.gift.adapter.MyGiftQuickAdapter
import com.calrevex.one.player.utils.CopyUtils
import com.player.gamestation.umeng.utils.UmengEventUtils

import kotlinx.android.synthetic.main.fragment_my_gift_pkg.view.*
import kotlinx.android.synthetic.main.layout_empty.view.*
import kotlinx.android.synthetic.main.layout_gift_coupon_footer.view.*

class MyGiftPkgFragment : CommonMVVMSecondFragment<FragmentMyGiftPkgBinding, MyGiftPkgModel>() {

    private val mAdapter: MyGiftQuickAdapter by lazy { MyGiftQuickAdapter() }

    // Inflated once in initFooterLayout and reused; it is attached only after the last page has
    // loaded.
    private lateinit var mFooterLayout: View

    private lateinit var mEmptyLayout: View

    // Set by the refresh listener and cleared by the observer once it has finished the refresh
    // animation, so the observer knows which of the two spinners a response belongs to.
    var isRefreshing = false

    var isLoadingMore = false

    // data binding variable id of the model
    override fun getModelFromXmlID() = 1

    override fun setLayout() = R.layout.fragment_my_gift_pkg

    override fun setStatusBarView(): Int = R.id.view_status_bar

    companion object {
        fun newInstance(): MyGiftPkgFragment {
            val args = Bundle()
            val fragment = MyGiftPkgFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(view: View?) {
        mModel.initView()
        RvHelper.setRvLinearVertical(requireView().rv_my_gift_pkg, mAdapter)
        mAdapter.addChildClickViewIds(com.player.gamestation.R.id.tv_copy)
        initFooterLayout()
        initEmptyLayout()
        // A refresh restarts from page 1. Load-more is re-enabled and any end-of-list footer is
        // removed, since the observer adds them back only when the last page is reached again.
        requireView().refreshLayout.setOnRefreshListener {
            requireView().refreshLayout.setEnableLoadMore(true)
            if (mAdapter.footerLayoutCount > 0) {
                mAdapter.removeAllFooterView()
            }
            isRefreshing = true
            isLoadingMore = false
            mModel.mPageNum = 1
            mModel.getMyGift(mModel.mPageNum)
        }
        requireView().refreshLayout.setOnLoadMoreListener {
            // Requests the page number the model currently holds rather than computing one here.
            mModel.getMyGift(mModel.mPageNum)
            isRefreshing = false
            isLoadingMore = true
        }
        //友盟自定义事件：页面-Me-我的礼包
        UmengEventUtils.MePageEvent.um_OnPage_Me_MyGift(mActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.run {
            getMyGift(mPageNum)
            mGiftMutableLiveData.observe(this@MyGiftPkgFragment, object :
                Observer<MutableList<GiftPkgBean>?> {
                override fun onChanged(giftList: MutableList<GiftPkgBean>?) {
                    giftList!!.let { list ->
                        if (isRefreshing) {
                            requireView().refreshLayout.finishRefresh()
                            isRefreshing = false
                            requireView().refreshLayout.setNoMoreData(false)
                        } else if (isLoadingMore) {
                            requireView().refreshLayout.finishLoadMore()
                            isLoadingMore = false
                        }
                        // An empty result clears the rows and disables load-more, so the empty
                        // view is all that shows.
                        if (list.isEmpty()) {  //没数据
                            mAdapter.setList(null)
                            requireView().refreshLayout.setEnableLoadMore(false)
                            mAdapter.setEmptyView(mEmptyLayout)
                        } else { //有数据
                            mAdapter.setList(list)
                            if (mIsLastPage) {  //数据已加载完
                                requireView().refreshLayout.setEnableLoadMore(false)
                                // Removing existing footers first keeps a second emission of the
                                // last page from adding the footer twice.
                                if (mAdapter.footerLayoutCount > 0) {
                                    mAdapter.removeAllFooterView()
                                }
                                mAdapter.addFooterView(mFooterLayout)
                            }
                        }
                        // The same listener object is set on each emission, so repeating the call
                        // replaces the handler rather than adding another.
                        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener)
                    }
                }
            })
        }
    }

    private fun initFooterLayout() {
        // Inflated without a parent, so its layout params are set by hand below: full width and 65
        // dp high.
        mFooterLayout = layoutInflater.inflate(R.layout.layout_gift_coupon_footer, null)
        val layoutParams = LinearLayout.LayoutParams(match_parent, dp(65))
        val tvFooter = mFooterLayout.tv_footer
        val tvFooterMore = mFooterLayout.findViewById<android.widget.TextView>(R.id.tv_gift_coupon_footer_more)
        tvFooter.text = StringUtils.getString(R.string.gift_footer)
        tvFooterMore.text = StringUtils.getString(R.string.gift_more_footer)
        tvFooterMore.setOnClickListener {
            startFragment(MyGiftPkgPastDueFragment.newInstance())
            //友盟自定义事件：点击-Me-查看历史礼包
            UmengEventUtils.MeOnClickEvent.um_OnClick_Me_MyGiftHistory(mActivity)
        }
        mFooterLayout.layoutParams = layoutParams
    }

    @SuppressLint("ResourceType")
    private fun initEmptyLayout() {
        // Inflated against the RecyclerView without attaching it, then given match_parent on both
        // sides so the empty message fills the list area.
        mEmptyLayout =
            layoutInflater.inflate(R.layout.layout_empty, requireView().rv_my_gift_pkg, false)
        val layoutParams = ViewGroup.LayoutParams(match_parent, match_parent)
        mEmptyLayout.layoutParams = layoutParams
        mEmptyLayout.tv_no_data.text = StringUtils.getString(R.string.no_data_gift)
    }

    private val mOnItemChildClickListener: OnItemChildClickListener =
        object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    com.player.gamestation.R.id.tv_copy -> {
                        // The clicked view's id matches the one registered with
                        // addChildClickViewIds in initView. The row's bean is looked up from the
                        // adapter data by position.
                        val bean = adapter.data[position] as GiftPkgBean
                        CopyUtils.copy(mActivity, bean.giftCode)
                        //友盟自定义事件：点击-Me-复制礼包
                        UmengEventUtils.MeOnClickEvent.um_OnClick_Me_MyGiftCopy(mActivity)
                    }
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
    }
}
