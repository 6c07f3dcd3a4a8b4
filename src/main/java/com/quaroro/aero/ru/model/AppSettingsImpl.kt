/*
 * Keeps the chosen departure and arrival locations as JSON strings in a Preferences DataStore and
 * exposes each one as a Flow. Reads go through get, which decodes the stored string or falls back
 * to the preference's default. Writes go through set, which encodes the value and replaces the
 * stored string. init fills in the departure only once, from the places service, and only when
 * none is stored yet.
 */
package com.quaroro.aero.ru.model

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.quaroro.aero.ru.model.service.PlacesApiService
import com.quaroro.aero.ru.model.types.CustomLocationInfo
import com.quaroro.aero.ru.model.types.LocationType
import com.skydoves.sandwich.ApiResponse
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

public class AppSettingsImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val placesApiService: PlacesApiService,
) : AppSettings {

    /**
     * Each entry pairs a String DataStore key with a decoded type T and a default. Both entries
     * hold a nullable CustomLocationInfo that defaults to null.
     */
    sealed class Preference<T, K>(val key: Preferences.Key<K>, val defaultValue: T) {

        data object FlightsLocationDeparture : Preference<CustomLocationInfo?, String>(
            key = stringPreferencesKey(name = "flightsLocationDeparture"),
            defaultValue = null,
        )

        data object FlightsLocationArrival : Preference<CustomLocationInfo?, String>(
            key = stringPreferencesKey(name = "flightsLocationArrival"),
            defaultValue = null,
        )
    }

    override val flightsLocationDeparture: Flow<CustomLocationInfo?> =
        get(pref = Preference.FlightsLocationDeparture)

    override val flightsLocationArrival: Flow<CustomLocationInfo?> =
        get(pref = Preference.FlightsLocationArrival)

    /**
     * A missing key or a decoded null yields the default. distinctUntilChanged stops emissions
     * caused by edits to other keys when this decoded value is unchanged.
     */
    private inline fun <reified T : Any?> get(pref: Preference<T, String>): Flow<T> =
        dataStore.data.map { prefs ->
            prefs[pref.key]
                ?.let { prefValue -> Json.decodeFromString<T>(prefValue) ?: pref.defaultValue }
                ?: pref.defaultValue
        }.distinctUntilChanged()

    private suspend inline fun <reified T : Any?> set(pref: Preference<T, String>, value: T) {
        dataStore.edit { prefs -> prefs[pref.key] = Json.encodeToString(value) }
    }

    override suspend fun init() {
        // first() suspends until DataStore emits once. If a departure is already stored, no
        // network call is made.
        if (flightsLocationDeparture.first() != null) return

        // The default locale's country, such as "RU" for ru_RU, is the only input to the lookup.
        val countryCode = Locale.getDefault().country
        // Both failure branches only log, so the departure stays null and a later init call tries
        // again.
        when (val response = placesApiService.getNearestPlaces(locale = countryCode)) {
            is ApiResponse.Failure.Error -> {
                Log.e("AppSettings", "Unable to fetch current location: ${response.raw}")
            }
            is ApiResponse.Failure.Exception -> {
                Log.e("AppSettings", "Unable to fetch current location", response.exception)
            }
            is ApiResponse.Success -> {
                // An empty result leaves the departure unset. The first place is stored as an
                // airport, with its name used as both the English and nominative title.
                response.data.firstOrNull()?.let { nearestToCurrentGeo ->
                    setFlightsLocationDeparture(
                        value = CustomLocationInfo(
                            type = LocationType.AIRPORT,
                            iata = nearestToCurrentGeo.code,
                            name = nearestToCurrentGeo.name,
                            cityCode = null,
                            cityName = nearestToCurrentGeo.name,
                            countryName = nearestToCurrentGeo.countryName,
                            coordinates = null,
                        )
                    )
                }
            }
        }
    }

    /**
     * Overwrites any stored departure, and collectors of flightsLocationDeparture then receive the
     * new value.
     */
    override suspend fun setFlightsLocationDeparture(value: CustomLocationInfo?) {
        set(pref = Preference.FlightsLocationDeparture, value = value)
    }

    override suspend fun setFlightsLocationArrival(value: CustomLocationInfo?) {
        set(pref = Preference.FlightsLocationArrival, value = value)
    }
}
