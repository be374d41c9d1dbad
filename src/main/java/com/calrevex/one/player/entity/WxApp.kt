/*
 * Carries seven nullable string fields with placeholder defaults and passes them between Android
 * components as a Parcelable; writeToParcel flattens them and CREATOR rebuilds them through the
 * Parcel constructor.
 */
package com.calrevex.one.player.entity

import android.os.Parcel
import android.os.Parcelable

data class WxApp(
    var packageName: String? = "WxApp",
    //微信appid
    var appid: String?="YOUR_WX_APP_ID",
    //微信校验数据
    var sign: String?="YOUR_SIGN",
    var partnerid: String?="YOUR_PARTNER_ID",
    //预请求结果id
    var prepayid: String?="YOUR_PREPAY_ID",
    //随机字符串
    var noncestr: String?="YOUR_NONCE_STR",
    //时间戳
    var timestamp: String?="1585119271"
):Parcelable{
    /**
     * Reads the seven strings by position, so this order must match writeToParcel exactly; a
     * swapped pair would silently fill the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(appid)
        parcel.writeString(sign)
        parcel.writeString(partnerid)
        parcel.writeString(prepayid)
        parcel.writeString(noncestr)
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android unmarshals a Parcelable through a static field named CREATOR, which naming the
     * companion CREATOR supplies.
     */
    companion object CREATOR : Parcelable.Creator<WxApp> {
        override fun createFromParcel(parcel: Parcel): WxApp {
            return WxApp(parcel)
        }

        override fun newArray(size: Int): Array<WxApp?> {
            return arrayOfNulls(size)
        }
    }
}
