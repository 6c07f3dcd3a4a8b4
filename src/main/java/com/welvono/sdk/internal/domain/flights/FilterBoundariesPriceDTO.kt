/*
 * Holds the price filter boundary: the minimum and maximum price, each possibly null.
 */
package com.welvono.sdk.internal.domain.flights

data class FilterBoundariesPriceDTO(
    val maximum: Double?,
    val minimum: Double?
)
