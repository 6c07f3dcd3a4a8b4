/*
 * Remembers the last flight search in its own SharedPreferences file. It stores the departure and
 * arrival locations, the depart and arrive airport lists and the flight dates, all as Gson JSON.
 * It also keeps a flag marking search results as needing an update, with a related trigger time.
 * The flag is mirrored in a StateFlow seeded from disk and updated by its setter. Single-object
 * getters turn missing or unreadable values into null, and list getters return an empty list when
 * the key is missing.
 */
package com.welvono.sdk.internal.core.prefs.flights

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates.FlightDates
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.LocationInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

internal class FlightsPreferencesImpl(
    private val prefs: SharedPreferences,
    private val gson: Gson
) : FlightsPreferences {

    override fun setLastSearchedDeparture(value: LocationInfo?) {
        prefs.edit()
            .putString(LAST_SEARCHED_DEPARTURE_KEY, value?.let { gson.toJson(it) })
            .apply()
    }

    override val lastSearchedDeparture: LocationInfo?
        get() = try {
            // A missing key gives null. Bad JSON is logged and also gives null.
            gson.fromJson(prefs.getString(LAST_SEARCHED_DEPARTURE_KEY, null), LocationInfo::class.java)
        } catch (e: Exception) {
            Timber.e("Error getting last searched departure from prefs $e")
            null
        }

    override fun setLastSearchedArrival(value: LocationInfo?) {
        prefs.edit()
            .putString(LAST_SEARCHED_ARRIVAL_KEY, value?.let { gson.toJson(it) })
            .apply()
    }

    override val lastSearchedArrival: LocationInfo?
        get() = try {
            gson.fromJson(prefs.getString(LAST_SEARCHED_ARRIVAL_KEY, null), LocationInfo::class.java)
        } catch (e: Exception) {
            Timber.e("Error getting last searched arrival from prefs $e")
            null
        }

    override fun setLastSearchedArriveAirports(value: List<AirportDTO>) {
        // The list is always written; an empty list becomes "[]" and reads back as empty.
        prefs.edit().putString(
            LAST_SEARCHED_ARRIVE_AIRPORTS_KEY,
            gson.toJson(value)
        ).apply()
    }

    override val lastSearchedArriveAirports: List<AirportDTO>
        get() {
            // A missing key yields an empty list, but parse errors here are not caught.
            return prefs.getString(LAST_SEARCHED_ARRIVE_AIRPORTS_KEY, null)?.let {
                gson.fromJson<List<AirportDTO>>(it, object : TypeToken<List<AirportDTO>>() {}.type)
            } ?: emptyList()
        }

    override fun setLastSearchedDepartAirports(value: List<AirportDTO>) {
        prefs.edit().putString(
            LAST_SEARCHED_DEPART_AIRPORTS_KEY,
            gson.toJson(value)
        ).apply()
    }

    override val lastSearchedDepartAirports: List<AirportDTO>
        get() {
            return prefs.getString(LAST_SEARCHED_DEPART_AIRPORTS_KEY, null)?.let {
                gson.fromJson<List<AirportDTO>>(it, object : TypeToken<List<AirportDTO>>() {}.type)
            } ?: emptyList()
        }

    /**
     * Passing null removes the stored dates.
     */
    override fun setLastSearchedFlightDates(value: FlightDates?) {
        prefs.edit()
            .putString(LAST_SEARCHED_FLIGHT_DATES_KEY, value?.let { gson.toJson(it) })
            .apply()
    }

    override val lastSearchedFlightDates: FlightDates?
        get() = try {
            // Parsed with the injected Gson, so any LocalDate fields use its registered adapters.
            // Failures are logged and return null.
            gson.fromJson(prefs.getString(LAST_SEARCHED_FLIGHT_DATES_KEY, null), FlightDates::class.java)
        } catch (e: Exception) {
            Timber.e("Error getting last searched flight dates prefs $e")
            null
        }

    override fun setSearchResultsUpdateNeeded(value: Boolean) {
        // Written to prefs, then pushed synchronously to the flow so collectors react at once.
        prefs.edit().putBoolean(UPDATE_SEARCH_RESULTS_KEY, value).apply()
        mutableSearchResultsOutdated.value = value
    }

    override val isSearchResultsUpdateNeeded: Boolean
        get() = prefs.getBoolean(UPDATE_SEARCH_RESULTS_KEY, false)

    override fun setResultsOutdatedTriggerTime(value: Long) {
        prefs.edit().putLong(RESULTS_OUTDATED_TRIGGER_TIME_KEY, value).apply()
    }

    override val resultsOutdatedTriggerTime: Long
        get() = prefs.getLong(RESULTS_OUTDATED_TRIGGER_TIME_KEY, Long.MAX_VALUE)

    /**
     * Removes only the location and airport keys. The flight dates, the update flag and the
     * trigger time are kept.
     */
    override fun clearLastSearch() {
        prefs.edit()
            .remove(LAST_SEARCHED_DEPARTURE_KEY)
            .remove(LAST_SEARCHED_ARRIVAL_KEY)
            .remove(LAST_SEARCHED_DEPART_AIRPORTS_KEY)
            .remove(LAST_SEARCHED_ARRIVE_AIRPORTS_KEY)
            .apply()
    }

    /**
     * Declared after prefs is set, so the flow starts from the stored flag, which defaults to
     * false.
     */
    private val mutableSearchResultsOutdated = MutableStateFlow(isSearchResultsUpdateNeeded)
    override val searchResultsOutdatedFlow: StateFlow<Boolean> =
        mutableSearchResultsOutdated.asStateFlow()

    private companion object {
        // These strings are the keys on disk and must stay exactly as written, including the
        // double underscores. Changing one loses previously saved searches.
        private const val LAST_SEARCHED_DEPARTURE_KEY = "last_searched_departure"
        private const val LAST_SEARCHED_ARRIVAL_KEY = "last_searched_arrival"
        private const val LAST_SEARCHED_FLIGHT_DATES_KEY = "last_searched_flight_dates"
        private const val LAST_SEARCHED_DEPART_AIRPORTS_KEY = "last_searched_depart__airports"
        private const val LAST_SEARCHED_ARRIVE_AIRPORTS_KEY = "last_searched_arrive__airports"
        private const val UPDATE_SEARCH_RESULTS_KEY = "update_search_results_key"
        private const val RESULTS_OUTDATED_TRIGGER_TIME_KEY = "results_outdated_trigger_time_key"
    }
}
