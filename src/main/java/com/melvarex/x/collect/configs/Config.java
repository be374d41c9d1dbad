/*
 * Holds the collection settings as one persistent row of table GC: each field maps to a short
 * column name, and the network-delay settings are embedded. The whole object can also cross
 * process boundaries as a Parcelable. The field initializers supply the defaults for a fresh
 * instance, while the 24-argument constructor, the parcel constructor and copy each set every
 * field. The flag constants are single-bit masks, so several options can be combined in one int.
 */
package com.melvarex.x.collect.configs;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.melvarex.x.collect.entities.NetworkDelayConfig;
import com.melvarex.x.db.ColumnName;
import com.melvarex.x.db.DbEmbedded;
import com.melvarex.x.db.DbTable;
import com.melvarex.x.db.Id;

@DbTable("GC")
public class Config implements Parcelable {
    /**
     * Ten masks on bits 0 to 9 (values 1 to 512); OR-ing all of them gives 1023.
     */
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 1 << 1;
    public static final int FLAG_4 = 1 << 2;
    public static final int FLAG_8 = 1 << 3;
    public static final int FLAG_16 = 1 << 4;
    public static final int FLAG_32 = 1 << 5;
    public static final int FLAG_64 = 1 << 6;
    public static final int FLAG_128 = 1 << 7;
    public static final int FLAG_256 = 1 << 8;
    public static final int FLAG_512 = 1 << 9;
    /**
     * Database key, auto-incremented by the db layer; a fresh instance holds -1.
     */
    @Id(autoIncrement = true)
    public long _id = -1;
    @ColumnName("fw")
    public int workFlag = FLAG_1;
    @ColumnName("ap")
    public int allowPassive = FLAG_1;
    @ColumnName("ts")
    public int signalThreshold = 0;
    @ColumnName("tg")
    public int gpsThreshold = 1;
    @ColumnName("pc")
    public int collectPeriod = 5;
    @ColumnName("pa")
    public int appPeriod = 30;
    @ColumnName("pd")
    public int devicePeriod = 7;
    @ColumnName("pcp")
    public int passiveCachePeriod = 5;
    @ColumnName("fcs")
    public int subwayCollectFrequency = 20;
    @ColumnName("tcs")
    public int subwayUploadFrequency = 3;
    /**
     * 60000 ms is one minute.
     */
    @ColumnName("mpc")
    public int collectPeriodMs = 60000;
    /**
     * Evaluates to 300000 ms, which is five minutes.
     */
    @ColumnName("mpcp")
    public int passiveCachePeriodMs = 5 * 60 * 1000;
    @ColumnName("cs")
    public int sceneControl = 0;
    @ColumnName("ur")
    public String requestUrl = "https://api.collect-service.example/v3/scene/sdk-short";
    @ColumnName("ll")
    public int logLevel = Log.WARN;
    @ColumnName("nl")
    public int logNumber = 30;
    @ColumnName("nul")
    public int logUploadNumber = 10;
    @ColumnName("nc")
    public int collectNumber = 30;
    /**
     * 1023 is 1+2+4+...+512, so by default all ten flag bits, FLAG_1 through FLAG_512, are set.
     */
    @ColumnName("tsc")
    public int collectSignalType = 1023;
    /**
     * Embedded by the db layer; null by default.
     */
    @DbEmbedded
    public NetworkDelayConfig networkDelayConfig = null;
    /**
     * Stored and copied separately from networkDelayConfig; nothing in this class keeps the two in
     * step.
     */
    @ColumnName("idn")
    public long networkDelayId = -1;
    @ColumnName("diao")
    public int oaid = 0;

