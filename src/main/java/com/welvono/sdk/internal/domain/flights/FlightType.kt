/*
 * Defines the two cabin choices as a Parcelable enum, each with a numeric id, a trip-class code
 * and a label for analytics.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

public enum class FlightType(public val id: Int, public val tripClass: String, public val analyticsTripClass: String) : Parcelable {
    ECONOMY(0, "Y", "Economy"), BUSINESS(1, "C", "Business");

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant name is written. createFromParcel maps it back with valueOf, so reader and
     * writer must agree on constant names, and an unknown or null name throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    public companion object CREATOR : Parcelable.Creator<FlightType> {
        override fun createFromParcel(parcel: Parcel): FlightType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FlightType?> {
            return arrayOfNulls(size)
        }
    }
}
