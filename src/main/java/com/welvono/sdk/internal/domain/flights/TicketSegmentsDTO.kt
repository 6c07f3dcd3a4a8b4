/*
 * One segment (direction) of a ticket: indexes into the search result's flight legs, in flight
 * order, and the transfers between those legs.
 */
package com.welvono.sdk.internal.domain.flights

data class TicketSegmentsDTO(
    val flights: List<Int>,
    val transfers: List<TicketSegmentTransferDTO>
)
