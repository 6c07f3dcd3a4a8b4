/*
 * An airport's latitude and longitude, parcelled as two doubles in that order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

data class SearchResultsCoordinatesDTO(
    val latitude: Double,
    val longitude: Double
): Parcelable {
    companion object CREATOR: Parcelable.Creator<SearchResultsCoordinatesDTO> {
        /**
         * Reads latitude, then longitude, in the order writeToParcel wrote them. Both are plain
         * positional doubles, so reversing the order on either side would swap the two coordinates
         * without any error.
         */
        override fun createFromParcel(parcel: Parcel): SearchResultsCoordinatesDTO = with(parcel) {
            SearchResultsCoordinatesDTO(
                readDouble(),
                readDouble()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SearchResultsCoordinatesDTO>(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes exactly two doubles with no flag or count, so a reader continues right after the
     * sixteen bytes they take.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(latitude)
        writeDouble(longitude)
    }
}
