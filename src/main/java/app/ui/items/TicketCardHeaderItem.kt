/*
 * Holds the data for a ticket card header row: agents, price texts, baggage icon, info and switch
 * state, and screenshot mode. Diffing treats any two headers as the same row, so a new header
 * always updates the existing one instead of replacing it. Content equality compares most display
 * fields but leaves out agent, proposalId and rawPrice. The change payload is a Boolean that is
 * true when everything except the baggage switch matches.
 */
package app.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.Agent
import com.welvono.sdk.internal.ui.base.Item

internal data class TicketCardHeaderItem(
    val agent: Agent,
    val agents: List<Agent>,
    val price: String,
    val priceDescription: String,
    val withBaggage: Boolean,
    val baggageIcon: Int,
    val baggageInfoText: String,
    val baggagePriceDiff: String,
    val baggageSwitchChecked: Boolean,
    val switchVisible: Boolean,
    val proposalId: String,
    val forScreenShot: Boolean,
    val rawPrice: Double,
) : Item {
    override val viewType = layoutRes

    /**
     * Only the type is checked, so two headers with different proposals count as the same row.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        newItem is TicketCardHeaderItem

    /**
     * A change only to agent, proposalId or rawPrice counts as unchanged content.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        val new = newItem as? TicketCardHeaderItem ?: return false
        return (agents == new.agents)
                && (price == new.price)
                && (priceDescription == new.priceDescription)
                && (withBaggage == new.withBaggage)
                && (baggageIcon == new.baggageIcon)
                && (baggageInfoText == new.baggageInfoText)
                && (baggagePriceDiff == new.baggagePriceDiff)
                && (baggageSwitchChecked == new.baggageSwitchChecked)
                && (switchVisible == new.switchVisible)
                && (forScreenShot == new.forScreenShot)

    }

    /**
     * This uses the same fields as areContentsTheSame minus baggageSwitchChecked. Example: when
     * only the switch flips, contents differ and this returns true. If the price also changes, it
     * returns false. A type mismatch also gives false.
     */
    override fun <T : Item> getChangePayload(newItem: T): Any? {
        val new = newItem as? TicketCardHeaderItem ?: return false
        return (agents == new.agents)
                && (price == new.price)
                && (priceDescription == new.priceDescription)
                && (withBaggage == new.withBaggage)
                && (baggageIcon == new.baggageIcon)
                && (baggageInfoText == new.baggageInfoText)
                && (baggagePriceDiff == new.baggagePriceDiff)
                && (switchVisible == new.switchVisible)
                && (forScreenShot == new.forScreenShot)
    }

    companion object {
        val layoutRes = R.layout.ta_item_ticket_card_header
    }
}
