/*
 * One airport row keyed by its IATA code; all four text columns are non-null.
 */
package com.quaroro.aero.ru.model.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "airports")
data class AirportEntity(
    @PrimaryKey val iata: String,
    val cityName: String,
    val countryCode: String,
    val countryName: String
)
