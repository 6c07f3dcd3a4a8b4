/*
 * Turns the filter boundaries of a search answer and the chosen filters into the slider models of
 * the filters sheet: transfers (0..the most transfers found), transfer time, the departure time of
 * day, the arrival-date range and the travel time of each leg, and the price. A slider the user
 * has not moved stands at its upper bound (a range at both bounds), which the sheet reads as "not
 * filtered". The price slider is left out when prices are now shown in another mode (per person or
 * for all) than the one the search was made in, since its bounds would not match.
 */
package com.welvono.sdk.flights.ui.mappers

import com.welvono.sdk.flights.ui.viewmodels.FilterState
import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModel
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.utils.DateTimeFormats
import java.time.LocalDateTime
import java.time.ZoneOffset
import javax.inject.Inject
import kotlin.math.ceil

class ResultsMapper @Inject constructor(
    private val prefs: CommonPrefs,
) {

    fun mapSliders(
        filterState: FilterState,
        boundaries: FilterBoundariesDTO?,
        ticketsInfo: TicketsInfo,
        initialPriceDisplay: Int,
    ): FiltersViewModel.Sliders {
        val maxTransfers = boundaries?.transfersCount?.keys?.mapNotNull { it.toIntOrNull() }?.maxOrNull()
        val maxLayover = boundaries?.transfersDuration?.total?.let { roundUpToFive(it / 60f) }
        val priceMin = boundaries?.price?.minimum
        val priceMax = boundaries?.price?.maximum
        val samePriceDisplay = prefs.getPriceDisplay() == initialPriceDisplay
        return FiltersViewModel.Sliders(
            transfersSlider = maxTransfers?.let {
                FiltersViewModel.SliderModel(0f, it.toFloat(), (filterState.transfersCount ?: it).toFloat().coerceIn(0f, it.toFloat()))
            },
            transferDurationSlider = maxLayover?.let {
                FiltersViewModel.SliderModel(0f, it, (filterState.transfersDuration ?: it).coerceIn(0f, it))
            },
            outboundTimeRange = FiltersViewModel.RangeModel(filterState.firstSegmentDepartureTimes ?: FULL_DAY),
            outboundDates = dateSlider(boundaries, SEGMENT_OUTBOUND, filterState.firstSegmentArrivalTimes),
            outboundDurationSlider = durationSlider(boundaries, SEGMENT_OUTBOUND, filterState.firstSegmentTripDuration),
            returnTimeRange = ticketsInfo.dates.returnDate?.let {
                FiltersViewModel.RangeModel(filterState.secondSegmentDepartureTimes ?: FULL_DAY)
            },
            returnDates = ticketsInfo.dates.returnDate?.let {
                dateSlider(boundaries, SEGMENT_RETURN, filterState.secondSegmentArrivalTimes)
            },
            returnDurationSlider = ticketsInfo.dates.returnDate?.let {
                durationSlider(boundaries, SEGMENT_RETURN, filterState.secondSegmentTripDuration)
            },
            priceSlider = if (priceMin != null && priceMax != null && samePriceDisplay) {
                val from = priceMin.toFloat()
                val to = ceil(priceMax).toFloat()
                FiltersViewModel.SliderModel(from, to, (filterState.price?.toFloat() ?: to).coerceIn(from, to))
            } else null,
            hasTransferAirports = !boundaries?.transfersAirports.isNullOrEmpty(),
            hasAirports = boundaries?.airports?.values?.any {
                it.departure.orEmpty().size > 1 || it.arrival.orEmpty().size > 1
            } == true,
            hasAirlines = !boundaries?.airlines.isNullOrEmpty(),
            hasAlliances = !boundaries?.alliances.isNullOrEmpty(),
            hasAgents = !boundaries?.agents.isNullOrEmpty(),
        )
    }

    /** The arrival dates of a leg as second offsets from its earliest arrival. */
    private fun dateSlider(
        boundaries: FilterBoundariesDTO?,
        segment: Int,
        selected: List<Float>?,
    ): FiltersViewModel.DateSliderModel? {
        val times = boundaries?.departureArrivalTime?.entries?.elementAtOrNull(segment)?.value ?: return null
        val min = times.arrivalTime?.min?.let { parse(it) } ?: return null
        val max = times.arrivalTime?.max?.let { parse(it) } ?: return null
        val minSeconds = min.toEpochSecond(ZoneOffset.UTC)
        val maxSeconds = max.toEpochSecond(ZoneOffset.UTC)
        val span = (maxSeconds - minSeconds).toFloat()
        return FiltersViewModel.DateSliderModel(
            minDate = minSeconds,
            maxDate = maxSeconds,
            startDate = min.toLocalDate(),
            endDate = max.toLocalDate(),
            minValue = minSeconds,
            maxValue = maxSeconds,
            minSeconds = 0f,
            maxSeconds = span,
            values = selected?.map { it.coerceIn(0f, span) } ?: listOf(0f, span),
            startSliderDescription = min.format(DateTimeFormats.dayMonthWeekday),
            endSliderDescription = max.format(DateTimeFormats.dayMonthWeekday),
        )
    }

    /** The travel time of a leg in minutes, from the shortest to the longest found. */
    private fun durationSlider(
        boundaries: FilterBoundariesDTO?,
        segment: Int,
        selected: Float?,
    ): FiltersViewModel.SliderModel? {
        val times = boundaries?.departureArrivalTime?.entries?.elementAtOrNull(segment)?.value ?: return null
        val from = times.tripDuration?.min?.toFloat() ?: return null
        val to = times.tripDuration?.max?.let { roundUpToFive(it.toFloat()) } ?: return null
        return FiltersViewModel.SliderModel(from, to, (selected ?: to).coerceIn(from, to))
    }

    private fun parse(value: String): LocalDateTime? =
        runCatching { LocalDateTime.parse(value, DateTimeFormats.isoDateTimeMinutes) }.getOrNull()

    private fun roundUpToFive(minutes: Float): Float = ceil(minutes / 5f) * 5f

    private companion object {
        const val SEGMENT_OUTBOUND = 0
        const val SEGMENT_RETURN = 1
        /** 00:00 to 23:55, in minutes. */
        val FULL_DAY = listOf(0f, 1435f)
    }
}
