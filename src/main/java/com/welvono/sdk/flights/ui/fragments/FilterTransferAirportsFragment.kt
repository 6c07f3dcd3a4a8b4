/*
 * The transfer airports picker opened from the filters sheet: the airports where the found tickets
 * change planes (the filter boundaries), named from the search's places, and a select-all switch.
 * AirportSelectionViewModel keeps the choice, starting from the transfersAirports argument; Done
 * posts {confirm = true, transfer_airports} under filters_transfer_airports_fragment_request_key,
 * back or cancel posts confirm = false.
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
import com.welvono.sdk.flights.ui.items.delegates.createToggleDelegate
import com.welvono.sdk.flights.ui.viewmodels.AirportSelectionViewModel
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
 * The choice lives in AirportSelectionViewModel. Switch and checkbox states become add, remove,
 * select-all or clear-all wishes, and Done waits for SelectedAirportsEffect before posting the
 * result.
 */
internal class FilterTransferAirportsFragment : BaseBottomSheetDialogFragment() {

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
     * Fragment-scoped, so the selection lasts through configuration changes and ends with the
     * sheet.
     */
    override val viewModel: AirportSelectionViewModel by viewModels { viewModelFactory }

    private val args by navArgs<FilterTransferAirportsFragmentArgs>()

    /**
     * Made lazily without synchronisation, so it must be used from one thread. Taps only send
     * wishes, and rows change when state arrives.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter<Item>(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                // The checked value picks between two distinct wishes instead of carrying a flag:
                // on sends SelectAll, off sends ClearAll.
                addDelegate(createToggleDelegate { checked ->
                    viewModel.intentions.trySend(
                        if (checked) AirportSelectionViewModel.AirportWish.SelectAll else AirportSelectionViewModel.AirportWish.ClearAll
                    )
                })
                // Each checkbox change becomes an add or a remove of that row's iata. The to and
                // departure values are passed on unchanged.
                addDelegate(createCheckboxDelegate { iata, to, departure, checked ->
                    viewModel.intentions.trySend(
                        if (checked) AirportSelectionViewModel.AirportWish.AddAirport(iata, to, departure)
                        else AirportSelectionViewModel.AirportWish.RemoveAirport(iata, to, departure)
                    )
                })
            },
        )
    }

    /**
     * Must fill viewModelFactory before either ViewModel delegate is first read.
     */
    override fun inject() {
        FlightsComponentHolder.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ta_fragment_filter_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The choices start from the selection passed in, once per screen.
        if (savedInstanceState == null) {
            // Null while the shared ViewModel holds no filter boundaries. The searchResults graph
            // must be on the back stack, or the delegate throws.
            val airports = sharedViewModel.filterBoundaries?.transfersAirports
            val selected = args.transfersAirports.toList()
            // selectedAll compares counts only. With four transfer airports and four codes in the
            // argument, the switch starts on. With three codes, or with no boundaries at all, it
            // starts off.
            viewModel.intentions.trySend(
                AirportSelectionViewModel.AirportWish.ApplySelection(
                    airports = airports,
                    places = sharedViewModel.searchResults?.places,
                    selectedAirports = selected,
                    selectedAll = airports != null && selected.size == airports.size,
                )
            )
        }
        binding.titleText.setText(R.string.ta_filters_transfer_airports_title)
        binding.backButton.setImageResource(TravelIconSet.ArrowBackIcons.iconRes)
        binding.backButton.setOnClickListener { cancel() }
        // ConfirmSelection posts nothing itself. The result goes out only when the ViewModel's
        // SelectedAirportsEffect arrives.
        binding.confirmButton.setOnClickListener { viewModel.intentions.trySend(AirportSelectionViewModel.AirportWish.ConfirmSelection) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Each state replaces the full row list, and the differ rebinds only the rows that
        // changed.
        viewModel.state.collectInLifecycle(viewLifecycleOwner) { state -> adapter.items = state.items }
        // The selected codes go out as an array under transfer_airports, next to confirm = true.
        viewModel.sideEffectFlow.collectInLifecycle(viewLifecycleOwner) { effect ->
            when (effect) {
                is AirportSelectionViewModel.AirportSideEffect.SelectedAirportsEffect ->
                    confirm("transfer_airports" to effect.selectedAirports.toTypedArray())
            }
        }
    }

    /**
     * Fires on system back or an outside tap, but not on the popBackStack dismissals below, so no
     * close posts twice.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(REQUEST_KEY, bundleOf(CONFIRM_KEY to false))
    }

    /** Closes without changing the filters; the sheet still learns the picker closed. */
    private fun cancel() {
        // Set before the pop. The listener gets it once its lifecycle is started.
        setFragmentResult(REQUEST_KEY, bundleOf(CONFIRM_KEY to false))
        findNavController().popBackStack()
    }

    private fun confirm(vararg values: Pair<String, Any?>) {
        // confirm = true is written before the spread pairs, so a later pair using the same key
        // would overwrite it.
        setFragmentResult(REQUEST_KEY, bundleOf(CONFIRM_KEY to true, *values))
        findNavController().popBackStack()
    }

    companion object {
        /**
         * The filters sheet listens on this exact string.
         */
        const val REQUEST_KEY = "filters_transfer_airports_fragment_request_key"
        const val CONFIRM_KEY = "confirm"
    }
}
