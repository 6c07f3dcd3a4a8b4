/*
 * Carries a request flag for badges and parcels it as a single int.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

data class ClientFeaturesRequestDTO(
    val badges: Boolean,
): Parcelable {
    companion object CREATOR: Parcelable.Creator<ClientFeaturesRequestDTO> {
        override fun createFromParcel(parcel: Parcel) =
            ClientFeaturesRequestDTO(parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<ClientFeaturesRequestDTO>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (badges) 1 else 0)
    }
}
