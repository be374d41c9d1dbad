/*
 * Represents one comment on a game and can be passed between Android components as a Parcelable.
 * The expandable text view tracks whether it is expanded through getStatus and setStatus. The
 * secondary constructor must read fields in the same order that writeToParcel writes them. Getters
 * turn the counts and the seconds timestamp into display text.
 */
package com.calrevex.one.player.entity

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.TimeUtils
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.ctetin.expandabletextviewlibrary.model.ExpandableStatusFix

data class GameCommentBean(
    var id:Int=0 ,
    var likeNum: Int = 66,
    var callNum:Int=0,
    var userId:Int=0,
    var commentContent: String? = "评论内容",
    var nickName: String? = "用户昵称",
    var headIcon: String? = "",
    var commentLikeId:Int=0,
    var createTime:Long = 1582969269,
    var commentIsShowMore: Boolean = false,
) : Parcelable, ExpandableStatusFix{

    /**
     * Holds the expand or collapse state for the expandable text view. It starts expanded, is kept
     * only in memory and is never parcelled.
     */
    private var status: StatusType=StatusType.STATUS_EXPAND

    /**
     * commentIsShowMore is not in the parcel, so a restored comment always gets false, and status
     * falls back to expanded.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        false
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(likeNum)
        parcel.writeInt(callNum)
        parcel.writeInt(userId)
        parcel.writeString(commentContent)
        parcel.writeString(nickName)
        parcel.writeString(headIcon)
        parcel.writeInt(commentLikeId)
        parcel.writeLong(createTime)
    }

    override fun getStatus(): StatusType {
        return status
    }

    override fun setStatus(status: StatusType?) {
        // Passing null throws here, because the backing field does not accept null.
        this.status = status!!
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameCommentBean> {
        override fun createFromParcel(parcel: Parcel): GameCommentBean {
            return GameCommentBean(parcel)
        }

        override fun newArray(size: Int): Array<GameCommentBean?> {
            return arrayOfNulls(size)
        }
    }

    val createTime_2: String get() {
        // createTime is in seconds, so 1582969269 becomes 1582969269000 ms and is then formatted
        // as month, day, hour and minute.
        return TimeUtils.millis2String(createTime*1000, "MM月dd日 HH:mm")
    }

    val callNumStr: String get() {
        // A zero count shows the action label instead of the number; likeNumStr below does the
        // same for likes.
        return if(callNum==0)
             "回复"
        else
            callNum.toString()
    }
    val likeNumStr: String get() {
        return if(likeNum==0)
            "点赞"
        else
            likeNum.toString()
    }

}
