/*
 * Holds a list of network-type numbers, a list of URLs, a return type, a count and a minimum
 * interval, marked with table and column annotations and carried across a Parcel. The two lists
 * are stored as single strings joined with SEPARATOR: setNetworkTypes and setUrls build those
 * strings, and getNetworkTypes and getUrls split them back into a new list on each call. The
 * Parcel constructor reads fields in the order writeToParcel writes them, which is not the
 * declaration order, so both must change together.
 */
package com.melvarex.x.collect.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.melvarex.x.db.ColumnName;
import com.melvarex.x.db.DbTable;
import com.melvarex.x.db.Id;
import com.melvarex.x.log.SWLog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>============================================================================= <p>
 * Description: CDN配置entity <p/> <p>==============================================================================
 * </p>
 */
@DbTable(name = "CDN")
public class NetworkDelayConfig implements Parcelable {
  /**
   * Joins list entries in networkTypes and urls; split reads it as a regular expression, which
   * here matches the two characters literally, so an entry that itself contains it comes back as
   * several entries.
   */
  public static final String SEPARATOR = ";;";

  /**
   * Starts at -1 in every constructor except the Parcel one, which overwrites it.
   */
  @Id(autoIncrement = true)
  public long _id = -1;

  /**
   * Both stored strings default to empty, which the list getters turn into null rather than an
   * empty list.
   */
  @ColumnName(name = "tn")
  public String networkTypes = "";

  @ColumnName(name = "su")
  public String urls = "";

  @ColumnName(name = "tr")
  public int returnType;

  @ColumnName(name = "tg")
  public int times;

  @ColumnName(name = "img")
  public long minInterval;

  public NetworkDelayConfig(Parcel in) {
    _id = in.readLong();
    returnType = in.readInt();
    networkTypes = in.readString();
    times = in.readInt();
    minInterval = in.readLong();
    urls = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(_id);
    dest.writeInt(returnType);
    dest.writeString(networkTypes);
    dest.writeInt(times);
    dest.writeLong(minInterval);
    dest.writeString(urls);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<NetworkDelayConfig> CREATOR = new Creator<NetworkDelayConfig>() {
    @Override
    public NetworkDelayConfig createFromParcel(Parcel in) {
      return new NetworkDelayConfig(in);
    }

    @Override
    public NetworkDelayConfig[] newArray(int size) {
      return new NetworkDelayConfig[size];
    }
  };

  public NetworkDelayConfig() {}

  public int getReturnType() {
    return returnType;
  }

  public long getMinInterval() {
    return minInterval;
  }

  public String toDisplayString() {
    return "NetworkDelayConfig{"
        + "returnType="
        + returnType
        + ", NetworkTypes="
        + networkTypes
        + ", getTimes="
        + times
        + ", getMinInterval="
        + minInterval
        + ", urls="
        + urls
        + '}';
  }

  public NetworkDelayConfig(int returnType, String networkTypes, int times, long minInterval, String urls) {
    this.returnType = returnType;

    this.networkTypes = networkTypes;
    this.times = times;
    this.minInterval = minInterval;
    this.urls = urls;
  }

  /**
   * Returns null when the stored string is null or empty, or when an entry is not a valid integer,
   * in which case the NumberFormatException is caught and a message is logged through SWLog; empty
   * entries are skipped. Example: "1;;;;3" splits into "1", "", "3" and yields [1, 3].
   */
  public List<Integer> getNetworkTypes() {
    if (!TextUtils.isEmpty(networkTypes)) {
      try {
        String[] strings = this.networkTypes.split(SEPARATOR);
        if (strings != null) {
          List<Integer> list = new ArrayList<>();
          for (int i = 0; i < strings.length; i++) {
            String item = strings[i];
            if (!TextUtils.isEmpty(item)) {
              list.add(Integer.valueOf(item));
            }
          }
          return list;
        }
      } catch (Exception e) {
        SWLog.tag("e").w("CDN getNetworkTypes fail");
      }
    }
    return null;
  }

  public void setReturnType(int returnType) {
    this.returnType = returnType;
  }

  public void setMinInterval(long minInterval) {
    this.minInterval = minInterval;
  }

  /**
   * A null or empty list leaves the stored string untouched. Entries are joined with SEPARATOR and
   * a null entry adds nothing but its separator, so [1, null, 3] becomes "1;;;;3", which
   * getNetworkTypes reads back as [1, 3].
   */
  public void setNetworkTypes(List<Integer> networkTypes) {
    if (networkTypes != null && !networkTypes.isEmpty()) {
      this.networkTypes = "";
      int size = networkTypes.size();
      for (int i = 0; i < size; i++) {
        Integer networkType = networkTypes.get(i);
        this.networkTypes = networkType != null ? this.networkTypes + networkType : this.networkTypes + "";
        if (i != (size - 1)) {
          this.networkTypes += SEPARATOR;
        }
      }
    }
  }

  public int getTimes() {
    return times;
  }

  /**
   * Same contract as getNetworkTypes without number parsing: null for a null or empty string,
   * empty pieces dropped, a new list on each call.
   */
  public List<String> getUrls() {
    if (!TextUtils.isEmpty(urls)) {
      try {
        String[] strings = this.urls.split(SEPARATOR);
        if (strings != null) {
          List<String> list = new ArrayList<>();
          for (int i = 0; i < strings.length; i++) {
            String item = strings[i];
            if (!TextUtils.isEmpty(item)) {
              list.add(item);
            }
          }
          return list;
        }
      } catch (Exception e) {
        SWLog.tag("e").w("CDN getUrls fail");
      }
    }
    return null;
  }

  public void setTimes(int times) {
    this.times = times;
  }

  /**
   * A null or empty list leaves urls untouched; otherwise non-null entries are joined with
   * SEPARATOR, so ["a", "b"] becomes "a;;b".
   */
  public void setUrls(List<String> urls) {
    if (urls != null && !urls.isEmpty()) {
      this.urls = "";
      int size = urls.size();
      for (int i = 0; i < size; i++) {
        String url = urls.get(i);
        this.urls = url != null ? this.urls + url : "";
        if (i != (size - 1)) {
          this.urls += SEPARATOR;
        }
      }
    }
  }
}
