/*
 * Drives the ticket details screen by turning a ticket selection into a list of card items. The
 * items come either straight from the search result already held or, for the cheapest direct
 * flight, after fetching schedule data. Every change goes through reduce, which returns a copied
 * State and may start coroutines. Those coroutines push further Wish values back through
 * intentions, so one selection fans out into SetPrice, SetItems, SetLink and the like. A signature
 * change restarts result polling, which ends with Reset reselecting the matching ticket.
 * Preference flows replay the current selection when the price display changes, and mark results
 * outdated so the screen refreshes through SideEffect.Refresh.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import airports.GetScheduleTicketsUseCase
import airports.SearchResultsUseCase
import app.error.AppException
import app.model2.ErrorItem
import app.query.buildSearchQuery
import app.request.toFiltersRequest
import app.request.toSearchFilters
import app.ui.items.TicketCardFlightTimeSelectionItem
import app.ui.items.TicketCardHeaderItem
import app.ui.items.TicketCardTransporterItem
import app.ui.items.TicketSkeletonItem
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.builders.TicketItemsBuilder
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.flights.utils.LinkSearchParams
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.FiltersRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketsDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.sendWish
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The locale is a shared flow that is read each time a schedule query is built, so the current
 * value is used rather than the one at construction.
 */
internal class TicketCardViewModel @Inject constructor(
    private val context: Context,
    private val commonPrefs: CommonPrefs,
    private val ticketCardBuilder: TicketItemsBuilder,
    private val flightsPreferences: FlightsPreferences,
    private val getScheduleTicketsUseCase: GetScheduleTicketsUseCase,
    private val searchResultsUseCase: SearchResultsUseCase,
    @LocaleQualifier private val locale: MutableStateFlow<String>
) : BaseViewModel<TicketCardViewModel.Wish, TicketCardViewModel.State, TicketCardViewModel.SideEffect>() {

    /**
     * Starts with no ticket and empty items, and with lastUpdateTimestamp at 0 until the first
     * results response sets it.
     */
    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    /**
     * Holds the outdated-results collector so a new assignment cancels the earlier one; in init it
     * is still null, so the cancel there does nothing.
     */
    private var preferencesJob: Job? = null

    init {
        // The emitted value is ignored; each emission re-sends SelectTicket built from the values
        // already in state, so the cards are rebuilt with the new price format.
        commonPrefs.displayPriceFlow.onEach { _ ->
            state.value.run {
                intentions.trySend(Wish.SelectTicket(ticketId, cheapest, searchResult, isLuggageChecked, resultUrl, searchId, signature, savedFilter, ticketsInfo, searchByAirport))
            }
        }.launchIn(viewModelScope)

        preferencesJob?.cancel()
        preferencesJob = flightsPreferences.searchResultsOutdatedFlow.onEach {
            if (it) {
                // Dismiss is sent only while neither the ticket nor sharing is showing, so an open
                // screen is not refreshed away; the outdated flag is set either way.
                if (!state.value.ticketShowing && !state.value.sharingShowing) {
                    intentions.trySend(Wish.Dismiss)
                }
                intentions.trySend(Wish.SetResultsOutdated(true))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Runs once per Wish and returns the next State. Branches that start work (SetSignature,
     * Reset, SelectTicket, ToggleLuggage) start it before returning, and their results arrive
     * later as further Wish values rather than through this return.
     */
    override fun reduce(wish: Wish) = with(state.value) {
        when (wish) {
            is Wish.SetItems -> copy(items = wish.items)
            is Wish.SetItemsForScreenshot -> copy(itemsForScreenshot = wish.items)
            is Wish.SetLastUpdate -> copy(lastUpdateTimestamp = wish.lastUpdateTimestamp)
            is Wish.SetPrice -> {
                // For "1 234 USD" the last space splits it into "1 234" and "USD", which are
                // rejoined with a non-breaking space so the currency never wraps onto its own
                // line.
                val indexSpace = wish.price.lastIndexOf(" ")
                val amount = wish.price.substring(0, indexSpace)
                val currency = wish.price.substring(indexSpace + 1)
                copy(price = "$amount\u00A0$currency")
            }
            is Wish.SetWithBaggage -> copy(withBaggage = wish.withBaggage)
            is Wish.SetProposalId -> copy(proposalId = wish.proposalId)
            is Wish.SetAgentName -> copy(agentName = wish.agentName)
            is Wish.SetResultsOutdated -> copy(resultsOutdated = wish.resultsOutdated)
            is Wish.SetTicketShowing -> copy(ticketShowing = wish.ticketShowing)
            is Wish.SetSharingShowing -> copy(sharingShowing = wish.sharingShowing)
            is Wish.SetSearchResult -> copy(searchResult = wish.searchResult)
            is Wish.SetSignature -> {
                // Restarts result polling with the saved filter bounded by the current result's
                // filter boundaries and the new signature; a skeleton is shown until Reset
                // reselects the ticket.
                runSearchRequest(resultUrl, searchId, savedFilter.toFiltersRequest(ticketsInfo.dates, searchResult?.filterBoundaries, true), searchByAirport, wish.signature)
                copy(items = listOf(TicketSkeletonItem()), signature = wish.signature)
            }
            is Wish.SetDirectFlightGroupKey -> copy(directFlightGroupKey = wish.directFlightGroupKey)

            is Wish.SetResultSignature -> copy(signature = wish.signature)
            is Wish.SetGroupCarriers -> copy(savedFilter = savedFilter.copy(groupedCarriers = wish.groupCarriers ?: emptyList()))
            is Wish.Dismiss -> {
                // Emits Refresh without changing state.
                sideEffectChannel.trySend(SideEffect.Refresh)
                this
            }
            is Wish.ClearWish -> {
                // Closing sharing refreshes only when results were marked outdated, which covers
                // the case where the outdated collector skipped Dismiss because sharing was open.
                if (resultsOutdated) {
                    sideEffectChannel.trySend(SideEffect.Refresh)
                }
                copy(sharingShowing = false)
            }

            is Wish.Reset -> {
                // Reselects the ticket whose signature matches from the current searchResult; the
                // selection comes back into reduce as SelectTicket.
                selectTicketBySignature(signature, searchResult)
                this
            }
            is Wish.ShowError -> copy(items = listOf((ErrorItem(wish.exc, context.getColorFromAttr(R.attr.ta_surfaceSecondary)))), lastUpdateTimestamp = 0)
            is Wish.SetLink -> copy(link = wish.link)

            is Wish.SelectTicket -> {
                // Loading starts first, then the state records every selection input so that
                // Reset, ToggleLuggage and preference re-sends can replay it. resultsOutdated is
                // true when the preference flag is set or the current time is past the stored
                // expiration time.
                handleTicketSelected(wish.ticketId, wish.cheapest, wish.searchResult, wish.isLuggageChecked, wish.resultUrl, wish.searchId, wish.signature, wish.ticketsInfo, wish.searchByAirport)
                copy(items = listOf(TicketSkeletonItem()), ticketId = wish.ticketId, cheapest = wish.cheapest, searchResult = wish.searchResult, isLuggageChecked = wish.isLuggageChecked, resultsOutdated = flightsPreferences.isSearchResultsUpdateNeeded || System.currentTimeMillis() > flightsPreferences.resultsOutdatedTriggerTime, resultUrl = wish.resultUrl, searchId = wish.searchId, signature = wish.signature, savedFilter = wish.filter, ticketsInfo = wish.ticketsInfo, searchByAirport = wish.searchByAirport)
            }

            is Wish.ToggleLuggage -> {
                // Rebuilds the cards for the same ticket with only the luggage choice changed;
                // State records the new choice so later replays keep it.
                handleTicketSelected(ticketId, cheapest, searchResult, wish.isChecked, resultUrl, searchId, signature, ticketsInfo, searchByAirport)
                copy(isLuggageChecked = wish.isChecked)
            }
        }
    }

    /**
     * Without a signature, the ticket id names a direct-flight group's cheapest ticket, so that
     * group's key is stored. With no match the key becomes an empty string.
     */
    private fun handleTicketSelected(
        ticketId: String,
        cheapest: Boolean,
        searchResult: SearchResultsResponseDTO?,
        isLuggageChecked: Boolean,
        resultUrl: String,
        searchId: String,
        signature: String?,
        ticketsInfo: TicketsInfo,
        searchByAirport: Boolean
    ) {
        if (signature == null) {
            intentions.trySend(
                Wish.SetDirectFlightGroupKey(searchResult?.directFlights?.find { it.cheapestTicket.id == ticketId }?.groupKey
                    ?: "")
            )
        }
        val ticket = if (cheapest && signature == null) {
            searchResult?.directFlights?.find { it.cheapestTicket.id == ticketId }?.cheapestTicket
        } else {
            searchResult?.tickets?.find { it.id == ticketId }
        }
        // Only a cheapest ticket with a known results host fetches schedule data; every other case
        // builds the cards from the search result alone, with a null schedule.
        if (cheapest && resultUrl.isNotEmpty()) {
            // For a host such as results.eu.partners.example, the substring from the first dot up
            // to .partners.example is .eu, which gives the host tickets-api.eu.flights.example.
            viewModelScope.launch {
                // The tickets API host is derived from the region part of the results host.
                val url = "https://tickets-api${resultUrl.substring(resultUrl.indexOf("."), resultUrl.indexOf(".partners.example"))}.flights.example/blet/wl/query"
                getScheduleTicketsUseCase
                    .getScheduleTickets(url, buildSearchQueryJson(ticketId, searchId, searchByAirport, signature, ticket?.signature, searchResult))
                    .onSuccess { response ->
                        intentions.trySend(Wish.SetGroupCarriers(response.data.search?.ticket?.groupCarriers))
                        // Group carriers are sent before the card values, and both go through
                        // intentions in that order.
                        emitTicketItems(ticket, response, searchResult, isLuggageChecked, ticketsInfo)
                    }
                    .onFailure {
                        // The failure cause is replaced by a plain Throwable before it reaches
                        // ShowError.
                        sendWish(Wish.ShowError(Throwable()))
                    }
            }
        } else {
            emitTicketItems(ticket, null, searchResult, isLuggageChecked, ticketsInfo)
        }
    }

    /**
     * Does nothing unless the ticket was found and the result carries agents. It builds one list
     * for display and a second for the screenshot, where the header is flagged for screenshot,
     * every transporter item is marked last and flight-time selection items are dropped.
     */
    private fun emitTicketItems(ticket: TicketsDTO?, scheduleTickets: TicketScheduleResponseDTO?, searchResult: SearchResultsResponseDTO?, isLuggageChecked: Boolean, ticketsInfo: TicketsInfo) {
        if (ticket != null && searchResult?.agents != null) {
            val items = ticketCardBuilder.buildTicketItems(ticket, scheduleTickets, searchResult.agents, isLuggageChecked, searchResult.flightLegs, searchResult.places, searchResult.airlines, false, ticketsInfo)
            (items.find { it is TicketCardHeaderItem } as TicketCardHeaderItem).run {
                val itemsForScreenshot = items.map {
                    when (it) {
                        is TicketCardHeaderItem -> it.copy(forScreenShot = true)
                        is TicketCardTransporterItem -> it.copy(last = true)
                        else -> it
                    }
                }.toMutableList().apply {
                    removeAll { it.isOfferItem() }
                }

                if (ticketsInfo != null)
                    // The share link is built from ticketsInfo and the found ticket's own
                    // signature.
                    sendShareLink(ticketsInfo, ticket.signature)

                // Price, baggage, proposal and agent are sent before the item lists, in this
                // order.
                intentions.trySend(Wish.SetPrice(price))
                intentions.trySend(Wish.SetWithBaggage(withBaggage))
                intentions.trySend(Wish.SetProposalId(proposalId))
                intentions.trySend(Wish.SetAgentName(agent.title))
                intentions.trySend(Wish.SetItems(items))
                intentions.trySend(Wish.SetItemsForScreenshot(itemsForScreenshot))
            }
        }
    }

    /**
     * Flight-time selection items are the only items left out of the screenshot list.
     */
    private fun Item.isOfferItem() = this is TicketCardFlightTimeSelectionItem

    private fun sendShareLink(ticketsInfo: TicketsInfo, signature: String?) {
        val searchParams = LinkSearchParams.buildLink(ticketsInfo, signature)
        sendWish(Wish.SetLink(searchParams))
    }

    // Polls the results until the search is over; a 304 response means nothing new yet.
    private fun runSearchRequest(resultUrl: String, searchId: String, filters: FiltersRequestDTO, searchByAirport: Boolean, signature: String?) {
        val url = "https://$resultUrl/search/wl/results"
        viewModelScope.launch(Dispatchers.IO) {
            // The price flag is true when the price-display preference equals the SINGLE code. The
            // body carries the state's last update timestamp, plus a one-element signature list
            // when a signature is given and an empty list otherwise.
            searchResultsUseCase
                .getSearchResults(url, searchId, null, (commonPrefs.getPriceDisplay() == FlightPriceDisplay.SINGLE.code), "", SearchResultsRequestDTO(filters, state.value.lastUpdateTimestamp, if (signature != null) listOf(signature) else listOf()), searchByAirport)
                .onSuccess {
                    // A null body, or tickets with no flight legs, is shown as an error and ends
                    // polling.
                    if (it == null) {
                        sendWish(Wish.ShowError(Throwable()))
                    } else if (it.flightLegs.isEmpty() && it.tickets.isNotEmpty()) {
                        sendWish(Wish.ShowError(Throwable()))
                    } else {
                        intentions.trySend(Wish.SetLastUpdate(it.lastUpdateTimestamp))
                        intentions.trySend(Wish.SetSearchResult(it))
                        // Each accepted page updates the timestamp and the result. Polling repeats
                        // every RETRY_DELAY_MS in a newly launched coroutine until isOver, and
                        // then Reset reselects the ticket.
                        if (it.isOver) {
                            intentions.trySend(Wish.Reset)
                        } else {
                            delay(RETRY_DELAY_MS)
                            runSearchRequest(resultUrl, searchId, filters, searchByAirport, signature)
                        }
                    }
                }
                .onFailure {
                    val error = it
                    // A 304 server response means no news and is retried after the same delay; any
                    // other failure ends polling with ShowError carrying that error.
                    if (error is AppException.ServerException && error.code == 304) {
                        delay(RETRY_DELAY_MS)
                        runSearchRequest(resultUrl, searchId, filters, searchByAirport, signature)
                    } else {
                        sendWish(Wish.ShowError(error))
                    }
                }

        }
    }

    /**
     * Takes the ticket from searchResult but every other selection input from the current state,
     * so cheapest, luggage, filter and host are kept. With a null searchResult nothing happens.
     */
    private fun selectTicketBySignature(signature: String?, searchResult: SearchResultsResponseDTO?) {
        searchResult?.run {
            state.value.run {
                tickets.firstOrNull {
                    it.signature == signature
                }?.let {
                    intentions.trySend(Wish.SelectTicket(it.id, cheapest, searchResult, isLuggageChecked, resultUrl, searchId, it.signature, savedFilter, ticketsInfo, searchByAirport))
                } ?: intentions.trySend(Wish.ShowError(Throwable()))
            }
        }
    }

    /**
     * Inputs to reduce, sent both from outside and by this class's own coroutines through
     * intentions.
     */
    sealed class Wish {
        class SetPrice(val price: String) : Wish()
        class SetItems(val items: List<Item>) : Wish()
        class SetItemsForScreenshot(val items: List<Item>) : Wish()
        class SetWithBaggage(val withBaggage: Boolean) : Wish()
        class SetProposalId(val proposalId: String) : Wish()
        /**
         * Carries everything needed to build the cards, so a selection can be replayed from State
         * alone.
         */
        class SelectTicket(val ticketId: String, val cheapest: Boolean, val searchResult: SearchResultsResponseDTO?, val isLuggageChecked: Boolean, val resultUrl: String, val searchId: String, val signature: String?, val filter: FilterState, val ticketsInfo: TicketsInfo, val searchByAirport: Boolean) : Wish()
        class ToggleLuggage(val isChecked: Boolean) : Wish()
        class SetResultsOutdated(val resultsOutdated: Boolean) : Wish()
        class SetTicketShowing(val ticketShowing: Boolean) : Wish()
        class SetSharingShowing(val sharingShowing: Boolean) : Wish()
        class SetLastUpdate(val lastUpdateTimestamp: Long) : Wish()
        class SetSearchResult(val searchResult: SearchResultsResponseDTO) : Wish()
        /**
         * Unlike SetResultSignature, this restarts result polling.
         */
        class SetSignature(val signature: String?) : Wish()
        class SetDirectFlightGroupKey(val directFlightGroupKey: String) : Wish()
        class SetResultSignature(val signature: String?) : Wish()
        /**
         * Null carriers are stored in savedFilter as an empty list.
         */
        class SetGroupCarriers(val groupCarriers: List<String>?) : Wish()

        class ShowError(val exc: Throwable) : Wish()
        class SetLink(val link: String?) : Wish()
        object Reset : Wish()
        object Dismiss : Wish()
        object ClearWish : Wish()
        class SetAgentName(val agentName: String) : Wish()
    }

    /**
     * Besides the display fields, it keeps the inputs of the last selection (ticketId, cheapest,
     * resultUrl, searchId, signature, savedFilter, ticketsInfo, searchByAirport) so that
     * preference changes, luggage toggles and Reset can replay it.
     */
    data class State(
        val items: List<Item> = listOf(),
        val itemsForScreenshot: List<Item> = listOf(),
        val price: String = "",
        val withBaggage: Boolean = false,
        val ticketId: String = "",
        val cheapest: Boolean = false,
        val searchResult: SearchResultsResponseDTO? = null,
        val isLuggageChecked: Boolean = false,
        val resultsOutdated: Boolean = false,
        val proposalId: String = "",
        val agentName: String = "",
        val ticketShowing: Boolean = false,
        val sharingShowing: Boolean = false,
        val resultUrl: String = "",
        val searchId: String = "",
        val signature: String? = null,
        val link: String? = null,
        val rvState: Parcelable? = null,
        val lastUpdateTimestamp: Long = 0,
        val savedFilter: FilterState = FilterState(),
        val ticketsInfo: TicketsInfo = TicketsInfo(),
        val searchByAirport: Boolean = false,
        val directFlightGroupKey: String = ""
    )

    /**
     * Refresh is the only one-off event, and it asks the screen to reload results.
     */
    sealed class SideEffect {
        object Refresh : SideEffect()
    }

    /**
     * Builds the schedule request body, a JSON object whose single query field holds the GraphQL
     * search query. Filters come from the state's saved filter, bounded by the state's result
     * rather than by the searchResult argument.
     */
    private fun buildSearchQueryJson(
        ticketId: String?,
        searchId: String,
        searchByAirport: Boolean,
        signature: String?,
        ticketSignature: String?,
        searchResult: SearchResultsResponseDTO?
    ): String {
        with(state.value) {
            val searchFilters = savedFilter.toFiltersRequest(ticketsInfo.dates, this.searchResult?.filterBoundaries)
                .toSearchFilters().toString()
            val localeValue = locale.value
            // Uses the stored country code as the currency and falls back to the locale value when
            // no country is set.
            val currency = commonPrefs.getCountryCode() ?: locale.value
            // The explicit signature takes priority over the ticket's own; with neither, an empty
            // string is sent.
            val sign = signature ?: ticketSignature ?: ""
            // Takes the group key of the direct flight whose cheapest ticket has this id, or else
            // the key stored by SetDirectFlightGroupKey.
            val groupKey = searchResult?.directFlights?.firstOrNull { it.cheapestTicket.id == ticketId }?.groupKey
                ?: directFlightGroupKey

            val query = buildSearchQuery(
                searchId = searchId,
                locale = localeValue,
                market = currency,
                filters = searchFilters,
                signature = sign,
                directFlightGroupKey = groupKey,
                searchByAirport = searchByAirport
            )

            return JSONObject().put("query", query).toString()
        }
    }

    companion object {
        /**
         * Pause of 3 seconds between result polls and between 304 retries.
         */
        private const val RETRY_DELAY_MS = 3000L
    }
}
