/*
 * A checkable airport row in a filter list, keyed by IATA code, carrying a title, a subtitle, a
 * city title and the to and departure flags.
 */
package app.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class FilterAirportItem(
    val iata: String,
    val title: String,
    val subtitle: String,
    val cityTitle: String,
    val to: Boolean,
    val departure: Boolean,
    val checked: Boolean
) : Item {
    companion object {
        @LayoutRes
        val layoutRes: Int = R.layout.ta_item_filter_airport
    }

    override val viewType: Int
        get() = layoutRes

    /**
     * Rows match by iata alone, so two rows with the same code but different to or departure flags
     * count as one item whose content changed.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is FilterAirportItem && iata == newItem.iata
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is FilterAirportItem &&
            title == newItem.title &&
            subtitle == newItem.subtitle &&
            cityTitle == newItem.cityTitle &&
            to == newItem.to &&
            departure == newItem.departure &&
            checked == newItem.checked
    }
}
