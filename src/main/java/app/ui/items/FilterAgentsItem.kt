/*
 * A checkable agent row in a filter list, keyed by its id and showing a title.
 */
package app.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class FilterAgentsItem(
    val agentId: String,
    val title: String,
    val isChecked: Boolean
) : Item {
    companion object {
        @LayoutRes
        val layoutRes: Int = R.layout.ta_item_filter_agents
    }

    override val viewType: Int
        get() = layoutRes

    /**
     * Rows with matching ids are the same item, so a changed title or a toggled check counts as a
     * content change rather than a replaced row.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is FilterAgentsItem && agentId == newItem.agentId
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is FilterAgentsItem &&
            title == newItem.title &&
            isChecked == newItem.isChecked
    }
}
