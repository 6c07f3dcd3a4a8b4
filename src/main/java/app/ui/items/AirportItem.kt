/*
 * Represents one airport row in search with a divider inset defaulting to 48 dp, identified by
 * airport id and redrawn when the airport value differs.
 */
package app.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp

internal class AirportItem(
    val airport: AirportDTO,
    override val dividerPadding: Float = 48.dp
) : Item, WithDivider {

    companion object {

        private val LAYOUT_RES = R.layout.ta_item_search_airport_small

        val layoutRes get() = LAYOUT_RES
    }

    override val viewType = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is AirportItem) return false

        // Only the id decides identity, so an airport whose other fields change keeps its row and
        // is redrawn through the content check.
        return this.airport.id == newItem.airport.id
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is AirportItem) return false

        return this.airport == newItem.airport &&
            this.airport.code == newItem.airport.code
    }
}
