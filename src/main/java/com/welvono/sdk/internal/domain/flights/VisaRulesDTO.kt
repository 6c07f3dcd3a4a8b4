/*
 * Carries whether a visa is required and passes it through an Android Parcel, where the flag is
 * stored as one int that createFromParcel turns back into a Boolean.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

/**@param required - Whether a visa is required.*/
data class VisaRulesDTO(val required: Boolean) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 and false as 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (required) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisaRulesDTO> {
        override fun createFromParcel(parcel: Parcel): VisaRulesDTO {
            return parcel.run {
                VisaRulesDTO(required = readInt() != 0)
            }
        }

        override fun newArray(size: Int): Array<VisaRulesDTO?> {
            return arrayOfNulls(size)
        }
    }
}
