/*
 * Data-free placeholder item shown while loading; every SkeletonItem equals every other in
 * identity and content.
 */
package app.model2

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

/**
 * Скелетон загрузки
 */
class SkeletonItem : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is SkeletonItem) return false

        return true
    }

    /**
     * There is no data to differ, so any other SkeletonItem counts as unchanged.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SkeletonItem) return false

        return true
    }

    companion object {
        val layoutRes = R.layout.ta_item_search_result_skeleton
    }
}
