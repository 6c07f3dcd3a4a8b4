/*
 * Empty-state list item built from three Int values: image, title and subtitle.
 */
package app.model2

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

/**
 * Сообщение для пользователя о том, что нет данных
 */
class ZeroDataItem(
    val image: Int,
    val title: Int,
    val subtitle: Int,
) : Item {

    override val viewType: Int = layoutRes

    /**
     * Identity is the title and image pair, while content compares only subtitle; e.g. same title
     * and image with a new subtitle is one changed item.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is ZeroDataItem) return false

        return this.title == newItem.title && this.image == newItem.image
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is ZeroDataItem) return false

        return this.subtitle == newItem.subtitle
    }

    companion object {
        val layoutRes = R.layout.ta_item_zero_data
    }
}
