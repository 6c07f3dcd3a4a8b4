/*
 * Lists the three kinds of place a location can be; kotlinx.serialization can serialize it.
 */
package com.quaroro.aero.ru.model.types

import kotlinx.serialization.Serializable

@Serializable
enum class LocationType {
    CITY,
    AIRPORT,
    COUNTRY,
}
