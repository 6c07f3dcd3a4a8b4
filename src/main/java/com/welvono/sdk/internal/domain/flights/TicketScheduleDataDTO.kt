/*
 * Holds the data part of a ticket schedule reply: the search result, which is null when the reply
 * has none.
 */
package com.welvono.sdk.internal.domain.flights

internal data class TicketScheduleDataDTO(
    val search: SearchResponseDTO?
)
