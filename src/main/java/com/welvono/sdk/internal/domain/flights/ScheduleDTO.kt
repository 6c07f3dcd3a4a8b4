/*
 * The schedule of a direct-flight group: the departure dates and the return dates, either of which
 * may be null.
 */
package com.welvono.sdk.internal.domain.flights

data class ScheduleDTO(
    val departure: List<DatetimeDTO>?,
    val returns: List<DatetimeDTO>?
)
