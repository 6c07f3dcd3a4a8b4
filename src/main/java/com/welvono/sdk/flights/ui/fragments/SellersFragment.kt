/*
 * Shows, as a bottom sheet, the seller proposals for one ticket taken from the shared flight
 * search results, and tells its caller whether the user confirmed leaving. On first creation it
 * sends SellersViewModel a ShowProposals intention; once the view exists, state is drawn into a
 * delegate adapter and side effects open a confirmation popup. Turning the baggage switch reloads
 * the proposals filtered by that flag, and tapping a proposal either opens the popup or logs a
 * purchase and navigates to the buy screen. The result under REQUEST_KEY is true after a confirmed
 * popup and false on any other dismissal, and shouldSendResult keeps the two from both being sent.
 */
package com.welvono.sdk.flights.ui.fragments

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaFragmentSellersBinding
import com.welvono.sdk.flights.di.FlightsComponentHolder
import com.welvono.sdk.flights.ui.items.delegates.FlightSellersDelegate
import com.welvono.sdk.flights.ui.utils.PriceFormatter
import com.welvono.sdk.flights.ui.viewmodels.FlightSearchViewModel
import com.welvono.sdk.flights.ui.viewmodels.SellersViewModel
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.collectInLifecycle
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setChildFragmentResultListener
import com.welvono.sdk.internal.ui.views.dialogs.VerticalConfirmationDialogFragment
import app.ui.items.SellerItem
import javax.inject.Inject

@SuppressLint("NotifyDataSetChanged")
internal class SellersFragment : BaseBottomSheetDialogFragment() {

    @Inject lateinit var analytics: AnalyticsTracker
    @Inject lateinit var vmFactory: ViewModelProvider.Factory
    @Inject lateinit var commonPrefs: CommonPrefs
    @Inject lateinit var flightPrefs: FlightsPreferences

    override val viewModel: SellersViewModel by viewModels { vmFactory }

    /**
     * Scoped to the searchResults navigation graph, so this is the same instance the other screens
     * in that graph use; search results and ticket info are read from it.
     */
    private val searchResultsViewModel: FlightSearchViewModel by navGraphViewModels(R.id.searchResults) { vmFactory }

    private val navArgs: SellersFragmentArgs by navArgs()

    /**
     * Built from requireView(), so it can only be used after onCreateView has returned the
     * inflated layout.
     */
    private val binding by viewBinding {
        TaFragmentSellersBinding.bind(requireView())
    }

    /**
     * The lazy has no locking, so it must be first read on a single thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { createAdapter() }

    /**
     * Set to false once a confirmed result has gone out, so that onDismiss does not follow it with
     * false.
     */
    private var shouldSendResult = true

    override fun inject() {
        FlightsComponentHolder.getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ta_fragment_sellers, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // savedInstanceState is null only on first creation, so proposals are requested once and
        // not again when the fragment is recreated.
        if (savedInstanceState == null) {
            // searchResults must already be set by the search flow, or this throws.
            val result = searchResultsViewModel.searchResults!!
            viewModel.intentions.trySend(
                SellersViewModel.Intention.ShowProposals(
                    ticketId = navArgs.ticketId,
                    nextPage = navArgs.isCheapest,
                    searchResults = result,
                    baggageOnly = false
                )
            )
        }
    }

    /**
     * Every dismissal path ends here, so the caller always gets exactly one result.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (shouldSendResult) {
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to false)) // user closed dialog
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are registered before the flows are collected, so a popup opened by the first
        // side effect already has a handler.
        registerResultListeners()
        setupViews()
        observeFlows()
        analytics.trackEvent(AnalyticsEvent.OpenTicketProposals)
    }

    private fun registerResultListeners() {
        // A result from the ticket screen under this key closes this sheet.
        setFragmentResultListener("ticket_fragment_seller_request_key") { _, _ ->
            findNavController().popBackStack()
        }

        // Registered on the child manager because showPopup shows the dialog through
        // childFragmentManager.
        setChildFragmentResultListener("vertical_confirmation_dialog_request_key") { _, bundle ->
            val result = bundle.getBoolean("vertical_confirmation_dialog_result_key")
            // A false answer does nothing, and the sheet stays open.
            if (result) {
                // the confirmed result is sent here, so dismissing must not send another one
                shouldSendResult = false
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to true))
                // The false argument keeps searchResultsFragment on the stack, so only the screens
                // above it are removed.
                findNavController().popBackStack(R.id.searchResultsFragment, false) // pop back to results
            }
        }
    }

    private fun setupViews() = with(binding) {
        // setup list
        sellersList.itemAnimator = null
        sellersList.adapter = adapter

        // When the price-display setting equals SINGLE, the header says the price is per person.
        val baggageInHeader = if (commonPrefs.getPriceDisplay() == FlightPriceDisplay.SINGLE.value) {
            requireContext().getString(R.string.ta_ticket_header_price_per_person)
        } else {
            requireContext().getString(R.string.ta_ticket_header_price)
        }

        priceHeader.text = baggageInHeader

        // setup baggage switch
        cheapestSwitch.setOnCheckedChangeListener { _, isChecked ->
            onFilterChecked(binding, isChecked)
        }
    }

    private fun showPopup() {
        VerticalConfirmationDialogFragment.newInstance(
            titleRes = R.string.ta_search_results_popop_title,
            messageRes = R.string.ta_search_results_popop_subtitle,
            positiveButtonTextRes = R.string.ta_search_results_popop_positive,
            negativeButtonTextRes = R.string.ta_search_results_popop_negative,
            withSurfaceTint = true
        ).show(childFragmentManager, SellersFragment::class.java.name)
    }

    /**
     * Only seller items have a delegate, and each click on one goes to onProposalClick.
     */
    private fun createAdapter() = ListDelegationAdapter(
        AdapterDelegatesManager<List<Item>>().apply {
            addDelegate(
                SellerItem.layoutRes,
                FlightSellersDelegate.createDelegate(::onProposalClick)
            )
        }
    )

