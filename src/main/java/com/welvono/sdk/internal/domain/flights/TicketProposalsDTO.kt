/*
 * One proposal for a ticket: id, total, per-person and unified prices, the agent, flight terms
 * keyed by flight, transfer terms nested as a list of lists, the main-airline flag and an optional
 * minimum fare.
 */
package com.welvono.sdk.internal.domain.flights

data class TicketProposalsDTO(
    val id: String,
    val price: PriceDTO,
    val pricePerPerson: PriceDTO,
    val agentId: Int,
    val flightTerms: Map<String, TicketProposalsFlightTermDTO>,
    val transferTerms: List<List<TransferTermsDTO>>,
    val unifiedPrice: PriceDTO,
    val fromMainAirline: Boolean,
    val minimumFare: MinimumFareDTO?
)
