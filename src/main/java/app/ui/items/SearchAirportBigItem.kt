/*
 * Models a large airport search row with a divider that defaults to a 48dp inset. Identity is the
 * airport id. Content equality compares the airport and its code only, so a change to just
 * hideArrowForward or styledSubtitle is reported as unchanged content.
 */
package app.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

internal class SearchAirportBigItem(
    val airport: AirportDTO,
    val hideArrowForward: Boolean = false,
    val styledSubtitle: Boolean = false,
    override val dividerPadding: Float = getDp(48 /*dp*/),
) : Item, WithDivider {
    override val viewType = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        val newItem = newItem as? SearchAirportBigItem ?: return false
        return this.airport.id == newItem.airport.id
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        val newItem = newItem as? SearchAirportBigItem ?: return false
        return (this.airport == newItem.airport) && (this.airport.code == newItem.airport.code)
    }

    companion object {
        val layoutRes = R.layout.ta_item_search_airport_big
    }
}
