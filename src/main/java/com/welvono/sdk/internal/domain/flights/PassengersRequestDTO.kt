/*
 * Carries the passenger counts of a search request (adults, children and infants) and parcels
 * them as three ints in that order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

internal data class PassengersRequestDTO(
    val adults: Int,
    val children: Int,
    val infants: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adults)
        parcel.writeInt(children)
        parcel.writeInt(infants)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PassengersRequestDTO> {
        override fun createFromParcel(parcel: Parcel) = PassengersRequestDTO(
            adults = parcel.readInt(),
            children = parcel.readInt(),
            infants = parcel.readInt()
        )

        override fun newArray(size: Int): Array<PassengersRequestDTO?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PassengersRequestDTO> = Creator()
    }
}
