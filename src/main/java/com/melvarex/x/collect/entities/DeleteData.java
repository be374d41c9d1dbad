/*
 * Gathers a delete request: app id, collector and external user ids, lists of point codes and poi
 * ids, token, signature, time and pass-through text. Callers fill it through the setters or the
 * public fields. It crosses component boundaries as a Parcelable. The Parcel constructor and
 * writeToParcel must keep the same order, with the two string lists at the second and sixth
 * positions.
 */
package com.melvarex.x.collect.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 删除请求数据
 */
@Keep
public class DeleteData implements Parcelable {
    /**
     * 应用id
     */
    public String appId;
    /**
     * 采集点集合
     */
    public List<String> cpCodeList;
    /**
     * 采集者唯一标识
     */
    public String collectorId;
    /**
     * 外部uid
     */
    public String oid;
    /**
     * 外部uid类型
     */
    public String oidType;
    /**
     * poiId集合
     */
    public List<String> poiIdList;
    /**
     * 透传内容
     */
    public String passThrough;
    /**
     * 签名
     */
    public String requestSign;
    /**
     * poiToken
     */
    public String token;
    /**
     * 时间戳
     */
    public long timestamp;

    /**
     * All references start null and timestamp starts at 0; unlike the response types, this class
     * has no -1 sentinel.
     */
    public DeleteData() {
    }

    /**
     * createStringArrayList builds new ArrayLists from the Parcel, so the restored object shares
     * no list instance with the sender. A list written as null reads back as null.
     */
    public DeleteData(Parcel in) {
        appId = in.readString();
        cpCodeList = in.createStringArrayList();
        collectorId = in.readString();
        oid = in.readString();
        oidType = in.readString();
        poiIdList = in.createStringArrayList();
        passThrough = in.readString();
        requestSign = in.readString();
        token = in.readString();
        timestamp = in.readLong();
    }

    public static final Creator<DeleteData> CREATOR = new Creator<DeleteData>() {
        @Override
        public DeleteData createFromParcel(Parcel in) {
            return new DeleteData(in);
        }

        @Override
        public DeleteData[] newArray(int size) {
            return new DeleteData[size];
        }
    };

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Stores the given list reference without copying, so later changes made by the caller show up
     * here; setPoiIdList behaves the same way.
     */
    public void setCpCodeList(List<String> cpCodeList) {
        this.cpCodeList = cpCodeList;
    }

    public void setCollectorId(String collectorId) {
        this.collectorId = collectorId;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setOidType(String oidType) {
        this.oidType = oidType;
    }

    public void setPoiIdList(List<String> poiIdList) {
        this.poiIdList = poiIdList;
    }

    public void setPassThrough(String passThrough) {
        this.passThrough = passThrough;
    }

    public void setRequestSign(String requestSign) {
        this.requestSign = requestSign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getAppId() {
        return appId;
    }

    public List<String> getCpCodeList() {
        return cpCodeList;
    }

    public String getCollectorId() {
        return collectorId;
    }

    public String getOid() {
        return oid;
    }

    public String getOidType() {
        return oidType;
    }

    public List<String> getPoiIdList() {
        return poiIdList;
    }

    public String getPassThrough() {
        return passThrough;
    }

    public String getRequestSign() {
        return requestSign;
    }

    public String getToken() {
        return token;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeStringList writes the list's size and then each element. The Parcel constructor expects
     * that layout at exactly these positions, between the surrounding strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeStringList(cpCodeList);
        dest.writeString(collectorId);
        dest.writeString(oid);
        dest.writeString(oidType);
        dest.writeStringList(poiIdList);
        dest.writeString(passThrough);
        dest.writeString(requestSign);
        dest.writeString(token);
        dest.writeLong(timestamp);
    }
}
