/*
 * Closed set of date selections made in a calendar: flight dates (departure and optional return)
 * and hotel dates (check-in and check-out). Both expose their range as startDate and endDate, and
 * each parcels its two optional dates as Serializable values in that order.
 */
package com.welvono.sdk.internal.domain.common.calendar

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

public sealed class SelectedDates : Parcelable {

    public abstract val startDate: LocalDate?
    public abstract val endDate: LocalDate?

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An empty FlightDates() means nothing is selected yet; a null returnDate means a one-way trip.
     */
    public data class FlightDates(
        val departDate: LocalDate? = null,
        val returnDate: LocalDate? = null
    ) : SelectedDates() {

        override val startDate: LocalDate? get() = departDate
        override val endDate: LocalDate? get() = returnDate

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Either date may be null and reads back as null.
            dest.writeSerializable(departDate)
            dest.writeSerializable(returnDate)
        }

        public companion object CREATOR : Parcelable.Creator<FlightDates> {
            override fun createFromParcel(parcel: Parcel): FlightDates {
                return FlightDates(
                    departDate = parcel.readSerializable() as LocalDate?,
                    returnDate = parcel.readSerializable() as LocalDate?
                )
            }

            override fun newArray(size: Int): Array<FlightDates?> {
                return arrayOfNulls(size)
            }
        }
    }

    public data class HotelDates(
        val checkIn: LocalDate? = null,
        val checkOut: LocalDate? = null
    ) : SelectedDates() {

        override val startDate: LocalDate? get() = checkIn
        override val endDate: LocalDate? get() = checkOut

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(checkIn)
            dest.writeSerializable(checkOut)
        }

        public companion object CREATOR : Parcelable.Creator<HotelDates> {
            override fun createFromParcel(parcel: Parcel): HotelDates {
                return HotelDates(
                    checkIn = parcel.readSerializable() as LocalDate?,
                    checkOut = parcel.readSerializable() as LocalDate?
                )
            }

            override fun newArray(size: Int): Array<HotelDates?> {
                return arrayOfNulls(size)
            }
        }
    }
}
