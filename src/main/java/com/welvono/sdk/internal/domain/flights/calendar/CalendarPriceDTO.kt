/*
 * Holds one calendar price (an optional departure date, an amount and a currency) and round-trips
 * it through a Parcel, with createFromParcel reading date, double and string in the same order
 * writeToParcel writes them.
 */
package com.welvono.sdk.internal.domain.flights.calendar

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CalendarPriceDTO(
    val departureAt: Date?,
    val value: Double,
    val currency: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Date is written as a Serializable, so a null departure reads back as null.
        parcel.writeSerializable(departureAt)
        parcel.writeDouble(value)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarPriceDTO> {
        override fun createFromParcel(parcel: Parcel): CalendarPriceDTO {
            return parcel.run {
                CalendarPriceDTO(
                    departureAt = readSerializable() as Date?,
                    value = readDouble(),
                    currency = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<CalendarPriceDTO?> {
            return arrayOfNulls(size)
        }
    }
}
