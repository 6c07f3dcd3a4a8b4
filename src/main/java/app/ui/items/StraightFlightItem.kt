/*
 * Describes one direct-flight row for lists that compare items through the Item interface. The
 * row's layout resource doubles as its view type. Rows are matched by the flight info's id, and
 * content equality also covers the divider flag.
 */
package app.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.StraightFlightsInfo
import com.welvono.sdk.internal.ui.base.Item

data class StraightFlightItem (
    val straightFlightsInfoValue: StraightFlightsInfo,
    val isWithDivider: Boolean = true
)  : Item {

    companion object {
        @LayoutRes
        private val layoutId: Int = R.layout.ta_item_straight_flight

        @LayoutRes
        fun getLayoutId(): Int = layoutId
    }

    override val viewType: Int = layoutId

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        if (newItem !is StraightFlightItem) false
        else straightFlightsInfoValue.id == newItem.straightFlightsInfoValue.id

    /**
     * Content equality uses StraightFlightsInfo's equals plus withDivider, so toggling only the
     * divider on a row with the same id reads as a content change of that row, not as a new row.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightItem) return false
        return straightFlightsInfoValue == newItem.straightFlightsInfoValue &&
                isWithDivider == newItem.isWithDivider
    }
}
