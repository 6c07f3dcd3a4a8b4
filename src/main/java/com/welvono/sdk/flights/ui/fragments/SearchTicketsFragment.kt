/*
 * Runs the flight search form. Taps become Wish intents for FlightsSearchViewModel2, each
 * ViewState is drawn into the inputs, and each SideEffect opens a picker, shows an error dialog or
 * navigates to the results screen. The pickers are child dialogs, and their choices come back
 * through string-keyed fragment result listeners that turn them into more wishes. The view binding
 * is only valid between onViewCreated and onDestroyView. onViewCreated builds views, listeners and
 * state collection before it handles an incoming search link.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding.SearchTicketsBinding
import formatting.format
import com.welvono.sdk.R
import com.welvono.sdk.flights.data.entity.FlightsPlaceType
import com.welvono.sdk.flights.data.entity.args.FlightsCalendarInfoArguments
import com.welvono.sdk.flights.data.entity.result.FlightsCalendarInfoResult
import com.welvono.sdk.flights.data.entity.result.FlightsLocationSelection
import com.welvono.sdk.flights.di.FlightsComponentHolder
import com.welvono.sdk.flights.ui.viewmodels.FlightsSearchViewModel2
import com.welvono.sdk.flights.ui.viewmodels.FlightsSearchViewModel2.SideEffect
import com.welvono.sdk.flights.ui.viewmodels.FlightsSearchViewModel2.State as ViewState
import com.welvono.sdk.flights.ui.viewmodels.FlightsSearchViewModel2.Wish
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.sendWish
import com.welvono.sdk.internal.ui.utils.Dimens
import com.welvono.sdk.internal.ui.utils.TravelIconSet
import com.welvono.sdk.internal.ui.utils.collectInLifecycle
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.getText
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setFittedImage
import com.welvono.sdk.internal.ui.utils.setPartColoredText
import com.welvono.sdk.internal.ui.views.dialogs.InformationDialogFragment
import com.welvono.sdk.internal.utils.getParcelableFromBundle
import javax.inject.Inject

/**
 * Owns no search data itself: every value on screen comes from the view model's state, and every
 * change is sent back as a wish.
 */
