/*
 * Carries the filtered, total and direct ticket counts of a search result, each possibly null.
 */
package com.welvono.sdk.internal.domain.flights

data class MetaDTO(
    val filteredTicketsCount: Int?,
    val totalTicketsCount: Int?,
    val directTicketsCount: Int?
)
