/*
 * Serializable city record keyed by code, with an optional display name.
 */
package com.quaroro.aero.ru.model.types

import kotlinx.serialization.Serializable

@Serializable
data class CityData(
    val code: String,
    val name: String? = null,
)
