/*
 * Describes one Wi-Fi network reading (BSSID, SSID, signal strength, frequency, band, channel,
 * width, a connection flag and timestamps) on top of WifiInfoBase, and can be stored through table
 * and column annotations, parcelled or serialized. Constructors hand the basic values to the
 * superclass and also copy them into the fields declared here, which the overriding getters and
 * setters read and write. Parcelling goes through newWifiItem2 and writeToParcel, which must keep
 * the same field order. Equality and hashing use only bssid and rssi.
 */
package com.melvarex.x.collect.entities;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

import com.melvarex.x.db.ColumnName;
import com.melvarex.x.db.DbTable;
import com.melvarex.x.db.ForeignTable;
import com.melvarex.x.db.Id;
import com.melvarex.x.wifi.WifiInfoBase;

import java.io.Serializable;

/**
 * <p>============================================================================= <p>
 * Description: Wifi item <p/> <p>==============================================================================
 * </p>
 */
@DbTable(name = "IW")
public class WifiItem2 extends WifiInfoBase implements Parcelable, Serializable {
  @Id(autoIncrement = true)
  public long _id;

  /**
   * Carries a ForeignTable annotation besides its column name; it is parcelled but ignored by
   * equals and hashCode.
   */
  @ColumnName(name = "icf")
  @ForeignTable(name = "GC")
  public long foreign_config_id;

  @ColumnName(name = "dsb")
  public String bssid;

  @ColumnName(name = "ds")
  public String ssid;

  @ColumnName(name = "isr")
  public int rssi;

  /**
   * Stays -1 unless a constructor that takes a timestamp, setTimestamp or a Parcel read sets it.
   */
  @ColumnName(name = "tt")
  public long timestamp = -1;

  @ColumnName(name = "qf")
  public int frequency;

  @ColumnName(name = "tdl")
  public long locationDataTimestamp;

  @ColumnName(name = "bf")
  public int frequencyBand;

  @ColumnName(name = "nc")
  public int channel;

  @ColumnName(name = "wc")
  public int channelWidth;

  @ColumnName(name = "c")
  public int connect;

  /**
   * Gives the superclass null and -1; newWifiItem2 uses it and then fills only the fields declared
   * in this class.
   */
  public WifiItem2() {
    super(null, -1);
  }

  public WifiItem2(String bssid, int rssi) {
    super(bssid, rssi);
    this.bssid = bssid;
    this.rssi = rssi;
  }

  /**
   * The superclass takes ssid first and bssid second, the reverse of this constructor's parameter
   * order.
   */
  public WifiItem2(String bssid, String ssid, int rssi) {
    super(ssid, bssid, rssi);
    this.bssid = bssid;
    this.ssid = ssid;
    this.rssi = rssi;
  }

  public WifiItem2(String bssid, String ssid, int frequency, int rssi) {
    super(ssid, bssid, rssi);
    this.bssid = bssid;
    this.ssid = ssid;
    this.frequency = frequency;
    this.rssi = rssi;
  }

  /**
   * RequiresApi makes lint flag calls from code that may run below the named API level; the next
   * constructor carries the same rule for API 23.
   */
  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public WifiItem2(String bssid, String ssid, int frequency, int rssi, long timestamp) {
    super(ssid, bssid, rssi);
    this.bssid = bssid;
    this.ssid = ssid;
    this.frequency = frequency;
    this.rssi = rssi;
    this.timestamp = timestamp;
  }

  @RequiresApi(Build.VERSION_CODES.M)
  public WifiItem2(String bssid, String ssid, int frequency, int rssi, long timestamp, int channelWidth) {
    super(ssid, bssid, rssi);
    this.bssid = bssid;
    this.ssid = ssid;
    this.frequency = frequency;
    this.rssi = rssi;
    this.timestamp = timestamp;
    this.channelWidth = channelWidth;
  }

  /**
   * Reads fields in the exact order writeToParcel writes them; superclass state keeps the null and
   * -1 set by the no-arg constructor.
   */
  public static WifiItem2 newWifiItem2(Parcel in) {
    WifiItem2 wifiItem = new WifiItem2();
    wifiItem._id = in.readLong();
    wifiItem.foreign_config_id = in.readLong();
    wifiItem.ssid = in.readString();
    wifiItem.bssid = in.readString();
    wifiItem.rssi = in.readInt();
    wifiItem.timestamp = in.readLong();
    wifiItem.frequency = in.readInt();
    wifiItem.frequencyBand = in.readInt();
    wifiItem.channel = in.readInt();
    wifiItem.channelWidth = in.readInt();
    wifiItem.connect = in.readInt();
    wifiItem.locationDataTimestamp = in.readLong();
    return wifiItem;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(_id);
    dest.writeLong(foreign_config_id);
    dest.writeString(ssid);
    dest.writeString(bssid);
    dest.writeInt(rssi);
    dest.writeLong(timestamp);
    dest.writeInt(frequency);
    dest.writeInt(frequencyBand);
    dest.writeInt(channel);
    dest.writeInt(channelWidth);
    dest.writeInt(connect);
    dest.writeLong(locationDataTimestamp);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (obj instanceof WifiItem2) {
      WifiItem2 wifiInfo = (WifiItem2) obj;
      if (bssid != null) {
        String bStr = wifiInfo.getBssid();
        if (bssid.equals(bStr) && rssi == wifiInfo.getRssi()) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 31 * (bssid != null ? bssid.hashCode() : 0) + rssi;
  }

  @Override
  public String getBssid() {
    return bssid;
  }

  public int getChannel() {
    return channel;
  }

  @Override
  public int getChannelWidth() {
    return channelWidth;
  }

  public int getConnect() {
    return connect;
  }

  public long getForeign_config_id() {
    return foreign_config_id;
  }

  @Override
  public int getFrequency() {
    return frequency;
  }

  public int getFrequencyBand() {
    return frequencyBand;
  }

  public long getLocationDataTimestamp() {
    return locationDataTimestamp;
  }

  /**
   * Boxes rssi into an Integer, while setRssi takes a plain int.
   */
  public Integer getRssi() {
    return rssi;
  }

  @Override
  public String getSsid() {
    return ssid;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  public long get_id() {
    return _id;
  }

  @Override
  public void setBssid(String bssid) {
    this.bssid = bssid;
  }

  public void setChannel(int channel) {
    this.channel = channel;
  }

  @Override
  public void setChannelWidth(int channelWidth) {
    this.channelWidth = channelWidth;
  }

  public void setConnect(int connect) {
    this.connect = connect;
  }

  public void setForeign_config_id(long foreign_config_id) {
    this.foreign_config_id = foreign_config_id;
  }

  @Override
  public void setFrequency(int frequency) {
    this.frequency = frequency;
  }

  public void setFrequencyBand(int frequencyBand) {
    this.frequencyBand = frequencyBand;
  }

  public void setLocationDataTimestamp(long locationDataTimestamp) {
    this.locationDataTimestamp = locationDataTimestamp;
  }

  public void setRssi(int rssi) {
    this.rssi = rssi;
  }

  @Override
  public void setSsid(String ssid) {
    this.ssid = ssid;
  }

  @Override
  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public void set_id(long _id) {
    this._id = _id;
  }

  public static final Creator<WifiItem2> CREATOR = new Creator<WifiItem2>() {
    @Override
    public WifiItem2 createFromParcel(Parcel in) {
      return newWifiItem2(in);
    }

    @Override
    public WifiItem2[] newArray(int size) {
      return new WifiItem2[size];
    }
  };
}
