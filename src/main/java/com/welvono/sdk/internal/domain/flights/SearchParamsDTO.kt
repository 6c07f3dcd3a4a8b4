/*
 * Bundles passengers, trip class and source kind into a Parcelable. The two nested values write
 * themselves inline and are read back through their own CREATOR objects, in the same order they
 * were written.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

data class SearchParamsDTO(
    val passengers: PassengersDTO,
    val tripClass: FlightType,
    val sourceKind: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        passengers.writeToParcel(parcel, flags)
        tripClass.writeToParcel(parcel, flags)
        // This is read last and asserted non-null, so it has to follow both nested values.
        parcel.writeString(sourceKind)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SearchParamsDTO> {
        override fun createFromParcel(parcel: Parcel) = SearchParamsDTO(
            passengers = PassengersDTO.CREATOR.createFromParcel(parcel),
            tripClass = FlightType.CREATOR.createFromParcel(parcel),
            sourceKind = parcel.readString()!!
        )
        override fun newArray(size: Int): Array<SearchParamsDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchParamsDTO> = Creator()
    }
}
