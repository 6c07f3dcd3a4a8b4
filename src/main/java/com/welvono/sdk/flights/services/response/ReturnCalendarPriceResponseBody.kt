/*
 * One round-trip fare of the price calendar: its price and currency, and the outbound and return segments with
 * their departure times and flight legs.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class ReturnCalendarPriceResponseBody(
    @SerializedName("value")
    val value: Double,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("segments")
    val segments: List<SegmentsResponseBody>
)
