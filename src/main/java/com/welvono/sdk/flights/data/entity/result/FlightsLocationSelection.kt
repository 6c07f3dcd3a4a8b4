/*
 * Pairs a chosen location with the place type it was selected for, as a Parcelable result. Both
 * fields are non-null, so no presence markers are written. The location is written first and the
 * place type second, each through its own writeToParcel.
 */
package com.welvono.sdk.flights.data.entity.result

import android.os.Parcel
import android.os.Parcelable
import com.welvono.sdk.flights.data.entity.FlightsPlaceType
import com.welvono.sdk.internal.domain.flights.LocationInfo

data class FlightsLocationSelection(
    val locationInfo: LocationInfo,
    val flightsPlaceType: FlightsPlaceType
) : Parcelable {

    /**
     * createFromParcel reads LocationInfo before FlightsPlaceType to match this write order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        locationInfo.writeToParcel(parcel, flags)
        flightsPlaceType.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightsLocationSelection> {
        override fun createFromParcel(parcel: Parcel): FlightsLocationSelection {
            return FlightsLocationSelection(
                LocationInfo.CREATOR.createFromParcel(parcel),
                FlightsPlaceType.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FlightsLocationSelection?> {
            return arrayOfNulls(size)
        }
    }
}
