/*
 * Describes a location of a given Type with codes, names, coordinates and optional CasesDTO data,
 * and derives a display name from name and cityName. It crosses process boundaries as a
 * Parcelable. writeToParcel and createFromParcel must walk the fields in the same order. Type and
 * CasesDTO delegate to their own parcel code, and each optional CasesDTO is prefixed by a presence
 * flag.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import com.welvono.sdk.internal.domain.common.CasesDTO

public data class LocationInfo(
    val type: Type,
    val iata: String,
    val name: String,
    val cityCode: String?,
    val cityName: String?,
    val countryName: String?,
    val coordinates: String?,
    val cases: CasesDTO? = null,
    val cityCases: CasesDTO? = null
) : Parcelable {

    /**
     * Computed once at construction. The city is appended only when it is non-empty and differs
     * from name. For example, name "Heathrow" with cityName "London" gives "Heathrow, London",
     * while a null, empty or equal cityName leaves just name.
     */
    val fullName: String = cityName?.let { cityWord ->
        if (cityWord.isNotEmpty() && name != cityWord) "$name, $cityWord" else name
    } ?: name

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Type writes itself first, and createFromParcel reads it back with Type.CREATOR before
        // any string, so this must stay the first write.
        type.writeToParcel(dest, flags)
        dest.writeString(iata)
        dest.writeString(name)
        dest.writeString(cityCode)
        dest.writeString(cityName)
        dest.writeString(countryName)
        dest.writeString(coordinates)
        // A 0 marks a missing CasesDTO, and a 1 precedes its parcel data, telling the reader
        // whether to call CasesDTO.CREATOR.
        if (cases == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cases.writeToParcel(dest, flags)
        }
        if (cityCases == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cityCases.writeToParcel(dest, flags)
        }
    }

    public companion object CREATOR : Parcelable.Creator<LocationInfo> {
        override fun createFromParcel(parcel: Parcel): LocationInfo {
            // iata and name use !!, so null in either slot throws. fullName is not parceled; it is
            // recomputed from the restored fields.
            return LocationInfo(
                Type.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CasesDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CasesDTO.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LocationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
