/*
 * One place suggestion from the autocomplete service: its name with its city and country, mapping
 * the snake_case keys onto camelCase properties; every field may be absent.
 */
package com.quaroro.aero.ru.model.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AutocompleteResponse(
    val name: String? = null,
    @SerialName("city_name")
    val cityName: String? = null,
    @SerialName("country_code")
    val countryCode: String? = null,
    @SerialName("country_name")
    val countryName: String? = null,
)
