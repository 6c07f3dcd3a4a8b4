/*
 * Describes one direct-flight group: its group key, the cheapest ticket of the group, direction,
 * signature and an optional schedule of dates.
 */
package com.welvono.sdk.internal.domain.flights

data class DirectFlightsDTO(
    val groupKey: String,
    val cheapestTicket: TicketsDTO,
    val direction: String?,
    val signature: String,
    val schedule: ScheduleDTO?
)
