/*
 * Holds the flight search form state (origin, destination, dates, passengers, deep-link flag) and
 * changes it only by reducing Wish messages into a new State. At startup Init is queued, which
 * restores the saved origin, destination and dates. If no origin is saved, one is looked up from
 * the device's geo-IP. A deep link goes through ProcessLink, which checks dates and passengers,
 * resolves both airports in a coroutine and then queues the wishes that fill the form and show the
 * summary. Pickers, dialogs and the summary are sent out through the side-effect channel, and
 * every origin or destination change is also written to the preferences.
 */
package com.welvono.sdk.flights.ui.viewmodels

import androidx.lifecycle.viewModelScope
import calendar.FlightDatesChecks
import airports.SearchAirportsUseCase
import airports.GeoIPUseCase
import app.flights.mapper.toLocationInfo
import com.welvono.sdk.R
import com.welvono.sdk.flights.data.entity.FlightsPlaceType
import com.welvono.sdk.flights.utils.LinkSearchParams
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.sendWish
import com.welvono.sdk.internal.utils.CommonUtils
import com.welvono.sdk.internal.utils.DateUtils
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class FlightsSearchViewModel2 @Inject constructor(
    private val flightsPrefs: FlightsPreferences,
    private val geoIPUseCase: GeoIPUseCase,
    private val searchAirportsUseCase: SearchAirportsUseCase,
) : BaseViewModel<FlightsSearchViewModel2.Wish, FlightsSearchViewModel2.State, FlightsSearchViewModel2.SideEffect>() {

    /**
     * Starts with an empty TicketsInfo and loading set to false; the form is filled later by the
     * wishes that init queues.
     */
    override val _state = MutableStateFlow(State(ticketsInfo = TicketsInfo()))

    init {
        // Init is queued rather than handled here, so saved values reach the state through reduce
        // like any other change.
        intentions.trySend(Wish.Init)
    }

    /**
     * Chains the geo-IP lookup into an airport search by the returned IATA code and takes the
     * first match as the origin. A null geo-IP result, an empty or failed search, or a failure
     * caught by runSuspendCatching leaves the origin unchanged.
     */
    private fun loadNearestAirport() = viewModelScope.launch {
        CommonUtils.runSuspendCatching(geoIPUseCase.getGeoIp()) { geoIp ->
            geoIp?.let { searchAirportsUseCase.searchAirports(it.iata).getOrNull() }
        }.onSuccess { result ->
            result?.firstOrNull()?.let { intentions.trySend(Wish.SetFromCity(it.toLocationInfo())) }
        }
    }

    private fun handleDeepLink(deepLink: String) {
        val linkParams = LinkSearchParams(deepLink)

        // A missing return date makes the comparison fall back to zero, so one-way links pass. A
        // return before departure, such as depart on the 10th and return on the 5th, compares
        // below zero and stops with the date error.
        if ((linkParams.returnDate?.compareTo(linkParams.departureDate) ?: 0) < 0) {
            sendWish(
                Wish.ShowErrorWish(
                    title = R.string.ta_date_error_title,
                    description = R.string.ta_date_error_description
                )
            )
            return
        }

        // Dates are sent before passengers are checked, so a link with bad passenger data still
        // leaves its dates in the form. SetDates also drops any date already in the past.
        sendWish(Wish.SetDates(selectedDates = SelectedDates.FlightDates(linkParams.departureDate, linkParams.returnDate)))

        val passengersInfo = linkParams.passengersInfo.let {
            if (it == null) {
                sendWish(
                    Wish.ShowErrorWish(
                        title = R.string.ta_link_error_title,
                        description = R.string.ta_link_error_description
                    )
                )
                return
            }
            it
        }

        // The two airports are looked up one after the other inside the coroutine. If either
        // cannot be resolved, nothing else from the link is applied beyond the dates.
        viewModelScope.launch {
            val fromAirport = linkParams.getOriginAirport(searchAirportsUseCase)
            val toAirport = linkParams.getDestinationAirport(searchAirportsUseCase)

            if (fromAirport == null || toAirport == null) {
                sendWish(
                    Wish.ShowErrorWish(
                        title = R.string.ta_iata_error_title,
                        description = R.string.ta_iata_error_description
                    )
                )

                return@launch
            }

            sendWish(Wish.SetFromCity(fromAirport.toLocationInfo()))
            sendWish(Wish.SetToCity(toAirport.toLocationInfo()))

            sendWish(Wish.SetPassengers(passengersInfo))

            // ApplyLinkState is queued before ClearClicked, so the ShowSummary that ClearClicked
            // emits still carries fromLink and the signature, even though the new state it returns
            // resets them.
            sendWish(Wish.ApplyLinkState(fromLink = true, signature = linkParams.signature))

            sendWish(Wish.ClearClicked)
        }
    }

    /**
     * A saved origin is used directly; otherwise the nearest airport is looked up. A missing
     * destination is left empty.
     */
    private fun loadSavedLocations() {
        val departCity = flightsPrefs.lastSearchedDeparture
        val returnCity = flightsPrefs.lastSearchedArrival

        if (departCity == null)
            loadNearestAirport()
        else
            intentions.trySend(Wish.SetFromCity(departCity))

        if (returnCity != null)
            intentions.trySend(Wish.SetToCity(returnCity))
    }

    /**
     * Each branch builds the next State from the current one through the with receiver. Branches
     * that only emit a side effect or start work return this unchanged.
     */
    override fun reduce(wish: Wish): State = with(state.value) {
        when (wish) {
            is Wish.Init -> {
                loadSavedLocations()
                restoreSavedDates()
                this
            }
            is Wish.Refresh -> {
                restoreSavedDates()
                this
            }
            is Wish.SetFromCity -> {
                // Every origin change is persisted, including origins that come from geo-IP and
                // deep links.
                flightsPrefs.setLastSearchedDeparture(wish.city)
                copy(ticketsInfo = ticketsInfo.copy(from = wish.city))
            }
            is Wish.SetToCity -> {
                flightsPrefs.setLastSearchedArrival(wish.city)
                copy(ticketsInfo = ticketsInfo.copy(to = wish.city))
            }
            is Wish.SetPassengers -> copy(
                ticketsInfo = ticketsInfo.copy(passengersInfo = wish.passengersInfo)
            )
            is Wish.SetDates -> {
                // Dates lying in the past are dropped
                var departDate: LocalDate? = null
                var returnDate: LocalDate? = null
                wish.selectedDates?.let {

                    // A round trip keeps both dates only if neither is before today; with depart
                    // tomorrow and return yesterday, both become null. A one-way trip keeps a
                    // departure of today or later. Any other shape, or a null selection, yields
                    // empty dates.
                    if (FlightDatesChecks.isRoundTrip(it)) {
                        if (!it.departDate!!.isBefore(DateUtils.today()) && !it.returnDate!!.isBefore(DateUtils.today())) {
                            departDate = it.departDate
                            returnDate = it.returnDate
                        }
                    } else if (FlightDatesChecks.isOneWay(it)) {
                        if (!it.departDate!!.isBefore(DateUtils.today())) {
                            departDate = it.departDate
                        }
                    }
                }
                copy(ticketsInfo = ticketsInfo.copy(dates = SelectedDates.FlightDates(departDate, returnDate)))
            }
            is Wish.OpenDatePicker -> {
                // The picker receives the whole TicketsInfo plus the fromDate flag, which defaults
                // to true in the wish.
                sideEffectChannel.trySend(SideEffect.ShowDatePicker(ticketsInfo, wish.fromDate))
                this
            }
            Wish.OpenPassengersClicked -> {
                sideEffectChannel.trySend(SideEffect.ShowPassengerPicker(ticketsInfo.passengersInfo))
                this
            }
            is Wish.PlaceTypeSelected -> {
                sideEffectChannel.trySend(SideEffect.ShowPlacePicker(wish.flightsPlaceType))
                this
            }
            Wish.SwapPlaces -> {
                val locationTo = ticketsInfo.to
                val locationFrom = ticketsInfo.from

                // The swap is written to the preferences too, so a later restore brings back the
                // swapped order.
                flightsPrefs.setLastSearchedDeparture(locationTo)
                flightsPrefs.setLastSearchedArrival(locationFrom)

                copy(
                    ticketsInfo = ticketsInfo.copy(
                        from = locationTo,
                        to = locationFrom
                    )
                )
            }
            Wish.ClearClicked -> copy(
                ticketsInfo = ticketsInfo.copy(
                    fromLink = false,
                    signature = null,
                ),
                loading = false,
            ).also {
                // ticketsInfo here belongs to the state before the clear, because the also lambda
                // gets the new state only as it. The summary therefore still holds the link flag
                // and the signature.
                sideEffectChannel.trySend(SideEffect.ShowSummary(ticketsInfo))
            }
            is Wish.ProcessLink -> copy(
                loading = true,
            ).also {
                // loading stays true until ClearClicked or ShowErrorWish resets it, and every path
                // through handleDeepLink ends by queuing one of them.
                handleDeepLink(wish.link)
            }
            is Wish.ApplyLinkState -> copy(
                ticketsInfo = ticketsInfo.copy(
                    fromLink = wish.fromLink,
                    signature = wish.signature,
                )
            )
            is Wish.ShowErrorWish -> copy(
                loading = false,
            ).also {
                sideEffectChannel.trySend(SideEffect.ShowErrorDialog(wish.title, wish.description))
            }
        }
    }

    /**
     * Routes the saved dates through SetDates so past dates are filtered out; nothing is queued
     * when no dates are saved.
     */
    private fun restoreSavedDates() =
        flightsPrefs.lastSearchedFlightDates?.let { intentions.trySend(Wish.SetDates(it)) }

    /**
     * Inputs to reduce: UI events, lookup results and the internal steps queued by the deep-link
     * flow.
     */
    sealed class Wish {
        object Init : Wish()
        object Refresh : Wish()
        object OpenPassengersClicked : Wish()
        object SwapPlaces : Wish()
        object ClearClicked : Wish()

        class OpenDatePicker(val fromDate: Boolean = true) : Wish()
        class PlaceTypeSelected(val flightsPlaceType: FlightsPlaceType) : Wish()
        class SetFromCity(val city: LocationInfo) : Wish()
        class SetToCity(val city: LocationInfo) : Wish()
        class ApplyLinkState(val fromLink: Boolean, val signature: String?) : Wish()
        class SetPassengers(val passengersInfo: PassengersInfo) : Wish()
        class SetDates(val selectedDates: SelectedDates.FlightDates?) : Wish()
        class ShowErrorWish(val title: Int, val description: Int) : Wish()
        class ProcessLink(val link: String) : Wish()
    }

    /**
     * loading is true only between ProcessLink and the wish that ends the link flow.
     */
    data class State(
        val ticketsInfo: TicketsInfo,
        val loading: Boolean = false,
    ) {
        /** The form's search, under the name the fragment reads it by. */
        val info: TicketsInfo get() = ticketsInfo
    }

    /**
     * One-off UI actions emitted from reduce; ShowSummary carries the ticket info taken before
     * ClearClicked reset the link fields.
     */
    sealed class SideEffect {
        class ShowDatePicker(val ticketsInfo: TicketsInfo, val fromDate: Boolean) :
            SideEffect()

        class ShowPlacePicker(val flightsPlaceType: FlightsPlaceType) :
            SideEffect()

        class ShowPassengerPicker(val passengersInfo: PassengersInfo) : SideEffect()
        class ShowErrorDialog(val title: Int, val description: Int) : SideEffect()
        class ShowSummary(val ticketsInfo: TicketsInfo) : SideEffect()
    }
}
