/*
 * Renders one sorting-option row per SortFilterItem and reports taps as that option's
 * SearchResultsSorting. createDelegate matches SortFilterItem and inflates SortingBinding.
 * initHolder registers bindSortingItem to run on every bind, where the title, its colour and the
 * check state follow the item's checked flag. The selection is not stored here: the callback
 * decides, and a new checked state reaches the row only when the list is bound again.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import app.binding.SortingBinding
import app.ui.items.SortFilterItem

internal object SearchSortingDelegate {

    private fun bindSortingItem(
        holder: AdapterDelegateViewBindingViewHolder<SortFilterItem, SortingBinding>,
        onClickCallback: (SearchResultsSorting) -> Unit,
        @Suppress("UNUSED_PARAMETER") payloads: List<Any>
    ) {
        holder.binding.apply {
            // A checked row uses the theme's ta_primary attribute for its title and an unchecked
            // row uses ta_onSurfacePrimary. The attribute is resolved to a colour against the
            // holder's context.
            val contentColor: Int = when {
                holder.item.checked -> com.welvono.sdk.R.attr.ta_primary
                else -> com.welvono.sdk.R.attr.ta_onSurfacePrimary
            }
            // sortName is passed to getString as a string resource id.
            title.text = holder.getString(holder.item.sorting.sortName)
            title.setTextColor(holder.context.getColorFromAttr(contentColor))

            // Any toggle the check view makes on its own when tapped is overwritten here on the
            // next bind.
            checkView.isChecked = holder.item.checked

            // The row and the check view both report the same sorting. holder.item is read at tap
            // time, so a recycled row reports the option it now shows.
            root.setOnClickListener {
                onClickCallback(holder.item.sorting)
            }
            checkView.setOnClickListener {
                onClickCallback(holder.item.sorting)
            }
        }
    }

    private fun initHolder(
        onClickCallback: (SearchResultsSorting) -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<SortFilterItem, SortingBinding>,
    ) {
        holder.bind { payloads -> bindSortingItem(holder, onClickCallback, payloads) }
    }

    fun createDelegate(
        onClickCallback: (SearchResultsSorting) -> Unit,
    ): AdapterDelegate<List<Item>> =
        adapterDelegateViewBinding<SortFilterItem, Item, SortingBinding>(
            viewBinding = ::createBinding,
            on = { item, _, _ -> item is SortFilterItem },
            block = { initHolder(onClickCallback, this) }
        )

    private fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): SortingBinding {
        return SortingBinding.inflate(layoutInflater, parent, false)
    }

}
