/*
 * Represents one trip segment: its departure time as an unparsed string and its flight legs in
 * payload order.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class SegmentsResponseBody(
    @SerializedName("departure_at")
    val departureAt: String,

    @SerializedName("flight_legs")
    val flightLegs: List<FlightLegsResponseBody>,
)
