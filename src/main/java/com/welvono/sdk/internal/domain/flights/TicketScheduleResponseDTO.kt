/*
 * Holds a whole ticket schedule reply, whose content sits under data.
 */
package com.welvono.sdk.internal.domain.flights

internal data class TicketScheduleResponseDTO(
    val data: TicketScheduleDataDTO
)
