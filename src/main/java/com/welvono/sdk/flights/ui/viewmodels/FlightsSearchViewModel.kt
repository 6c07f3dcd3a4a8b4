/*
 * Drives a flight search screen: a SearchRequested wish saves preferences, starts an affiliate
 * search, then polls search results every three seconds until the server reports the search as
 * over. Every UI change goes through reduce, which turns each Wish into a new State; coroutines
 * send follow-up wishes through intentions or sendWish and one-off UI events through
 * sideEffectChannel. Shared state lives in the state flow, and background work reads state.value
 * to decide what to send next. A one-shot alarm and the flightsPreferences update flow then mark
 * results as outdated and trigger a refresh after the results time-to-live.
 *
 * The nested helper flows (ContainsFilterFlow, ListMappingFlow, TicketsSuspendLambda) adapt flows
 * for this view model: one maps each emitted ticket list to whether it holds the current tickets,
 * another maps each emitted number to display items; both read the view model only when a value
 * arrives.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.error.AppException
import app.favorites.FavoriteFlightsRepository
import app.model2.ErrorItem
import app.model2.ZeroDataItem
import app.request.toFiltersRequest
import app.ui.items.FlightTicketItem
import app.ui.items.LastSearchResultItem
import app.ui.items.StraightFlightCheapestItem
import app.ui.items.StraightFlightItem
import app.ui.items.StraightFlightsShowAllItem
import app.ui.items.StraightFlightsTitleItem
import app.ui.items.TicketSkeletonItem
import airports.FlightsSearchUseCase
import airports.SearchResultsUseCase
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.builders.AffiliateRequestBuilder
import com.welvono.sdk.flights.ui.builders.SearchItemsBuilder
import com.welvono.sdk.flights.ui.utils.AlarmBroadcastReceiver
import com.welvono.sdk.flights.ui.utils.hasAirportsInPlaces
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.DatetimeDTO
import com.welvono.sdk.internal.domain.flights.DirectFlightsDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.FiltersRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchAffiliateRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchAffiliateResponseDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.sendWish
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Wires the search use cases, favorites, preferences and analytics into one reducer; every network
 * result comes back as a Wish rather than writing to state directly.
 */
