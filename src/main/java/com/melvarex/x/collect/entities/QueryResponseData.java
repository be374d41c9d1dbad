/*
 * Holds the reply to a query: a return code, message, timestamp, request signature, pass-through
 * text, record count and a list of CollectQueryData items, carried across a Parcel. The three
 * numeric fields start at INVALID_CODE so that toString can tell unset values from real ones and
 * leave them out. The copy constructor and the Parcel pair are the two ways to duplicate an
 * instance, and only the Parcel path builds a new list.
 */
package com.melvarex.x.collect.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.melvarex.x.db.Id;

import java.util.Arrays;
import java.util.List;

/**
 * <p>============================================================================= <p>
 * Description: 查询返回数据entity <p/> <p>==============================================================================
 * </p>
 */
@Keep
public class QueryResponseData implements Parcelable, Cloneable {
  /**
   * Stands for an unset retCode, timestamp or recordsCount; timestamp is compared against it
   * widened to -1L.
   */
  public static final int INVALID_CODE = -1;
  @Id(autoIncrement = true)
  public long _id;

  public int retCode = INVALID_CODE;
  public String msg;
  public long timestamp = INVALID_CODE;
  public String requestSign;
  public String passThrough;
  public int recordsCount = INVALID_CODE;

  public List<CollectQueryData> collectList;

  public QueryResponseData() {}

  public QueryResponseData(Parcel in) {
    _id = in.readLong();
    retCode = in.readInt();
    msg = in.readString();
    timestamp = in.readLong();
    requestSign = in.readString();
    passThrough = in.readString();
    recordsCount = in.readInt();
    // createTypedArrayList builds a new list through CollectQueryData.CREATOR and returns null
    // when writeTypedList was given null, so a null collectList survives the round trip.
    collectList = in.createTypedArrayList(CollectQueryData.CREATOR);
  }

  /**
   * Shallow copy: collectList is the same list object, so adding to or removing from it through
   * either instance shows in both.
   */
  public QueryResponseData(QueryResponseData data) {
    this._id = data._id;
    this.retCode = data.retCode;
    this.msg = data.msg;
    this.timestamp = data.timestamp;
    this.requestSign = data.requestSign;
    this.collectList = data.collectList;
    this.passThrough = data.passThrough;
    this.recordsCount = data.recordsCount;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(_id);
    dest.writeInt(retCode);
    dest.writeString(msg);
    dest.writeLong(timestamp);
    dest.writeString(requestSign);
    dest.writeString(passThrough);
    dest.writeInt(recordsCount);
    dest.writeTypedList(collectList);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<QueryResponseData> CREATOR = new Creator<QueryResponseData>() {
    @Override
    public QueryResponseData createFromParcel(Parcel in) {
      return new QueryResponseData(in);
    }

    @Override
    public QueryResponseData[] newArray(int size) {
      return new QueryResponseData[size];
    }
  };

  public List<CollectQueryData> getCollectList() {
    return collectList;
  }

  public String getMsg() {
    return msg;
  }

  public String getPassThrough() {
    return passThrough;
  }

  public int getRecordsCount() {
    return recordsCount;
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

  public long get_id() {
    return _id;
  }

  public void setCollectList(List<CollectQueryData> collectList) {
    this.collectList = collectList;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setPassThrough(String passThrough) {
    this.passThrough = passThrough;
  }

  public void setRecordsCount(int recordsCount) {
    this.recordsCount = recordsCount;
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

  public void set_id(long _id) {
    this._id = _id;
  }

  @Override
  public String toString() {
    // Always prints retCode and msg; timestamp and recordsCount appear only when not INVALID_CODE,
    // the two strings and the list only when non-empty, and _id never. Example: retCode 0, msg
    // "ok" and everything else at defaults gives {retCode=0, msg='ok'}.
    final StringBuilder sb = new StringBuilder("{");
    sb.append("retCode=" + retCode);
    sb.append(", msg='" + msg + '\'');
    if (timestamp != INVALID_CODE) {
      sb.append(", timestamp='" + timestamp + '\'');
    }
    if (!TextUtils.isEmpty(requestSign)) {
      sb.append(", requestSign='" + requestSign + '\'');
    }
    if (!TextUtils.isEmpty(passThrough)) {
      sb.append(", passThrough='" + passThrough + '\'');
    }
    if (recordsCount != INVALID_CODE) {
      sb.append(", recordsCount=" + recordsCount + '\'');
    }
    if (collectList != null && !collectList.isEmpty()) {
      sb.append(", collectList=" + Arrays.toString(collectList.toArray()));
    }
    sb.append('}');
    return sb.toString();
  }
}
