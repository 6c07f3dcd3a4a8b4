/*
 * The terms of one flight inside a proposal: fare code, trip class, charter flag and merged terms,
 * plus optional seats, marketing carrier, baggage, hand baggage and additional tariff info.
 */
package com.welvono.sdk.internal.domain.flights

data class TicketProposalsFlightTermDTO(
    val fareCode: String,
    val tripClass: FlightType,
    val seatsAvailable: Int?,
    val marketingCarrierDesignator: MarketingCarrierDesignatorDTO?,
    val baggage: BaggageDTO?,
    val handbags: BaggageDTO?,
    val additionalTariffInfo: AdditionalTariffInfoDTO?,
    val isCharter: Boolean,
    val mergedTermsInfo: MergedTermsInfoDTO
)
