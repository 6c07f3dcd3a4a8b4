/*
 * Gson model for one ticket in search results: id, segments, proposals, signature, optional badges
 * and a count. Every field is nullable.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class RawTicket(
    @SerializedName("id")
    val id: String?,

    @SerializedName("segments")
    val segments: List<RawTicketSegments>?,

    @SerializedName("proposals")
    val proposals: List<TicketProposalsResponseBody>?,

    @SerializedName("signature")
    val signature: String?,

    @SerializedName("badges")
    val badges: List<BadgesResponseBody>?,

    @SerializedName("count")
    val count: Int?
)
