/*
 * Gson model for one ticket segment: indexes into the response's flight legs and the transfers
 * between them, both nullable.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class RawTicketSegments(
    @SerializedName("segment_indexes")
    val segmentIndexes: List<Int>?,

    @SerializedName("transfers")
    val transfers: List<RawTicketSegmentTransfer>?
)
