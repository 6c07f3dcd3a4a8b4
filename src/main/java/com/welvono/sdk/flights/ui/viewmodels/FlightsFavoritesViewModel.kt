/*
 * The saved flight searches page (Dagger: FlightsFavoritesViewModel; its factory
 * AnalyticsBuilderViewModelFactory). It follows the favorites repository's flow and rebuilds the
 * list with FlightItemsBuilder (valid searches first, expired ones in their own section). Open
 * sends the search to the fragment to start it; Remove deletes it from the repository.
 */
package com.welvono.sdk.flights.ui.viewmodels

import androidx.lifecycle.viewModelScope
import app.favorites.FavoriteFlightsRepository
import com.welvono.sdk.flights.ui.builders.FlightItemsBuilder
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class FlightsFavoritesViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val navigator: FavoriteFlightsRepository,
    private val flightItemsBuilder: FlightItemsBuilder,
) : BaseViewModel<FlightsFavoritesViewModel.Wish, FlightsFavoritesViewModel.State, FlightsFavoritesViewModel.SideEffect>() {

    override val _state = MutableStateFlow(State())

    init {
        navigator.favoritesFlow
            .onEach { intentions.trySend(Wish.SetFavorites(it)) }
            .launchIn(viewModelScope)
    }

    override fun reduce(wish: Wish): State = with(state.value) {
        when (wish) {
            is Wish.SetFavorites -> copy(items = flightItemsBuilder.buildFlightItems(wish.favorites))
            is Wish.Open -> {
                sideEffectChannel.trySend(SideEffect.OpenSearch(wish.ticketsInfo))
                this
            }
            is Wish.Remove -> {
                analytics.trackEvent(AnalyticsEvent.DeleteFavoriteFlightSearch)
                navigator.removeFavorite(wish.ticketsInfo)
                this
            }
        }
    }

    sealed class Wish {
        class SetFavorites(val favorites: List<TicketsInfo>) : Wish()
        class Open(val ticketsInfo: TicketsInfo) : Wish()
        class Remove(val ticketsInfo: TicketsInfo) : Wish()
    }

    data class State(val items: List<Item> = emptyList())

    sealed class SideEffect {
        class OpenSearch(val ticketsInfo: TicketsInfo) : SideEffect()
    }
}
