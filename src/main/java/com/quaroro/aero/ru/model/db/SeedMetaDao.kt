/*
 * Reads the language in row id 0, null if absent; inserts replace any row with the same id.
 */
package com.quaroro.aero.ru.model.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SeedMetaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setSeededLanguage(meta: SeedMetaEntity)

    @Query("SELECT language FROM seed_meta WHERE id = 0")
    suspend fun getSeededLanguage(): String?
}
