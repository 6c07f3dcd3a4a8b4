/*
 * Shows the flight-search filter sheet, turns each slider and switch into an intention for
 * FiltersViewModel, and reports to the caller whether filters were applied. The view model is
 * built from the filter state, boundaries and cities held by the search results graph's shared
 * FlightSearchViewModel, plus this screen's navigation arguments. renderFilters reads one snapshot
 * of the view model state to set up the widgets and attach their listeners. After that, collected
 * state only refreshes the selection labels and the reset button, and side-effect events reset the
 * widgets, close with new ticket info or dismiss. Sort, airport, airline, agent and
 * transfer-airport pickers open through navigation and report back through fragment results, with
 * SetChildScreenOpened(true) sent before each one opens and SetChildScreenOpened(false) when its
 * result arrives. Every exit goes through dismissWithResult, which posts a boolean under
 * FRAGMENT_REQUEST_KEY before popping the back stack.
 */
package com.welvono.sdk.flights.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaFragmentFiltersBinding
import com.welvono.sdk.flights.di.FlightsComponentHolder
import com.welvono.sdk.flights.ui.utils.nameLocalized
import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModel
import com.welvono.sdk.flights.ui.viewmodels.FlightSearchViewModel
import com.welvono.sdk.flights.ui.viewmodels.selectedCurrency
import com.welvono.sdk.flights.utils.BaggageOptions
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.NameDTO
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.sendWish
import com.welvono.sdk.internal.ui.utils.collectInLifecycle
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.isRightToLeft
import com.welvono.sdk.internal.ui.utils.roundToFive
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setTextStyleByList
import com.welvono.sdk.internal.ui.utils.setTextStyleByValue
import com.welvono.sdk.internal.utils.DateTimeFormats.formatDurationMinutes
import com.welvono.sdk.internal.utils.DateTimeFormats.formatEpochTime
import com.welvono.sdk.internal.utils.DateTimeFormats.formatEpochTimeAdaptive
import com.welvono.sdk.internal.utils.formatPrice
import com.welvono.sdk.internal.utils.getSerializableCompat
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.material.valuesChanges

/**
 * Extends BaseBottomSheetDialogFragment and supplies its own viewModel and inject overrides;
 * cancelling the dialog counts as a dismissal without changes.
 */
