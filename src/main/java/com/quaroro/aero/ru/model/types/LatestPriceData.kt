/*
 * Holds one price together with its destination's city and country names; countryCode may be null.
 */
package com.quaroro.aero.ru.model.types

data class LatestPriceData(
    val price: PriceData,
    val cityName: String,
    val countryName: String,
    val countryCode: String?,
)
