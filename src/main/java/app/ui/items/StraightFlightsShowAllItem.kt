/*
 * Models the show-all row of the direct-flight list, laid out by its own layout resource, which is
 * also its view type.
 */
package app.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class StraightFlightsShowAllItem (
    val showing: Boolean
) : Item {

    companion object {
        @LayoutRes
        private val layoutId: Int = R.layout.ta_item_straight_flights_show_all

        @LayoutRes
        fun getLayoutId(): Int = layoutId
    }

    override val viewType: Int = layoutId

    /**
     * Any two show-all rows count as the same item. Only the showing flag checked below decides
     * whether the content changed, so true on the old row and false on the new one is a content
     * change.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        if (newItem !is StraightFlightsShowAllItem) false
        else true

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightsShowAllItem) return false
        return showing == newItem.showing
    }

}
