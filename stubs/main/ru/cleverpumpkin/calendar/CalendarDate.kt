/*
 * Stand-in for ru.cleverpumpkin:crunchycalendar's CalendarDate (the library is not served here: Maven Central has only a
 * POM of 1.1.0). Written from this project's callers: a calendar day (year, zero-based month, day of month) built from a
 * java.util.Date in the device's time zone, with month and day arithmetic, and CalendarDate.today.
 */
package ru.cleverpumpkin.calendar

import java.util.Calendar
import java.util.Date

class CalendarDate(date: Date) : Comparable<CalendarDate> {

    /** Midnight of the day in the default time zone; equal days compare and hash equal. */
    private val millis: Long = Calendar.getInstance().run {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    private fun calendar(): Calendar = Calendar.getInstance().apply { timeInMillis = millis }

    val year: Int get() = calendar().get(Calendar.YEAR)

    /** Zero-based, as java.util.Calendar counts months: January is 0. */
    val month: Int get() = calendar().get(Calendar.MONTH)

    val dayOfMonth: Int get() = calendar().get(Calendar.DAY_OF_MONTH)

    /** The same day [months] months later; a day the target month lacks becomes its last day (Jan 31 + 1 = Feb 28/29). */
    fun plusMonths(months: Int): CalendarDate = shifted(Calendar.MONTH, months)

    fun minusDay(days: Int): CalendarDate = shifted(Calendar.DAY_OF_MONTH, -days)

    internal fun plusDays(days: Int): CalendarDate = shifted(Calendar.DAY_OF_MONTH, days)

    internal val dayOfWeek: Int get() = calendar().get(Calendar.DAY_OF_WEEK)

    internal val daysInMonth: Int get() = calendar().getActualMaximum(Calendar.DAY_OF_MONTH)

    internal val date: Date get() = Date(millis)

    /** The first day of this date's month. */
    internal fun firstOfMonth(): CalendarDate = minusDay(dayOfMonth - 1)

    /** Whole months from this date's month to [other]'s month (0 for the same month, negative when [other] is earlier). */
    internal fun monthsUntil(other: CalendarDate): Int = (other.year - year) * 12 + (other.month - month)

    private fun shifted(field: Int, amount: Int): CalendarDate =
        CalendarDate(calendar().apply { add(field, amount) }.time)

    override fun compareTo(other: CalendarDate): Int = millis.compareTo(other.millis)

    override fun equals(other: Any?): Boolean = other is CalendarDate && other.millis == millis

    override fun hashCode(): Int = millis.hashCode()

    override fun toString(): String = "%04d-%02d-%02d".format(year, month + 1, dayOfMonth)

    companion object {
        val today: CalendarDate
            get() = CalendarDate(Date())
    }
}
