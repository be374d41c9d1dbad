/*
 * Carries one collected point: a code, the collection timestamp, longitude and latitude as
 * doubles, and pass-through text. It travels as a Parcelable and appears as list elements inside
 * CollectQueryData and CollectResponseData. The Parcel constructor and writeToParcel follow the
 * same order: cpCode, timestamp, longitude, latitude, passThrough.
 */
package com.melvarex.x.collect.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 采集点
 */
public class CollectPoint implements Parcelable {
    /**
     * 采集点编号
     */
    public String cpCode;
    /**
     * 采集时间时间戳
     */
    public long timestamp;
    /**
     * 经度
     */
    public double longitude;
    /**
     * 纬度
     */
    public double latitude;
    /**
     * 透传内容
     */
    public String passThrough;

    public CollectPoint() {
    }

    /**
     * Reads the five values in writeToParcel order. Both coordinates are doubles, so swapping the
     * two reads would not fail but would silently exchange longitude and latitude.
     */
    public CollectPoint(Parcel in) {
        cpCode = in.readString();
        timestamp = in.readLong();
        longitude = in.readDouble();
        latitude = in.readDouble();
        passThrough = in.readString();
    }

    /**
     * Used by createTypedArrayList in the query and response types to rebuild each list element.
     */
    public static final Creator<CollectPoint> CREATOR = new Creator<CollectPoint>() {
        @Override
        public CollectPoint createFromParcel(Parcel in) {
            return new CollectPoint(in);
        }

        @Override
        public CollectPoint[] newArray(int size) {
            return new CollectPoint[size];
        }
    };

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCpCode(String cpCode) {
        this.cpCode = cpCode;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setPassThrough(String passThrough) {
        this.passThrough = passThrough;
    }

    public String getCpCode() {
        return cpCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPassThrough() {
        return passThrough;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Prints every field, nulls included. For example, cpCode "A1", timestamp 10, longitude 1.5,
     * latitude 2.5 and a null passThrough give CollectPoint{cpCode='A1', timestamp=10,
     * longitude=1.5, latitude=2.5, passThrough='null'}.
     */
    @Override
    public String toString() {
        return "CollectPoint{" +
                "cpCode='" + cpCode + '\'' +
                ", timestamp=" + timestamp +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", passThrough='" + passThrough + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor field for field: a string, a long, two doubles, then a
     * string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cpCode);
        dest.writeLong(timestamp);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(passThrough);
    }
}
