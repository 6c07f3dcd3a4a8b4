/*
 * Provides the adapter delegate for TicketSkeletonItem rows. The on check matches only that
 * type, and each row is inflated from EmptyStateBinding. Nothing is bound afterwards, so every
 * such row shows its layout as inflated, whatever the item holds.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import app.binding.EmptyStateBinding
import app.ui.items.TicketSkeletonItem

internal object EmptyStateDelegate {

    /**
     * Setup hook that sets no listeners and reads no item data, so a recycled view needs no reset.
     */
    private fun bindNothing(
        holder: AdapterDelegateViewBindingViewHolder<TicketSkeletonItem, EmptyStateBinding>,
    ) {
        // do nothing
    }

    fun createDelegate(): AdapterDelegate<List<Item>> =
        adapterDelegateViewBinding<TicketSkeletonItem, Item, EmptyStateBinding>(
            viewBinding = ::createBinding,
            on = { item, _, _ -> item is TicketSkeletonItem },
            block = { bindNothing(holder = this) }
        )

    private fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): EmptyStateBinding {
        // Passing false leaves attaching the view to RecyclerView, which adds holder views itself.
        return EmptyStateBinding.inflate(layoutInflater, parent, false)
    }
}
