/*
 * Load states for the latest price data: Initial, then Loading, then either Loaded, with the list
 * and its currency, or Failed.
 */
package com.quaroro.aero.ru.ui.pages.trips.model

import com.quaroro.aero.ru.model.types.LatestPriceData

sealed interface LatestPricesState {
    data object Initial : LatestPricesState

    data object Loading : LatestPricesState

    data class Loaded(val list: List<LatestPriceData>, val currency: String) : LatestPricesState

    data class Failed(val error: Throwable? = null) : LatestPricesState
}
