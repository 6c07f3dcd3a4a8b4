/*
 * List item carrying a single title string.
 */
package app.model2

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class SearchTitleItem(
    val title: String
) : Item {
    override val viewType = layoutRes

    /**
     * Any two SearchTitleItems count as one item, so a changed title is seen as a content change,
     * e.g. "A" to "B".
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is SearchTitleItem) return false
        return true
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SearchTitleItem) return false
        return this.title == newItem.title
    }

    companion object {
        val layoutRes = R.layout.ta_item_search_title
    }
}
