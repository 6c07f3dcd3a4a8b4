/*
 * Represents the cheapest straight-flight offer row, matched by id, with price, carrier icons,
 * transfer count and an optional exception message.
 */
package app.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

/**
 * Being a data class, its equals covers all eight fields, independent of the comparisons below.
 */
internal data class StraightFlightCheapestItem(
    val flightId: String,
    val priceText: String,
    val pricePerPersonText: String,
    val iconList: List<String>,
    val carrierList: List<String>,
    val transferCount: Int,
    val isPricePerPerson: Boolean,
    val exceptionText: String?,
) : Item {
    companion object {
        private val LAYOUT_RES = R.layout.ta_item_straight_flight_cheapest
        val layoutRes get() = LAYOUT_RES
    }

    override val viewType = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightCheapestItem) return false

        return this.flightId == newItem.flightId
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightCheapestItem) return false

        // A changed exceptionMessage, including a switch between null and text, counts as new
        // content.
        return this.priceText == newItem.priceText &&
            this.isPricePerPerson == newItem.isPricePerPerson &&
            this.iconList == newItem.iconList &&
            this.carrierList == newItem.carrierList &&
            this.transferCount == newItem.transferCount &&
            this.pricePerPersonText == newItem.pricePerPersonText &&
            this.exceptionText == newItem.exceptionText
    }
}
