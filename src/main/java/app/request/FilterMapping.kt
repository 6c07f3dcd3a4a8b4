/*
 * Turns the filter screen's slider and checkbox state into a flights filter request, and turns
 * that request into the SearchFilters body model. It also builds short debug strings.
 * toFiltersRequest is the entry point: it builds one FilterSegmentDTO per trip leg, then drops
 * legs that are empty and wraps the legs and the global filters into a FiltersRequestDTO. It reads
 * the slider values against the filter boundaries and the selected flight dates. toSearchFilters
 * then walks the same shape down through mapSegments, toSegmentFilter and the range mappers.
 * formatTimeValue serves both arrival paths, reading slider values as seconds added to a base
 * epoch second.
 */
package app.request

import app.flights.mapper.isEmptyFilter
import com.welvono.sdk.flights.ui.viewmodels.FilterState
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.FilterDurationDTO
import com.welvono.sdk.internal.domain.flights.FilterSegmentDTO
import com.welvono.sdk.internal.domain.flights.FilterTimeDTO
import com.welvono.sdk.internal.domain.flights.FiltersRequestDTO
import com.welvono.sdk.internal.utils.DateTimeFormats
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Copies every field one to one, converting only the nested duration and segment DTOs into the
 * body model's own types; any null list or map stays null.
 */
internal fun FiltersRequestDTO.toSearchFilters(): SearchFilters = SearchFilters(
    transfersCount = this.transfersCount,
    transfersDuration = this.transfersDuration?.mapDurationRanges(),
    transfersWithoutAirportChange = this.transfersWithoutAirportChange,
    withoutNightTransfers = this.withoutNightTransfers,
    segments = this.segments?.mapSegments(),
    baggage = this.baggage,
    price = this.price?.mapDurationRanges(),
    agents = this.agents,
    airlines = this.airlines,
    alliances = this.alliances,
    transfersAirports = this.transfersAirports
)

/**
 * Keeps each segment key, such as "0" or "1", and converts only the value.
 */
internal fun Map<String, FilterSegmentDTO>.mapSegments() = this.map { it.key to it.value.toSegmentFilter() }.toMap()

internal fun List<FilterTimeDTO>.mapTimeRanges() = this.map { it.toTimeRange() }

internal fun FilterSegmentDTO.toSegmentFilter() = SegmentFilter(
    airportsArrival = this.airportsArrival,
    airportsDeparture = this.airportsDeparture,
    arrivalDate = this.arrivalDate,
    arrivalTime = this.arrivalTime?.mapTimeRanges(),
    departureTime = this.departureTime?.mapTimeRanges(),
    tripDuration = this.tripDuration?.mapDurationRanges()
)

internal fun FilterDurationDTO.toDurationRange() = DurationRange(min = this.min, max = this.max)

internal fun FilterTimeDTO.toTimeRange() = TimeRange(min = this.min, max = this.max)

internal fun List<FilterDurationDTO>.mapDurationRanges() = this.map { it.toDurationRange() }

/**
 * Adds the first (or last) slider value to [initialMin] and formats the result
 * either as a date only or as a date with time.
 */
internal fun formatTimeValue(
    initialMin: Long,
    values: List<Float>,
    isMin: Boolean,
    dateOnly: Boolean = false
): String {
    // Slider values are seconds; toLong truncates toward zero, so 3599.9f adds 3599 seconds to the
    // base.
    val time = initialMin + (if (isMin) values.first() else values.last()).toLong()
    return if (dateOnly) DateTimeFormats.formatEpochIsoDate(time) else DateTimeFormats.formatEpochDateTime(time)
}

/**
 * Null slider values and empty selections become null fields, so only filters the user touched are
 * sent.
 */
