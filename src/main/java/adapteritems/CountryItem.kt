/*
 * Describes one selectable country row, with its code, display name and checked state, drawn with
 * a divider inset 16dp from the left.
 */
package adapteritems

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp

class CountryItem(
    val code: String,
    val name: String,
    val isSelected: Boolean,
    override val dividerPadding: Float = 16.dp,
) : Item, WithDivider {
    override val viewType: Int = layoutResId

    /**
     * Returning false here and below makes diffing treat every CountryItem as new, so each list
     * update rebinds all country rows.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return false
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return false
    }

    companion object {
        val layoutResId = R.layout.ta_item_country
    }
}
