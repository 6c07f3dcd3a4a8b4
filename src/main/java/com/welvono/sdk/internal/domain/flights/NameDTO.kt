/*
 * A place name in several grammatical forms: a required default form plus optional from, lookAt,
 * to, where and which forms. It is parcelled as six strings in constructor order, and
 * createFromParcel reads them back in the same order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

data class NameDTO(
    val default: String,
    val from: String?,
    val lookAt: String?,
    val to: String?,
    val where: String?,
    val which: String?
): Parcelable {
    companion object CREATOR: Parcelable.Creator<NameDTO> {
        override fun createFromParcel(parcel: Parcel): NameDTO = with(parcel) {
            // Only the default form is asserted non-null; the other forms may come back null.
            NameDTO(
                readString()!!,
                readString(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<NameDTO>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(default)
        writeString(from)
        writeString(lookAt)
        writeString(to)
        writeString(where)
        writeString(which)
    }
}
