/*
 * One leg's time boundaries in the filter boundaries of the search results: the earliest and latest departure and
 * arrival (local date-times, "yyyy-MM-dd HH:mm") and the shortest and longest trip duration in minutes. The filters
 * sheet builds its sliders from them and the filters request reads the earliest arrival as its base.
 */
package com.welvono.sdk.internal.domain.flights

data class DepartureArrivalTimeDTO(
    val departureTime: FilterTimeDTO?,
    val arrivalTime: FilterTimeDTO?,
    val tripDuration: FilterDurationDTO?
)
