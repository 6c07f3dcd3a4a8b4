/*
 * Models one chunk of flight search results as Gson reads it, with each property bound to its JSON
 * key by @SerializedName. Tickets and flight legs arrive as lists, while airlines, agents and
 * alliances come as maps keyed by string.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Only meta is nullable; every other property is declared non-null, so the payload is expected to
 * carry them all.
 */
data class SearchResultsResponseBody(
    @SerializedName("chunk_id")
    val chunkId: String,

    @SerializedName("last_update_timestamp")
    val lastUpdateTimestamp: Long,

    @SerializedName("tickets")
    val tickets: List<RawTicket>,

    @SerializedName("flight_legs")
    val flightLegs: List<SearchResultsFlightLegsResponseBody>,

    @SerializedName("airlines")
    val airlines: Map<String, RawAirline>,

    @SerializedName("places")
    val places: PlacesResponseBody,

    @SerializedName("agents")
    val agents: Map<String, RawAgent>,

    @SerializedName("alliances")
    val alliances: Map<String, RawAlliance>,

    @SerializedName("search_params")
    val searchParams: SearchParamsResponseBody,

    @SerializedName("filter_boundaries")
    val filterBoundaries: FilterBoundariesResponseBody,

    @SerializedName("meta")
    val meta: MetaResponseBody?,

    @SerializedName("order")
    val order: String,

    @SerializedName("direct_flights_v2")
    val directFlightsV2: List<RawDirectFlight>,
)
