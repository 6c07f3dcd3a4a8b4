/*
 * Shows the details of one flight ticket. A RecyclerView of delegate-rendered items sits beside a
 * second list drawn only for the shared screenshot, and a price button leads to the seller's
 * proposal. On first creation the fragment sends a SelectTicket wish built from the search data in
 * the nav-graph-scoped FlightSearchViewModel. The TicketCardViewModel then emits state, which
 * renderState draws, and side effects, which open a refresh popup. Delegate clicks become wishes
 * or navigation to info screens. Buying and changing flight times first pass a freshness check
 * against the stored last-update timestamp, and outcomes go back to the caller under the
 * companion's fragment result keys.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import binding.TicketCardBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.flights.di.FlightsComponentHolder
import com.welvono.sdk.flights.ui.items.delegates.createInfoDelegate as flightInfoDelegate
import com.welvono.sdk.flights.ui.items.delegates.createLuggageDelegate as luggageDelegate
import com.welvono.sdk.flights.ui.items.delegates.createTimesListDelegate as straightFlightTimesDelegate
import com.welvono.sdk.flights.ui.items.delegates.EmptyStateDelegate
import com.welvono.sdk.flights.ui.items.delegates.createFlightCardDelegate as transfersDelegate
import com.welvono.sdk.flights.ui.utils.BigInfoTypes
import com.welvono.sdk.flights.ui.utils.ScreenCaptureDetector
import com.welvono.sdk.flights.ui.utils.SmallInfoTypes
import com.welvono.sdk.flights.ui.utils.captureScrollView
import com.welvono.sdk.flights.ui.utils.saveBitmapToUri
import com.welvono.sdk.flights.ui.viewmodels.FlightSearchViewModel
import com.welvono.sdk.flights.ui.viewmodels.TicketCardViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.domain.flights.StraightFlightTimes
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.TravelIconSet
import com.welvono.sdk.internal.ui.utils.applyToolbarInsets
import com.welvono.sdk.internal.ui.utils.applyWindowInsetsListener
import com.welvono.sdk.internal.ui.utils.collectInLifecycle
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setChildFragmentResultListener
import com.welvono.sdk.internal.ui.views.dialogs.ConfirmationStringsDialogFragment
import com.welvono.sdk.internal.ui.views.dialogs.InformationDialogFragment
import com.welvono.sdk.internal.ui.views.dialogs.VerticalConfirmationDialogFragment
import com.welvono.sdk.internal.utils.DateTimeFormats
import app.adapter.delegates.createErrorDelegate as errorDelegate
import app.model2.ErrorItem
import javax.inject.Inject
import app.ui.items.TicketCardFlightTimeSelectionItem as StraightFlightTimesItem
import app.ui.items.TicketSkeletonItem

/**
 * Depends on the view model's intentions channel for every user action and on the shared search
 * view model for the data needed to load the ticket.
 */
@Suppress("LongMethod", "TooManyFunctions")
internal class TicketCardFragment : BaseFragment(R.layout.ta_fragment_ticket_card) {

    /**
     * Nulled in onDestroyView, so the non-null binding getter below throws if it is used outside
     * the view's lifetime, for example from a callback that fires after the view is gone.
     */
    private var _binding: TicketCardBinding? = null
    private val binding: TicketCardBinding
        get() = _binding!!

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var commonPrefs: CommonPrefs

    @Inject
    lateinit var flightPrefs: FlightsPreferences

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override val viewModel: TicketCardViewModel by viewModels {
        vmFactory
    }

    /**
     * Scoped to the searchResults navigation graph, so it is the same instance the search screens
     * fill with results, sorting, filters and route info. This fragment must therefore be shown
     * inside that graph.
     */
    private val sellerViewModel: FlightSearchViewModel by navGraphViewModels(R.id.searchResults) {
        vmFactory
    }

    private val navArgs: TicketCardFragmentArgs by navArgs()

    private lateinit var screenshotDetector: ScreenCaptureDetector

    private var isResultSent = false

