/*
 * A pair of colour strings for the light and the dark theme, parcelled as two strings in that
 * order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

data class ColorsDTO(
    val light: String,
    val dark: String
): Parcelable {
    companion object CREATOR: Parcelable.Creator<ColorsDTO> {
        override fun createFromParcel(parcel: Parcel): ColorsDTO = with(parcel) {
            ColorsDTO(
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ColorsDTO>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(light)
        writeString(dark)
    }
}