    private fun observeFlows() {
        // Both collections are tied to viewLifecycleOwner, not to the fragment, since renderState
        // reads binding.
        viewModel.state.collectInLifecycle(viewLifecycleOwner, ::renderState)
        viewModel.sideEffectFlow.collectInLifecycle(viewLifecycleOwner, ::handleSideEffect)
    }

    /**
     * The when covers the single side effect, ShowConfirmationPopup.
     */
    private fun handleSideEffect(effect: SellersViewModel.SideEffect) = when (effect) {
        SellersViewModel.SideEffect.ShowConfirmationPopup -> showPopup()
    }

    private fun renderState(state: SellersViewModel.State) {
        // The list is replaced and fully redrawn each time, which is why NotifyDataSetChanged is
        // suppressed on the class.
        adapter.items = state.items
        adapter.notifyDataSetChanged()

        binding.emptyView.isVisible = state.isVisible
    }

    private fun onFilterChecked(
        binding: TaFragmentSellersBinding,
        isChecked: Boolean
    ) {
        // Without search results the switch still changes state, but nothing is reloaded.
        val result = searchResultsViewModel.searchResults
            ?: return

        if (isChecked) {
            analytics.trackEvent(AnalyticsEvent.ProposalsBaggageIncluded)
        }
        // The list scrolls to the top before the filtered list arrives.
        binding.sellersList.scrollToPosition(0)
        viewModel.intentions.trySend(
            SellersViewModel.Intention.ShowProposals(
                ticketId = navArgs.ticketId,
                nextPage = navArgs.isCheapest,
                searchResults = result,
                baggageOnly = isChecked,
                forceRefresh = false
            )
        )
    }

    private fun onProposalClick(proposalId: String, price: String, withBaggage: Boolean, sellerName: String) {
        val state = viewModel.state.value

        // For example, a deadline of 1000 ms with a current time of 2000 ms takes this branch. A
        // blocked state has the same effect, so no event is logged and no navigation happens.
        if (state.isBlocked || System.currentTimeMillis() > flightPrefs.resultsOutdatedTriggerTime) {
            showPopup()
            return
        }

        // A missing airport or currency is sent as an empty string.
        analytics.trackEvent(
            AnalyticsEvent.BuyTicket(
                flightAgent = sellerName,
                flightSearchId = searchResultsViewModel.searchId,
                origin = searchResultsViewModel.ticketsInfo.from?.iata
                    .orEmpty(),
                destination = searchResultsViewModel.ticketsInfo.to?.iata
                    .orEmpty(),
                leaveDate = searchResultsViewModel.ticketsInfo.dates.departDate
                    .toString(),
                returnDate = searchResultsViewModel.ticketsInfo.dates.returnDate
                    .toString(),
                purchasePrice = PriceFormatter.format(price),
                purchaseCurrency = commonPrefs.currency?.code
                    .orEmpty(),
                baggageIncluded = withBaggage
            )
        )

        // The buy screen receives the proposal id and the seller name.
        safeNavigate(
            BuyTicketFragmentDirections.toBuyTicketFragment(proposalId, sellerName)
        )
    }

    companion object {
        /**
         * The caller listens with this key and reads a Boolean under RESULT_KEY.
         */
        const val REQUEST_KEY = "sellers_fragment_request_key"
        const val RESULT_KEY = "sellers_fragment_result_key"
    }
}
