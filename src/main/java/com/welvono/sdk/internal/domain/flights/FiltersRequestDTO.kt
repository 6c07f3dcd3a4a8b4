/*
 * The filters of a search results request, one field per filter. A null field means that filter
 * is not applied. Segments are keyed by leg index ("0" outbound, "1" return); ranges use
 * FilterDurationDTO; agents and alliances are ids, airlines and airports are codes.
 */
package com.welvono.sdk.internal.domain.flights

public data class FiltersRequestDTO(
    val transfersCount: List<Int>?,
    val transfersDuration: List<FilterDurationDTO>?,
    val transfersWithoutAirportChange: Boolean?,
    val withoutNightTransfers: Boolean?,
    val segments: Map<String, FilterSegmentDTO>?,
    val baggage: List<Int>?,
    val price: List<FilterDurationDTO>?,
    val agents: List<Int>?,
    val airlines: List<String>?,
    val alliances: List<Int>?,
    val transfersAirports: List<String>?
)
