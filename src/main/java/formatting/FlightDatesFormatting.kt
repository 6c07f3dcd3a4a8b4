/*
 * The dates line of the search form. With reduceMargin (the default) each date is shown as
 * "d MMM, EEE"; without it the shorter day-month form is used, which the form falls back to when
 * the long one wraps. No departure date gives an empty text, so the field shows its hint.
 */
package formatting

import android.content.Context
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.ui.utils.DateUtils

internal fun Context.format(dates: SelectedDates.FlightDates, reduceMargin: Boolean = true): String {
    if (dates.departDate == null) return ""
    return DateUtils.formatDateRange(dates, withDayOfWeek = reduceMargin).orEmpty()
}
