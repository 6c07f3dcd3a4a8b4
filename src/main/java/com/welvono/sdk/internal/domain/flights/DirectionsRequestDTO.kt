/*
 * Describes one direction of a search request: its date, destination and origin codes, and whether
 * each end is an airport rather than a city. The nested Creator reads the fields back in the order
 * writeToParcel writes them.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

internal data class DirectionsRequestDTO(
    val date: String,
    val destination: String,
    val origin: String,
    val isDestinationAirport: Boolean,
    val isOriginAirport: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(destination)
        parcel.writeString(origin)
        // Each flag is stored as int 1 or 0.
        parcel.writeInt(if (isDestinationAirport) 1 else 0)
        parcel.writeInt(if (isOriginAirport) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DirectionsRequestDTO> {
        override fun createFromParcel(parcel: Parcel) = DirectionsRequestDTO(
            date = parcel.readString()!!,
            destination = parcel.readString()!!,
            origin = parcel.readString()!!,
            isDestinationAirport = parcel.readInt() != 0,
            isOriginAirport = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<DirectionsRequestDTO?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DirectionsRequestDTO> = Creator()
    }
}
