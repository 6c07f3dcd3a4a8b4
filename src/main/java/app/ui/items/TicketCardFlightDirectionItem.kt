/*
 * Shows a flight direction with its time on a ticket card, using its layout resource as the view
 * type.
 */
package app.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class TicketCardFlightDirectionItem (
    val flightDirection: String,
    val flightTime: String
) : Item {

    companion object {
        @LayoutRes
        private val layoutId: Int = R.layout.ta_item_ticket_card_flight_direction

        @LayoutRes
        fun getLayoutId(): Int = layoutId
    }

    override val viewType: Int = layoutId

    /**
     * Identity is the direction text alone, so two rows with the same direction but different
     * times count as one item.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        if (newItem !is TicketCardFlightDirectionItem) false
        else flightDirection == newItem.flightDirection

    /**
     * Only the time is compared here, so a row with the same direction and a new time is reported
     * as changed content.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is TicketCardFlightDirectionItem) return false
        return flightTime == newItem.flightTime
    }

}