    /**
     * Has no initializer, so a fresh instance holds null here.
     */
    @ColumnName("fv")
    public String forbiddenVersion;
    /**
     * Required by Parcelable; it rebuilds instances through the Parcel constructor.
     */
    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };

    public Config() {
    }

    /**
     * Parameters are positional and mostly int, so swapping two of them still compiles. Their
     * order also differs from the parcel order: requestUrl comes right after passiveCachePeriod
     * here.
     */
    public Config(long _id, int workFlag, int allowPassive, int signalThreshold, int gpsThreshold, int collectPeriod, int appPeriod, int devicePeriod, int passiveCachePeriod, String requestUrl, int logLevel, int logNumber, int logUploadNumber, int subwayCollectFrequency, int subwayUploadFrequency, int collectPeriodMs, int passiveCachePeriodMs, int sceneControl, String forbiddenVersion, int collectNumber, int collectSignalType, NetworkDelayConfig networkDelayConfig, long idn, int oaid) {
        this._id = _id;
        this.workFlag = workFlag;
        this.allowPassive = allowPassive;
        this.signalThreshold = signalThreshold;
        this.gpsThreshold = gpsThreshold;
        this.collectPeriod = collectPeriod;
        this.appPeriod = appPeriod;
        this.devicePeriod = devicePeriod;
        this.passiveCachePeriod = passiveCachePeriod;
        this.requestUrl = requestUrl;
        this.logLevel = logLevel;
        this.logNumber = logNumber;
        this.logUploadNumber = logUploadNumber;
        this.subwayCollectFrequency = subwayCollectFrequency;
        this.subwayUploadFrequency = subwayUploadFrequency;
        this.collectPeriodMs = collectPeriodMs;
        this.passiveCachePeriodMs = passiveCachePeriodMs;
        this.sceneControl = sceneControl;
        this.forbiddenVersion = forbiddenVersion;
        this.collectNumber = collectNumber;
        this.collectSignalType = collectSignalType;
        this.networkDelayConfig = networkDelayConfig;
        this.networkDelayId = idn;
        this.oaid = oaid;
    }

    /**
     * Must read in the same order as writeToParcel; here the subway and millisecond fields come
     * before requestUrl, unlike in the constructor above.
     */
    public Config(Parcel in) {
        _id = in.readLong();
        workFlag = in.readInt();
        allowPassive = in.readInt();
        signalThreshold = in.readInt();
        gpsThreshold = in.readInt();
        collectPeriod = in.readInt();
        appPeriod = in.readInt();
        devicePeriod = in.readInt();
        passiveCachePeriod = in.readInt();
        subwayCollectFrequency = in.readInt();
        subwayUploadFrequency = in.readInt();
        collectPeriodMs = in.readInt();
        passiveCachePeriodMs = in.readInt();
        sceneControl = in.readInt();
        requestUrl = in.readString();
        logLevel = in.readInt();
        logNumber = in.readInt();
        logUploadNumber = in.readInt();
        forbiddenVersion = in.readString();
        collectNumber = in.readInt();
        collectSignalType = in.readInt();
        // Uses NetworkDelayConfig's class loader to rebuild the nested Parcelable; a null marker
        // yields null.
        networkDelayConfig = in.readParcelable(NetworkDelayConfig.class.getClassLoader());
        networkDelayId = in.readLong();
        oaid = in.readInt();
    }

    public Config copy() {
        // Shallow copy: networkDelayConfig is shared rather than duplicated, so editing it through
        // the copy also changes this instance.
        return new Config(_id, workFlag, allowPassive, signalThreshold, gpsThreshold, collectPeriod,
                appPeriod, devicePeriod, passiveCachePeriod, requestUrl, logLevel,
                logNumber, logUploadNumber, subwayCollectFrequency, subwayUploadFrequency,
                collectPeriodMs, passiveCachePeriodMs, sceneControl, forbiddenVersion,
                collectNumber, collectSignalType, networkDelayConfig, networkDelayId, oaid);
    }

    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy instead of Object.clone, so the same sharing applies and Cloneable is
        // not needed.
        return this.copy();
    }

    @Override
    public String toString() {
        // Lists 23 fields, every one except _id. A placeholder without a matching argument throws
        // MissingFormatArgumentException, while an extra argument is silently dropped.
        return String.format("Config{work_flag=%s, passive_allow=%s, signal_threshold=%s, " +
                        "gps_threshold=%s, collect_period=%s, app_period=%s, device_period=%s, " +
                        "passive_cache_period=%s, subway_collect_frequency=%s, subway_upload_frequency=%s, " +
                        "collect_period_ms=%s, passive_cache_period_ms=%s, scence_control=%s, request_url='%s', " +
                        "log_level=%s, log_number=%s, log_upload_number=%s, forbidden_version=%s, " +
                        "collect_number=%s, collect_signal_type=%s, network_delay_config=%s, " +
                        "network_delay_id=%s, oaid=%s}",
                workFlag, allowPassive, signalThreshold, gpsThreshold,
                collectPeriod, appPeriod, devicePeriod, passiveCachePeriod, subwayCollectFrequency,
                subwayUploadFrequency, collectPeriodMs, passiveCachePeriodMs, sceneControl,
                requestUrl, logLevel, logNumber, logUploadNumber, forbiddenVersion,
                collectNumber, collectSignalType, networkDelayConfig, networkDelayId, oaid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format; any new field must take the same position here and
        // in the Parcel constructor.
        dest.writeLong(_id);
        dest.writeInt(workFlag);
        dest.writeInt(allowPassive);
        dest.writeInt(signalThreshold);
        dest.writeInt(gpsThreshold);
        dest.writeInt(collectPeriod);
        dest.writeInt(appPeriod);
        dest.writeInt(devicePeriod);
        dest.writeInt(passiveCachePeriod);
        dest.writeInt(subwayCollectFrequency);
        dest.writeInt(subwayUploadFrequency);
        dest.writeInt(collectPeriodMs);
        dest.writeInt(passiveCachePeriodMs);
        dest.writeInt(sceneControl);
        dest.writeString(requestUrl);
        dest.writeInt(logLevel);
        dest.writeInt(logNumber);
        dest.writeInt(logUploadNumber);
        dest.writeString(forbiddenVersion);
        dest.writeInt(collectNumber);
        dest.writeInt(collectSignalType);
        // A null networkDelayConfig is written as a null marker, which readParcelable turns back
        // into null.
        dest.writeParcelable(networkDelayConfig, flags);
        dest.writeLong(networkDelayId);
        dest.writeInt(oaid);
    }
}
