/*
 * Marks the trailing row of the search results with its own layout; it holds no data, so any two
 * instances count as the same item with identical content, and only the type check can fail.
 */
package app.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class LastSearchResultItem : Item {
    companion object {
        private val LAYOUT_RES = R.layout.ta_item_search_results_last_item
        val layoutRes get() = LAYOUT_RES
    }

    override val viewType = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is LastSearchResultItem) return false
        return true
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is LastSearchResultItem) return false
        return true
    }
}
