/*
 * Holds a marketing carrier designator made of carrier, airlineId and number strings, parceled as
 * three strings in constructor order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

public data class MarketingCarrierDesignatorDTO(
    val carrier: String,
    val airlineId: String,
    val number: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order carrier, airlineId, number is the order createFromParcel reads them back, so
     * both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(carrier)
        dest.writeString(airlineId)
        dest.writeString(number)
    }

    public companion object CREATOR : Parcelable.Creator<MarketingCarrierDesignatorDTO> {
        override fun createFromParcel(parcel: Parcel): MarketingCarrierDesignatorDTO {
            // All three fields are required, and a null read for any of them throws
            // NullPointerException through !!.
            return MarketingCarrierDesignatorDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MarketingCarrierDesignatorDTO?> {
            return arrayOfNulls(size)
        }
    }
}
