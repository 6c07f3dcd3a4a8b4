/*
 * Builds GraphQL request text by string interpolation for the flight price and search endpoints.
 * The prices builders return bare aliased fields such as "query3: prices_one_way(...)", which
 * joinQueries combines into one operation. buildSearchQuery returns a complete operation on its
 * own. Arguments are inserted verbatim, so string values must already be valid inside GraphQL
 * double quotes.
 */
package app.query

/**
 * Wraps the fragments in one anonymous query with a space after each. For example, ["a", "b"]
 * gives "query { a b }", and an empty list gives "query { }".
 */
internal fun joinQueries(queries: List<String>): String {
    return buildString {
        append("query { ")
        queries.forEach {
            append("$it ")
        }
        append("}")
    }
}

internal fun buildSearchQuery(
    searchId: String,
    locale: String,
    market: String,
    filters: String,
    signature: String,
    directFlightGroupKey: String,
    withDirectSchedule: Boolean = true,
    searchByAirport: Boolean = true,
): String {
    // filters is inserted without quotes, so it must already be a GraphQL input literal.
    // withDirectSchedule switches the directFlightsSchedule block through the @include directive,
    // while the block always stays in the text.
    return "query { " +
            "search(" +
            "searchId: \"$searchId\", " +
            "locale: \"$locale\", " +
            "market: \"$market\", " +
            "filters: $filters, " +
            "searchByAirport: $searchByAirport" +
            ") { " +
            "ticket(" +
            " signature: \"$signature\" directFlightGroupKey: \"$directFlightGroupKey\" " +
            ") { " +
            "directFlightsSchedule @include(if: $withDirectSchedule) { departures { datetime priceDiff { currencyCode value } signature isAvailable isCurrent } returns { datetime priceDiff { currencyCode value } signature isAvailable isCurrent } } " +
            "signature groupCarriers } } }"
}

internal fun buildRoundTripPricesQuery(
    ordinal: Int,
    origin: String,
    destination: String,
    departDate: String,
    returnDateMin: String,
    returnDateMax: String,
    currency: String?,
): String {
    // The ordinal forms a unique alias, so several calls with different ordinals can share one
    // joined query. This query asks for one departure date, a return date window and the 30
    // cheapest results.
    return "query$ordinal: prices_round_trip(" +
            " params: {" +
            " origin: \"$origin\"" +
            " destination: \"$destination\"" +
            " depart_dates: [\"$departDate\"]" +
            " return_date_min: \"$returnDateMin\"" +
            " return_date_max: \"$returnDateMax\"" +
            " no_lowcost: false" +
            " }" +
            " sorting: VALUE_ASC" +
            " paging: { limit: 30, offset: 0 }" +
            (if (currency != null) " currency: \"$currency\"" else "") +
            " ) { value currency segments { departure_at, flight_legs { origin } } }"
}

internal fun buildRoundTripDetailedQuery(
    ordinal: Int,
    origin: String,
    destination: String,
    departDateMin: String,
    departDateMax: String,
    returnDateMin: String,
    returnDateMax: String,
    currency: String?,
    offset: Int,
    limit: Int,
    directFlights: Boolean,
    withLuggage: Boolean,
): String {
    // Unlike the fixed-date variant, both dates here are ranges and paging comes from the caller.
    // The luggage and direct-only filters are passed as bare booleans.
    return "query$ordinal: prices_round_trip(" +
            " params: {" +
            " origin: \"$origin\"" +
            " destination: \"$destination\"" +
            " depart_date_min: \"$departDateMin\"" +
            " depart_date_max: \"$departDateMax\"" +
            " return_date_min: \"$returnDateMin\"" +
            " return_date_max: \"$returnDateMax\"" +
            " with_baggage: $withLuggage" +
            " direct: $directFlights" +
            " no_lowcost: false" +
            " }" +
            " sorting: VALUE_ASC" +
            " paging: { limit: $limit, offset: $offset }" +
            (if (currency != null) " currency: \"$currency\"" else "") +
            " ) { departure_at value segments { departure_at } }"
}

internal fun buildOneWayPricesQuery(
    ordinal: Int,
    origin: String,
    destination: String,
    departDateMin: String,
    departDateMax: String,
    currency: String?,
    directFlights: Boolean = false,
    withLuggage: Boolean = false,
): String {
    // Asks for up to 365 results sorted by ascending value, each with its departure time, value
    // and currency.
    return "query$ordinal: prices_one_way(" +
            " params: {" +
            " origin: \"$origin\"" +
            " destination: \"$destination\"" +
            " depart_date_min: \"$departDateMin\"" +
            " depart_date_max: \"$departDateMax\"" +
            " with_baggage: $withLuggage" +
            " direct: $directFlights" +
            " no_lowcost: false" +
            " }" +
            " sorting: VALUE_ASC" +
            " paging: { limit: 365, offset: 0 }" +
            (if (currency != null) " currency: \"$currency\"" else "") +
            " ) { departure_at value currency }"
}
