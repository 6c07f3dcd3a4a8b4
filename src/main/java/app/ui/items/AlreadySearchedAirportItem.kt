/*
 * Models a previously searched airport row. Because it implements WithDivider,
 * BottomDividerDecoration draws a line under it, inset by dividerPadding. Rows are matched by
 * airport.id, and their contents by full airport equality plus code.
 */
package app.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

internal class AlreadySearchedAirportItem(
    val airport: AirportDTO,
    override val dividerPadding: Float = getDp(48 /*dp*/),
) : Item, WithDivider {
    override val viewType = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        val newItem = newItem as? AlreadySearchedAirportItem ?: return false
        return this.airport.id == newItem.airport.id
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        val newItem = newItem as? AlreadySearchedAirportItem ?: return false
        return (this.airport == newItem.airport) && (this.airport.code == newItem.airport.code)
    }

    companion object {
        val layoutRes = R.layout.ta_item_already_searched_airport
    }
}
