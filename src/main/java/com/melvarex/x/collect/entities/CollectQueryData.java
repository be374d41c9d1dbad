/*
 * Describes a queried point: its place names, ids and custom data, plus the list of CollectPoint
 * entries gathered for it, carried as a Parcelable. timestamp starts at INVALID_CODE (-1) instead
 * of 0, so toString can tell an unset time from a real one. toString prints only the fields that
 * are set. The Parcel constructor and writeToParcel share one order, ending with the typed
 * CollectPoint list, which relies on CollectPoint.CREATOR to rebuild its elements.
 */
package com.melvarex.x.collect.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.melvarex.x.db.Id;

import java.util.Arrays;
import java.util.List;

@Keep
public class CollectQueryData implements Parcelable {
    /**
     * Marks an unset timestamp; toString compares the timestamp field against it.
     */
    public static final int INVALID_CODE = -1;
    @Id(autoIncrement = true)
    public long _id;
    /**
     * Starts at -1 rather than 0, so a freshly built object shows no timestamp in toString; a
     * Parcel round trip keeps the -1 as written.
     */
    public long timestamp = INVALID_CODE;
    /**
     * 采集点名称
     */
    public String poiName;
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
     * 采集点 id
     */
    public String poiId;
    /**
     * 采集点集合
     */
    public List<CollectPoint> collectPoints;

    public CollectQueryData() {
    }

    /**
     * Reads fields in writeToParcel order. The point list is rebuilt element by element through
     * CollectPoint.CREATOR into a new ArrayList, and a list written as null comes back as null.
     */
    public CollectQueryData(Parcel in) {
        _id = in.readLong();
        timestamp = in.readLong();
        poiName = in.readString();
        floorName = in.readString();
        building = in.readString();
        area = in.readString();
        address = in.readString();
        street = in.readString();
        region = in.readString();
        city = in.readString();
        province = in.readString();
        collectExt = in.readString();
        poiId = in.readString();
        collectPoints = in.createTypedArrayList(CollectPoint.CREATOR);
    }

    public static final Creator<CollectQueryData> CREATOR = new Creator<CollectQueryData>() {
        @Override
        public CollectQueryData createFromParcel(Parcel in) {
            return new CollectQueryData(in);
        }

        @Override
        public CollectQueryData[] newArray(int size) {
            return new CollectQueryData[size];
        }
    };

    /**
     * Returns the stored list itself, so changes made by the caller also change this object.
     */
    public List<CollectPoint> getCollectPoints() {
        return collectPoints;
    }

    public long getTimestamp() {
        return timestamp;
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

    public String getPoiName() {
        return poiName;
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

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setCollectPoints(List<CollectPoint> collectPoints) {
        this.collectPoints = collectPoints;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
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

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    /**
     * Builds a brace-wrapped summary from the set fields only. The timestamp is included when not
     * -1, the strings when non-null and non-empty, and the point list when it has elements.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        // Only the timestamp entry has no leading comma. For example, timestamp 5 and poiName "A"
        // with everything else empty give {timestamp='5', poiName='A'}.
        if (timestamp != INVALID_CODE) {
            sb.append("timestamp='").append(timestamp).append("'");
        }
        if (!TextUtils.isEmpty(poiName)) {
            sb.append(", poiName='").append(poiName).append("'");
        }
        if (!TextUtils.isEmpty(floorName)) {
            sb.append(", floorName='").append(floorName).append("'");
        }
        if (!TextUtils.isEmpty(building)) {
            // The label printed for building is build.
            sb.append(", build='").append(building).append("'");
        }
        if (!TextUtils.isEmpty(area)) {
            sb.append(", area='").append(area).append("'");
        }
        if (!TextUtils.isEmpty(address)) {
            sb.append(", address='").append(address).append("'");
        }
        if (!TextUtils.isEmpty(street)) {
            sb.append(", street='").append(street).append("'");
        }
        if (!TextUtils.isEmpty(region)) {
            sb.append(", region='").append(region).append("'");
        }
        if (!TextUtils.isEmpty(city)) {
            sb.append(", city='").append(city).append("'");
        }
        if (!TextUtils.isEmpty(province)) {
            sb.append(", province='").append(province).append("'");
        }
        if (!TextUtils.isEmpty(collectExt)) {
            sb.append(", collectExt='").append(collectExt).append("'");
        }
        if (!TextUtils.isEmpty(poiId)) {
            sb.append(", poiId='").append(poiId).append("'");
        }
        // Null and empty lists are both skipped; otherwise each CollectPoint prints through its
        // own toString inside square brackets.
        if (collectPoints != null && !collectPoints.isEmpty()) {
            sb.append(", collectList=").append(Arrays.toString(collectPoints.toArray()));
        }

        if (sb.length() > 1 && sb.charAt(1) == ',') {
            sb.delete(1, 3);
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes _id and timestamp, then the eleven strings, then the list; this order must stay
     * aligned with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeLong(timestamp);
        dest.writeString(poiName);
        dest.writeString(floorName);
        dest.writeString(building);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeString(street);
        dest.writeString(region);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeString(collectExt);
        dest.writeString(poiId);
        dest.writeTypedList(collectPoints);
    }
}
