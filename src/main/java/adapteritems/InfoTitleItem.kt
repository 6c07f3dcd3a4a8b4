/*
 * Defines a section title row from a string resource with adjustable padding values. It does not
 * implement WithDivider, and DividerItemDecoration also skips its view type, so it never gets a
 * divider.
 */
package adapteritems

import androidx.annotation.StringRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class InfoTitleItem(
    @StringRes val title: Int,
    val horizontalPadding: Int = 16,
    val paddingTop: Int = 12,
    val paddingBottom: Int = 12,
) : Item {
    override val viewType: Int = layoutResId

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        // Any two title rows count as the same item, so a changed title is rebound in place rather
        // than inserted as a new row.
        return newItem is InfoTitleItem
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        // The padding fields are not compared, so changing only padding does not rebind the row.
        return newItem is InfoTitleItem && title == newItem.title
    }

    companion object {
        val layoutResId = R.layout.ta_item_info_title
    }
}
