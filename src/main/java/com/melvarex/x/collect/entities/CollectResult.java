/*
 * Wraps one collection outcome: return code, message and signature alongside an embedded
 * CollectResponseData. It links to a row of the "GC" table through foreign_config_id. As a
 * Parcelable it writes the nested data with writeParcelable and reads it back using
 * CollectResponseData's class loader.
 */
package com.melvarex.x.collect.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.melvarex.x.db.Id;
import com.melvarex.x.db.ForeignTable;
import com.melvarex.x.db.DbEmbedded;

@Keep
public class CollectResult implements Parcelable {
    @Id(autoIncrement = true)
    public long _id;
    /**
     * Holds the id of the related "GC" row; it stays 0 until setForeign_config_id or direct
     * assignment sets it.
     */
    @ForeignTable(table = "GC")
    public long foreign_config_id;
    public int retCode;
    public String msg;
    @DbEmbedded
    public CollectResponseData data;

    public String requestSign;

    /**
     * Sets only the code, message and data; _id, foreign_config_id and requestSign keep their
     * default values.
     */
    public CollectResult(int retCode, String msg, CollectResponseData data) {
        this.retCode = retCode;
        this.msg = msg;
        this.data = data;
    }

    public CollectResult(Parcel in) {
        _id = in.readLong();
        foreign_config_id = in.readLong();
        retCode = in.readInt();
        msg = in.readString();
        // Uses CollectResponseData's class loader so its CREATOR can be found; a null data written
        // by writeParcelable reads back as null.
        data = in.readParcelable(CollectResponseData.class.getClassLoader());
        requestSign = in.readString();
    }

    public static final Creator<CollectResult> CREATOR = new Creator<CollectResult>() {
        @Override
        public CollectResult createFromParcel(Parcel in) {
            return new CollectResult(in);
        }

        @Override
        public CollectResult[] newArray(int size) {
            return new CollectResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must match the Parcel constructor: two longs, an int, a string, the nested data, then a
     * string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeLong(foreign_config_id);
        dest.writeInt(retCode);
        dest.writeString(msg);
        dest.writeParcelable(data, flags);
        dest.writeString(requestSign);
    }

    public CollectResponseData getData() {
        return data;
    }

    public long getForeign_config_id() {
        return foreign_config_id;
    }

    public String getMsg() {
        return msg;
    }

    public String getRequestSign() {
        return requestSign;
    }

    public int getRetCode() {
        return retCode;
    }

    public long get_id() {
        return _id;
    }

    public void setForeign_config_id(long foreign_config_id) {
        this.foreign_config_id = foreign_config_id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }
}
