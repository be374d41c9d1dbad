/*
 * Observes the game list published by ThemeActModel and rebuilds the fragment's list screen from
 * each emission. It first sets load-more from the model's last-page flag and ends whichever
 * refresh or load-more gesture the fragment marked as running. An empty list shows the empty view,
 * with the collection explanation rendered as HTML when the collection info is present. A
 * non-empty list fills the adapter, copies page state back into the fragment and re-attaches the
 * header and footer. The item click listener is then rebuilt around the current list, and every
 * step needs a non-null fragment view.
 */
package com.calrevex.one.player.ui.theme

import android.graphics.Color
import android.view.View

import androidx.lifecycle.Observer

import com.noober.background.view.BLLinearLayout
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.utils.DrawableUtils
import com.calrevex.one.player.utils.SimpleFormatUtils
import com.calrevex.one.player.view.BrowserView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ThemeActFragmentOnLazyInitViewClosure(internal val fragment: ThemeActFragment) : Observer<List<GameBean>> {


    override fun onChanged(list: List<GameBean>) {
        val adapter = fragment.mAdapter
        val refreshLayout = fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Load more stays enabled only while further pages remain
        if (fragment.mModel.mIsLastPage) {
            refreshLayout.setEnableLoadMore(false)
        } else {
            refreshLayout.setEnableLoadMore(true)
        }

        // Only one pending flag is cleared per emission, and refresh wins if both flags are set.
        if (fragment.isRefreshing) {
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .finishRefresh()
            fragment.isRefreshing = false
        } else if (fragment.isLoadingMore) {
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .finishLoadMore()
            fragment.isLoadingMore = false
        }
        // Load-more is switched off here again even if pages remain, so the empty screen cannot
        // trigger paging.
        if (list.isEmpty()) {
            adapter.setList(null)
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .setEnableLoadMore(false)
            adapter.setEmptyView(fragment.mEmptyLayout)
            this.fragment.mModel.mHeaderVisible.set(View.VISIBLE)

            val info = this.fragment.mModel.mCollectionActInfo
            // The info is null until the info request succeeds, and then only the plain empty view
            // is shown.
            if (info != null) {
                fragment.view!!.findViewById<BLLinearLayout>(R.id.ll_web).background =
                    DrawableUtils.getCustomColorDrawable(info.textColor, 10)
                fragment.view!!.findViewById<BrowserView>(R.id.browserView)
                    .setBackgroundColor(Color.parseColor(info.textColor))
                fragment.view!!.findViewById<BrowserView>(R.id.browserView)
                    .loadDataWithBaseURL(
                        null,
                        SimpleFormatUtils.getHtmlContent(info.actExplain),
                        "text/html",
                        "utf-8",
                        null
                    )
                fragment.view!!.findViewById<BLLinearLayout>(R.id.ll_web).visibility =
                    if (info.actExplain.isNotEmpty()) View.VISIBLE else View.GONE

            }

        } else {
            // The model's page number is already the next one to request, so the fragment picks it
            // up from here.
            fragment.mModel.mHeaderVisible.set(View.GONE)
            adapter.setList(list)
            fragment.mPageNum = fragment.mModel.mPageNum
            fragment.mIsLastPage = fragment.mModel.mIsLastPage

            // Old headers are removed first so that repeated emissions do not stack copies of the
            // header view.
            if (adapter.headerLayoutCount > 0) {
                adapter.removeAllHeaderView()
            }
            adapter.addHeaderView(fragment.mHeaderView)

            // A footer is added only on the last page with non-empty footer text, and a footer
            // added earlier is left in place otherwise.
            if (this.fragment.mModel.mFooterInfo.isNotEmpty() && fragment.mModel.mIsLastPage) {
                if (adapter.footerLayoutCount > 0) {
                    adapter.removeAllFooterView()
                }
                adapter.addFooterView(fragment.mFooterLayout)
            }
        }
        // The listener is rebuilt with this emission's list so that click positions resolve
        // against the data now shown.
        adapter.setOnItemClickListener(ThemeActFragmentOnLazyInitViewSpecialInlinedRunLambda1x1(adapter, this, list))
    }

}
