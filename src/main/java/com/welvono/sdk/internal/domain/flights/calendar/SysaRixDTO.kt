/*
 * Wraps a list of CalendarPriceDTO and parcels it as an int count followed by each element written
 * inline, so the reader knows how many entries to rebuild.
 */
package com.welvono.sdk.internal.domain.flights.calendar

import android.os.Parcel
import android.os.Parcelable

data class SysaRixDTO(
    val prices: List<CalendarPriceDTO>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix lets createFromParcel loop an exact number of times; an empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(prices.size)
        prices.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SysaRixDTO> {
        override fun createFromParcel(parcel: Parcel): SysaRixDTO {
            val prices = mutableListOf<CalendarPriceDTO>()
            val pricesSize = parcel.readInt()
            repeat(pricesSize) {
                prices.add(CalendarPriceDTO.CREATOR.createFromParcel(parcel))
            }
            return parcel.run {
                SysaRixDTO(prices = prices)
            }
        }

        override fun newArray(size: Int): Array<SysaRixDTO?> {
            return arrayOfNulls(size)
        }
    }
}
