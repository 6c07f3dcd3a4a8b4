/*
 * Gson model for one transfer inside a ticket segment: overnight and charter flags, visa rules and
 * optional tags. Every field is nullable.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class RawTicketSegmentTransfer(
    @SerializedName("is_overnight")
    val isOvernight: Boolean?,

    @SerializedName("is_charter")
    val isCharter: Boolean?,

    @SerializedName("visa_rules")
    val visaRules: RawVisaRules?,

    @SerializedName("tags")
    val tags: List<String>?
)
