/*
 * A technical stop of a flight leg, identified by its airport code.
 */
package com.welvono.sdk.internal.domain.flights

data class TechnicalStopsDTO(
    val airportCode: String
)
