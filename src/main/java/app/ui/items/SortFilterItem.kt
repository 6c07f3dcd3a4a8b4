/*
 * Represents one sorting option row, identified by its sorting value and redrawn only when its
 * checked state flips.
 */
package app.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.ui.base.Item

internal class SortFilterItem(
    val sorting: SearchResultsSorting,
    val checked: Boolean,
) : Item {
    companion object {
        private val LAYOUT_RES = R.layout.ta_item_sort_filter
        val layoutRes get() = LAYOUT_RES
    }

    override val viewType = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is SortFilterItem) return false
        return this.sorting == newItem.sorting
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SortFilterItem) return false
        // Since identity already fixes the sorting value, the checked flag is the only field left
        // to compare.
        return this.checked == newItem.checked
    }
}
