/*
 * Gson model for the departure and arrival time boundaries of one flight direction: the time
 * bounds as a string map plus optional departure, arrival and transfer durations.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class DepartureArrivalTimeResponse(
    @SerializedName("time")
    val time: Map<String, String>?,

    @SerializedName("departure_duration")
    val departureDuration: RawDuration?,

    @SerializedName("arrival_duration")
    val arrivalDuration: RawDuration?,

    @SerializedName("transfer_duration")
    val transferDuration: TransferDurationResponseBody?
)
