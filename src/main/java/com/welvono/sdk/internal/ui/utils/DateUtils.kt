/*
 * Helpers that convert between Date, LocalDate and text, build range labels for SelectedDates, and
 * round floats to steps of five. Conversions use the device's default zone, and the patterns use
 * Locale.ROOT.
 */
package com.welvono.sdk.internal.ui.utils

import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.utils.DateTimeFormats
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.Year
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * The instant is read in the system default zone, so the same Date can give different days on
 * devices in different zones.
 */
internal fun Date.toLocalDate2(): LocalDate {
    return Instant.ofEpochMilli(time)
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
}

internal fun Date.formatIsoDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(this)

/**
 * Appends the current year before parsing, so "5 March" with withMonth is parsed against "d MMMM
 * yyyy". Null or empty text gives null, and text that does not fit the pattern throws
 * ParseException.
 */
internal fun String?.parseDateWithYear(
    withMonth: Boolean = true
): Date? =
    if (this.isNullOrEmpty()) {
        null
    } else {
        val pattern = if (withMonth) "d MMMM yyyy" else "d yyyy"
        SimpleDateFormat(pattern, Locale.ROOT).parse("$this ${Year.now().value}")
    }

internal fun DayOfWeek.isWeekend(): Boolean {
    return this == DayOfWeek.SATURDAY || this == DayOfWeek.SUNDAY
}

/**
 * Uses midnight at the start of the day in the system default zone.
 */
internal fun LocalDate?.toDate(): Date? {
    if (this == null) return null
    return Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())
}

/**
 * The pattern has no zone, so the text is read as local time in the device zone; text that does
 * not match throws ParseException.
 */
internal fun String.parseIsoDateTime(): Date? =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).parse(this)

/**
 * With no end date only the start is shown. When both dates fall in the same month, the start
 * shows just its day, as in "3 — 7 <month>". Otherwise both sides use the full or short day-month
 * format, chosen by isEllipsized.
 */
internal fun SelectedDates.format(isEllipsized: Boolean = true): String? {
    val startDate = startDate
    val endDate = endDate
    return if (endDate == null) {
        startDate?.format(DateTimeFormats.dayMonthFull)
    } else if (startDate?.month == endDate.month) {
        "${startDate?.format(DateTimeFormats.dayOfMonth)} — ${endDate.format(DateTimeFormats.dayMonthFull)}"
    } else {
        "${
            startDate?.format(if (isEllipsized) DateTimeFormats.dayMonthFull else DateTimeFormats.dayMonthShort)
        } — ${
            endDate.format(if (isEllipsized) DateTimeFormats.dayMonthFull else DateTimeFormats.dayMonthShort)
        }"
    }
}

/**
 * Uses the same layout as SelectedDates.format, but always builds a two-sided range and never
 * returns null.
 */
internal fun SelectedDates.HotelDates.format(isEllipsized: Boolean = true): String {
    val startDate = startDate
    val endDate = endDate
    return if (startDate?.month == endDate?.month) {
        "${startDate?.format(DateTimeFormats.dayOfMonth)} — ${endDate?.format(DateTimeFormats.dayMonthFull)}"
    } else {
        "${
            startDate?.format(if (isEllipsized) DateTimeFormats.dayMonthFull else DateTimeFormats.dayMonthShort)
        } — ${
            endDate?.format(if (isEllipsized) DateTimeFormats.dayMonthFull else DateTimeFormats.dayMonthShort)
        }"
    }
}

/**
 * Moves to a multiple of five, up by default or down when greater is false. For example, 12f gives
 * 15f or 10f, and an exact multiple such as 20f stays unchanged.
 */
internal fun Float.roundToFive(greater: Boolean = true): Float {
    val diff = this % 5f
    return when {
        diff == 0f -> this
        greater -> this + (5f - diff)
        else -> this - diff
    }
}

/**
 * Range labels for the callers that reach them as DateUtils.x(...). formatDateRange shows each
 * date as "d MMM, EEE" (a one-way trip shows only its start); withDayOfWeek = false gives the
 * shorter SelectedDates.format(isEllipsized = false) form, which callers fall back to when the
 * long one wraps.
 */
internal object DateUtils {

    fun formatDateRange(dates: SelectedDates, withDayOfWeek: Boolean = true): String? {
        if (!withDayOfWeek) return dates.format(isEllipsized = false)
        val start = dates.startDate?.format(DateTimeFormats.dayMonthWeekday)
        val end = dates.endDate?.format(DateTimeFormats.dayMonthWeekday) ?: return start
        return "$start — $end"
    }
}
