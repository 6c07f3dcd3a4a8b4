/*
 * Describes the row showing the currently selected currency, which may be absent. Identity follows
 * the currency code, and content follows its name, sign, format, popular flag and abbreviation. A
 * row with the same code but new display fields is therefore updated in place. Its divider has no
 * inset by default.
 */
package adapteritems

import com.welvono.sdk.internal.domain.info.CurrencyDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

internal class SelectedCurrencyItem(
    val currency: CurrencyDTO?,
    override val dividerPadding: Float = getDp(0),
): Item, WithDivider {
    override val viewType: Int = LAYOUT_RES

    override fun <T : Item> getChangePayload(item: T) = super.getChangePayload(item)

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        // With the ?. calls, a null currency yields null for every field, so two items that both
        // lack a currency count as having equal contents.
        return if (newItem is SelectedCurrencyItem) {
            (currency?.name == newItem.currency?.name &&
                    currency?.sign == newItem.currency?.sign &&
                    currency?.format == newItem.currency?.format &&
                    currency?.popular == newItem.currency?.popular &&
                    currency?.abbreviation == newItem.currency?.abbreviation)
        } else {
            false
        }
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        // Two items both without a currency count as the same row, since both codes read as null.
        return if (newItem is SelectedCurrencyItem) {
            (currency?.code == newItem.currency?.code)
        } else {
            false
        }
    }

    companion object {
        val LAYOUT_RES = com.welvono.sdk.R.layout.ta_item_selected_currency
    }
}
