/*
 * Gson model for a price: currency code and amount, both nullable.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class RawPrice(
    @SerializedName("currency")
    val currency: String?,

    @SerializedName("amount")
    val amount: Double?
)
