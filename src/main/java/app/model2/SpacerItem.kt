/*
 * List item for blank vertical space of a given height, 56 by default.
 */
package app.model2

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

/**
 * Простое пустое пространство по высоте
 */
class SpacerItem(
    val height: Int = 56
) : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T) = newItem is SpacerItem

    /**
     * Spacers always match as items; only a different height, e.g. 56 versus 24, changes content.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SpacerItem) return false

        return this.height == newItem.height
    }

    companion object {
        val layoutRes = R.layout.ta_item_spacer
    }
}
