/*
 * Gson model for one entry of a direct-flight schedule, holding its date-time as an unparsed
 * string.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class RawDatetime(
    @SerializedName("value")
    val value: String
)
