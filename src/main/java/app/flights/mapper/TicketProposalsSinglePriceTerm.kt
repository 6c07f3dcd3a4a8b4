/*
 * Holds one ticket proposal's pricing terms as an immutable value: total, per-person and unified
 * prices, the agent id, optional flight terms and minimum fare, and transfer terms nested as a
 * list of lists.
 */
package app.flights.mapper

import com.welvono.sdk.internal.domain.flights.MinimumFareDTO
import com.welvono.sdk.internal.domain.flights.PriceDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsFlightTermDTO
import com.welvono.sdk.internal.domain.flights.TransferTermsDTO

data class TicketProposalsSinglePriceTerm(
    val id: String,
    val price: PriceDTO,
    val pricePerPerson: PriceDTO,
    val agentId: Int,
    val flightTerms: TicketProposalsFlightTermDTO?,
    val transferTerms: List<List<TransferTermsDTO>>,
    val unifiedPrice: PriceDTO,
    val fromMainAirline: Boolean,
    val minimumFare: MinimumFareDTO?
)
