/*
 * Holds a server reply to a collection request: return code, message, point id, response time,
 * signature, the returned CollectPoint list and pass-through text. It round-trips through a Parcel
 * and can be duplicated with the copy constructor. It is embedded in CollectResult, whose Parcel
 * code nests it with writeParcelable. timestamp uses INVALID_CODE (-1) as its unset value so
 * toString can skip it.
 */
package com.melvarex.x.collect.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.melvarex.x.db.Id;

import java.util.Arrays;
import java.util.List;

@Keep
public class CollectResponseData implements Parcelable, Cloneable {
    public static final int INVALID_CODE = -1;
    @Id(autoIncrement = true)
    public long _id;
    public int retCode;
    public String msg;
    /**
     * 采集点 id
     */
    public String poiId;
    /**
     * 服务器响应时间
     */
    public long timestamp = INVALID_CODE;
    /**
     * 签名
     */
    public String requestSign;

    /**
     * 采集点集合
     */
    public List<CollectPoint> collectPoints;
    /**
     * 透传内容
     */
    public String passThrough;


    public CollectResponseData() {
    }

    /**
     * Reads _id, retCode, msg, poiId, timestamp, requestSign, the point list, then passThrough.
     * The list sits between two strings, so moving it on only one side corrupts every field after
     * it.
     */
    public CollectResponseData(Parcel in) {
        _id = in.readLong();
        retCode = in.readInt();
        msg = in.readString();
        poiId = in.readString();
        timestamp = in.readLong();
        requestSign = in.readString();
        collectPoints = in.createTypedArrayList(CollectPoint.CREATOR);
        passThrough = in.readString();
    }

    /**
     * Copies each field. The collectPoints list is shared by reference, so adding to or removing
     * from one object's list also changes the other's.
     */
    public CollectResponseData(CollectResponseData src) {
        this._id = src._id;
        this.retCode = src.retCode;
        this.msg = src.msg;
        this.poiId = src.poiId;
        this.timestamp = src.timestamp;
        this.requestSign = src.requestSign;
        this.collectPoints = src.collectPoints;
        this.passThrough = src.passThrough;
    }

    public static final Creator<CollectResponseData> CREATOR = new Creator<CollectResponseData>() {
        @Override
        public CollectResponseData createFromParcel(Parcel in) {
            return new CollectResponseData(in);
        }

        @Override
        public CollectResponseData[] newArray(int size) {
            return new CollectResponseData[size];
        }
    };

    public List<CollectPoint> getCollectPoints() {
        return collectPoints;
    }

    public String getMsg() {
        return msg;
    }

    public String getPassThrough() {
        return passThrough;
    }

    public String getPoiId() {
        return poiId;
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

    public void setCollectPoints(List<CollectPoint> collectPoints) {
        this.collectPoints = collectPoints;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPassThrough(String passThrough) {
        this.passThrough = passThrough;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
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
     * Always prints retCode and msg, and a null msg appears as 'null'. Other fields appear only
     * when set: timestamp is skipped at -1, and null or empty strings and lists are skipped. For
     * example, retCode 0 and msg "ok" with nothing else set give {retCode=0, msg='ok'}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        sb.append("retCode=").append(retCode);
        sb.append(", msg='").append(msg).append("'");
        if (!TextUtils.isEmpty(poiId)) {
            sb.append(", poiId='").append(poiId).append("'");
        }
        if (timestamp != INVALID_CODE) {
            sb.append(", timestamp='").append(timestamp).append("'");
        }
        if (!TextUtils.isEmpty(requestSign)) {
            sb.append(", requestSign='").append(requestSign).append("'");
        }
        if (collectPoints != null && !collectPoints.isEmpty()) {
            sb.append(", collectPoints=").append(Arrays.toString(collectPoints.toArray())).append("'");
        }
        if (!TextUtils.isEmpty(passThrough)) {
            sb.append(", passThrough='").append(passThrough).append("'");
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor. writeTypedList accepts a null list, and the reader then
     * returns null for it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeInt(retCode);
        dest.writeString(msg);
        dest.writeString(poiId);
        dest.writeLong(timestamp);
        dest.writeString(requestSign);
        dest.writeTypedList(collectPoints);
        dest.writeString(passThrough);
    }
}
