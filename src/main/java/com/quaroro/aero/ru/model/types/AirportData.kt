/*
 * Holds one airport record decoded with kotlinx.serialization, mapping snake_case keys onto Kotlin
 * properties.
 */
package com.quaroro.aero.ru.model.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent name, cityCode or flightable take their defaults, but absent code, countryCode or
 * iataType makes decoding fail.
 */
@Serializable
data class AirportData(
    val code: String,
    val name: String? = null,
    @SerialName("city_code")
    val cityCode: String? = null,
    @SerialName("country_code")
    val countryCode: String,
    @SerialName("iata_type")
    val iataType: String,
    val flightable: Boolean = false
)
