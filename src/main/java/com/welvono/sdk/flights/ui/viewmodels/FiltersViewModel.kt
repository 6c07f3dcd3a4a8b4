/*
 * The filters sheet's view model. It starts from the filters in force (the shared store's
 * FilterState), the filter boundaries and cities of the search and the trip, and builds the slider
 * models once through ResultsMapper. Each Set* intention changes one filter; Reset clears them all
 * (the sheet resets its widgets on the Reset event); Apply closes the sheet with the new filters
 * when something changed, or just dismisses it. While a picker opened from the sheet is on top,
 * shouldPopTwice tells the sheet to pop the picker too when it has to close. Built through the
 * assisted Factory, since its inputs are known only when the sheet opens.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.flights.ui.mappers.ResultsMapper
import com.welvono.sdk.flights.utils.BaggageOptions
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow

class FiltersViewModel @AssistedInject constructor(
    @Assisted private val initialState: FilterState,
    @Assisted private val filterBoundaries: FilterBoundariesDTO?,
    @Assisted private val cities: List<CitiesDTO>?,
    @Assisted private val ticketsInfo: TicketsInfo,
    @Assisted private val initialPricePerPerson: Int,
    @Assisted private val priceDisplayChanged: Boolean,
    private val mapper: ResultsMapper,
) : BaseViewModel<FiltersViewModel.Intention, FiltersViewModel.ViewState, FiltersViewModel.Event>() {

    override val _state: MutableStateFlow<ViewState> = MutableStateFlow(
        ViewState(
            filterState = initialState,
            sliders = mapper.mapSliders(initialState, filterBoundaries, ticketsInfo, initialPricePerPerson),
            cities = cities,
            canApply = !initialState.isDefault,
        )
    )

    override fun reduce(wish: Intention): ViewState {
        val state = state.value
        val filters = state.filterState
        return when (wish) {
            is Intention.SetChildScreenOpened -> state.copy(shouldPopTwice = wish.opened)
            is Intention.Reset -> {
                sideEffectChannel.trySend(Event.Reset)
                state.withFilters(FilterState())
            }
            is Intention.Apply -> {
                // A price display change since the search also needs the results rebuilt.
                if (filters != initialState || priceDisplayChanged) {
                    sideEffectChannel.trySend(Event.Close(filters))
                } else {
                    sideEffectChannel.trySend(Event.Dismiss)
                }
                state
            }
            // While nonstop is on the transfers slider is locked, so its changes are ignored.
            is Intention.SetTransfers ->
                if (filters.nonstop == true) state else state.withFilters(filters.copy(transfersCount = wish.transfers))
            is Intention.SetNonStop -> state.withFilters(
                filters.copy(nonstop = wish.nonstop, transfersCount = if (wish.nonstop == true) 0 else null)
            )
            is Intention.SetTransferDuration -> state.withFilters(filters.copy(transfersDuration = wish.minutes))
            is Intention.SetOutboundTime -> state.withFilters(filters.copy(firstSegmentDepartureTimes = wish.values))
            is Intention.SetOutboundDate -> state.withFilters(filters.copy(firstSegmentArrivalTimes = wish.values))
            is Intention.SetDuration -> state.withFilters(filters.copy(firstSegmentTripDuration = wish.minutes))
            is Intention.SetReturnTime -> state.withFilters(filters.copy(secondSegmentDepartureTimes = wish.values))
            is Intention.SetReturnDate -> state.withFilters(filters.copy(secondSegmentArrivalTimes = wish.values))
            is Intention.SetReturnDuration -> state.withFilters(filters.copy(secondSegmentTripDuration = wish.minutes))
            is Intention.SetWithBaggage -> state.withFilters(
                filters.copy(baggage = if (wish.withBaggage) BaggageOptions.FULL_BAGGAGE else null)
            )
            is Intention.SetRefundable -> state.withFilters(filters.copy(refundable = wish.refundable))
            is Intention.SetBaggageIncluded -> state.withFilters(filters.copy(baggageIncluded = wish.included))
            is Intention.SetPrice -> state.withFilters(filters.copy(price = wish.price))
            is Intention.SetSorting -> state.withFilters(filters.copy(sorting = wish.sorting))
            is Intention.SetAgents -> state.withFilters(filters.copy(agents = wish.agents))
            is Intention.SetAirlines -> state.withFilters(filters.copy(airlines = wish.airlines))
            is Intention.SetAlliances -> state.withFilters(filters.copy(alliances = wish.alliances))
            is Intention.SetTransferAirports -> state.withFilters(filters.copy(transfersAirports = wish.airports))
            is Intention.SetAirports -> state.withFilters(
                filters.copy(
                    firstSegmentDepartureAirports = wish.toDeparture,
                    firstSegmentArrivalAirports = wish.toArrival,
                    secondSegmentDepartureAirports = wish.backDeparture,
                    secondSegmentArrivalAirports = wish.backArrival,
                )
            )
        }
    }

    private fun ViewState.withFilters(filterState: FilterState): ViewState =
        copy(filterState = filterState, canApply = !filterState.isDefault)

    sealed interface Intention {
        class SetTransfers(val transfers: Int?) : Intention
        class SetNonStop(val nonstop: Boolean?) : Intention
        class SetTransferDuration(val minutes: Float?) : Intention
        class SetOutboundTime(val values: List<Float>?) : Intention
        class SetOutboundDate(val values: List<Float>?) : Intention
        class SetDuration(val minutes: Float?) : Intention
        class SetReturnTime(val values: List<Float>?) : Intention
        class SetReturnDate(val values: List<Float>?) : Intention
        class SetReturnDuration(val minutes: Float?) : Intention
        class SetWithBaggage(val withBaggage: Boolean) : Intention
        class SetRefundable(val refundable: Boolean?) : Intention
        class SetBaggageIncluded(val included: Boolean?) : Intention
        class SetPrice(val price: Double?) : Intention
        class SetSorting(val sorting: SearchResultsSorting) : Intention
        class SetAgents(val agents: List<String>) : Intention
        class SetAirlines(val airlines: List<String>) : Intention
        class SetAlliances(val alliances: List<String>) : Intention
        class SetTransferAirports(val airports: List<String>) : Intention
        class SetAirports(
            val toDeparture: List<String>,
            val toArrival: List<String>,
            val backDeparture: List<String>,
            val backArrival: List<String>,
        ) : Intention
        class SetChildScreenOpened(val opened: Boolean) : Intention
        object Reset : Intention
        object Apply : Intention
    }

    sealed interface Event {
        object Reset : Event
        /** Carries the filters to apply; the sheet stores them in the graph's shared store. */
        class Close(val ticketsInfo: FilterState) : Event
        object Dismiss : Event
    }

    /**
     * canApply is true while some filter is set (it enables the reset button).
     */
    data class ViewState(
        val filterState: FilterState,
        val sliders: Sliders?,
        val cities: List<CitiesDTO>?,
        val canApply: Boolean,
        val shouldPopTwice: Boolean = false,
    )

    /** The widgets of the sheet; a null slider model hides or dims its slider. */
    data class Sliders(
        val transfersSlider: SliderModel?,
        val transferDurationSlider: SliderModel?,
        val outboundTimeRange: RangeModel?,
        val outboundDates: DateSliderModel?,
        val outboundDurationSlider: SliderModel?,
        val returnTimeRange: RangeModel?,
        val returnDates: DateSliderModel?,
        val returnDurationSlider: SliderModel?,
        val priceSlider: SliderModel?,
        val hasTransferAirports: Boolean,
        val hasAirports: Boolean,
        val hasAirlines: Boolean,
        val hasAlliances: Boolean,
        val hasAgents: Boolean,
    )

    data class SliderModel(val valueFrom: Float, val valueTo: Float, val value: Float)

    data class RangeModel(val values: List<Float>)

    /**
     * minDate and maxDate are epoch seconds (UTC) of the earliest and latest arrival; the slider
     * runs over second offsets from minDate (minSeconds..maxSeconds).
     */
    data class DateSliderModel(
        val minDate: Long,
        val maxDate: Long,
        val startDate: LocalDate,
        val endDate: LocalDate,
        val minValue: Long,
        val maxValue: Long,
        val minSeconds: Float,
        val maxSeconds: Float,
        val values: List<Float>,
        val startSliderDescription: String,
        val endSliderDescription: String,
    )

    @AssistedFactory
    interface Factory {
        fun create(
            initialState: FilterState,
            filterBoundaries: FilterBoundariesDTO?,
            cities: List<CitiesDTO>?,
            ticketsInfo: TicketsInfo,
            initialPricePerPerson: Int,
            priceDisplayChanged: Boolean,
        ): FiltersViewModel
    }
}
