/*
 * Gson model for a direct-flight schedule: the departure and arrival date lists, either of which
 * may be absent.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class RawSchedule(
    @SerializedName("departures")
    val departures: List<RawDatetime>?,

    @SerializedName("arrivals")
    val arrivals: List<RawDatetime>?
)
