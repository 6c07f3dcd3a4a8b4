/*
 * One chunk of flight search results in domain form: whether polling is over, chunk id and update
 * time, the tickets, flight legs, airlines, places, agents, alliances, search parameters, filter
 * boundaries, optional meta counts, the order and the direct flights. Tickets refer to flightLegs
 * by index.
 */
package com.welvono.sdk.internal.domain.flights

data class SearchResultsResponseDTO(
    val isOver: Boolean,
    val chunkId: String,
    val lastUpdateTimestamp: Long,
    val tickets: List<TicketsDTO>,
    val flightLegs: List<SearchResultsFlightLegsDTO>,
    val airlines: Map<String, AirlineDTO>,
    val places: PlacesDTO,
    val agents: Map<String, AgentsDTO>,
    val alliances: Map<String, AlliancesDTO>,
    val searchParams: SearchParamsDTO,
    val filterBoundaries: FilterBoundariesDTO,
    val meta: MetaDTO?,
    val order: String,
    val directFlights: List<DirectFlightsDTO>
)
