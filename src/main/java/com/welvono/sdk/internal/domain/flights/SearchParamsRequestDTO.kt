/*
 * Parcels the request search parameters: a counted list of directions, then passengers, then the
 * trip class string. The nested Creator reads them back in that same order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

internal data class SearchParamsRequestDTO(
    val directions: List<DirectionsRequestDTO>,
    val passengers: PassengersRequestDTO,
    val tripClass: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many DirectionsRequestDTO entries follow; an
        // empty list writes only 0.
        parcel.writeInt(directions.size)
        directions.forEach { it.writeToParcel(parcel, flags) }
        passengers.writeToParcel(parcel, flags)
        parcel.writeString(tripClass)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SearchParamsRequestDTO> {
        override fun createFromParcel(parcel: Parcel) = SearchParamsRequestDTO(
            directions = buildList {
                // This reads exactly the stored count of directions, and each one consumes its own
                // span of the Parcel before passengers are read.
                repeat(parcel.readInt()) {
                    add(DirectionsRequestDTO.CREATOR.createFromParcel(parcel))
                }
            },
            passengers = PassengersRequestDTO.CREATOR.createFromParcel(parcel),
            tripClass = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SearchParamsRequestDTO?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchParamsRequestDTO> = Creator()
    }
}
