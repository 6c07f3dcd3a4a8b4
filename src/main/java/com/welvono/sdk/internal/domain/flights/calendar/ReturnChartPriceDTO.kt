/*
 * Holds one chart point for return flights: an optional departure date, a price value and an
 * optional segment departure date, parcelled in that order.
 */
package com.welvono.sdk.internal.domain.flights.calendar

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class ReturnChartPriceDTO(
    val departureAt: LocalDate?,
    val value: Double,
    val segmentsDepartureAt: LocalDate?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each LocalDate goes through writeSerializable, so either date may be null and reads back
        // as null; the readSerializable result is cast back to LocalDate?.
        parcel.writeSerializable(departureAt)
        parcel.writeDouble(value)
        parcel.writeSerializable(segmentsDepartureAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReturnChartPriceDTO> {
        override fun createFromParcel(parcel: Parcel): ReturnChartPriceDTO {
            return parcel.run {
                ReturnChartPriceDTO(
                    departureAt = readSerializable() as LocalDate?,
                    value = parcel.readDouble(),
                    segmentsDepartureAt = readSerializable() as LocalDate?
                )
            }
        }

        override fun newArray(size: Int): Array<ReturnChartPriceDTO?> {
            return arrayOfNulls(size)
        }
    }
}
