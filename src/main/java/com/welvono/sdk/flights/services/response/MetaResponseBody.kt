/*
 * Carries the filtered, total and direct ticket counts for a search result.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * All counts are nullable, so a key missing from the payload yields null rather than zero.
 */
data class MetaResponseBody(
    @SerializedName("filtered_tickets_count")
    val filteredTicketsCount: Int?,

    @SerializedName("total_tickets_count")
    val totalTicketsCount: Int?,

    @SerializedName("direct_tickets_count ") //NOTE the key ends with a space. Do not fix it!!!
    val directTicketsCount: Int?,
)
