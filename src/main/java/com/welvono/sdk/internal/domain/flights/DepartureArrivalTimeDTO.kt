/*
 * Holds the time boundaries of one flight direction for the filters: the time bounds as received
 * plus optional departure, arrival and transfer durations.
 */
package com.welvono.sdk.internal.domain.flights

data class DepartureArrivalTimeDTO(
    val time: Map<String, String>?,
    val departureDuration: DurationDTO?,
    val arrivalDuration: DurationDTO?,
    val transferDuration: TransferDurationDTO?
)
