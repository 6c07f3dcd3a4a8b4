/*
 * Holds the baggage filter boundary: a count and the minimum and maximum allowance, each possibly
 * null.
 */
package com.welvono.sdk.internal.domain.flights

data class FilterBoundariesBaggageDTO(
    val count: Int?,
    val maximum: Int?,
    val minimum: Int?
)
