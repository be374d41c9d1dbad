/*
 * Shows the comment being reported and lets the user pick a complaint reason for it. newInstance
 * packs the comment and a complaint type into the arguments, and initView unpacks them into
 * ComplainModel before asking the model to fill its display fields. initView also sets the like
 * icon from the comment's like state. A radio-group listener keeps the model's reason text in step
 * with the checked button, and the model later submits that text.
 */
package com.calrevex.one.player.ui.game_detail.comment

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.basesdk.fragment.CommonMVVMFragment
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentComplainBinding
import com.calrevex.one.player.entity.GameCommentBean
import com.calrevex.one.player.utils.setTextDrawable

/**
 * 评论投诉举报
 */
class ComplainFragment : CommonMVVMFragment<FragmentComplainBinding, ComplainModel>() {
    companion object {
        /**
         * Requires a non-null comment, because initView throws when the "comment" argument is
         * missing.
         */
        fun newInstance(comment: GameCommentBean, complainType: Int): ComplainFragment {
            val args = Bundle()
            val fragment = ComplainFragment()
            args.putParcelable("comment", comment)
            args.putInt("complain_type", complainType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    override fun initView(view: View) {
        val bundle = arguments
        val bean = bundle?.getParcelable<GameCommentBean?>("comment") ?: throw TypeCastException("null cannot be cast to non-null type com.calrevex.one.player.entity.GameCommentBean")

        // Falls back to type 1 when no type was stored, which matches ComplainModel's own default.
        val complainType = bundle?.getInt("complain_type", 1)!!
        // A nonzero commentLikeId shows the liked icon. For example, 0 selects icon_unlike.
        val drawId = if (bean.commentLikeId != 0) {
            R.mipmap.icon_like
        } else {
            R.mipmap.icon_unlike
        }
        // Views are looked up on the fragment's root view, not the passed-in view
        this.view!!.findViewById<TextView>(R.id.tv_like)
            .setTextDrawable(drawId, 10)

        // These fields must be assigned before initView runs, since mCommentBean is lateinit and
        // initView reads it.
        mModel.mCommentBean = bean
        mModel.mComplainType = complainType
        // Presets the reason text so that a submit without touching the radio group still sends a
        // reason.
        mModel.mComplainDesc = StringUtils.getString(R.string.junk_information)
        mModel.initView()

        // Each known button copies its own label into mComplainDesc. Any other id leaves the
        // previous reason unchanged.
        this.view!!.findViewById<RadioGroup>(R.id.rg_complain_type)
            .setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    R.id.rb_junk_information -> {
                        mModel.mComplainDesc = this.view!!.findViewById<RadioButton>(R.id.rb_junk_information).text.toString()
                    }
                    R.id.rb_no_reference -> {
                        mModel.mComplainDesc = this.view!!.findViewById<RadioButton>(R.id.rb_no_reference).text.toString()
                    }
                    R.id.rb_personal_attacks -> {
                        mModel.mComplainDesc = this.view!!.findViewById<RadioButton>(R.id.rb_personal_attacks).text.toString()
                    }
                    R.id.rb_politically -> {
                        mModel.mComplainDesc = this.view!!.findViewById<RadioButton>(R.id.rb_politically).text.toString()
                    }
                    R.id.rb_violent -> {
                        mModel.mComplainDesc = this.view!!.findViewById<RadioButton>(R.id.rb_violent).text.toString()
                    }
                    else -> {
                    }
                }
            }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_complain
    }
}
