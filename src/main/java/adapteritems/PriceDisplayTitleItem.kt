/*
 * Describes the heading row of the price-display list, which carries only a title string resource
 * and reports the layout it is drawn with as its view type.
 */
package adapteritems

import com.welvono.sdk.internal.ui.base.Item

internal class PriceDisplayTitleItem(
    private val titleRes: Int
): Item {
    override val viewType: Int = LAYOUT_RES

    override fun <T : Item> getChangePayload(item: T) = super.getChangePayload(item)

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return if (newItem is PriceDisplayTitleItem) {
            (titleRes == newItem.titleRes)
        } else {
            false
        }
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        // Any two title items count as the same row because there is no id, so a different
        // titleRes is treated as a content change of that single row.
        return if (newItem is PriceDisplayTitleItem) {
            true
        } else {
            false
        }
    }

    companion object {
        val LAYOUT_RES = com.welvono.sdk.R.layout.ta_item_price_display_title
    }

    val title: Int get() = titleRes
}
