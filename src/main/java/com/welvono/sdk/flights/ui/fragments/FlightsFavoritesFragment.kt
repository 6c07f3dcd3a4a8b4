/*
 * One page of the favorites screen: the saved flight searches, expired ones in their own section.
 * Tapping a valid search opens its results (FlightsSearchDirections, action
 * openFlightsSearchResults of the info graph); the remove button deletes a search.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.adapter.delegates.createSearchTitleDelegate
import app.binding.FlightsFavoritesBinding
import app.favorites.ui.createFavoriteFlightDelegate
import app.favorites.ui.createFavoritesZeroDataDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.ui.fragments.FlightsSearchDirections
import com.welvono.sdk.flights.di.FlightsComponentHolder
import com.welvono.sdk.flights.ui.viewmodels.FlightsFavoritesViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.applyListInsets
import com.welvono.sdk.internal.ui.utils.collectInLifecycle
import com.welvono.sdk.internal.ui.utils.safeNavigate
import javax.inject.Inject

/**
 * A tap or a removal is only a wish to FlightsFavoritesViewModel. Navigation happens only when the
 * ViewModel answers with OpenSearch.
 */
internal class FlightsFavoritesFragment : BaseFragment(R.layout.ta_fragment_flights_favorites) {

    private var _binding: FlightsFavoritesBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * through the !!.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Fragment-scoped, so each page instance has its own list state.
     */
    override val viewModel: FlightsFavoritesViewModel by viewModels { vmFactory }

    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                // Both callbacks pass the row's value on unchanged. Whether Open leads anywhere is
                // decided by the ViewModel.
                addDelegate(
                    createFavoriteFlightDelegate(
                        onClick = { viewModel.intentions.trySend(FlightsFavoritesViewModel.Wish.Open(it)) },
                        onRemove = { viewModel.intentions.trySend(FlightsFavoritesViewModel.Wish.Remove(it)) },
                    )
                )
                // Title rows and the zero-data row are drawn only when the ViewModel's items
                // include them.
                addDelegate(createSearchTitleDelegate())
                addDelegate(createFavoritesZeroDataDelegate())
            },
        )
    }

    override fun inject() {
        FlightsComponentHolder.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebound on every view creation, because onDestroyView clears the field.
        _binding = FlightsFavoritesBinding.bind(requireView())

        binding.list.applyListInsets()
        binding.list.adapter = adapter

        // The whole list is replaced on each state, and the differ rebinds only the rows that
        // changed.
        viewModel.state.collectInLifecycle(viewLifecycleOwner) { adapter.items = it.items }
        viewModel.sideEffectFlow.collectInLifecycle(viewLifecycleOwner, ::onSideEffect)

        // Logged on every view creation, so a page whose view was destroyed and rebuilt logs the
        // opening again.
        analytics.trackEvent(AnalyticsEvent.OpenFavoriteFlights)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views, since the fragment can outlive its view.
        _binding = null
    }

    private fun onSideEffect(effect: FlightsFavoritesViewModel.SideEffect) {
        // The effect's ticketsInfo goes to the results screen with fromInfo = true.
        when (effect) {
            is FlightsFavoritesViewModel.SideEffect.OpenSearch ->
                safeNavigate(FlightsSearchDirections.toFlightsSearchResults(effect.ticketsInfo, fromInfo = true))
        }
    }

    companion object {
        /**
         * Takes no arguments; every page starts alike and gets its content from its ViewModel.
         */
        fun newInstance(): FlightsFavoritesFragment = FlightsFavoritesFragment()
    }
}
