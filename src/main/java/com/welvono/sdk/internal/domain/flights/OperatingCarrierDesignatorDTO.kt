/*
 * Identifies the carrier operating a flight leg: carrier code, airline id and flight number.
 */
package com.welvono.sdk.internal.domain.flights

data class OperatingCarrierDesignatorDTO(
    val carrier: String,
    val airlineId: String,
    val number: String
)
