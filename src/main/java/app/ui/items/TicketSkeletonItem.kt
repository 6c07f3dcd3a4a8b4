/*
 * A placeholder ticket row that holds no data and is bound to the skeleton layout.
 */
package app.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class TicketSkeletonItem : Item {
    companion object {
        @LayoutRes
        val layoutRes: Int = R.layout.ta_item_ticket_skeleton
    }

    override val viewType: Int
        get() = layoutRes

    /**
     * Any two skeleton items count as the same item, since none of them carries anything that
     * could tell them apart.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is TicketSkeletonItem
    }

    /**
     * Returns true without checking, because a skeleton has no fields to compare.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return true
    }
}