internal class FlightsSearchViewModel @Inject constructor(
    private val context: Context,
    private val analytics: AnalyticsTracker,
    private val commonPrefs: CommonPrefs,
    private val searchAffiliateRequestBuilder: AffiliateRequestBuilder,
    private val searchAffiliateUseCase: FlightsSearchUseCase,
    private val searchResultsUseCase: SearchResultsUseCase,
    private val favoritesManager: FavoriteFlightsRepository,
    private val searchResultItemBuilder: SearchItemsBuilder,
    private val flightsPreferences: FlightsPreferences,
) : BaseViewModel<FlightsSearchViewModel.Wish, FlightsSearchViewModel.State, FlightsSearchViewModel.SideEffect>() {

    /**
     * Starts with an empty TicketsInfo, so no search parameters exist until SearchRequested
     * supplies them.
     */
    override val _state: MutableStateFlow<State> = MutableStateFlow(State(TicketsInfo()))

    /**
     * Holds the single collector of flightsPreferences.searchResultsOutdatedFlow, so startPolling
     * can cancel it before starting another.
     */
    private var pollingJob: Job? = null
    private var searchJob: Job? = null
    /**
     * Becomes true on the first SearchRequested, after which a wish with force = false no longer
     * starts a new search.
     */
    private var initialized = false

    init {
        // Re-evaluates whether the current search is a favorite whenever ticketsInfo changes or
        // the favorites list emits; distinctUntilChangedBy keeps other state updates from
        // re-emitting.
        combine(
            state.distinctUntilChangedBy { it.ticketsInfo },
            favoritesManager.favoritesFlow,
        ) { t: State, u: List<TicketsInfo> -> t.ticketsInfo in u }
            .onEach { sendWish(Wish.FavoriteToggled(it)) }
            .launchIn(viewModelScope)
        // Re-renders the items already on screen whenever the price display preference changes,
        // without a new network request; the value held at start is not a change.
        commonPrefs.displayPriceFlow
            .drop(1)
            .map { priceDisplay -> applyPriceDisplay(priceDisplay) }
            .onEach { items ->
                intentions.trySend(Wish.ItemsLoaded(
                    items = items,
                    isOver = state.value.searchResult?.isOver ?: false,
                ))
                // Sent after ItemsLoaded, so the reducer records the display change once the
                // re-rendered items are in state.
                intentions.trySend(Wish.PriceDisplayChanged(true))
            }
            .launchIn(viewModelScope)
        // Queued from init, so the delayed ScrollToTop in the Load branch is scheduled as soon as
        // the view model exists.
        sendWish(Wish.Load)
    }

    /**
     * Maps each wish to the next State built from the current one; branches that only start work
     * or send side effects return the current state unchanged.
     */
    override fun reduce(wish: Wish): State {
        with(state.value) {
            when (wish) {
                is Wish.Load -> {
                    // Waits REFRESH_DELAY_MS (5000 ms) before asking the UI to scroll to the top;
                    // the state itself does not change.
                    viewModelScope.launch {
                        delay(REFRESH_DELAY_MS)
                        sideEffectChannel.trySend(SideEffect.ScrollToTop)
                    }
                    return this
                }

                is Wish.SearchRequested -> {
                    // With force = false a repeated request is ignored once initialized is set and
                    // falls through to return this; the default force = true always restarts the
                    // search.
                    if (wish.force || !initialized) {
                        initialized = true
                        with(flightsPreferences) {
                            // Clears any pending update flag and pushes the next update to
                            // Long.MAX_VALUE, so stale refresh data cannot fire before
                            // scheduleRefresh stores the real time for this search.
                            setSearchResultsUpdateNeeded(false)
                            setResultsOutdatedTriggerTime(Long.MAX_VALUE)
                        }
                        // Polling starts before the affiliate request, so an update flag raised
                        // later is observed for this search.
                        searchJob?.cancel()
                        startPolling()
                        requestAffiliateSearch(wish.ticketsInfo, wish.fromInfo)
                        // Shows five skeleton cards and resets per-search flags; updateCache =
                        // true lets the new search refill filter boundaries, and cities = null
                        // waits for CitiesLoaded.
                        return copy(
                            ticketsInfo = wish.ticketsInfo,
                            loading = true,
                            items = List(5) { TicketSkeletonItem() },
                            needToUpdateInitialPricePerPerson = true,
                            cities = null,
                            wasScrolled = false,
                            updateCache = true,
                            resultsOutdated = false,
                        )
                    }
                }
                is Wish.FavoriteToggled -> return copy(isFavorite = wish.favorite)

                is Wish.LastUpdateChanged -> return copy(lastUpdateTimestamp = wish.lastUpdateTimestamp)

                is Wish.AffiliateResultsLoaded -> return copy(
                    url = wish.url,
                    resultsUrl = wish.resultsUrl,
                    searchId = wish.searchId,
                    searchByAirport = wish.searchByAirport,
                )

                is Wish.CitiesLoaded -> return copy(cities = wish.cities)

                is Wish.SearchResultsLoaded -> return copy(searchResult = wish.searchResult)

                is Wish.ItemsLoaded -> {
                    // An empty list on a finished search becomes the zero-data placeholder; for
                    // example items = [] with isOver = true yields a single ZeroDataItem.
                    val items: List<Item> = if (wish.items.isEmpty() && wish.isOver) {
                        listOf(
                            ZeroDataItem(
                                R.drawable.ta_img_zero_data_flight,
                                R.string.ta_search_results_zero_data_title,
                                R.string.ta_search_results_zero_data_subtitle,
                            )
                        )
                    } else {
                        // An empty list while the search is still running keeps the current items,
                        // so skeletons or earlier results stay visible instead of a blank list.
                        wish.items.ifEmpty { items }
                    }
                    // loading mirrors the server's isOver flag: false = still searching, so the
                    // loader stays on until the final response.
                    return copy(loading = !wish.isOver, items = items)
                }

                is Wish.DirectFlightsLoaded -> return copy(straightFlightsItems = wish.items)

                is Wish.ShowAllDirectFlights -> {
                    // Rebuilds the direct-flight block from straightFlightsItems and the
                    // showingAllStraightFlightsItems flag, then puts it at the top of the list.
                    return copy(
                        items = items.toMutableList().apply {
                            // Removing the old title, flight, cheapest and show-all items first
                            // keeps repeated ShowAllDirectFlights wishes from stacking duplicate
                            // blocks.
                            removeAll(predicate = ::isFlightItem)
                            addAll(
                                index = 0,
                                elements = searchResultItemBuilder.build(straightFlightsItems,
                                    showingAllStraightFlightsItems)
                            )
                        }
                    )
                }

                is Wish.DirectFlightsChecked -> {
                    // When the list is the zero-data placeholder, no footer is added and the
                    // branch falls through to return this.
                    if (items.first() !is ZeroDataItem) {
                        return copy(
                            items = items.toMutableList().apply {
                                // Any earlier LastSearchResultItem is dropped before appending, so
                                // exactly one footer ends the list.
                                removeAll(predicate = ::isFooterItem)
                                add(LastSearchResultItem())
                            }
                        )
                    }
                }

                is Wish.ResultsOutdatedChanged -> return copy(resultsOutdated = wish.resultsOutdated)

                is Wish.PricePerPersonLoaded -> return copy(
                    initialPricePerPerson = wish.pricePerPerson,
                    needToUpdateInitialPricePerPerson = false,
                )

                is Wish.Refresh -> {
                    // Emits ShowResults and leaves the state untouched; startPolling sends this
                    // wish only while no ticket is showing.
                    sideEffectChannel.trySend(SideEffect.ShowResults)
                    return this
                }

                is Wish.FilterBoundariesLoaded -> return copy(filterBoundaries = wish.filterBoundaries)

                is Wish.SearchOver -> return copy(updateCache = false)

                is Wish.WasScrolledChanged -> return copy(wasScrolled = wish.wasScrolled)

                is Wish.PriceDisplayToggled -> return copy(
                    showingAllStraightFlightsItems = !showingAllStraightFlightsItems
                )

                is Wish.FiltersShowingChanged -> return copy(filtersShowing = wish.filtersShowing)

                is Wish.TicketShowingChanged -> return copy(ticketShowing = wish.ticketShowing)

                is Wish.PriceDisplayChanged -> return copy(priceDisplayChanged = wish.priceDisplayChanged)

                is Wish.SavedFilterSelected -> {
                    // Reuses url and searchId from the current state, so this branch needs
                    // AffiliateResultsLoaded to have been reduced already.
                    val sortId: String = wish.filterState.sorting.sortId
                    val filterRequest: FiltersRequestDTO =
                        wish.filterState.toFiltersRequest(ticketsInfo.dates, filterBoundaries)
                    // Filtered searches keep updateCache as it is, so after SearchOver the filter
                    // boundaries from the unfiltered search are not overwritten.
                    _state.value = copy(lastUpdateTimestamp = 0)
                    runSearch(url, searchId, sortId, filterRequest, searchByAirport, ticketsInfo)
                    // Shows five skeleton cards while the filtered search polls.
                    return copy(loading = true, items = List(5) { TicketSkeletonItem() }, wasScrolled = false, sorting = wish.filterState.sorting, lastUpdateTimestamp = 0)
                }

                is Wish.Back -> {
                    // Back toggles the favorite status of the current search: a favorite is
                    // removed, otherwise it is saved.
                    onFavoriteChanged(ticketsInfo, isFavorite)
                    return this
                }

                is Wish.FiltersVisibilityChanged -> return copy(searchedTicketShowing = wish.show)

                is Wish.TicketSelected -> {
                    // Only the first match opens the ticket; later polling rounds find
                    // searchedTicketShowing already true and send nothing.
                    if (!searchedTicketShowing) sideEffectChannel.trySend(
                        SideEffect.ShowTicket(wish.ticket)
                    )
                    return copy(searchedTicketShowing = true)
                }

                is Wish.ErrorOccurred -> return copy(
                    loading = false,
                    items = listOf(ErrorItem(wish.error, context.getColorFromAttr(R.attr.ta_surfaceSecondary))),
                    lastUpdateTimestamp = 0,
                )
            }
            // Reached by the SearchRequested and DirectFlightsChecked branches when their
            // conditions fail; every other branch returns earlier.
            return this
        }
    }

    /**
     * Matches the four item types that make up the direct-flights block, used to strip it before a
     * rebuild.
     */
    private fun isFlightItem(item: Item): Boolean {
        return (item is StraightFlightsTitleItem
                || item is StraightFlightItem
                || item is StraightFlightsShowAllItem
                || item is StraightFlightCheapestItem)
    }

    /**
     * Matches the footer item that marks the end of a finished result list.
     */
    private fun isFooterItem(item: Item): Boolean {
        return item is LastSearchResultItem
    }

    /**
     * The favorite argument is the current status: true removes the search and logs a delete
     * event, false saves it and logs the route and dates, with an empty string for a missing IATA
     * code.
     */
    private fun onFavoriteChanged(
        searchParams: TicketsInfo,
        favorite: Boolean,
    ) {
        if (favorite) {
            analytics.trackEvent(AnalyticsEvent.DeleteFavoriteFlightSearch)
            favoritesManager.removeFavorite(searchParams)
        } else {
            analytics.trackEvent(
                AnalyticsEvent.SaveFlightsSearch(
                    searchParams.from?.iata ?: "",
                    searchParams.to?.iata ?: "",
                    searchParams.dates.departDate.toString(),
                    searchParams.dates.returnDate.toString()
                )
            )
            favoritesManager.addFavorite(searchParams)
        }
    }

    /**
     * Runs the affiliate search that supplies the url, searchId and results TTL every later
     * results request and refresh depends on.
     */
    private fun requestAffiliateSearch(
        searchParams: TicketsInfo,
        fromInfo: Boolean,
    ) {
        val affiliateParams: SearchAffiliateRequestDTO = searchAffiliateRequestBuilder.build(searchParams)
        // Dates are stored only when the request did not come with fromInfo set.
        if (!fromInfo) flightsPreferences.setLastSearchedFlightDates(searchParams.dates)
        viewModelScope.launch {
            // The result is handled as a Kotlin Result: onSuccess or onFailure runs, never both.
            searchAffiliateUseCase(affiliateParams)
                .onSuccess { affiliateResponse: SearchAffiliateResponseDTO ->
                    CityLookup.load(commonPrefs.countries)
                    // Both endpoints are matched against the places returned by the affiliate
                    // response.
                    val from = CityLookup.find(affiliateResponse.places, searchParams.from)
                    val to = CityLookup.find(affiliateResponse.places, searchParams.to)
                    // Cities are published only as a pair; if either endpoint is unmatched the
                    // state gets null.
                    val cities: List<CitiesDTO>? = if (from == null || to == null) null else listOf(from, to)
                    // Cities are sent before AffiliateResultsLoaded, so they are queued first.
                    intentions.trySend(Wish.CitiesLoaded(cities))
                    // url is the full results address built from resultsUrl; resultsUrl itself is
                    // kept separately in state.
                    intentions.trySend(
                        Wish.AffiliateResultsLoaded(
                            "https://${affiliateResponse.resultsUrl}/search/wl/results",
                            affiliateResponse.resultsUrl,
                            affiliateResponse.searchId,
                            searchParams.hasAirportsInPlaces(affiliateResponse.places),
                        )
                    )
                    // The refresh alarm uses the results TTL from this response, so each new
                    // affiliate search reschedules it.
                    scheduleRefresh(affiliateResponse.resultsTtlMs)
                    // SEARCH_DELAY_MS.milliseconds is a three-second Duration, giving the queued
                    // wishes time before navigation.
                    delay(SEARCH_DELAY_MS.milliseconds)
                    // NavigateToResults is sent only on success; a failure shows an ErrorItem
                    // instead.
                    sideEffectChannel.trySend(SideEffect.NavigateToResults)
                }.onFailure { error: Throwable ->
                    CityLookup.load(commonPrefs.countries)
                    // The server error code is logged only for AppException.ServerException; other
                    // errors report null.
                    analytics.recordNonFatal(
                        message = "Affiliate search request failed: ${error::class.java.simpleName}",
                        keys = mapOf(
                            "origin_iata" to searchParams.from?.iata,
                            "destination_iata" to searchParams.to?.iata,
                            "depart_date" to searchParams.dates.departDate,
                            "return_date" to searchParams.dates.returnDate,
                            "passengers" to searchParams.passengersInfo.totalCount,
                            "from_link" to searchParams.fromLink,
                            "error_code" to (error as? AppException.ServerException)?.code,
                            "error_message" to error.message,
                        ),
                    )
                    // Replaces the skeleton list with an error item and stops loading.
                    sendWish(Wish.ErrorOccurred(error))
                }
        }
    }

    /** Shared params for search analytics events and non-fatals. */
    private fun buildSearchParams(
        searchId: String,
        ticketsInfo: TicketsInfo,
    ): Map<String, Any?> {
        val from = ticketsInfo.from
        val to = ticketsInfo.to
        return mapOf(
            "search_id" to searchId,
            "origin_iata" to from?.iata,
            "origin_type" to from?.type?.name,
            "destination_iata" to to?.iata,
            "destination_type" to to?.type?.name,
            "depart_date" to ticketsInfo.dates.departDate,
            "return_date" to ticketsInfo.dates.returnDate,
            "passengers" to ticketsInfo.passengersInfo.totalCount,
            "trip_class" to ticketsInfo.passengersInfo.flightType.name,
            "from_link" to ticketsInfo.fromLink,
        )
    }

    /**
     * Polls the results endpoint: each call sends one request and, while the search is not over or
     * the server answers 304, waits SEARCH_DELAY_MS and calls itself again with the same
     * arguments.
     */
    private fun runSearch(
        url: String,
        searchId: String,
        sortId: String,
        filters: FiltersRequestDTO,
        searchByAirport: Boolean,
        ticketsInfo: TicketsInfo,
    ) {
        // Runs on the IO dispatcher; results reach state only through wishes, never by writing it
        // here.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // lastUpdateTimestamp is read from state at request time, so each poll asks only for
            // data newer than the last reduced response.
            val request = SearchResultsRequestDTO(
                filtersRequest = filters,
                lastUpdateTimestamp = state.value.lastUpdateTimestamp,
                signatures = if (ticketsInfo.fromLink) listOf(ticketsInfo.signature ?: "") else null,
            )
            // Passengers are merged only when the price display preference equals the SINGLE
            // value.
            val mergePassengers = commonPrefs.getPriceDisplay() == FlightPriceDisplay.SINGLE.value
            searchResultsUseCase(
                url,
                searchId,
                mergePassengers = mergePassengers,
                sortId = sortId,
                request = request,
                searchByAirport = searchByAirport,
            ).onSuccess { searchResultsResponse: SearchResultsResponseDTO? ->
                if (searchResultsResponse == null) {
                    // A response without a body is reported as a failure.
                    analytics.recordNonFatal(
                        message = "Search returned an empty body",
                        keys = buildSearchParams(searchId, ticketsInfo),
                    )
                    // A missing body ends polling for this search, because no further runSearch
                    // call is made.
                    sendWish(Wish.ErrorOccurred(Throwable()))
                    return@onSuccess
                }
                // Tickets came back but flight legs came back empty.
                if (searchResultsResponse.flightLegs.isEmpty() && searchResultsResponse.tickets.isNotEmpty()) {
                    analytics.recordNonFatal(
                        message = "Search returned tickets without flight legs",
                        keys = buildSearchParams(searchId, ticketsInfo) + mapOf(
                            "tickets_count" to searchResultsResponse.tickets.size,
                            "flight_legs_count" to searchResultsResponse.flightLegs.size,
                        ),
                    )
                    // Like the null-body case, this stops polling after logging the counts.
                    sendWish(Wish.ErrorOccurred(Throwable()))
                    return@onSuccess
                }
                // The timestamp is queued first so the next poll, three seconds later, reads the
                // new value.
                intentions.trySend(Wish.LastUpdateChanged(searchResultsResponse.lastUpdateTimestamp))
                intentions.trySend(Wish.SearchResultsLoaded(searchResultsResponse))
                // needToUpdateInitialPricePerPerson is cleared when PricePerPersonLoaded is
                // reduced, so normally only the first response after SearchRequested records the
                // initial price.
                if (state.value.needToUpdateInitialPricePerPerson) intentions.trySend(
                    Wish.PricePerPersonLoaded(commonPrefs.getPriceDisplay())
                )
                // updateCache stays true until SearchOver, so boundaries follow every in-progress
                // response and freeze at the final one.
                if (state.value.updateCache)
                    intentions.trySend(Wish.FilterBoundariesLoaded(searchResultsResponse.filterBoundaries))
                // Items are rebuilt from each full response, so every poll replaces the list
                // rather than appending.
                val items = searchResultItemBuilder.build(searchResultsResponse)
                intentions.trySend(Wish.ItemsLoaded(items, searchResultsResponse.isOver))
                // isOver decides whether polling ends here or schedules another round.
                when (searchResultsResponse.isOver) {
                    true -> {
                        // SearchOver clears updateCache, so later filtered searches keep these
                        // boundaries.
                        intentions.trySend(Wish.SearchOver)
                        analytics.trackEvent(
                            AnalyticsEvent.SearchFlightsResults(
                                searchId, searchResultsResponse.tickets.size
                            )
                        )
                        // A finished search without tickets is reported as a non-fatal.
                        if (searchResultsResponse.tickets.isEmpty()) {
                            analytics.recordNonFatal(
                                message = "Search finished with no tickets",
                                keys = buildSearchParams(searchId, ticketsInfo),
                            )
                        } else {
                            // showDirectFlights also sends DirectFlightsChecked, so the footer
                            // wish below may arrive twice; the footer rule keeps a single footer.
                            showDirectFlights(searchResultsResponse)
                        }
                        // Adds the end-of-results footer unless the list is the zero-data
                        // placeholder.
                        intentions.trySend(Wish.DirectFlightsChecked)
                    }
                    false -> {
                        // delay suspends without blocking; the recursive call then launches a
                        // fresh coroutine for the next round.
                        delay(SEARCH_DELAY_MS)
                        runSearch(url, searchId, sortId, filters, searchByAirport, ticketsInfo)
                    }
                }
                // Link searches look for the linked ticket on every round, so it can open as soon
                // as it appears.
                if (ticketsInfo.fromLink) {
                    handleTicketSignature(items, ticketsInfo.signature, searchResultsResponse.isOver)
                }
            }.onFailure { error: Throwable ->
                // 304 means there is no new data yet: keep polling instead of showing an error.
                if ((error as? AppException.ServerException)?.code == 304) {
                    // Waits the same three seconds as a normal poll before retrying.
                    delay(SEARCH_DELAY_MS)
                    runSearch(url, searchId, sortId, filters, searchByAirport, ticketsInfo)
                } else {
                    analytics.recordNonFatal(
                        message = "Search request failed: ${error::class.java.simpleName}",
                        keys = buildSearchParams(searchId, ticketsInfo) + mapOf(
                            "error_code" to (error as? AppException.ServerException)?.code,
                            "error_message" to error.message,
                        ),
                    )
                    // Any other failure ends polling and shows the error item.
                    sendWish(Wish.ErrorOccurred(error))
                }
            }
        }
    }

    //region Scheduler
    private fun scheduleRefresh(updateInterval: Long) {
        // The same explicit intent with request code 0 is built on every call, so cancel below
        // matches an earlier pending alarm.
        val intent = Intent(context, AlarmBroadcastReceiver::class.java)
        // FLAG_ONE_SHOT lets the pending intent be sent once; FLAG_IMMUTABLE keeps the receiver
        // from changing its extras.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        // If the AlarmManager service is unavailable, the next-update time is still stored but no
        // alarm is set.
        val alarmManager: AlarmManager? = ContextCompat.getSystemService(context, AlarmManager::class.java)
        // Cancelling first leaves at most one pending refresh alarm.
        alarmManager?.cancel(pendingIntent)
        // For example a TTL of 600000 ms sets the next update ten minutes from now.
        val nextUpdate = System.currentTimeMillis() + updateInterval
        // Persisting the time replaces the Long.MAX_VALUE placeholder set by SearchRequested.
        flightsPreferences.setResultsOutdatedTriggerTime(nextUpdate)
        // RTC_WAKEUP uses wall-clock time and can wake the device when the alarm is due.
        alarmManager?.set(AlarmManager.RTC_WAKEUP, nextUpdate, pendingIntent)
    }

    /**
     * Collects the update flag from preferences; a true value marks results as outdated and
     * refreshes the screen.
     */
    private fun startPolling() {
        // Cancelling the previous job keeps a repeated SearchRequested from collecting the flow
        // twice.
        pollingJob?.cancel()
        pollingJob = flightsPreferences.searchResultsOutdatedFlow
            .onEach { update: Boolean ->
                if (update) {
                    // Refresh is skipped while a ticket is showing, but results are still marked
                    // outdated.
                    if (state.value.ticketShowing == false) intentions.trySend(Wish.Refresh)
                    intentions.trySend(Wish.ResultsOutdatedChanged(true))
                }
            }
            .launchIn(viewModelScope)
    }
    //endregion

    //region Straight flights
    private fun showDirectFlights(result: SearchResultsResponseDTO) {
        // Gathers every departure and return date across all direct flights to decide whether the
        // block is worth showing.
        val straightFlights: List<DirectFlightsDTO> = result.directFlights
        val dates = mutableListOf<DatetimeDTO>()
        straightFlights.forEach { flight: DirectFlightsDTO ->
            flight.schedule?.departure?.let { dates.addAll(it) }
            flight.schedule?.returns?.let { dates.addAll(it) }
        }
        // Needs at least five dates in total: three departures plus two returns shows the block,
        // four dates in total does not.
        if (dates.size >= 5) {
            val straightFlightsItems = searchResultItemBuilder.build(straightFlights, result.airlines)
            intentions.trySend(Wish.DirectFlightsLoaded(straightFlightsItems))
            // ShowAllDirectFlights comes after DirectFlightsLoaded, so the rebuild reads the new
            // straightFlightsItems.
            intentions.trySend(Wish.ShowAllDirectFlights)
        }
        intentions.trySend(Wish.DirectFlightsChecked)
    }
    //endregion

    //region Extensions
    private fun applyPriceDisplay(displayPrice: Int): List<Item> {
        val singlePrice = FlightPriceDisplay.SINGLE.value
        // Works on the items already in state, so a change during loading re-renders skeletons
        // unchanged.
        return state.value.items.map { item ->
            when (item) {
                is FlightTicketItem -> item.copy(
                    departInfo = item.departInfo.copy(showPricePerPerson = displayPrice == singlePrice),
                    arriveInfo = item.arriveInfo?.copy(showPricePerPerson = displayPrice == singlePrice),
                )

                is StraightFlightItem -> item.copy(
                    straightFlightsInfoValue = item.straightFlightsInfoValue.copy(showPricePerPerson = displayPrice == singlePrice)
                )

                is StraightFlightCheapestItem -> item.copy(isPricePerPerson = displayPrice == singlePrice)

                else -> item
            }
        }
    }

    private fun handleTicketSignature(
        tickets: List<Item>,
        signature: String?,
        isOver: Boolean,
    ) {
        // Looks for a ticket whose signatureText equals the link signature; with no ticket items
        // the result is null.
        val ticket = tickets.filterIsInstance<FlightTicketItem>()
            .takeIf { it.isNotEmpty() }
            ?.find { it.signatureText == signature }
        // A match opens the ticket through TicketSelected, whose guard prevents repeated opening.
        if (ticket != null) sendWish(Wish.TicketSelected(ticket))
        else if (state.value.searchedTicketShowing == false && isOver) {
            sideEffectChannel.trySend(SideEffect.ShowError(R.string.ta_ticket_error))
        }
    }
    //endregion

    //region Models
    sealed interface Wish {
        /**
         * force defaults to true, so a plain SearchRequested always restarts; fromInfo = true
         * skips saving the dates.
         */
        class SearchRequested(val ticketsInfo: TicketsInfo, val force: Boolean = true, val fromInfo: Boolean = false) : Wish
        object Load : Wish
        class ItemsLoaded(val items: List<Item>, val isOver: Boolean) : Wish
        object ShowAllDirectFlights : Wish
        object DirectFlightsChecked : Wish
        object SearchOver : Wish
        object Back : Wish
        object Refresh : Wish
        object PriceDisplayToggled : Wish
        class TicketSelected(val ticket: FlightTicketItem) : Wish
        class SavedFilterSelected(val filterState: FilterState) : Wish
        class DirectFlightsLoaded(val items: List<Item>) : Wish
        class PricePerPersonLoaded(val pricePerPerson: Int) : Wish
        class ErrorOccurred(val error: Throwable) : Wish
        class ResultsOutdatedChanged(val resultsOutdated: Boolean) : Wish
        class LastUpdateChanged(val lastUpdateTimestamp: Long) : Wish
        class CitiesLoaded(val cities: List<CitiesDTO>?) : Wish
        class WasScrolledChanged(val wasScrolled: Boolean) : Wish
        class FiltersShowingChanged(val filtersShowing: Boolean) : Wish
        class FiltersVisibilityChanged(val show: Boolean) : Wish
        class PriceDisplayChanged(val priceDisplayChanged: Boolean) : Wish
        class TicketShowingChanged(val ticketShowing: Boolean) : Wish
        class FavoriteToggled(val favorite: Boolean) : Wish
        class FilterBoundariesLoaded(val filterBoundaries: FilterBoundariesDTO) : Wish
        class SearchResultsLoaded(val searchResult: SearchResultsResponseDTO) : Wish
        class AffiliateResultsLoaded(
            val url: String,
            val resultsUrl: String,
            val searchId: String,
            val searchByAirport: Boolean,
        ) : Wish
    }

    /**
     * One-off UI events sent through sideEffectChannel, separate from the State the reducer keeps.
     */
    sealed class SideEffect {
        object ScrollToTop : SideEffect()
        /**
         * title is an Android string resource id.
         */
        class ShowError(val title: Int) : SideEffect()
        class ShowTicket(val ticket: FlightTicketItem) : SideEffect()
        object ShowResults : SideEffect()
        object NavigateToResults: SideEffect()
    }

    /**
     * Single immutable screen state; every wish produces a copy with some fields changed.
     */
    data class State(
        val ticketsInfo: TicketsInfo,
        val loading: Boolean = false,
        val url: String = "",
        val resultsUrl: String = "",
        val searchId: String = "",
        val items: List<Item> = listOf(),
        val straightFlightsItems: List<Item> = listOf(),
        val showingAllStraightFlightsItems: Boolean = false,
        val isFavorite: Boolean = false,
        val lastUpdateTimestamp: Long = 0,
        val searchResult: SearchResultsResponseDTO? = null,
        val filterBoundaries: FilterBoundariesDTO? = null,
        val initialPricePerPerson: Int? = null,
        val needToUpdateInitialPricePerPerson: Boolean = true,
        val cities: List<CitiesDTO>? = null,
        val searchByAirport: Boolean = false,
        val wasScrolled: Boolean = false,
        val updateCache: Boolean = true,
        val resultsOutdated: Boolean = false,
        val filtersShowing: Boolean = false,
        val ticketShowing: Boolean = false,
        val priceDisplayChanged: Boolean = false,
        val searchedTicketShowing: Boolean = false,
        val sorting: SearchResultsSorting = SearchResultsSorting.BEST,
    ) {
        // The names the results screen reads these by.
        val isLoading: Boolean get() = loading
        val isSearchExpired: Boolean get() = resultsOutdated
        val searchResults: SearchResultsResponseDTO? get() = searchResult
        // The results address and the search id, empty until the affiliate search has answered.
        val departureQuery: String get() = url
        val arrivalQuery: String get() = searchId
    }
    //endregion

    //region Flow helpers
    private class ContainsFilterFlow(
        private val source: Flow<List<TicketsInfo>>,
        private val viewModel: FlightsSearchViewModel,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(object : FlowCollector<List<TicketsInfo>> {
                override suspend fun emit(value: List<TicketsInfo>) {

                    // The state is read at each emission, not once when collection starts, so state
                    // changes between lists are reflected.
                    collector.emit(value.contains(viewModel.state.value.ticketsInfo))
                }

            })
        }
    }

    private class ListMappingFlow(
        private val source: Flow<Int>,
        private val viewModel: FlightsSearchViewModel,
    ) : Flow<List<Item>> {
        override suspend fun collect(collector: FlowCollector<List<Item>>) {
            source.collect(object : FlowCollector<Int> {
                override suspend fun emit(value: Int) {
                    collector.emit(viewModel.applyPriceDisplay(value))
                }

            })
        }
    }

    // Passes the tickets through unchanged, ignoring the state.
    private class TicketsSuspendLambda : suspend (State, List<TicketsInfo>) -> List<TicketsInfo> {
        override suspend fun invoke(
            state: State,
            tickets: List<TicketsInfo>,
        ): List<TicketsInfo> {
            return tickets
        }
    }
    //endregion

    private companion object {
        /**
         * Wait between result polls, and before navigating after the affiliate search.
         */
        private const val SEARCH_DELAY_MS: Long = 3000
        /**
         * Wait after Load before the ScrollToTop side effect.
         */
        private const val REFRESH_DELAY_MS: Long = 5000
    }
}
