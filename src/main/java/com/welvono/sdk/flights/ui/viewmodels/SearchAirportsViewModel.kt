/*
 * State holder of the airport search sheet (SearchAirportsFragment, which calls it by its former name
 * ContextPrefsBuilderViewModel); ContextPrefsBuilderFactory builds it. SetDeparture loads the rows for an empty query:
 * the places nearest the user (NearestPlacesApi) and the places picked before for the same end of the trip
 * (last_searched_depart__airports / last_searched_arrive__airports). Search (a keystroke with letters) puts skeleton
 * rows up at once through ItemsUpdated; Query (sent by the fragment after a 1 s pause in typing) searches cities and
 * airports (PlacesAutocompleteApi) and shows them, a "nothing found" row, or an error row with retry. SelectAirport
 * stores the pick at the top of the recent list and answers AirportSelected. state.defaultItems keeps the empty-query
 * rows, which the fragment puts back when the field is cleared.
 */
package com.welvono.sdk.flights.ui.viewmodels

import airports.AirportListUseCase
import airports.SearchAirportsUseCase
import android.content.Context
import android.view.ContextThemeWrapper
import androidx.lifecycle.viewModelScope
import app.model2.ErrorItem
import app.model2.SkeletonItem
import app.model2.ZeroDataItem
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.builders.AirportItemsBuilder
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class SearchAirportsViewModel @Inject constructor(
    private val context: Context,
    private val flightsPreferences: FlightsPreferences,
    private val airportItemsBuilder: AirportItemsBuilder,
    private val airportListUseCase: AirportListUseCase,
    private val searchAirportsUseCase: SearchAirportsUseCase,
) : BaseViewModel<SearchAirportsViewModel.Intent, SearchAirportsViewModel.State, SearchAirportsViewModel.Event>() {

    override val _state = MutableStateFlow(State())

    private var loadJob: Job? = null

    private var defaultsJob: Job? = null

    override fun reduce(wish: Intent): State = with(state.value) {
        when (wish) {
            is Intent.SetDeparture -> {
                loadDefaults(wish.isDeparture)
                copy(isDeparture = wish.isDeparture, query = null, items = skeletonItems())
            }
            is Intent.Search -> {
                // A newer query is coming: drop the one in flight so its answer cannot replace the skeletons.
                loadJob?.cancel()
                sendEffect(Event.ItemsUpdated(skeletonItems()))
                this
            }
            is Intent.Query -> {
                search(wish.query)
                copy(query = wish.query)
            }
            is Intent.SelectAirport -> {
                rememberAirport(wish.airport, wish.isDeparture)
                sendEffect(Event.AirportSelected(wish.airport))
                this
            }
            is Intent.ShowError -> copy(items = listOf(wish.error))
            is Intent.DefaultsLoaded -> {
                // Shown only while no query has been sent since the defaults were asked for.
                if (query == null) copy(items = wish.items, defaultItems = wish.items) else copy(defaultItems = wish.items)
            }
            is Intent.QueryLoaded -> if (wish.query == query) copy(items = wish.items) else this
        }
    }

    private fun loadDefaults(isDeparture: Boolean) {
        defaultsJob?.cancel()
        defaultsJob = viewModelScope.launch {
            val recent = recentAirports(isDeparture)
            val items = airportListUseCase.fetchNearestAirports().fold(
                onSuccess = { airportItemsBuilder.buildSearchItems(it, isDeparture, recent) },
                // Without nearby places the recent picks are still worth showing; with neither, offer a retry.
                onFailure = {
                    if (recent.isNotEmpty()) {
                        airportItemsBuilder.buildSearchItems(emptyList(), isDeparture, recent)
                    } else {
                        listOf(errorItem(it))
                    }
                },
            )
            intentions.trySend(Intent.DefaultsLoaded(items))
        }
    }

    private fun search(query: String) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val items = searchAirportsUseCase.searchAirports(query).fold(
                onSuccess = { results ->
                    if (results.isEmpty()) {
                        listOf(
                            ZeroDataItem(
                                image = R.drawable.ta_img_zero_data_flight,
                                title = R.string.ta_search_airports_zero_title,
                                subtitle = R.string.ta_search_airports_zero_subtitle,
                            ),
                        )
                    } else {
                        airportItemsBuilder.buildCityItems(results)
                    }
                },
                onFailure = { listOf(errorItem(it)) },
            )
            intentions.trySend(Intent.QueryLoaded(query, items))
        }
    }

    private fun recentAirports(isDeparture: Boolean): List<AirportDTO> =
        if (isDeparture) flightsPreferences.lastSearchedDepartAirports else flightsPreferences.lastSearchedArriveAirports

    /** The pick goes first; an earlier pick of the same place is dropped; at most RECENT_LIMIT are kept. */
    private fun rememberAirport(airport: AirportDTO, isDeparture: Boolean) {
        val updated = (listOf(airport) + recentAirports(isDeparture).filterNot { it.id == airport.id && it.code == airport.code })
            .take(RECENT_LIMIT)
        if (isDeparture) {
            flightsPreferences.setLastSearchedDepartAirports(updated)
        } else {
            flightsPreferences.setLastSearchedArriveAirports(updated)
        }
    }

    /** Error rows get the sheet's surface colour, as the fragment's own offline error row does. */
    private fun errorItem(error: Throwable): ErrorItem = ErrorItem(
        error,
        getColorFromAttr(
            ContextThemeWrapper(context, R.style.Theme_TravelApp).apply { theme.applyStyle(R.style.TaTheme, false) },
            R.attr.ta_elevationSurface2,
        ),
    )

    private fun skeletonItems(): List<Item> = List(SKELETON_COUNT) { SkeletonItem() }

    sealed class Intent {
        /** Which end of the trip the sheet picks for; (re)loads the empty-query rows. */
        class SetDeparture(val isDeparture: Boolean) : Intent()

        /** The user is typing a query with letters. */
        object Search : Intent()

        class Query(val query: String) : Intent()

        class SelectAirport(val airport: AirportDTO, val isDeparture: Boolean) : Intent()

        class ShowError(val error: ErrorItem) : Intent()

        /** Sent by the view model itself when the empty-query rows are ready. */
        class DefaultsLoaded(val items: List<Item>) : Intent()

        /** Sent by the view model itself when the rows for [query] are ready. */
        class QueryLoaded(val query: String, val items: List<Item>) : Intent()
    }

    data class State(
        val items: List<Item> = emptyList(),
        val defaultItems: List<Item> = emptyList(),
        val isDeparture: Boolean = true,
        val query: String? = null,
    )

    sealed class Event {
        class AirportSelected(val airport: AirportDTO) : Event()

        class ItemsUpdated(val items: List<Item>) : Event()
    }

    private companion object {
        const val RECENT_LIMIT = 5
        const val SKELETON_COUNT = 6
    }
}
