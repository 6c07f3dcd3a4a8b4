/*
 * Builds the sellers sheet (Dagger: SellersBuilder): one SellerItem per agent selling the ticket,
 * each with its tariffs (SellerTariffItem) from the cheapest up. A tariff carries its proposal id
 * (used to buy it), its price in the chosen price display (per passenger or for all) and what
 * baggage it includes on the way there and, for a round trip, on the way back. With baggageOnly,
 * only tariffs with checked baggage on every flight are kept, and sellers left with none drop out.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import app.ui.items.SellerItem
import app.ui.items.SellerTariffItem
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.utils.NameLocalizer
import com.welvono.sdk.flights.ui.viewmodels.CurrencyProvider
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.AgentsDTO
import com.welvono.sdk.internal.domain.flights.BaggageDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsFlightTermDTO
import com.welvono.sdk.internal.domain.flights.TicketsDTO
import com.welvono.sdk.internal.utils.PriceFormatUtils
import kotlinx.coroutines.flow.MutableStateFlow

internal class SettingsItemsBuilder(
    private val context: Context,
    private val commonPrefs: CommonPrefs,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) {

    fun buildSellers(
        ticket: TicketsDTO,
        agents: Map<String, AgentsDTO>,
        baggageOnly: Boolean,
    ): List<SellerItem> {
        val priceDisplay = commonPrefs.getPriceDisplay()
        val perPerson = priceDisplay == FlightPriceDisplay.SINGLE.value
        return ticket.proposals
            .filter { !baggageOnly || it.hasBaggageOnEveryFlight() }
            .groupBy { it.agentId }
            .mapNotNull { (agentId, proposals) ->
                val agent = agents.values.firstOrNull { it.id == agentId } ?: return@mapNotNull null
                val sorted = proposals.sortedBy { if (perPerson) it.pricePerPerson.value else it.price.value }
                val tariffs = sorted.map { buildTariff(ticket, it, perPerson) }
                val cheapest = if (perPerson) sorted.first().pricePerPerson.value else sorted.first().price.value
                cheapest to SellerItem(
                    selectedFlightDisplayPrice = priceDisplay,
                    sellerName = NameLocalizer.localize(agent.label, commonPrefs.getLanguage(), locale.value),
                    sellersTariffsItems = tariffs,
                )
            }
            .sortedBy { it.first }
            .map { it.second }
    }

    private fun buildTariff(ticket: TicketsDTO, proposal: TicketProposalsDTO, perPerson: Boolean): SellerTariffItem {
        val toTerms = ticket.segments.getOrNull(0)?.let { proposal.termsOf(it.flights) }.orEmpty()
        val fromTerms = ticket.segments.getOrNull(1)?.let { proposal.termsOf(it.flights) }.orEmpty()
        val value = if (perPerson) proposal.pricePerPerson.value else proposal.price.value
        return SellerTariffItem(
            proposalId = proposal.id,
            toTerms = toTerms,
            fromTerms = fromTerms,
            toBaggageInfo = toTerms.toBaggageInfo(),
            fromBaggageInfo = if (ticket.segments.size > 1) fromTerms.toBaggageInfo() else null,
            price = "${PriceFormatUtils.formatPrice(value)} ${CurrencyProvider.currentCurrency()?.sign.orEmpty()}".trim(),
        )
    }

    /** The terms of the given flights (legs), keyed in the proposal by the leg's index. */
    private fun TicketProposalsDTO.termsOf(flights: List<Int>): List<TicketProposalsFlightTermDTO> =
        flights.mapNotNull { flightTerms[it.toString()] }

    private fun TicketProposalsDTO.hasBaggageOnEveryFlight(): Boolean =
        flightTerms.isNotEmpty() && flightTerms.values.all { (it.baggage?.count ?: 0) > 0 }

    /**
     * One direction's allowance is the smallest over its flights, so "1 × 23 kg" holds on every
     * flight of it; a flight without checked baggage makes the whole direction "no baggage".
     */
    private fun List<TicketProposalsFlightTermDTO>.toBaggageInfo(): BaggageInfo {
        if (isEmpty()) return BaggageInfo("", "", "", "")
        val baggage = map { it.baggage }.smallest()?.let { context.getString(R.string.ta_seller_baggage_allowance, it.amountText()) }.orEmpty()
        val handbags = map { it.handbags }.smallest()
        val handLuggage = handbags?.let { context.getString(R.string.ta_seller_hand_luggage_allowance, it.amountText()) }.orEmpty()
        val handLuggageSize = handbags?.sizeText().orEmpty()
        val description = listOf(
            baggage.ifEmpty { context.getString(R.string.ta_seller_no_baggage) },
            handLuggage.ifEmpty { context.getString(R.string.ta_seller_no_hand_luggage) },
        ).joinToString(", ")
        return BaggageInfo(baggage, handLuggage, handLuggageSize, description)
    }

    private fun List<BaggageDTO?>.smallest(): BaggageDTO? =
        if (any { it == null || it.count <= 0 }) null
        else filterNotNull().minWithOrNull(compareBy<BaggageDTO> { it.count }.thenBy { it.weight ?: 0 })

    private fun BaggageDTO.amountText(): String =
        if (weight != null) "$count × $weight ${context.getString(R.string.ta_seller_kg)}" else count.toString()

    private fun BaggageDTO.sizeText(): String? {
        val l = length ?: return null
        val w = width ?: return null
        val h = height ?: return null
        return "$l × $w × $h ${context.getString(R.string.ta_seller_cm)}"
    }
}
