/*
 * Checks the bar lists PriceChartBuilder makes for the departure and return charts. Each list
 * holds the real days, each with a date, a price, a progress and a state, between equal runs of
 * DUMMY padding items whose dates continue day by day. The tests count the padding from the first
 * and last non-dummy items, then check the bar heights, the empty days and the single SELECTED
 * day.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.welvono.sdk.flights.ui.items.PriceChartItem
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnChartPriceDTO
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The price chart's bars: heights against the median, empty days, the selected day, the padding at both ends. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class PriceChartBuilderTest {
    private val builder = PriceChartBuilder(ApplicationProvider.getApplicationContext<Context>())
    private val today = LocalDate.now()

    private fun price(value: Double) = CalendarPriceDTO(null, value, "USD")

    /**
     * Drops the DUMMY padding, leaving only the chart's own days.
     */
    private fun List<PriceChartItem>.real() = filter { it.state != PriceChartItem.State.DUMMY }

    @Test
    fun departureBarsRunAYearFromTodayScaledToOneAndAHalfMedians() {
        val prices = mapOf(today.plusDays(1) to price(100.0), today.plusDays(2) to price(200.0), today.plusDays(3) to price(300.0))
        val items = builder.buildPriceChart(prices, today.plusDays(2))

        val days = items.real()
        // Today through today plus 365 days inclusive gives 366 days, and the list starts on today
        // even though today has no price.
        assertEquals(366, days.size)
        assertEquals(today, days.first().date)
        // median 200, so a bar of 300 (1.5 medians) fills the chart
        val bars = days.subList(1, 4).map { it.progress }
        // The full height is 1.5 × median 200 = 300, so 100 / 300 = 1/3, 200 / 300 = 2/3 and 300 /
        // 300 = 1.
        assertEquals(1 / 3f, bars[0], 1e-4f)
        assertEquals(2 / 3f, bars[1], 1e-4f)
        assertEquals(1f, bars[2], 1e-4f)
        assertEquals(listOf(100.0, 200.0, 300.0), days.subList(1, 4).map { it.price })
        // Today and the day after the last price have no entry in the map, so each gets a flat bar
        // and a zero price.
        assertEquals(listOf(0.0f, 0.0f), listOf(days[0].progress, days[4].progress))
        assertEquals(listOf(0.0, 0.0), listOf(days[0].price, days[4].price))
        assertEquals(listOf(today.plusDays(2)), days.filter { it.state == PriceChartItem.State.SELECTED }.map { it.date })
        // the padding is the same at both ends, so the first and the last day can reach the centre
        val leading = items.indexOfFirst { it.state != PriceChartItem.State.DUMMY }
        val trailing = items.size - 1 - items.indexOfLast { it.state != PriceChartItem.State.DUMMY }
        assertTrue(leading > 0)
        assertEquals(leading, trailing)
        assertTrue(items.take(leading).all { it.price == 0.0 && it.progress == 0f })
        // and the padding's days run on from the chart's own, one a day
        assertEquals(items.indices.map { today.minusDays(leading - it.toLong()) }, items.map { it.date })
    }

    @Test
    fun anEmptyChartHasFlatBarsNotNaN() {
        // With no prices there is no median, so the bars must come out as zero, which a division
        // by a zero median would not give.
        val days = builder.buildPriceChart(emptyMap(), today).real()
        assertTrue(days.all { it.progress == 0f && it.price == 0.0 })
    }

    @Test
    fun returnBarsStartOnTheDepartureDayAndShowWhatComingBackAdds() {
        val depart = today.plusDays(10)
        val returns = mapOf(
            depart.plusDays(2) to ReturnChartPriceDTO(depart.plusDays(2), 250.0, depart),
            depart.plusDays(4) to ReturnChartPriceDTO(depart.plusDays(4), 300.0, depart),
        )
        // The last map gives one-way prices by day; only the departure day's 100 is used, and the
        // 999 on another day is never subtracted.
        val items = builder.buildReturnPriceChart(depart, depart.plusDays(4), returns, mapOf(depart to 100.0, depart.plusDays(2) to 999.0))

        val days = items.real()
        assertEquals(depart, days.first().date)
        // The return chart runs from the departure day to a year from today, not to a year after
        // the departure.
        assertEquals(today.plusYears(1), days.last().date)
        // the departure day's one-way price is taken off: 250 - 100, 300 - 100
        assertEquals(150.0, days.single { it.date == depart.plusDays(2) }.price, 0.0)
        assertEquals(200.0, days.single { it.date == depart.plusDays(4) }.price, 0.0)
        assertEquals(0.0, days.single { it.date == depart.plusDays(3) }.price, 0.0)
        assertEquals(listOf(depart.plusDays(4)), days.filter { it.state == PriceChartItem.State.SELECTED }.map { it.date })
        val leading = items.indexOfFirst { it.state != PriceChartItem.State.DUMMY }
        assertEquals(items.indices.map { depart.minusDays(leading - it.toLong()) }, items.map { it.date })
    }
}
