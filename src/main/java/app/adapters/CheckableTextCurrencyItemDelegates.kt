/*
 * Builds three view-binding delegates for one list. PriceDisplayTitleItem gets a plain title row.
 * PriceDisplaySelectionItem gets a checkable row that reports the item's itemId.
 * SelectedCurrencyItem gets a currency row that calls a no-argument callback. Each delegate pairs
 * an inflate function with an inflater object that supplies the LayoutInflater from the parent's
 * context. The initializer block sets click listeners once per holder and registers a bind block
 * that re-reads holder.item on every bind.
 */
package app.adapters

import adapteritems.PriceDisplaySelectionItem
import adapteritems.PriceDisplayTitleItem
import adapteritems.SelectedCurrencyItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CheckableItemBinding
import app.binding.SelectedCurrencyBinding
import app.binding.TextItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

/**
 * Has no listeners, so title rows are display-only.
 */
fun createTextItemDelegate(): AdapterDelegate<List<Item>> =
        adapterDelegateViewBinding<Item, Item, TextItemBinding>(
                ::inflateTextBinding,
                { item, _, _ -> item is PriceDisplayTitleItem },
                block = ::bindTextHolder,
                layoutInflater = TextInflater
        )

/**
 * The callback receives the itemId of the tapped selection row.
 */
fun createCheckableItemDelegate(
        onClickCallback: (Int) -> Unit
): AdapterDelegate<List<Item>> =
        adapterDelegateViewBinding<Item, Item, CheckableItemBinding>(
                ::inflateCheckableBinding,
                { item, _, _ -> item is PriceDisplaySelectionItem },
                block = { bindCheckableHolder(onClickCallback, this) },
                layoutInflater = CheckableInflater
        )

/**
 * The callback gets no argument, because there is only one currency row to tap.
 */
fun createCurrencyItemDelegate(
        onClickCallback: () -> Unit
): AdapterDelegate<List<Item>> =
        adapterDelegateViewBinding<Item, Item, SelectedCurrencyBinding>(
                ::inflateCurrencyBinding,
                { item, _, _ -> item is SelectedCurrencyItem },
                block = { bindCurrencyHolder(onClickCallback, this) },
                layoutInflater = CurrencyInflater
        )


private fun bindTextHolder(
        holder: AdapterDelegateViewBindingViewHolder<Item, TextItemBinding>
        ) {
        holder.bind {
                bindTextItem(binding = holder, payloads = it)
        }
}

/**
 * Listeners are attached once, at holder creation; they read holder.item when tapped, so recycling
 * needs no re-registration.
 */
private fun bindCheckableHolder(
        onClickCallback: (Int) -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<Item, CheckableItemBinding>
        ) {
        holder.binding.root.setOnClickListener {
                onCheckableItemClicked(onClickCallback, holder, it)
        }

        // The button gets its own listener because a tap on it is handled by the button and does
        // not reach the root's listener; both report the same itemId.
        holder.binding.checkButton.setOnClickListener {
                onCheckableClicked(onClickCallback, holder, it)
        }

        holder.bind {
                bindCheckableItem(binding = holder, payloads = it)
        }
}

private fun bindCurrencyHolder(
        onCurrencyClickCallback: () -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<Item, SelectedCurrencyBinding>
) {
        // Root and currency text both call the same callback, so either part of the row opens the
        // same action.
        holder.binding.root.setOnClickListener {
                onCurrencyClicked(onCurrencyClickCallback, it)
        }

        holder.binding.selectedCurrency.setOnClickListener {
                onSimpleClicked(onCurrencyClickCallback, it)
        }

        holder.bind {
                bindCurrencyItem(binding = holder, payloads = it)
        }
}

/**
 * The cast is safe only because this delegate's type check admits PriceDisplaySelectionItem alone.
 */
private fun onCheckableItemClicked(
        onClickCallback: (Int) -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<Item, CheckableItemBinding>,
        it: View
): Unit = onClickCallback(
        (holder.item as PriceDisplaySelectionItem).itemId
)

private fun onCheckableClicked(
        onClickCallback: (Int) -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<Item, CheckableItemBinding>,
        it: View
): Unit = onClickCallback(
        (holder.item as PriceDisplaySelectionItem).itemId
)

private fun onCurrencyClicked(
        onClickCallback: () -> Unit,
        it: View
): Unit = onClickCallback()

private fun onSimpleClicked(
        onClickCallback: () -> Unit,
        it: View
): Unit = onClickCallback()

/**
 * attachToParent is false because the RecyclerView attaches rows itself; attaching here would add
 * the view twice.
 */
private fun inflateTextBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
) = TextItemBinding.inflate(inflater, parent, false)

private fun inflateCurrencyBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
) = SelectedCurrencyBinding.inflate(inflater, parent, false)

private fun inflateCheckableBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
) = CheckableItemBinding.inflate(inflater, parent, false)


private fun bindTextItem(
        binding: AdapterDelegateViewBindingViewHolder<Item, TextItemBinding>,
        payloads: List<Any>
) = with(binding.binding) {
        title.text = binding.getString((binding.item as PriceDisplayTitleItem).title)
}

/**
 * The item is the source of the check state: each bind overwrites what the button shows with
 * isChecked, so a tap only takes lasting effect once the list is updated and rebound.
 */
private fun bindCheckableItem(
        binding: AdapterDelegateViewBindingViewHolder<Item, CheckableItemBinding>,
        payloads: List<Any>
) = with(binding.binding) {

        title.text = binding.getString((binding.item as PriceDisplaySelectionItem).title)
        checkButton.isChecked = (binding.item as PriceDisplaySelectionItem).isChecked
}

private fun bindCurrencyItem(
        binding: AdapterDelegateViewBindingViewHolder<Item, SelectedCurrencyBinding>,
        payloads: List<Any>
) = with(binding.binding) {

        // The title comes from a fixed string resource, not from the item.
        title.text =  root.context.getText(R.string.ta_currency_fragment_title)
        // When currency is null the text becomes null, which a TextView shows as empty.
        selectedCurrency.text = (binding.item as SelectedCurrencyItem).currency?.code
}
