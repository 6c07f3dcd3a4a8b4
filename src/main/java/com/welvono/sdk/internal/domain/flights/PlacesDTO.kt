/*
 * Gathers the airports, cities and countries of a places response, each keyed by code, and parcels
 * the three maps in that order. Each map is written as a count followed by each key and its value's
 * own parcel data, and createFromParcel reads them back in the same order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

data class PlacesDTO(
    val airports: Map<String, AirportsDTO>,
    val cities: Map<String, CitiesDTO>,
    val countries: Map<String, CountriesDTO>
): Parcelable {
    companion object CREATOR: Parcelable.Creator<PlacesDTO> {
        override fun createFromParcel(parcel: Parcel): PlacesDTO = with(parcel) {
            // Keys are read back with !!, so a null key in any map throws.
            PlacesDTO(
                buildMap {
                    repeat(readInt()) { put(readString()!!, AirportsDTO.CREATOR.createFromParcel(this@with)) }
                },
                buildMap {
                    repeat(readInt()) { put(readString()!!, CitiesDTO.CREATOR.createFromParcel(this@with)) }
                },
                buildMap {
                    repeat(readInt()) { put(readString()!!, CountriesDTO.CREATOR.createFromParcel(this@with)) }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PlacesDTO>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeInt(airports.size)
        for ((key, value) in airports) {
            writeString(key)
            value.writeToParcel(this, flags)
        }
        writeInt(cities.size)
        for ((key, value) in cities) {
            writeString(key)
            value.writeToParcel(this, flags)
        }
        writeInt(countries.size)
        for ((key, value) in countries) {
            writeString(key)
            value.writeToParcel(this, flags)
        }
    }
}
