/*
 * Holds the whole list of flight times for the time-selection block of a ticket card, with its
 * layout resource as view type.
 */
package app.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.StraightFlightTimes
import com.welvono.sdk.internal.ui.base.Item

class TicketCardFlightTimeSelectionItem (
    val ticketCardFlightTimeInfos: List<StraightFlightTimes>
) : Item {

    companion object {
        @LayoutRes
        private val layoutId: Int = R.layout.ta_item_ticket_card_fligh_time_selection

        @LayoutRes
        fun getLayoutId(): Int = layoutId
    }

    override val viewType: Int = layoutId

    /**
     * Any two selection rows are the same item, so a new list always updates the existing row
     * instead of replacing it.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        if (newItem !is TicketCardFlightTimeSelectionItem) false
        else true

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is TicketCardFlightTimeSelectionItem) return false
        // List equality checks size and then each pair of elements in order with their equals, so
        // the same times in a different order count as changed content.
        return ticketCardFlightTimeInfos == newItem.ticketCardFlightTimeInfos
    }

}
