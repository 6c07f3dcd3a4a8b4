/*
 * Tells the shapes of a flight date selection apart: a round trip has both dates, a one-way trip
 * only a departure date. The search form uses them to decide which dates of a restored or linked
 * selection it can keep.
 */
package calendar

import com.welvono.sdk.internal.domain.common.calendar.SelectedDates

internal object FlightDatesChecks {

    /** Both the departure and the return date are set. */
    fun isRoundTrip(dates: SelectedDates.FlightDates): Boolean =
        dates.departDate != null && dates.returnDate != null

    /** Only the departure date is set. */
    fun isOneWay(dates: SelectedDates.FlightDates): Boolean =
        dates.departDate != null && dates.returnDate == null
}
