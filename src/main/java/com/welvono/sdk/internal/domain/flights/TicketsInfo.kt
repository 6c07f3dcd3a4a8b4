/*
 * One flight search as the user set it up: origin and destination, flight dates, passengers, and
 * where it came from (a shared link with its search options and ticket signature). TicketsInfo()
 * with no arguments is the empty search that screens start from and compare against with ==.
 * It crosses process boundaries as a Parcelable (navigation arguments, the start bundle) and is
 * stored in prefs as JSON through Gson (favorites), so it keeps plain fields only.
 * writeToParcel and createFromParcel walk the fields in the same order; each optional location is
 * prefixed by a presence flag.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates

/**
 * @property from Departure location, null until picked.
 * @property to Arrival location, null until picked.
 * @property dates Departure and optional return date; an empty FlightDates() when none is picked.
 * @property passengersInfo Passenger counts and trip class.
 * @property fromLink True when the search was opened from a shared flight-search link.
 * @property searchOptions The link's search options, as given by the link; null otherwise.
 * @property signature Signature of the ticket the link points at, to open it once results arrive.
 */
public data class TicketsInfo(
    val from: LocationInfo? = null,
    val to: LocationInfo? = null,
    val dates: SelectedDates.FlightDates = SelectedDates.FlightDates(),
    val passengersInfo: PassengersInfo = PassengersInfo.defaultPassengersInfo,
    val fromLink: Boolean = false,
    val searchOptions: String? = null,
    val signature: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 marks a missing location, and a 1 precedes its parcel data.
        if (from == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            from.writeToParcel(dest, flags)
        }
        if (to == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            to.writeToParcel(dest, flags)
        }
        dates.writeToParcel(dest, flags)
        passengersInfo.writeToParcel(dest, flags)
        // The flag goes out as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (fromLink) 1 else 0)
        dest.writeString(searchOptions)
        dest.writeString(signature)
    }

    public companion object CREATOR : Parcelable.Creator<TicketsInfo> {
        override fun createFromParcel(parcel: Parcel): TicketsInfo {
            return TicketsInfo(
                if (parcel.readInt() == 0) null else LocationInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LocationInfo.CREATOR.createFromParcel(parcel),
                SelectedDates.FlightDates.CREATOR.createFromParcel(parcel),
                PassengersInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TicketsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
