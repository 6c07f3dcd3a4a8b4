/*
 * Holds one segment of a return-trip calendar price: its optional departure time and its flight
 * legs. writeToParcel emits the date, a leg count and then each leg inline, and createFromParcel
 * reads them back in that order.
 */
package com.welvono.sdk.internal.domain.flights.calendar

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class SegmentsDTO(
    val departureAt: Date?,
    val flightLegs: List<FlightLegsDTO>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Date is written as a Serializable, so a null departure reads back as null.
        parcel.writeSerializable(departureAt)
        parcel.writeInt(flightLegs.size)
        flightLegs.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SegmentsDTO> {
        override fun createFromParcel(parcel: Parcel): SegmentsDTO {
            return parcel.run {
                val departureAt = readSerializable() as Date?
                val flightLegs = mutableListOf<FlightLegsDTO>()
                repeat(readInt()) {
                    flightLegs.add(FlightLegsDTO.CREATOR.createFromParcel(parcel))
                }
                SegmentsDTO(
                    departureAt = departureAt,
                    flightLegs = flightLegs
                )
            }
        }

        override fun newArray(size: Int): Array<SegmentsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
