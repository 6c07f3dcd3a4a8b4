/*
 * Gson model for the operating carrier's designator: carrier code, airline id and flight number,
 * all nullable strings.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class OperatingCarrierDesignatorResponseBody(
    @SerializedName(value = "carrier")
    val carrierAlt: String?,
    @SerializedName(value = "airline_id")
    val airlineId: String?,
    @SerializedName(value = "number")
    val number: String?,
)
