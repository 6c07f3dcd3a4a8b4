/*
 * Holds the bounds returned for filtering flight results, as Gson parses them from the JSON keys
 * named in each SerializedName. It has name maps for agents, airlines, alliances and airports,
 * price and baggage limits, time windows and transfer figures keyed by string, and two transfer
 * flags.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a response that lacks any key still parses, and callers must
 * null-check each field.
 */
data class FilterBoundariesResponseBody(
    @SerializedName("agents") val agents: Map<String, String>?,
    @SerializedName("airlines") val airlines: Map<String, String>?,
    @SerializedName("alliances") val alliances: Map<String, String>?,
    @SerializedName("airports") val airports: Map<String, FilterBoundariesAirportsResponseBody>?,

    @SerializedName("baggage") val baggage: FilterBoundariesBaggageResponse?,
    @SerializedName("price") val price: FilterBoundariesPriceResponse?,
    @SerializedName("departure_arrival_time") val departureArrivalTime: Map<String, DepartureArrivalTimeResponse>?,
    @SerializedName("transfers_count") val transfersCount: Map<String, Double>?,

    @SerializedName("transfers_duration") val transfersDuration: TransferDurationResponseBody?,
    @SerializedName("transfers_airports") val transfersAirports: Map<String, Double>?,
    @SerializedName("has_transfers_with_airport_change") val hasTransfersWithAirportChange: Boolean?,
    @SerializedName("has_night_transfers") val hasNightTransfers: Boolean?,
)
