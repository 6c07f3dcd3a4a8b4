/*
 * Gson model for a baggage allowance: a piece count plus optional weight and size limits. Only
 * count is declared non-null; a missing limit stays null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class RawBaggage(
    @SerializedName("count")
    val count: Int,

    @SerializedName("weight")
    val weight: Int?,

    @SerializedName("height")
    val height: Int?,

    @SerializedName("length")
    val length: Int?,

    @SerializedName("sum_dimension")
    val sumDimension: Int?,

    @SerializedName("total_weight")
    val totalWeight: Int?,

    @SerializedName("width")
    val width: Int?
)
