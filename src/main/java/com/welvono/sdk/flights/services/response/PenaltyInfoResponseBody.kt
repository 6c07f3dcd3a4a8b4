/*
 * Gson model saying whether a penalty is available, with nullable Boolean fields for the penalty
 * currency code and value.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class PenaltyInfoResponseBody(
    @SerializedName("available") val available: Boolean,
    @SerializedName("penalty_currency_code") val penaltyCurrencyCode: Boolean?,
    @SerializedName("penalty_value") val penaltyValue: Boolean?
)
