/*
 * Room access to the airports table: suspend inserts that replace rows sharing an IATA key,
 * lookups, a count and a full wipe.
 */
package com.quaroro.aero.ru.model.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AirportDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(airport: AirportEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(airports: List<AirportEntity>)

    /**
     * Returns null when no row has this code.
     */
    @Query("SELECT * FROM airports WHERE iata = :iata")
    suspend fun get(iata: String): AirportEntity?

    @Query("SELECT * FROM airports WHERE iata IN (:iatas)")
    suspend fun getByIata(iatas: List<String>): List<AirportEntity>

    @Query("SELECT COUNT(*) FROM airports")
    suspend fun count(): Int

    /**
     * Empties airports only; seed_meta rows stay.
     */
    @Query("DELETE FROM airports")
    suspend fun clear()
}
