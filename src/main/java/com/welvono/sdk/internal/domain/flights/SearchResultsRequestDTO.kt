/*
 * A request for the next chunk of search results: the filters to apply, the timestamp of the last
 * update already received (0 for the first request), and the signatures of tickets that must be
 * included, or null when none are asked for.
 */
package com.welvono.sdk.internal.domain.flights

public data class SearchResultsRequestDTO(
    val filtersRequest: FiltersRequestDTO,
    val lastUpdateTimestamp: Long,
    val signatures: List<String>?
)
