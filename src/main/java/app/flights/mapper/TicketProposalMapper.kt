/*
 * Reduces each ticket proposal's map of flight terms to the single term with the smallest baggage
 * allowance and copies the other fields unchanged. The dimension helpers sum baggage sides and
 * check that all three are present.
 */
package app.flights.mapper

import com.welvono.sdk.internal.domain.flights.BaggageDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsDTO

internal fun TicketProposalsDTO.toTicketProposal(): TicketProposalsSinglePriceTerm {
    // Terms without baggage info are dropped, and only the map values are kept.
    val baggageTerms = flightTerms
        .filter { it.value.baggage != null }
        .map { it.value }

    // Fewest baggage pieces first; among ties prefer terms without a weight limit, else the lightest one
    val baggageProposal = if (baggageTerms.isEmpty()) {
        // With no baggage info at all, flightTerms becomes null.
        null
    } else {
        val minCount = baggageTerms.minOf { it.baggage!!.count }
        val minCountTerms = baggageTerms.filter { it.baggage!!.count == minCount }
        if (minCountTerms.size > 1) {
            val withoutWeight = minCountTerms.filter { it.baggage!!.weight == null }
            if (withoutWeight.isEmpty()) {
                // Example: one-piece terms weighing 23 and 10, plus a two-piece term, pick the 10
                // one.
                minCountTerms
                    .filter { it.baggage!!.weight != null }
                    .minBy { it.baggage!!.weight!! }
            } else {
                withoutWeight.first()
            }
        } else {
            minCountTerms.first()
        }
    }

    return TicketProposalsSinglePriceTerm(
        id = id,
        price = price,
        pricePerPerson = pricePerPerson,
        agentId = agentId,
        flightTerms = baggageProposal,
        transferTerms = transferTerms,
        unifiedPrice = unifiedPrice,
        fromMainAirline = fromMainAirline,
        minimumFare = minimumFare
    )
}

/**
 * A null receiver or missing side counts as zero, so height 40 and width 20 with no length sum to
 * 60.
 */
internal fun BaggageDTO?.dimensionSum(): Int = (this?.height ?: 0) + (this?.length ?: 0) + (this?.width ?: 0)

internal val BaggageDTO.hasDimensions: Boolean
    get() = length != null && width != null && height != null

internal fun List<TicketProposalsDTO>.toTicketProposals(): List<TicketProposalsSinglePriceTerm> =
    map { proposal ->
        proposal.toTicketProposal()
    }
