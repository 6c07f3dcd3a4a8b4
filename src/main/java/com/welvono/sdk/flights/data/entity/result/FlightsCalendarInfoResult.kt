/*
 * Returns the selected flight dates and the date-side flag from the flights calendar as a
 * Parcelable. The dates are written through their own writeToParcel, and then the flag is written
 * as an int. createFromParcel reads them back in exactly that order.
 */
package com.welvono.sdk.flights.data.entity.result

import android.os.Parcel
import android.os.Parcelable
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates

/**
 * Result of the flights calendar.
 *
 * @property flightDates Selected flight dates.
 * @property fromDate Date-side flag, `true` by default.
 */
data class FlightsCalendarInfoResult(
    val flightDates: SelectedDates.FlightDates,
    val fromDate: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        flightDates.writeToParcel(parcel, flags)
        // True is written as 1 and false as 0. On reading, any nonzero value becomes true, so the
        // flag survives the round trip.
        parcel.writeInt(if (fromDate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightsCalendarInfoResult> {
        override fun createFromParcel(parcel: Parcel): FlightsCalendarInfoResult {
            return FlightsCalendarInfoResult(
                SelectedDates.FlightDates.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FlightsCalendarInfoResult?> {
            return arrayOfNulls(size)
        }
    }
}
