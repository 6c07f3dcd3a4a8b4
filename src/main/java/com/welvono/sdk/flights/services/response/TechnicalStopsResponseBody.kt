/*
 * Gson model for a technical stop, holding only its nullable airport code.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class TechnicalStopsResponseBody(
    @SerializedName(value = "airport_code")
    val airportCodeAlt: String?,
)
