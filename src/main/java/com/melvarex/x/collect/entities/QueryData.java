/*
 * Carries the parameters of a paged query (app and collector ids, page number and size, an oid and
 * its type, pass-through text, a request signature, a token and a timestamp) as public fields with
 * getters and setters, and moves them across a Parcel. It has no database annotations. The Parcel
 * constructor reads fields in the same order writeToParcel writes them, which is also the
 * declaration order, so a new field must be added at the same position in both.
 */
package com.melvarex.x.collect.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>============================================================================= <p>
 * Description: 查询数据entity <p/> <p>==============================================================================
 * </p>
 */
public class QueryData implements Parcelable {
  /**
   * Marks timestamp as not set; the no-arg constructor starts with this value.
   */
  public static final int UNSET = -1;
  public String appId;
  public String collectorId;
  public int currentPage;
  public String oid;
  public String oidType;
  /**
   * The default of 10 applies only to the no-arg constructor; the Parcel constructor overwrites it
   * with whatever was written, and currentPage starts at 0.
   */
  public int pageSize = 10;
  public String passThrough;
  public String requestSign;
  public String token;
  public long timestamp = UNSET;

  public QueryData() {}

  /**
   * Every field default is replaced by the Parcel value, so an object built with the no-arg
   * constructor and parcelled round-trips with pageSize 10 and timestamp -1 intact.
   */
  public QueryData(Parcel in) {
    appId = in.readString();
    collectorId = in.readString();
    currentPage = in.readInt();
    oid = in.readString();
    oidType = in.readString();
    pageSize = in.readInt();
    passThrough = in.readString();
    requestSign = in.readString();
    token = in.readString();
    timestamp = in.readLong();
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public void setOid(String oid) {
    this.oid = oid;
  }

  public void setOidType(String oidType) {
    this.oidType = oidType;
  }

  public void setRequestSign(String requestSign) {
    this.requestSign = requestSign;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(appId);
    dest.writeString(collectorId);
    dest.writeInt(currentPage);
    dest.writeString(oid);
    dest.writeString(oidType);
    dest.writeInt(pageSize);
    dest.writeString(passThrough);
    dest.writeString(requestSign);
    dest.writeString(token);
    dest.writeLong(timestamp);
  }

  public void setToken(String token) {
    this.token = token;
  }

  public static final Creator<QueryData> CREATOR = new Creator<QueryData>() {
    @Override
    public QueryData createFromParcel(Parcel in) {
      return new QueryData(in);
    }

    @Override
    public QueryData[] newArray(int size) {
      return new QueryData[size];
    }
  };

  public String getAppId() {
    return appId;
  }

  public String getCollectorId() {
    return collectorId;
  }

  public int getCurrentPage() {
    return currentPage;
  }

  public String getOid() {
    return oid;
  }

  public String getOidType() {
    return oidType;
  }

  public int getPageSize() {
    return pageSize;
  }

  public String getPassThrough() {
    return passThrough;
  }

  public String getRequestSign() {
    return requestSign;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public String getToken() {
    return token;
  }

  public void setCollectorId(String collectorId) {
    this.collectorId = collectorId;
  }

  public void setCurrentPage(int currentPage) {
    this.currentPage = currentPage;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setPassThrough(String passThrough) {
    this.passThrough = passThrough;
  }

  @Override
  public String toString() {
    // Field order here differs from the Parcel order (timestamp before token), which matters only
    // to anything parsing this text; strings are single-quoted and null ones print as null.
    return "{"
        + "appId='"
        + appId
        + '\''
        + ", collectorId='"
        + collectorId
        + '\''
        + ", currentPage="
        + currentPage
        + ", oid='"
        + oid
        + '\''
        + ", oidType='"
        + oidType
        + '\''
        + ", pageSize="
        + pageSize
        + ", passThrough='"
        + passThrough
        + '\''
        + ", requestSign='"
        + requestSign
        + '\''
        + ", timestamp="
        + timestamp
        + ", token='"
        + token
        + '\''
        + '}';
  }
}
