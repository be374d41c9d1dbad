/*
 * Holds a server reply to a delete request: return code, message, response time, signature and
 * pass-through text, with no point list. Like CollectResponseData, it is a Parcelable with a
 * field-by-field copy constructor. It uses INVALID_CODE (-1) as the unset timestamp so toString
 * can skip it. The Parcel constructor and writeToParcel share the order _id, retCode, msg,
 * timestamp, requestSign, passThrough.
 */
package com.melvarex.x.collect.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.melvarex.x.db.Id;

@Keep
public class DeleteResponseData implements Parcelable, Cloneable {
    /**
     * Means no timestamp; the timestamp field starts at this value, and toString compares against
     * it.
     */
    public static final int INVALID_CODE = -1;
    @Id(autoIncrement = true)
    public long _id;
    public int retCode;
    public String msg;
    /**
     * 服务器响应时间
     */
    public long timestamp = INVALID_CODE;
    /**
     * 签名
     */
    public String requestSign;
    /**
     * 透传内容
     */
    public String passThrough;

    public DeleteResponseData() {
    }

    /**
     * Reads the six values in the order writeToParcel writes them; a changed order on one side
     * misreads every later field.
     */
    public DeleteResponseData(Parcel in) {
        _id = in.readLong();
        retCode = in.readInt();
        msg = in.readString();
        timestamp = in.readLong();
        requestSign = in.readString();
        passThrough = in.readString();
    }

    /**
     * Copies all six fields; each is a primitive or an immutable String, so the copy shares no
     * mutable state with src.
     */
    public DeleteResponseData(DeleteResponseData src) {
        this._id = src._id;
        this.retCode = src.retCode;
        this.msg = src.msg;
        this.timestamp = src.timestamp;
        this.requestSign = src.requestSign;
        this.passThrough = src.passThrough;
    }

    public static final Creator<DeleteResponseData> CREATOR = new Creator<DeleteResponseData>() {
        @Override
        public DeleteResponseData createFromParcel(Parcel in) {
            return new DeleteResponseData(in);
        }

        @Override
        public DeleteResponseData[] newArray(int size) {
            return new DeleteResponseData[size];
        }
    };

    public String getMsg() {
        return msg;
    }

    public String getPassThrough() {
        return passThrough;
    }

    public String getRequestSign() {
        return requestSign;
    }

    public int getRetCode() {
        return retCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPassThrough(String passThrough) {
        this.passThrough = passThrough;
    }

    public void setRequestSign(String requestSign) {
        this.requestSign = requestSign;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    /**
     * Always prints retCode and msg. timestamp appears only when not -1, and requestSign and
     * passThrough only when non-empty. For example, retCode 1, msg "fail" and timestamp 100 give
     * {retCode=1, msg='fail', timestamp='100'}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        sb.append("retCode=").append(retCode);
        sb.append(", msg='").append(msg).append("'");
        if (timestamp != INVALID_CODE) {
            sb.append(", timestamp='").append(timestamp).append("'");
        }
        if (!TextUtils.isEmpty(requestSign)) {
            sb.append(", requestSign='").append(requestSign).append("'");
        }
        if (!TextUtils.isEmpty(passThrough)) {
            sb.append(", passThrough='").append(passThrough);
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep the Parcel constructor's order, with the long timestamp written between msg and
     * requestSign.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeInt(retCode);
        dest.writeString(msg);
        dest.writeLong(timestamp);
        dest.writeString(requestSign);
        dest.writeString(passThrough);
    }
}
