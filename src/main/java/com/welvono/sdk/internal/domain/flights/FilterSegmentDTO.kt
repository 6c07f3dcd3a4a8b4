/*
 * Holds the filters for one leg of the trip: arrival and departure airports, arrival dates, arrival
 * and departure time windows and trip duration ranges. A null field means that criterion is not
 * filtered.
 */
package com.welvono.sdk.internal.domain.flights

public data class FilterSegmentDTO(
    val airportsArrival: List<String>?,
    val airportsDeparture: List<String>?,
    val arrivalDate: List<String>?,
    val arrivalTime: List<FilterTimeDTO>?,
    val departureTime: List<FilterTimeDTO>?,
    val tripDuration: List<FilterDurationDTO>?
)
