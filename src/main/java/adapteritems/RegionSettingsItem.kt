/*
 * Describes a settings row that shows a title resource next to a current value string, for a
 * diffing list adapter. Rows are matched by itemId and are redrawn only when the title or the
 * current value string differs. The divider is inset 16 dp unless another padding is passed.
 */
package adapteritems

import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

internal class RegionSettingsItem(
    val itemId: Int,
    private val titleRes: Int,
    val currentState: String,
    override val dividerPadding: Float = getDp(16),
): Item, WithDivider {
    override val viewType: Int = LAYOUT_RES

    override fun <T : Item> getChangePayload(item: T) = super.getChangePayload(item)

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        // Comparing currentState as a plain string means any change in the shown value refreshes
        // the row in place, keeping its position and identity.
        return if (newItem is RegionSettingsItem) {
            (titleRes == newItem.titleRes && currentState == newItem.currentState)
        } else {
            false
        }
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return if (newItem is RegionSettingsItem) {
            (itemId == newItem.itemId)
        } else {
            false
        }
    }

    companion object {
        val LAYOUT_RES = com.welvono.sdk.R.layout.ta_item_region_settings

        /** The view type the rows report, for registering their delegate under it. */
        fun viewType() = LAYOUT_RES
    }

    val title: Int get() = titleRes
}