fun FilterState.toFiltersRequest(
    flightDates: SelectedDates.FlightDates,
    filterBoundaries: FilterBoundariesDTO?,
    withGroupedCarriers: Boolean = false
): FiltersRequestDTO {
    // For the first leg, the arrival base moment is the arrival-time minimum of the first
    // departureArrivalTime entry, parsed with isoDateTimeMinutes and read as UTC epoch seconds;
    // that minimum must be present whenever arrival slider values are set.
    val segment0 = FilterSegmentDTO(
        airportsArrival = this.firstSegmentArrivalAirports.takeIf { it.isNotEmpty() },
        airportsDeparture = this.firstSegmentDepartureAirports.takeIf { it.isNotEmpty() },
        arrivalDate = this.firstSegmentArrivalTimes?.let { values ->
            val initialMin = LocalDateTime.parse(
                filterBoundaries?.departureArrivalTime?.entries?.first()?.value?.arrivalTime?.min,
                DateTimeFormats.isoDateTimeMinutes
            ).toInstant(ZoneOffset.UTC).epochSecond
            // Builds the list of calendar days from the first to the last arrival date, inclusive.
            val dates = mutableListOf<String>()
            val firstDate = formatTimeValue(initialMin, values, true, dateOnly = true)
            val lastDate = formatTimeValue(initialMin, values, false, dateOnly = true)
            dates.add(firstDate)
            // Starts one day after the base, so each loop step shifts the first slider value by a
            // further 86400 seconds.
            var dayTime = initialMin + 86400L
            // Collect every day between the first and the last date, at most 100 of them
            for (i in 0 until 100) {
                // Example: with values 0 and 172800 from midnight of day D, firstDate is D and
                // lastDate is D+2; the loop adds D+1, then meets D+2 and stops, giving [D, D+1,
                // D+2].
                val date = formatTimeValue(dayTime, values, true, dateOnly = true)
                dayTime += 86400L
                if (date == lastDate) {
                    break
                }
                dates.add(date)
            }
            dates.add(lastDate)
            // When both slider ends fall on the same day, the result is that single date.
            if (firstDate == lastDate) listOf(firstDate) else dates
        },
        arrivalTime = this.firstSegmentArrivalTimes?.let { values ->
            val initialMin = LocalDateTime.parse(
                filterBoundaries?.departureArrivalTime?.entries?.first()?.value?.arrivalTime?.min,
                DateTimeFormats.isoDateTimeMinutes
            ).toInstant(ZoneOffset.UTC).epochSecond
            // The arrival time window is the two slider ends added to the same base, formatted
            // with date and time.
            listOf(FilterTimeDTO(formatTimeValue(initialMin, values, true), formatTimeValue(initialMin, values, false)))
        },
        departureTime = this.firstSegmentDepartureTimes?.let { values ->
            listOf(
                FilterTimeDTO(
                    min = flightDates.departDate!!.atStartOfDay().plusMinutes(values.first().toLong())
                        .format(DateTimeFormats.isoDateTimeMinutes),
                    max = flightDates.departDate!!.atStartOfDay().plusMinutes(values.last().toLong())
                        .format(DateTimeFormats.isoDateTimeMinutes)
                )
            )
        },
        tripDuration = this.firstSegmentTripDuration?.let { listOf(FilterDurationDTO(0, it.toInt())) }
    )

    // Same as the first leg, except that the arrival base comes from the last departureArrivalTime
    // entry.
    val segment1 = FilterSegmentDTO(
        airportsArrival = this.secondSegmentArrivalAirports.takeIf { it.isNotEmpty() },
        airportsDeparture = this.secondSegmentDepartureAirports.takeIf { it.isNotEmpty() },
        arrivalDate = this.secondSegmentArrivalTimes?.let { values ->
            val initialMin = LocalDateTime.parse(
                filterBoundaries?.departureArrivalTime?.entries?.last()?.value?.arrivalTime?.min,
                DateTimeFormats.isoDateTimeMinutes
            ).toInstant(ZoneOffset.UTC).epochSecond
            val dates = mutableListOf<String>()
            val firstDate = formatTimeValue(initialMin, values, true, dateOnly = true)
            val lastDate = formatTimeValue(initialMin, values, false, dateOnly = true)
            dates.add(firstDate)
            var dayTime = initialMin + 86400L
            // Collect every day between the first and the last date, at most 100 of them
            for (i in 0 until 100) {
                val date = formatTimeValue(dayTime, values, true, dateOnly = true)
                dayTime += 86400L
                if (date == lastDate) {
                    break
                }
                dates.add(date)
            }
            dates.add(lastDate)
            if (firstDate == lastDate) listOf(firstDate) else dates
        },
        arrivalTime = this.secondSegmentArrivalTimes?.let { values ->
            val initialMin = LocalDateTime.parse(
                filterBoundaries?.departureArrivalTime?.entries?.last()?.value?.arrivalTime?.min,
                DateTimeFormats.isoDateTimeMinutes
            ).toInstant(ZoneOffset.UTC).epochSecond
            listOf(FilterTimeDTO(formatTimeValue(initialMin, values, true), formatTimeValue(initialMin, values, false)))
        },
        departureTime = this.secondSegmentDepartureTimes?.let { values ->
            flightDates.returnDate?.let { returnDate ->
                listOf(
                    FilterTimeDTO(
                        min = returnDate.atStartOfDay().plusMinutes(values.first().toLong())
                            .format(DateTimeFormats.isoDateTimeMinutes),
                        max = returnDate.atStartOfDay().plusMinutes(values.last().toLong())
                            .format(DateTimeFormats.isoDateTimeMinutes)
                    )
                )
            }
        },
        tripDuration = this.secondSegmentTripDuration?.let { listOf(FilterDurationDTO(0, it.toInt())) }
    )

    // Legs are judged by isEmptyFilter; only non-empty legs are keyed by their index, and the map
    // is null when both are empty.
    val segments =
        if (segment0.isEmptyFilter() && segment1.isEmptyFilter()) {
            null
        } else if (!segment0.isEmptyFilter() && segment1.isEmptyFilter()) {
            mapOf("0" to segment0)
        } else if (segment0.isEmptyFilter() && !segment1.isEmptyFilter()) {
            mapOf("1" to segment1)
        } else {
            mapOf("0" to segment0, "1" to segment1)
        }

    // Single slider maxima for transfer duration and price become one range starting at 0, and
    // baggage becomes a one-item list.
    return FiltersRequestDTO(
        transfersCount = this.transfersCount?.let {
            // A maximum of n transfers lists every allowed count, so 2 becomes [0, 1, 2].
            if (it >= 0) {
                (0..it).toList()
            } else {
                // A negative count yields an empty list, not null.
                emptyList()
            }
        },
        transfersDuration = this.transfersDuration?.let { listOf(FilterDurationDTO(min = 0, max = it.toInt())) },
        transfersWithoutAirportChange = this.transfersWithoutAirportChange,
        withoutNightTransfers = this.withoutNightTransfers,
        segments = segments,
        baggage = this.baggage?.let { listOf(it.value) },
        price = this.price?.let { listOf(FilterDurationDTO(min = 0, max = it.toInt())) },
        agents = this.agents.takeIf { it.isNotEmpty() }?.map { it.toInt() },
        airlines = this.airlines.let { if (withGroupedCarriers) (it + this.groupedCarriers).toSet().toList() else it }
            .takeIf { it.isNotEmpty() },
        alliances = this.alliances.takeIf { it.isNotEmpty() }?.map { it.toInt() },
        transfersAirports = this.transfersAirports.takeIf { it.isNotEmpty() }
    )
}

/**
 * Example: two items x and y give ": [ x, y, " and then, with the trailing ", " dropped, ": [ x, y
 * ]".
 */
internal fun List<DurationRange>.describe() =
    this.fold(": [ ") { acc, v -> "$acc$v, " }.dropLast(2) + " ]"

/**
 * Renders each segment as "{ key: k, value: v }", separated by commas, inside "segments: [ ... ]".
 */
internal fun Map<String, SegmentFilter>?.describe(): String {
    return StringBuilder().let { result ->
        result.append("segments: [ ")
        this?.forEach { (key, value) ->
            result.append("{ key: $key, value: $value")
            result.append(" }, ")
        }
        // Removes the two characters at the end: the ", " after the last entry, or the "[ " when
        // there are no entries.
        result.replace(result.length - 2, result.length, "")
        result.append(" ]")
    }.toString()
}
