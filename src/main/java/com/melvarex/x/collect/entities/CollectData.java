/*
 * Holds one collection record as public fields: its timestamp, place hierarchy from province down
 * to floor, identifiers and pass-through text. The class is mapped to the "DC" table and is also
 * an Android Parcelable. Callers fill it through the setters or the fields directly, and _id has
 * no setter. writeToParcel and the Parcel constructor must handle the same sixteen values in the
 * same order: _id, timestamp, then the fourteen strings from name to passThrough. A Parcel carries
 * no field names, so any mismatch shifts every later value.
 */
package com.melvarex.x.collect.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.melvarex.x.db.Id;
import com.melvarex.x.db.DbTable;

/**
 * 采集数据
 */
@DbTable(name = "DC")
@Keep
public class CollectData implements Parcelable {

    /**
     * Marked as an auto-incrementing id, yet still 0 until something assigns it, and carried
     * through the Parcel like the other fields.
     */
    @Id(autoIncrement = true)
    public long _id;
    /**
     * 时间戳
     */
    public long timestamp;
    /**
     * 采集点名称
     */
    public String name;
    /**
     * 所在楼层
     */
    public String floorName;
    /**
     * 园区
     */
    public String building;
    /**
     * 区域
     */
    public String area;
    /**
     * 采集点详细地址
     */
    public String address;
    /**
     * 采集点街道地址
     */
    public String street;
    /**
     * 采集点区域
     */
    public String region;
    /**
     * 采集点所在城市
     */
    public String city;
    /**
     * 采集点所在省
     */
    public String province;
    /**
     * 采集点custom数据
     */
    public String collectExt;
    /**
     * 采集点 poiToken
     */
    public String token;
    /**
     * 采集点 id
     */
    public String poiId;
    /**
     * 采集者唯一标识
     */
    public String collectorId;
    /**
     * 透传内容
     */
    public String passThrough;

    /**
     * Creates an empty record for callers that fill fields afterwards; every String starts as null
     * and both longs as 0, with no sentinel for an unset timestamp.
     */
    public CollectData() {
    }

    /**
     * Rebuilds a record by reading in exactly the order writeToParcel writes; a string written as
     * null is read back as null.
     */
    public CollectData(Parcel in) {
        _id = in.readLong();
        timestamp = in.readLong();
        name = in.readString();
        floorName = in.readString();
        building = in.readString();
        area = in.readString();
        address = in.readString();
        street = in.readString();
        region = in.readString();
        city = in.readString();
        province = in.readString();
        collectExt = in.readString();
        token = in.readString();
        poiId = in.readString();
        collectorId = in.readString();
        passThrough = in.readString();
    }

    /**
     * Lets Android recreate instances from a Parcel: createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<CollectData> CREATOR = new Creator<CollectData>() {
        @Override
        public CollectData createFromParcel(Parcel in) {
            return new CollectData(in);
        }

        @Override
        public CollectData[] newArray(int size) {
            return new CollectData[size];
        }
    };

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCollectExt(String collectExt) {
        this.collectExt = collectExt;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCollectorId(String collectorId) {
        this.collectorId = collectorId;
    }

    public void setPassThrough(String passThrough) {
        this.passThrough = passThrough;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getCollectExt() {
        return collectExt;
    }

    public String getPoiId() {
        return poiId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getCollectorId() {
        return collectorId;
    }

    public String getPassThrough() {
        return passThrough;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getBuilding() {
        return building;
    }

    public String getArea() {
        return area;
    }

    public String getStreet() {
        return street;
    }

    public String getProvince() {
        return province;
    }

    public String getToken() {
        return token;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two longs first, then the strings. A new field must be appended here and read at
     * the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeLong(timestamp);
        dest.writeString(name);
        dest.writeString(floorName);
        dest.writeString(building);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeString(street);
        dest.writeString(region);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeString(collectExt);
        dest.writeString(token);
        dest.writeString(poiId);
        dest.writeString(collectorId);
        dest.writeString(passThrough);
    }
}
