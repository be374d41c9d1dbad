/*
 * Shows up to three picked LocalMedia images for a feedback report, plus a trailing add tile while
 * fewer than three are held. The item count and the view type are both derived from the size of
 * mList, so the add tile always sits at index mList.size. Taps on the add tile go to
 * OnAddItemClickListener. Taps on an image or its delete icon go to OnItemClickListener, and a
 * deletion is applied to mList here before the callback runs. setDataList replaces the whole list
 * and refreshes every row.
 */
package com.calrevex.one.player.ui.me.feedback.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import java.io.File

class FeedbackProblemImageAdapter(val context: Context, val onItemClickListener: OnItemClickListener?) : RecyclerView.Adapter<FeedbackProblemImageAdapter.FeedbackProblemImageHolder>() {


    var mContext: Context = context
    /**
     * These hold the most recently inflated row and its holder, and each onCreateViewHolder call
     * overwrites them.
     */
    lateinit var mView: View
    lateinit var mViewHolder: FeedbackProblemImageHolder
    var mInflater: LayoutInflater = LayoutInflater.from(mContext)
    var mList: MutableList<LocalMedia> = ArrayList()
    private var mAddItemClickListener: OnAddItemClickListener? = null

    companion object {
        const val TYPE_ADD: Int = 1
        const val TYPE_PIC: Int = 2
        const val MAX_SELECTED_NUM = 3
    }

    /**
     * Returns mList itself rather than a copy, so changes made through it bypass any notify call.
     */
    fun getData(): List<LocalMedia>{return mList}

    fun setDataList(list: List<LocalMedia>) {
        this.mList.clear()
        this.mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * For example, two images give three items, the last being the add tile, while three images
     * give three items and no add tile.
     */
    override fun getItemCount(): Int {
        return if (mList.size < MAX_SELECTED_NUM){
            mList.size + 1
        } else {
            mList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if(isShowAddItem(position)){
            TYPE_ADD
        } else{
            TYPE_PIC
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackProblemImageHolder {
        mView = mInflater.inflate(R.layout.item_feedback_problem_image, parent, false)
        mViewHolder = FeedbackProblemImageHolder(mView)
        return mViewHolder
    }

    override fun onBindViewHolder(holder: FeedbackProblemImageHolder, position: Int) {

        val itemViewType = getItemViewType(position)

        if (itemViewType == TYPE_ADD){
            // A recycled holder may have shown an image before, so the visibility of all three
            // views is reset for the add tile.
            holder.llAddItem.visibility = View.VISIBLE
            holder.ivDelete.visibility = View.GONE
            holder.ivImage.visibility = View.GONE
            holder.llAddItem.setOnClickListener {
                mAddItemClickListener?.onAddItemClick()
            }
        }else{
            holder.llAddItem.visibility = View.GONE
            holder.ivDelete.visibility = View.VISIBLE
            holder.ivImage.visibility = View.VISIBLE

            // Positions reaching this branch are below mList.size, because the position equal to
            // it was handled as the add tile.
            val media = mList[position]
            if (media != null && media.path.isNotEmpty()) {
                // Pick the cut, compressed or original file path to display
                val path: String = if (media.isCut && !media.isCompressed) {
                    media.cutPath
                } else if (!media.isCompressed && (!media.isCut || !media.isCompressed)) {
                    media.path
                } else {
                    media.compressPath
                }
                // Logs each available path. The compressed size is the file length in bytes
                // integer-divided by 1024, so 2047 bytes is logged as 1k.
                KLog.i("原图地址::" + media.path)
                if (media.isCut) {
                    KLog.i("裁剪地址::" + media.cutPath)
                }
                if (media.isCompressed) {
                    KLog.i("压缩地址::" + media.compressPath)
                    KLog.i("压缩后文件大小::" + File(media.compressPath).length() / 1024 + "k")
                }
                if (!TextUtils.isEmpty(media.androidQToPath)) {
                    KLog.i("Android Q特有地址::" + media.androidQToPath)
                }
                if (media.isOriginal) {
                    KLog.i("是否开启原图功能::" + true)
                    KLog.i("开启原图功能后地址::" + media.originalPath)
                }
                Glide.with(mContext).load(UriUtils.file2Uri(FileUtils.getFileByPath(path)))
                    .into(holder.ivImage)

                // Reads adapterPosition at tap time rather than the bound position, so the index
                // stays current after earlier rows are deleted.
                holder.ivImage.setOnClickListener {
                    onItemClickListener?.onItemClick(holder.adapterPosition)
                }

                // The index is checked against NO_POSITION and the list size, so a tap during a
                // layout change or on a stale holder removes nothing. The deleted row gets
                // notifyItemRemoved, and the add tile is inserted when the list drops below the
                // limit.
                holder.ivDelete.setOnClickListener {
                    val index: Int = holder.adapterPosition
                    if (index != RecyclerView.NO_POSITION && mList.size > index) {
                        mList.removeAt(index)
                        notifyItemRemoved(index)
                        if (mList.size == MAX_SELECTED_NUM - 1) notifyItemInserted(mList.size)
                        // The listener receives the removed index after mList no longer holds that
                        // image.
                        onItemClickListener?.onItemDelete(index)
                    }
                }


            }
        }

    }

    /**
     * This is true only at position mList.size, which exists only while the count includes the
     * extra slot, so with three images no position matches.
     */
    private fun isShowAddItem(position: Int): Boolean {
        return mList.size == position
    }

    fun setOnAddItemClickListener(listener: OnAddItemClickListener) {
        this.mAddItemClickListener = listener
    }


    inner class FeedbackProblemImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llAddItem: LinearLayout = itemView.findViewById(R.id.ll_add_item)
        val ivImage: ImageView = itemView.findViewById(R.id.iv_image)
        val ivDelete: ImageView = itemView.findViewById(com.player.gamestation.R.id.iv_delete)
    }



    /**
     * onItemClick receives the tapped image's adapter position, and onItemDelete receives an index
     * that has already been removed from mList.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onItemDelete(position: Int)
    }

    interface OnAddItemClickListener {
        fun onAddItemClick()
    }

}
