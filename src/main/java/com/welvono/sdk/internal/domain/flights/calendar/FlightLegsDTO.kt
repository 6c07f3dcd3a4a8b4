/*
 * Carries a single origin string and parcels it as one string field.
 */
package com.welvono.sdk.internal.domain.flights.calendar

import android.os.Parcel
import android.os.Parcelable

data class FlightLegsDTO(
    val origin: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightLegsDTO> {
        override fun createFromParcel(parcel: Parcel): FlightLegsDTO {
            return parcel.run {
                // readString returns null if null was written, and the !! then throws, so origin
                // must be non-null when parcelled.
                FlightLegsDTO(origin = readString()!!)
            }
        }

        override fun newArray(size: Int): Array<FlightLegsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
