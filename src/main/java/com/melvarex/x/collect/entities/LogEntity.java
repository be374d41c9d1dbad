/*
 * Holds a tag, message, occurrence time, level and custom tag as public fields, marked with table,
 * column and auto-increment id annotations, and carries them across an Android Parcel. CREATOR
 * sends each Parcel read to the Parcel constructor, which must read fields in exactly the order
 * writeToParcel writes them: _id, logTag, logMsg, occurTime, logLevel, customTag. @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.melvarex.x.collect.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.melvarex.x.db.ColumnName;
import com.melvarex.x.db.DbTable;
import com.melvarex.x.db.Id;

/**
 * <p>============================================================================= <p>
 * Description: 日志entity <p/> <p>==============================================================================
 * </p>
 */
@Keep
@DbTable(name = "EL")
public class LogEntity implements Parcelable {
  /**
   * Marked as an auto-increment id; it stays 0 after the no-arg constructor until something sets
   * it.
   */
  @Id(autoIncrement = true)
  public long _id;

  @ColumnName(name = "tl")
  public String logTag;

  @ColumnName(name = "ml")
  public String logMsg;

  @ColumnName(name = "t")
  public long occurTime;

  @ColumnName(name = "ll")
  public int logLevel;

  @ColumnName(name = "tc")
  public String customTag;

  public LogEntity() {
  }

  /**
   * Reading order must mirror writeToParcel; reading one field out of place would shift every
   * later value into the wrong field.
   */
  public LogEntity(Parcel in) {
    _id = in.readLong();
    logTag = in.readString();
    logMsg = in.readString();
    occurTime = in.readLong();
    logLevel = in.readInt();
    customTag = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(_id);
    dest.writeString(logTag);
    dest.writeString(logMsg);
    dest.writeLong(occurTime);
    dest.writeInt(logLevel);
    dest.writeString(customTag);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<LogEntity> CREATOR = new Creator<LogEntity>() {
    @Override
    public LogEntity createFromParcel(Parcel in) {
      return new LogEntity(in);
    }

    @Override
    public LogEntity[] newArray(int size) {
      return new LogEntity[size];
    }
  };

  public String getCustomTag() {
    return customTag;
  }

  /**
   * The level and time getters box the primitive fields into Integer and Long, and the matching
   * setters take Integer and Long and unbox them, so passing null to setLogLevel or setOccurTime
   * throws NullPointerException.
   */
  public Integer getLogLevel() {
    return logLevel;
  }

  public String getLogMsg() {
    return logMsg;
  }

  public String getLogTag() {
    return logTag;
  }

  public Long getOccurTime() {
    return occurTime;
  }

  public void setCustomTag(String customTag) {
    this.customTag = customTag;
  }

  public void setLogLevel(Integer logLevel) {
    this.logLevel = logLevel;
  }

  public void setLogMsg(String logMsg) {
    this.logMsg = logMsg;
  }

  public void setLogTag(String logTag) {
    this.logTag = logTag;
  }

  public void setOccurTime(Long occurTime) {
    this.occurTime = occurTime;
  }

  public long get_id() {
    return _id;
  }

  public void set_id(long _id) {
    this._id = _id;
  }

  @Override
  public String toString() {
    // Lists every field including _id; string fields are wrapped in single quotes and null ones
    // print as null.
    return "LogEntity{"
        + "_id="
        + _id
        + ", logTag='"
        + logTag
        + '\''
        + ", logMsg='"
        + logMsg
        + '\''
        + ", occurTime="
        + occurTime
        + ", logLevel="
        + logLevel
        + ", customTag='"
        + customTag
        + '\''
        + '}';
  }
}
