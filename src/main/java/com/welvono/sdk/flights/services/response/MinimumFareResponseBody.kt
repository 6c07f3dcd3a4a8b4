/*
 * Gson model for a fare's baggage allowances, as RawBaggage, and its return and change terms
 * before and after the flight, each a TariffInfoResponseBody.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class MinimumFareResponseBody(
    @SerializedName(value = "baggage")
    val baggage: RawBaggage?,
    @SerializedName(value = "handbags")
    val handbags: RawBaggage?,
    @SerializedName(value = "return_before_flight")
    val returnBeforeFlight: TariffInfoResponseBody?,
    @SerializedName(value = "return_after_flight")
    val returnAfterFlight: TariffInfoResponseBody?,
    @SerializedName(value = "change_before_flight")
    val changeBeforeFlight: TariffInfoResponseBody?,
    @SerializedName(value = "change_after_flight")
    val changeAfterFlight: TariffInfoResponseBody?,
)
