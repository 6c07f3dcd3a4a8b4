/*
 * Represents one seller row holding its nested tariff items, identified by seller name and redrawn
 * when the tariffs or the selected flight price change.
 */
package app.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class SellerItem(
    val selectedFlightDisplayPrice: Int,
    val sellerName: String,
    val sellersTariffsItems: List<Item>
) : Item {
    companion object {
        private val LAYOUT_RES = R.layout.ta_item_seller
        val layoutRes get() = LAYOUT_RES
    }

    override val viewType = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is SellerItem) return false

        return this.sellerName == newItem.sellerName
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SellerItem) return false

        // List equality uses each nested item's equals, not its areContentsTheSame.
        return this.sellersTariffsItems == newItem.sellersTariffsItems &&
            this.selectedFlightDisplayPrice == newItem.selectedFlightDisplayPrice
    }
}
