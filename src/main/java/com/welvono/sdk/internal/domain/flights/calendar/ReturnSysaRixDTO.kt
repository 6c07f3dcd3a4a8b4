/*
 * Wraps a list of ReturnCalendarPriceDTO, parcelled as an int count followed by each price written
 * inline. Reading repeats ReturnCalendarPriceDTO's own decoding that many times.
 */
package com.welvono.sdk.internal.domain.flights.calendar

import android.os.Parcel
import android.os.Parcelable

data class ReturnSysaRixDTO(
    val prices: List<ReturnCalendarPriceDTO>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(prices.size)
        prices.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReturnSysaRixDTO> {
        override fun createFromParcel(parcel: Parcel): ReturnSysaRixDTO {
            return parcel.run {
                val prices = mutableListOf<ReturnCalendarPriceDTO>()
                val pricesSize = parcel.readInt()
                repeat(pricesSize) {
                    // Each call consumes one price's value, currency, segment count and segments,
                    // which leaves the parcel positioned at the next price.
                    prices.add(ReturnCalendarPriceDTO.createFromParcel(parcel))
                }
                ReturnSysaRixDTO(prices = prices)
            }
        }

        override fun newArray(size: Int): Array<ReturnSysaRixDTO?> {
            return arrayOfNulls(size)
        }
    }
}
