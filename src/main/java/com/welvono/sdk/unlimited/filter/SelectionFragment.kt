/*
 * Describes which selection dialog TravelSdkSelectionResultActivity should show, and carries the
 * values that prefill it. Each subtype writes its own parcel format by hand. A nullable field is
 * written as an int flag, 0 for null or 1 followed by the value's own parcel data. Its CREATOR
 * reads the fields back in the same order, so both sides must change together. For example,
 * FlightsCalendarFragment(null, from, null) writes 0, then 1 and from's data, then 0.
 */
package com.welvono.sdk.unlimited.filter

import android.os.Parcel
import android.os.Parcelable
import com.welvono.sdk.flights.data.entity.FlightsPlaceType
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersInfo

/**
 * Requests to show different [DialogFragment]s to input the data.
 * * [FlightsLocationsFragment] for flight locations.
 * * [FlightsCalendarFragment] for flights dates.
 * * [FlightsPassengersFragment] for passengers info.
 */
public sealed interface SelectionFragment : Parcelable {

    /**
     * Asks for the airport search dialog; flightsPlaceType is non-null, so it is written with no
     * presence flag.
     */
    public class FlightsLocationsFragment(
        public val flightsPlaceType: FlightsPlaceType,
    ) : SelectionFragment {

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The parcel holds only the FlightsPlaceType's own data, which createFromParcel reads back
         * through FlightsPlaceType.CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) =
            flightsPlaceType.writeToParcel(parcel, flags)

        public companion object CREATOR : Parcelable.Creator<FlightsLocationsFragment> {
            override fun createFromParcel(parcel: Parcel): FlightsLocationsFragment {
                return FlightsLocationsFragment(
                    FlightsPlaceType.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<FlightsLocationsFragment?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Asks for the calendar dialog; any of the three values may be null, and showSelectionFragment
     * replaces null dates with an empty FlightDates.
     */
    public class FlightsCalendarFragment(
        public val flightDates: SelectedDates.FlightDates?,
        public val fromLocationInfo: LocationInfo?,
        public val toLocationInfo: LocationInfo?,
    ) : SelectionFragment {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order of flightDates, then fromLocationInfo, then toLocationInfo must match the
         * reads in createFromParcel; a shifted read would treat value data as a flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (flightDates == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                flightDates.writeToParcel(parcel, flags)
            }

            if (fromLocationInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                fromLocationInfo.writeToParcel(parcel, flags)
            }

            if (toLocationInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                toLocationInfo.writeToParcel(parcel, flags)
            }
        }

        public companion object CREATOR : Parcelable.Creator<FlightsCalendarFragment> {
            /**
             * Named arguments are evaluated in the order written, so each readInt picks up the
             * flag written for that field.
             */
            override fun createFromParcel(parcel: Parcel): FlightsCalendarFragment {
                return FlightsCalendarFragment(
                    flightDates = if (parcel.readInt() == 0) {
                        null
                    } else {
                        SelectedDates.FlightDates.CREATOR.createFromParcel(parcel)
                    },
                    fromLocationInfo = if (parcel.readInt() == 0) {
                        null
                    } else {
                        LocationInfo.CREATOR.createFromParcel(parcel)
                    },
                    toLocationInfo = if (parcel.readInt() == 0) {
                        null
                    } else {
                        LocationInfo.CREATOR.createFromParcel(parcel)
                    },
                )
            }

            override fun newArray(size: Int): Array<FlightsCalendarFragment?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Asks for the passengers dialog, which may start with no PassengersInfo.
     */
    public class FlightsPassengersFragment(
        public val passengersInfo: PassengersInfo?,
    ) : SelectionFragment {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes 0 for a null passengersInfo; otherwise writes 1 and then the PassengersInfo's own
         * parcel data.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (passengersInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                passengersInfo.writeToParcel(parcel, flags)
            }
        }

        public companion object CREATOR : Parcelable.Creator<FlightsPassengersFragment> {
            override fun createFromParcel(parcel: Parcel): FlightsPassengersFragment {
                return FlightsPassengersFragment(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        PassengersInfo.CREATOR.createFromParcel(parcel)
                    },
                )
            }

            /**
             * The array is created empty, as Parcelable.Creator.newArray requires.
             */
            override fun newArray(size: Int): Array<FlightsPassengersFragment?> {
                return arrayOfNulls(size)
            }
        }

    }

}
