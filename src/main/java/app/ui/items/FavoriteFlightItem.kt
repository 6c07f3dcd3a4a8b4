/*
 * Wraps a saved flight's TicketsInfo for display, with a flag telling whether the entry is
 * enabled, which defaults to true.
 */
package app.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.Item

internal class FavoriteFlightItem(
    val ticketsInfo: TicketsInfo,
    val isEnabled: Boolean = true
) : Item {
    companion object {
        @LayoutRes
        val layoutRes: Int = R.layout.ta_item_favorite_flight
    }

    override val viewType: Int
        get() = layoutRes

    /**
     * Identity rests on TicketsInfo equality, and the content check looks only at isEnabled, so
     * toggling that flag on the same tickets counts as an in-place change.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is FavoriteFlightItem && ticketsInfo == newItem.ticketsInfo
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is FavoriteFlightItem &&
            isEnabled == newItem.isEnabled
    }
}
