/*
 * Loads a price calendar for a departure–arrival route and month, and publishes the result as a
 * StateFlow of Initial, Loading, Loaded or Failed. Route, month and passengers live in Compose
 * state, and the two locations are kept in step with AppSettings in both directions. Every setter,
 * and every location the settings emit, ends in load(). load() returns until a valid route exists,
 * skips a route and month that are already Loaded, cancels the previous job and tags each request
 * with an id so that a late result from an older request is dropped.
 */
package com.quaroro.aero.ru.ui.pages.trips.model

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaroro.aero.ru.model.AppSettings
import com.quaroro.aero.ru.model.getLocaleCurrency
import com.quaroro.aero.ru.model.service.PricesRepository
import com.quaroro.aero.ru.model.types.toCustomLocationInfo
import com.quaroro.aero.ru.model.types.toLocationInfo
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.domain.flights.isNotSameLocation
import java.time.YearMonth
import java.util.Locale
import java.util.concurrent.CancellationException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PriceCalendarViewModel @Inject constructor(
    private val pricesRepo: PricesRepository,
    private val pref: AppSettings,
) : ViewModel() {

    private val _state = MutableStateFlow<PriceCalendarState>(PriceCalendarState.Initial)
    val state: StateFlow<PriceCalendarState> = _state

    /**
     * Setters are module-internal and set the value without persisting it or reloading.
     */
    var departure by mutableStateOf<LocationInfo?>(null); internal set
    var arrival by mutableStateOf<LocationInfo?>(null); internal set
    var month by mutableStateOf(YearMonth.now()); private set
    var passengers: PassengersInfo by mutableStateOf(PassengersInfo.defaultPassengersInfo); private set

    private var loadJob: Job? = null
    /**
     * Route-and-month key of the last successful load; it is reset when a new request starts, so a
     * failed or cancelled request never counts as loaded.
     */
    private var loadedKey: String? = null
    /**
     * Example: load A sets this to 1 and load B sets it to 2 before A returns, so A sees 1 != 2
     * and publishes nothing.
     */
    private var requestId = 0

    val isValid: Boolean get() {
        val d = departure ?: return false
        val a = arrival ?: return false
        return d isNotSameLocation a
    }

    /**
     * Each collector sets one side and calls load(), which does nothing until both sides hold
     * different locations.
     */
    init {
        viewModelScope.launch {
            pref.flightsLocationDeparture.collect {
                departure = it?.toLocationInfo()
                load()
            }
        }
        viewModelScope.launch {
            pref.flightsLocationArrival.collect {
                arrival = it?.toLocationInfo()
                load()
            }
        }
    }

    fun updateDeparture(value: LocationInfo) {
        departure = value
        // Saving runs in its own coroutine, while load() uses the in-memory value at once and does
        // not wait for the save.
        viewModelScope.launch { pref.setFlightsLocationDeparture(value.toCustomLocationInfo()) }
        load()
    }

    fun updateArrival(value: LocationInfo) {
        arrival = value
        viewModelScope.launch { pref.setFlightsLocationArrival(value.toCustomLocationInfo()) }
        load()
    }

    fun swapDepartureAndArrival() {
        val tmpDeparture = departure
        // Either side may be null, and the swapped nulls are persisted as they are.
        departure = arrival; arrival = tmpDeparture
        viewModelScope.launch {
            pref.setFlightsLocationDeparture(departure?.toCustomLocationInfo())
            pref.setFlightsLocationArrival(arrival?.toCustomLocationInfo())
        }
        load()
    }

    fun updateMonth(value: YearMonth) {
        month = value
        load()
    }

    fun updatePassengers(value: PassengersInfo) {
        passengers = value
        load()
    }

    fun load() {
        val d = departure ?: return
        val a = arrival ?: return
        if (!(d isNotSameLocation a)) return
        val currentMonth = month
        // Only the route and month form the key.
        val key = listOf(
            d.iata, d.cityCode, d.name,
            a.iata, a.cityCode, a.name,
            currentMonth.toString()
        ).joinToString("|")
        // Nothing to do when the same route and month are already loaded
        if (key == loadedKey && _state.value is PriceCalendarState.Loaded) return

        val currentRequestId = ++requestId
        // These steps run before the cancel, so the UI shows Loading at once and nothing stale
        // counts as loaded.
        loadedKey = null
        _state.value = PriceCalendarState.Loading
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                // The month is sent as its first day.
                val response = pricesRepo.getPriceCalendar(d, a, currentMonth.atDay(1))
                // Results of a superseded request are dropped
                if (currentRequestId != requestId) return@launch
                if (response.isSuccess) {
                    loadedKey = key
                    // Uses the currency of the default locale when the response has none.
                    val currency = response.currency ?: getLocaleCurrency(Locale.getDefault())
                    _state.value = PriceCalendarState.Loaded(response.data, currency)
                } else {
                    _state.value = PriceCalendarState.Failed()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failure from a superseded request is neither logged nor shown.
                if (currentRequestId != requestId) return@launch
                Log.e(TAG, "Unable to load price calendar list", e)
                _state.value = PriceCalendarState.Failed(e)
            }
        }
    }

    private companion object {
        const val TAG = "PriceCalendarViewModel"
    }
}
