/*
 * Describes a booking agent from search results: its numeric id, code and a label map of names
 * keyed by language.
 */
package com.welvono.sdk.internal.domain.flights

data class AgentsDTO(
    val id: Int,
    val code: String,
    val label: Map<String, NameDTO>
)
