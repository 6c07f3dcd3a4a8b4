/*
 * Turns flight search state into analytics events. buildTicketEvent finds a ticket in a search
 * response and resolves its flight legs by index. From its cheapest proposal it derives flight
 * hours, a transfer count and a baggage flag, and it returns null when the ticket or response is
 * missing. buildSearchEvent maps the active filter into a FilterFlights event: minute values
 * become hours, minute-of-day ranges become date-times, ids become display names, and empty
 * selections are reported as null.
 */
package com.welvono.sdk.internal.analytics

import com.welvono.sdk.flights.ui.utils.NameLocalizer
import com.welvono.sdk.flights.ui.utils.PriceFormatter
import com.welvono.sdk.flights.ui.viewmodels.FilterState
import com.welvono.sdk.flights.utils.BaggageOptions
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsFlightLegsDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import com.welvono.sdk.internal.utils.DateTimeFormats.isoDateTimeMinutes
import com.welvono.sdk.internal.utils.DateTimeFormats.roundToOneDecimal
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlin.math.roundToInt
import app.request.formatTimeValue

object AnalyticsEventFactory {

fun buildTicketEvent(
    ticketId: String,
    cheapest: Boolean,
    priceForAll: String,
    searchResult: SearchResultsResponseDTO?,
    ticketCurrency: String,
    ticketOrigin: String,
    ticketDestination: String,
): AnalyticsEvent? {

    // A cheapest ticket is looked up in the direct-flights list, where each entry wraps its
    // cheapest ticket; any other id is searched for in the full ticket list.
    val directTicket =
        if (cheapest)
            searchResult?.directFlights?.firstOrNull { it.cheapestTicket.id == ticketId }?.cheapestTicket
        else
            searchResult?.tickets?.find { it.id == ticketId }

    // Returning null lets callers skip the event when the id is not found or no results are
    // loaded; the check also lets searchResult be used as non-null below.
    if (directTicket == null || searchResult == null) return null

    // The proposal with the lowest price value supplies the baggage terms; minBy throws if the
    // ticket has no proposals.
    val proposal = directTicket.proposals
        .minBy { it.price.value }

    val directFlights = mutableListOf<SearchResultsFlightLegsDTO>()
    val returnFlights = mutableListOf<SearchResultsFlightLegsDTO>()

    // Segment flights hold indexes into the response's flightLegs list; the first segment gives
    // the outbound legs and the last segment, when there is more than one, gives the return legs.
    directTicket.segments.firstOrNull()?.flights?.forEach {
        directFlights += searchResult.flightLegs[it.toInt()]
    }

    directTicket.segments.drop(1).lastOrNull()?.flights?.forEach {
        returnFlights += searchResult.flightLegs[it.toInt()]
    }

    // Hours from the first departure to the last arrival of each segment
    val directFlightArrival = directFlights.lastOrNull()?.arrivalUnixTimestamp ?: 0
    val directFlightDeparture = directFlights.firstOrNull()?.departureUnixTimestamp ?: 0
    // Example: legs departing at 1000 and arriving at 10000 span 9000 seconds, which is 2.5 hours;
    // with no legs both timestamps default to 0, so the time is 0.
    val firstFlightTime = BigDecimal((directFlightArrival - directFlightDeparture) / 3600.0)

    val returnFlightArrival = returnFlights.lastOrNull()?.arrivalUnixTimestamp ?: 0
    val returnFlightDeparture = returnFlights.firstOrNull()?.departureUnixTimestamp ?: 0
    val secondFlightTime = BigDecimal((returnFlightArrival - returnFlightDeparture) / 3600.0)

    val totalFlightTime = firstFlightTime.plus(secondFlightTime)
    // The total is rounded after summing, so 2.5 plus 2.5 gives 5, while each segment on its own
    // rounds half-up to 3.
    val integerFlightTime = totalFlightTime.setScale(0, RoundingMode.HALF_UP)

    // Full baggage means every flight term has at least one checked bag; a missing baggage entry
    // counts as zero, and an empty terms map yields true.
    val ticketFullBaggage = proposal.flightTerms.values.all {
        (it.baggage?.count ?: 0) > 0
    }

    val localizedPrice = PriceFormatter.format(priceForAll)
    // Counts transfers across all segments, so one outbound stop and one return stop give 2.
    val totalTransfers = directTicket.segments.sumOf { it.transfers.size }

    return AnalyticsEvent.OpenTicketScreen(
        ticketId = ticketId,
        ticketPrice = localizedPrice,
        ticketCurrency = ticketCurrency,
        ticketOrigin = ticketOrigin,
        ticketDestination = ticketDestination,
        transferCount = totalTransfers,
        tripDuration = integerFlightTime.toInt(),
        baggageIncluded = ticketFullBaggage,
        ticketLeaveTripDuration = firstFlightTime.setScale(0, RoundingMode.HALF_UP).toInt(),
        ticketReturnTripDuration = secondFlightTime.setScale(0, RoundingMode.HALF_UP).toInt(),
    )
}

fun buildSearchEvent(
    filter: FilterState,
    filterBoundaries: FilterBoundariesDTO?,
    flightDates: SelectedDates.FlightDates,
    searchResult: SearchResultsResponseDTO?,
    selectedLanguage: String?,
    currentLocale: String?,
    selectedCurrency: CurrencyDTO?,
): AnalyticsEvent {
    // The transfer duration in minutes becomes hours with one decimal, so 150 gives 2.5; list
    // fields become null instead of empty.
    return AnalyticsEvent.FilterFlights(
        transferCount = filter.maxTransfers,
        transferDuration = filter.transfersDuration
            ?.toFloat()
            ?.div(60)
            ?.let { roundToOneDecimal(it) },
        transferAirports = filter.transferCities.takeIf { it.isNotEmpty() },
        withoutAirportChange = filter.transfersWithoutAirportChange,
        withoutNightTransfer = filter.withoutNightTransfers,
        leaveMinDepartureTime = filter.departureTimeRange
            ?.first()
            ?.toFloat()
            ?.let {
                // The range holds minutes after midnight of the departure date, so 480 becomes
                // 08:00 on that date; a departure range can only be reported when departDate is
                // set.
                flightDates.departDate!!
                    .atStartOfDay()
                    .plusMinutes(it.toLong())
                    .format(isoDateTimeMinutes)
            },
        leaveMaxDepartureTime = filter.departureTimeRange
            ?.last()
            ?.toFloat()
            ?.let {
                flightDates.departDate!!
                    .atStartOfDay()
                    .plusMinutes(it.toLong())
                    .format(isoDateTimeMinutes)
            },
        leaveMinArrivalTime = filter.arrivalTimeRange?.let {
            // The arrival range goes to formatTimeValue with a base time in epoch seconds, read as
            // UTC: the earliest arrival of the first departureArrivalTime entry. The last argument
            // is true for the range start and false for its end.
            formatTimeValue(
                LocalDateTime.parse(
                    filterBoundaries?.departureArrivalTime?.entries?.first()?.value?.arrivalTime?.min,
                    isoDateTimeMinutes
                ).toInstant(ZoneOffset.UTC).epochSecond,
                it,
                true
            )
        },
        leaveMaxArrivalTime = filter.arrivalTimeRange?.let {
            formatTimeValue(
                LocalDateTime.parse(
                    filterBoundaries?.departureArrivalTime?.entries?.first()?.value?.arrivalTime?.min,
                    isoDateTimeMinutes
                ).toInstant(ZoneOffset.UTC).epochSecond,
                it,
                false
            )
        },
        leaveTripDuration = filter.firstSegmentTripDuration?.toFloat()?.div(60)?.let { roundToOneDecimal(it) }?.roundToInt(),
        returnMinDepartureTime = filter.returnDepartureTimeRange?.let {
            // The return departure range uses returnDate the same way, but yields null when no
            // return date is set.
            flightDates.returnDate
                ?.atStartOfDay()
                ?.plusMinutes(it.first().toFloat().toLong())
                ?.format(isoDateTimeMinutes)
        },
        returnMaxDepartureTime = filter.returnDepartureTimeRange?.let {
            flightDates.returnDate
                ?.atStartOfDay()
                ?.plusMinutes(it.last().toFloat().toLong())
                ?.format(isoDateTimeMinutes)
        },
        returnMinArrivalTime = filter.returnArrivalTimeRange?.let {
            // Return arrival takes its base from the last departureArrivalTime entry instead of
            // the first.
            formatTimeValue(
                LocalDateTime.parse(
                    filterBoundaries?.departureArrivalTime?.entries?.last()?.value?.arrivalTime?.min,
                    isoDateTimeMinutes
                ).toInstant(ZoneOffset.UTC).epochSecond,
                it,
                true
            )
        },
        returnMaxArrivalTime = filter.returnArrivalTimeRange?.let {
            // Below this, trip-duration limits turn minutes into whole hours by way of one decimal, so
            // 125 minutes becomes 2.1 and then 2; fullBaggage is true only for the FULL_BAGGAGE
            // option.
            formatTimeValue(
                LocalDateTime.parse(
                    filterBoundaries?.departureArrivalTime?.entries?.last()?.value?.arrivalTime?.min,
                    isoDateTimeMinutes
                ).toInstant(ZoneOffset.UTC).epochSecond,
                it,
                false
            )
        },
        returnTripDuration = filter.secondSegmentTripDuration?.toFloat()?.div(60)?.let { roundToOneDecimal(it) }?.roundToInt(),
        baggageIncluded = filter.baggage == BaggageOptions.FULL_BAGGAGE,
        maxPrice = filter.maxPrice,
        maxPriceCurrency = selectedCurrency?.code,
        airportsDeparture = (filter.originAirports + filter.originCityAirports).takeIf { it.isNotEmpty() },
        airportsArrival = (filter.destinationAirports + filter.destinationCityAirports).takeIf { it.isNotEmpty() },
        airlines = filter.airlines.map {
            // Selected airline ids map to localized airline names and selected alliance ids to raw
            // alliance names. Ids missing from the response give an empty string, which is
            // filtered out, and an empty result becomes null.
            searchResult?.airlines?.get(it)?.name?.let {
                NameLocalizer.localize(it, selectedLanguage, currentLocale)
            } ?: ""
        }.filter { it != "" }
            .plus(filter.alliances.map {
                searchResult?.alliances?.get(it)?.name ?: ""
            }.filter { it != "" }).takeIf { it.isNotEmpty() },
        agents = filter.agents.map {
            // Booking sites use the agent's label, localized the same way, and unknown agents are
            // dropped.
            searchResult?.agents?.get(it)?.label?.let {
                NameLocalizer.localize(it, selectedLanguage, currentLocale)
            } ?: ""
        }.filter { it != "" }.takeIf { it.isNotEmpty() },
    )
}
}
