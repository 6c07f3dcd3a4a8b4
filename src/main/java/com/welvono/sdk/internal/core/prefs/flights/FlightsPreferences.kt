/*
 * The last flight search (ta_flights_prefs): departure and arrival places, their airports and the
 * dates, plus the flag (and its flow) saying the shown search results need an update, with the time
 * that triggers it. FlightsPreferencesImpl stores them.
 */
package com.welvono.sdk.internal.core.prefs.flights

import com.welvono.sdk.internal.domain.common.calendar.SelectedDates.FlightDates
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.LocationInfo
import kotlinx.coroutines.flow.StateFlow

interface FlightsPreferences {

    val lastSearchedDeparture: LocationInfo?
    fun setLastSearchedDeparture(value: LocationInfo?)

    val lastSearchedArrival: LocationInfo?
    fun setLastSearchedArrival(value: LocationInfo?)

    val lastSearchedDepartAirports: List<AirportDTO>
    fun setLastSearchedDepartAirports(value: List<AirportDTO>)

    val lastSearchedArriveAirports: List<AirportDTO>
    fun setLastSearchedArriveAirports(value: List<AirportDTO>)

    val lastSearchedFlightDates: FlightDates?
    fun setLastSearchedFlightDates(value: FlightDates?)

    val isSearchResultsUpdateNeeded: Boolean
    fun setSearchResultsUpdateNeeded(value: Boolean)
    val searchResultsOutdatedFlow: StateFlow<Boolean>

    val resultsOutdatedTriggerTime: Long
    fun setResultsOutdatedTriggerTime(value: Long)

    fun clearLastSearch()
}
