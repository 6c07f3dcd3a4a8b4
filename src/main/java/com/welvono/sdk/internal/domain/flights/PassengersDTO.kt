/*
 * Passenger counts by age group, each possibly null. Every count is parcelled as a presence flag
 * followed, only when present, by the value, and the creator reads the flag to decide whether to
 * read a value.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

data class PassengersDTO(
    val adults: Int?,
    val children: Int?,
    val infants: Int?
): Parcelable {
    companion object CREATOR: Parcelable.Creator<PassengersDTO> {
        override fun createFromParcel(parcel: Parcel): PassengersDTO = with(parcel) {
            PassengersDTO(
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PassengersDTO>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        if (adults == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(adults)
        }
        if (children == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(children)
        }
        if (infants == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(infants)
        }
    }
}
