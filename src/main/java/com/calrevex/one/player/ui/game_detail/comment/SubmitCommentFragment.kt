/*
 * Packs a product id and game name into the fragment's arguments and, when data is initialised,
 * copies them into the view model and logs a write-comment analytics event with the game name. The
 * arguments must come from newInstance, because initData reads them back by the same keys. When
 * the view is created, the model's comment text is cleared.
 */
package com.calrevex.one.player.ui.game_detail.comment

import android.os.Bundle
import android.view.View

import com.calrevex.one.basesdk.fragment.CommonMVVMFragment
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentSubmitCommentBinding
import com.player.gamestation.umeng.utils.UmengEventUtils

class SubmitCommentFragment : CommonMVVMFragment<FragmentSubmitCommentBinding, SubmitCommentModel>() {
    companion object {
        /**
         * The keys "productId" and "game_name" must match the ones read in initData, or the model
         * keeps its defaults.
         */
        fun newInstance(productId: Int, gameName: String): SubmitCommentFragment {
            return SubmitCommentFragment().apply {
                arguments = Bundle().apply {
                    putInt("productId", productId)
                    putString("game_name", gameName)
                }
            }
        }
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun setLayout(): Int {
        return R.layout.fragment_submit_comment
    }

    override fun initView(view: View) {
        mModel.initView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no arguments, the model keeps product id 0 and an empty name, and no event is
        // logged.
        arguments?.apply {
            val pId = getInt("productId")
            // A missing name key yields "" rather than null, so mGameName stays non-null.
            val gameName = getString("game_name", "")
            mModel.mProductId = pId
            mModel.mGameName = gameName
            //各种事件统计
            UmengEventUtils.GameDetailPageEvent.onGameDetailWriteComment(mActivity, gameName)
        }
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }
}
