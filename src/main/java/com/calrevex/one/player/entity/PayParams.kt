/*
 * Carries one order's payment details between Android components by flattening them into a Parcel
 * and rebuilding them through the CREATOR companion; the nullable WeChat app object is nested
 * inside as its own Parcelable.
 */
package com.calrevex.one.player.entity

import android.os.Parcel
import android.os.Parcelable

data class PayParams(
    var payChannelId: Int,
    var wxApp: WxApp?,
    var aliApp: String? = "",
    var orderId: String? = "",
    var wxH5: String? = "",
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable(WxApp::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(payChannelId)
        parcel.writeParcelable(wxApp, flags)
        parcel.writeString(aliApp)
        parcel.writeString(orderId)
        parcel.writeString(wxH5)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayParams> {
        override fun createFromParcel(parcel: Parcel): PayParams {
            return PayParams(parcel)
        }

        override fun newArray(size: Int): Array<PayParams?> {
            return arrayOfNulls(size)
        }
    }
}
