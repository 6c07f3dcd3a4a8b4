/*
 * Describes an airport from the places block: names keyed by string, code, city code,
 * coordinates and an optional transit-zone flag, parcelled in that order. The names map is written
 * as a count followed by each key and its NameDTO; the coordinates write themselves inline; the
 * optional flag is a presence int followed, only when present, by the value.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

data class AirportsDTO(
    val name: Map<String, NameDTO>,
    val code: String,
    val cityCode: String,
    val coordinates: SearchResultsCoordinatesDTO,
    val hasTransitZone: Boolean?
): Parcelable {
    companion object CREATOR: Parcelable.Creator<AirportsDTO> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AirportsDTO = with(parcel) {
            AirportsDTO(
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
                SearchResultsCoordinatesDTO.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AirportsDTO>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeInt(name.size)
        for ((key, value) in name) {
            writeString(key)
            value.writeToParcel(this, flags)
        }
        writeString(code)
        writeString(cityCode)
        coordinates.writeToParcel(this, flags)
        if (hasTransitZone == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (hasTransitZone) 1 else 0)
        }
    }
}
