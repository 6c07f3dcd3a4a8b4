/*
 * One ticket of the search results: id, segments, proposals, signature, optional badges and an
 * optional count.
 */
package com.welvono.sdk.internal.domain.flights

data class TicketsDTO(
    val id: String,
    val segments: List<TicketSegmentsDTO>,
    val proposals: List<TicketProposalsDTO>,
    val signature: String,
    val badges: List<BadgesDTO>?,
    val count: Int?
)
