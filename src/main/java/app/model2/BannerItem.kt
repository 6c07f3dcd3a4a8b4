/*
 * Data-free list item marking an ad-banner slot; any two BannerItems count as the same item with
 * equal content.
 */
package app.model2

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

/**
 * Представляет собой баннер
 */
class BannerItem : Item {
    override val viewType = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T) = newItem is BannerItem

    override fun <T : Item> areContentsTheSame(newItem: T) = newItem is BannerItem

    companion object {
        val layoutRes = R.layout.ta_item_appodeal_banner

        /** The view type banner rows report, for registering their delegate under it. */
        fun viewType() = layoutRes
    }
}
