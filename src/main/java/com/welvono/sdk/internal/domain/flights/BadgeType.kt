/*
 * Lists the flight badge kinds, each with a string type, and parcels them by constant name:
 * writeToParcel stores name, not type, and the creator rebuilds the constant from that name with
 * valueOf.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

enum class BadgeType(val type: String): Parcelable {
    NONE(""),
    CHEAPEST("cheapest"),
    RECOMMENDED("recommended"),
    CHEAPEST_BAGGAGE("cheapest_baggage"),
    DIRECT_ONE("direct_one"),
    DIRECT_MANY("direct_many"),
    CHEAPEST_DIRECT("cheapest_direct"),
    CHEAPEST_DIRECT_BAGGAGE("cheapest_direct_baggage"),
    FASTEST("fastest"),
    CHEAPEST_CONVENIENT("cheapest_convenient"),
    CHEAPEST_CONVENIENT_BAGGAGE("cheapest_convenient_baggage"),
    CONVENIENT("convenient"),
    DEPARTURE_MORNING_ARRIVAL_EVENING("departure_morning_arrival_evening"),
    DEPARTURE_MORNING("departure_morning"),
    ARRIVAL_EVENING("arrival_evening"),
    POPULAR("popular"),
    POPULAR_DIRECT("popular_direct"),
    POPULAR_ALSO("popular_also");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object CREATOR : Parcelable.Creator<BadgeType> {
        // Throws if the string is null or matches no constant name; for example "cheapest" would
        // fail here, because valueOf is case-sensitive and the names are upper case.
        override fun createFromParcel(parcel: Parcel): BadgeType = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<BadgeType>(size)
    }
}
