/*
 * Represents one fare offered by a seller, with to and from terms, baggage info and a price,
 * identified by its terms lists and redrawn when baggage or price differ.
 */
package app.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.builders.BaggageInfo
import com.welvono.sdk.internal.domain.flights.TicketProposalsFlightTermDTO
import com.welvono.sdk.internal.ui.base.Item

internal class SellerTariffItem(
    val proposalId: String,
    val toTerms: List<TicketProposalsFlightTermDTO>,
    val fromTerms: List<TicketProposalsFlightTermDTO>,
    val toBaggageInfo: BaggageInfo,
    val fromBaggageInfo: BaggageInfo?,
    val price: String,
) : Item {
    companion object {
        private val LAYOUT_RES = R.layout.ta_item_seller_tariff
        val layoutRes get() = LAYOUT_RES
    }

    override val viewType = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is SellerTariffItem) return false

        // Identity uses both terms lists rather than proposalId, so two tariffs with equal terms
        // are matched as the same item.
        return this.toTerms == newItem.toTerms && this.fromTerms == newItem.fromTerms
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SellerTariffItem) return false

        // A null fromBaggageInfo on both sides counts as equal.
        return this.toBaggageInfo == newItem.toBaggageInfo &&
            this.fromBaggageInfo == newItem.fromBaggageInfo &&
            this.price == newItem.price
    }
}
