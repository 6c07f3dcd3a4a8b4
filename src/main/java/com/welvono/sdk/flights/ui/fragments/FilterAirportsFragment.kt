/*
 * The airports picker opened from the filters sheet: for each leg the departure and arrival
 * airports of the found tickets, and a select-all switch. FilterAirportsViewModel keeps the four
 * selections, starting from the arguments; Done posts {confirm = true, to_airports_departure,
 * to_airports_arrival, back_airports_departure, back_airports_arrival} under
 * filters_airports_fragment_request_key, back or cancel posts confirm = false.
 */
package com.welvono.sdk.flights.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaFragmentFilterListBinding
import com.welvono.sdk.flights.di.FlightsComponentHolder
import com.welvono.sdk.flights.ui.items.delegates.createCheckboxDelegate
import com.welvono.sdk.flights.ui.items.delegates.createTextDelegate
import com.welvono.sdk.flights.ui.items.delegates.createToggleDelegate
import com.welvono.sdk.flights.ui.viewmodels.FilterAirportsViewModel
import com.welvono.sdk.flights.ui.viewmodels.FlightSearchViewModel
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.TravelIconSet
import com.welvono.sdk.internal.ui.utils.collectInLifecycle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps none of the four airport lists itself: row events go to FilterAirportsViewModel as wishes,
 * rows are redrawn from its state, and a confirm result is posted only after the ViewModel answers
 * with a Selected side effect.
 */
internal class FilterAirportsFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var commonPrefs: CommonPrefs

    @Inject
    @LocaleQualifier
    lateinit var searchQuery: MutableStateFlow<String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The search results graph's store: the filter boundaries and results of the search. */
    private val sharedViewModel by navGraphViewModels<FlightSearchViewModel>(R.id.searchResults) { viewModelFactory }
    private val binding by viewBinding(TaFragmentFilterListBinding::bind)

    /**
     * Scoped to this fragment, so the four selections survive a configuration change while the
     * sheet is open and go away when it closes for good.
     */
    override val viewModel: FilterAirportsViewModel by viewModels { viewModelFactory }

    private val args by navArgs<FilterAirportsArgs>()

    /**
     * Created on first use in onViewCreated; NONE skips synchronisation, so the adapter must only
     * be used from one thread. Rows are diffed by CommonDiffutilCallback, and a tap changes
     * nothing on screen until the ViewModel emits a new state.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter<Item>(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                // The switch passes its new checked value through; which rows follow it is up to
                // the ViewModel.
                addDelegate(createToggleDelegate { checked ->
                    viewModel.intentions.trySend(FilterAirportsViewModel.Wish.SelectAll(checked))
                })
                addDelegate(createTextDelegate())
                // The row's iata, to and departure values pass through unchanged, so one Toggle
                // wish can name which of the four selections the row belongs to, with checked as
                // the new state.
                addDelegate(createCheckboxDelegate { iata, to, departure, checked ->
                    viewModel.intentions.trySend(FilterAirportsViewModel.Wish.Toggle(iata, to, departure, checked))
                })
            },
        )
    }

    override fun inject() {
        FlightsComponentHolder.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ta_fragment_filter_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The choices start from the selection passed in, once per screen.
        if (savedInstanceState == null) {
            // Reading sharedViewModel needs the searchResults graph on the back stack; otherwise
            // navGraphViewModels throws. Missing boundaries or places are passed on as null. The
            // nav-arg arrays become lists here and go back to arrays in the result, so all four
            // result keys carry arrays.
            viewModel.intentions.trySend(
                FilterAirportsViewModel.Wish.Load(
                    airports = sharedViewModel.filterBoundaries?.airports,
                    places = sharedViewModel.searchResults?.places,
                    toDeparture = args.toAirportsDeparture.toList(),
                    toArrival = args.toAirportsArrival.toList(),
                    backDeparture = args.backAirportsDeparture.toList(),
                    backArrival = args.backAirportsArrival.toList(),
                )
            )
        }
        binding.titleText.setText(R.string.ta_filters_airports_title)
        binding.backButton.setImageResource(TravelIconSet.ArrowBackIcons.iconRes)
        binding.backButton.setOnClickListener { cancel() }
        // Done does not read the state directly. It asks the ViewModel, and the Selected effect
        // carries the final lists into confirm().
        binding.confirmButton.setOnClickListener { viewModel.intentions.trySend(FilterAirportsViewModel.Wish.Confirm) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Each state replaces the whole list. AsyncListDiffer works out the changed rows off the
        // main thread, so only those rows are rebound.
        viewModel.state.collectInLifecycle(viewLifecycleOwner) { state -> adapter.items = state.items }
        // Each list maps to its own key. For example, two codes in toDeparture give a two-element
        // array under to_airports_departure.
        viewModel.sideEffectFlow.collectInLifecycle(viewLifecycleOwner) { effect ->
            when (effect) {
                is FilterAirportsViewModel.SideEffect.Selected -> confirm(
                    "to_airports_departure" to effect.toDeparture.toTypedArray(),
                    "to_airports_arrival" to effect.toArrival.toTypedArray(),
                    "back_airports_departure" to effect.backDeparture.toTypedArray(),
                    "back_airports_arrival" to effect.backArrival.toTypedArray(),
                )
            }
        }
    }

    /**
     * Runs only when the dialog is cancelled by system back or an outside tap, not when
     * popBackStack dismisses it, so each way of closing posts a single result.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(REQUEST_KEY, bundleOf(CONFIRM_KEY to false))
    }

    /** Closes without changing the filters; the sheet still learns the picker closed. */
    private fun cancel() {
        // The result is set before the pop. The filters sheet receives it once its own lifecycle
        // is started again.
        setFragmentResult(REQUEST_KEY, bundleOf(CONFIRM_KEY to false))
        findNavController().popBackStack()
    }

    private fun confirm(vararg values: Pair<String, Any?>) {
        // Entries go into the bundle in order, so confirm = true is written first and a spread
        // pair reusing "confirm" would replace it.
        setFragmentResult(REQUEST_KEY, bundleOf(CONFIRM_KEY to true, *values))
        findNavController().popBackStack()
    }

    companion object {
        /**
         * The filters sheet must listen on exactly this string. Changing it on one side only would
         * silently break the hand-off.
         */
        const val REQUEST_KEY = "filters_airports_fragment_request_key"
        const val CONFIRM_KEY = "confirm"
    }
}
