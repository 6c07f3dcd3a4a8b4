/*
 * Manages a multi-select list of airports that is headed by a select-all row, using a
 * wish-and-reducer view model. Each wish that changes the selection computes the new selection,
 * stores it in state, and calls emitSelection. That method rebuilds the display rows from the
 * airports map and the places lookup, then posts them back as a SetItems wish, so the rows reach
 * state on a later reduce. ConfirmSelection publishes the current selection as a side effect.
 * Names are localized from the stored country code and the current value of the locale flow.
 */
package com.welvono.sdk.flights.ui.viewmodels

import app.ui.items.FilterAirportItem
import app.ui.items.FilterSelectAllItem
import com.welvono.sdk.flights.ui.utils.NameLocalizer
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.PlacesDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * commonPrefs and locale are read on every name lookup, so a locale change affects only rows built
 * after it.
 */
class AirportSelectionViewModel @Inject constructor(
    private val commonPrefs: CommonPrefs,
    @LocaleQualifier private val locale: MutableStateFlow<String?>
) :
    BaseViewModel<AirportSelectionViewModel.AirportWish, AirportSelectionViewModel.AirportState, AirportSelectionViewModel.AirportSideEffect>() {

    /**
     * The keys of airports are the codes shown as rows, places supplies names for airports, cities
     * and countries, and items is the last row list posted through SetItems.
     */
    data class AirportState(
        val airports: Map<String, Double>? = null,
        val places: PlacesDTO? = null,
        val items: List<Item> = emptyList(),
        val selectedAirports: List<String> = emptyList(),
        val selectedAll: Boolean = false
    ) {
        override fun toString(): String =
            "State(airports=$airports, places=$places, items=$items, selectedAirports=$selectedAirports, selectedAll=$selectedAll)"
    }

    sealed class AirportWish {
        class SetItems(val items: List<Item>) : AirportWish()
        class AddAirport(val airport: String, val to: Boolean, val departure: Boolean) :
            AirportWish()

        class ApplySelection(
            val airports: Map<String, Double>?,
            val places: PlacesDTO?,
            val selectedAirports: List<String>,
            val selectedAll: Boolean
        ) : AirportWish()

        class RemoveAirport(val airport: String, val to: Boolean, val departure: Boolean) :
            AirportWish()

        object ConfirmSelection : AirportWish()
        object SelectAll : AirportWish()
        object ClearAll : AirportWish()
    }

    sealed interface AirportSideEffect {
        class SelectedAirportsEffect(val selectedAirports: List<String>) : AirportSideEffect
    }

    override val _state: MutableStateFlow<AirportState> = MutableStateFlow(AirportState())

    /**
     * Returns the next state from the snapshot taken on entry. The rows built by emitSelection
     * arrive only through the queued SetItems wish, after this state is in place.
     */
    override fun reduce(wish: AirportWish): AirportState {
        val state = state.value

        return when (wish) {
            is AirportWish.ApplySelection -> {
                emitSelection(
                    airports = wish.airports,
                    places = wish.places,
                    selectedAirports = wish.selectedAirports,
                    selectedAll = wish.selectedAll
                )
                // The wish's selectedAll goes only into the rebuilt select-all row, and the stored
                // flag keeps its previous value.
                state.copy(
                    airports = wish.airports,
                    places = wish.places,
                    selectedAirports = wish.selectedAirports
                )
            }

            is AirportWish.AddAirport -> {
                val selectedAirports = state.selectedAirports.toMutableList()
                selectedAirports.add(wish.airport)
                // Select-all is on when every airport is picked. With 3 airports and 2 picked,
                // adding the third gives 3 == 3, which is true. A null airports map compares
                // against null and gives false.
                val updatedSelectedAll = selectedAirports.size == state.airports?.size
                emitSelection(
                    airports = state.airports,
                    places = state.places,
                    selectedAirports = selectedAirports,
                    selectedAll = updatedSelectedAll
                )
                state.copy(
                    selectedAirports = selectedAirports
                )
            }

            AirportWish.ClearAll -> {
                val newSelectedAirports = emptyList<String>()
                emitSelection(
                    airports = state.airports,
                    places = state.places,
                    selectedAirports = newSelectedAirports,
                    selectedAll = false
                )
                state.copy(selectedAll = false, selectedAirports = emptyList())
            }
            AirportWish.ConfirmSelection -> {
                // Publishes the current selection and returns the state unchanged.
                sideEffectChannel.trySend(
                    AirportSideEffect.SelectedAirportsEffect(state.selectedAirports)
                )
                state
            }

            is AirportWish.RemoveAirport -> {
                val selectedAirports = state.selectedAirports.toMutableList()
                // remove drops only the first equal entry, and a code that isn't in the list
                // leaves it unchanged.
                selectedAirports.remove(wish.airport)
                val updatedSelectedAll = selectedAirports.size == state.airports?.size
                emitSelection(
                    airports = state.airports,
                    places = state.places,
                    selectedAirports = selectedAirports,
                    selectedAll = updatedSelectedAll
                )
                state.copy(
                    selectedAirports = selectedAirports
                )
            }

            AirportWish.SelectAll -> {
                // Takes the codes from the rows already in state, so it depends on an earlier
                // SetItems. With no rows, the selection becomes empty even though the flag is set.
                val newSelectedAirports = extractSelectedAirports(state.items)
                emitSelection(
                    airports = state.airports,
                    places = state.places,
                    selectedAirports = newSelectedAirports,
                    selectedAll = true
                )
                state.copy(selectedAll = true, selectedAirports = newSelectedAirports)
            }

            is AirportWish.SetItems -> state.copy(items = wish.items)
        }
    }

    /**
     * Builds one row per airport entry, sorts the rows by subtitle, then puts the select-all row
     * in front and queues the list as a SetItems wish instead of returning it.
     */
    private fun emitSelection(
        airports: Map<String, Double>?,
        places: PlacesDTO?,
        selectedAirports: List<String>,
        selectedAll: Boolean
    ) {
        val items = mutableListOf<Item>()
        airports?.forEach { airport ->
            items.add(toAirportItem(airport, places, selectedAirports))
        }
        // Sorting runs before the select-all row is added because AirportNameComparator casts
        // every item to FilterAirportItem.
        if (items.size > 1) items.sortWith(AirportNameComparator())
        // The select-all row always leads the list
        items.add(
            0, FilterSelectAllItem(
                selectedAll
            )
        )
        intentions.trySend(AirportWish.SetItems(items))
    }


    /**
     * Resolves names through chained lookups: the airport code leads to the place airport, its
     * cityCode leads to the city, and the city's country leads to the country. A missing link
     * leaves every later name null. The Double value of the entry isn't read.
     */
    private fun toAirportItem(
        airport: Map.Entry<String, Double>,
        places: PlacesDTO?,
        filter: List<String>
    ): FilterAirportItem {
        val placeAirport = places?.airports?.entries?.find { it.key == airport.key }
        val airportCode = placeAirport?.key
        val airportName = placeAirport?.value?.name?.let {
            NameLocalizer.localizedName(
                name = it,
                countryCode = commonPrefs.getCountryCode(),
                locale = locale.value
            )
        }
        val cityCode = placeAirport?.value?.cityCode
        val place = places?.cities?.entries?.find { it.key == cityCode }?.value
        val cityName = place?.name?.let {
            NameLocalizer.localizedName(
                name = it,
                countryCode = commonPrefs.getCountryCode(),
                locale = locale.value
            )
        }
        val countryCode = place?.country
        val countryName = places?.countries?.entries?.find { it.key == countryCode }?.value?.name?.let {
            NameLocalizer.localizedName(
                name = it,
                countryCode = commonPrefs.getCountryCode(),
                locale = locale.value
            )
        }
        // The title is the looked-up code plus the city name, and the subtitle is the airport name
        // and country name. The row is checked when its code is in the given selection.
        return FilterAirportItem(
            airport.key,
            (airportCode ?: "") + " " + (cityName ?: ""),
            "${airportName ?: ""}, ${countryName ?: ""}",
            cityName ?: "",
            isToFlag = false,
            isDepartureFlag = false,
            isChecked = airport.key in filter
        )
    }

    /**
     * Only airport rows contribute, so the select-all row is skipped.
     */
    private fun extractSelectedAirports(items: List<Item>): List<String> =
        items.filterIsInstance<FilterAirportItem>().map {
            it.iataCode
        }

    /**
     * Orders rows by subtitle, which starts with the airport name. Any row that isn't a
     * FilterAirportItem makes the cast throw.
     */
    class AirportNameComparator : Comparator<Item> {
        override fun compare(o1: Item, o2: Item): Int {
            return compareValues((o1 as FilterAirportItem).subtitle, (o2 as FilterAirportItem).subtitle )
        }
    }

}
