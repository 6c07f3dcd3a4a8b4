/*
 * Deserializes one place entry, mapping the JSON keys country_code and country_name onto camelCase
 * properties; every field is a required non-null string.
 */
package com.quaroro.aero.ru.model.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlacesResponse(
    val code: String,
    val name: String,
    @SerialName("country_code")
    val countryCode: String,
    @SerialName("country_name")
    val countryName: String
)
