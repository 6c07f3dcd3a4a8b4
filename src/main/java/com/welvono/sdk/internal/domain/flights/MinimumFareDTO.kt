/*
 * Describes a proposal's minimum fare: optional baggage and hand baggage allowances and the
 * optional return and change rules before and after the flight.
 */
package com.welvono.sdk.internal.domain.flights

data class MinimumFareDTO(
    val baggage: BaggageDTO?,
    val handbags: BaggageDTO?,
    val returnBeforeFlight: TariffInfoDTO?,
    val returnAfterFlight: TariffInfoDTO?,
    val changeBeforeFlight: TariffInfoDTO?,
    val changeAfterFlight: TariffInfoDTO?
)
