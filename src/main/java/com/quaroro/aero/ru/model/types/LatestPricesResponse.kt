/*
 * Carries the price entries, their currency, a success flag and an optional error text that
 * defaults to null.
 */
package com.quaroro.aero.ru.model.types

data class LatestPricesResponse(
    val data: List<LatestPriceData>,
    val currency: String?,
    val isSuccess: Boolean,
    val error: String? = null,
)
