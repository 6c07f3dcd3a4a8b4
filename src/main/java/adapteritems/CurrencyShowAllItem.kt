/*
 * Defines a stateless "show all" row for the currency list, with a divider inset 16dp by default.
 */
package adapteritems

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp

class CurrencyShowAllItem(
    override val dividerPadding: Float = 16.dp
) : Item, WithDivider {
    override val viewType: Int = layoutResId

    /**
     * Any two instances match as the same item with the same content, so the row is kept and never
     * rebound across updates.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is CurrencyShowAllItem

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = newItem is CurrencyShowAllItem

    companion object {
        val layoutResId = R.layout.ta_item_currency_show_all
    }
}
