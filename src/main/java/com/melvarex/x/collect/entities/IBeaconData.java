/*
 * Carries one beacon reading across a Parcel boundary: its identifiers major, minor and proximity
 * UUID, plus Bluetooth address, transmit power and RSSI. The reading constructor and writeToParcel
 * use the same seven-field order, and toString renders every field into a single line.
 */
package com.melvarex.x.collect.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class IBeaconData implements Parcelable {
    /**
     * ibeacon的名字
     */
    public String name;
    public int major;
    public int minor;
    public String proximityUuid;
    public String bluetoothAddress;
    public int txPower;
    public int rssi;

    /**
     * Leaves every string null and every int 0; the fields are public and can be assigned directly
     * after construction.
     */
    public IBeaconData() {

    }

    public static final Creator<IBeaconData> CREATOR = new Creator<IBeaconData>() {
        @Override
        public IBeaconData createFromParcel(Parcel in) {

            return new IBeaconData(in);
        }

        @Override
        public IBeaconData[] newArray(int size) {

            return new IBeaconData[size];
        }
    };

    /**
     * Reads name, major, minor, UUID, address, txPower and rssi in the order writeToParcel writes
     * them. A new field must be appended at the same position on both sides, or every later read
     * is misaligned.
     */
    public IBeaconData(Parcel in) {
        name = in.readString();
        major = in.readInt();
        minor = in.readInt();
        proximityUuid = in.readString();
        bluetoothAddress = in.readString();
        txPower = in.readInt();
        rssi = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(major);
        dest.writeInt(minor);
        dest.writeString(proximityUuid);
        dest.writeString(bluetoothAddress);
        dest.writeInt(txPower);
        dest.writeInt(rssi);
    }

    @Override
    public String toString() {
        return "IBeaconData{" +
                "name='" + name + '\'' +
                ", major=" + major +
                ", minor=" + minor +
                ", proximityUuid='" + proximityUuid + '\'' +
                ", bluetoothAddress='" + bluetoothAddress + '\'' +
                ", txPower=" + txPower +
                ", rssi=" + rssi +
                '}';
    }
}
