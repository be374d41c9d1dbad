/*
 * Shows a drop-down filter panel with two horizontal rows of choices. The first row lets any
 * number of items be picked, and the second allows at most one. Selection lives in each
 * FilterBean's itemIsSelected flag. onCreate rebuilds those flags from the choices saved in
 * SPUtils on the last confirm, and each tap flips flags and hands the list back to its adapter to
 * redraw. Reset only clears flags, and nothing is stored until confirm, which saves the chosen
 * indices, reports names and id to the listener, and closes the panel.
 */
package com.calrevex.one.player.ui.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.impl.PartShadowPopupView
import com.calrevex.one.basesdk.recycle.BaseAdapterRV
import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.FilterBean
import java.util.regex.Pattern

/**
 * Both lists are used in place: their itemIsSelected flags are overwritten on create, on every tap
 * and on reset, so the caller's FilterBean objects carry the popup's current selection.
 */
class PopupFilter(
    context: Context,
    // 第一排条件，可多选
    val mConditionOneList: List<FilterBean>,
    // 第二排条件，单选
    val mConditionTwoList: List<FilterBean>
) : PartShadowPopupView(context), View.OnClickListener {

    private val mRvConditionOne: RecyclerView = findViewById(com.calrevex.one.player.R.id.rv_condition_one)
    private val mRvConditionTwo: RecyclerView = findViewById(com.calrevex.one.player.R.id.rv_condition_two)

    private val tvReset: TextView = findViewById(com.calrevex.one.player.R.id.tv_reset)
    private val tvConfirm: TextView = findViewById(com.calrevex.one.basesdk.R.id.tv_confirm)
    private val tvConditionOne: TextView = findViewById(com.calrevex.one.player.R.id.tv_condition_one)
    private val tvConditionTwo: TextView = findViewById(com.calrevex.one.player.R.id.tv_condition_two)

    private var mOnPopupItemClickListener: OnPopupBtnClickListener? = null
    private lateinit var mConditionOneAdapter: PopRecyclerAdapter
    private lateinit var mConditionTwoAdapter: PopRecyclerAdapter
    /**
     * Set by reset so that confirm first deletes the stored keys; it is cleared again on each
     * create.
     */
    private var mIsResetClick = false

    private val mSPUtils = SPUtils.getInstance()
    /**
     * Row-one indices, as strings, restored from storage by initData and read in onCreate to pick
     * the scroll target.
     */
    private val mConditionOneSelectedList: ArrayList<String> = ArrayList()
    /**
     * Comma-separated row-one indices as written by confirm, e.g. "0,2," for the first and third
     * items.
     */
    private var mConditionOneSelectedListStr = ""
    private var mConditionOneSelectedIndex: Int = -1
    /**
     * Index of the one stored row-two item; initData treats -1 as no stored choice.
     */
    private var mConditionTwoSelectedIndex: Int = -1

    private var mConditionOneTitle = ""
    private var mConditionTwoTitle = ""

    override fun onCreate() {
        super.onCreate()
        mIsResetClick = false
        // These keys are shared with the confirm branch of onClick, so a value left by the
        // previous confirm restores that selection here.
        mConditionOneSelectedListStr = mSPUtils.getString("pop_filter_condition_one_selected")
        mConditionTwoSelectedIndex = mSPUtils.getInt("pop_filter_condition_two_selected")
        // initData has to run before the adapters receive the lists, so the first draw already
        // shows the restored selection.
        initData()
        mConditionOneAdapter =
            PopRecyclerAdapter(object : OnItemClickListener {

                override fun onItemClick(
                    viewId: Int,
                    position: Int,
                    extras: Array<Any>
                ) {
                    // Flips only the tapped item and leaves the others as they are, which makes
                    // this row multi-select.
                    var index = 0
                    for (item in mConditionOneList) {
                        if (position == index) {
                            if (item.itemIsSelected) {
                                // 如果当前 元素被选中 再次点就取消选中
                                item.itemIsSelected = false
                            } else {
                                item.itemIsSelected = true
                            }
                        }
                        index++
                    }
                    // Handing the same list back makes the adapter redraw every item with its new
                    // flag.
                    mConditionOneAdapter.setDataList(mConditionOneList)
                }
            })
        RvHelper.setRvLinearHorizontal(mRvConditionOne, mConditionOneAdapter)
        mConditionTwoAdapter =
            PopRecyclerAdapter(object : OnItemClickListener {

                override fun onItemClick(
                    viewId: Int,
                    position: Int,
                    extras: Array<Any>
                ) {
                    var index = 0
                    // Every other item is cleared, so at most one item in this row stays selected,
                    // and tapping the selected one again leaves none.
                    for (item in mConditionTwoList) {
                        if (index == position) {
                            if (item.itemIsSelected) {
                                // 如果当前 元素被选中 再次点就取消选中
                                item.itemIsSelected = false
                            } else {
                                item.itemIsSelected = true
                            }
                        } else {
                            item.itemIsSelected = false
                        }
                        index++
                    }
                    mConditionTwoAdapter.setDataList(mConditionTwoList)
                }
            })
        RvHelper.setRvLinearHorizontal(mRvConditionTwo, mConditionTwoAdapter)
        mConditionOneAdapter.setDataList(mConditionOneList)
        mConditionTwoAdapter.setDataList(mConditionTwoList)

        // The first stored index is the lowest one, because confirm writes them in list order.
        // When it is 5 or more, the row scrolls so that item is in view, e.g. stored "7,9,"
        // scrolls to position 7.
        if (mConditionOneSelectedList.isNotEmpty()) {
            var selectedOpt = mConditionOneSelectedList[0]
            if (selectedOpt.toInt() >= 5) {
                mRvConditionOne.scrollToPosition(selectedOpt.toInt())
            }
        }
        // Same rule for row two: a stored index of 5 or more is scrolled into view.
        if (mConditionTwoSelectedIndex >= 5) {
            mRvConditionTwo.scrollToPosition(mConditionTwoSelectedIndex)
        }
        tvReset.setOnClickListener(this)
        tvConfirm.setOnClickListener(this)
    }

    private fun initData() {
        // All flags are cleared first, so selections made in an earlier showing but never
        // confirmed are dropped.
        for (item in mConditionOneList) {
            item.itemIsSelected = false
        }
        for (item in mConditionTwoList) {
            item.itemIsSelected = false
        }

        val pattern = Pattern.compile(",")
        val strList = mConditionOneSelectedListStr.split(pattern)
        KLog.e("======= strList -- $strList  ----  strList.size -- ${strList.size} ======")
        // Splitting the trailing-comma form gives an empty last piece, e.g. "0,2," yields "0", "2"
        // and "", and the empty check skips it.
        for (str in mConditionOneSelectedListStr.split(pattern)) {
            if (str.isNotEmpty()) {
                mConditionOneSelectedList.add(str)
            }
        }
        for (s in mConditionOneSelectedList) {
            // Each stored value is used as a position in the current list, so this relies on the
            // list having the same order and length as when it was saved.
            mConditionOneList[s.toInt()].itemIsSelected = true
        }
        // -1 means no stored row-two choice.
        if (mConditionTwoSelectedIndex != -1) {
            mConditionTwoList[mConditionTwoSelectedIndex].itemIsSelected = true
        }
    }


    override fun getImplLayoutId(): Int {
        return com.calrevex.one.player.R.layout.popup_filter
    }

    //dialog的回调监听
    interface OnPopupBtnClickListener {
        fun onConfirmClick(conditionOneFilterName: String, conditionTwoFilterId: Int)
    }

    /**
     * Setters return this so they can be chained before the popup is shown.
     */
    fun setOnListener(listener: OnPopupBtnClickListener): PopupFilter {
        mOnPopupItemClickListener = listener
        return this
    }

    fun setConditionOneTitle(condition: String): PopupFilter {
        mConditionOneTitle = condition
        tvConditionOne.text = mConditionOneTitle
        return this
    }

    fun setConditionTwoTitle(condition: String): PopupFilter {
        mConditionTwoTitle = condition
        tvConditionTwo.text = mConditionTwoTitle
        return this
    }

    // 第一排条件默认显示
    fun isShowCoditionOne(showConditionOne: Boolean = true): PopupFilter {
        if (showConditionOne) {
            tvConditionOne.visibility = View.VISIBLE
            mRvConditionOne.visibility = View.VISIBLE
        } else {
            tvConditionOne.visibility = View.GONE
            mRvConditionOne.visibility = View.GONE
        }
        return this
    }

    // 是否显示第二排条件
    fun isShowConditionTwo(showConditionTwo: Boolean): PopupFilter {
        if (showConditionTwo) {
            tvConditionTwo.visibility = View.VISIBLE
            mRvConditionTwo.visibility = View.VISIBLE
        } else {
            tvConditionTwo.visibility = View.GONE
            mRvConditionTwo.visibility = View.GONE
        }
        return this
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            com.calrevex.one.basesdk.R.id.tv_confirm -> {
                // After a reset the old keys are removed first, and the loops below then write
                // back only what is selected now.
                if (mIsResetClick) {
                    mSPUtils.remove("pop_filter_condition_two_selected")
                    mSPUtils.remove("pop_filter_condition_one_selected")
                }
                // builderOne collects indices for storage and builderTwo collects item names for
                // the listener, both with a trailing comma. For example, picking items 0 and 2
                // named A and C gives "0,2," and "A,C,".
                var builderOne = StringBuilder()
                var builderTwo = StringBuilder()
                for (filterBean in mConditionOneList.withIndex()) {
                    if (filterBean.value.itemIsSelected)  {
                        builderTwo.append(filterBean.value.itemStr)
                        builderTwo.append(",")
                        builderOne.append(filterBean.index)
                        builderOne.append(",")
                        // Written once per selected item, so the stored value grows step by step
                        // and ends as the full index string.
                        mSPUtils.put("pop_filter_condition_one_selected", builderOne.toString())
                    }
                }
                // With nothing selected in row one, any earlier stored value is cleared.
                if (builderOne.isEmpty()) mSPUtils.remove("pop_filter_condition_one_selected")
                var filterTwo = FilterBean()
                // Single-select keeps at most one flag set here, so filterTwo ends as that item,
                // or stays a fresh FilterBean when none is selected.
                for (filterBean in mConditionTwoList.withIndex()) {
                    if (filterBean.value.itemIsSelected) {
                        filterTwo = filterBean.value
                        mSPUtils.put("pop_filter_condition_two_selected", filterBean.index)
                    }
                }

                // Clears the stored row-two index when no item in that row is selected.
                if (mConditionTwoList.none { it.itemIsSelected }) mSPUtils.remove("pop_filter_condition_two_selected")
                // The listener gets the comma-joined names from row one and the filterId of the
                // row-two choice.
                mOnPopupItemClickListener?.onConfirmClick(builderTwo.toString(), filterTwo.filterId!!)
                dismiss()
            }
            R.id.tv_reset -> {
                // Reset changes only the on-screen flags. Storage is left alone until confirm, so
                // closing the panel without confirming keeps the earlier saved choice for the next
                // showing.
                mIsResetClick = true
                for (item in mConditionOneList) {
                    item.itemIsSelected = false
                }
                mConditionOneAdapter.setDataList(mConditionOneList)
                for (item in mConditionTwoList) {
                    item.itemIsSelected = false
                }
                mConditionTwoAdapter.setDataList(mConditionTwoList)
            }
        }

    }


    /**
     * Both rows use this adapter type and differ only in the click listener passed in.
     */
    inner class PopRecyclerAdapter(onItemClickListener: OnItemClickListener) :
        BaseAdapterRV<FilterBean>(onItemClickListener) {
        override fun createViewHolder(
            view: View?,
            viewType: Int
        ): BaseHolderRV<*> {
            return PopMyHolder(view!!)
        }

        override fun getLayoutResID(viewType: Int): Int {
            return com.calrevex.one.player.R.layout.item_pop_filter
        }
    }

    inner class PopMyHolder(itemView: View) :
        BaseHolderRV<FilterBean>(itemView) {

        private val tvItem: TextView = itemView.findViewById(com.calrevex.one.player.R.id.tv_item)

        /**
         * Styles the chip from itemIsSelected, so the redraw after setDataList is what makes a tap
         * visible.
         */
        override fun bindData() {
            val mDataBean = mDataBean

            tvItem.text = mDataBean.itemStr
            if (mDataBean.itemIsSelected) {
                tvItem.setBackgroundResource(com.calrevex.one.player.R.drawable.shape_btn_done_bg_r22)
                tvItem.setTextColor(ContextCompat.getColor(mContext!!, com.calrevex.one.player.R.color.public_1E1E1E))
            } else {
                tvItem.setBackgroundResource(com.calrevex.one.player.R.drawable.shape_btn_reset_bg)
                tvItem.setTextColor(ContextCompat.getColor(mContext!!, com.calrevex.one.player.R.color.public_9a9a9a))
            }

            // layoutPosition is read at click time, so the reported position is the item's current
            // place in the row.
            tvItem.setOnClickListener { v ->
                if (null == mOnItemClickListener) {
                    return@setOnClickListener
                }
                val mPosition = layoutPosition
                val mID = v.id
                mOnItemClickListener!!.onItemClick(mID, mPosition)
            }
        }
    }
}
