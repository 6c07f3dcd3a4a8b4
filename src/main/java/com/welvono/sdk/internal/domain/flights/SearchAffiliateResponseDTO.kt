/*
 * Holds the reply to an affiliate search as a Parcelable: two strings, then the places, then a
 * Long, all written and read back in that order. PlacesDTO writes and reads its own part inline in
 * the same Parcel.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

internal data class SearchAffiliateResponseDTO(
    val resultsUrl: String,
    val searchId: String,
    val places: PlacesDTO,
    val resultsTtlMs: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultsUrl)
        parcel.writeString(searchId)
        places.writeToParcel(parcel, flags)
        // This is written last and read last with readLong, so changing the order on either side
        // misaligns the data.
        parcel.writeLong(resultsTtlMs)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SearchAffiliateResponseDTO> {
        override fun createFromParcel(parcel: Parcel) = SearchAffiliateResponseDTO(
            resultsUrl = parcel.readString()!!,
            searchId = parcel.readString()!!,
            places = PlacesDTO.CREATOR.createFromParcel(parcel),
            resultsTtlMs = parcel.readLong()
        )

        override fun newArray(size: Int): Array<SearchAffiliateResponseDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchAffiliateResponseDTO> = Creator()
    }
}
