/*
 * Holds the four optional tariff rules of a fare: returning or changing the ticket before or after
 * the flight. A rule the response did not carry stays null.
 */
package com.welvono.sdk.internal.domain.flights

data class AdditionalTariffInfoDTO(
    val returnBeforeFlight: TariffInfoDTO?,
    val returnAfterFlight: TariffInfoDTO?,
    val changeBeforeFlight: TariffInfoDTO?,
    val changeAfterFlight: TariffInfoDTO?
)
