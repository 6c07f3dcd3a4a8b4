/*
 * Describes one flight segment card in a ticket list as an immutable data class, and its viewType
 * is its layout resource id. Identity is judged by airline, origin and destination. Content
 * equality then checks the icon, duration, dates, times, airports, transfer data and the first,
 * last and screenshot flags.
 */
package app.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.utils.TicketTransferData
import com.welvono.sdk.internal.ui.base.Item

internal data class TicketCardTransporterItem constructor(
    val airline: String,
    val airlineIcon: String,
    val flightDuration: String,
    val origin: String,
    val destination: String,
    val originAirport: String,
    val destinationAirport: String,
    val departTime: String,
    val arriveTime: String,
    val departDate: String,
    val arriveDate: String,
    val transferData: TicketTransferData?,
    val first: Boolean,
    val last: Boolean,
    val forScreenShot: Boolean,
) : Item {
    companion object {
        @LayoutRes
        val layoutRes: Int = R.layout.ta_item_ticket_card_transporter
    }

    override val viewType: Int
        get() = layoutRes

    /**
     * A segment with the same airline and route counts as the same item even when its dates
     * differ, because date changes are caught by areContentsTheSame instead.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is TicketCardTransporterItem &&
                airline == newItem.airline &&
                origin == newItem.origin &&
                destination == newItem.destination
    }

    /**
     * transferData is nullable, so two segments that both lack transfer data compare equal on that
     * field.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is TicketCardTransporterItem &&
            airlineIcon == newItem.airlineIcon &&
            flightDuration == newItem.flightDuration &&
            departDate == newItem.departDate &&
            arriveDate == newItem.arriveDate &&
            departTime == newItem.departTime &&
            arriveTime == newItem.arriveTime &&
            originAirport == newItem.originAirport &&
            destinationAirport == newItem.destinationAirport &&
            transferData == newItem.transferData &&
            first == newItem.first &&
            last == newItem.last &&
            forScreenShot == newItem.forScreenShot
    }
}
