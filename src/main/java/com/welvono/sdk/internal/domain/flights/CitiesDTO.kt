/*
 * Describes a city with its code, names keyed by string, country, timezone and airport codes, and
 * parcels these fields in that order. The names map is written as a count followed by each key and
 * its NameDTO, and createFromParcel reads them back in the same order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

data class CitiesDTO(
    val code: String,
    val name: Map<String, NameDTO>,
    val country: String,
    val timezone: String,
    val airports: List<String>
): Parcelable {
    companion object CREATOR: Parcelable.Creator<CitiesDTO> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CitiesDTO = with(parcel) {
            CitiesDTO(
                readString()!!,
                readInt().let { n ->
                    // Keys are read as they were written, without null checks
                    LinkedHashMap<String?, NameDTO>(n)
                        .apply {
                            for (i in 0 until n) {
                                put(
                                    readString(),
                                    NameDTO.CREATOR.createFromParcel(this@with)
                                )
                            }
                        } as Map<String, NameDTO>
                },
                readString()!!,
                readString()!!,
                createStringArrayList()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CitiesDTO>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeInt(name.size)
        for ((key, value) in name) {
            writeString(key)
            value.writeToParcel(this, flags)
        }
        writeString(country)
        writeString(timezone)
        writeStringList(airports)
    }
}