internal class FiltersFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Request key of the result posted by dismissWithResult; the caller listens on it to learn
         * that this sheet closed.
         */
        const val FRAGMENT_REQUEST_KEY = "filters_fragment_request_key"
        /**
         * Bundle key of the Boolean result: true only when the view model's Close event applied
         * the filters, false for cancel, dismiss or a new search.
         */
        const val RESULT_KEY = "filters_fragment_result"
    }

    /**
     * Receives the filter-screen-opened event each time the view is created.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    private val args by navArgs<FiltersFragmentArgs>()
    private val binding by viewBinding(TaFragmentFiltersBinding::bind)
    /**
     * Scoped to the R.id.searchResults navigation graph, so this instance is the one the search
     * results screen also uses; it is created through the injected vmFactory.
     */
    private val sharedViewModel by navGraphViewModels<FlightSearchViewModel>(R.id.searchResults) { vmFactory }

    /**
     * Built lazily because FiltersViewModel.Factory needs runtime values: the shared view model's
     * filterState, filterBoundaries and cities, plus three navigation arguments. The first access
     * therefore needs injection to be done and the navigation graph to be reachable.
     * ViewModelProvider(this) scopes the instance to this fragment, so it is created once and then
     * reused.
     */
    override val viewModel: FiltersViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory returns a FiltersViewModel, and the provider only asks for
                // FiltersViewModel::class.java, so the unchecked cast matches the requested type.
                @Suppress("UNCHECKED_CAST")
                return filterVMFactoryProvider.get().create(
                    sharedViewModel.filterState,
                    sharedViewModel.filterBoundaries,
                    sharedViewModel.cities,
                    args.ticketsInfo,
                    args.initialPricePerPerson,
                    args.priceDisplayChanged
                ) as T
            }
        })[FiltersViewModel::class.java]
    }

    /**
     * Supplies the language setting that getCityName passes to nameLocalized.
     */
    @Inject
    lateinit var commonPrefs: CommonPrefs

    /**
     * getCityName reads only its current value; this class does not collect it.
     */
    @Inject
    @LocaleQualifier
    lateinit var locale: MutableStateFlow<String>

    /**
     * A Provider, so each view model creation gets a factory from the component at that moment.
     */
    @Inject
    lateinit var filterVMFactoryProvider: Provider<FiltersViewModel.Factory>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding delegate binds TaFragmentFiltersBinding to this inflated view, so the layout
        // must be ta_fragment_filters.
        return inflater.inflate(R.layout.ta_fragment_filters, container, false)
    }

    /**
     * Factory for the navigation-graph-scoped shared view model.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override fun inject() {
        // Fills all @Inject fields from the flights component; viewModel and sharedViewModel both
        // depend on these fields being set.
        FlightsComponentHolder.component.inject(this)
    }

    /**
     * Back press or a tap outside the sheet ends here, and it is reported like any other exit
     * without applied changes.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissWithResult(changed = false)
    }

    /**
     * Posts the result first and then pops, so the listener on the previous destination always
     * receives a value. Popping a second time, when the view model state asks for it, also removes
     * the entry beneath this sheet.
     */
    private fun dismissWithResult(changed: Boolean) {
        setFragmentResult(FRAGMENT_REQUEST_KEY, bundleOf(RESULT_KEY to changed))
        findNavController().popBackStack()
        // The flag is read from the current state snapshot at the moment of dismissal.
        if (viewModel.state.value.shouldPopTwice) {
            findNavController().popBackStack()
        }
    }

    /**
     * Result listeners are registered before widgets and collectors are set up, so results from
     * the child pickers reach the view model even as the sheet is rebuilt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerResultListeners()
        // Must run before observeState: renderFilters builds the widgets from state.value, and the
        // collectors then only update labels on top of them.
        setupViews()
        observeState()
        // Tracked on every view creation, including when the view is recreated.
        analytics.trackEvent(AnalyticsEvent.OpenFlightsFilterScreen)
    }

    /**
     * Runs once per created view; every click and change listener in this screen is attached from
     * here.
     */
    private fun setupViews() {
        binding.apply {
            // Sort click
            setupSortClick()

            // Transfer airports click
            setupTransferAirportsClick()

            // Airports click
            setupAirportsClick()

            // Airlines click
            setupAirlinesClick()

            // Agents click
            setupAgentsClick()

            // Filters
            renderFilters()

            // Reset
            resetButton.setOnClickListener {
                // The view model is expected to answer with Event.Reset, which handleEvent turns
                // into resetSliders.
                viewModel.intentions.trySend(FiltersViewModel.Intention.Reset)
            }

            // Apply
            applyButton.setOnClickListener {
                // Applying is answered by Event.Close, carrying the new tickets info, or by
                // Event.Dismiss.
                viewModel.sendWish(FiltersViewModel.Intention.Apply)
            }
        }
    }

    /**
     * Reads one state snapshot and configures every filter widget from it. addOnChangeListener
     * adds listeners rather than replacing them, so running this again on the same view would
     * attach a second set. Throughout, a slider left at its upper bound, or a range left at both
     * bounds, sends a null intention, meaning that filter is not set.
     */
    private fun renderFilters() {
        with(binding) {
            // Values are taken only from this snapshot; later state emissions do not reconfigure
            // the sliders.
            val state = viewModel.state.value
            val filterState = state.filterState
            val sliders = state.sliders
            val cities = state.cities

            // Transfer slider
            val transfersModel = sliders?.transfersSlider
            // A maximum of 0 transfers means there is nothing to choose, so the slider and nonstop
            // switch are disabled instead.
            if (transfersModel != null && transfersModel.valueTo > 0f) {
                transfersTitle.alpha = 1.0f
                transfersSlider.apply {
                    isEnabled = true
                    valueFrom = transfersModel.valueFrom
                    valueTo = transfersModel.valueTo
                    // If the range is 0 to 3 and the stored value is 3, the slider is at its
                    // maximum, which isSliderMoved treats as no transfer limit.
                    value = transfersModel.value
                }
                transfersValue.alpha = 1.0f
                transfersValue.setTextStyleByValue(requireContext(), transfersSlider.valueTo, transfersSlider.value)
                // Label choice: a value below 1 gives the no-transfer text, exactly 1 gives the
                // one-transfer text, and anything else gives the count text, for example 2.0 gives
                // the count text with 2.
                transfersValue.text = when {
                    transfersSlider.value < 1f -> getString(R.string.ta_filters_no_transfer)
                    transfersSlider.value.toInt() == 1 -> getString(R.string.ta_filter_one_transfer)
                    else -> getString(R.string.ta_filter_transfer_count, transfersSlider.value.toInt())
                }
                // Dragging to 1 on a 0 to 3 range sends SetTransfers(1); dragging back to 3 sends
                // SetTransfers(null), clearing the limit.
                transfersSlider.addOnChangeListener { _, value, _ ->
                    transfersValue.setTextStyleByValue(requireContext(), transfersSlider.valueTo, transfersSlider.value)
                    transfersValue.text = when {
                        value < 1f -> getString(R.string.ta_filters_no_transfer)
                        value.toInt() == 1 -> getString(R.string.ta_filter_one_transfer)
                        else -> getString(R.string.ta_filter_transfer_count, transfersSlider.value.toInt())
                    }
                    if (transfersSlider.isSliderMoved()) {
                        viewModel.sendWish(FiltersViewModel.Intention.SetTransfers(value.toInt()))
                    } else {
                        viewModel.sendWish(FiltersViewModel.Intention.SetTransfers(null))
                    }
                }

                // The nonstop switch only appears when the maximum is above 1; with a maximum of
                // exactly 1 the slider alone covers the choice between zero and one transfer.
                val withTransfers = transfersModel.valueTo > 1f
                nonstopSwitch.isVisible = withTransfers
                nonstopTitle.isVisible = withTransfers
                // Set before its listener is attached further down, so this initial value sends no
                // intention.
                nonstopSwitch.isChecked = filterState.nonstop ?: false

                // An active nonstop filter locks the slider at 1. The change listener is already
                // attached, so this programmatic assignment also runs it and sends SetTransfers(1)
                // whenever the maximum is above 1.
                if (filterState.nonstop == true) {
                    clearSliderState()
                    transfersSlider.value = 1f
                } else {
                    restoreSliderState()
                }
            } else {
                nonstopSwitch.isVisible = false
                nonstopTitle.isVisible = false
                clearSliderState()
            }

            // Runs after setupTransferAirportsClick, so this boundary-based check decides the
            // row's final visibility, overriding the one set there.
            transferAirportsRow.isVisible = !sharedViewModel.filterBoundaries?.transfersAirports.isNullOrEmpty()

            // Transfer time slider
            val transferDurationModel = sliders?.transferDurationSlider
            // Three cases follow: a real range enables the slider; equal bounds show a fixed,
            // disabled value; inverted bounds only dim the controls.
            if (transferDurationModel != null) {
                val durationFrom = transferDurationModel.valueFrom
                val durationTo = transferDurationModel.valueTo
                if (durationTo > durationFrom) {
                    transferTime.isVisible = true
                    transferTimeHost.isVisible = true
                    transferTimeSlider.isVisible = true
                    transferTimeSlider.apply {
                        valueFrom = durationFrom
                        valueTo = durationTo
                        // The stored value goes through roundToFive before it is given to the
                        // slider; no other slider here rounds its value.
                        value = transferDurationModel.value.roundToFive()
                    }
                    transferTimeValue.isVisible = true
                    transferTimeValue.setTextStyleByValue(
                        requireContext(),
                        transferTimeSlider.valueTo,
                        transferTimeSlider.value
                    )
                    transferTimeValue.text = formatDurationMinutes(
                        requireContext(),
                        transferTimeSlider.value.toInt(),
                        R.string.ta_filters_time_minutes,
                        R.string.ta_filters_time_hours_only
                    )
                    // Same rule as the other single sliders: the slider at its maximum sends
                    // SetTransferDuration(null), and any other value sends that value in minutes.
                    transferTimeSlider.addOnChangeListener { _, value, _ ->
                        transferTimeValue.setTextStyleByValue(requireContext(), transferTimeSlider.valueTo, value)
                        transferTimeValue.text = formatDurationMinutes(
                            requireContext(),
                            value.toInt(),
                            R.string.ta_filters_time_minutes,
                            R.string.ta_filters_time_hours_only
                        )
                        if (transferTimeSlider.isSliderMoved()) {
                            viewModel.sendWish(FiltersViewModel.Intention.SetTransferDuration(value))
                        } else {
                            viewModel.sendWish(FiltersViewModel.Intention.SetTransferDuration(null))
                        }
                    }
                } else if (durationTo == durationFrom) {
                    // Equal bounds: the fixed slider is shown only for values of at least 5
                    if (durationTo >= 5f) {
                        // valueTo is set to the fixed value first, so the assigned value lies
                        // inside the slider's range.
                        transferTimeSlider.valueTo = durationTo
                        transferTimeSlider.value = durationTo
                    }
                    transferTimeHost.isVisible = durationTo >= 5f
                    transferTimeSlider.isVisible = durationTo >= 5f
                    transferTimeSlider.isEnabled = false
                    transferTimeValue.alpha = 0.3f
                    // When the value is below 5 the slider keeps its previous value, and that
                    // value is what this label shows.
                    transferTimeValue.text = formatDurationMinutes(
                        requireContext(),
                        transferTimeSlider.value.toInt(),
                        R.string.ta_filters_time_minutes,
                        R.string.ta_filters_time_hours_only
                    )
                    transferTime.alpha = 0.3f
                } else {
                    transferTimeSlider.isEnabled = false
                    transferTimeValue.alpha = 0.3f
                    transferTime.alpha = 0.3f
                }
            } else {
                // Without a transfer-duration model the whole block is hidden.
                transferTimeSlider.isVisible = false
                transferTimeHost.isVisible = false
                transferTimeValue.isVisible = false
                transferTime.isVisible = false
            }

            // Both switches are set before their listeners are attached below, so these
            // assignments send nothing.
            refundableSwitch.isChecked = filterState.refundable ?: false

            baggageIncludedSwitch.isChecked = filterState.baggageIncluded ?: false

            // Set departure city name to outbound text
            val departureName = getCityName(cities = cities, cityIndex = 1)
            // Falls back to the default name when the localized to field is null or empty.
            outboundTitle.text = if (!departureName?.to.isNullOrEmpty()) {
                getString(R.string.ta_depart_title, departureName?.to)
            } else {
                getString(R.string.ta_depart_title, departureName?.default)
            }

            // Outbound time range slider
            outboundTimeSlider.values = sliders?.outboundTimeRange?.values ?: listOf(0f, 1435f)
            outboundTimeValue.setTextStyleByList(
                requireContext(),
                listOf(outboundTimeSlider.valueFrom, outboundTimeSlider.valueTo),
                outboundTimeSlider.values
            )
            outboundTimeValue.text = formatDurationRange(outboundTimeSlider.values)

            // Unlike the other sliders, this one is observed through a flow tied to
            // viewLifecycleOwner.lifecycleScope, so collection ends with the view.
            // skipInitialValue keeps the current values from being sent at setup, and
            // distinctUntilChanged drops repeated values.
            outboundTimeSlider.valuesChanges()
                .skipInitialValue()
                .distinctUntilChanged()
                .onEach {
                    // Reads both thumbs from the slider rather than from the emitted item, so the
                    // label and the intention always cover the full pair.
                    val values = outboundTimeSlider.values
                    outboundTimeValue.setTextStyleByList(
                        requireContext(),
                        listOf(outboundTimeSlider.valueFrom, outboundTimeSlider.valueTo),
                        values
                    )
                    outboundTimeValue.text = formatDurationRange(values)
                    // Both thumbs at the bounds, such as [0, 1435] on a 0 to 1435 slider, send
                    // SetOutboundTime(null); any other pair is sent as is.
                    if (outboundTimeSlider.isRangeMoved()) {
                        viewModel.sendWish(FiltersViewModel.Intention.SetOutboundTime(values))
                    } else {
                        viewModel.sendWish(FiltersViewModel.Intention.SetOutboundTime(null))
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Outbound dates range slider
            val dateSliderModel = requireNotNull(sliders?.outboundDates)
            val outboundMinDate = dateSliderModel.minDate
            val outboundMaxDate = dateSliderModel.maxDate
            val outboundStartDate = dateSliderModel.startDate
            val outboundEndDate = dateSliderModel.endDate
            // An empty or inverted range disables the slider and shows only the maximum date.
            if (dateSliderModel.maxValue <= dateSliderModel.minValue) {
                outboundDatesSlider.isEnabled = false
                outboundDatesValue.alpha = 0.3f
                outboundDatesTitle.alpha = 0.3f
                outboundStartDescription.alpha = 0.3f
                outboundEndDescription.alpha = 0.3f
                outboundDatesValue.text = requireContext().formatEpochTimeAdaptive(outboundMaxDate, true)
            } else {
                outboundDatesTitle.alpha = 1.0f
                outboundStartDescription.alpha = 1.0f
                outboundEndDescription.alpha = 1.0f
                outboundDatesSlider.apply {
                    isEnabled = true
                    valueFrom = dateSliderModel.minSeconds
                    valueTo = dateSliderModel.maxSeconds
                    // Slider values are offsets that formatDateRange adds to minDate before
                    // formatting.
                    values = dateSliderModel.values
                }
                outboundDatesValue.alpha = 1.0f
                outboundDatesValue.setTextStyleByList(
                    requireContext(),
                    listOf(outboundDatesSlider.valueFrom, outboundDatesSlider.valueTo),
                    outboundDatesSlider.values
                )
                // isOneDay is decided by the model's start and end dates, not by the thumbs, and
                // it is passed to formatEpochTimeAdaptive for both ends.
                outboundDatesValue.text = formatDateRange(
                    initialMinDate = outboundMinDate,
                    values = outboundDatesSlider.values,
                    isOneDay = outboundStartDate == outboundEndDate
                )

                // Runs on every value change, including programmatic ones such as
                // resetRangeSlider, which sends SetOutboundDate(null).
                outboundDatesSlider.addOnChangeListener { _, _, _ ->
                    val values = outboundDatesSlider.values
                    outboundDatesValue.setTextStyleByList(
                        requireContext(),
                        listOf(outboundDatesSlider.valueFrom, outboundDatesSlider.valueTo),
                        values
                    )
                    outboundDatesValue.text = formatDateRange(
                        initialMinDate = outboundMinDate,
                        values = values,
                        isOneDay = outboundStartDate == outboundEndDate
                    )
                    if (outboundDatesSlider.isRangeMoved()) {
                        viewModel.sendWish(FiltersViewModel.Intention.SetOutboundDate(values))
                    } else {
                        viewModel.sendWish(FiltersViewModel.Intention.SetOutboundDate(null))
                    }
                }
            }
            // The start and end descriptions are hidden when the model's start and end dates are
            // the same, in both the enabled and disabled branches.
            val sameOutDay = outboundStartDate == outboundEndDate
            outboundStartDescription.isVisible = !sameOutDay
            outboundStartDescription.text = dateSliderModel.startSliderDescription
            outboundEndDescription.isVisible = !sameOutDay
            outboundEndDescription.text = dateSliderModel.endSliderDescription

            // Outbound duration slider
            sliders?.outboundDurationSlider?.let { durationSlider ->
                val durationFrom = durationSlider.valueFrom
                // Unlike the transfer-duration block, equal and inverted bounds share the disabled
                // branch here.
                val durationTo = durationSlider.valueTo
                if (durationTo > durationFrom) {
                    outboundDurationTitle.alpha = 1.0f
                    outboundDurationSlider.apply {
                        isEnabled = true
                        valueFrom = durationFrom
                        valueTo = durationTo
                        value = durationSlider.value
                    }
                    outboundDurationValue.alpha = 1.0f
                    outboundDurationValue.setTextStyleByValue(
                        requireContext(),
                        outboundDurationSlider.valueTo,
                        outboundDurationSlider.value
                    )
                    outboundDurationValue.text = formatDurationMinutes(
                        requireContext(),
                        outboundDurationSlider.value.toInt(),
                        R.string.ta_filters_time_minutes,
                        R.string.ta_filters_time_hours_only
                    )
                    // The slider at its maximum duration sends SetDuration(null); a shorter value
                    // sends that value as the outbound duration limit.
                    outboundDurationSlider.addOnChangeListener { _, value, _ ->
                        outboundDurationValue.setTextStyleByValue(
                            requireContext(),
                            outboundDurationSlider.valueTo,
                            value
                        )
                        outboundDurationValue.text = formatDurationMinutes(
                            requireContext(),
                            value.toInt(),
                            R.string.ta_filters_time_minutes,
                            R.string.ta_filters_time_hours_only
                        )
                        if (outboundDurationSlider.isSliderMoved()) {
                            viewModel.sendWish(FiltersViewModel.Intention.SetDuration(value))
                        } else {
                            viewModel.sendWish(FiltersViewModel.Intention.SetDuration(null))
                        }
                    }
                } else {
                    // Below 5 the slider is hidden and keeps its old value; otherwise it is pinned
                    // at the single value.
                    if (durationTo >= 5f) {
                        outboundDurationSlider.valueTo = durationTo
                        outboundDurationSlider.value = durationTo
                    }
                    outboundDurationSlider.isVisible = durationTo >= 5f
                    outboundDurationSlider.isEnabled = false
                    outboundDurationValue.alpha = 0.3f
                    outboundDurationValue.text = formatDurationMinutes(
                        requireContext(),
                        outboundDurationSlider.value.toInt(),
                        R.string.ta_filters_time_minutes,
                        R.string.ta_filters_time_hours_only
                    )
                    outboundDurationTitle.alpha = 0.3f
                }
            }

            // Show return fields if round trip available
            // Hide return fields if round trip unavailable
            val returnDateSliderModel = sliders?.returnDates
            // A return date model marks a round trip; without it the whole return section is
            // hidden and none of its listeners are attached.
            if (returnDateSliderModel != null) {
                // Set arrival city name to return text
                val returnName = getCityName(cities = cities, cityIndex = 0)
                // Uses the city at index 0, with the same fallback from the localized name to the
                // default one.
                returnTitle.text = if (!returnName?.to.isNullOrEmpty()) {
                    getString(R.string.ta_return_title, returnName?.to)
                } else {
                    getString(R.string.ta_return_title, returnName?.default)
                }

                // Return time range slider
                returnTimeSlider.values = sliders.returnTimeRange?.values ?: listOf(0f, 1435f)
                returnTimeValue.setTextStyleByList(
                    requireContext(),
                    listOf(returnTimeSlider.valueFrom, returnTimeSlider.valueTo),
                    returnTimeSlider.values
                )
                returnTimeValue.text = formatDurationRange(returnTimeSlider.values)
                // A plain change listener, unlike the flow used for the outbound time, so it also
                // runs for the programmatic change made by resetRangeSlider.
                returnTimeSlider.addOnChangeListener { _, _, _ ->
                    val values = returnTimeSlider.values
                    returnTimeValue.setTextStyleByList(
                        requireContext(),
                        listOf(returnTimeSlider.valueFrom, returnTimeSlider.valueTo),
                        values
                    )
                    returnTimeValue.text = formatDurationRange(values)
                    if (returnTimeSlider.isRangeMoved()) {
                        viewModel.sendWish(FiltersViewModel.Intention.SetReturnTime(values))
                    } else {
                        viewModel.sendWish(FiltersViewModel.Intention.SetReturnTime(null))
                    }
                }

                // Return dates range slider
                val returnMinDate = returnDateSliderModel.minDate
                val returnMaxDate = returnDateSliderModel.maxDate
                val returnStartDate = returnDateSliderModel.startDate
                val returnEndDate = returnDateSliderModel.endDate
                // Same layout as the outbound dates: an empty or inverted range shows only the
                // maximum date, disabled.
                if (returnDateSliderModel.maxValue <= returnDateSliderModel.minValue) {
                    returnDatesSlider.isEnabled = false
                    returnDatesValue.alpha = 0.3f
                    returnDatesTitle.alpha = 0.3f
                    returnStartDescription.alpha = 0.3f
                    returnEndDescription.alpha = 0.3f
                    returnDatesValue.text = requireContext().formatEpochTimeAdaptive(returnMaxDate, true)
                } else {
                    returnDatesTitle.alpha = 1.0f
                    returnStartDescription.alpha = 1.0f
                    returnEndDescription.alpha = 1.0f
                    returnDatesSlider.apply {
                        isEnabled = true
                        valueFrom = returnDateSliderModel.minSeconds
                        valueTo = returnDateSliderModel.maxSeconds
                        values = returnDateSliderModel.values
                    }
                    returnDatesValue.alpha = 1.0f
                    returnDatesValue.setTextStyleByList(
                        requireContext(),
                        listOf(returnDatesSlider.valueFrom, returnDatesSlider.valueTo),
                        returnDatesSlider.values
                    )
                    returnDatesValue.text = formatDateRange(
                        initialMinDate = returnMinDate,
                        values = returnDatesSlider.values,
                        isOneDay = returnStartDate == returnEndDate
                    )

                    // Both thumbs at the bounds send SetReturnDate(null), otherwise the offset
                    // pair is sent.
                    returnDatesSlider.addOnChangeListener { _, _, _ ->
                        val values = returnDatesSlider.values
                        returnDatesValue.setTextStyleByList(
                            requireContext(),
                            listOf(returnDatesSlider.valueFrom, returnDatesSlider.valueTo),
                            values
                        )
                        returnDatesValue.text = formatDateRange(
                            initialMinDate = returnMinDate,
                            values = values,
                            isOneDay = returnStartDate == returnEndDate
                        )
                        if (returnDatesSlider.isRangeMoved()) {
                            viewModel.sendWish(FiltersViewModel.Intention.SetReturnDate(values))
                        } else {
                            viewModel.sendWish(FiltersViewModel.Intention.SetReturnDate(null))
                        }
                    }
                }
                // Descriptions are hidden when the model's return start and end dates match.
                val sameRetDay = returnStartDate == returnEndDate
                returnStartDescription.isVisible = !sameRetDay
                returnStartDescription.text = returnDateSliderModel.startSliderDescription
                returnEndDescription.isVisible = !sameRetDay
                returnEndDescription.text = returnDateSliderModel.endSliderDescription

                // Return duration slider
                sliders.returnDurationSlider?.let { durationSlider ->
                    val durationFrom = durationSlider.valueFrom
                    val durationTo = durationSlider.valueTo
                    if (durationTo > durationFrom) {
                        returnDurationTitle.alpha = 1.0f
                        returnDurationSlider.apply {
                            isEnabled = true
                            valueFrom = durationFrom
                            valueTo = durationTo
                            value = durationSlider.value
                        }
                        returnDurationValue.alpha = 1.0f
                        returnDurationValue.setTextStyleByValue(
                            requireContext(),
                            returnDurationSlider.valueTo,
                            returnDurationSlider.value
                        )
                        returnDurationValue.text = formatDurationMinutes(
                            requireContext(),
                            returnDurationSlider.value.toInt(),
                            R.string.ta_filters_time_minutes,
                            R.string.ta_filters_time_hours_only
                        )
                        // The slider at its maximum sends SetReturnDuration(null); a shorter value
                        // sends that value.
                        returnDurationSlider.addOnChangeListener { _, value, _ ->
                            returnDurationValue.setTextStyleByValue(
                                requireContext(),
                                returnDurationSlider.valueTo,
                                value
                            )
                            returnDurationValue.text = formatDurationMinutes(
                                requireContext(),
                                value.toInt(),
                                R.string.ta_filters_time_minutes,
                                R.string.ta_filters_time_hours_only
                            )
                            if (returnDurationSlider.isSliderMoved()) {
                                viewModel.sendWish(FiltersViewModel.Intention.SetReturnDuration(value))
                            } else {
                                viewModel.sendWish(FiltersViewModel.Intention.SetReturnDuration(null))
                            }
                        }
                    } else {
                        // Below 5 the slider is hidden and keeps its old value.
                        if (durationTo >= 5f) {
                            returnDurationSlider.valueTo = durationTo
                            returnDurationSlider.value = durationTo
                        }
                        returnDurationSlider.isVisible = durationTo >= 5f
                        returnDurationSlider.isEnabled = false
                        returnDurationValue.alpha = 0.3f
                        returnDurationValue.text = formatDurationMinutes(
                            requireContext(),
                            returnDurationSlider.value.toInt(),
                            R.string.ta_filters_time_minutes,
                            R.string.ta_filters_time_hours_only
                        )
                        returnDurationTitle.alpha = 0.3f
                    }
                }

                // Show on round trip
                returnSection.isVisible = true
            } else {
                returnSection.isVisible = false
            }

            // Set listeners for switches
            baggageSwitch.isChecked = filterState.baggage == BaggageOptions.FULL_BAGGAGE

            // Sends the raw Boolean, so unchecking sends false, unlike the next three switches.
            baggageSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.sendWish(FiltersViewModel.Intention.SetWithBaggage(isChecked))
            }
            // Unchecked sends null rather than false, which removes the refundable filter instead
            // of asking for non-refundable tickets.
            refundableSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.sendWish(FiltersViewModel.Intention.SetRefundable(if (isChecked) true else null))
            }
            // Unchecked sends null, removing this filter rather than asking for flights without
            // included baggage.
            baggageIncludedSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.sendWish(FiltersViewModel.Intention.SetBaggageIncluded(if (isChecked) true else null))
            }
            // Locks or frees the transfer slider before sending the intention. Setting the value
            // to 1 runs the transfer slider's listener first, so SetTransfers(1) is sent ahead of
            // SetNonStop(true).
            nonstopSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    clearSliderState()
                    transfersSlider.value = 1f
                } else {
                    restoreSliderState()
                }
                viewModel.sendWish(FiltersViewModel.Intention.SetNonStop(if (isChecked) true else null))
            }

            // Price slider
            sliders?.priceSlider?.let { priceModel ->
                val priceFrom = priceModel.valueFrom
                val priceTo = priceModel.valueTo
                // Price turns inactive if max <= min
                if (priceTo > priceFrom) {
                    priceTitle.alpha = 1.0f
                    val price = priceModel.value
                    priceSlider.apply {
                        isEnabled = true
                        valueFrom = priceFrom
                        valueTo = priceTo
                        value = priceModel.value
                    }
                    // In right-to-left layouts the currency sign goes before the amount, otherwise
                    // after it; the same rule is repeated in the listener.
                    val sign = if (requireContext().isRightToLeft()) {
                        "${selectedCurrency()?.sign} ${price.toDouble().formatPrice()}"
                    } else {
                        "${price.toDouble().formatPrice()} ${selectedCurrency()?.sign}"
                    }
                    priceValue.alpha = 1.0f
                    priceValue.setTextStyleByValue(requireContext(), priceSlider.valueTo, priceSlider.value)
                    priceValue.text = getString(R.string.ta_filters_price_from, sign)
                    // With a range of 100 to 900, dragging to 500 sends SetPrice(500.0), and
                    // dragging back to 900 sends SetPrice(null).
                    priceSlider.addOnChangeListener { _, value, _ ->
                        priceValue.setTextStyleByValue(requireContext(), priceSlider.valueTo, value)
                        val currentSign = if (requireContext().isRightToLeft()) {
                            "${selectedCurrency()?.sign} ${value.toDouble().formatPrice()}"
                        } else {
                            "${value.toDouble().formatPrice()} ${selectedCurrency()?.sign}"
                        }
                        priceValue.text = getString(R.string.ta_filters_price_from, currentSign)
                        if (priceSlider.isSliderMoved()) {
                            viewModel.sendWish(FiltersViewModel.Intention.SetPrice(value.toDouble()))
                        } else {
                            viewModel.sendWish(FiltersViewModel.Intention.SetPrice(null))
                        }
                    }
                } else {
                    priceSlider.isEnabled = false
                    priceValue.alpha = 0.3f
                    priceTitle.alpha = 0.3f
                }
            }
        }
    }

    /**
     * The selected sorting is read from state when the row is clicked, so the picker opens with
     * the current choice.
     */
    private fun setupSortClick() {
        binding.sortRow.setOnClickListener {
            viewModel.intentions.trySend(FiltersViewModel.Intention.SetChildScreenOpened(true))
            safeNavigate(FilterFragmentDirections.toFilterSort(viewModel.state.value.filterState.sorting))
        }
    }

    /**
     * Availability is read once at setup, so the click handler keeps using that value for the life
     * of the view.
     */
    private fun setupTransferAirportsClick() {
        binding.apply {
            val hasTransferAirports = viewModel.state.value.sliders?.hasTransferAirports ?: false
            transferAirportsRow.isVisible = hasTransferAirports
            // Clicks do nothing when there were no transfer airports at setup.
            transferAirportsRow.setOnClickListener {
                if (hasTransferAirports) {
                    viewModel.intentions.trySend(FiltersViewModel.Intention.SetChildScreenOpened(true))
                    safeNavigate(
                        FilterFragmentDirections.toFilterTransferAirports(
                            viewModel.state.value.filterState.transferAirports.toTypedArray()
                        )
                    )
                }
            }
        }
    }

    /**
     * Checks hasAirports on each click and passes all four current selections, so the picker
     * starts from what is already selected.
     */
    private fun setupAirportsClick() {
        binding.airportsRow.setOnClickListener {
            if (viewModel.state.value.sliders?.hasAirports == true) {
                viewModel.intentions.trySend(FiltersViewModel.Intention.SetChildScreenOpened(true))
                val filterState = viewModel.state.value.filterState
                safeNavigate(
                    FilterFragmentDirections.toFilterAirports(
                        filterState.toDepartureAirports.toTypedArray(),
                        filterState.toArrivalAirports.toTypedArray(),
                        filterState.backDepartureAirports.toTypedArray(),
                        filterState.backArrivalAirports.toTypedArray()
                    )
                )
            }
        }
    }

    /**
     * The sliders snapshot is taken once at setup, while the selected airlines and alliances are
     * read again on each click.
     */
    private fun setupAirlinesClick() {
        val sliders = viewModel.state.value.sliders
        binding.airlinesRow.setOnClickListener {
            // Either airlines or alliances being available is enough to open the picker.
            if (sliders?.hasAirlines == true || sliders?.hasAlliances == true) {
                viewModel.intentions.trySend(FiltersViewModel.Intention.SetChildScreenOpened(true))
                val filterState = viewModel.state.value.filterState
                safeNavigate(
                    FilterFragmentDirections.toFilterAirlines(
                        filterState.airlines.toTypedArray(),
                        filterState.alliances.toTypedArray()
                    )
                )
            }
        }
    }

    /**
     * Availability and the current agent selection are both read when the row is clicked.
     */
    private fun setupAgentsClick() {
        binding.agentsRow.setOnClickListener {
            if (viewModel.state.value.sliders?.hasAgents == true) {
                viewModel.intentions.trySend(FiltersViewModel.Intention.SetChildScreenOpened(true))
                safeNavigate(
                    FilterFragmentDirections.toFilterAgents(viewModel.state.value.filterState.agents.toTypedArray())
                )
            }
        }
    }

    /**
     * Disables and dims the transfer slider while nonstop is on; its value is set separately by
     * the caller.
     */
    private fun clearSliderState() {
        binding.apply {
            transfersSlider.isEnabled = false
            transfersValue.alpha = 0.3f
            transfersTitle.alpha = 0.3f
        }
    }

    /**
     * Re-enables the transfer slider at full opacity; its value is left where it was.
     */
    private fun restoreSliderState() {
        binding.apply {
            transfersSlider.isEnabled = true
            transfersValue.alpha = 1.0f
            transfersTitle.alpha = 1.0f
        }
    }

    /**
     * Each picker returns a confirm flag. Only a confirmed result replaces the selection, and a
     * missing array counts as an empty selection. The child-screen flag is cleared in every case,
     * so cancelling a picker also ends its open state.
     */
    private fun registerResultListeners() {
        setFragmentResultListener("filters_sort_fragment_request_key") { _, bundle ->
            if (bundle.getBoolean("confirm")) {
                // A confirmed result without a sorting value falls back to BEST.
                val sorting = bundle.getSerializableCompat("sort", SearchResultsSorting::class.java)
                viewModel.intentions.trySend(
                    FiltersViewModel.Intention.SetSorting(sorting ?: SearchResultsSorting.BEST)
                )
            }
            viewModel.intentions.trySend(FiltersViewModel.Intention.SetChildScreenOpened(false))
        }
        setFragmentResultListener("filters_agents_fragment_request_key") { _, bundle ->
            if (bundle.getBoolean("confirm")) {
                val agents = bundle.getStringArray("agents")?.toList()
                viewModel.intentions.trySend(FiltersViewModel.Intention.SetAgents(agents ?: emptyList()))
            }
            viewModel.intentions.trySend(FiltersViewModel.Intention.SetChildScreenOpened(false))
        }
        setFragmentResultListener("filters_airlines_fragment_request_key") { _, bundle ->
            if (bundle.getBoolean("confirm")) {
                val airlines = bundle.getStringArray("airlines")?.toList()
                val alliances = bundle.getStringArray("alliances")?.toList()
                // Airlines and alliances are sent as two separate intentions, airlines first.
                viewModel.intentions.trySend(FiltersViewModel.Intention.SetAirlines(airlines ?: emptyList()))
                viewModel.intentions.trySend(FiltersViewModel.Intention.SetAlliances(alliances ?: emptyList()))
            }
            viewModel.intentions.trySend(FiltersViewModel.Intention.SetChildScreenOpened(false))
        }
        setFragmentResultListener("filters_airports_fragment_request_key") { _, bundle ->
            if (bundle.getBoolean("confirm")) {
                val toDeparture = bundle.getStringArray("to_airports_departure")?.toList()
                val toArrival = bundle.getStringArray("to_airports_arrival")?.toList()
                val backDeparture = bundle.getStringArray("back_airports_departure")?.toList()
                val backArrival = bundle.getStringArray("back_airports_arrival")?.toList()
                // The four lists are sent together so the outbound and return airport choices
                // change in one step.
                viewModel.intentions.trySend(
                    FiltersViewModel.Intention.SetAirports(
                        toDeparture ?: emptyList(),
                        toArrival ?: emptyList(),
                        backDeparture ?: emptyList(),
                        backArrival ?: emptyList()
                    )
                )
            }
            viewModel.intentions.trySend(FiltersViewModel.Intention.SetChildScreenOpened(false))
        }
        setFragmentResultListener("filters_transfer_airports_fragment_request_key") { _, bundle ->
            if (bundle.getBoolean("confirm")) {
                val transferAirports = bundle.getStringArray("transfer_airports")?.toList()
                viewModel.intentions.trySend(
                    FiltersViewModel.Intention.SetTransferAirports(transferAirports ?: emptyList())
                )
            }
            viewModel.intentions.trySend(FiltersViewModel.Intention.SetChildScreenOpened(false))
        }
        // Close filters if a new search is performed
        setFragmentResultListener("search_result_fragment_request_key") { _, _ ->
            dismissWithResult(changed = false)
        }
    }

    private fun uncheckSwitch(switch: MaterialSwitch) {
        switch.isChecked = false
    }

    /**
     * Moving a slider to its maximum puts it in the state that isSliderMoved reads as untouched.
     */
    private fun resetSlider(slider: Slider) {
        slider.value = slider.valueTo
    }

    /**
     * Putting both thumbs on the bounds is the state that isRangeMoved reads as untouched.
     */
    private fun resetRangeSlider(slider: RangeSlider) {
        slider.values = listOf(slider.valueFrom, slider.valueTo)
    }

    /**
     * A single slider counts as moved whenever it is below its upper bound; the maximum means no
     * limit.
     */
    private fun Slider.isSliderMoved(): Boolean =
        value != valueTo

    /**
     * Compares the thumb values with the bounds as a list, so both thumbs must sit exactly on the
     * bounds to count as unmoved.
     */
    private fun RangeSlider.isRangeMoved(): Boolean =
        values != listOf(valueFrom, valueTo)

    /**
     * Every assignment here goes through the existing listeners, so the view model receives a null
     * intention for each slider that had been moved, SetWithBaggage(false), and null for the other
     * switches. The sliders are reset before the switches, and unchecking nonstop last re-enables
     * the transfer slider.
     */
    private fun resetSliders() {
        binding.apply {
            // Reset transfer slider
            resetSlider(transfersSlider)

            // Reset transfer time slider
            resetSlider(transferTimeSlider)

            // Reset outbound duration slider
            resetSlider(outboundDurationSlider)

            // Reset return duration slider
            resetSlider(returnDurationSlider)

            // Reset price slider
            resetSlider(priceSlider)

            // Reset outbound time range slider
            resetRangeSlider(outboundTimeSlider)

            // Reset outbound dates range slider
            resetRangeSlider(outboundDatesSlider)

            // Reset return time range slider
            resetRangeSlider(returnTimeSlider)

            // Reset return dates range slider
            resetRangeSlider(returnDatesSlider)

            // Uncheck switches
            uncheckSwitch(baggageSwitch)
            uncheckSwitch(refundableSwitch)
            uncheckSwitch(baggageIncludedSwitch)
            uncheckSwitch(nonstopSwitch)
        }
    }

    /**
     * Reacts to the view model's one-off events.
     */
    private fun handleEvent(event: FiltersViewModel.Event) {
        when (event) {
            is FiltersViewModel.Event.Reset -> {
                resetSliders()
            }

            is FiltersViewModel.Event.Close -> {
                // The shared view model gets the new tickets info before the result is posted, so
                // the results screen already holds it when it reads true.
                sharedViewModel.filterState = event.ticketsInfo
                dismissWithResult(changed = true)
            }

            is FiltersViewModel.Event.Dismiss -> {
                dismissWithResult(changed = false)
            }
        }
    }

    /**
     * Runs on every state emission and refreshes only the labels and the reset button; the sliders
     * keep the values set by renderFilters and by the user.
     */
    private fun bindState(state: FiltersViewModel.ViewState) {
        binding.apply {
            val filterState = state.filterState

            // Update sort label
            updateSortLabel(filterState.sorting)

            // Update airports label
            updateSelectionLabel(
                selectedIds = filterState.toDepartureAirports + filterState.toArrivalAirports +
                    filterState.backDepartureAirports + filterState.backArrivalAirports,
                textView = airportsValue
            )

            // Update transfer airports label
            updateSelectionLabel(
                selectedIds = filterState.transferAirports,
                textView = transferAirportsValue
            )

            // Update airlines label
            updateSelectionLabel(
                selectedIds = filterState.airlines + state.filterState.alliances,
                textView = airlinesValue
            )

            // Update agents label
            updateSelectionLabel(
                selectedIds = filterState.agents,
                textView = agentsValue
            )

            // The reset button is enabled by canApply from the state.
            resetButton.isEnabled = state.canApply
        }
    }

    /**
     * Both collectors are bound to viewLifecycleOwner, so they do not outlive the view.
     */
    private fun observeState() {
        viewModel.state.collectInLifecycle(viewLifecycleOwner) { state ->
            bindState(state)
        }

        viewModel.sideEffectFlow.collectInLifecycle(viewLifecycleOwner) { event ->
            handleEvent(event)
        }
    }

    /**
     * BEST keeps the neutral secondary color and body style, and any other sorting is highlighted
     * with the primary color and title style.
     */
    private fun updateSortLabel(sorting: SearchResultsSorting) {
        binding.apply {
            val (textColor, textStyle) = if (sorting == SearchResultsSorting.BEST) R.attr.ta_onSurfaceSecondary to R.style.TravelApp_BodyLarge else R.attr.ta_primary to R.style.TravelApp_TitleMedium
            sortValue.text = getString(sorting.sortName)
            sortValue.setTextAppearance(textStyle)
            sortValue.setTextColor(requireContext().getColorFromAttr(textColor))
        }
    }

    /**
     * Shows the number of selected ids in the highlighted style, or the all text in the neutral
     * style when nothing is selected. Ids are counted as given, so a value that appears in two of
     * the joined lists counts twice.
     */
    private fun updateSelectionLabel(
        selectedIds: List<String>,
        textView: TextView,
    ) = with(binding) {
        val (textColor, textStyle, text) = if (selectedIds.isNotEmpty()) {
            Triple(
                R.attr.ta_primary,
                R.style.TravelApp_TitleMedium,
                getString(R.string.ta_filters_selection_count, selectedIds.size.toString())
            )
        } else {
            Triple(
                R.attr.ta_onSurfaceSecondary,
                R.style.TravelApp_BodyLarge,
                getString(R.string.ta_filters_all)
            )
        }
        textView.text = text
        textView.setTextAppearance(textStyle)
        textView.setTextColor(requireContext().getColorFromAttr(textColor))
    }

    /**
     * A null list, or a city without a name, gives null. A non-null list shorter than the index
     * throws from get.
     */
    private fun getCityName(cities: List<CitiesDTO>?, cityIndex: Int): NameDTO? {
        return cities?.get(cityIndex)?.name?.let {
            // The name is localized with the stored language setting and the current locale value.
            it.nameLocalized(commonPrefs.getLanguage(), locale.value)
        }
    }

    /**
     * Only the first and last values are used. Each one is in minutes and is multiplied by 60
     * before formatting; [480, 1200] becomes 28800 and 72000.
     */
    private fun formatDurationRange(minutes: List<Float>): String {
        val startFormatted = minutes.first()
            .toLong()
            .run { times(60L) }
            .run { requireContext().formatEpochTime(this) }
        val endFormatted = minutes.last()
            .toLong()
            .run { times(60L) }
            .run { requireContext().formatEpochTime(this) }
        return "$startFormatted - $endFormatted"
    }

    /**
     * Each thumb value is an offset that is added to initialMinDate. With initialMinDate 1000 and
     * values [0, 86400], the formatter receives 1000 and 87400. isOneDay is passed through to
     * formatEpochTimeAdaptive for both ends.
     */
    private fun formatDateRange(
        initialMinDate: Long,
        values: List<Float>,
        isOneDay: Boolean
    ): String {
        val startFormatted = values.first()
            .toLong()
            .run { plus(initialMinDate) }
            .run { requireContext().formatEpochTimeAdaptive(this, isOneDay) }

        // The sum is written in the other order, but the result is the same as for the start
        // value.
        val endFormatted = values.last()
            .toLong()
            .run { initialMinDate.plus(this) }
            .run { requireContext().formatEpochTimeAdaptive(this, isOneDay) }
        return "$startFormatted - $endFormatted"
    }
}