internal class SearchTicketsFragment :
    BaseFragment(R.layout.ta_fragment_search_tickets) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment does not keep views alive
     * while it sits on the back stack without a view.
     */
    private var binding: SearchTicketsBinding? = null
    /**
     * True while the swap button's half-turn animation runs, so fast repeated taps do not pile up
     * rotations.
     */
    private var arrowRotated: Boolean = false

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsTracker

    override val withLightStatusBar: Boolean = false

    /**
     * Built through the injected factory, so inject() must have filled vmFactory before the view
     * model is first read.
     */
    override val viewModel by viewModels<FlightsSearchViewModel2> { vmFactory }

    override fun inject() {
        FlightsComponentHolder.get().inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Later calls to getBinding() fail from here on, so only code running while the view
        // exists may use it.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding must exist before setupViews and the state collectors run, because they all
        // go through getBinding().
        binding = SearchTicketsBinding.bind(requireView())

        setupViews()
        setupResultListeners()
        observeViewModel()

        // This sets the activity window, not just this fragment, so the keyboard neither resizes
        // nor pans any screen of that activity afterwards.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        analytics.trackEvent(AnalyticsEvent.OpenFlights)

        // Runs last, so the state collectors are already registered when a link wish is sent.
        handleIncomingSearch()
    }

    /**
     * Throws if called outside the view's lifetime, for example from a callback that arrives after
     * onDestroyView.
     */
    private fun getBinding() = binding!!

    private fun setupViews() {
        getBinding().apply {
            val rv = root

            // The root height is only valid after a finished layout pass. Otherwise the image is
            // fitted from a listener, which also runs again on every later layout change.
            if (rv.isLaidOut && !rv.isLayoutRequested)
                backgroundImage.setFittedImage(R.drawable.ta_img_default_background, rv.height.toFloat())
            else rv.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                backgroundImage.setFittedImage(R.drawable.ta_img_default_background, rv.height.toFloat())
            }

            departureInput.setIconResource(TravelIconSet.DepartureIcons.iconForConfig)
            departureInput.setOnClickListener { onDepartureClicked(it) }
            arrivalInput.setIconResource(TravelIconSet.ArrivalIcons.iconForConfig)
            arrivalInput.setOnClickListener { onArrivalClicked(it) }
            swapButton.icon =
                AppCompatResources.getDrawable(requireContext(), TravelIconSet.SwapIcons.iconForConfig)
            swapButton.setOnClickListener { onSwapClicked(it) }
            datesInput.setIconResource(TravelIconSet.CalendarIcons.iconForConfig)
            datesInput.setOnClickListener { onDatesClicked(it) }
            passengersInput.setIconResource(TravelIconSet.PassengerIcons.iconForConfig)
            passengersInput.setOnClickListener { onPassengersClicked(it) }

            searchButton.setOnClickListener { onSearchClicked(it) }

            // The card radius is converted from a dimension value to pixels for this device's
            // density.
            contentCard.radius = getDp(Dimens.CardRadius.value)
        }
    }

    private fun swapLocations() {
        // Only the animation is skipped while a rotation is running; the swap wish below is still
        // sent on every tap.
        if (arrowRotated.not()) {
            arrowRotated = true
            // Each finished rotation adds 180 degrees, so the arrow flips direction on every
            // completed swap.
            getBinding().swapButton.animate().rotationBy(180F).setDuration(150L).withEndAction {
                arrowRotated = false
            }.start()
        }

        viewModel.intentions.trySend(Wish.SwapPlaces)
    }

    private fun setupResultListeners() {
        // Calendar and passenger results are tied to the view lifecycle, so they are delivered
        // only while the view exists.
        childFragmentManager.setFragmentResultListener(
            "flights_calendar_fragment_request_key",
            viewLifecycleOwner,
            ::onCalendarResult
        )
        childFragmentManager.setFragmentResultListener(
            "passengers_fragment_request_key",
            viewLifecycleOwner,
            ::onPassengersResult
        )
        childFragmentManager.setFragmentResultListener(
            "search_airport_fragment_request_key",
            this,
            ::onAirportResult
        )
        // This is the fragment's own result listener, which listens on the parent fragment
        // manager, where the results screen posts a result on return.
        setFragmentResultListener(
            "search_result_fragment_request_key",
            ::onSearchResult
        )
    }

    private fun observeViewModel() {
        viewModel.state.collectInLifecycle(viewLifecycleOwner, ::collectState)
        viewModel.sideEffectFlow.collectInLifecycle(viewLifecycleOwner, ::collectEvent)
    }

    /**
     * A search link can come from the fragment arguments or from the activity's intent data. Both
     * sources are checked, and each may send its own ProcessLink wish.
     */
    private fun handleIncomingSearch() {
        arguments?.apply {
            val data = getString("flightSearch")

            if (data?.contains("flightSearch=") == true) {
                viewModel.intentions.trySend(Wish.ProcessLink(data))
                // Clearing the arguments stops the same link from being handled again when
                // onViewCreated runs once more, for example after returning from the results
                // screen.
                arguments = null
            }
        }

        requireActivity().intent.data?.let { data ->
            if (data.toString().contains("flightSearch=")) {
                viewModel.intentions.trySend(Wish.ProcessLink(data.toString()))
                // For the same reason, the intent data is cleared so a recreated view does not
                // repeat the search.
                requireActivity().intent.data = null
            }
        }
    }

    /**
     * Each side effect maps to one action. Pickers and the error dialog are shown on the child
     * fragment manager, which is where setupResultListeners waits for their results.
     */
    private fun handleEffect(event: SideEffect) {
        when (event) {
            is SideEffect.ShowDatePicker ->
                CalendarFragment.newInstance(
                    FlightsCalendarInfoArguments(
                        event.ticketsInfo.dates,
                        event.ticketsInfo.from,
                        event.ticketsInfo.to,
                        event.fromDate
                    )
                ).show(childFragmentManager, CalendarFragment.logTag)

            is SideEffect.ShowPassengerPicker ->
                PassengersFragment.factory.newInstance(event.passengersInfo)
                    .show(childFragmentManager, PassengersFragment.factory.tag)

            is SideEffect.ShowPlacePicker ->
                SearchAirportsFragment
                    .newInstance(event.flightsPlaceType)
                    .show(childFragmentManager, SearchAirportsFragment.tag)

            is SideEffect.ShowSummary -> {
                // A missing airport is logged as an empty IATA code, and the dates are logged as
                // their string form, which reads "null" when a date is absent.
                with(event.ticketsInfo) {
                    analytics.trackEvent(
                        AnalyticsEvent.SearchFlights(
                            origin = from?.iata ?: (""),
                            destination = to?.iata ?: (""),
                            leaveDate = dates.departDate.toString(),
                            returnDate = dates.returnDate.toString(),
                            passengersAdultCount = passengersInfo.adultsCount,
                            passengersChildrenCount = passengersInfo.childrenCount,
                            passengersInfantsCount = passengersInfo.babiesCount,
                            tripClass = passengersInfo.flightType.analyticsTripClass
                        )
                    )
                }

                // The search uses the ticket info carried by the effect, not the current state.
                safeNavigate(SearchResultsDirections.toSearchResults(event.ticketsInfo))
            }

            is SideEffect.ShowErrorDialog -> InformationDialogFragment.create(
                event.title,
                event.description,
                R.string.ta_understand,
                setCancelable = true,
                setCanceledOnTouchOutside = true
            ).show(childFragmentManager, SearchTicketsFragment::class.java.name)
        }
    }

    private fun renderState(state: ViewState) {
        getBinding().apply {
            // While loading, only the departure loader is shown; the texts keep their previous
            // values until a state with loading false arrives.
            if (state.loading) {
                departureInput.setLoader(true)
            } else {
                departureInput.setLoader(false)

                departureInput.textView.setPartColoredText(
                    state.info.from?.fullName,
                    requireContext().getColorFromAttr(R.attr.ta_onSurfaceSecondary)
                )

                arrivalInput.textView.setPartColoredText(
                    state.info.to?.fullName,
                    requireContext().getColorFromAttr(R.attr.ta_onSurfaceSecondary)
                )

                datesInput.apply {
                    // Multi-line is allowed first so that lineCount can show whether the formatted
                    // dates wrap.
                    this.textView.setSingleLine(false)

                    // The dates are formatted with the default margin first, and the shorter
                    // dot-free form is used only when this text wraps.
                    setText(requireContext().format(state.info.dates))

                    // Drop the dots when the dates don't fit on one line
                    if (isLaidOut && !isLayoutRequested) {
                        if (this.textView.lineCount > 1) {
                            setText(requireContext()
                                .format(
                                    state.info.dates,
                                    reduceMargin = false
                                ).replace(".", ""))
                        }
                    } else addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            if (datesInput.textView.lineCount > 1) {
                                datesInput.setText(requireContext()
                                    .format(
                                        state.info.dates,
                                        reduceMargin = false
                                    ).replace(".", ""))
                            }
                        }
                    })
                }
                // Builds the total passenger count and the lower-cased flight type label into one
                // string.
                passengersInput.setText(getString(
                    R.string.ta_passengers_info_text,
                    state.info.passengersInfo.totalCount.toString(),
                    getString(state.info.passengersInfo.flightType.getText()).lowercase()
                ))
            }

            updateSwapVisibility(state)

            updateSearchEnabled(state)
        }
    }

    private fun updateSwapVisibility(state: ViewState) {
        getBinding().apply {
            // The swap button only appears when both places have a non-empty name; null and ""
            // both hide it.
            swapButton.isVisible =
                state.info.from?.name.isNullOrEmpty().not() == true
                        && state.info.to?.name.isNullOrEmpty().not() == true
        }
    }

    private fun updateSearchEnabled(state: ViewState) {
        // Search needs both names present, no loading, and no overlap between the two places by
        // IATA, city name or city code, including a city code on one side against an IATA on the
        // other. For example, from cityCode "X" and to iata "X" disables it. Two missing city
        // names do not block the search.
        getBinding().searchButton.isEnabled = state.info.from?.name.isNullOrEmpty().not() == true
                && state.info.to?.name.isNullOrEmpty().not() == true
                && state.info.from?.iata != state.info.to?.iata
                && valuesDiffer(state.info.from?.cityName, state.info.to?.cityName)
                && valuesDiffer(state.info.from?.cityCode, state.info.to?.cityCode)
                && valuesDiffer(state.info.from?.cityCode, state.info.to?.iata)
                && valuesDiffer(state.info.from?.iata, state.info.to?.cityCode)
                && state.loading.not()
    }

    // Two missing values are treated as different
    private fun valuesDiffer(value1: String?, value2: String?): Boolean {
        // Without this check, two nulls would compare equal and would disable search for places
        // that lack these fields.
        if (value1 == null && value2 == null)
            return true

        return value1 != value2
    }

    private fun onPassengersResult(key: String, bundle: Bundle) {
        val result = bundle.getParcelableFromBundle<PassengersInfo>(
            "selected_passengers_info",
            PassengersInfo::class.java
        )

        // A bundle without a readable PassengersInfo is ignored, and the previous passengers stay.
        if (result != null)
            viewModel.intentions.trySend(Wish.SetPassengers(result))
    }

    private fun onCalendarResult(key: String, bundle: Bundle) {
        val result = bundle.getParcelableFromBundle<FlightsCalendarInfoResult>(
            "flights_calendar_info_result_key",
            FlightsCalendarInfoResult::class.java
        )

        if (result != null) {
            // The fromDate flag from the picker's result decides whether a search follows.
            val isFromDate = result.fromDate
            val dates = result.flightDates
            viewModel.intentions.trySend(Wish.SetDates(dates))

            // When the pick was not flagged as a from-date pick, the dates are stored and then
            // ClearClicked is sent, the same wish the search button sends once a departure date
            // exists.
            if (isFromDate.not()) {
                viewModel.intentions.trySend(Wish.ClearClicked)
            }
        }
    }

    /**
     * A result whose bundle lacks a readable FlightsLocationSelection is dropped without any wish.
     */
    private fun onAirportResult(key: String, bundle: Bundle) {
        val result = bundle.getParcelableFromBundle<FlightsLocationSelection>(
            "flights_place_info_result_key",
            FlightsLocationSelection::class.java
        )

        if (result != null)
            when (result.flightsPlaceType) {
                FlightsPlaceType.DEPARTURE ->
                    viewModel.intentions.trySend(Wish.SetFromCity(result.locationInfo))

                FlightsPlaceType.ARRIVAL ->
                    viewModel.intentions.trySend(Wish.SetToCity(result.locationInfo))
            }
    }

    private fun onSearchResult(key: String, result: Bundle) {
        // Returning from the results screen asks the view model to refresh the form; the bundle's
        // contents are not read.
        viewModel.intentions.trySend(Wish.Refresh)
    }

    private fun onDepartureClicked(v: View?) {
        // Sends through sendWish, while other handlers use intentions.trySend directly.
        viewModel.sendWish(
            Wish.PlaceTypeSelected(FlightsPlaceType.DEPARTURE)
        )
    }

    private fun onArrivalClicked(v: View?) {
        viewModel.sendWish(
            Wish.PlaceTypeSelected(FlightsPlaceType.ARRIVAL)
        )
    }

    private fun onSwapClicked(v: View?) {
        swapLocations()
    }

    private fun onDatesClicked(v: View?) {
        viewModel.intentions.trySend(Wish.OpenDatePicker())
    }

    private fun onPassengersClicked(v: View?) {
        viewModel.intentions.trySend(Wish.OpenPassengersClicked)
    }

    private fun onSearchClicked(v: View?) {
        // The departure date is read from the current state value at tap time. If it is missing,
        // the date picker opens with false instead of searching, and that picker's result can then
        // continue the search through onCalendarResult.
        if (viewModel.state.value.info.dates.departDate == null) {
            viewModel.intentions.trySend(Wish.OpenDatePicker(false))
        } else viewModel.intentions.trySend(Wish.ClearClicked)
    }

    /**
     * Suspending wrappers let these functions be passed as collectors to collectInLifecycle; each
     * only forwards to the matching handler.
     */
    private suspend fun collectEvent(event: SideEffect) {
        handleEffect(event)
    }

    private suspend fun collectState(state: ViewState) {
        renderState(state)
    }
}
