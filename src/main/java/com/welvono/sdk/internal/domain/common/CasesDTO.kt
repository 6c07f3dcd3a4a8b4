/*
 * Holds a place name in the six grammatical cases (nominative, genitive, dative, accusative,
 * instrumental, prepositional), each optional, and parcels them as six strings in constructor
 * order.
 */
package com.welvono.sdk.internal.domain.common

import android.os.Parcel
import android.os.Parcelable

public data class CasesDTO(
    val suCode: String?,
    val roCode: String?,
    val daCode: String?,
    val viCode: String?,
    val tVCode: String?,
    val prCode: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every case may be written as null; createFromParcel reads the six strings back in the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(suCode)
        dest.writeString(roCode)
        dest.writeString(daCode)
        dest.writeString(viCode)
        dest.writeString(tVCode)
        dest.writeString(prCode)
    }

    public companion object CREATOR : Parcelable.Creator<CasesDTO> {
        override fun createFromParcel(parcel: Parcel): CasesDTO {
            return CasesDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CasesDTO?> {
            return arrayOfNulls(size)
        }
    }
}
