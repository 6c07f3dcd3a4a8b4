/*
 * Gson model for passenger counts by age group; any count missing from the JSON stays null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class PassengersResponseBody(
    @SerializedName(value = "adults")
    val adults: Int?,
    @SerializedName(value = "children")
    val children: Int?,
    @SerializedName(value = "infants")
    val infants: Int?,
)
