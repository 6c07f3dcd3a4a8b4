/*
 * Gson reads the arrival and departure airport filter boundaries as string maps, and missing keys
 * stay null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class FilterBoundariesAirportsResponseBody(

    @SerializedName("arrival")
    val arrival: Map<String, String>?,

    @SerializedName("departure")
    val departure: Map<String, String>?
)
