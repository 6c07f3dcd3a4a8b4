/*
 * Room database holding the airports and seed_meta tables at schema version 4, handing out one DAO
 * for each.
 */
package com.quaroro.aero.ru.model.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [AirportEntity::class, SeedMetaEntity::class], version = 4, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun airportDao(): AirportDao
    abstract fun seedMetaDao(): SeedMetaDao
}
