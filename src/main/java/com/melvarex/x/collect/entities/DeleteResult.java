/*
 * Holds the outcome of a delete request, which is a return code, a message and a nested response
 * payload, and carries it between Android components through a Parcel. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them.
 */
package com.melvarex.x.collect.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.melvarex.x.db.DbEmbedded;
import com.melvarex.x.db.Id;

/**
 * 数据删除的返回
 */
@Keep
public class DeleteResult implements Parcelable {
    /**
     * Row key marked for auto-increment. The three-argument constructor leaves it at 0, yet it is
     * still written first into the parcel.
     */
    @Id(autoIncrement = true)
    public long _id;
    public int retCode;
    public String msg;
    @DbEmbedded
    public DeleteResponseData data;

    public DeleteResult(int retCode, String msg, DeleteResponseData data) {
        this.retCode = retCode;
        this.msg = msg;
        this.data = data;
    }

    public DeleteResponseData getData() {
        return data;
    }

    public void setData(DeleteResponseData data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public static final Creator<DeleteResult> CREATOR = new Creator<DeleteResult>() {
        @Override
        public DeleteResult createFromParcel(Parcel in) {
            return new DeleteResult(in);
        }

        @Override
        public DeleteResult[] newArray(int size) {
            return new DeleteResult[size];
        }
    };

    /**
     * Reads _id, retCode, msg and data in the same order writeToParcel writes them, so reordering
     * either side shifts every later field. A data value written as null by writeParcelable reads
     * back as null.
     */
    public DeleteResult(Parcel in) {
        _id = in.readLong();
        retCode = in.readInt();
        msg = in.readString();
        data = in.readParcelable(DeleteResponseData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeInt(retCode);
        dest.writeString(msg);
        dest.writeParcelable(data, flags);
    }
}
