/*
 * Builds the delegate for RegionSettingsItem rows, which show a title and the item's current
 * state. A tap reports the item's itemId through the given callback. The holder initializer binds
 * the layout once, attaches the listener, and registers a bind block that re-reads holder.item on
 * each bind.
 */
package app.adapters

import adapteritems.RegionSettingsItem
import android.view.View
import app.binding.ClickableTextItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.welvono.sdk.internal.ui.base.Item

/**
 * This function allows to attach the clickableTextItem to our adapter
 */
fun createClickableTextItemDelegate(
        onItemClick: (Int) -> Unit
): AdapterDelegate<List<Item>> =
        adapterDelegate<Item, Item>(
                RegionSettingsItem.LAYOUT_RES,
                { item, _, _ -> item is RegionSettingsItem },
                block = { bindClickableTextHolder(onItemClick, this) },
                layoutInflater = ClickableTextViewFactory
        )

/**
 * Runs once per created holder; the binding and click listener stay in place while items are
 * recycled through it.
 */
private fun bindClickableTextHolder(
        onClickCallback: (Int) -> Unit,
        holder: AdapterDelegateViewHolder<Item>
) = with(ClickableTextItemBinding.bind(holder.itemView)) {
    root.setOnClickListener { onClickableTextClicked(onClickCallback, holder, it) }

    holder.bind {
        bindClickableTextItem(binding = this, holder = holder, payloads = it)
    }
}

/**
 * Reads holder.item at tap time, so the reported itemId belongs to the item currently shown; the
 * view parameter is unused.
 */
private fun onClickableTextClicked(
        onClickCallback: (Int) -> Unit,
        holder: AdapterDelegateViewHolder<Item>,
        it: View
): Unit = onClickCallback(
        (holder.item as RegionSettingsItem).itemId
)


private fun bindClickableTextItem(
        binding: ClickableTextItemBinding,
        holder: AdapterDelegateViewHolder<Item>,
        payloads: List<Any?>
) = with(binding) {
    // The title is a string resource id, but currentState is used as ready text straight from the
    // item.
    title.text = holder.getString((holder.item as RegionSettingsItem).title)
    currentState.text = (holder.item as RegionSettingsItem).currentState
}
