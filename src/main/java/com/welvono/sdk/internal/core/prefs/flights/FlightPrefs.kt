/*
 * The user's favorite flights (ta_favorite_flights_prefs): the stored list and a flow of it.
 * FavoriteFlightsPreferencesImpl stores them.
 */
package com.welvono.sdk.internal.core.prefs.flights

import com.welvono.sdk.internal.domain.flights.TicketsInfo
import kotlinx.coroutines.flow.StateFlow

interface FlightPrefs {

    val favoriteFlights: List<TicketsInfo>
    fun setFavoriteFlights(value: List<TicketsInfo>)

    fun getFavoriteFlightsFlow(): StateFlow<List<TicketsInfo>>
}
