/*
 * The buy step after a seller's price was tapped (args proposalId, agentName). It asks
 * FlightsViewModel (Dagger: BuyTicketViewModel) for the booking link of the proposal, built from
 * the running search's results host and search id that the searchResults graph's shared
 * FlightSearchViewModel holds, and opens the link it gets back (the Redirect side effect) in a
 * browser; then it leaves, so back returns to the ticket. A failure shows a retry.
 */
package com.welvono.sdk.flights.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.error.AppException
import com.google.android.material.appbar.MaterialToolbar
import com.welvono.sdk.R
import com.welvono.sdk.flights.di.FlightsComponentHolder
import com.welvono.sdk.flights.ui.viewmodels.FlightSearchViewModel
import com.welvono.sdk.flights.ui.viewmodels.FlightsViewModel
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.applyToolbarInsets
import com.welvono.sdk.internal.ui.utils.collectInLifecycle
import javax.inject.Inject

internal class BuyTicketFragment : BaseFragment(R.layout.ta_fragment_buy_ticket) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var commonPrefs: CommonPrefs

    override val viewModel: FlightsViewModel by viewModels { viewModelFactory }

    private val searchViewModel: FlightSearchViewModel by navGraphViewModels(R.id.searchResults) { viewModelFactory }

    private val args: BuyTicketFragmentArgs by navArgs()

    override fun inject() {
        FlightsComponentHolder.get().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(
                FlightsViewModel.Intention.Buy(searchViewModel.resultsUrl, searchViewModel.searchId, args.proposalId)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialToolbar>(R.id.toolbar)!!.apply {
            applyToolbarInsets(true)
            title = args.agentName
            setNavigationIcon(R.drawable.ta_ic_default_arrow_back)
            setNavigationOnClickListener { findNavController().popBackStack() }
        }
        view.findViewById<TextView>(R.id.loadingText)!!.text = getString(R.string.ta_buy_ticket_loading, args.agentName)
        view.findViewById<View>(R.id.retry)!!.setOnClickListener {
            viewModel.intentions.trySend(FlightsViewModel.Intention.Retry)
        }
        viewModel.state.collectInLifecycle(viewLifecycleOwner, ::renderState)
        viewModel.sideEffectFlow.collectInLifecycle(viewLifecycleOwner, ::handleSideEffect)
    }

    private fun renderState(state: FlightsViewModel.State) {
        val view = view ?: return
        view.findViewById<View>(R.id.loading)!!.isVisible = state.loading
        view.findViewById<View>(R.id.error)!!.isVisible = !state.loading && state.error != null
        view.findViewById<TextView>(R.id.errorText)!!.setText(
            if (state.error is AppException.NetworkException) R.string.ta_buy_ticket_no_internet else R.string.ta_buy_ticket_error
        )
    }

    private fun handleSideEffect(effect: FlightsViewModel.SideEffect) {
        when (effect) {
            is FlightsViewModel.SideEffect.Redirect -> openBookingPage(effect)
        }
    }

    /**
     * The seller's parameters go on the link as its query; a browser can only GET, so a POST link
     * is opened the same way.
     */
    private fun openBookingPage(redirect: FlightsViewModel.SideEffect.Redirect) {
        val link = when {
            redirect.params.isEmpty() -> redirect.url
            redirect.url.contains('?') -> "${redirect.url}&${redirect.params}"
            else -> "${redirect.url}?${redirect.params}"
        }
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            findNavController().popBackStack()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.ta_buy_ticket_no_browser, Toast.LENGTH_LONG).show()
        }
    }
}
