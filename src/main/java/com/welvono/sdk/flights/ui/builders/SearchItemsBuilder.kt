/*
 * Builds the rows of the results list from a search answer: one ticket row per ticket, in the
 * order the server sorted them, priced by its cheapest offer (the total, or per person when the
 * price display says so), with its legs' times, airports, travel time and transfer lines, the
 * airlines' logos, the first badge and the seats left when few remain. It also builds the
 * direct-flights block: one row per direct-flight group with its departure (and return) times, and
 * the block around them (title, the first rows or all of them, the show all / fewer button and the
 * closing strip).
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import app.ui.items.FlightTicketItem
import app.ui.items.StraightFlightItem
import app.ui.items.StraightFlightLastItem
import app.ui.items.StraightFlightsShowAllItem
import app.ui.items.StraightFlightsTitleItem
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.utils.NameLocalizer
import com.welvono.sdk.flights.ui.utils.buildImageUrl
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.domain.flights.AirlineDTO
import com.welvono.sdk.internal.domain.flights.BadgeInfo
import com.welvono.sdk.internal.domain.flights.DirectFlightsDTO
import com.welvono.sdk.internal.domain.flights.FlightInfo
import com.welvono.sdk.internal.domain.flights.PriceDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsFlightLegsDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketsDTO
import com.welvono.sdk.internal.domain.flights.TicketSegmentsDTO
import com.welvono.sdk.internal.domain.flights.StraightFlightsInfo
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.utils.DateTimeFormats
import com.welvono.sdk.internal.utils.PriceFormatUtils
import java.time.LocalDateTime
import java.util.Locale
import javax.inject.Inject

internal class SearchItemsBuilder @Inject constructor(
    private val context: Context,
    private val commonPrefs: CommonPrefs,
) {

    /** The ticket rows of a search answer. */
    fun build(result: SearchResultsResponseDTO): List<Item> =
        result.tickets.mapNotNull { ticket -> ticketItem(ticket, result) }

    /**
     * The direct-flights block around its rows: the first [COLLAPSED_COUNT] rows, or all of them
     * while showingAll is set; the show all / fewer button only when there are more.
     */
    fun build(straightFlightsItems: List<Item>, showingAll: Boolean): List<Item> {
        if (straightFlightsItems.isEmpty()) return emptyList()
        val rows = straightFlightsItems.filterIsInstance<StraightFlightItem>()
        val shown = if (showingAll) rows else rows.take(COLLAPSED_COUNT)
        return buildList {
            add(StraightFlightsTitleItem())
            shown.forEachIndexed { index, row -> add(row.copy(isWithDivider = index < shown.lastIndex)) }
            if (rows.size > COLLAPSED_COUNT) add(StraightFlightsShowAllItem(showingAll)) else add(StraightFlightLastItem())
        }
    }

    /** One direct-flight row per group, named and pictured by its airlines. */
    fun build(directFlights: List<DirectFlightsDTO>, airlines: Map<String, AirlineDTO>): List<Item> =
        directFlights.map { flight ->
            val ticket = flight.cheapestTicket
            val proposal = ticket.proposals.minByOrNull { it.price.value }
            val carriers = flight.groupKey.split(',', '-', '_', ' ')
                .map { it.trim() }
                .filter { it.isNotEmpty() && airlines.containsKey(it) }
                .ifEmpty { airlines.keys.filter { flight.groupKey.contains(it) } }
            val departures = flight.schedule?.departure.orEmpty().mapNotNull { parse(it.value) }
            val returns = flight.schedule?.returns.orEmpty().mapNotNull { parse(it.value) }
            StraightFlightItem(
                StraightFlightsInfo(
                    id = ticket.id,
                    icons = carriers.map { buildImageUrl(it) },
                    carriers = carriers.map { code ->
                        airlines[code]?.name?.let { NameLocalizer.localize(it, commonPrefs.getLanguage(), language()) }
                            ?.takeIf { it.isNotEmpty() } ?: code
                    },
                    departDate = departures.firstOrNull()?.format(DateTimeFormats.dayMonthWeekday).orEmpty(),
                    departTime = departures.map { it.format(DateTimeFormats.time24h) },
                    returnDate = returns.firstOrNull()?.format(DateTimeFormats.dayMonthWeekday),
                    returnTime = returns.takeIf { it.isNotEmpty() }?.map { it.format(DateTimeFormats.time24h) },
                    price = proposal?.price?.let(::formatPrice).orEmpty(),
                    pricePerPerson = proposal?.pricePerPerson?.let(::formatPrice).orEmpty(),
                    showPricePerPerson = showPricePerPerson(),
                )
            )
        }

    private fun ticketItem(ticket: TicketsDTO, result: SearchResultsResponseDTO): FlightTicketItem? {
        val proposal = ticket.proposals.minByOrNull { it.price.value } ?: return null
        val segments = ticket.segments.map { segment -> legsOf(segment, result) }
        val depart = segments.firstOrNull()?.takeIf { it.isNotEmpty() } ?: return null
        val price = formatPrice(proposal.price)
        val pricePerPerson = formatPrice(proposal.pricePerPerson)
        val carriers = segments.flatten().map { it.operatingCarrierDesignator.carrier }.distinct()
        val seats = proposal.flightTerms.values.mapNotNull { it.seatsAvailable }.minOrNull()
        return FlightTicketItem(
            itemId = ticket.id,
            badgeInfo = ticket.badges?.firstOrNull()?.meta?.let { meta ->
                BadgeInfo(
                    name = meta.name[commonPrefs.getLanguage()] ?: meta.name[language()] ?: meta.name.values.firstOrNull().orEmpty(),
                    lightColor = meta.colors.light,
                    darkColor = meta.colors.dark,
                )
            },
            signatureText = ticket.signature,
            iconList = carriers.map { buildImageUrl(it) },
            seatsText = seats?.takeIf { it <= FEW_SEATS }?.toString().orEmpty(),
            departInfo = flightInfo(depart, ticket.segments.first(), result, price, pricePerPerson),
            arriveInfo = segments.getOrNull(1)?.takeIf { it.isNotEmpty() }
                ?.let { flightInfo(it, ticket.segments[1], result, price, pricePerPerson) },
        )
    }

    private fun legsOf(segment: TicketSegmentsDTO, result: SearchResultsResponseDTO): List<SearchResultsFlightLegsDTO> =
        segment.flights.mapNotNull { result.flightLegs.getOrNull(it) }

    private fun flightInfo(
        legs: List<SearchResultsFlightLegsDTO>,
        segment: TicketSegmentsDTO,
        result: SearchResultsResponseDTO,
        price: String,
        pricePerPerson: String,
    ): FlightInfo {
        val first = legs.first()
        val last = legs.last()
        val transfers = legs.zipWithNext().mapIndexed { index, (arrival, next) ->
            val transfer = segment.transfers.getOrNull(index)
            FlightInfo.TransferInfo(
                cityName = cityName(arrival.destination, result),
                time = duration(next.departureUnixTimestamp - arrival.arrivalUnixTimestamp),
                tag = when {
                    transfer?.visaRules?.required == true -> context.getString(R.string.ta_search_results_visa_required)
                    transfer?.recheckBaggage == true -> context.getString(R.string.ta_search_results_recheck_baggage)
                    transfer?.nightTransfer == true -> context.getString(R.string.ta_search_results_night_transfer)
                    else -> ""
                },
            )
        }
        return FlightInfo(
            departTime = parse(first.localDepartureDateTime)?.format(DateTimeFormats.time24h).orEmpty(),
            departIata = first.origin,
            arriveTime = parse(last.localArrivalDateTime)?.format(DateTimeFormats.time24h).orEmpty(),
            arriveIata = last.destination,
            flightTime = duration(last.arrivalUnixTimestamp - first.departureUnixTimestamp),
            transferInfo = transfers,
            price = price,
            pricePerPerson = pricePerPerson,
            showPricePerPerson = showPricePerPerson(),
        )
    }

    /** The city of an airport from the answer's places, localized; the code when unknown. */
    private fun cityName(iata: String, result: SearchResultsResponseDTO): String {
        val cityCode = result.places.airports[iata]?.cityCode ?: iata
        return result.places.cities[cityCode]?.name
            ?.let { NameLocalizer.localize(it, commonPrefs.getLanguage(), language()) }
            ?.takeIf { it.isNotEmpty() } ?: iata
    }

    private fun duration(seconds: Long): String = DateTimeFormats.formatDurationSeconds(
        context,
        seconds,
        R.string.ta_search_results_duration_full,
        R.string.ta_search_results_duration_hours,
        R.string.ta_search_results_duration_minutes,
    )

    private fun formatPrice(price: PriceDTO): String {
        val sign = commonPrefs.currency?.takeIf { it.code.equals(price.currency, ignoreCase = true) }?.sign
            ?: price.currency.uppercase(Locale.ROOT)
        return "${PriceFormatUtils.formatPrice(price.value)} $sign"
    }

    private fun showPricePerPerson(): Boolean = commonPrefs.getPriceDisplay() == FlightPriceDisplay.SINGLE.value

    private fun language(): String = Locale.getDefault().language

    /** Local date-times of the answer come with or without a "T" and with or without seconds. */
    private fun parse(value: String): LocalDateTime? {
        val text = value.replace('T', ' ').take(16)
        return runCatching { LocalDateTime.parse(text, DateTimeFormats.isoDateTimeMinutes) }.getOrNull()
    }

    private companion object {
        /** Direct-flight rows shown before "show all". */
        const val COLLAPSED_COUNT = 3
        /** Seats left are shown from this many down. */
        const val FEW_SEATS = 5
    }
}
