/*
 * One tariff rule: whether it is available, plus an optional penalty price.
 */
package com.welvono.sdk.internal.domain.flights

data class TariffInfoDTO(
    val isAvailable: Boolean,
    val penalty: PriceDTO?
)
