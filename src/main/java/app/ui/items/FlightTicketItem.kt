/*
 * Describes one flight ticket list row, matched across updates by id, whose payload Bundle flags
 * whether the price-per-person display or the badge changed.
 */
package app.ui.items

import android.os.Bundle
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.BadgeInfo
import com.welvono.sdk.internal.domain.flights.FlightInfo
import com.welvono.sdk.internal.ui.base.Item

internal data class FlightTicketItem(
    val itemId: String,
    val badgeInfo: BadgeInfo?,
    val signatureText: String,
    val iconList: List<String>,
    val seatsText: String,
    val departInfo: FlightInfo,
    val arriveInfo: FlightInfo? = null
) : Item {

    companion object {

        private val LAYOUT_RES = R.layout.ta_item_flight_ticket

        val layoutRes get() = LAYOUT_RES

        const val PRICE_PER_PERSON_KEY = "price_per_person"
        const val BADGE_KEY = "badge"
    }

    /**
     * The view type is the layout resource id itself, shared by every ticket item.
     */
    override val viewType = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is FlightTicketItem) return false

        return this.itemId == newItem.itemId
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is FlightTicketItem) return false

        // Only these four values count as content, so changes to signature, icons, seats or
        // arrival alone leave the item unchanged.
        return this.departInfo.showPricePerPerson == newItem.departInfo.showPricePerPerson &&
            this.departInfo.price == newItem.departInfo.price &&
            this.departInfo.pricePerPerson == newItem.departInfo.pricePerPerson &&
            this.badgeInfo == newItem.badgeInfo
    }

    /**
     * Any FlightTicketItem gets a Bundle, empty when neither part differs; keys are presence flags
     * with empty values, so a badge change alone yields just BADGE_KEY.
     */
    override fun <T : Item> getChangePayload(newItem: T): Any? = if (newItem !is FlightTicketItem) null else
        Bundle().apply {
            if (this@FlightTicketItem.departInfo.showPricePerPerson !=
                newItem.departInfo.showPricePerPerson
            ) {
                putString(PRICE_PER_PERSON_KEY, "")
            }
            if (badgeInfo != newItem.badgeInfo) {
                putString(BADGE_KEY, "")
            }
        }
}
