/*
 * Airport data contract with a readiness StateFlow that callers can observe, a suspend seeding
 * step, and lookups that return either one entity or a map from IATA code to entity.
 */
package com.quaroro.aero.ru.model.service

import com.quaroro.aero.ru.model.db.AirportEntity
import kotlinx.coroutines.flow.StateFlow

/**
 * Lookup of airport data by IATA code.
 */
interface AirportsRepository {
    val isReady: StateFlow<Boolean>

    suspend fun ensureSeeded()

    /**
     * Resolves [iata] to its [AirportEntity], or null if it cannot be resolved.
     */
    suspend fun resolve(iata: String): AirportEntity?

    suspend fun lookupLocal(iatas: Collection<String>): Map<String, AirportEntity>
}
