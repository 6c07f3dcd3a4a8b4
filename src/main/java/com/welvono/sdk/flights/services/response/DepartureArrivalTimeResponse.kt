/*
 * One leg's time boundaries as Gson reads them from filter_boundaries.departure_arrival_time: departure and arrival
 * ranges ({min, max} local date-times) and the trip duration range ({min, max} minutes).
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
import com.welvono.sdk.internal.domain.flights.FilterDurationDTO
import com.welvono.sdk.internal.domain.flights.FilterTimeDTO

data class DepartureArrivalTimeResponse(
    @SerializedName("departure_time")
    val departureTime: FilterTimeDTO?,

    @SerializedName("arrival_time")
    val arrivalTime: FilterTimeDTO?,

    @SerializedName("trip_duration")
    val tripDuration: FilterDurationDTO?
)
