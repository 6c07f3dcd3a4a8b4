/*
 * Holds one time window of a results filter as "yyyy-MM-dd HH:mm" strings for its bounds.
 */
package com.welvono.sdk.internal.domain.flights

public data class FilterTimeDTO(
    val min: String,
    val max: String
)
