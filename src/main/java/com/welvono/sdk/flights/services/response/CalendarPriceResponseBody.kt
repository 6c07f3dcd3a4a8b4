/*
 * Gives the price for one departure date: a numeric value with its currency code.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class CalendarPriceResponseBody(
    @SerializedName("departure_at")
    val departureAt: String,

    @SerializedName("value")
    val value: Double,

    @SerializedName("currency")
    val currency: String,
)
