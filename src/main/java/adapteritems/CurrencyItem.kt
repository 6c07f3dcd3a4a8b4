/*
 * Wraps a CurrencyDTO with its checked state as a list row whose divider is inset 16dp. Being a
 * data class gives it value equality, but the diff callbacks below do not use it.
 */
package adapteritems

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp

data class CurrencyItem(
    val currencyValue: CurrencyDTO,
    val isChecked: Boolean,
    override val dividerPadding: Float = 16.dp
) : Item, WithDivider {
    override val viewType: Int = layoutResId

    /**
     * Always false, so the differ never matches an old currency row to a new one and rebinds every
     * row on each update.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return false
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return false
    }

    companion object {
        val layoutResId = R.layout.ta_item_currency
    }
}
