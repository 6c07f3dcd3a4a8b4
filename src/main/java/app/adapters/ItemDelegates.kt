/*
 * Builds three list-adapter delegates for a currency list: a static auto-selected heading,
 * selectable currency rows and a show-all button. Each delegate claims only its own item type,
 * inflates its own binding and wires listeners once per view holder inside its setup block. The
 * rows and the button forward clicks to callbacks supplied by the caller. The heading and the
 * button register no-op bind functions because their views hold no per-item data.
 */
package app.adapters

import adapteritems.CurrencyAutoSelectedItem
import adapteritems.CurrencyItem
import adapteritems.CurrencyShowAllItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AutoSelectedCurrencyBinding
import app.binding.CurrencyItemBinding
import app.binding.CurrencyShowAllBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item

internal object ItemDelegates {

    @JvmStatic
    fun createTitleDelegate(): AdapterDelegate<List<Item>> =
        adapterDelegateViewBinding<CurrencyAutoSelectedItem, Item, AutoSelectedCurrencyBinding>(
            ::inflateTitleBinding,
            on = { item, _, _ -> item is CurrencyAutoSelectedItem },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
            block = ::bindTitleNoOp
        )

    /**
     * Passing false leaves attaching the inflated view to the list, which adds it itself.
     */
    private fun inflateTitleBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup) =
        AutoSelectedCurrencyBinding.inflate(layoutInflater, viewGroup, false)

    private fun bindTitleNoOp(
        holder: AdapterDelegateViewBindingViewHolder<CurrencyAutoSelectedItem, AutoSelectedCurrencyBinding>
    ) = holder.bind(::ignoreList)

    private fun ignoreList(payloads: List<Any>?) { /* no-op */ }

    @JvmStatic
    fun createCurrencyDelegate(onClickCallback: (String) -> Unit): AdapterDelegate<List<Item>> =
        adapterDelegateViewBinding<CurrencyItem, Item, CurrencyItemBinding>(
            ::inflateCurrencyBinding,
            on = { item, _, _ -> item is CurrencyItem },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
            block = { bindCurrencyClicks(onClickCallback, this) }
        )

    private fun inflateCurrencyBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup) =
        CurrencyItemBinding.inflate(layoutInflater, viewGroup, false)

    private fun bindCurrencyClicks(
        onClickCallback: (String) -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<CurrencyItem, CurrencyItemBinding>
    ) = with(holder.binding) {
        // Both the row and its checkbox report only the currency code, read from holder.item at
        // click time, so recycled holders report their current currency.
        root.setOnClickListener { onCurrencyRowClicked(onClickCallback, holder, it) }
        checkbox.setOnClickListener { onCurrencyCheckClicked(onClickCallback, holder, it) }

        // bindCurrencyData runs on every bind, including partial ones, and always rewrites the
        // name, code and checked state; the payload list is not consulted.
        holder.bind { bindCurrencyData(holder, it) }
    }

    private fun onCurrencyRowClicked(
        onClickCallback: (String) -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<CurrencyItem, CurrencyItemBinding>,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        onClickCallback(holder.item.currencyValue.code)
    }

    private fun onCurrencyCheckClicked(
        onClickCallback: (String) -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<CurrencyItem, CurrencyItemBinding>,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        onClickCallback(holder.item.currencyValue.code)
    }

    private fun bindCurrencyData(
        holder: AdapterDelegateViewBindingViewHolder<CurrencyItem, CurrencyItemBinding>,
        payload: List<Any>?
    ) = with(holder.binding) {
        title.text = holder.item.currencyValue.name
        subtitle.text = holder.item.currencyValue.code
        // The checkbox is set from the item rather than kept by the view, so on each rebind the
        // shown state follows the item, not earlier taps.
        checkbox.isChecked = holder.item.isChecked
    }

    @JvmStatic
    fun createButtonDelegate(onClickCallback: () -> Unit): AdapterDelegate<List<Item>> =
        adapterDelegateViewBinding<CurrencyShowAllItem, Item, CurrencyShowAllBinding>(
            ::inflateButtonBinding,
            on = { item, _, _ -> item is CurrencyShowAllItem },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
            block = { bindButtonClicks(onClickCallback, this) }
        )

    private fun inflateButtonBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup) =
        CurrencyShowAllBinding.inflate(layoutInflater, viewGroup, false)

    private fun bindButtonClicks(
        onClickCallback: () -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<CurrencyShowAllItem, CurrencyShowAllBinding>
    ) = with(holder.binding) {
        // The button sends no item data, so the callback takes no arguments.
        root.setOnClickListener { onButtonClicked(onClickCallback, it) }

        // The button layout has nothing item-specific to fill, so its bind step does nothing.
        holder.bind(::ignoreCurrencyList)
    }

    private fun onButtonClicked(
        onClickCallback: () -> Unit,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        onClickCallback()
    }

    private fun ignoreCurrencyList(payloads: List<Any>?) { /* no-op */ }
}
