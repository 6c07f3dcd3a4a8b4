/*
 * Supplies the adapter delegate for the trailing LastSearchResultItem row. Only items of that type
 * are matched, and the row is inflated from SearchResultsLastItemBinding. Binding leaves the view
 * exactly as inflated, so every such row shows the same static content.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import app.binding.SearchResultsLastItemBinding
import app.ui.items.LastSearchResultItem

internal object PlaceholderDelegate {

    /**
     * Per-holder setup hook. It sets no listeners and reads no item data, so a recycled view needs
     * no reset.
     */
    private fun bindNothing(
        holder: AdapterDelegateViewBindingViewHolder<LastSearchResultItem, SearchResultsLastItemBinding>,
    ) {
        // do nothing
    }

    fun createDelegate(): AdapterDelegate<List<Item>> =
        adapterDelegateViewBinding<LastSearchResultItem, Item, SearchResultsLastItemBinding>(
            viewBinding = ::createBinding,
            on = { item, _, _ -> item is LastSearchResultItem },
            block = { bindNothing(holder = this) }
        )

    private fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): SearchResultsLastItemBinding {
        // Passing false leaves attaching the view to RecyclerView, which adds holder views itself.
        return SearchResultsLastItemBinding.inflate(layoutInflater, parent, false)
    }
}
