/*
 * List item carrying a loading error and an optional background colour for the full-screen error
 * layout.
 */
package app.model2

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

/**
 * Сообщение об ошибке (при загрузке)
 */
class ErrorItem(
    val error: Throwable,
    val bgColor: Int? = null
) : Item {

    override val viewType: Int = layoutRes

    /**
     * Any two ErrorItems count as one item, so a new error updates the old one in place.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is ErrorItem) return false

        return true
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is ErrorItem) return false

        return this.error == newItem.error &&
                this.bgColor == newItem.bgColor
    }

    companion object {
        val layoutRes = R.layout.ta_item_error_loading_fullscreen
    }
}
