/*
 * The passengers of a flight search: how many adults, children and babies (infants) fly, and the
 * cabin (trip class) they fly in. It crosses process boundaries as a Parcelable (the passengers
 * dialog result, the selection contract, TicketsInfo) and is stored through Gson inside a
 * TicketsInfo. writeToParcel and createFromParcel walk the fields in the same order: the three
 * counts as ints, then FlightType through its own parcel code.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

public data class PassengersInfo(
    val adultsCount: Int = 1,
    val childrenCount: Int = 0,
    val babiesCount: Int = 0,
    val flightType: FlightType = FlightType.ECONOMY
) : Parcelable {

    /**
     * Everyone on the booking, babies included: 2 adults, 1 child and 1 baby give 4. A getter
     * rather than a stored field, so Gson neither writes nor reads it.
     */
    val totalCount: Int
        get() = adultsCount + childrenCount + babiesCount

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(adultsCount)
        dest.writeInt(childrenCount)
        dest.writeInt(babiesCount)
        // FlightType writes its constant name; it goes last, after the three counts.
        flightType.writeToParcel(dest, flags)
    }

    public companion object CREATOR : Parcelable.Creator<PassengersInfo> {

        /**
         * The starting choice of every search form: one adult in economy.
         */
        public val defaultPassengersInfo: PassengersInfo = PassengersInfo()

        override fun createFromParcel(parcel: Parcel): PassengersInfo {
            return PassengersInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                FlightType.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PassengersInfo?> {
            return arrayOfNulls(size)
        }
    }
}
