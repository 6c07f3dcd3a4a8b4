/*
 * Holds the flight search form for Compose: departure, arrival, dates and passengers, all in
 * snapshot state that only this class's update methods and init can change. Location changes are
 * written to AppSettings in coroutines, and init collects the stored locations back, so saved
 * choices reappear and later store emissions overwrite the fields. isValid recomputes whenever any
 * state it reads changes. popularDestinations re-filters a string resource each time departure
 * changes, and mapLatest cancels any run that is still going.
 */
package com.quaroro.aero.ru.ui.pages.flights

import android.content.Context
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.model.AppSettings
import com.quaroro.aero.ru.model.types.toCustomLocationInfo
import com.quaroro.aero.ru.model.types.toLocationInfo
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.internal.domain.flights.isNotSameLocation
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FlightsViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val pref: AppSettings
) : ViewModel() {

    /**
     * The state changes at once for the UI, while saving runs later in viewModelScope.
     */
    fun updateDeparture(value: LocationInfo) {
        departure = value
        // Save current location in settings
        viewModelScope.launch {
            pref.setFlightsLocationDeparture(value.toCustomLocationInfo())
        }
    }

    fun updateArrival(value: LocationInfo) {
        arrival = value
        // Save current location in settings
        viewModelScope.launch {
            pref.setFlightsLocationArrival(value.toCustomLocationInfo())
        }
    }

    fun swapDepartureAndArrival() {
        // The old arrival is captured first, then arrival takes the old departure, and departure
        // takes the captured value.
        departure = arrival.also { arrival = departure }
        // Save current location in settings
        viewModelScope.launch {
            // Both sides are saved, and a null side is passed as null.
            pref.setFlightsLocationDeparture(departure?.toCustomLocationInfo())
            pref.setFlightsLocationArrival(arrival?.toCustomLocationInfo())
        }
    }

    fun updateDepartureDates(value: SelectedDates.FlightDates) {
        departureDates = value
    }

    fun updatePassengers(value: PassengersInfo) {
        passengers = value
    }

    var departure: LocationInfo? by mutableStateOf(null); private set
    var arrival: LocationInfo? by mutableStateOf(null); private set

    var departureDates: SelectedDates.FlightDates? by mutableStateOf(null); private set
    var passengers by mutableStateOf(PassengersInfo.defaultPassengersInfo); private set

    /**
     * The locals give stable values that can be smart cast for isNotSameLocation.
     */
    val isValid by derivedStateOf {
        val departure = departure
        val arrival = arrival
        // True only when both locations and the dates are set and the two locations differ.
        // Passengers are never checked.
        departure != null && arrival != null && departureDates != null &&
                departure isNotSameLocation arrival
    }

    // Popular destinations without the currently selected departure city
    @OptIn(ExperimentalCoroutinesApi::class)
    val popularDestinations: Flow<List<LocationInfo>> = snapshotFlow { departure }
        .mapLatest { city ->
            withContext(Dispatchers.Default) { parseAndFilter(city) }
        }

    /**
     * Each collector runs until viewModelScope is cancelled, so every new stored value replaces
     * the current field.
     */
    init {
        // Get last location
        viewModelScope.launch {
            pref.flightsLocationDeparture.collect { departure = it?.toLocationInfo() }
        }
        viewModelScope.launch {
            pref.flightsLocationArrival.collect { arrival = it?.toLocationInfo() }
        }

    }

    /**
     * Runs on Dispatchers.Default through popularDestinations.
     */
    private fun parseAndFilter(current: LocationInfo?): List<LocationInfo> =
        context.resources.getStringArray(R.array.popular_destinations)
            .map {
                // An entry must split into exactly three parts, or it is dropped. For "a|b|c", "a"
                // fills the second and fourth arguments, "b" the first string argument and "c" the
                // sixth.
                val data = it.split("|")
                // Names are compared ignoring case against the trimmed departure name. A null
                // departure gives a null name, and equals with null is false, so nothing is
                // filtered.
                if (data.size == 3) LocationInfo(
                    Type.CITY,
                    data[1],
                    data[0],
                    null,
                    data[0],
                    data[2],
                    null
                ) else null
            }.filterNotNull().filterNot { it.cityName.equals(current?.cityName?.trim(), true) }
}
