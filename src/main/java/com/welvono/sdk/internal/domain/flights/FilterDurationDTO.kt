/*
 * Holds one numeric range of a results filter, such as a duration in minutes or a price.
 */
package com.welvono.sdk.internal.domain.flights

public data class FilterDurationDTO(
    val min: Int,
    val max: Int
)
