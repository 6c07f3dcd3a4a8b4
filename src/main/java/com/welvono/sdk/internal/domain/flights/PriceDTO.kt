/*
 * A price as a currency code and a value.
 */
package com.welvono.sdk.internal.domain.flights

data class PriceDTO(
    val currency: String,
    val value: Double
)
