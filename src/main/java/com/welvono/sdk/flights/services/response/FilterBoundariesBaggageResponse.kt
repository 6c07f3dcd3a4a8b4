/*
 * Gson model for the baggage filter boundary: a count and the minimum and maximum allowance, all
 * nullable.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class FilterBoundariesBaggageResponse(
    @SerializedName("count")
    val count: Int?,

    @SerializedName("maximum")
    val maximum: Int?,

    @SerializedName("minimum")
    val minimum: Int?
)
