/*
 * Treats a segment filter as empty when all six of its airport, date, time and duration criteria
 * are null.
 */
package app.flights.mapper

import com.welvono.sdk.internal.domain.flights.FilterSegmentDTO

internal fun FilterSegmentDTO.isEmptyFilter(): Boolean {
    return airportsArrival == null && airportsDeparture == null && arrivalDate == null && arrivalTime == null && departureTime == null && tripDuration == null
}
