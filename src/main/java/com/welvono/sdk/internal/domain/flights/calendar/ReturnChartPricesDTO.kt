/*
 * Wraps a list of ReturnChartPriceDTO, parcelled as a count and then each point inline.
 * createFromParcel reads the count and decodes that many points in order.
 */
package com.welvono.sdk.internal.domain.flights.calendar

import android.os.Parcel
import android.os.Parcelable

data class ReturnChartPricesDTO(
    val prices: List<ReturnChartPriceDTO>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Without this prefix the reader could not tell where the list ends; a list of three
        // writes 3 and then three date-value-date records.
        parcel.writeInt(prices.size)
        prices.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReturnChartPricesDTO> {
        override fun createFromParcel(parcel: Parcel): ReturnChartPricesDTO {
            return parcel.run {
                val prices = mutableListOf<ReturnChartPriceDTO>()
                val pricesSize = parcel.readInt()
                repeat(pricesSize) {
                    prices.add(ReturnChartPriceDTO.createFromParcel(parcel))
                }
                ReturnChartPricesDTO(prices = prices)
            }
        }

        override fun newArray(size: Int): Array<ReturnChartPricesDTO?> {
            return arrayOfNulls(size)
        }
    }
}
