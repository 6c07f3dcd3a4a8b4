/*
 * Carries an affiliate flight search request as a Parcelable, writing each field to a Parcel in a
 * fixed order and rebuilding it in that same order through the nested Creator. Nested request
 * types write and read themselves inline in the same Parcel, so this request's layout depends on
 * theirs.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

internal data class SearchAffiliateRequestDTO(
    val citizenship: String,
    val clientFeatures: ClientFeaturesRequestDTO,
    val host: String,
    val marker: String,
    val currencyCode: String,
    val languages: Map<String, Int>,
    val marketCode: String,
    val searchParams: SearchParamsRequestDTO,
    val signature: String
) : Parcelable {

    /**
     * A Parcel stores no field names, so this write order must match the reads in createFromParcel
     * exactly, or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(citizenship)
        clientFeatures.writeToParcel(parcel, flags)
        parcel.writeString(host)
        parcel.writeString(marker)
        parcel.writeString(currencyCode)

        // The map is written as a count and then key and value pairs; two languages write 2, key,
        // int, key, int, and an empty map writes only 0.
        parcel.writeInt(languages.size)
        languages.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeInt(value)
        }

        parcel.writeString(marketCode)
        searchParams.writeToParcel(parcel, flags)
        parcel.writeString(signature)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SearchAffiliateRequestDTO> {
        /**
         * Each string read uses !!, so a null at any of these positions throws instead of building
         * the object.
         */
        override fun createFromParcel(parcel: Parcel) = SearchAffiliateRequestDTO(
            citizenship = parcel.readString()!!,
            clientFeatures = ClientFeaturesRequestDTO.CREATOR.createFromParcel(parcel),
            host = parcel.readString()!!,
            marker = parcel.readString()!!,
            currencyCode = parcel.readString()!!,
            languages = buildMap {
                repeat(parcel.readInt()) {
                    put(parcel.readString()!!, parcel.readInt())
                }
            },
            marketCode = parcel.readString()!!,
            searchParams = SearchParamsRequestDTO.CREATOR.createFromParcel(parcel),
            signature = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SearchAffiliateRequestDTO?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchAffiliateRequestDTO> = Creator()
    }
}
