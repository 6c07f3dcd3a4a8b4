/*
 * A select-all toggle row in a filter list that holds only its checked state.
 */
package app.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class FilterSelectAllItem(val isChecked: Boolean) : Item {
    companion object {
        @LayoutRes
        val layoutRes: Int = R.layout.ta_item_filter_select_all
    }

    override val viewType: Int
        get() = layoutRes

    /**
     * Any two such rows are the same item, so a list has one identity for this row, and flipping
     * checked is seen as a content change.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is FilterSelectAllItem
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is FilterSelectAllItem && isChecked == newItem.isChecked
    }
}
