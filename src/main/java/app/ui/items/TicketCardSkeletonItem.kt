/*
 * A placeholder ticket card row. Any two skeletons are the same item with equal contents, so
 * diffing never rebinds them.
 */
package app.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class TicketCardSkeletonItem : Item {
    override val viewType = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        newItem as? TicketCardSkeletonItem ?: return false
        return true
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        // This returns true without checking the type.
        return true
    }

    companion object {
        val layoutRes = R.layout.ta_item_ticket_card_skeleton
    }
}
