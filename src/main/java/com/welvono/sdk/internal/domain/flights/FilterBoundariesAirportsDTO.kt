/*
 * Holds the arrival and departure airport boundaries of one direction for the filters, as string
 * maps that may be null.
 */
package com.welvono.sdk.internal.domain.flights

data class FilterBoundariesAirportsDTO(
    val arrival: Map<String, String>?,
    val departure: Map<String, String>?
)
