/*
 * Serializable location record with a type, IATA code and name, plus optional city, country and
 * coordinates.
 */
package com.quaroro.aero.ru.model.types

import kotlinx.serialization.Serializable

@Serializable
data class CustomLocationInfo(
    val type: LocationType,
    val iata: String,
    val name: String,
    val cityCode: String?,
    val cityName: String?,
    val countryName: String?,
    val coordinates: String?
)
