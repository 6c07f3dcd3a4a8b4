/*
 * Gson body for one flight leg, holding only its origin string.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class FlightLegsResponseBody (
    @SerializedName("origin") val origin: String,
)
