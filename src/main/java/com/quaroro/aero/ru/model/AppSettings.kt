/*
 * The app's stored settings: the departure and arrival last chosen for flights, each a Flow of the
 * stored value (null when none is stored), their setters (null clears a value), and init, which
 * fills in a default departure once when none is stored. AppSettingsImpl keeps them in a
 * Preferences DataStore.
 */
package com.quaroro.aero.ru.model

import com.quaroro.aero.ru.model.types.CustomLocationInfo
import kotlinx.coroutines.flow.Flow

interface AppSettings {
    val flightsLocationDeparture: Flow<CustomLocationInfo?>

    val flightsLocationArrival: Flow<CustomLocationInfo?>

    suspend fun init()

    suspend fun setFlightsLocationDeparture(value: CustomLocationInfo?)

    suspend fun setFlightsLocationArrival(value: CustomLocationInfo?)
}
