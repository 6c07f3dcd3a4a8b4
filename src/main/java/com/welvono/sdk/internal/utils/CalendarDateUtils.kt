/*
 * Converts between the calendar library's CalendarDate and java.time LocalDate, and exposes today
 * plus a fixed upper bound for date selection.
 */
package com.welvono.sdk.internal.utils

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import ru.cleverpumpkin.calendar.CalendarDate

/**
 * Computed once, when this file's top-level properties are first initialised. The bound therefore
 * stays fixed, while today is re-read on every access.
 */
private val MAX_DATE = today.plusMonths(12).minusDay(1)

internal val today: CalendarDate
    get() = CalendarDate.today

internal val maxDate: CalendarDate
    get() = MAX_DATE

/**
 * Null ends are skipped, so the list holds zero, one or two dates in first-then-second order.
 */
internal fun Pair<LocalDate?, LocalDate?>.toCalendarDates(): List<CalendarDate> {
    val list = mutableListOf<CalendarDate>()
    first?.let {
        list.add(it.toCalendarDate()!!)
    }
    second?.let {
        list.add(it.toCalendarDate()!!)
    }
    return list
}

internal fun CalendarDate?.toLocalDate(): LocalDate? {
    if (this == null) {
        return null
    } else {
        // CalendarDate months are zero-based
        return LocalDate.of(year, month + 1, dayOfMonth)
    }
}

internal fun LocalDate?.toCalendarDate(): CalendarDate? {
    if (this == null) {
        return null
    } else {
        // Midnight is taken in the device's default zone, which keeps the calendar's day equal to
        // the LocalDate's day.
        val date = Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())
        return CalendarDate(date)
    }
}
