/*
 * A flight search carried in a link, both ways. Parsing: LinkSearchParams(link) reads the query of
 * a link such as
 *   https://flights-sdk.example/search?flightSearch=MOW-LED&depart=2026-12-20&return=2026-12-27
 *       &adults=2&children=1&infants=0&class=Y&signature=...&searchOptions=...
 * (flightSearch holds the origin and destination IATA codes; depart and return are ISO dates,
 * return is absent for a one-way trip; class is the trip class code, Y or C). The airports are
 * resolved by their codes through the airport search. Building: buildLink(ticketsInfo, signature)
 * writes the same form, which is what the share dialog sends. Plain JVM parsing, no android.net.Uri.
 */
package com.welvono.sdk.flights.utils

import airports.SearchAirportsUseCase
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.FlightType
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.LocalDate
import java.time.format.DateTimeParseException

internal class LinkSearchParams(link: String) {

    /** The link's query parameters, decoded; a repeated name keeps its first value. */
    private val params: Map<String, String> = parseQuery(link)

    private val route: List<String> = params[FLIGHT_SEARCH].orEmpty().split(ROUTE_SEPARATOR)

    /** Origin IATA code (upper case), null when the link names none. */
    val originCode: String? = route.getOrNull(0)?.trim()?.uppercase()?.takeIf { it.isNotEmpty() }

    /** Destination IATA code (upper case), null when the link names none. */
    val destinationCode: String? = route.getOrNull(1)?.trim()?.uppercase()?.takeIf { it.isNotEmpty() }

    /** The departure date; a link without a readable one departs today. */
    val departureDate: LocalDate = parseDate(params[DEPART]) ?: LocalDate.now()

    /** The return date, null for a one-way trip or an unreadable date. */
    val returnDate: LocalDate? = parseDate(params[RETURN])

    /**
     * The passengers; absent counts default to one adult and no children or infants in economy.
     * Null when a count or the class is unreadable or breaks the rules: 1..9 adults, no negative
     * counts, at most 9 passengers, no more infants than adults.
     */
    val passengersInfo: PassengersInfo? = parsePassengers()

    /** Signature of the ticket the link points at, if any. */
    val signature: String? = params[SIGNATURE]?.takeIf { it.isNotEmpty() }

    /** The link's search options, passed on as given. */
    val searchOptions: String? = params[SEARCH_OPTIONS]?.takeIf { it.isNotEmpty() }

    /** The origin airport or city, or null when its code is missing or not found. */
    suspend fun getOriginAirport(searchAirportsUseCase: SearchAirportsUseCase): AirportDTO? =
        findPlace(originCode, searchAirportsUseCase)

    /** The destination airport or city, or null when its code is missing or not found. */
    suspend fun getDestinationAirport(searchAirportsUseCase: SearchAirportsUseCase): AirportDTO? =
        findPlace(destinationCode, searchAirportsUseCase)

    /**
     * Searches the code and takes the place with exactly that code, else the one whose city has
     * that code; a failed search or no such place gives null.
     */
    private suspend fun findPlace(code: String?, searchAirportsUseCase: SearchAirportsUseCase): AirportDTO? {
        if (code == null) return null
        val places = searchAirportsUseCase.searchAirports(code).getOrNull() ?: return null
        return places.firstOrNull { it.code.equals(code, ignoreCase = true) }
            ?: places.firstOrNull { it.cityCode.equals(code, ignoreCase = true) }
    }

    private fun parsePassengers(): PassengersInfo? {
        val adults = count(ADULTS, 1) ?: return null
        val children = count(CHILDREN, 0) ?: return null
        val infants = count(INFANTS, 0) ?: return null
        val flightType = params[TRIP_CLASS]?.let { code ->
            FlightType.entries.firstOrNull { it.tripClass.equals(code, ignoreCase = true) } ?: return null
        } ?: FlightType.ECONOMY

        if (adults !in 1..MAX_PASSENGERS || children < 0 || infants < 0) return null
        if (adults + children + infants > MAX_PASSENGERS || infants > adults) return null

        return PassengersInfo(adults, children, infants, flightType)
    }

    /** The count under [name], [default] when absent, null when not a number. */
    private fun count(name: String, default: Int): Int? =
        params[name]?.toIntOrNull() ?: if (params.containsKey(name)) null else default

    companion object {
        const val LINK_BASE = "https://flights-sdk.example/search"

        private const val FLIGHT_SEARCH = "flightSearch"
        private const val DEPART = "depart"
        private const val RETURN = "return"
        private const val ADULTS = "adults"
        private const val CHILDREN = "children"
        private const val INFANTS = "infants"
        private const val TRIP_CLASS = "class"
        private const val SIGNATURE = "signature"
        private const val SEARCH_OPTIONS = "searchOptions"
        private const val ROUTE_SEPARATOR = "-"
        private const val MAX_PASSENGERS = 9

        /**
         * The link for a search: null while the origin, the destination or the departure date is
         * missing. [signature] points the link at one ticket; the search options travel along.
         */
        fun buildLink(ticketsInfo: TicketsInfo, signature: String?): String? {
            val from = ticketsInfo.from?.iata ?: return null
            val to = ticketsInfo.to?.iata ?: return null
            val depart = ticketsInfo.dates.departDate ?: return null
            val passengers = ticketsInfo.passengersInfo

            val query = linkedMapOf(
                FLIGHT_SEARCH to "$from$ROUTE_SEPARATOR$to",
                DEPART to depart.toString(),
                RETURN to ticketsInfo.dates.returnDate?.toString(),
                ADULTS to passengers.adultsCount.toString(),
                CHILDREN to passengers.childrenCount.toString(),
                INFANTS to passengers.babiesCount.toString(),
                TRIP_CLASS to passengers.flightType.tripClass,
                SIGNATURE to signature,
                SEARCH_OPTIONS to ticketsInfo.searchOptions,
            )
            return query.entries
                .mapNotNull { (name, value) -> value?.let { name to it } }
                .joinToString(separator = "&", prefix = "$LINK_BASE?") { (name, value) ->
                    "$name=${URLEncoder.encode(value, Charsets.UTF_8.name())}"
                }
        }

        private fun parseQuery(link: String): Map<String, String> {
            val query = link.substringAfter('?', missingDelimiterValue = link).substringBefore('#')
            val result = LinkedHashMap<String, String>()
            query.split('&').forEach { part ->
                val name = part.substringBefore('=')
                if (name.isEmpty() || !part.contains('=')) return@forEach
                val value = try {
                    URLDecoder.decode(part.substringAfter('='), Charsets.UTF_8.name())
                } catch (e: IllegalArgumentException) {
                    part.substringAfter('=')
                }
                result.putIfAbsent(name, value)
            }
            return result
        }

        private fun parseDate(text: String?): LocalDate? = try {
            text?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it) }
        } catch (e: DateTimeParseException) {
            null
        }
    }
}
