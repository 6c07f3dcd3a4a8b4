/*
 * A placeholder price chart entry whose only data is its width, bound to the dummy chart layout.
 */
package app.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class DummyPriceChartItem(
    val width: Int,
) : Item {
    companion object {
        @LayoutRes
        val layoutRes: Int = R.layout.ta_item_dummy_price_chart
    }

    override val viewType: Int
        get() = layoutRes

    /**
     * All dummy chart items share one identity, so a new width is treated as an update of the same
     * entry rather than as a new one.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is DummyPriceChartItem
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is DummyPriceChartItem && width == newItem.width
    }
}
