/*
 * Drives the sellers sheet (the factory's PrefsBuilderStateViewModel): ShowProposals looks the
 * ticket up in the search results (a direct flight's cheapest ticket when it came from the
 * direct-flights block) and lists its sellers and tariffs through SettingsItemsBuilder, with or
 * without the baggage-only filter. Once the search results are outdated, buying is blocked and the
 * sheet asks for a refresh (ShowConfirmationPopup).
 */
package com.welvono.sdk.flights.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.welvono.sdk.flights.ui.builders.SettingsItemsBuilder
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SellersViewModel @Inject constructor(
    private val commonPrefs: CommonPrefs,
    private val flightsPreferences: FlightsPreferences,
    private val sellersBuilder: SettingsItemsBuilder,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : BaseViewModel<SellersViewModel.Intention, SellersViewModel.State, SellersViewModel.SideEffect>() {

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    /** The last request, replayed when the price display or the language changes. */
    private var lastRequest: Intention.ShowProposals? = null

    init {
        flightsPreferences.searchResultsOutdatedFlow.onEach { outdated ->
            if (outdated) intentions.trySend(Intention.ResultsOutdated)
        }.launchIn(viewModelScope)
        commonPrefs.displayPriceFlow.drop(1).onEach { replay() }.launchIn(viewModelScope)
        locale.drop(1).onEach { replay() }.launchIn(viewModelScope)
    }

    private fun replay() {
        lastRequest?.let { intentions.trySend(it.copy(forceRefresh = true)) }
    }

    override fun reduce(wish: Intention): State = with(state.value) {
        when (wish) {
            is Intention.ShowProposals -> {
                lastRequest = wish
                val result = wish.searchResults
                val ticket = if (wish.nextPage) {
                    result.directFlights.firstOrNull { it.cheapestTicket.id == wish.ticketId }?.cheapestTicket
                        ?: result.tickets.firstOrNull { it.id == wish.ticketId }
                } else {
                    result.tickets.firstOrNull { it.id == wish.ticketId }
                }
                val items: List<Item> = ticket?.let {
                    sellersBuilder.buildSellers(it, result.agents, wish.baggageOnly)
                }.orEmpty()
                copy(
                    items = items,
                    isVisible = items.isEmpty(),
                    isBlocked = isBlocked || flightsPreferences.isSearchResultsUpdateNeeded ||
                        System.currentTimeMillis() > flightsPreferences.resultsOutdatedTriggerTime,
                )
            }
            Intention.ResultsOutdated -> {
                if (!isBlocked) sideEffectChannel.trySend(SideEffect.ShowConfirmationPopup)
                copy(isBlocked = true)
            }
        }
    }

    sealed class Intention {
        /** nextPage: the ticket was opened from the direct-flights block (its cheapest ticket). */
        data class ShowProposals(
            val ticketId: String,
            val nextPage: Boolean,
            val searchResults: SearchResultsResponseDTO,
            val baggageOnly: Boolean,
            val forceRefresh: Boolean = false,
        ) : Intention()

        object ResultsOutdated : Intention()
    }

    data class State(
        val items: List<Item> = emptyList(),
        /** True when there is nothing to show, which shows the empty view. */
        val isVisible: Boolean = false,
        val isBlocked: Boolean = false,
    )

    sealed class SideEffect {
        object ShowConfirmationPopup : SideEffect()
    }
}
