/*
 * Tells which end of a flight search a place is picked for: the departure (origin) or the arrival
 * (destination). A Parcelable enum that parcels itself by constant name, so it can travel in
 * fragment arguments, selection requests and selection results.
 */
package com.welvono.sdk.flights.data.entity

import android.os.Parcel
import android.os.Parcelable

public enum class FlightsPlaceType : Parcelable {
    DEPARTURE, ARRIVAL;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant name is written, and createFromParcel maps it back with valueOf, so an
     * unknown or null name throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    public companion object CREATOR : Parcelable.Creator<FlightsPlaceType> {
        override fun createFromParcel(parcel: Parcel): FlightsPlaceType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FlightsPlaceType?> {
            return arrayOfNulls(size)
        }
    }
}
