/*
 * Describes an info-list row built from an icon and a title string resource, keyed by id and drawn
 * with a divider inset 16dp by default.
 */
package adapteritems

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp

class InfoItem(
    val id: Int,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    override val dividerPadding: Float = 16.dp,
): Item, WithDivider {

    override val viewType: Int = layoutResId

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        // Identity comes from id alone, so a row keeps its position while its icon or title
        // changes.
        return newItem is InfoItem && id == newItem.id
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        // Only icon and title decide whether the row is rebound; a change in dividerPadding alone
        // does not trigger a rebind.
        return newItem is InfoItem && icon == newItem.icon && title == newItem.title
    }

    companion object {
        val layoutResId = R.layout.ta_item_info
    }
}
