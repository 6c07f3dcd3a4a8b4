/*
 * Single-row record; id defaults to 0, the row SeedMetaDao reads.
 */
package com.quaroro.aero.ru.model.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "seed_meta")
data class SeedMetaEntity(
    @PrimaryKey val id: Int = 0,
    val language: String
)
