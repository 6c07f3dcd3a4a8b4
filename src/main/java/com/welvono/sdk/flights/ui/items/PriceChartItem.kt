/*
 * One day of the price chart: its date, its price, the bar height as a fraction of the chart's
 * reference price, and whether it is a normal day, the selected day or a dummy that only pads the
 * ends of the chart so the first and last real days can snap to the centre.
 */
package com.welvono.sdk.flights.ui.items

import java.time.LocalDate

internal data class PriceChartItem(
    val date: LocalDate,
    val price: Double,
    val progress: Float,
    val state: State,
) {

    enum class State {
        NORMAL,
        SELECTED,
        DUMMY,
    }

    companion object {
        /**
         * A padding day: no price, no bar, drawn invisible by the chart delegate.
         */
        fun create(date: LocalDate): PriceChartItem = PriceChartItem(date, 0.0, 0f, State.DUMMY)
    }
}
