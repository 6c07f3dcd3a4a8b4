/*
 * Carries a required availability flag and two optional flags through a Parcel. Each nullable
 * Boolean is encoded as a presence int followed by its value.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

public data class IsFromConfigDTO(
    val available: Boolean,
    val penaltyCurrencyCode: Boolean?,
    val penaltyValue: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every Boolean is stored as int 1 or 0. For a nullable field, a leading 0 means null and
     * nothing more is written, while a leading 1 is followed by the value. For example,
     * penaltyValue = false writes 1 then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (available) 1 else 0)

        if (penaltyCurrencyCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (penaltyCurrencyCode) 1 else 0)
        }

        if (penaltyValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (penaltyValue) 1 else 0)
        }
    }

    public companion object CREATOR : Parcelable.Creator<IsFromConfigDTO> {
        /**
         * Reads mirror the writes in the same order. The presence int is read first inside each
         * if, so a null field consumes one int and a set field consumes two. Any nonzero value
         * reads as true.
         */
        override fun createFromParcel(parcel: Parcel): IsFromConfigDTO {
            return IsFromConfigDTO(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<IsFromConfigDTO?> {
            return arrayOfNulls(size)
        }
    }
}
