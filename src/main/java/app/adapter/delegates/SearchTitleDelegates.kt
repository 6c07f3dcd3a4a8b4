/*
 * Adapter delegate that inflates the title layout for SearchTitleItem rows.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import app.binding.SearchTitleBinding
import app.model2.SearchTitleItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item

fun createSearchTitleDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<SearchTitleItem, Item, SearchTitleBinding>(
        { layoutInflater, parent -> SearchTitleBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is SearchTitleItem },
        block = {
            // Text is set on every bind, since a recycled holder may show another item's title,
            // and a content change to the title needs a rebind.
            bind {
                binding.title.text = item.title
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
