/*
 * A checkable airline row in a filter list, keyed by its id, with a title and an icon string.
 */
package app.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class FilterAirlineItem(
    val airlineId: String,
    val title: String,
    val icon: String,
    val isChecked: Boolean
) : Item {
    companion object {
        @LayoutRes
        val layoutRes: Int = R.layout.ta_item_filter_airline
    }

    override val viewType: Int
        get() = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is FilterAirlineItem && airlineId == newItem.airlineId
    }

    /**
     * When the ids are equal, a different title, icon or checked state marks the row as changed,
     * and any one of them is enough.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is FilterAirlineItem &&
            title == newItem.title &&
            icon == newItem.icon &&
            isChecked == newItem.isChecked
    }
}
