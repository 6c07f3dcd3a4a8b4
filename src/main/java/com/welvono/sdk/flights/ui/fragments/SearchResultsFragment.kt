/*
 * Shows the flight search results list and routes the user's actions from it into two view models.
 * SearchResultViewModel, scoped to this fragment, takes intents through its intentions channel and
 * emits state and one-off side effects. renderState and handleSideEffect turn those into toolbar
 * updates, adapter items, dialogs and ads. FlightSearchViewModel, scoped to the searchResults
 * navigation graph, is the shared store: before opening the filters or ticket screens the fragment
 * copies results, boundaries, sorting and queries into it. It later reads the filter state back
 * when those screens report through fragment results.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.appodeal.ads.Appodeal
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.flights.di.FlightsComponentHolder
import com.welvono.sdk.flights.ui.items.delegates.EmptyStateDelegate
import com.welvono.sdk.flights.ui.items.delegates.createDelegate
import com.welvono.sdk.flights.ui.items.delegates.PlaceholderDelegate
import com.welvono.sdk.flights.ui.items.delegates.createExpandDelegate
import com.welvono.sdk.flights.ui.items.delegates.createModalDelegate
import com.welvono.sdk.flights.ui.items.delegates.createSegmentDelegate
import com.welvono.sdk.flights.ui.items.delegates.createStraightFlightDelegate
import com.welvono.sdk.flights.ui.items.delegates.createSummaryDelegate
import com.welvono.sdk.flights.ui.viewmodels.FlightSearchViewModel
import com.welvono.sdk.flights.ui.viewmodels.FlightsSearchViewModel as SearchResultViewModel
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.analytics.AnalyticsEventFactory
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.SnappingLinearLayoutManager
import com.welvono.sdk.internal.ui.utils.applyToolbarInsets
import com.welvono.sdk.internal.ui.utils.applyListInsets
import com.welvono.sdk.internal.ui.utils.collectInLifecycle
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setChildFragmentResultListener
import com.welvono.sdk.internal.ui.views.dialogs.InformationDialogFragment
import com.welvono.sdk.internal.ui.views.dialogs.VerticalConfirmationDialogFragment
import com.welvono.sdk.internal.utils.getSerializableCompat
import app.adapter.delegates.createBannerDelegate
import app.adapter.delegates.createErrorDelegate
import app.model2.BannerItem
import app.model2.ErrorItem
import app.model2.ZeroDataItem
import app.binding.SearchResultsBinding
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.items.FlightTicketItem
import app.ui.items.StraightFlightItem
import java.time.LocalDate
import javax.inject.Inject

internal class SearchResultsFragment : BaseFragment(R.layout.ta_fragments_search_results) {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    @LocaleQualifier
    lateinit var locale: MutableStateFlow<String>

    @Inject
    lateinit var commonPrefs: CommonPrefs

    @Inject
    lateinit var flightPrefs: FlightsPreferences

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Holds a value only between onViewCreated and onDestroyView. requireBinding throws a
     * NullPointerException if any callback reaches it outside that window.
     */
    private var binding: SearchResultsBinding? = null
    private val requireBinding: SearchResultsBinding
        get() = binding!!
    /**
     * Holds the currently shown error dialog. ShowError opens a new one only while this is null,
     * so at most one is tracked at a time.
     */
    private var dialog: InformationDialogFragment? = null

    override val viewModel: SearchResultViewModel by viewModels { vmFactory }
    /**
     * Because it is scoped to the navigation graph, every destination in R.id.searchResults gets
     * this same instance. That is how filter state and results reach the filters and ticket
     * screens.
     */
    private val resultsViewModel by navGraphViewModels<FlightSearchViewModel>(R.id.searchResults) { vmFactory }

    private val args: SearchResultsFragmentArgs by navArgs()
    /**
     * Read once from the SDK config. renderListTail adds a banner only when this id is non-empty
     * and Appodeal reports it can show a banner for it.
     */
    private val bannerId by lazy(LazyThreadSafetyMode.NONE) {
        TravelSdk.config.advertising.airTicketPlacementBanner
    }

    /**
     * Lazy, so the delegates' callbacks capture this fragment's member functions the first time
     * the list is bound. Only the banner delegate is added with an explicit view type,
     * BannerItem.viewType().
     */
    private val adapter by lazy {
        AsyncListDifferDelegationAdapter<Item>(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(
                    createDelegate(
                        ::onTicketClick,
                    )
                )
                addDelegate(EmptyStateDelegate.createDelegate())
                addDelegate(createErrorDelegate(::sendRetryIntent))
                addDelegate(
                    createStraightFlightDelegate(
                        ::onTicketClick
                    )
                )
                addDelegate(createModalDelegate())
                addDelegate(createSegmentDelegate())
                addDelegate(createExpandDelegate(::sendInitialIntents))
                addDelegate(createSummaryDelegate(::onCheapestTicketClick))
                addDelegate(createErrorDelegate(onButtonClickCallBack = ::sendInitialIntents))
                addDelegate(PlaceholderDelegate.createDelegate())
                addDelegate(BannerItem.viewType(), createBannerDelegate(bannerId))
            },
        )
    }

    override fun inject() {
        FlightsComponentHolder.component
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Searches only on first creation, with force set to false. After recreation the retained
        // view model still holds the earlier state, so no new search is sent.
        if (savedInstanceState == null)
            fetchResults(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Publishes an empty bundle under REQUEST_KEY every time the fragment is destroyed.
        // navigateToBooking and onContinueClicked clear any stored result under that key before
        // they navigate away.
        setFragmentResult(REQUEST_KEY, bundleOf())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the three calls below, because setupViews and the listener and state
        // callbacks all reach the views through requireBinding.
        binding = SearchResultsBinding.bind(requireView())

        registerFragmentResultListeners()
        setupViews()
        observeState()

        // Passes the navigation-argument trip to the shared view model each time the view is
        // created.
        resultsViewModel.ticketsInfo = args.ticketsInfo
    }

    private fun registerFragmentResultListeners() {
        // The price chart returns new dates. The trip from the navigation arguments is copied with
        // those dates, the toolbar titles are updated, and a forced search is sent for the new
        // trip.
        setFragmentResultListener("price_chart_fragment_request_key") { _, bundle ->
            val departDate = bundle.getSerializableCompat(
                "depart_date",
                LocalDate::class.java,
            )
            val returnDate = bundle.getSerializableCompat(
                "return_date",
                LocalDate::class.java,
            )

            val airportDTO = args.ticketsInfo.copy(
                dates = SelectedDates.FlightDates(
                    departDate,
                    returnDate,
                ),
            )

            requireBinding.flightsAppBarView.setTitles(airportDTO)

            viewModel.intentions.trySend(
                SearchResultViewModel.Wish.SearchRequested(
                    airportDTO,
                    true,
                    args.fromInfo,
                )
            )
        }
        // Closing filters always clears the showing flag. Only a true result records analytics and
        // applies the shared filter state to the search.
        setFragmentResultListener("filters_fragment_request_key") { _, bundle ->
            viewModel.intentions.trySend(SearchResultViewModel.Wish.FiltersShowingChanged(false))
            val state = resultsViewModel.filterState
            if (bundle.getBoolean("filters_fragment_result")) {
                trackFilterAnalytics()
                viewModel.intentions.trySend(SearchResultViewModel.Wish.SavedFilterSelected(state))
            }
        }
        // A true result from the ticket screen triggers a forced re-search. The ticket-showing and
        // filters-visibility flags are cleared in either case.
        setFragmentResultListener("ticket_fragment_request_key") { _, bundle ->
            if (bundle.getBoolean("ticket_fragment_result_key"))
                fetchResults()
            viewModel.intentions.trySend(SearchResultViewModel.Wish.TicketShowingChanged(false))
            viewModel.intentions.trySend(SearchResultViewModel.Wish.FiltersVisibilityChanged(false))
        }
        setFragmentResultListener("sellers_fragment_request_key") { _, bundle ->
            if (bundle.getBoolean("sellers_fragment_result_key")) {
                fetchResults()
            }
            viewModel.intentions.trySend(SearchResultViewModel.Wish.TicketShowingChanged(false))
        }
        // Registered on the child fragment manager because showConfirmationDialog shows the dialog
        // there. A positive answer re-searches, publishes REQUEST_KEY and resets the shared filter
        // state.
        setChildFragmentResultListener("vertical_confirmation_dialog_request_key") { _, bundle ->
            if (bundle.getBoolean("vertical_confirmation_dialog_result_key")) {
                fetchResults()
                setFragmentResult(REQUEST_KEY, bundleOf())
                resultsViewModel.resetFilterState()
            }
        }
    }

    /**
     * Returns recyclerView2, since apply returns its receiver as the last expression of run.
     */
    private fun setupViews(): RecyclerView = requireBinding.run {
        flightsAppBarView.applyToolbarInsets(true)
        // A TicketsInfo equal to the default one means the view model has not received a trip yet,
        // so the titles come from the navigation arguments. Otherwise the view model's trip is
        // used, which keeps dates changed from the price chart.
        if (viewModel.state.value.ticketsInfo == TicketsInfo()) {
            flightsAppBarView.setTitles(args.ticketsInfo)
        } else {
            flightsAppBarView.setTitles(viewModel.state.value.ticketsInfo)
        }
        // Starts disabled; renderState enables the filter button once results allow it.
        flightsAppBarView.setFiltersEnabled(false)
        flightsAppBarView.setButtonListeners(
            ::onContinueClicked,
            ::navigateToBooking,
            ::onFavoriteClick,
        )
        flightsAppBarView.setBackButton(::navigateBack)
        flightsAppBarView.favoritesIsVisible = TravelSdk.config.flightsFavoritesEnabled

        recyclerView2.apply {
            layoutManager = SnappingLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@SearchResultsFragment.adapter
            applyListInsets(withIme = false, padding = true)
            setHasFixedSize(true)
        }
    }

    /**
     * Does nothing until filter boundaries exist. If the search is still valid by both the state
     * flag and the stored expiry time, it copies boundaries, results and cities into the shared
     * view model and opens filters. Otherwise it asks to refresh through the confirmation dialog.
     * Expects searchResults to be set whenever boundaries are.
     */
    private fun onContinueClicked() {
        viewModel.state.value.filterBoundaries
            ?.let { boundaries ->
                if (!viewModel.state.value.isSearchExpired &&
                    System.currentTimeMillis() <= flightPrefs.resultsOutdatedTriggerTime
                ) {
                    val state = viewModel.state.value

                    resultsViewModel.filterBoundaries = boundaries
                    resultsViewModel.searchResults = state.searchResults!!
                    resultsViewModel.cities = state.cities

                    viewModel.intentions.trySend(SearchResultViewModel.Wish.FiltersShowingChanged(true))

                    parentFragmentManager.clearFragmentResult(REQUEST_KEY)
                    val action = SearchResultsDirections.navigateToFilters(
                        state.ticketsInfo,
                        state.initialPricePerPerson ?: FlightPriceDisplay.ALL.id,
                        viewModel.state.value.priceDisplayChanged,
                    )
                    safeNavigate(action)

                    // Sent only after navigation has been requested.
                    viewModel.intentions.trySend(SearchResultViewModel.Wish.PriceDisplayChanged(false))
                } else showConfirmationDialog()
            }
    }

    private fun navigateToBooking() {
        val tripsInfo = viewModel.state.value.ticketsInfo
        parentFragmentManager.clearFragmentResult(REQUEST_KEY)

        safeNavigate(SearchResultsDirections.navigateToBooking(tripsInfo))
    }

    private fun navigateBack() {
        // popBackStack returns false when there is nothing to pop. In that case this screen is the
        // last one, and the activity is closed instead.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    /**
     * Dismisses any error dialog first. With an empty arrival query it repeats the unforced search
     * from the navigation arguments; otherwise it reapplies the shared filter state.
     */
    private fun onDialogDismissed() {
        dialog?.dismiss()
        dialog = null

        if (viewModel.state.value.arrivalQuery.isEmpty()) viewModel.intentions.trySend(
            SearchResultViewModel.Wish.SearchRequested(
                args.ticketsInfo,
                fromInfo = args.fromInfo,
            )
        )
        else viewModel.intentions.trySend(SearchResultViewModel.Wish.SavedFilterSelected(resultsViewModel.filterState))
    }

    /**
     * Flips the show-all flag of the direct-flights block, then rebuilds the block, in that order,
     * through the same channel.
     */
    private fun sendInitialIntents() {
        viewModel.intentions.trySend(SearchResultViewModel.Wish.PriceDisplayToggled)
        viewModel.intentions.trySend(SearchResultViewModel.Wish.ShowAllDirectFlights)
    }

    /**
     * Back toggles the favorite status of the current search in the view model.
     */
    private fun onFavoriteClick() {
        viewModel.intentions.trySend(SearchResultViewModel.Wish.Back)
    }

    /**
     * Both conditions must hold to show an ad. canShow is queried even when the unit name is
     * empty, but show is called only for a non-empty name.
     */
    private fun showInterstitialAd() {
        val adUnitName = TravelSdk.config.advertising.airTicketPlacementInterstitial
        val canShow = Appodeal.canShow(Appodeal.INTERSTITIAL, adUnitName)

        if (adUnitName.isNotEmpty() && canShow)
            Appodeal.show(
                requireActivity(),
                Appodeal.INTERSTITIAL,
                adUnitName
            )
    }

    /**
     * Its positive answer is handled by the child result listener registered in
     * registerFragmentResultListeners.
     */
    private fun showConfirmationDialog() {
        VerticalConfirmationDialogFragment.newInstance(
            R.string.ta_search_results_popop_title,
            R.string.ta_search_results_popop_subtitle,
            R.string.ta_search_results_popop_positive,
            R.string.ta_search_results_popop_negative,
            true,
        ).show(childFragmentManager, SearchResultsFragment::class.java.name)
    }

    private fun sendRetryIntent() {
        viewModel.intentions.trySend(
            SearchResultViewModel.Wish.SearchRequested(args.ticketsInfo, fromInfo = args.fromInfo),
        )
    }

    /**
     * Combines the shared filter state, boundaries and results with the trip's original dates,
     * region, current locale and currency into one search event.
     */
    private fun trackFilterAnalytics() {
        val event = AnalyticsEventFactory.buildSearchEvent(
            resultsViewModel.filterState,
            resultsViewModel.filterBoundaries,
            args.ticketsInfo.dates,
            resultsViewModel.searchResults,
            commonPrefs.region,
            locale.value,
            commonPrefs.currency,
        )

        analytics.trackEvent(event)
    }

    private fun observeState() {
        // Tied to the view lifecycle, so collection stops in onDestroyView before binding is
        // cleared.
        viewModel.state.collectInLifecycle(viewLifecycleOwner, ::renderState)
        viewModel.sideEffectFlow.collectInLifecycle(viewLifecycleOwner, ::handleSideEffect)
    }

    private fun renderState(state: SearchResultViewModel.State) {
        requireBinding.run {
            flightsAppBarView.setFavoriteState(state.isFavorite)
            setProgressVisible(state.isLoading)

            flightsAppBarView.apply {
                // With zero results and untouched filters there is nothing to filter, so the
                // button is off. Otherwise it is on only when not loading and no error item is
                // shown. For example, zero results under non-default filters while not loading
                // keeps it on, so the user can relax them.
                if (state.items.any { it is ZeroDataItem } &&
                    resultsViewModel.filterState.isDefault
                ) {
                    setFiltersEnabled(false)
                } else {
                    setFiltersEnabled(!state.isLoading && state.items.none { it is ErrorItem })
                }
                setFilterApplied(!resultsViewModel.filterState.isDefault)
            }

            renderListTail(state)
        }
    }

    private fun SearchResultsBinding.renderListTail(
        state: SearchResultViewModel.State,
    ) {
        // The banner needs a configured id, an ad the SDK can show and at least one ticket. It is
        // always placed first, so adapter positions shift by one.
        val showBanner =
            bannerId.isNotEmpty() && Appodeal.canShow(Appodeal.BANNER_VIEW, bannerId) &&
                state.items.any { it is FlightTicketItem }
        // When the list was already scrolled, or is still loading without straight flights, the
        // items are only diffed in. Otherwise the commit callback scrolls to the top once the new
        // list is applied and sets wasScrolled. That keeps the jump to a single time: the first
        // render, with wasScrolled false and straight flights present, scrolls; later renders do
        // not.
        if (state.wasScrolled || (state.items.none { it is StraightFlightItem } && state.isLoading)) {
            adapter.setItems(
                if (showBanner) {
                    listOf(BannerItem()) + state.items
                } else state.items
            )
        } else {
            adapter.setItems(
                if (showBanner) {
                    listOf(BannerItem()) + state.items
                } else state.items
            ) {
                recyclerView2.scrollToPosition(0)

                viewModel.intentions.trySend(
                    SearchResultViewModel.Wish.WasScrolledChanged(
                        true
                    )
                )
            }
        }
    }

    private fun handleSideEffect(event: SearchResultViewModel.SideEffect) {
        when (event) {
            SearchResultViewModel.SideEffect.NavigateToResults -> onDialogDismissed()
            SearchResultViewModel.SideEffect.ShowResults -> showConfirmationDialog()
            is SearchResultViewModel.SideEffect.ScrollToTop -> showInterstitialAd()
            is SearchResultViewModel.SideEffect.ShowTicket -> {
                val ticket = event.ticket

                // Opens the ticket as non-cheapest. The per-person price is passed when the ticket
                // displays it, otherwise the total; the total is always passed as priceForAll.
                onTicketClick(
                    ticket.itemId,
                    false,
                    if (ticket.departInfo.showPricePerPerson) ticket.departInfo.pricePerPerson else ticket.departInfo.price,
                    ticket.departInfo.price,
                )
            }
            is SearchResultViewModel.SideEffect.ShowError -> if (
                dialog == null || dialog?.lifecycle?.currentState == Lifecycle.State.DESTROYED
            ) {
                dialog = InformationDialogFragment.create(
                    titleRes = event.title,
                    buttonTextRes = R.string.ta_understand,
                    setCancelable = true,
                    setCanceledOnTouchOutside = true,
                )
                dialog?.show(childFragmentManager, SearchResultsFragment::class.java.name)
            }
        }
    }

    /**
     * Forced by default. It always searches with the original navigation-argument trip after
     * clearing the dialog and the shared filter state.
     */
    private fun fetchResults(force: Boolean = true) {
        dialog?.dismiss()
        dialog = null

        resultsViewModel.resetFilterState()
        viewModel.intentions.trySend(
            SearchResultViewModel.Wish.SearchRequested(
                args.ticketsInfo,
                force,
                args.fromInfo,
            )
        )
    }

    /**
     * Cheapest-ticket clicks on an expired search show the refresh dialog instead. Navigation
     * happens only when results exist; sorting and both queries are copied into the shared view
     * model first, so the ticket screen sees the same context.
     */
    private fun onTicketClick(
        ticketId: String,
        cheapest: Boolean,
        price: String,
        priceForAll: String,
    ) {
        val searchResults = viewModel.state.value.searchResults
        val state = viewModel.state.value

        if (cheapest && (
                viewModel.state.value.isSearchExpired ||
                        System.currentTimeMillis() > flightPrefs.resultsOutdatedTriggerTime
                )
        ) return showConfirmationDialog()

        // Segment ids of a non-cheapest ticket are resolved to the id of the ticket containing them
        val id =
            if (cheapest) {
                ticketId
            } else getTicketId(searchResults, ticketId)

        searchResults?.let {
            resultsViewModel.searchResults = it
            resultsViewModel.sorting = state.sorting
            resultsViewModel.arrivalQuery = state.arrivalQuery
            resultsViewModel.departureQuery = state.departureQuery
            resultsViewModel.resultsUrl = state.resultsUrl
            resultsViewModel.searchId = state.searchId
            resultsViewModel.searchByAirport = state.searchByAirport

            viewModel.intentions.trySend(SearchResultViewModel.Wish.TicketShowingChanged(true))
            trackTicketSelection(
                id,
                cheapest,
                priceForAll,
            )

            val navAction = SearchResultsDirections.openTicket(
                id,
                cheapest,
                priceForAll,
            )
            safeNavigate(navAction)
        }
    }

    /**
     * Scrolls to a FlightTicketItem in the adapter's current list, banner included, so the index
     * matches the adapter position. It returns silently when the predicate matches nothing.
     */
    private fun onCheapestTicketClick(ticketId: String) {
        val searchResults = viewModel.state.value.searchResults
        val items: List<Item> = adapter.items

        val itemToScroll = items.firstOrNull { item ->
            if (item !is FlightTicketItem) false
            else ticketId == getTicketId(searchResults, item.itemId)
        } ?: return

        val position = items.indexOf(itemToScroll)
        requireBinding.recyclerView2.smoothScrollToPosition(position)
    }

    /**
     * The factory may return null, and then nothing is tracked. Missing currency code or IATA
     * codes are passed as empty strings.
     */
    private fun trackTicketSelection(
        ticketId: String,
        cheapest: Boolean,
        priceForAll: String,
    ) {
        val searchResults = viewModel.state.value.searchResults

        val event = AnalyticsEventFactory.buildTicketEvent(
            ticketId,
            cheapest,
            priceForAll,
            searchResults,
            commonPrefs.currency?.code.orEmpty(),
            args.ticketsInfo.from?.iata.orEmpty(),
            args.ticketsInfo.to?.iata.orEmpty(),
        )

        if (event != null)
            analytics.trackEvent(event)
    }

    /**
     * Returns the id of the first ticket, in response order, whose id occurs inside the given
     * string. With tickets "A1" and "B2", an input of "B2-seg" gives "B2". It returns an empty
     * string when there are no results or nothing matches.
     */
    private fun getTicketId(
        searchResultsResponseDTO: SearchResultsResponseDTO?,
        id: String,
    ): String {
        return searchResultsResponseDTO
            ?.tickets
            ?.firstOrNull {
                id.contains(it.id)
            }?.id.orEmpty()
    }

    private fun setProgressVisible(active: Boolean) {
        // GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
        requireBinding.progress.visibility = if (active) View.VISIBLE else View.GONE
    }

    companion object {

        /**
         * Key for the empty-bundle result published on destroy and after a confirmed refresh, and
         * cleared before navigating to filters or booking.
         */
        const val REQUEST_KEY = "search_result_fragment_request_key"
    }
}
