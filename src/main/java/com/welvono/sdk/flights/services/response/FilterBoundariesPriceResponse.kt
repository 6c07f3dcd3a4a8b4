/*
 * Gson model for the price filter boundary: the minimum and maximum price, both nullable.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class FilterBoundariesPriceResponse(
    @SerializedName("maximum")
    val maximum: Double?,

    @SerializedName("minimum")
    val minimum: Double?
)
