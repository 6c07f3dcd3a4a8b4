/*
 * Stores the user's favorite flights as one JSON array string and mirrors the list in a StateFlow.
 * The flow is seeded from disk at construction, and the setter updates both the file and the flow,
 * so observers and direct reads agree. A missing key reads as an empty list, while parse errors
 * are not caught.
 */
package com.welvono.sdk.internal.core.prefs.flights

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class FavoriteFlightsPreferencesImpl(
    private val prefs: SharedPreferences,
    private val gson: Gson
) : FlightsPrefsStore {

    override fun setFavoriteFlights(value: List<TicketsInfo>) {
        prefs.edit().putString(FAVORITE_FLIGHTS_KEY, gson.toJson(value)).apply()
        // The flow is set right after apply(), so observers get the list without waiting for the
        // disk write.
        favoriteFlightsFlow.value = value
    }

    override val favoriteFlights: List<TicketsInfo>
        get() {
            return prefs.getString(FAVORITE_FLIGHTS_KEY, null)?.let {
                // The TypeToken keeps the element type so Gson builds TicketsInfo objects.
                gson.fromJson<List<TicketsInfo>>(it, object : TypeToken<List<TicketsInfo>>() {}.type)
            } ?: emptyList()
        }

    /**
     * Initialized after prefs and gson, so the flow starts from the persisted list.
     */
    private val favoriteFlightsFlow = MutableStateFlow(favoriteFlights)
    override fun getFavoriteFlightsFlow(): StateFlow<List<TicketsInfo>> {
        return favoriteFlightsFlow.asStateFlow()
    }

    private companion object {
        private const val FAVORITE_FLIGHTS_KEY = "favorite_flights"
    }
}