    /**
     * Built lazily on first access, which happens in setupToolbarAndLists after the binding
     * exists. Each delegate renders one item type from state.items and routes its clicks to this
     * fragment's methods.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
        manager.addDelegate(EmptyStateDelegate.createDelegate())
        manager.addDelegate(luggageDelegate(::sendCheckboxIntention, ::showLuggageDialog, ::navigateToSeats))
        manager.addDelegate(flightInfoDelegate())
        // The callbacks are positional: the first is a no-op, then visa, recheck baggage, night
        // transfer, fast transfer (with name and duration) and airport change.
        manager.addDelegate(
            transfersDelegate(
                {},
                { name -> navigateToInfo(name = name, type = SmallInfoTypes.VISA) },
                { navigateToBigInfo(type = BigInfoTypes.RECHECK_BAGGAGE, withLastParagraph = true) },
                { name -> navigateToInfo(name = name, type = SmallInfoTypes.NIGHT_TRANSFER) },
                { name, duration ->
                    navigateToBigInfo(type = BigInfoTypes.FAST_TRANSFER, name = name, duration = duration)
                },
                { name -> navigateToBigInfo(type = BigInfoTypes.AIRPORT_CHANGE, name = name) }
            )
        )
        // Registered under the view type that StraightFlightTimesItem reports, rather than an
        // automatically assigned one.
        manager.addDelegate(StraightFlightTimesItem.getLayoutId(), straightFlightTimesDelegate(::onNewTimeClick))
        // Retrying from the error item resends the same SelectTicket wish that loads the ticket.
        manager.addDelegate(errorDelegate(::sendShareIntention))
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    // Same delegates as the main list, but without click handling, for the shared screenshot
    private val infoAdapter: AsyncListDifferDelegationAdapter<Item> by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
        // Every callback is a no-op because these rows are only drawn into the captured bitmap,
        // never tapped.
        manager.addDelegate(luggageDelegate({}, {}, {}))
        manager.addDelegate(flightInfoDelegate())
        manager.addDelegate(transfersDelegate({}, {}, {}, {}, { _, _ -> }, {}))
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    override fun inject() {
        FlightsComponentHolder.get().inject(fragment = this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated by BaseFragment from the constructor's layout id, so it
        // is bound rather than inflated.
        _binding = TicketCardBinding.bind(requireView())

        // Listeners and adapters are set before state collection starts, so the first emitted
        // state finds the adapters attached.
        setupResultListeners()
        setupToolbarAndLists()
        observeState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reports false to the caller on every view teardown, including configuration changes and
        // plain back navigation, unless a true result was already sent.
        if (!isResultSent) {
            setFragmentResult(
                requestKey = TICKET_REQUEST_KEY,
                result = bundleOf(RESULT_KEY to false)
            )
        }
        _binding = null
    }

    private fun setupToolbarAndLists(): RecyclerView {
        binding.toolbar.run {
            applyToolbarInsets(true)
            setNavigationOnClickListener {
                navigateBack()
            }
            inflateMenu(R.menu.ta_menu_ticket_card)
            // Replaces the menu's share icon with the one TravelIconSet picks for the current
            // configuration.
            menu.findItem(R.id.share).icon = AppCompatResources.getDrawable(
                requireContext(),
                TravelIconSet.ShareIcons.getIconForConfig()
            )
            setOnMenuItemClickListener(::onShareMenuItem)
        }

        binding.price.run {
            applyWindowInsetsListener()
            setOnClickListener {
                // Reads the state snapshot at click time, so the proposal id and agent name are
                // whatever was last emitted.
                val state = viewModel.state.value
                onProposalClick(proposalId = state.proposalId, agentName = state.agentName)
            }
        }
        binding.list.adapter = adapter
        // infoList holds the screenshot-only items, laid out inside the same scroll view that
        // shareScreenshot captures.
        return binding.infoList.apply {
            adapter = this@TicketCardFragment.infoAdapter
        }
    }

    private fun showLuggageDialog() {
        InformationDialogFragment.create(
            R.string.ta_luggage_information_dialog_title,
            R.string.ta_luggage_information_dialog_subtitle,
            R.string.ta_understand,
            true,
            true,
            true
        ).show(childFragmentManager, TicketCardFragment::class.java.name)
    }

    private fun navigateToSeats() {
        // Marks the sellers screen as showing before navigating. The sellers_fragment_request_key
        // listener clears this flag when that screen reports back.
        viewModel.intentions.trySend(
            element = TicketCardViewModel.Wish.SetTicketShowing(true)
        )
        safeNavigate(
            FlightFragmentDirections.factory.sellersDirections(
                ticketId = navArgs.ticketId,
                isCheapest = navArgs.isCheapest
            )
        )
    }

    private fun setupResultListeners() {
        // Listener for VerticalConfirmationDialogFragment
        setChildFragmentResultListener("vertical_confirmation_dialog_request_key") { _, bundle ->
            val isConfirmed = bundle.getBoolean("vertical_confirmation_dialog_result_key")
            if (isConfirmed) {
                setFragmentResult(
                    requestKey = SELLER_REQUEST_KEY,
                    result = bundleOf()
                )
                finishWithResult()
            }
        }

        // Handles the unavailable-time dialog opened in onNewTimeClick. On confirm, it resends
        // whatever signature the state holds at that moment.
        setChildFragmentResultListener("confirmation_strings_dialog_request_key") { _, bundle ->
            val isConfirmed = bundle.getBoolean("confirmation_strings_dialog_result_key")
            if (isConfirmed) {
                val signature = viewModel.state.value.signature
                viewModel.intentions.trySend(
                    element = TicketCardViewModel.Wish.SetSignature(
                        signature = signature
                    )
                )
            }
        }

        // These two listeners are registered on the parent fragment manager, so they hear results
        // from sibling destinations such as the sellers and share screens.
        setFragmentResultListener(
            "sellers_fragment_request_key"
        ) { _, _ ->
            viewModel.intentions.trySend(
                element = TicketCardViewModel.Wish.SetTicketShowing(false)
            )
        }
        setFragmentResultListener(
            requestKey = "share_fragment_request_key"
        ) { _, _ ->
            viewModel.intentions.trySend(element = TicketCardViewModel.Wish.ClearWish)
        }
    }

    private fun finishWithResult() {
        isResultSent = true
        setFragmentResult(
            requestKey = TICKET_REQUEST_KEY,
            result = bundleOf(RESULT_KEY to true)
        )
        findNavController().popBackStack()
    }

    private fun sendShareIntention() {
        // Requires search results to exist in the shared view model, because the !! below throws
        // otherwise. The other fields are passed through as they are.
        val results = sellerViewModel.searchResults
        val resultsUrl = sellerViewModel.resultsUrl
        val searchId = sellerViewModel.searchId
        val filterState = sellerViewModel.filterState
        val ticketsInfo = sellerViewModel.ticketsInfo
        val state = viewModel.state.value

        viewModel.intentions.trySend(
            element = TicketCardViewModel.Wish.SelectTicket(
                ticketId = navArgs.ticketId,
                cheapest = navArgs.isCheapest,
                searchResult = results!!,
                isLuggageChecked = state.isLuggageChecked,
                resultUrl = resultsUrl,
                searchId = searchId,
                signature = state.signature,
                filter = filterState,
                ticketsInfo = ticketsInfo,
                searchByAirport = sellerViewModel.searchByAirport
            )
        )
    }

    private fun onShareMenuItem(item: MenuItem): Boolean {
        // Returns true only for the share item, so the toolbar treats other items as unhandled.
        return if (item.itemId == R.id.share) {
            analytics.trackEvent(event = AnalyticsEvent.OpenTicketShareScreen)
            shareScreenshot()
            true
        } else {
            false
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Request the ticket only on the first creation, not after recreation
        if (savedInstanceState == null) {
            sendShareIntention()
        }
        // Created in onCreate but only watches between onStart and onStop. A detected screenshot
        // triggers sharing only once screenshot items exist.
        screenshotDetector = ScreenCaptureDetector(requireActivity()) {
            if (viewModel.state.value.itemsForScreenshot.isNotEmpty()) {
                shareScreenshot()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        screenshotDetector.startObserving()
    }

    override fun onStop() {
        super.onStop()
        screenshotDetector.stopObserving()
    }

    private fun shareScreenshot() {
        val scrollView = binding.scroll
        // Captures the whole scroll content, including the off-screen infoList, as one bitmap. It
        // is saved under TEMP_FILE_NAME.
        val bitmap = captureScrollView(scrollView)

        val uri = saveBitmapToUri(requireContext(), bitmap, TEMP_FILE_NAME)

        // When saving fails and no uri comes back, nothing is shown and the sharing flag stays
        // unchanged.
        uri?.let {
            viewModel.intentions.trySend(element = TicketCardViewModel.Wish.SetSharingShowing(true))
            safeNavigate(
                FlightFragmentDirections.factory.shareDialogDirections(
                    bitmap = uri,
                    link = viewModel.state.value.link
                )
            )
        }
    }

    private fun showPopup() {
        VerticalConfirmationDialogFragment.newInstance(
            R.string.ta_search_results_popop_title,
            R.string.ta_search_results_popop_subtitle,
            R.string.ta_search_results_popop_positive,
            R.string.ta_search_results_popop_negative,
            true
        ).show(childFragmentManager, TicketCardFragment::class.java.name)
    }

    private fun observeState() {
        viewModel.state.collectInLifecycle(viewLifecycleOwner, ::renderState)
        viewModel.sideEffectFlow.collectInLifecycle(viewLifecycleOwner, ::handleSideEffect)
    }

    private fun renderState(
        state: TicketCardViewModel.State
    ) {
        // Share is offered only once the view model has produced items for the screenshot.
        binding.toolbar.menu.findItem(R.id.share).isVisible = state.itemsForScreenshot.isNotEmpty()

        val items = state.items
        // The result is true when no skeleton or error item is present, meaning the ticket has
        // loaded. In that case the price button shows and the list gets 134dp of bottom padding so
        // its last row clears the button. While loading or on error, the padding is 48dp and the
        // button is hidden.
        val update = items.any { it is TicketSkeletonItem || it is ErrorItem }.not()
        binding.price.isVisible = update

        binding.list.setPadding(
            0,
            0,
            0,
            if (update) {
                134.dp.toInt()
            } else {
                48.dp.toInt()
            }
        )

        // AsyncListDiffer computes the diff off the main thread, so the adapter may show the new
        // items slightly after this assignment.
        adapter.items = state.items
        infoAdapter.items = state.itemsForScreenshot
        binding.price.text = getString(R.string.ta_ticket_price, state.price)
    }

    private fun handleSideEffect(
        event: TicketCardViewModel.SideEffect
    ) {
        when (event) {
            // Refresh is the only side effect, so every one opens the outdated-results popup.
            TicketCardViewModel.SideEffect.Refresh -> showPopup()
        }
    }

    private fun sendCheckboxIntention(isChecked: Boolean) {
        viewModel.intentions.trySend(TicketCardViewModel.Wish.ToggleLuggage(isChecked))
    }

    private fun navigateToInfo(name: String, type: SmallInfoTypes) {
        // Only the title takes the name as a format argument; the body text has none.
        val titleString = getString(type.titleRes, name)
        val text = getString(type.subtitleRes)
        val infoType = type.value
        safeNavigate(
            FlightFragmentDirections.factory.smallInfoDirections(
                title = titleString,
                subtitle = text,
                icon = infoType
            )
        )
    }

    private fun navigateToBigInfo(
        type: BigInfoTypes,
        name: String? = null,
        duration: String? = null,
        withLastParagraph: Boolean = false
    ) {
        val title = getString(type.titleRes, name)
        val subtitle = getString(type.subtitleRes, duration)
        val subtitleType = type.subtitleType
        // These resources are optional per type. Any that are absent become empty strings in the
        // navigation arguments below.
        val baggageDescription = type.baggageDescriptionRes?.let { getString(it) }
        val extraLuggage = type.extraLuggageRes?.let { getString(it) }
        val extraLuggageMore = type.extraLuggageMoreRes?.let { getString(it) }
        val control = type.controlRes?.let { getString(it) }
        val noLuggage = type.noLuggageRes?.let { getString(it) }

        safeNavigate(
            FlightFragmentDirections.factory.bigInfoDirections(
                    title = title,
                    img = subtitleType,
                    subtitle = subtitle,
                    withLastParagraph = withLastParagraph,
                    subtitle1 = baggageDescription ?: "",
                    subtitle2 = extraLuggage ?: "",
                    subtitle3 = extraLuggageMore ?: "",
                    subtitle4 = control ?: "",
                    subtitle5 = noLuggage ?: ""
                )
        )
    }

    private fun onProposalClick(proposalId: String, agentName: String) {
        // The purchase proceeds only if results are not flagged outdated and the current time has
        // not passed the stored timestamp, which works as an expiry moment. For example, a stored
        // value of 1000 allows clicks at time 1000 but not at 1001, which show the refresh popup
        // instead.
        if (viewModel.state.value.resultsOutdated.not()
            && System.currentTimeMillis() <= flightPrefs.resultsOutdatedTriggerTime
        ) {
            val s = viewModel.state.value
            analytics.trackEvent(
                event = AnalyticsEvent.BuyTicket(
                    flightAgent = agentName,
                    flightSearchId = sellerViewModel.searchId,
                    origin = sellerViewModel.ticketsInfo.from?.iata ?: "",
                    destination = sellerViewModel.ticketsInfo.to?.iata ?: "",
                    leaveDate = sellerViewModel.ticketsInfo.dates.departDate.toString(),
                    returnDate = sellerViewModel.ticketsInfo.dates.returnDate.toString(),
                    purchasePrice =
                    navArgs.priceForAll.format(),
                    purchaseCurrency = commonPrefs.currency?.code
                        .orEmpty(),
                    baggageIncluded = s.withBaggage
                )
            )

            safeNavigate(
                FlightFragmentDirections.factory.buyTicketDirections(
                    proposalId = proposalId,
                    agentName = agentName
                )
            )
        } else {
            showPopup()
        }
    }

    /**
     * Gives a signed string for analytics. For example, -12.5 gives "-12.5", 12.5 gives "+12.5",
     * and 0.0 gives "0" rather than "0.0" via toInt.
     */
    private fun formatPriceDiff(priceDiff: Double): String {
        return if (priceDiff < 0) {
            priceDiff.toString()
        } else if (priceDiff > 0) {
            "+$priceDiff"
        } else {
            "${priceDiff.toInt()}"
        }
    }

