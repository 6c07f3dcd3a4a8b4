/*
 * Holds shared date-time patterns and helpers that turn epoch seconds, minute or second durations
 * and "yyyy-MM-dd HH:mm" strings into display text. Epoch values are read as UTC seconds.
 * Time-of-day patterns follow the device's 24-hour setting through the Context getters, and each
 * access builds a new formatter.
 */
package com.welvono.sdk.internal.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import androidx.annotation.StringRes
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

internal object DateTimeFormats {

    //region Patterns

    // "yyyy-MM-dd"
    internal val isoDate: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd")

    // "d MMMM"
    internal val dayMonthFull: DateTimeFormatter =
        DateTimeFormatter.ofPattern("d MMMM")

    internal val dayOfMonth: DateTimeFormatter =
        DateTimeFormatter.ofPattern("d")

    // "d MMM"
    internal val dayMonthShort: DateTimeFormatter =
        DateTimeFormatter.ofPattern("d MMM")

    // "HH:mm"
    internal val time24h: DateTimeFormatter =
        DateTimeFormatter.ofPattern("HH:mm")

    // "yyyy-MM-dd HH:mm"
    internal val isoDateTimeMinutes: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    // "yyyy-MM-dd'T'HH:mm:ss"
    internal val isoDateTimeSeconds: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    // "d MMM, EEE"
    internal val dayMonthWeekday: DateTimeFormatter =
        DateTimeFormatter.ofPattern("d MMM, EEE")

    //endregion

    //region Format getters

    internal val Context.hotelTimeFormat: DateTimeFormatter
        get() {
            // The result is "HH:mm" under the 24-hour setting, otherwise the 12-hour "hh:mm a".
            val pattern = if (DateFormat.is24HourFormat(this)) "HH:mm" else "hh:mm a"
            return DateTimeFormatter.ofPattern(pattern)
        }

    internal val Context.hoursMinutesFormat: DateTimeFormatter
        get() {
            val pattern = if (DateFormat.is24HourFormat(this)) "HH:mm" else "hh:mm a"
            return DateTimeFormatter.ofPattern(pattern)
        }

    internal val Context.rangeSliderDateFormat: DateTimeFormatter
        get() {
            // This pattern adds the day and short month, so the range-slider labels work across
            // several days.
            val pattern =
                if (DateFormat.is24HourFormat(this)) "HH:mm d MMM" else "hh:mm a d MMM"
            return DateTimeFormatter.ofPattern(pattern)
        }

    //endregion

    //region Epoch and date operations

    internal fun LocalDate?.plusThirtyDays(): LocalDate? {
        // A null date passes through as null.
        return this?.plusDays(30)
    }

    /**
     * The instant is placed in UTC, so the output ignores the device time zone.
     */
    internal fun formatEpochDateTime(duration: Long): String {
        return LocalDateTime
            .ofInstant(Instant.ofEpochSecond(duration), ZoneOffset.UTC)
            .format(isoDateTimeMinutes)
    }

    @SuppressLint("StringFormatInvalid")
    internal fun formatDurationMinutes(
        context: Context,
        duration: Int,
        @StringRes fullString: Int,
        @StringRes hoursOnlyString: Int
    ): String {

        // For example, 135 gives 2 hours and 15 minutes, which uses fullString. 120 gives 2 and 0, so
        // only the hours string is shown. Zero gives "0" hours.
        val hours = duration / 60
        val minutes = duration % 60

        return if (minutes > 0) {
            context.getString(fullString, hours.toString(), minutes.toString())
        } else {
            context.getString(hoursOnlyString, hours.toString())
        }
    }

    @SuppressLint("StringFormatInvalid")
    internal fun formatDurationSeconds(
        context: Context,
        duration: Long,
        @StringRes fullString: Int,
        @StringRes hoursOnlyString: Int,
        @StringRes minutesOnlyString: Int
    ): String {

        // Leftover seconds are dropped.
        val hours = duration / 3600 // 1 hour = 3600 seconds
        val minutes = (duration % 3600) / 60

        // Tracing the branches: 1800 gives 0 h 30 m, which is minutes only. 5400 gives 1 h 30 m, which
        // is the full string. 7200 gives 2 h 0 m, which is hours only. Under 60 seconds, both parts
        // are 0 and the else branch shows "0" hours.
        return when {
            hours < 1 && minutes > 0 -> context.getString(minutesOnlyString, minutes.toString())
            hours >= 1 && minutes > 0 -> context.getString(
                fullString,
                hours.toString(),
                minutes.toString()
            )

            else -> context.getString(hoursOnlyString, hours.toString())
        }
    }

    internal fun Context.formatEpochTime(duration: Long): String {
        return LocalDateTime
            .ofInstant(Instant.ofEpochSecond(duration), ZoneOffset.UTC)
            .format(hoursMinutesFormat)
    }

    internal fun Context.formatEpochTimeAdaptive(
        duration: Long,
        isOneDay: Boolean
    ): String {
        return LocalDateTime
            .ofInstant(Instant.ofEpochSecond(duration), ZoneOffset.UTC)
            .format(
                if (isOneDay) {
                    hoursMinutesFormat
                } else {
                    rangeSliderDateFormat
                }
            )
    }

    internal fun formatEpochIsoDate(duration: Long): String {
        return LocalDateTime
            .ofInstant(Instant.ofEpochSecond(duration), ZoneOffset.UTC)
            .format(isoDate)
    }

    /**
     * Parsing throws DateTimeParseException unless the input matches "yyyy-MM-dd HH:mm" exactly.
     */
    internal fun Context.formatIsoDateTimeAsTime(time: String): String {
        return LocalDateTime
            .parse(time, isoDateTimeMinutes)
            .format(hoursMinutesFormat)
    }

    internal fun formatIsoDateTimeAsDayMonth(date: String): String {
        return LocalDateTime
            .parse(date, isoDateTimeMinutes)
            .format(dayMonthWeekday)
    }

    //endregion

    //region Rounding and math

    internal fun roundToOneDecimal(number: Float): Double {
        // The value is rounded in stages to three, then two, then one decimal place, with halves going
        // up. For example, 0.149 becomes 0.149, then 0.15, then 0.2. Rounding to one decimal in a
        // single step would give 0.1.
        return (number.toDouble()
            .times(1000).roundToInt()
            .div(1000.0)
            .times(100).roundToInt()
            .div(100.0)
            .times(10).roundToInt()
            .div(10.0))
    }

    //endregion
}
