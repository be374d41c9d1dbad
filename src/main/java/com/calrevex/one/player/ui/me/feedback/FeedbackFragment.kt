/*
 * Shows the list of feedback categories and opens the submission screen for the one tapped.
 * initView builds the adapter with its click listener and attaches it to the vertical list.
 * initData then fills the list from the model's category labels, so it relies on initView having
 * run first, or mAdapter is still null and the list stays empty. A tap on the item view passes
 * that item's label on to SubmitProblemFragment.
 */
package com.calrevex.one.player.ui.me.feedback

import android.os.Bundle
import android.view.View

import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentFeedbackBinding
import com.calrevex.one.player.ui.me.feedback.adapter.FeedbackAdapter
import com.player.gamestation.umeng.utils.UmengEventUtils

class FeedbackFragment : CommonMVVMSecondFragment<FragmentFeedbackBinding,FeedbackModel>() {

    companion object {
        fun newInstance(): FeedbackFragment {
            val args = Bundle()
            val fragment = FeedbackFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setStatusBarView() = R.id.view_status_bar

    private var mAdapter: FeedbackAdapter? = null

    override fun initView(view: View) {
        mAdapter = FeedbackAdapter(object : OnItemClickListener {
            override fun onItemClick(id: Int, position: Int, vararg datas: Any) {
                // The adapter must pass the tapped label as the first extra argument; anything
                // other than a String there throws ClassCastException.
                val itemObj = datas[0] as String
                when(id){
                    R.id.ll_item_type_one ->{
                        startFragment(SubmitProblemFragment.newInstance(itemObj))
                    }
                }
            }

        })
        RvHelper.setRvLinearVertical(requireView().findViewById(R.id.rv_feedback),mAdapter)
        UmengEventUtils.MePageEvent.um_OnPage_Me_Feedback(mActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mAdapter?.setDataList(mModel!!.getFeedbackProblemList())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getModelFromXmlID() = 1

    override fun setLayout() = R.layout.fragment_feedback
}
