/*
 * Builds a list-adapter delegate that renders CountryItem rows with view binding and reports taps
 * to a callback supplied by the caller. createDelegate claims only CountryItem entries, inflates
 * one binding per view holder and runs bindClickListeners once per holder. That setup wires the
 * row and checkbox clicks and registers bindData. The library then runs bindData on each bind to
 * copy the name and checked state into the views.
 */
package app.adapters

import adapteritems.CountryItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CountryItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item

internal object SelectionDelegate {
    @JvmStatic
    fun createDelegate(onClickCallback: (String, String) -> Unit): AdapterDelegate<List<Item>> =
        adapterDelegateViewBinding<CountryItem, Item, CountryItemBinding>(
            ::inflateBinding,
            on = { item, _, _ -> item is CountryItem },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
            block = { bindClickListeners(onClickCallback, this) }
        )

    private fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup) =
        CountryItemBinding.inflate(layoutInflater, viewGroup, false)

    private fun bindClickListeners(
        onClickCallback: (String, String) -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<CountryItem, CountryItemBinding>
    ) = with(holder.binding) {
        // Listeners are set once per holder and read holder.item only when fired, so they report
        // whichever item is bound at click time, not the one present when the holder was created.
        root.setOnClickListener { onRowClicked(onClickCallback, holder, it) }
        // The checkbox has its own listener, so a tap on it reports the same code and name as a
        // tap on the row.
        checkbox.setOnClickListener { onCheckClicked(onClickCallback, holder, it) }

        holder.bind { bindData(holder, it) }
    }

    private fun onRowClicked(
        onClickCallback: (String, String) -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<CountryItem, CountryItemBinding>,
        view: View
    ) {
        onClickCallback(holder.item.code, holder.item.name)
    }

    private fun onCheckClicked(
        onClickCallback: (String, String) -> Unit ,
        holder: AdapterDelegateViewBindingViewHolder<CountryItem, CountryItemBinding>,
        view: View
    ) {
        onClickCallback(holder.item.code ,holder.item.name)
    }

    private fun bindData(
        holder: AdapterDelegateViewBindingViewHolder<CountryItem, CountryItemBinding>,
        payload: List<Any>?
    ) = with(holder.binding) {
        title.text = holder.item.name
        checkbox.isChecked = holder.item.isSelected
    }
}
