/*
 * Gson model for one tariff condition: whether it is available, plus an optional penalty price.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class TariffInfoResponseBody(
    @SerializedName(value = "available")
    val available: Boolean,
    @SerializedName(value = "penalty")
    val penalty: RawPrice?,
)
