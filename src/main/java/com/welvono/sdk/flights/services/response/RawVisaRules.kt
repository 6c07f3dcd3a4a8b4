/*
 * Gson model for a transfer's visa rules, holding only the nullable is_required flag.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class RawVisaRules(
    @SerializedName("is_required")
    val isRequired: Boolean?
)
