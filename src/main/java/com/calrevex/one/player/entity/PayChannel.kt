/*
 * Describes a payment channel and makes it Parcelable, so Android can pass it between components
 * in Intents or Bundles.
 */
package com.calrevex.one.player.entity

import android.os.Parcel
import android.os.Parcelable

data class PayChannel(
    var id: Int = 0,
    var payChannelName: String = "支付宝",
    var payChannelLabel: String = "alipay",
    var payType: Int = PAY_TYPE_ALIPAY,
    var payIcon: String = "",
) : Parcelable {

    /**
     * Reads values in the same order writeToParcel writes them (Int, String, String, Int, String);
     * a null string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(payChannelName)
        parcel.writeString(payChannelLabel)
        parcel.writeInt(payType)
        parcel.writeString(payIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR lets Android find the required static CREATOR field; it also
     * holds the payType codes.
     */
    companion object CREATOR : Parcelable.Creator<PayChannel> {
        //支付方式类型
        const val PAY_TYPE_ALIPAY = 1
        const val PAY_TYPE_WECHAT_H5 = 2
        const val PAY_TYPE_ALIPAY_H5 = 5
        const val PAY_TYPE_ALIPAY_PC = 6
        const val PAY_TYPE_WECHAT_QCODE = 7
        const val PAY_TYPE_WECHAT_APP  = 8

        override fun createFromParcel(parcel: Parcel): PayChannel {
            return PayChannel(parcel)
        }

        /**
         * Returns a null-filled array sized for Parcelable array reads.
         */
        override fun newArray(size: Int): Array<PayChannel?> {
            return arrayOfNulls(size)
        }
    }
}
