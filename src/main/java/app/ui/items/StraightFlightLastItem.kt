/*
 * Marks the closing row of the direct-flight list, with its own layout resource serving as its
 * view type.
 */
package app.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class StraightFlightLastItem : Item {

    companion object {
        @LayoutRes
        private val layoutId: Int = R.layout.ta_item_straight_flight_last

        @LayoutRes
        fun getLayoutId(): Int = layoutId
    }

    override val viewType: Int = layoutId

    /**
     * The row carries no data, so any instance matches any other both as an item and in content,
     * and an update between two such rows always compares as unchanged.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        if (newItem !is StraightFlightLastItem) false
        else true

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightLastItem) return false
        return true
    }
}
