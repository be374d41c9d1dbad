/*
 * Describes one location fix: the administrative chain from city down to building and floor, the
 * matched place with its category, industry and brand, coordinates, confidence values, and a list
 * of nearby places. Those nearby places are themselves LocationData, so one result forms a tree.
 * The class is annotated with table name DL and keeps a link id to GC, which setForeign_config_id
 * pushes down every level of that tree. It crosses process boundaries by Parcel, where the Parcel
 * constructor must read each field in the order writeToParcel writes it. The copy constructor
 * gives a field-by-field copy that still shares the nested lists and their entries.
 */
package com.melvarex.x.collect.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.melvarex.x.db.DbEmbedded;
import com.melvarex.x.db.DbTable;
import com.melvarex.x.db.ForeignTable;
import com.melvarex.x.db.Id;

import java.util.List;

/**
 * 定位结果数据
 */
@Keep
@DbTable("DL")
public class LocationData implements Parcelable, Cloneable {
    /**
     * 定位订单号，对应一次定位返回的唯一标识
     */
    public String oid;
    /**
     * 内容类型
     */
    public String oidType;

    //获取该位置数据的时间戳，毫秒
    public long timestamp;
    /**
     * 城市名称
     */
    public String city;
    /**
     * 城市编码
     */
    public String cityCode;

    /**
     * 地图区域主键ID
     */
    public String cityRegionId;
    /**
     * 区域名
     */
    public String region;

    /**
     * 区域ID
     */
    public String regionId;

    /**
     * 街道名称
     */
    public String street;
    /**
     * 街道ID
     */
    public String streetId;
    /**
     * 园区（建筑群）名称
     */
    public String zone;
    /**
     * 园区（建筑群）代码
     */
    public String zoneCode;
    /**
     * 片区
     */
    public String area;
    /**
     * 片区编码
     */
    public String areaCode;
    /**
     * 建筑名称
     */
    public String building;
    /**
     * 建筑code
     */
    public String buildingCode;
    /**
     * 楼层
     */
    public int floor;
    /**
     * 定位渠道
     */
    public int locationMethod = 0;

    /**
     * 子定位渠道
     */
    public int subLocationMethod;
    /**
     * 返回的坐标系
     */
    public String coordinateSystem;
    /**
     * 环境说明
     */
    public String collectExt;
    /**
     * 透传信息
     */
    public String passThrough;
    /**
     * POI名称
     */
    public String name;
    /**
     * 场所编码
     */
    public String cpCode;
    /**
     * POI code
     */
    public String poiCode;
    /**
     * 场所类型
     */
    public String cpTypeCode;
    /**
     * 场所类型名称
     */
    public String cpTypeName;

    /**
     * 行业名称
     */
    public String industry;

    /**
     * 行业编码
     */
    public String industryCode;

    /**
     * 品牌名称
     */
    public String brand;

    /**
     * 经度
     */
    public double longitude;

    /**
     * 纬度
     */
    public double latitude;

    /**
     * 匹配结果
     */
    public String tag;

    /**
     * 地区分类
     */
    public String areaCategory;
    /**
     * 地区分类编码
     */
    public String areaCategoryCode;

    /**
     * 设施标签
     */
    public String areaAttribute;

    /**
     * POI分类
     */
    public String poiCategory;
    /**
     * POI分类编码
     */
    public String poiCategoryCode;

    /**
     * POI标签
     */
    public String poiAttribute;

    /**
     * Status code of the fix. It stays 0 unless set and is parceled between poiAttribute and msg.
     */
    public int retCode;

    /**
     * Message paired with retCode. It is null until set, and a null string round-trips through the
     * parcel as null.
     */
    public String msg;

    /**
     * 置信度
     */
    public double confidence;

    /**
     * 室内置信度
     */
    public double indoorConfidence;

    /**
     * 室内外标识
     */
    @DbEmbedded
    public String rs;

    /**
     * 是否周边
     */
    public int isNear;

    /**
     * 楼层名称
     */
    public String floorName;

    /**
     * 格式化地址
     */
    public String address;

    /**
     * Free-form extra string, copied and parceled like the other strings; this class does no
     * parsing of it.
     */
    public String ext;

    /**
     * 周边poi列表
     */
    @DbEmbedded
    public List<LocationData> nearPois;

    /**
     * 请求类型
     */
    public int callType = 0;

    /**
     * 精度
     */
    public double accuracy;

    /**
     * 附近poi的id
     */
    public String poiId;

    /**
     * 品牌logo
     */
    public String logo;

