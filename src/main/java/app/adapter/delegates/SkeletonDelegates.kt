/*
 * Two adapter delegates for SkeletonItem that differ only in the placeholder view they insert into
 * the shared skeleton layout. Both match every SkeletonItem, so the one registered with the
 * adapter decides the look.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import app.binding.SearchResultSkeletonBinding
import app.model2.SkeletonItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.CountryListSkeletonView
import com.welvono.sdk.internal.ui.views.SearchResultItemView

/**
 * Скелетон загрузки
 */
fun createSkeletonDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<SkeletonItem, Item, SearchResultSkeletonBinding>(
        { layoutInflater, parent -> SearchResultSkeletonBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is SkeletonItem },
        block = {
            // Added once per created view holder; adding it during bind would stack another view
            // on each rebind.
            binding.layout.addView(CountryListSkeletonView(binding.layout.context))
            // SkeletonItem carries no data, so nothing is bound.
            bind { }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

/**
 * Скелетон загрузки списка
 */
fun createSkeletonListDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<SkeletonItem, Item, SearchResultSkeletonBinding>(
        { layoutInflater, parent -> SearchResultSkeletonBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is SkeletonItem },
        block = {
            // Same pattern as above, with a SearchResultItemView instead.
            binding.layout.addView(SearchResultItemView(binding.layout.context))
            bind { }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
