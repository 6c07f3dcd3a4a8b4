/*
 * State holder of the flights calendar (CalendarFragment); PrefsBuilderViewModelFactory builds it. The fragment sends the
 * dates the calendar widget holds (DatesChangedIntention: none, a departure, or departure and return) and, on the
 * button, ConfirmIntention, which answers with DatesSelectedEvent. With both places known, each day of the calendar
 * shows a price: before a departure is picked (and once a whole range is), the cheapest one-way fare per departure day;
 * while only the departure is picked, the cheapest round trip per return day for that departure. priceInfo is the
 * price of the picked dates for the button's second line, empty when unknown. Prices come from the prices GraphQL API
 * through PricesUseCase in the selected currency; answers are kept per request, so going back and forth does not
 * reload, and a failed load just leaves the days without prices.
 */
package com.welvono.sdk.flights.ui.viewmodels

import airports.PricesUseCase
import androidx.lifecycle.viewModelScope
import com.welvono.sdk.flights.ui.builders.CalendarPriceItemsBuilder
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.utils.formatPrice
import com.welvono.sdk.internal.utils.toLocalDate
import com.welvono.sdk.internal.utils.today
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.cleverpumpkin.calendar.CalendarDate
import ru.cleverpumpkin.calendar.CalendarView

internal class CalendarViewModel @Inject constructor(
    private val pricesUseCase: PricesUseCase,
    private val calendarPriceItemsBuilder: CalendarPriceItemsBuilder,
    private val commonPrefs: CommonPrefs,
) : BaseViewModel<CalendarViewModel.CalendarIntention, CalendarViewModel.CalendarViewModelState,
    CalendarViewModel.CalendarViewModelEvent>() {

    override val _state = MutableStateFlow(CalendarViewModelState())

    /** Loaded prices per request, so a request is sent once per calendar. */
    private val pricesCache = mutableMapOf<PricesRequest, List<CalendarPriceDTO>>()
    private val pricesJobs = mutableMapOf<PricesRequest, Job>()

    override fun reduce(wish: CalendarIntention): CalendarViewModelState = with(state.value) {
        when (wish) {
            is CalendarIntention.DatesChangedIntention -> {
                val dates = wish.dates.toFlightDates()
                val route = route(wish.from, wish.to)
                val request = route?.let { shownRequest(it, dates) }
                request?.let(::loadPrices)
                // The button's price of a round trip comes from the round trips of its departure day.
                route?.let { priceInfoRequest(it, dates) }?.let(::loadPrices)
                copy(
                    dates = dates,
                    route = route,
                    request = request,
                    additionalTexts = request?.let(pricesCache::get)?.let(calendarPriceItemsBuilder::buildCalendarItems)
                        ?: emptyList(),
                    priceInfo = priceInfo(route, dates),
                )
            }
            is CalendarIntention.PricesLoadedIntention -> copy(
                // An answer for days no longer shown is only kept for later.
                additionalTexts = if (wish.request == request) {
                    calendarPriceItemsBuilder.buildCalendarItems(wish.prices)
                } else {
                    additionalTexts
                },
                priceInfo = priceInfo(route, dates),
            )
            is CalendarIntention.ConfirmIntention -> {
                if (dates.departDate != null) {
                    sendEffect(CalendarViewModelEvent.DatesSelectedEvent(dates))
                }
                this
            }
        }
    }

    /** The first date is the departure and a second one the return; [d, d] is a same-day round trip. */
    private fun List<CalendarDate>.toFlightDates(): SelectedDates.FlightDates {
        val sorted = sorted()
        return SelectedDates.FlightDates(
            departDate = sorted.getOrNull(0).toLocalDate(),
            returnDate = sorted.getOrNull(1).toLocalDate(),
        )
    }

    /** The IATA codes of both places; null when a place is missing or both are the same: then no prices are shown. */
    private fun route(from: LocationInfo?, to: LocationInfo?): Pair<String, String>? =
        if (from == null || to == null || from.iata == to.iata) null else from.iata to to.iata

    /** One-way fares for every departure day from today to the last selectable day. */
    private fun oneWayRequest(route: Pair<String, String>): PricesRequest {
        val firstDay = today()
        return PricesRequest(route.first, route.second, null, firstDay, firstDay.plusMonths(12).minusDays(1))
    }

    /** Round trips leaving on [departDate], for every return day from it to the last selectable day. */
    private fun returnRequest(route: Pair<String, String>, departDate: LocalDate): PricesRequest =
        PricesRequest(route.first, route.second, departDate, departDate, today().plusMonths(12).minusDays(1))

    /** Return prices while only a (not past) departure is picked, departure prices otherwise. */
    private fun shownRequest(route: Pair<String, String>, dates: SelectedDates.FlightDates): PricesRequest {
        val departDate = dates.departDate
        return if (departDate != null && dates.returnDate == null && !departDate.isBefore(today())) {
            returnRequest(route, departDate)
        } else {
            oneWayRequest(route)
        }
    }

    /** The list the picked dates' price is read from: round trips of the departure day, or one-way fares. */
    private fun priceInfoRequest(route: Pair<String, String>, dates: SelectedDates.FlightDates): PricesRequest? {
        val departDate = dates.departDate ?: return null
        return if (dates.returnDate != null) returnRequest(route, departDate) else oneWayRequest(route)
    }

    private fun loadPrices(request: PricesRequest) {
        if (request in pricesCache || pricesJobs[request]?.isActive == true) return
        val currency = commonPrefs.currency?.code
        pricesJobs[request] = viewModelScope.launch {
            val result = if (request.departDate == null) {
                pricesUseCase.getOneWayPrices(request.origin, request.destination, request.from, request.to, currency)
            } else {
                pricesUseCase.getReturnPrices(
                    request.origin, request.destination, request.departDate, request.from, request.to, currency,
                )
            }
            result.onSuccess { prices ->
                pricesCache[request] = prices
                intentions.trySend(CalendarIntention.PricesLoadedIntention(request, prices))
            }
        }
    }

    /**
     * The price of the picked dates: the departure day's one-way fare, or for a round trip the cheapest round trip of
     * that departure coming back on the return day; empty when not loaded (yet) or not offered.
     */
    private fun priceInfo(route: Pair<String, String>?, dates: SelectedDates.FlightDates): String {
        val request = route?.let { priceInfoRequest(it, dates) } ?: return ""
        val prices = pricesCache[request] ?: return ""
        val day = dates.returnDate ?: dates.departDate
        val match = prices
            .filter { it.departureAt?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate() == day }
            .minByOrNull { it.value } ?: return ""
        val sign = commonPrefs.currency?.takeIf { it.code.equals(match.currency, ignoreCase = true) }?.sign
        return "${match.value.formatPrice()} ${sign ?: match.currency.uppercase()}"
    }

    /**
     * What the calendar shows prices for: one-way fares per departure day in [from]..[to] (departDate null), or round
     * trips leaving on [departDate] per return day in [from]..[to].
     */
    data class PricesRequest(
        val origin: String,
        val destination: String,
        val departDate: LocalDate?,
        val from: LocalDate,
        val to: LocalDate,
    )

    sealed class CalendarIntention {
        /** The calendar's dates (none, one or two) and the places the prices are for. */
        class DatesChangedIntention(
            val from: LocationInfo?,
            val to: LocationInfo?,
            val dates: List<CalendarDate>,
        ) : CalendarIntention()

        object ConfirmIntention : CalendarIntention()

        /** Prices have arrived for [request] (sent by the view model itself). */
        class PricesLoadedIntention(
            val request: PricesRequest,
            val prices: List<CalendarPriceDTO>,
        ) : CalendarIntention()
    }

    data class CalendarViewModelState(
        val dates: SelectedDates.FlightDates = SelectedDates.FlightDates(),
        val priceInfo: String = "",
        val additionalTexts: List<CalendarView.AdditionalText> = emptyList(),
        val route: Pair<String, String>? = null,
        val request: PricesRequest? = null,
    )

    sealed class CalendarViewModelEvent {
        class DatesSelectedEvent(val dates: SelectedDates.FlightDates) : CalendarViewModelEvent()
    }
}
