/*
 * Wraps one flight-time entry on a ticket card, laid out by its own resource, which is also its
 * view type.
 */
package app.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.StraightFlightTimes
import com.welvono.sdk.internal.ui.base.Item

class TicketCardFlightTimeItem (
    val ticketCardFlightTime: StraightFlightTimes
) : Item {

    companion object {
        @LayoutRes
        private val layoutId: Int = R.layout.ta_item_ticket_card_fligh_time

        @LayoutRes
        fun getLayoutId(): Int = layoutId
    }

    override val viewType: Int = layoutId

    /**
     * The entry's date is its identity, so two entries with equal dates are treated as the same
     * row.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        if (newItem !is TicketCardFlightTimeItem) false
        else ticketCardFlightTime.date == newItem.ticketCardFlightTime.date

    /**
     * Only the selected flag is compared. Other fields of StraightFlightTimes that differ for the
     * same date therefore read as unchanged, while flipping selected from false to true marks a
     * change.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is TicketCardFlightTimeItem) return false
        return ticketCardFlightTime.selected == newItem.ticketCardFlightTime.selected
    }

}