    /**
     * Plain string carried unchanged through the copy constructor and the parcel; this class gives
     * it no meaning of its own.
     */
    public String type;
    /**
     * 结果来源
     */
    public int resultSource;
    /**
     * 服务列表
     */
    @DbEmbedded
    public List<ServiceItem> services;

    /**
     * 轨迹信息
     */
    public String locationTrace;

    /**
     * Row key marked auto-increment. The copy constructor copies it, so a copy keeps the
     * original's key until set_id changes it.
     */
    @Id(autoIncrement = true)
    public long _id;
    /**
     * Raw text kept alongside the parsed fields. toString returns it unchanged, null included.
     */
    public String jsonString;

    /**
     * 关联id
     */
    @ForeignTable("GC")
    public long foreign_config_id;

    public double getAccuracy() {
        return accuracy;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAreaAttribute() {
        return areaAttribute;
    }

    public String getAreaCategory() {
        return areaCategory;
    }

    public String getAreaCategoryCode() {
        return areaCategoryCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBrand() {
        return brand;
    }

    public String getBuilding() {
        return building;
    }

    public String getBuildingCode() {
        return buildingCode;
    }

    public int getCallType() {
        return callType;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityRegionId() {
        return cityRegionId;
    }

    public String getCollectExt() {
        return collectExt;
    }

    public double getConfidence() {
        return confidence;
    }

    public String getCoordinateSystem() {
        return coordinateSystem;
    }

    public String getCpCode() {
        return cpCode;
    }

    public String getCpTypeCode() {
        return cpTypeCode;
    }

    public String getCpTypeName() {
        return cpTypeName;
    }

    public String getExt() {
        return ext;
    }

    public int getFloor() {
        return floor;
    }

    public String getFloorName() {
        return floorName;
    }

    /**
     * Reports only this object's link. Near POIs hold their own values, which equal this one only
     * after setForeign_config_id has run on this object.
     */
    public long getForeign_config_id() {
        return foreign_config_id;
    }

    /**
     * Boxes the primitive field, so the result is never null; an unset value reads as 0.0.
     */
    public Double getIndoorConfidence() {
        return indoorConfidence;
    }

    public String getIndustry() {
        return industry;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public int getIsNear() {
        return isNear;
    }

    public String getJsonString() {
        return jsonString;
    }

    /**
     * Boxed like getIndoorConfidence: an unset latitude comes back as 0.0, not null.
     */
    public Double getLatitude() {
        return latitude;
    }

    public int getLocationMethod() {
        return locationMethod;
    }

    public String getLocationTrace() {
        return locationTrace;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Same boxing as getLatitude: never null, and 0.0 when unset.
     */
    public Double getLongitude() {
        return longitude;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter this object.
     */
    public List<LocationData> getNearPois() {
        return nearPois;
    }

    public String getOid() {
        return oid;
    }

    public String getOidType() {
        return oidType;
    }

    public String getPassThrough() {
        return passThrough;
    }

    public String getPoiAttribute() {
        return poiAttribute;
    }

    public String getPoiCategory() {
        return poiCategory;
    }

    public String getPoiCategoryCode() {
        return poiCategoryCode;
    }

    public String getPoiCode() {
        return poiCode;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionId() {
        return regionId;
    }

    public int getResultSource() {
        return resultSource;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getRs() {
        return rs;
    }

    /**
     * Also the live list. It is null when no services were set or when a null list was parceled.
     */
    public List<ServiceItem> getServices() {
        return services;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetId() {
        return streetId;
    }

    public int getSubLocationMethod() {
        return subLocationMethod;
    }

    public String getTag() {
        return tag;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public String getZone() {
        return zone;
    }

    public String getZoneCode() {
        return zoneCode;
    }

    /**
     * Stays 0 until set_id is called or the value arrives through the parcel or the copy
     * constructor.
     */
    public long get_id() {
        return _id;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaAttribute(String areaAttribute) {
        this.areaAttribute = areaAttribute;
    }

    public void setAreaCategory(String areaCategory) {
        this.areaCategory = areaCategory;
    }

    public void setAreaCategoryCode(String areaCategoryCode) {
        this.areaCategoryCode = areaCategoryCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setBuildingCode(String buildingCode) {
        this.buildingCode = buildingCode;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityRegionId(String cityRegionId) {
        this.cityRegionId = cityRegionId;
    }

    public void setCollectExt(String collectExt) {
        this.collectExt = collectExt;
    }

    public void setConfidence(double confidence) {
        this.confidence = confidence;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException. The double
     * overload stores the same value without boxing.
     */
    public void setConfidence(Double confidence) {
        this.confidence = confidence;
    }

    public void setCoordinateSystem(String coordinateSystem) {
        this.coordinateSystem = coordinateSystem;
    }

    public void setCpCode(String cpCode) {
        this.cpCode = cpCode;
    }

    public void setCpTypeCode(String cpTypeCode) {
        this.cpTypeCode = cpTypeCode;
    }

    public void setCpTypeName(String cpTypeName) {
        this.cpTypeName = cpTypeName;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    /**
     * Unboxes like setConfidence(Double): a null Integer throws NullPointerException instead of
     * clearing the floor.
     */
    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    /**
     * Sets the link on this object, then recurses into each near POI, which in turn recurses into
     * its own list, so the whole tree gets one id. For example, a result with two near POIs, each
     * holding one more, updates five objects. The list may be null or empty, but it must hold no
     * null entries, because each entry is dereferenced.
     */
    public void setForeign_config_id(long foreign_config_id) {
        this.foreign_config_id = foreign_config_id;
        if (null != nearPois && !nearPois.isEmpty()) {
            for (int n = 0; n < nearPois.size(); n++) {
                nearPois.get(n).setForeign_config_id(foreign_config_id);
            }
        }
    }

    /**
     * Only a boxed overload exists, so a null argument throws NullPointerException on unboxing.
     */
    public void setIndoorConfidence(Double indoorConfidence) {
        this.indoorConfidence = indoorConfidence;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public void setIsNear(int isNear) {
        this.isNear = isNear;
    }

    /**
     * Does not update any parsed field, so the text and the fields can disagree; toString shows
     * only the text.
     */
    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    /**
     * Same unboxing rule as the other boxed setters: null throws rather than resetting latitude to
     * 0.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLocationMethod(int locationMethod) {
        this.locationMethod = locationMethod;
    }

    public void setLocationTrace(String locationTrace) {
        this.locationTrace = locationTrace;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Unboxes as setLatitude does, so the argument must be non-null.
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the caller's list itself. An id set earlier is not pushed into the new entries, so
     * call setForeign_config_id after this when the link must cover them.
     */
    public void setNearPois(List<LocationData> nearPois) {
        this.nearPois = nearPois;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setOidType(String oidType) {
        this.oidType = oidType;
    }

    public void setPassThrough(String passThrough) {
        this.passThrough = passThrough;
    }

    public void setPoiAttribute(String poiAttribute) {
        this.poiAttribute = poiAttribute;
    }

    public void setPoiCategory(String poiCategory) {
        this.poiCategory = poiCategory;
    }

    public void setPoiCategoryCode(String poiCategoryCode) {
        this.poiCategoryCode = poiCategoryCode;
    }

    public void setPoiCode(String poiCode) {
        this.poiCode = poiCode;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setResultSource(int resultSource) {
        this.resultSource = resultSource;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    /**
     * Keeps the caller's list by reference, the same way setNearPois does.
     */
    public void setServices(List<ServiceItem> services) {
        this.services = services;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public void setSubLocationMethod(int subLocationMethod) {
        this.subLocationMethod = subLocationMethod;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
    }

    /**
     * Touches only this object; unlike setForeign_config_id, it does not reach the near POIs.
     */
    public void set_id(long _id) {
        this._id = _id;
    }

    /**
     * Returns the stored jsonString rather than building text from the fields, so field changes
     * made after setJsonString are not reflected.
     */
    @Override
    public String toString() {
        return getJsonString();
    }

    /**
     * Leaves strings and lists null and numbers 0. This includes locationMethod and callType,
     * whose explicit initial value is also 0.
     */
    public LocationData() {

    }

    /**
     * 0 marks that no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with _id first and jsonString
     * last. A field added to one side but not the other shifts every read after it and corrupts
     * the object. Nested near POIs are rebuilt depth first through this same constructor by way of
     * CREATOR.
     */
    public LocationData(Parcel parcel) {
        this._id = parcel.readLong();
        this.foreign_config_id = parcel.readLong();
        this.oid = parcel.readString();
        this.oidType = parcel.readString();
        this.timestamp = parcel.readLong();
        this.city = parcel.readString();
        this.cityCode = parcel.readString();
        this.cityRegionId = parcel.readString();
        this.region = parcel.readString();
        this.regionId = parcel.readString();
        this.street = parcel.readString();
        this.streetId = parcel.readString();
        this.zone = parcel.readString();
        this.zoneCode = parcel.readString();
        this.area = parcel.readString();
        this.areaCode = parcel.readString();
        this.building = parcel.readString();
        this.buildingCode = parcel.readString();
        this.floor = parcel.readInt();
        this.locationMethod = parcel.readInt();
        this.subLocationMethod = parcel.readInt();
        this.coordinateSystem = parcel.readString();
        this.collectExt = parcel.readString();
        this.passThrough = parcel.readString();
        this.name = parcel.readString();
        this.cpCode = parcel.readString();
        this.poiCode = parcel.readString();
        this.cpTypeCode = parcel.readString();
        this.cpTypeName = parcel.readString();
        this.industry = parcel.readString();
        this.industryCode = parcel.readString();
        this.brand = parcel.readString();
        this.longitude = parcel.readDouble(); //经度
        this.latitude = parcel.readDouble(); //纬度
        this.tag = parcel.readString();
        this.areaCategory = parcel.readString();
        this.areaCategoryCode = parcel.readString();
        this.areaAttribute = parcel.readString();
        this.poiCategory = parcel.readString();
        this.poiCategoryCode = parcel.readString();
        this.poiAttribute = parcel.readString();
        this.retCode = parcel.readInt();
        this.msg = parcel.readString();
        this.confidence = parcel.readDouble();

        this.indoorConfidence = parcel.readDouble();
        this.rs = parcel.readString();
        this.isNear = parcel.readInt();
        this.floorName = parcel.readString();
        this.address = parcel.readString();
        this.ext = parcel.readString();

        // Recurses through LocationData.CREATOR for each entry; a list written as null comes back
        // null rather than empty.
        this.nearPois = parcel.createTypedArrayList(LocationData.CREATOR);
        // callType follows the list, so the list read must consume exactly what writeTypedList
        // produced before this int is read.
        this.callType = parcel.readInt();
        this.accuracy = parcel.readDouble();
        this.poiId = parcel.readString();
        this.logo = parcel.readString();
        this.type = parcel.readString();
        this.resultSource = parcel.readInt();
        // ServiceItem.CREATOR builds each service, so ServiceItem's own write and read order must
        // also agree.
        this.services = parcel.createTypedArrayList(ServiceItem.CREATOR);
        this.locationTrace = parcel.readString();
        // This is the last read; anything written after jsonString would be left unread here.
        this.jsonString = parcel.readString();
    }

    /**
     * Copies every field one by one, including _id and foreign_config_id. Strings are immutable,
     * so sharing them leaves the two objects independent. nearPois and services, however, are the
     * same list objects as in copy, so adding to either list, or calling setForeign_config_id on
     * the new object, also changes what the original sees.
     */
    public LocationData(LocationData copy) {
        this._id = copy._id;
        this.foreign_config_id = copy.foreign_config_id;
        this.oid = copy.oid;
        this.oidType = copy.oidType;
        this.timestamp = copy.timestamp;
        this.city = copy.city;
        this.cityCode = copy.cityCode;
        this.cityRegionId = copy.cityRegionId;
        this.region = copy.region;
        this.regionId = copy.regionId;
        this.street = copy.street;
        this.streetId = copy.streetId;
        this.zone = copy.zone;
        this.zoneCode = copy.zoneCode;
        this.area = copy.area;
        this.areaCode = copy.areaCode;
        this.building = copy.building;
        this.buildingCode = copy.buildingCode;
        this.floor = copy.floor;
        this.locationMethod = copy.locationMethod;
        this.subLocationMethod = copy.subLocationMethod;
        this.coordinateSystem = copy.coordinateSystem;
        this.collectExt = copy.collectExt;
        this.passThrough = copy.passThrough;
        this.name = copy.name;
        this.cpCode = copy.cpCode;
        this.poiCode = copy.poiCode;
        this.cpTypeCode = copy.cpTypeCode;
        this.cpTypeName = copy.cpTypeName;
        this.industry = copy.industry;
        this.industryCode = copy.industryCode;
        this.brand = copy.brand;
        this.longitude = copy.longitude; //经度
        this.latitude = copy.latitude; //纬度
        this.tag = copy.tag;
        this.areaCategory = copy.areaCategory;
        this.areaCategoryCode = copy.areaCategoryCode;
        this.areaAttribute = copy.areaAttribute;
        this.poiCategory = copy.poiCategory;
        this.poiCategoryCode = copy.poiCategoryCode;
        this.poiAttribute = copy.poiAttribute;
        this.retCode = copy.retCode;
        this.msg = copy.msg;
        this.confidence = copy.confidence;
        this.indoorConfidence = copy.indoorConfidence;
        this.rs = copy.rs;
        this.isNear = copy.isNear;
        this.floorName = copy.floorName;
        this.address = copy.address;
        this.ext = copy.ext;
        // Reference copy: both objects now hold the same list and the same nested LocationData
        // instances.
        this.nearPois = copy.nearPois;
        this.callType = copy.callType;
        this.accuracy = copy.accuracy;
        this.poiId = copy.poiId;
        this.logo = copy.logo;
        this.type = copy.type;
        // Shared list, as with nearPois.
        this.services = copy.services;
        this.resultSource = copy.resultSource;
        this.locationTrace = copy.locationTrace;
        this.jsonString = copy.jsonString;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them, so a new field must be
     * appended at the same place on both sides. Strings and typed lists accept null, while
     * primitives write their current value, which is 0 when unset.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // _id and foreign_config_id go first so the row key and the GC link survive the trip
        // between components.
        parcel.writeLong(_id);
        parcel.writeLong(foreign_config_id);
        parcel.writeString(this.oid);
        parcel.writeString(this.oidType);
        parcel.writeLong(timestamp);
        parcel.writeString(this.city);
        parcel.writeString(this.cityCode);
        parcel.writeString(this.cityRegionId);
        parcel.writeString(this.region);
        parcel.writeString(this.regionId);
        parcel.writeString(this.street);
        parcel.writeString(this.streetId);
        parcel.writeString(this.zone);
        parcel.writeString(this.zoneCode);
        parcel.writeString(this.area);
        parcel.writeString(this.areaCode);
        parcel.writeString(this.building);
        parcel.writeString(this.buildingCode);
        // Floor goes as an int, so a missing floor and floor 0 look the same after the round trip.
        parcel.writeInt(this.floor);
        parcel.writeInt(this.locationMethod);
        parcel.writeInt(this.subLocationMethod);
        parcel.writeString(this.coordinateSystem);
        parcel.writeString(this.collectExt);
        parcel.writeString(this.passThrough);
        parcel.writeString(this.name);
        parcel.writeString(this.cpCode);
        parcel.writeString(this.poiCode);
        parcel.writeString(this.cpTypeCode);
        parcel.writeString(this.cpTypeName);
        parcel.writeString(this.industry);
        parcel.writeString(this.industryCode);
        parcel.writeString(this.brand);
        // Coordinates are written as raw doubles; an unset position is written as 0.0 and read
        // back the same way.
        parcel.writeDouble(longitude); //经度
        parcel.writeDouble(latitude); //纬度
        parcel.writeString(this.tag);
        parcel.writeString(this.areaCategory);
        parcel.writeString(this.areaCategoryCode);
        parcel.writeString(this.areaAttribute);
        parcel.writeString(this.poiCategory);
        parcel.writeString(this.poiCategoryCode);
        parcel.writeString(this.poiAttribute);
        // retCode and msg sit between the POI strings and the confidence doubles; moving them on
        // one side only would misalign the doubles that follow.
        parcel.writeInt(this.retCode);
        parcel.writeString(this.msg);
        parcel.writeDouble(this.confidence);
        // confidence and indoorConfidence go back to back as doubles, with no marker for a missing
        // value.
        parcel.writeDouble(this.indoorConfidence);
        parcel.writeString(this.rs);
        parcel.writeInt(this.isNear);
        parcel.writeString(this.floorName);
        parcel.writeString(this.address);
        parcel.writeString(this.ext);
        // always written (null is encoded as -1) so the reader stays in step
        parcel.writeTypedList(this.nearPois);
        parcel.writeInt(this.callType);
        parcel.writeDouble(this.accuracy);
        parcel.writeString(this.poiId);
        parcel.writeString(this.logo);
        parcel.writeString(this.type);
        parcel.writeInt(this.resultSource);
        // Same typed-list encoding as nearPois, with each entry written by
        // ServiceItem.writeToParcel.
        parcel.writeTypedList(this.services);
        parcel.writeString(this.locationTrace);
        // Written last, matching the final read in the Parcel constructor.
        parcel.writeString(this.jsonString);

    }

    /**
     * Used by readParcelable in LocationResult and by createTypedArrayList for near POIs; each
     * call builds a fresh object through the Parcel constructor.
     */
    public static final Creator<LocationData> CREATOR = new Creator<LocationData>() {
        @Override
        public LocationData createFromParcel(Parcel in) {
            return new LocationData(in);
        }

        @Override
        public LocationData[] newArray(int size) {
            // Returns an array of nulls of the requested length for Parcel's array readers.
            return new LocationData[size];
        }
    };
}
