/*
 * Wraps a return code and message together with a QueryResponseData, marked as embedded for
 * storage, and carries all of it across a Parcel, reading fields in the same order they are
 * written.
 */
package com.melvarex.x.collect.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.melvarex.x.db.DbEmbedded;
import com.melvarex.x.db.Id;

/**
 * <p>============================================================================= <p>
 * Description: CQD返回值entity <p/> <p>==============================================================================
 * </p>
 */
@Keep
public class QueryResult implements Parcelable {
  @Id(autoIncrement = true)
  public long _id;

  public int retCode;
  public String msg;
  @DbEmbedded public QueryResponseData data;

  /**
   * The only constructors are this one and the Parcel one; retCode and msg here are separate from
   * the fields of the same name inside data, and nothing keeps them in step.
   */
  public QueryResult(int retCode, String msg, QueryResponseData data) {
    this.retCode = retCode;
    this.msg = msg;
    this.data = data;
  }

  public QueryResult(Parcel in) {
    _id = in.readLong();
    retCode = in.readInt();
    msg = in.readString();
    // readParcelable expects the class name that writeParcelable stores ahead of the object, and a
    // null data is written and read back as null.
    data = in.readParcelable(QueryResponseData.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(_id);
    dest.writeInt(retCode);
    dest.writeString(msg);
    dest.writeParcelable(data, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<QueryResult> CREATOR = new Creator<QueryResult>() {
    @Override
    public QueryResult createFromParcel(Parcel in) {
      return new QueryResult(in);
    }

    @Override
    public QueryResult[] newArray(int size) {
      return new QueryResult[size];
    }
  };

  public QueryResponseData getData() {
    return data;
  }

  public String getMsg() {
    return msg;
  }

  public int getRetCode() {
    return retCode;
  }

  public long get_id() {
    return _id;
  }

  public void setData(QueryResponseData data) {
    this.data = data;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setRetCode(int retCode) {
    this.retCode = retCode;
  }

  public void set_id(long _id) {
    this._id = _id;
  }
}
