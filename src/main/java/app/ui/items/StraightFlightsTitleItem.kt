/*
 * Models the title row of the direct-flight list; the row holds no data, and its layout resource
 * serves as its view type.
 */
package app.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class StraightFlightsTitleItem : Item {

    companion object {
        @LayoutRes
        private val layoutId: Int = R.layout.ta_item_straight_flights_title

        @LayoutRes
        fun getLayoutId(): Int = layoutId
    }

    override val viewType: Int = layoutId

    /**
     * Every title instance equals every other in both checks, so replacing one with a new instance
     * never counts as a change.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        if (newItem !is StraightFlightsTitleItem) false
        else true

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightsTitleItem) return false
        return true
    }
}
