/*
 * Builds the price labels shown on calendar days and colours some of each month's days as cheap.
 * Prices are reduced to the lowest one per departure date, grouped by month, formatted as short
 * prices and tinted with colours resolved from the app theme.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import android.view.ContextThemeWrapper
import app.ui.items.CalendarPriceItem
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.utils.PriceFormatUtils
import ru.cleverpumpkin.calendar.CalendarDate
import java.util.Calendar
import java.util.Date

internal class CalendarPriceItemsBuilder(private val context: Context) {

    fun buildCalendarItems(prices: List<CalendarPriceDTO>): List<CalendarPriceItem> {
        val items = mutableListOf<CalendarPriceItem>()
        val groupByDate = prices.groupBy { it.departureAt }
        val cheapsByDate = mutableMapOf<Date, CalendarPriceDTO>()
        // Entries with a null departureAt are dropped here, so every kept price has a date for the
        // non-null assertions below; groupBy never yields an empty group, so minBy always finds a
        // value.
        groupByDate.forEach { entry ->
            entry.key?.let { cheapsByDate[it] = entry.value.minBy { it.value } }
        }
        val calendar = Calendar.getInstance()
        // Grouping combines Calendar.MONTH with Calendar.YEAR, so each month of each year is separate.
        val cheapsByMonth = cheapsByDate.values.groupBy {
            getMonth(it.departureAt!!, calendar) + calendar.get(Calendar.YEAR) * 12
        }
        // ta_* colours the app theme does not define come from TaTheme, as in the SDK's fragments.
        val themeWrapper = ContextThemeWrapper(context, R.style.Theme_TravelApp)
            .apply { theme.applyStyle(R.style.TaTheme, false) }
        val cheapColor = themeWrapper.getColorFromAttr(R.attr.ta_success)
        val notCheapColor = themeWrapper.getColorFromAttr(R.attr.ta_onSurfaceSecondary)
        cheapsByMonth.forEach { entry ->
            val cheapPriceIndex = entry.value.size * CHEAP_RATIO
            entry.value.sortedBy { it.value }.forEachIndexed { index, price ->
                val textPrice = (PriceFormatUtils.formatShortPrice(price.value))
                val color = if (index < cheapPriceIndex) cheapColor else notCheapColor
                items.add(CalendarPriceItem(CalendarDate(price.departureAt!!), textPrice, color))
            }
        }
        return items
    }

    private fun getMonth(date: Date, calendar: Calendar = Calendar.getInstance()): Int {
        calendar.time = date
        return calendar.get(Calendar.MONTH)
    }

    private companion object {
        private const val CHEAP_RATIO = 0.2
    }
}
