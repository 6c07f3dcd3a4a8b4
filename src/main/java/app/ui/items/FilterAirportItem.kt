/*
 * A checkable airport row in a filter list, keyed by IATA code, carrying a title, a subtitle, a
 * city title and the to and departure flags.
 */
package app.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class FilterAirportItem(
    val iataCode: String,
    val titleValue: String,
    val subtitle: String,
    val cityTitle: String,
    val isToFlag: Boolean,
    val isDepartureFlag: Boolean,
    val isChecked: Boolean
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
        return newItem is FilterAirportItem && iataCode == newItem.iataCode
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is FilterAirportItem &&
            titleValue == newItem.titleValue &&
            subtitle == newItem.subtitle &&
            cityTitle == newItem.cityTitle &&
            isToFlag == newItem.isToFlag &&
            isDepartureFlag == newItem.isDepartureFlag &&
            isChecked == newItem.isChecked
    }
}
