/*
 * Describes a country by its code and names keyed by string, and parcels them in that order. The
 * names map is written as a count followed by each key and its NameDTO, and createFromParcel reads
 * them back in the same order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

data class CountriesDTO(
    val code: String,
    val name: Map<String, NameDTO>
): Parcelable {
    companion object CREATOR: Parcelable.Creator<CountriesDTO> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CountriesDTO = with(parcel) {
            CountriesDTO(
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
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CountriesDTO>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeInt(name.size)
        for ((key, value) in name) {
            writeString(key)
            value.writeToParcel(this, flags)
        }
    }
}
