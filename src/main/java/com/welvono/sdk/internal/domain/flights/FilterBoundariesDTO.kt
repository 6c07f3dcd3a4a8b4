/*
 * Holds the bounds for filtering flight search results: name maps for agents, airlines and
 * alliances, airport, baggage and price boundaries, time windows per direction, transfer figures
 * and two transfer flags. Every part may be null when the response left it out.
 */
package com.welvono.sdk.internal.domain.flights

data class FilterBoundariesDTO(
    val agents: Map<String, String>?,
    val airlines: Map<String, String>?,
    val alliances: Map<String, String>?,
    val airports: Map<String, FilterBoundariesAirportsDTO>?,
    val baggage: FilterBoundariesBaggageDTO?,
    val price: FilterBoundariesPriceDTO?,
    val departureArrivalTime: Map<String, DepartureArrivalTimeDTO>?,
    val transfersCount: Map<String, Double>?,
    val transfersDuration: TransferDurationDTO?,
    val transfersAirports: Map<String, Double>?,
    val hasTransfersWithAirportChange: Boolean?,
    val hasNightTransfers: Boolean?
)
