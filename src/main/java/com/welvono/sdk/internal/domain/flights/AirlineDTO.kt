/*
 * Describes an airline from search results: code, charter flag, names keyed by language and an
 * optional rank.
 */
package com.welvono.sdk.internal.domain.flights

data class AirlineDTO(
    val code: String,
    val isCharter: Boolean,
    val name: Map<String, NameDTO>,
    val rank: Int?
)
