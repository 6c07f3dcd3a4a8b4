/*
 * Drives the price chart dialog: the departure chart shows the cheapest one-way price of every
 * day for a year from today, and for a round trip the return chart shows, for the chosen
 * departure day, what each return day adds to that day's one-way price. Init loads both charts
 * around the searched dates; DepartureDateWish moves the departure day (and reloads the return
 * chart for it), ReturnDateWish moves the return day. The chosen dates are read back from State
 * when the user applies them.
 */
package com.welvono.sdk.flights.ui.viewmodels

import airports.PricesUseCase
import androidx.lifecycle.viewModelScope
import com.welvono.sdk.flights.ui.builders.PriceChartBuilder
import com.welvono.sdk.flights.ui.items.PriceChartItem
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnChartPriceDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import java.time.LocalDate
import java.time.ZoneId
import com.welvono.sdk.internal.di.DependencyGraph
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class PriceChartViewModel @Inject constructor(
    private val pricesUseCase: PricesUseCase,
    private val priceChartBuilder: PriceChartBuilder,
) : BaseViewModel<PriceChartViewModel.Wish, PriceChartViewModel.State, PriceChartViewModel.SideEffect>() {

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    /** The one-way prices by day, kept to rebuild the departure chart and to price return days. */
    private var departurePrices: Map<LocalDate, CalendarPriceDTO> = emptyMap()

    /** Prices come in the user's currency, as everywhere else in the SDK (null would be the API's default). */
    private val currency: String? get() = DependencyGraph.instance.component().commonPrefs().currency?.code

    /** Only the latest return-chart request counts; a newer departure day cancels the older one. */
    private var returnJob: Job? = null

    override fun reduce(wish: Wish): State = with(state.value) {
        when (wish) {
            is Wish.Init -> {
                // Sent on every view creation; a chart already loaded for this trip is kept.
                if (ticketsInfo == wish.ticketsInfo) {
                    this
                } else {
                    val departDate = wish.ticketsInfo.dates.departDate ?: LocalDate.now()
                    val returnDate = wish.ticketsInfo.dates.returnDate
                    loadDeparturePrices(wish.ticketsInfo, departDate, returnDate)
                    State(
                        ticketsInfo = wish.ticketsInfo,
                        departureDate = departDate,
                        returnDate = returnDate,
                        loading = true,
                    )
                }
            }
            is Wish.DepartureDateWish -> {
                if (wish.date == departureDate) {
                    this
                } else {
                    // A return day before the new departure day is moved onto it.
                    val newReturn = returnDate?.let { if (it.isBefore(wish.date)) wish.date else it }
                    if (newReturn != null && ticketsInfo != null) loadReturnPrices(ticketsInfo, wish.date, newReturn)
                    copy(
                        departureDate = wish.date,
                        returnDate = newReturn,
                        departureItems = departureItems.withSelected(wish.date),
                    )
                }
            }
            is Wish.ReturnDateWish -> copy(
                returnDate = wish.date,
                returnItems = returnItems.withSelected(wish.date),
            )
            is Wish.DepartureItemsLoaded -> copy(departureItems = wish.items, loading = false)
            is Wish.ReturnItemsLoaded -> copy(returnItems = wish.items, loading = false)
            is Wish.Failure -> {
                sideEffectChannel.trySend(SideEffect.ShowError(wish.error))
                copy(loading = false)
            }
        }
    }

    private fun loadDeparturePrices(ticketsInfo: TicketsInfo, departDate: LocalDate, returnDate: LocalDate?) {
        val origin = ticketsInfo.from?.iata ?: return
        val destination = ticketsInfo.to?.iata ?: return
        viewModelScope.launch {
            val today = LocalDate.now()
            pricesUseCase.getOneWayPrices(origin, destination, today, today.plusYears(1), currency)
                .onSuccess { prices ->
                    departurePrices = prices.byDay()
                    intentions.trySend(
                        Wish.DepartureItemsLoaded(priceChartBuilder.buildPriceChart(departurePrices, departDate))
                    )
                    if (returnDate != null) loadReturnPrices(ticketsInfo, departDate, returnDate)
                }
                .onFailure { intentions.trySend(Wish.Failure(it)) }
        }
    }

    private fun loadReturnPrices(ticketsInfo: TicketsInfo, departDate: LocalDate, returnDate: LocalDate) {
        val origin = ticketsInfo.from?.iata ?: return
        val destination = ticketsInfo.to?.iata ?: return
        returnJob?.cancel()
        returnJob = viewModelScope.launch {
            pricesUseCase.getReturnPrices(origin, destination, departDate, departDate, LocalDate.now().plusYears(1), currency)
                .onSuccess { prices ->
                    // Each round trip is dated by its return day; the departure day's one-way
                    // price is the minimum taken off, so a bar shows what coming back that day adds.
                    val returnPrices = prices.byDay().mapValues { (day, price) ->
                        ReturnChartPriceDTO(departureAt = day, value = price.value, segmentsDepartureAt = departDate)
                    }
                    val minPrices = departurePrices.mapValues { it.value.value }
                    intentions.trySend(
                        Wish.ReturnItemsLoaded(
                            priceChartBuilder.buildReturnPriceChart(departDate, returnDate, returnPrices, minPrices)
                        )
                    )
                }
                .onFailure { intentions.trySend(Wish.Failure(it)) }
        }
    }

    /** The cheapest price of each day; prices without a date are dropped. */
    private fun List<CalendarPriceDTO>.byDay(): Map<LocalDate, CalendarPriceDTO> =
        mapNotNull { price ->
            price.departureAt?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()?.let { it to price }
        }
            .groupBy({ it.first }, { it.second })
            .mapValues { (_, prices) -> prices.minBy { it.value } }

    private fun List<PriceChartItem>.withSelected(date: LocalDate): List<PriceChartItem> = map {
        when {
            it.state == PriceChartItem.State.DUMMY -> it
            it.date == date -> it.copy(state = PriceChartItem.State.SELECTED)
            it.state == PriceChartItem.State.SELECTED -> it.copy(state = PriceChartItem.State.NORMAL)
            else -> it
        }
    }

    sealed class Wish {
        class Init(val ticketsInfo: TicketsInfo) : Wish()
        class DepartureDateWish(val date: LocalDate) : Wish()
        class ReturnDateWish(val date: LocalDate) : Wish()
        class DepartureItemsLoaded(val items: List<PriceChartItem>) : Wish()
        class ReturnItemsLoaded(val items: List<PriceChartItem>) : Wish()
        class Failure(val error: Throwable) : Wish()
    }

    data class State(
        val ticketsInfo: TicketsInfo? = null,
        val departureDate: LocalDate = LocalDate.now(),
        val returnDate: LocalDate? = null,
        val departureItems: List<PriceChartItem> = emptyList(),
        val returnItems: List<PriceChartItem> = emptyList(),
        val loading: Boolean = false,
    ) {
        val isRoundTrip: Boolean get() = returnDate != null
    }

    sealed class SideEffect {
        class ShowError(val error: Throwable) : SideEffect()
    }
}
