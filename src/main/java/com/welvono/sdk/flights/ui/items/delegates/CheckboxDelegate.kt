/*
 * Builds the adapter delegate that shows a FilterAgentsItem as a titled checkbox and reports each
 * toggle through onClickCallback with the agent id.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.widget.CompoundButton
import binding.FilterCheckboxBinding
import app.ui.items.FilterAgentsItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item

fun checkboxDelegate(onClickCallback: (id: String, isChecked: Boolean) -> Unit): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<FilterAgentsItem, Item, FilterCheckboxBinding>(
        viewBinding = { layoutInflater, root ->
            FilterCheckboxBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ ->
            item is FilterAgentsItem
        },
        block = {
            val checkListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                onClickCallback(item.agentId, isChecked)
            }

            bind {
                binding.apply {
                    title.text = item.title

                    // The listener is detached while isChecked is restored from the item, so
                    // rebinding a recycled row does not fire the callback. It is then reattached,
                    // and because it reads item at toggle time, it reports the current agent id.
                    checkbox.setOnCheckedChangeListener(null)
                    checkbox.isChecked = item.isChecked
                    checkbox.setOnCheckedChangeListener(checkListener)
                }
            }
        }
    )
}
