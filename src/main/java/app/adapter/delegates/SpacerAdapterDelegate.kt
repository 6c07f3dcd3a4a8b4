/*
 * Supplies a RecyclerView adapter delegate for SpacerItem rows. It inflates SpacerItemBinding once
 * per view holder, and on every bind it replaces the row's layout params so the height follows the
 * item.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SpacerItemBinding
import app.model2.SpacerItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.getDp

/**
 * Matches only SpacerItem entries. The last argument runs once per created holder and registers
 * the bind step.
 */
internal fun createSpacerDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<SpacerItem, Item, SpacerItemBinding>(
        ::inflateBinding,
        { item, _, _ -> item is SpacerItem },
        { parent -> LayoutInflater.from(parent.context) },
        ::bindViewHolder
    )

private fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup) =
    SpacerItemBinding.inflate(inflater, viewGroup, false)

private fun bindViewHolder(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
    holder.bind {
        // The height is the result of getDp for the item's height, truncated by toInt. The cast
        // cannot fail, because the delegate only accepts SpacerItem.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(
            holder.itemView.width,
            getDp((holder.item as SpacerItem).height).toInt()
        )
    }
}
