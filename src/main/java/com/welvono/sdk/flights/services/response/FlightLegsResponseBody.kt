/*
 * Gson body for one flight leg, holding only its origin string.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class FlightLegsResponseBody (
    @SerializedName("origin") val origin: String,
)
