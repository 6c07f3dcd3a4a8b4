/*
 * Builds the horizontal price bar chart: placeholder items pad each end, and each day gets a
 * PriceChartItem holding its price, its height ratio and whether it is the selected date. Each
 * ratio is the price divided by one and a half times the median, so a median-priced day gets about
 * 0.67. One chart runs a year from today; the return chart runs from a start date and shows prices
 * less a minimum.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import com.welvono.sdk.flights.ui.items.PriceChartItem
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnChartPriceDTO
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.screenWidth
import java.time.LocalDate
import java.time.temporal.ChronoUnit

internal class PriceChartBuilder(
    private val context: Context
) {

    fun buildPriceChart(
        chartPrices: Map<LocalDate, CalendarPriceDTO>,
        selectedDate: LocalDate
    ): List<PriceChartItem> {
        val today = LocalDate.now()
        val cheapPrice = if (chartPrices.isNotEmpty()) {
            median(chartPrices.values.map { it.value }) * 1.5
        } else {
            0.0
        }
        // Divides the screen width by the size of 32.dp plus 4.dp; half of that column count sets
        // how many placeholders pad each end, so 10 columns gives parts = 5.
        val widthDp = context.screenWidth / (32.dp.toInt() + 4.dp.toInt())
        val parts = widthDp / 2
        val items = mutableListOf<PriceChartItem>()
        for (i in 1 until parts + 1) {
            items += PriceChartItem.create(today.minusDays((parts - i + 1).toLong()))
        }
        var date = today
        // Covers 366 consecutive days starting today, and days missing from chartPrices get a
        // price of 0.0.
        for (i in 0 until 366) {
            val datePrice = chartPrices[date]?.value ?: 0.0
            // Covers the empty-map case, where cheapPrice is 0.0 and 0/0 would otherwise give NaN.
            val datePercentage = if (datePrice == 0.0 && cheapPrice == 0.0) {
                0f
            } else {
                (datePrice.toFloat() / cheapPrice).toFloat()
            }
            val state =
                if (selectedDate == date) PriceChartItem.State.SELECTED else PriceChartItem.State.NORMAL
            items += PriceChartItem(date, datePrice, datePercentage, state)
            date = date.plusDays(1)
        }
        for (i in 1 until parts + 1) {
            items += PriceChartItem.create(date.plusDays(i - 1L))
        }
        return items
    }

    fun buildReturnPriceChart(
        startDate: LocalDate,
        selectedDate: LocalDate,
        chartPrices: Map<LocalDate, ReturnChartPriceDTO>,
        minPricesMap: Map<LocalDate, Double>
    ): List<PriceChartItem> {
        val cheapPrice = if (chartPrices.isNotEmpty()) {
            median(chartPrices.values.map { it.value }) * 1.5
        } else {
            0.0
        }
        val widthDp = context.screenWidth / (32.dp.toInt() + 4.dp.toInt())
        val parts = widthDp / 2
        val items = mutableListOf<PriceChartItem>()
        for (i in 0 until parts) {
            items += PriceChartItem.create(startDate.minusDays((parts - i).toLong()))
        }
        var date = startDate
        val maxDate = LocalDate.now().plusYears(1)
        // The loop is inclusive, so it covers startDate through the date one year from now; a
        // startDate later than that gives a negative count and no day items.
        val days = ChronoUnit.DAYS.between(startDate, maxDate)
        for (i in 0..days) {
            val datePrice = priceAboveMinimum(chartPrices[date]?.value, minPricesMap[startDate])
            val datePercentage = if (datePrice == 0.0 && cheapPrice == 0.0) {
                0f
            } else {
                (datePrice.toFloat() / cheapPrice).toFloat()
            }
            val state =
                if (selectedDate == date) PriceChartItem.State.SELECTED else PriceChartItem.State.NORMAL
            items += PriceChartItem(date, datePrice, datePercentage, state)
            date = date.plusDays(1)
        }
        for (i in 0 until parts) {
            items += PriceChartItem.create(date.plusDays(i.toLong()))
        }
        return items
    }

    /**
     * Subtracts the minimum from the day's price, so 120 and 100 give 20; a missing price gives
     * 0.0, and a missing minimum leaves the price unchanged.
     */
    private fun priceAboveMinimum(datePrice: Double?, minDatePrice: Double?): Double {
        return datePrice?.minus(minDatePrice ?: 0.0) ?: 0.0
    }

    /**
     * Callers pass only non-empty lists; with an even count it averages the two middle values, so
     * [1, 2, 3, 4] gives (3 + 2) / 2 = 2.5, while [1, 5, 9] gives 5.
     */
    private fun median(values: List<Double>): Double {
        val sortValues = values.sorted()
        return if (sortValues.size % 2 == 0) {
            (sortValues[sortValues.size / 2] + sortValues[(sortValues.size - 1) / 2]) / 2
        } else {
            sortValues[sortValues.size / 2]
        }
    }
}
