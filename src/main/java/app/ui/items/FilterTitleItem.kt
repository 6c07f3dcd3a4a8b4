/*
 * A heading row in a filter list that shows one title string.
 */
package app.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class FilterTitleItem(
    val title: String,
) : Item {
    companion object {
        @LayoutRes
        val layoutRes: Int = R.layout.ta_item_filter_title
    }

    override val viewType: Int
        get() = layoutRes

    /**
     * All title rows share one identity whatever their text, and a different title is handled by
     * the content check as a change to that row.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is FilterTitleItem
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is FilterTitleItem && title == newItem.title
    }
}
