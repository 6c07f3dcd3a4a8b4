/*
 * Load states for calendar prices. Failed's error defaults to null, so a failure may carry no
 * cause.
 */
package com.quaroro.aero.ru.ui.pages.trips.model

import com.quaroro.aero.ru.model.types.PriceData

sealed interface PriceCalendarState {
    data object Initial : PriceCalendarState

    data object Loading : PriceCalendarState

    data class Loaded(val list: List<PriceData>, val currency: String) : PriceCalendarState

    data class Failed(val error: Throwable? = null) : PriceCalendarState
}
