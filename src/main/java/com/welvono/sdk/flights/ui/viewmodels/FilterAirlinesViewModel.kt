/*
 * The airlines picker of the filters: the alliances and the airlines found in the search (the
 * filter boundaries), airlines with their logos and localized names, and a select-all switch on
 * top. Both selections start from the filters in force; Confirm sends them back through the
 * Selected side effect.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.content.Context
import app.ui.items.FilterAirlineItem
import app.ui.items.FilterSelectAllItem
import app.ui.items.FilterTitleItem
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.utils.NameLocalizer
import com.welvono.sdk.flights.ui.utils.buildImageUrl
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.AirlineDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Reduces each wish to a new State and rebuilds its items list from that state at the end of
 * reduce, so the rows and the select-all switch follow the selections; context supplies the
 * section titles, and commonPrefs and locale the localized airline names.
 */
class FilterAirlinesViewModel @Inject constructor(
    private val context: Context,
    private val commonPrefs: CommonPrefs,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : BaseViewModel<FilterAirlinesViewModel.Wish, FilterAirlinesViewModel.State, FilterAirlinesViewModel.SideEffect>() {

    /**
     * Starts empty, so until a Load arrives there are no items and nothing is shown.
     */
    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    override fun reduce(wish: Wish): State {
        val state = state.value
        // Load builds a fresh State and drops earlier toggles; null maps become empty ones, which
        // hides their section.
        val next = when (wish) {
            is Wish.Load -> State(
                airlines = wish.airlines.orEmpty(),
                alliances = wish.alliances.orEmpty(),
                airlineDetails = wish.airlineDetails.orEmpty(),
                selectedAirlines = wish.selectedAirlines,
                selectedAlliances = wish.selectedAlliances,
            )
            is Wish.Toggle -> if (wish.id in state.alliances) {
                // Toggle carries only an id, so the alliance map decides its list: any id not
                // among the alliance keys is treated as an airline code.
                state.copy(selectedAlliances = state.selectedAlliances.toggled(wish.id, wish.checked))
            } else {
                state.copy(selectedAirlines = state.selectedAirlines.toggled(wish.id, wish.checked))
            }
            is Wish.SelectAll -> if (wish.checked) {
                // Select all replaces both lists with every key of both maps.
                state.copy(selectedAirlines = state.airlines.keys.toList(), selectedAlliances = state.alliances.keys.toList())
            } else {
                state.copy(selectedAirlines = emptyList(), selectedAlliances = emptyList())
            }
            is Wish.Confirm -> {
                // trySend does not suspend; the state is returned unchanged, and the picked lists
                // travel only in the side effect.
                sideEffectChannel.trySend(SideEffect.Selected(state.selectedAirlines, state.selectedAlliances))
                state
            }
        }
        // Runs for every branch, Confirm included, so the items never lag behind the selections.
        return next.copy(items = buildItems(next))
    }

    /**
     * Example: ["A"] toggled("B", true) gives ["A", "B"]; toggled("A", true) stays ["A"] because
     * of distinct; toggled("A", false) gives [].
     */
    private fun List<String>.toggled(id: String, checked: Boolean) = if (checked) (this + id).distinct() else this - id

    private fun buildItems(state: State): List<Item> {
        val items = mutableListOf<Item>()
        // The switch compares counts only: with 2 alliances and 3 airlines it shows on once the
        // two lists hold 5 ids together.
        val total = state.airlines.size + state.alliances.size
        // Without boundaries the list is empty, switch included.
        if (total == 0) return items
        items.add(FilterSelectAllItem(state.selectedAirlines.size + state.selectedAlliances.size == total))
        if (state.alliances.isNotEmpty()) {
            items.add(FilterTitleItem(context.getString(R.string.ta_filters_alliances_title)))
            // Alliances are sorted by their name and get no logo, so their image URL is empty.
            state.alliances.entries.sortedBy { it.value }.forEach { (id, name) ->
                items.add(FilterAirlineItem(id, name, "", id in state.selectedAlliances))
            }
        }
        if (state.airlines.isNotEmpty()) {
            items.add(FilterTitleItem(context.getString(R.string.ta_filters_airlines_title)))
            // Airlines are sorted by the name actually shown (localized, or the boundaries' name
            // as fallback), not by code, and each gets its logo from its code.
            state.airlines.entries
                .map { (code, name) -> code to airlineName(state, code, name) }
                .sortedBy { it.second }
                .forEach { (code, name) ->
                    items.add(FilterAirlineItem(code, name, buildImageUrl(code), code in state.selectedAirlines))
                }
        }
        return items
    }

    /** The localized airline name from the search answer, else the name of the boundaries. */
    private fun airlineName(state: State, code: String, fallback: String): String =
        state.airlineDetails[code]?.name
            ?.let { NameLocalizer.localize(it, commonPrefs.getLanguage(), locale.value) }
            ?.takeIf { it.isNotEmpty() } ?: fallback

    sealed interface Wish {
        class Load(
            val airlines: Map<String, String>?,
            val alliances: Map<String, String>?,
            val airlineDetails: Map<String, AirlineDTO>?,
            val selectedAirlines: List<String>,
            val selectedAlliances: List<String>,
        ) : Wish
        /**
         * id is an airline code or an alliance id; checked is the row's new state.
         */
        class Toggle(val id: String, val checked: Boolean) : Wish
        class SelectAll(val checked: Boolean) : Wish
        object Confirm : Wish
    }

    sealed interface SideEffect {
        class Selected(val airlines: List<String>, val alliances: List<String>) : SideEffect
    }

    /**
     * airlines and alliances map ids to names; items is derived in reduce from the other fields.
     */
    data class State(
        val airlines: Map<String, String> = emptyMap(),
        val alliances: Map<String, String> = emptyMap(),
        val airlineDetails: Map<String, AirlineDTO> = emptyMap(),
        val selectedAirlines: List<String> = emptyList(),
        val selectedAlliances: List<String> = emptyList(),
        val items: List<Item> = emptyList(),
    )
}
