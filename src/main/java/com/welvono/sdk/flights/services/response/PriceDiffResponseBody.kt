/*
 * Holds a price difference as a currency code and amount.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * These keys are camelCase, unlike the snake_case ones elsewhere.
 */
internal data class PriceDiffResponseBody(
  @SerializedName("currencyCode") val currencyCode: String,
  @SerializedName("value") val value: Double,
)
