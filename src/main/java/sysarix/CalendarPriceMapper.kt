/*
 * Turns a return-trip calendar price into a one-date CalendarPriceDTO. It keeps only the segments
 * that have a leg whose origin differs from the given origin. It takes that segment's departure,
 * or the latest one if several qualify, and copies value and currency unchanged.
 */
package sysarix

import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.FlightLegsDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnCalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.SegmentsDTO
import java.util.Date

fun ReturnCalendarPriceDTO.toCalendarPrice(origin: String): CalendarPriceDTO {
    val correctSegments = mutableListOf<SegmentsDTO>()

    segments.forEach {
        // The && short-circuits, so add runs only when the segment has a leg from another origin.
        it.flightLegs.hasLegWithOtherOrigin(origin) && correctSegments.add(it)
    }

    val date = if (correctSegments.size > 1)
        correctSegments.latestDepartureAt()
    else
        correctSegments.first().departureAt

    return CalendarPriceDTO(
        date,
        value,
        currency
    )
}

fun List<FlightLegsDTO>.hasLegWithOtherOrigin(origin: String): Boolean {
    return any { leg -> leg.isDifferentOrigin(origin) }
}

fun FlightLegsDTO.isDifferentOrigin(origin: String): Boolean {
    return this.origin != origin
}

/**
 * Segments departing on day 3 and day 10 give day 10; null departures are skipped and never
 * replace the current latest.
 */
private fun List<SegmentsDTO>.latestDepartureAt(): Date? {
    var latestDate = first().departureAt

    forEach {
        it.departureAt?.let { date ->
            if (latestDate == null || date.after(latestDate)) {
                latestDate = it.departureAt
            }
        }
    }

    return latestDate
}
