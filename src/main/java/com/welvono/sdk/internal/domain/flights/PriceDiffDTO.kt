/*
 * Holds a price difference as a currency code and a signed amount, parcelled in that order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

internal data class PriceDiffDTO(
    val currencyCode: String,
    val value: Double
) : Parcelable {

    /**
     * The code goes first and the amount second. Creator.createFromParcel reads them back in that
     * same order, and TicketScheduleDTO relies on this when it writes and reads a price difference
     * inline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyCode)
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PriceDiffDTO> {
        /**
         * The currency code is read back with !!, so a parcel that holds a null in its place
         * throws here.
         */
        override fun createFromParcel(parcel: Parcel) = PriceDiffDTO(
            currencyCode = parcel.readString()!!,
            value = parcel.readDouble()
        )

        override fun newArray(size: Int): Array<PriceDiffDTO?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PriceDiffDTO> = Creator()
    }
}
