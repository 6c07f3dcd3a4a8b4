/*
 * Holds a place identified by an IATA code, with a name and an optional country and coordinates,
 * as a Parcelable value. It writes and reads four strings in one fixed order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

public data class GeoIPDTO(
    val iata: String,
    val name: String,
    val countryName: String?,
    val coordinates: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the constructor argument order in createFromParcel. countryName
     * and coordinates may be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iata)
        dest.writeString(name)
        dest.writeString(countryName)
        dest.writeString(coordinates)
    }

    public companion object CREATOR : Parcelable.Creator<GeoIPDTO> {
        /**
         * iata and name are asserted non-null with !!, so a parcel holding null for either throws
         * NullPointerException while reading.
         */
        override fun createFromParcel(parcel: Parcel): GeoIPDTO {
            return GeoIPDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GeoIPDTO?> {
            return arrayOfNulls(size)
        }
    }
}
