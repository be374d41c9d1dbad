/*
 * Carries one Bluetooth scan hit (remote device, its address, signal strength, raw payload bytes
 * and a timestamp) and passes it between components as a Parcelable. The address is taken from the
 * device when an instance is built and kept in its own field. It is also parcelled separately, so
 * it can later differ from the device's live address. Equality and hashing rest on that stored
 * address plus the rssi, not on the device, payload or timestamp.
 */
package com.melvarex.x.bluetoothcollecter;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import b.b.h0;
import b.b.n0;

public class CollectResult implements Parcelable {

    public String address;
    public int rssi;
    public byte[] data;
    public long timestamp;

    /**
     * Placeholder form with rssi 0, no payload and timestamp -1.
     */
    public CollectResult(BluetoothDevice device) {
        this(device, 0, null, -1);
    }

    public CollectResult(BluetoothDevice device, int rssi, byte[] data, long timestamp) {
        this.device = device;
        // The address is read only once, here; setDevice does not refresh it later, while
        // getDeviceAddress always asks the current device.
        this.address = device != null ? device.getAddress() : null;
        this.rssi = rssi;
        this.data = data;
        this.timestamp = timestamp;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misaligns every later field.
     */
    public CollectResult(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        address = in.readString();
        rssi = in.readInt();
        data = in.createByteArray();
        timestamp = in.readLong();
    }

    public static CollectResult create(BluetoothDevice device, int rssi, byte[] data, long timestamp) {
        synchronized (CollectResult.class) {
            return new CollectResult(device, rssi, data, timestamp);
        }
    }

    public int getDeviceHashCode() {
        // Throws NullPointerException when device is null; getDeviceName has the same
        // precondition.
        return device.hashCode();
    }

    /**
     * Remote device that has been scanned.
     */
    public BluetoothDevice device;

    /**
     * @return Scanning timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * @return Remote bluetooth device.
     */
    public BluetoothDevice getDevice() {
        return device;
    }

    /**
     * Returns a new CollectResult with a copy of the current scan properties.
     */
    public CollectResult copy() {
        synchronized (CollectResult.class) {
            // Shallow copy: the new result shares this device and the same data array. Its address
            // is re-read from device, so a value set through setAddress is not carried over.
            return new CollectResult(device, rssi, data, timestamp);
        }
    }

    public Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

    /**
     * @return Name of the remote device.
     */
    @n0("android.permission.BLUETOOTH")
    public String getDeviceName() {
        return device.getName();
    }

    /**
     * Updates the {@code rssi} for a given {@link CollectResult}.
     *
     * @param rssi new RSSI level.
     */
    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    /**
     * Updates the {@code timestamp} for a given {@link CollectResult}.
     *
     * @param timestamp new timestamp.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Update the {@link BluetoothDevice} for a given {@link CollectResult}
     *
     * @param device new {@link BluetoothDevice} object.
     */
    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must mirror the Parcel constructor; a null device or null data array is
        // written as a null marker and read back as null.
        dest.writeParcelable(device, flags);
        dest.writeString(address);
        dest.writeInt(rssi);
        dest.writeByteArray(data);
        dest.writeLong(timestamp);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean equals(@h0 Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        if (obj instanceof CollectResult) {
            CollectResult result = (CollectResult) obj;
            // A null address never matches, so two results without an address are equal only when
            // they are the same object; payload, timestamp and device are ignored.
            if (this.address != null && this.address.equals(result.address)
                    && this.rssi == result.getRssi()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals; for example, address hash h and rssi -60 give 31*h - 60.
        // Calling setRssi or setAddress on an element already in a hash set changes its hash.
        return 31 * (address != null ? address.hashCode() : 0) + rssi;
    }

    public static final Creator<CollectResult> CREATOR = new Creator<CollectResult>() {
        @Override
        public CollectResult createFromParcel(Parcel in) {
            return new CollectResult(in);
        }

        @Override
        public CollectResult[] newArray(int size) {
            return new CollectResult[size];
        }
    };

    public byte[] getData() {
        return data;
    }

    public int getRssi() {
        return rssi;
    }

    public String getDeviceAddress() {
        // Falls back to an empty string, unlike getAddress, which returns the stored field and may
        // be null.
        return device != null ? device.getAddress() : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("rssi = ").append(rssi);
        sb.append(", mac = ").append(getDeviceAddress());
        sb.append(", timestamp = ").append(timestamp);
        return sb.toString();
    }

    public String getAddress() {
        return address;
    }
}
