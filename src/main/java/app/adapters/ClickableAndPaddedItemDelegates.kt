/*
 * Builds two adapter delegates for a list of Item. The first shows InfoItem rows with an icon and
 * a title and reports taps by the item's id. The second shows InfoTitleItem headers whose padding
 * comes from the item. Each delegate picks its rows by type check and inflates them through a view
 * factory object. Its initializer runs once per holder: it binds the view binding and click
 * listener, then registers a bind block that re-reads holder.item on every rebind.
 */
package app.adapters

import adapteritems.InfoItem
import adapteritems.InfoTitleItem
import android.view.View
import app.binding.ClickableItemBinding
import app.binding.InfoTitleItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.dp

/**
 * This function allows to attach the clickableItem to our adapter
 */
fun createClickableItemDelegate(
        onClickCallback: (Int) -> Unit
): AdapterDelegate<List<Item>> =
        adapterDelegate<Item, Item>(
                InfoItem.layoutResId,
                { item, _, _ -> item is InfoItem },
                block = { bindClickableItemHolder(onClickCallback, this) },
                layoutInflater = ClickableItemViewFactory
        )

/**
 * Runs once per created holder, so the binding made from itemView here is reused for every item
 * later bound to it.
 */
private fun bindClickableItemHolder(
        onClickCallback: (Int) -> Unit,
        holder: AdapterDelegateViewHolder<Item>
) = with(ClickableItemBinding.bind(holder.itemView)) {
    // The listener reads holder.item when the tap happens, so it reports whichever item is bound
    // at that moment, not the one present when the holder was created.
    root.setOnClickListener { onClickableItemClicked(onClickCallback, holder, it) }

    holder.bind {
        bindClickableItem(binding = this, holder = holder, payloads = it)
    }
}

/**
 * The cast relies on the delegate's type check, which only routes InfoItem rows to holders built
 * here; the view parameter is not used.
 */
private fun onClickableItemClicked(
        onClickCallback: (Int) -> Unit,
        holder: AdapterDelegateViewHolder<Item>,
        it: View
): Unit = onClickCallback(
        (holder.item as InfoItem).id
)


private fun bindClickableItem(
        binding: ClickableItemBinding,
        holder: AdapterDelegateViewHolder<Item>,
        payloads: List<Any?>
) = with(binding) {
    // Icon and title are resource ids on the item, resolved through the holder's context on each
    // bind.
    icon.setImageDrawable(holder.getDrawable((holder.item as InfoItem).icon))
    title.text = holder.getString((holder.item as InfoItem).title)
}

fun createPaddedItemDelegate(): AdapterDelegate<List<Item>> =
        adapterDelegate<Item, Item>(
                InfoTitleItem.layoutResId,
                { item, _, _ -> item is InfoTitleItem },
                block = { bindPaddedItemHolder(this) },
                layoutInflater = PaddedItemViewFactory
        )


private fun bindPaddedItemHolder(
        holder: AdapterDelegateViewHolder<Item>
) = with(InfoTitleItemBinding.bind(holder.itemView)) {
    holder.bind {
        bindPaddedItem(binding = this, holder = holder, payloads = it)
    }
}

private fun bindPaddedItem(
        binding: InfoTitleItemBinding,
        holder: AdapterDelegateViewHolder<Item>,
        payloads: List<Any?>
) = with(binding) {
    // Every property is read again on each bind, so a recycled holder takes the text and padding
    // of its new item.
    title.text = holder.getString((holder.item as InfoTitleItem).title)

    // Item paddings are converted by the dp extension and truncated to whole pixels;
    // horizontalPadding sets both the left and the right edge.
    root.setPadding(
            (holder.item as InfoTitleItem).horizontalPadding.dp.toInt(),
            (holder.item as InfoTitleItem).paddingTop.dp.toInt(),
            (holder.item as InfoTitleItem).horizontalPadding.dp.toInt(),
            (holder.item as InfoTitleItem).paddingBottom.dp.toInt()
    )
}
