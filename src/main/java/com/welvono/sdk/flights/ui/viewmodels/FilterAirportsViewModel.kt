/*
 * The airports picker of the filters: for each leg (to, and back on a round trip) the departure
 * and the arrival airports found in the search (the filter boundaries), each with its city, and a
 * select-all switch on top. The four selections start from the filters in force; Confirm sends
 * them back through the Selected side effect.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.content.Context
import app.ui.items.FilterAirportItem
import app.ui.items.FilterSelectAllItem
import app.ui.items.FilterTitleItem
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.utils.NameLocalizer
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.FilterBoundariesAirportsDTO
import com.welvono.sdk.internal.domain.flights.PlacesDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Works like the airlines picker: each wish gives a new State whose items are rebuilt at the end
 * of reduce. The four selections are told apart by two flags, to (outbound leg) and departure
 * (departing side).
 */
class FilterAirportsViewModel @Inject constructor(
    private val context: Context,
    private val commonPrefs: CommonPrefs,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : BaseViewModel<FilterAirportsViewModel.Wish, FilterAirportsViewModel.State, FilterAirportsViewModel.SideEffect>() {

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    override fun reduce(wish: Wish): State {
        val state = state.value
        // Load builds a fresh State and drops earlier toggles; a null airports map becomes empty
        // and yields no items.
        val next = when (wish) {
            is Wish.Load -> State(
                airports = wish.airports.orEmpty(),
                places = wish.places,
                toDeparture = wish.toDeparture,
                toArrival = wish.toArrival,
                backDeparture = wish.backDeparture,
                backArrival = wish.backArrival,
            )
            is Wish.Toggle -> {
                // Adds or removes wish.iata; distinct keeps a single copy when an already selected
                // airport is checked again.
                fun List<String>.toggled() = if (wish.checked) (this + wish.iata).distinct() else this - wish.iata
                // to and departure pick the list: both true gives toDeparture, only to gives
                // toArrival, only departure gives backDeparture, and neither gives backArrival.
                when {
                    wish.to && wish.departure -> state.copy(toDeparture = state.toDeparture.toggled())
                    wish.to -> state.copy(toArrival = state.toArrival.toggled())
                    wish.departure -> state.copy(backDeparture = state.backDeparture.toggled())
                    else -> state.copy(backArrival = state.backArrival.toggled())
                }
            }
            is Wish.SelectAll -> if (wish.checked) {
                // Each list gets every airport key of its side of its leg; a leg that segment
                // cannot find, as on a one-way trip, gives empty lists.
                state.copy(
                    toDeparture = state.segment(SEGMENT_TO)?.departure?.keys?.toList().orEmpty(),
                    toArrival = state.segment(SEGMENT_TO)?.arrival?.keys?.toList().orEmpty(),
                    backDeparture = state.segment(SEGMENT_BACK)?.departure?.keys?.toList().orEmpty(),
                    backArrival = state.segment(SEGMENT_BACK)?.arrival?.keys?.toList().orEmpty(),
                )
            } else {
                state.copy(toDeparture = emptyList(), toArrival = emptyList(), backDeparture = emptyList(), backArrival = emptyList())
            }
            is Wish.Confirm -> {
                sideEffectChannel.trySend(
                    SideEffect.Selected(state.toDeparture, state.toArrival, state.backDeparture, state.backArrival)
                )
                state
            }
        }
        // Rebuilt for every branch, so the rows and the switch follow the selections.
        return next.copy(items = buildItems(next))
    }

    private fun buildItems(state: State): List<Item> {
        val items = mutableListOf<Item>()
        // total counts the airports of every entry of the map, selected the ids in all four lists,
        // and the switch compares counts only. Example: outbound 2 departure and 1 arrival
        // airport, return 1 and 2, total 6; the switch shows on once the lists hold 6 ids
        // together.
        val total = state.airports.values.sumOf { it.departure.orEmpty().size + it.arrival.orEmpty().size }
        val selected = state.toDeparture.size + state.toArrival.size + state.backDeparture.size + state.backArrival.size
        if (total == 0) return items
        items.add(FilterSelectAllItem(selected == total))
        // The outbound leg comes first with to true, then the return leg with to false; a leg
        // missing from the map is skipped.
        listOf(SEGMENT_TO to true, SEGMENT_BACK to false).forEach { (segment, to) ->
            val airports = state.segment(segment) ?: return@forEach
            // Within a leg the departure section comes before the arrival section; addSection
            // skips a side that has no airports.
            addSection(items, state, airports.departure, to, departure = true, R.string.ta_filters_departure_airports_title)
            addSection(items, state, airports.arrival, to, departure = false, R.string.ta_filters_arrival_airports_title)
        }
        return items
    }

    private fun addSection(
        items: MutableList<Item>,
        state: State,
        airports: Map<String, String>?,
        to: Boolean,
        departure: Boolean,
        title: Int,
    ) {
        if (airports.isNullOrEmpty()) return
        // Same flag mapping as in Toggle; the two must stay in step, or a row would show one
        // list's state while its toggles change another.
        val selected = when {
            to && departure -> state.toDeparture
            to -> state.toArrival
            departure -> state.backDeparture
            else -> state.backArrival
        }
        items.add(FilterTitleItem(context.getString(title)))
        // Rows are sorted by airport name; the city comes from places (airport to cityCode to
        // city), localized, and is empty when any link is missing.
        airports.entries.sortedBy { it.value }.forEach { (iata, name) ->
            val cityCode = state.places?.airports?.get(iata)?.cityCode
            val cityName = state.places?.cities?.get(cityCode)?.name
                ?.let { NameLocalizer.localize(it, commonPrefs.getLanguage(), locale.value) }
                .orEmpty()
            // For airport ABC named Central the title reads "ABC Central"; the row carries the
            // same to and departure flags that chose its list here.
            items.add(
                FilterAirportItem(
                    iataCode = iata,
                    titleValue = "$iata $name",
                    subtitle = cityName,
                    cityTitle = cityName,
                    isToFlag = to,
                    isDepartureFlag = departure,
                    isChecked = iata in selected,
                )
            )
        }
    }

    sealed interface Wish {
        class Load(
            val airports: Map<String, FilterBoundariesAirportsDTO>?,
            val places: PlacesDTO?,
            val toDeparture: List<String>,
            val toArrival: List<String>,
            val backDeparture: List<String>,
            val backArrival: List<String>,
        ) : Wish
        /**
         * to picks the leg (true for outbound), departure the side (true for departing airports),
         * and checked is the row's new state.
         */
        class Toggle(val iata: String, val to: Boolean, val departure: Boolean, val checked: Boolean) : Wish
        class SelectAll(val checked: Boolean) : Wish
        object Confirm : Wish
    }

    sealed interface SideEffect {
        class Selected(
            val toDeparture: List<String>,
            val toArrival: List<String>,
            val backDeparture: List<String>,
            val backArrival: List<String>,
        ) : SideEffect
    }

    /**
     * airports holds the legs' boundaries by position, places the airport and city data for the
     * city line; items is derived in reduce.
     */
    data class State(
        val airports: Map<String, FilterBoundariesAirportsDTO> = emptyMap(),
        val places: PlacesDTO? = null,
        val toDeparture: List<String> = emptyList(),
        val toArrival: List<String> = emptyList(),
        val backDeparture: List<String> = emptyList(),
        val backArrival: List<String> = emptyList(),
        val items: List<Item> = emptyList(),
    ) {
        /** The airports of one leg, by its position in the boundaries ("0" out, "1" back). */
        fun segment(index: Int): FilterBoundariesAirportsDTO? = airports.entries.elementAtOrNull(index)?.value
    }

    /**
     * Positions in the airports map's iteration order: the first entry is the outbound leg, the
     * second the return leg.
     */
    private companion object {
        const val SEGMENT_TO = 0
        const val SEGMENT_BACK = 1
    }
}
