/*
 * Gson model for a marketing carrier designator: carrier, airline id and number, all as non-null
 * strings.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class MarketingCarrierDesignatorResponseBody(
    @SerializedName("carrier") val carrier: String,
    @SerializedName("airline_id") val airlineId: String,
    @SerializedName("number") val number: String
)
