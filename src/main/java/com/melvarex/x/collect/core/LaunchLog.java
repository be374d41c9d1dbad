/*
 * Builds one launch report. The constructor fills device, OS, package and SDK fields from
 * android.os.Build and ClassRegistry; callers set the rest through setters. toJson turns a report
 * into a compact JSON string with one- or two-letter keys. Attached LogEntity items go into an
 * array, each converted by entityToJson, which keeps only present values. Most fields are boxed
 * types, so unset values stay null and are left out of the JSON; toSummary gives a short
 * action/time string.
 */
package com.melvarex.x.collect.core;

import android.os.Build;
import android.text.TextUtils;

import com.melvarex.x.collect.b.ClassRegistry;
import com.melvarex.x.collect.entities.LogEntity;
import com.melvarex.x.j.b.DeviceInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LaunchLog {
    public String userId;

    public Long startTime;

    public String action;

    public DeviceInfo deviceInfo;

    public Integer connectionType;

    public String userName;

    public String packageName;

    public String appVersion;

    public Integer isBackground;

    public Long appUid;

    public String deviceId;

    public String osVersion;

    public Integer channel;

    public String referrerId;

    public String carrier;

    public Integer isGpsEnabled;

    public Integer isRooted;

    public String sdkVersion;

    public String arch;

    public String appType;

    public String adId;

    public Integer startType;

    public Integer processType;

    public String countryCode;

    public String productId;

    public List<LogEntity> logEntries;

    /**
     * Needs ClassRegistry.getContext() to be non-null, because getPackageName is called on it
     * directly. userId, startTime, action, connectionType, userName, appUid, isBackground,
     * channel, isGpsEnabled, arch, appType, adId, countryCode, productId and logEntries are left
     * null here.
     */
    public LaunchLog() {
        setDeviceInfo(ClassRegistry.getDeviceInfo(ClassRegistry.getContext()));
        setPackageName(ClassRegistry.getContext().getPackageName());
        setAppVersion(ClassRegistry.getAppVersion(ClassRegistry.getContext()));
        // Joins Build values with a slash, e.g. "brand/model"; osVersion pairs the release name
        // with the API level, e.g. "11/30".
        setDeviceId((Build.BRAND + "/" + Build.MODEL));
        setOsVersion(Build.VERSION.RELEASE + "/" + Build.VERSION.SDK_INT);
        setReferrerId(Build.BRAND + "/" + Build.DISPLAY);
        // The carrier field is filled from Build.CPU_ABI, and arch stays null.
        setCarrier(Build.CPU_ABI);
        // Stored as 1 or 0 rather than as a boolean.
        setIsRooted(ClassRegistry.isRooted()? 1: 0);
        setSdkVersion(ClassRegistry.getSdkVersion());
        setStartType(1);
        setProcessType(1);
    }



    /**
     * Each key is added only when its value is present: TextUtils.isEmpty skips both null and ""
     * strings, and null boxed numbers are skipped. For example, tag "", message "x", time null and
     * level 5 give {"m":"x","l":5}.
     */
    public static JSONObject entityToJson(LogEntity entity) throws JSONException {
        JSONObject jsonObj = new JSONObject();
        String logTag = entity.getLogTag();
        if (!TextUtils.isEmpty(logTag)) {
            jsonObj.put("lt", logTag);
        }
        String logMsg = entity.getLogMsg();
        if (!TextUtils.isEmpty(logMsg)) {
            jsonObj.put("m", logMsg);
        }
        Long occurTime = entity.getOccurTime();
        if (occurTime != null) {
            jsonObj.put("t", occurTime);
        }
        Integer logLevel = entity.getLogLevel();
        if (logLevel != null) {
            jsonObj.put("l", logLevel);
        }
        return jsonObj;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public Integer getConnectionType() {
        return connectionType;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getAction() {
        return action;
    }

    /**
     * Serializes the argument, not the receiver. On Android's org.json, put with a null value
     * removes the key, so unset fields produce no entry.
     */
    public String toJson(LaunchLog data) throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("ui", data.userId);
        jsonObj.put("t", data.startTime);
        jsonObj.put("a", data.action);
        // data.deviceInfo must be non-null, or these two lines throw NullPointerException; its
        // value and its type go under separate keys.
        jsonObj.put("o", data.deviceInfo.getValue());
        jsonObj.put("ot", data.deviceInfo.getType());
        jsonObj.put("ct", data.connectionType);
        jsonObj.put("n", data.userName);
        jsonObj.put("p", data.packageName);
        jsonObj.put("av", data.appVersion);
        jsonObj.put("au", data.appUid);
        jsonObj.put("ib", data.isBackground);
        jsonObj.put("d", data.deviceId);
        jsonObj.put("ov", data.osVersion);
        jsonObj.put("c", data.channel);
        jsonObj.put("ri", data.referrerId);
        jsonObj.put("ca", data.carrier);
        jsonObj.put("ig", data.isGpsEnabled);
        jsonObj.put("ir", data.isRooted);
        jsonObj.put("sv", data.sdkVersion);
        jsonObj.put("ar", data.arch);
        jsonObj.put("at", data.appType);
        jsonObj.put("ad", data.adId);
        jsonObj.put("st", data.startType);
        jsonObj.put("pt", data.processType);
        jsonObj.put("cc", data.countryCode);
        jsonObj.put("pr", data.productId);
        // A null or empty list leaves out the "li" key entirely instead of writing an empty array.
        if (data.logEntries != null && !data.logEntries.isEmpty()) {
            JSONArray entries = new JSONArray();
            for (LogEntity entity : data.logEntries) {
                entries.put(entityToJson(entity));
            }
            jsonObj.put("li", entries);
        }
        // "t" also appears inside each entry, but each entry is its own object, so it does not
        // clash with the report's start time.
        return jsonObj.toString();
    }

    public List<LogEntity> getLogEntries() {
        return logEntries;
    }

    public void reset() {

    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setConnectionType(Integer connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * Boxed, so passing null clears the start time and drops the "t" key from toJson.
     */
    public void setStartTime(Long startTIme) {
        this.startTime = startTIme;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setLogEntries(List<LogEntity> logEntries) {
        this.logEntries = logEntries;
    }

    public Integer getIsBackground() {
        return isBackground;
    }

    public Long getAppUid() {
        return appUid;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Reads only from data, and null values print as "null"; for example, action "open" and start
     * time 1000 give "a=open;t=1000;".
     */
    public String toSummary(LaunchLog data) {
        StringBuilder builder = new StringBuilder();
        builder.append("a=").append(data.getAction()).append(";");
        builder.append("t=").append(data.getStartTime()).append(";");
        return builder.toString();
    }

    public void setIsBackground(Integer isBackground) {
        this.isBackground = isBackground;
    }

    public void setAppUid(Long appUid) {
        this.appUid = appUid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getChannel() {
        return channel;
    }

    public String getPackageName2() {
        return packageName;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    /**
     * Overrides the package name the constructor takes from the context; it is read back through
     * getPackageName2.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Integer getIsGpsEnabled() {
        return isGpsEnabled;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setIsGpsEnabled(Integer isGpsEnabled) {
        this.isGpsEnabled = isGpsEnabled;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Integer getIsRooted() {
        return isRooted;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The constructor writes 1 or 0 here; the value is serialized under "ir".
     */
    public void setIsRooted(Integer isRooted) {
        this.isRooted = isRooted;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getStartType() {
        return startType;
    }

    /**
     * Holds the "brand/model" string from the constructor unless setDeviceId replaces it.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public void setStartType(Integer startType) {
        this.startType = startType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getProcessType() {
        return processType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setProcessType(Integer processType) {
        this.processType = processType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getReferrerId() {
        return referrerId;
    }

    public void setReferrerId(String referrerId) {
        this.referrerId = referrerId;
    }

    public String getCarrier() {
        return carrier;
    }

    /**
     * Replaces the ABI string the constructor put here.
     */
    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getArch() {
        return arch;
    }

    public void setArch(String arch) {
        this.arch = arch;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