    private fun trackFlightTimeSelected(times: StraightFlightTimes) {
        val date = times.date.format(DateTimeFormats.dayMonthWeekday)
        // A return-leg time logs the return-time event; otherwise the leave-time event is logged
        // with the same date, difference and currency.
        analytics.trackEvent(
            event = if (times.isReturn) {
                AnalyticsEvent.DirectFlightReturnTimeSelection(
                    returnTime = date,
                    returnPrice = formatPriceDiff(times.priceDiff),
                    returnCurrency = times.currencyCode
                )
            } else {
                AnalyticsEvent.DirectFlightLeaveTimeSelection(
                    leaveTime = date,
                    leavePrice = formatPriceDiff(times.priceDiff),
                    leaveCurrency = times.currencyCode
                )
            }
        )
    }

    private fun onNewTimeClick(time: StraightFlightTimes) {
        // Uses the same freshness gate as onProposalClick, so stale results always lead to the
        // refresh popup.
        if (viewModel.state.value.resultsOutdated.not()
            && System.currentTimeMillis() <= flightPrefs.resultsOutdatedTriggerTime
        ) {
            // An available time is applied at once through its signature. An unavailable one is
            // recorded with SetResultSignature, and a confirmation dialog opens whose answer is
            // handled in setupResultListeners.
            if (time.isAvailable) {
                trackFlightTimeSelected(times = time)
                viewModel.intentions.trySend(
                    element = TicketCardViewModel.Wish.SetSignature(
                        signature = time.signature
                    )
                )
            } else {
                analytics.trackEvent(event = AnalyticsEvent.DirectFlightUnavailableSelection)
                viewModel.intentions.trySend(
                    element = TicketCardViewModel.Wish.SetResultSignature(
                        signature = time.signature
                    )
                )
                val title = requireContext().getString(
                    R.string.ta_ticket_card_not_available_dialog_title,
                    time.destination
                )
                val body = requireContext().getString(
                    R.string.ta_ticket_card_not_available_dialog_subtitle,
                    time.destination
                )

                ConfirmationStringsDialogFragment.create(
                    title,
                    body,
                    R.string.ta_ticket_card_not_available_dialog_positive,
                    R.string.ta_ticket_card_not_available_dialog_negative,
                    true
                ).show(childFragmentManager, TicketCardFragment::class.java.name)
            }
        } else {
            showPopup()
        }
    }

    /**
     * The request and result keys are shared with whoever listens for this screen's results, so
     * changing them breaks that link.
     */
    companion object {
        const val TICKET_REQUEST_KEY = "ticket_fragment_request_key"
        const val SELLER_REQUEST_KEY = "ticket_fragment_seller_request_key"
        const val RESULT_KEY = "ticket_fragment_result_key"
        const val TEMP_FILE_NAME = "temporary_file.png"
    }
}
