/*
 * Loads the latest prices from a chosen departure and publishes them through a StateFlow, then
 * fills in missing city and country names from a local airport directory. The search parameters
 * are held as Compose state. Each update method sets one parameter and calls load. load captures
 * the parameters, starts a new request generation and cancels the previous job. It publishes
 * Loading, then Loaded or Failed, but only while its generation is still current. After Loaded, a
 * signal on enrichRequests makes the IO collector run fillAirportNames while the tab is visible.
 * Nothing loads until beginAnywhereLoadIfNeeded has been called once.
 */
package com.quaroro.aero.ru.ui.pages.trips.model

import android.util.Log
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaroro.aero.ru.model.AppSettings
import com.quaroro.aero.ru.model.db.AirportEntity
import com.quaroro.aero.ru.model.getLocaleCurrency
import com.quaroro.aero.ru.model.service.AirportsRepository
import com.quaroro.aero.ru.model.service.PricesRepository
import com.quaroro.aero.ru.model.types.toCustomLocationInfo
import com.quaroro.aero.ru.model.types.toLocationInfo
import com.quaroro.aero.ru.model.types.trips.CountryScope
import com.quaroro.aero.ru.model.types.trips.Filter
import com.quaroro.aero.ru.model.types.trips.Sort
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import java.time.Duration
import java.time.LocalDate
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LatestPricesViewModel @Inject constructor(
    private val pricesRepo: PricesRepository,
    private val pref: AppSettings,
    private val airportsRepository: AirportsRepository,
) : ViewModel() {

    /**
     * Gate for all loading: load returns early until beginAnywhereLoadIfNeeded sets this, and the
     * settings collector reloads only once it is true.
     */
    private var anywhereOpened: Boolean = false

    /**
     * Starts as Initial and is written from IO coroutines by both load and the enrichment pass.
     */
    private val _state = MutableStateFlow<LatestPricesState>(LatestPricesState.Initial)
    val state: StateFlow<LatestPricesState> = _state

    // Устанавливается через onAnywhereVisible.
    @Volatile
    private var anywhereVisible: Boolean = false

    // Монотонный ID попытки загрузки: ответы принимаются только от текущей попытки.
    @Volatile
    private var requestId: Int = 0

    /**
     * Holds only the newest load, so the next load can cancel it before launching its own.
     */
    private var loadJob: Job? = null

    var departure: LocationInfo? by mutableStateOf(null)
        private set
    var departureDates: SelectedDates.FlightDates by mutableStateOf(
        SelectedDates.FlightDates(
            departDate = LocalDate.now(),
            returnDate = null,
        )
    )
        private set
    var passengers: PassengersInfo by mutableStateOf(PassengersInfo.defaultPassengersInfo)
    /**
     * load refuses to run while this is false, so no request is made without a departure.
     */
    val isValid: Boolean by derivedStateOf { departure != null }
    var sort: Sort by mutableStateOf(Sort.Cheap)
        private set
    var filter: Filter by mutableStateOf(Filter.OneDirection)
        private set
    var directFirst: Boolean by mutableStateOf(false)
        private set
    var countryScope: CountryScope by mutableStateOf(CountryScope.AllCountries)
        private set

    // Готов ли справочник аэропортов.
    val airportsReady: StateFlow<Boolean> = airportsRepository.isReady

    // Запросы на дополнение названий; буфер 1 объединяет всплеск событий.
    private val enrichRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    // Коды (в uppercase), которые больше не ищутся в текущем поколении запроса;
    // сбрасываются при смене requestId.
    private var enrichGeneration = -1
    /**
     * Touched only from the enrichment collector, which handles one signal at a time, so the set
     * is never used by two passes at once.
     */
    private val skippedCodes = HashSet<String>()

    init {
        // Every emission from settings overwrites departure, but a reload happens only if the
        // origin key changed. A null-to-null emission or a write-back of the same location
        // therefore does not load twice.
        viewModelScope.launch {
            pref.flightsLocationDeparture.collect { recent ->
                val old = originKey(departure)
                val new = recent?.toLocationInfo()
                departure = new
                if (anywhereOpened && old != originKey(new)) load()
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            enrichRequests.collect {
                if (anywhereVisible) fillAirportNames()
            }
        }
    }

    /**
     * Only the first call triggers a load; later calls return at once.
     */
    fun beginAnywhereLoadIfNeeded() {
        if (anywhereOpened) return
        anywhereOpened = true
        load()
    }

    fun onAnywhereVisible() {
        anywhereVisible = true
        // tryEmit does not suspend; if the one-slot buffer is already full the signal is dropped,
        // since a pending one will run the pass anyway.
        enrichRequests.tryEmit(Unit)
    }

    /**
     * Departure is set and reloaded right away; persisting it afterwards feeds the settings
     * collector, whose key check then skips a second load.
     */
    fun updateDeparture(value: LocationInfo) {
        departure = value
        viewModelScope.launch {
            pref.setFlightsLocationDeparture(value.toCustomLocationInfo())
        }
        load()
    }

    fun updateDepartureDates(value: SelectedDates.FlightDates) {
        departureDates = value
        load()
    }

    fun updatePassengers(value: PassengersInfo) {
        passengers = value
        load()
    }

    fun updateFilter(value: Filter) {
        filter = value
        load()
    }

    fun updateSort(value: Sort) {
        sort = value
        load()
    }

    fun updateDirectFirst(value: Boolean) {
        directFirst = value
        load()
    }

    fun updateCountryScope(value: CountryScope) {
        countryScope = value
        load()
    }

    /**
     * Restores the defaults and reloads once; departure, dates and passengers are left as they
     * are.
     */
    fun reset() {
        sort = Sort.Cheap
        filter = Filter.OneDirection
        directFirst = false
        countryScope = CountryScope.AllCountries
        load()
    }

    fun load() {
        if (!anywhereOpened || !isValid) return
        // Captured once per generation so a running request never mixes old and new parameters.
        val from = departure ?: return
        val date = departureDates.departDate ?: return
        val ret = departureDates.returnDate
        val sortValue = sort
        val filters = filter
        val directValue = directFirst
        val countryValue = countryScope

        // Новая попытка отменяет предыдущую загрузку.
        val generation = ++requestId
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            _state.value = LatestPricesState.Loading
            try {
                // Длительность поездки в днях; без даты возврата — 1.
                val days = if (ret == null) {
                    1
                } else {
                    Duration.between(date.atTime(0, 0), ret.atTime(0, 0)).toDays().toInt()
                }
                val response = pricesRepo.getLatestPrices(
                    departure = from,
                    beginningOfPeriod = date,
                    tripDuration = days,
                    sort = sortValue,
                    filter = filters,
                    directFirst = directValue,
                    countryScope = countryValue,
                )
                // A newer load started while this request was in flight, so its result is
                // discarded without touching state.
                if (generation != requestId) return@launch

                if (!response.isSuccess) {
                    _state.value = LatestPricesState.Failed()
                    return@launch
                }

                // If the response carries no currency, the one for the device's default locale is
                // used.
                val resolvedCurrency = response.currency ?: getLocaleCurrency(Locale.getDefault())
                _state.value = LatestPricesState.Loaded(
                    response.data,
                    resolvedCurrency,
                )

                // Дополняем названия, только если вкладка видима.
                if (anywhereVisible) {
                    // Unlike tryEmit, emit can suspend until the one-slot buffer has room, so this
                    // signal is not lost.
                    enrichRequests.emit(Unit)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Errors from an outdated generation are ignored so they cannot overwrite a newer
                // result.
                if (generation != requestId) return@launch
                Log.e(TAG, "Unable to load latest prices", e)
                _state.value = LatestPricesState.Failed(e)
            }
        }
    }

    // Ключ origin: перезагрузка нужна только при его смене.
    private fun originKey(location: LocationInfo?): String? =
        location?.let { "${it.iata}|${it.cityCode}|${it.name}" }

    // Дополняет строки без страны данными из локальной базы аэропортов: сначала пакетный
    // локальный поиск, затем коды ищутся по одному, а результаты публикуются пачками по 12.
    private suspend fun fillAirportNames() {
        if (!anywhereVisible) return
        // The directory is seeded before any lookup runs, so local lookups have data to match.
        airportsRepository.ensureSeeded()
        // Each pass either finishes with return or restarts with continue when the generation
        // changed mid-pass; hiding the tab stops the loop.
        while (anywhereVisible) {
            currentCoroutineContext().ensureActive()
            val generation = requestId
            // A new generation means a new price list, so codes skipped for the old list get
            // another chance.
            if (enrichGeneration != generation) {
                skippedCodes.clear()
                enrichGeneration = generation
            }
            val snapshot = _state.value as? LatestPricesState.Loaded ?: return

            // Все строки уже со страной — делать нечего.
            if (snapshot.list.none { it.countryCode == null }) return

            // A batch lookup over every destination, including rows that already have a country;
            // merging ignores those rows.
            val fillMap = airportsRepository.lookupLocal(
                snapshot.list.map { it.price.destination }
            )

            if (generation != requestId) continue
            val enriched = mergeAirportNames(snapshot, fillMap)
            if (generation != requestId) continue
            // mergeAirportNames returns the same instance when nothing matched, so the identity
            // check avoids a needless state emission.
            if (enriched !== snapshot) _state.value = enriched

            // Коды строк без страны, ещё не пропущенные в этом поколении.
            val current = enriched
            // The linked set drops duplicate codes and keeps row order; codes keep their original
            // case, while the skip check uses uppercase.
            val pending = linkedSetOf<String>()
            current.list.forEach { position ->
                if (position.countryCode != null) return@forEach
                val code = position.price.destination.trim().let { trimmed ->
                    if (trimmed.isEmpty()) return@forEach
                    if (skippedCodes.contains(trimmed.uppercase())) return@forEach
                    trimmed
                }
                pending.add(code)
            }
            if (pending.isEmpty()) return

            val changedMap = HashMap<String, AirportEntity>()
            var checked = 0

            // Codes are resolved one by one; a generation change stops the loop, and the leftover
            // matches are still published below.
            for (code in pending) {
                currentCoroutineContext().ensureActive()
                if (generation != requestId) break
                val airport = airportsRepository.resolve(code)
                currentCoroutineContext().ensureActive()
                val uppercaseCode = code.uppercase()
                // A code with no match is marked skipped. A match is stored under the code, its
                // uppercase form, the airport's iata and that iata in uppercase, so merging finds
                // it by either the trimmed or the uppercased destination.
                if (airport == null) {
                    skippedCodes.add(uppercaseCode)
                } else {
                    changedMap[code] = airport
                    changedMap[uppercaseCode] = airport
                    changedMap[airport.iata] = airport
                    changedMap[airport.iata.uppercase()] = airport
                }
                checked += 1
                // Results are flushed every 12 codes and at the last one. With 30 pending codes
                // that all match, publishing happens at 12, 24 and 30; a boundary with nothing
                // found publishes nothing.
                if (
                    changedMap.isNotEmpty() &&
                    (checked == pending.size || checked % 12 == 0)
                ) {
                    publishAirportNames(changedMap)
                    changedMap.clear()
                }
            }

            if (changedMap.isNotEmpty()) publishAirportNames(changedMap)
            // Matches from a stale pass have been published, but the skip set is not filled for
            // it; the loop restarts for the new generation instead.
            if (generation != requestId) continue

            // Every pending code is now either resolved, so its row has a country, or not found,
            // so the next signal in this generation resolves nothing again.
            pending.forEach { skippedCodes.add(it.uppercase()) }
            return
        }
    }

    /**
     * Merges into the current state rather than the pass's snapshot, so a Loaded written meanwhile
     * is not overwritten with older rows.
     */
    private fun publishAirportNames(changedMap: Map<String, AirportEntity>) {
        val latest = _state.value as? LatestPricesState.Loaded ?: return
        val updated = mergeAirportNames(latest, changedMap)
        if (updated !== latest) _state.value = updated
    }

    /**
     * Only rows without a country are filled; the airport's city name is used unless it is blank.
     * The original instance is returned when no row changed.
     */
    private fun mergeAirportNames(
        state: LatestPricesState.Loaded,
        airportsByCode: Map<String, AirportEntity>,
    ): LatestPricesState.Loaded {
        if (airportsByCode.isEmpty()) return state
        var changed = false
        val enrichedList = state.list.map { cell ->
            if (cell.countryCode != null) return@map cell
            val trimmedCode = cell.price.destination.trim()
            val airport = airportsByCode[trimmedCode]
                ?: airportsByCode[trimmedCode.uppercase()]
            if (airport != null) {
                changed = true
                cell.copy(
                    cityName = airport.cityName.ifBlank { cell.cityName },
                    countryCode = airport.countryCode,
                    countryName = airport.countryName,
                )
            } else {
                cell
            }
        }
        return if (changed) state.copy(list = enrichedList) else state
    }
}

/**
 * Tag for the error log written when a load fails.
 */
private const val TAG = "LatestPricesViewModel"
