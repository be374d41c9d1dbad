/*
 * Wraps one location response and passes it through a Parcel as a whole: the return code, message,
 * request sign, the LocationData payload and the Config it was produced under. writeToParcel and
 * the Parcel constructor share one field order. data and config are written as nested parcelables,
 * so each is rebuilt by its own class's CREATOR.
 */
package com.melvarex.x.collect.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.melvarex.x.collect.configs.Config;
import com.melvarex.x.db.DbEmbedded;
import com.melvarex.x.db.ForeignTable;
import com.melvarex.x.db.Id;

/**
 * 定位返回数据类
 */

@Keep
public class LocationResult implements Parcelable {
    /**
     * 配置
     */
    @DbEmbedded
    public Config config;

    public int retCode;

    public String msg;
    /**
     * 返回数据
     */
    @DbEmbedded
    public LocationData data;
    @Id(autoIncrement = true)
    public long _id;

    /**
     * Link to the GC table. Setting it here does not reach data, whose own foreign_config_id, and
     * that of its near POIs, must be set through LocationData's setter.
     */
    @ForeignTable("GC")
    public long foreign_config_id;

    /**
     * 加密sign
     */
    public String requestSign;

    /**
     * Leaves _id and foreign_config_id at 0; they are set afterwards through the setters.
     */
    public LocationResult(int retCode, String msg, String requestSign, LocationData data, Config config) {
        this.retCode = retCode;
        this.msg = msg;
        this.requestSign = requestSign;
        this.data = data;
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    public LocationData getData() {
        return data;
    }

    public long getForeign_config_id() {
        return foreign_config_id;
    }

    public String getMsg() {
        return msg;
    }

    public String getRequestSign() {
        return requestSign;
    }

    public int getRetCode() {
        return retCode;
    }

    public long get_id() {
        return _id;
    }

    public void setForeign_config_id(long foreign_config_id) {
        this.foreign_config_id = foreign_config_id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public static final Creator<LocationResult> CREATOR = new Creator<LocationResult>() {
        @Override
        public LocationResult createFromParcel(Parcel in) {
            return new LocationResult(in);
        }

        @Override
        public LocationResult[] newArray(int size) {
            return new LocationResult[size];
        }
    };

    /**
     * The order _id, foreign_config_id, retCode, msg, data, config, requestSign must match
     * writeToParcel. A data or config written as null reads back as null.
     */
    public LocationResult(Parcel in) {
        _id = in.readLong();
        foreign_config_id = in.readLong();
        retCode = in.readInt();
        msg = in.readString();
        data = in.readParcelable(LocationData.class.getClassLoader());
        config = in.readParcelable(Config.class.getClassLoader());
        requestSign = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(_id);
        dest.writeLong(foreign_config_id);
        dest.writeInt(retCode);
        dest.writeString(msg);
        dest.writeParcelable(data, flags);
        dest.writeParcelable(config, flags);
        dest.writeString(requestSign);
    }
}
