/*
 * Carries the selected flight dates, optional departure and arrival locations and a date-side flag
 * into the flights calendar through an Android Parcel. writeToParcel writes the dates first, then
 * each location behind an int presence marker, then the flag. createFromParcel reads the same
 * fields in the same order. Changing the order on one side without the other misreads every field
 * that follows.
 */
package com.welvono.sdk.flights.data.entity.args

import android.os.Parcel
import android.os.Parcelable
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo

/**
 * Arguments for the flights calendar.
 *
 * @property flightDates Selected flight dates
 * @property from Departure location
 * @property to Arrival location
 * @property fromDate Date-side flag, `true` by default.
 */
class FlightsCalendarInfoArguments(
    val flightDates: SelectedDates.FlightDates,
    val from: LocationInfo?,
    val to: LocationInfo?,
    val fromDate: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            flightDates.writeToParcel(this, flags)
            // A null location is written as a single 0 with no body. When createFromParcel reads
            // that 0, it returns null and skips the location body, so no body is read.
            if (from == null) writeInt(0) else {
                writeInt(1)
                from.writeToParcel(this, flags)
            }
            if (to == null) writeInt(0) else {
                writeInt(1)
                to.writeToParcel(this, flags)
            }
            // The flag goes out as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (fromDate) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FlightsCalendarInfoArguments> {
        override fun createFromParcel(parcel: Parcel): FlightsCalendarInfoArguments {
            return FlightsCalendarInfoArguments(
                SelectedDates.FlightDates.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LocationInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LocationInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FlightsCalendarInfoArguments?> {
            return arrayOfNulls(size)
        }
    }
}
