/*
 * Defines a stateless list row for the auto-selected currency option, whose divider starts flush
 * at the row's left edge because its padding is zero.
 */
package adapteritems

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp

class CurrencyAutoSelectedItem(
    override val dividerPadding: Float = 0.dp,
) : Item, WithDivider {
    override val viewType: Int = layoutResId

    /**
     * Any two instances count as the same item with the same content, so the differ never rebinds
     * this row.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is CurrencyAutoSelectedItem

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = newItem is CurrencyAutoSelectedItem

    companion object {
        val layoutResId = R.layout.ta_item_currency_auto_selected
    }
}
