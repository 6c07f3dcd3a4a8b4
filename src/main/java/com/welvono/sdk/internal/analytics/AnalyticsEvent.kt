/*
 * Defines the fixed set of analytics events for the flights, settings, favourites, ticket, filter
 * and price-chart screens, each as a subtype of one sealed class. Every subtype passes a constant
 * event name and, when it has one, a map of named parameters to the base constructor, so a caller
 * only builds the subtype and reads back name and params. Events without data are singletons with
 * params left null. Events with data are built fresh per use and turn their arguments into map
 * entries at construction time, with list arguments flattened into capped strings.
 */
package com.welvono.sdk.internal.analytics

/**
 * Because the class is sealed, a when over its subtypes can be checked for exhaustiveness in this
 * module. Params is null for events without data, never an empty map. Single values inside a map
 * may also be null where the argument type allows it.
 */
sealed class AnalyticsEvent(
    val name: String,
    val params: Map<String, Any?>? = null
) {

    /**
     * Data objects are singletons whose equals and toString come from the object name, so
     * comparing against OpenFlights works by identity and needs no arguments.
     */
    data object OpenFlights : AnalyticsEvent("open_flights")
    data object OpenDestinationSelection : AnalyticsEvent("open_destination_selection")
    data object OpenOriginSelection : AnalyticsEvent("open_origin_selection")
    data object OpenPassengersSelection : AnalyticsEvent("open_passengers_selection")
    data object OpenFlightsCalendar : AnalyticsEvent("open_flights_calendar")
    data object OpenTicketProposals : AnalyticsEvent("open_ticket_proposals")
    /**
     * Plain classes, unlike the data objects, get no generated equals, so two SelectOrigin
     * instances built from the same place are not equal to each other. Each map is built once, in
     * the constructor, from the argument.
     */
    class SelectOrigin(originPlace: String) : AnalyticsEvent(
        name = "select_origin",
        params = mapOf("origin_place" to originPlace)
    )

    class SelectDestination(destinationPlace: String) : AnalyticsEvent(
        name = "select_destination",
        params = mapOf("destination_place" to destinationPlace)
    )

    /**
     * Counts stay Int values in the map rather than text, so a consumer gets numeric values. These
     * keys are spelled exactly as in SearchFlights.
     */
    class SelectPassengers(
        passengersAdultsCount: Int,
        passengersChildrenCount: Int,
        passengersInfantsCount: Int,
        tripClass: String
    ) : AnalyticsEvent(
        name = "select_passengers",
        params = mapOf(
            "passengers_adults_count" to passengersAdultsCount,
            "passengers_children_count" to passengersChildrenCount,
            "passengers_infants_count" to passengersInfantsCount,
            "trip_class" to tripClass
        )
    )

    class SelectLeaveDate(leaveDate: String) : AnalyticsEvent(
        name = "select_leave_date",
        params = mapOf("leave_date" to leaveDate)
    )

    class SelectReturnDate(returnDate: String) : AnalyticsEvent(
        name = "select_return_date",
        params = mapOf("return_date" to returnDate)
    )

    /**
     * These four singletons carry only a name, so params stays null.
     */
    data object TapShareApp : AnalyticsEvent("tap_share_app")
    data object TapRateApp : AnalyticsEvent("tap_rate_app")
    data object TapConfidentiality : AnalyticsEvent("tap_confidentiality")
    data object TapFeedback : AnalyticsEvent("tap_feedback")

    data object OpenAboutApp : AnalyticsEvent("open_about_app")

    data object OpenCurrencies : AnalyticsEvent("open_currencies")
    data object OpenCountries : AnalyticsEvent("open_countries")
    data object OpenRegionalSettings : AnalyticsEvent("open_regional_settings")
    /**
     * The country argument is stored under the key country_name, while the currency goes under
     * currency_code.
     */
    class SelectCurrency(currencyCode: String) : AnalyticsEvent(
        name = "select_currency",
        params = mapOf("currency_code" to currencyCode)
    )

    class SelectCountry(country: String) : AnalyticsEvent(
        name = "select_country",
        params = mapOf("country_name" to country)
    )

    data object OpenFavourites : AnalyticsEvent("open_favourites")
    /**
     * The name string spells favourite with a u, which differs from the class name, so search by
     * the string when matching reported events.
     */
    data object OpenFavoriteFlights : AnalyticsEvent("open_favourite_flights")
    /**
     * Any date strings are passed through unchanged, and no format is checked or applied here.
     */
    class SaveFlightsSearch(
        savedOrigin: String,
        savedDestination: String,
        savedLeaveDate: String,
        savedReturnDate: String
    ) : AnalyticsEvent(
        name = "save_flights_search",
        params = mapOf(
            "saved_origin" to savedOrigin,
            "saved_destination" to savedDestination,
            "saved_leave_date" to savedLeaveDate,
            "saved_return_date" to savedReturnDate
        )
    )

    /**
     * Carries no data, so the deleted search is not identified in the event.
     */
    data object DeleteFavoriteFlightSearch : AnalyticsEvent("delete_favourite_flights_search")
    /**
     * The map is built with mapOf, which keeps insertion order, so iterating params yields origin
     * first and trip_class last. Each passenger count keeps its Int type, and every other field is
     * a String.
     */
    class SearchFlights(
        origin: String,
        destination: String,
        leaveDate: String,
        returnDate: String,
        passengersAdultCount: Int,
        passengersChildrenCount: Int,
        passengersInfantsCount: Int,
        tripClass: String
    ) : AnalyticsEvent(
        name = "search_flights",
        params = mapOf(
            "origin" to origin,
            "destination" to destination,
            "leave_date" to leaveDate,
            "return_date" to returnDate,
            "passengers_adults_count" to passengersAdultCount,
            "passengers_children_count" to passengersChildrenCount,
            "passengers_infants_count" to passengersInfantsCount,
            "trip_class" to tripClass
        )
    )

    /**
     * Uses the key flights_search_id, which BuyTicket also uses for its search id.
     */
    class SearchFlightsResults(
        flightsSearchId: String,
        ticketsCount: Int
    ) : AnalyticsEvent(
        name = "search_flights_results",
        params = mapOf(
            "flights_search_id" to flightsSearchId,
            "tickets_count" to ticketsCount
        )
    )

    data object FlightsPricesOnePassenger : AnalyticsEvent("flights_prices_one_passenger")
    data object FlightsPricesAllPassengers : AnalyticsEvent("flights_prices_all_passengers")
    data object ProposalsBaggageIncluded : AnalyticsEvent("proposals_baggage_included")

    /**
     * Price is taken as a String, not a number, so whatever formatting the caller applies is what
     * ends up in the map.
     */
    class DirectFlightLeaveTimeSelection(
        leaveTime: String,
        leavePrice: String,
        leaveCurrency: String
    ) : AnalyticsEvent(
        name = "direct_flight_leave_time_selection",
        params = mapOf(
            "leave_time" to leaveTime,
            "leave_price" to leavePrice,
            "leave_currency" to leaveCurrency
        )
    )

    class DirectFlightReturnTimeSelection(
        returnTime: String,
        returnPrice: String,
        returnCurrency: String
    ) : AnalyticsEvent(
        name = "direct_flight_return_time_selection",
        params = mapOf(
            "return_time" to returnTime,
            "return_price" to returnPrice,
            "return_currency" to returnCurrency
        )
    )

    /**
     * The name fits on its own line, but the object is still a singleton with null params.
     */
    data object DirectFlightUnavailableSelection :
        AnalyticsEvent("direct_flight_unavailable_selection")

    /**
     * The two leg durations are nullable and stay null in the map when absent. For example, a
     * one-way ticket with null ticketReturnTripDuration yields an entry whose value is null, not a
     * missing key. The total tripDuration is always an Int.
     */
    @Suppress("LongParameterList")
    class OpenTicketScreen(
        ticketId: String,
        ticketPrice: String,
        ticketCurrency: String,
        ticketOrigin: String,
        ticketDestination: String,
        transferCount: Int,
        tripDuration: Int,
        baggageIncluded: Boolean,
        ticketLeaveTripDuration: Int?,
        ticketReturnTripDuration: Int?
    ) : AnalyticsEvent(
        name = "open_ticket_screen",
        params = mapOf(
            "ticket_id" to ticketId,
            "ticket_price" to ticketPrice,
            "ticket_currency" to ticketCurrency,
            "ticket_origin" to ticketOrigin,
            "ticket_destination" to ticketDestination,
            "transfers_count" to transferCount,
            "trip_duration" to tripDuration,
            "baggage_included" to baggageIncluded,
            "ticket_leave_trip_duration" to ticketLeaveTripDuration,
            "ticket_return_trip_duration" to ticketReturnTripDuration
        )
    )

    /**
     * This is the only event that carries flight_agent. As in OpenTicketScreen, baggage_included
     * is kept as a Boolean.
     */
    @Suppress("LongParameterList")
    class BuyTicket(
        flightAgent: String,
        flightSearchId: String,
        origin: String,
        destination: String,
        leaveDate: String,
        returnDate: String,
        purchasePrice: String,
        purchaseCurrency: String,
        baggageIncluded: Boolean
    ) : AnalyticsEvent(
        name = "buy_ticket",
        params = mapOf(
            "flight_agent" to flightAgent,
            "flights_search_id" to flightSearchId,
            "origin" to origin,
            "destination" to destination,
            "leave_date" to leaveDate,
            "return_date" to returnDate,
            "purchase_price" to purchasePrice,
            "purchase_currency" to purchaseCurrency,
            "baggage_included" to baggageIncluded
        )
    )

    /**
     * These three share events are singletons with no ticket data attached.
     */
    data object OpenTicketShareScreen : AnalyticsEvent("open_ticket_share_screen")
    data object ShareTicket : AnalyticsEvent("share_ticket")
    data object ShareTicketDeeplink : AnalyticsEvent("share_ticket_deeplink")

    data object OpenFlightsFilterScreen : AnalyticsEvent("open_flights_filter_screen")

    // List values are sent as their text form, cut when longer than 100 characters.
    class FilterAirlines(
        airlineIata: List<String>?,
        airlineName: List<String>?
    ) : AnalyticsEvent(
        name = "filter_airlines",
        params = mapOf(
            "airline_iata" to airlineIata.toString().let { if (it.length > 100) it.substring(0, 99) else it },
            "airline_name" to airlineName.toString().let { if (it.length > 100) it.substring(0, 99) else it }
        )
    )

    /**
     * Behaves like FilterAirlines: the Kotlin Any?.toString on a null list gives the text null,
     * and an empty list gives []. For example, listOf("SVO", "LED") becomes "[SVO, LED]". A
     * 150-character result keeps only its first 99 characters, while one of exactly 100 is kept
     * whole.
     */
    class FilterAirports(
        airportIata: List<String>?,
        airportName: List<String>?
    ) : AnalyticsEvent(
        name = "filter_airports",
        params = mapOf(
            "airport_iata" to airportIata.toString().let { if (it.length > 100) it.substring(0, 99) else it },
            "airport_name" to airportName.toString().let { if (it.length > 100) it.substring(0, 99) else it }
        )
    )

    /**
     * Applies the same list-to-text conversion and length cap as FilterAirports, here to agent ids
     * and names.
     */
    class FilterFlightsAgents(
        agentId: List<String>?,
        agentName: List<String>?
    ) : AnalyticsEvent(
        name = "filter_flights_agents",
        params = mapOf(
            "agent_id" to agentId.toString().let { if (it.length > 100) it.substring(0, 99) else it },
            "agent_name" to agentName.toString().let { if (it.length > 100) it.substring(0, 99) else it }
        )
    )

    /**
     * Only the five list parameters are turned into capped text, so a null list becomes the string
     * null. Every scalar parameter is stored as it is, so a null Int, Double, Boolean or String
     * stays a real null in the map. transferAirports, airportsDeparture, airportsArrival, airlines
     * and agents each follow the 100-character rule separately, so one long list does not shorten
     * another.
     */
    @Suppress("LongParameterList")
    class FilterFlights(
        transferCount: Int?,
        transferDuration: Double?,
        transferAirports: List<String>?,
        withoutAirportChange: Boolean?,
        withoutNightTransfer: Boolean?,
        leaveMinDepartureTime: String?,
        leaveMaxDepartureTime: String?,
        leaveMinArrivalTime: String?,
        leaveMaxArrivalTime: String?,
        leaveTripDuration: Int?,
        returnMinDepartureTime: String?,
        returnMaxDepartureTime: String?,
        returnMinArrivalTime: String?,
        returnMaxArrivalTime: String?,
        returnTripDuration: Int?,
        baggageIncluded: Boolean?,
        maxPrice: Double?,
        maxPriceCurrency: String?,
        airportsDeparture: List<String>?,
        airportsArrival: List<String>?,
        airlines: List<String>?,
        agents: List<String>?
    ) : AnalyticsEvent(
        name = "filter_flights",
        params = mapOf(
            "transfers_count" to transferCount,
            "transfers_duration" to transferDuration,
            "transfers_airports" to transferAirports.toString().let { if (it.length > 100) it.substring(0, 99) else it },
            "without_airport_change" to withoutAirportChange,
            "without_night_transfers" to withoutNightTransfer,
            "leave_min_departure_time" to leaveMinDepartureTime,
            "leave_max_departure_time" to leaveMaxDepartureTime,
            "leave_min_arrival_time" to leaveMinArrivalTime,
            "leave_max_arrival_time" to leaveMaxArrivalTime,
            "leave_trip_duration" to leaveTripDuration,
            "return_min_departure_time" to returnMinDepartureTime,
            "return_max_departure_time" to returnMaxDepartureTime,
            "return_min_arrival_time" to returnMinArrivalTime,
            "return_max_arrival_time" to returnMaxArrivalTime,
            "return_trip_duration" to returnTripDuration,
            "baggage_included" to baggageIncluded,
            "max_price" to maxPrice,
            "max_price_currency" to maxPriceCurrency,
            "airports_departure" to airportsDeparture.toString().let { if (it.length > 100) it.substring(0, 99) else it },
            "airports_arrival" to airportsArrival.toString().let { if (it.length > 100) it.substring(0, 99) else it },
            "airlines" to airlines.toString().let { if (it.length > 100) it.substring(0, 99) else it },
            "agents" to agents.toString().let { if (it.length > 100) it.substring(0, 99) else it }
        )
    )

    /**
     * These singletons mark screen openings and carry no parameters.
     */
    data object OpenInformation : AnalyticsEvent("open_information")
    data object OpenPriceChart : AnalyticsEvent("open_price_chart")
    /**
     * Both dates are nullable and stored as given, so a search without a chosen date yields null
     * values under leave_date or return_date. The two flags are always present as Booleans.
     */
    class SearchFromPriceChart(
        leaveDate: String?,
        returnDate: String?,
        directFlightsOnly: Boolean,
        baggageIncluded: Boolean
    ) : AnalyticsEvent(
        name = "search_from_price_chart",
        params = mapOf(
            "leave_date" to leaveDate,
            "return_date" to returnDate,
            "direct_flights_only" to directFlightsOnly,
            "baggage_included" to baggageIncluded
        )
    )

    /**
     * As with all data objects here, params is null for these, so consumers must handle a null
     * map, not only null values within it.
     */
    data object OpenAllCurrencies : AnalyticsEvent("open_all_currencies")
    data object OpenPricesView : AnalyticsEvent("open_prices_view")
    data object ShowReviewRequest : AnalyticsEvent("show_review_request")
}
