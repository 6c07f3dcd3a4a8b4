/*
 * Describes one checkable row in a price-display choice list for a diffing list adapter. Identity
 * is the itemId, while content equality compares only the title resource and the checked flag.
 * Toggling a row is therefore redrawn as a change to that same row rather than as a removal and an
 * insertion. The row draws a divider inset by 16 dp unless another padding is passed.
 */
package adapteritems

import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

internal class PriceDisplaySelectionItem(
    val itemId: Int,
    private val titleRes: Int,
    private val checked: Boolean,
    override val dividerPadding: Float = getDp(16),
): Item, WithDivider {
    override val viewType: Int = LAYOUT_RES

    override fun <T : Item> getChangePayload(item: T) = super.getChangePayload(item)

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return if (newItem is PriceDisplaySelectionItem) {
            (titleRes == newItem.titleRes && checked == newItem.checked)
        } else {
            false
        }
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return if (newItem is PriceDisplaySelectionItem) {
            (itemId == newItem.itemId)
        } else {
            false
        }
    }

    companion object {
        val LAYOUT_RES = com.welvono.sdk.R.layout.ta_item_price_display_selection
    }

    val isChecked: Boolean get() = checked

    val title: Int get() = titleRes
}
