/*
 * How ticket prices are shown: the total for all passengers or the price for one passenger. The id
 * is what common prefs store (selected_flight_display_price, 0 while never chosen, so ALL is the
 * default); value and code are the names other callers read it by. title names the choice on the
 * price display screen.
 */
package com.welvono.sdk.flights.utils

import androidx.annotation.StringRes
import com.welvono.sdk.R

internal enum class FlightPriceDisplay(val id: Int, @StringRes val title: Int) {
    ALL(0, R.string.ta_price_display_all),
    SINGLE(1, R.string.ta_price_display_single);

    val value: Int get() = id

    val code: Int get() = id

    companion object {
        /** The choice stored under [id]; an unknown id falls back to ALL. */
        fun byId(id: Int): FlightPriceDisplay = entries.firstOrNull { it.id == id } ?: ALL
    }
}
