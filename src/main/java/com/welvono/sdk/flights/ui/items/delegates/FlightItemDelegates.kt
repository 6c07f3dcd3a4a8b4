/*
 * Builds three RecyclerView adapter delegates for a flight filter list: airport checkboxes, a
 * select-all toggle and section titles. Each inflates its own view binding and renders one item
 * type from the shared Item list. The two interactive delegates create one listener per view
 * holder. On every bind they detach that listener before applying the item's checked state, so
 * only user taps reach the callback.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.widget.CompoundButton
import app.binding.FlightCheckboxItemBinding
import app.binding.FlightTextItemBinding
import app.binding.FlightToggleItemBinding
import app.ui.items.FilterAirportItem
import app.ui.items.FilterSelectAllItem
import app.ui.items.FilterTitleItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item

fun createCheckboxDelegate(
    onClickCallback: (
        iataCode: String,
        isToFlag: Boolean,
        isDepartureFlag: Boolean,
        isChecked: Boolean,
    ) -> Unit
) = adapterDelegateViewBinding<FilterAirportItem, Item, FlightCheckboxItemBinding>(
    viewBinding = { layoutInflater, root ->
        FlightCheckboxItemBinding.inflate(
            layoutInflater,
            root,
            false
        )
    }
) {

    // Reads item when the change fires, so it reports the item bound at that moment rather than
    // the one present when the holder was created.
    val checkBoxListener = CompoundButton.OnCheckedChangeListener { _, checkBoxValue ->
        onClickCallback.invoke(
            item.iataCode,
            item.isToFlag,
            item.isDepartureFlag,
            checkBoxValue,
        )
    }
    bind {
        binding.titleText.text = item.titleValue
        binding.subtitleText.text = item.subtitle
        // Setting isChecked with the listener still attached would send the recycled row's new
        // state to the callback as a user change.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = item.isChecked
        binding.checkbox.setOnCheckedChangeListener(checkBoxListener)
    }
}

/**
 * The callback receives only the new checked value and no item data.
 */
fun createToggleDelegate(onClickCallback: (Boolean) -> Unit) =
    adapterDelegateViewBinding<FilterSelectAllItem, Item, FlightToggleItemBinding>(
        viewBinding = { layoutInflater, root ->
            FlightToggleItemBinding.inflate(
                layoutInflater,
                root,
                false
            )
        }
    ) {

        val checkBoxListener = CompoundButton.OnCheckedChangeListener { _, checkBoxValue ->
            onClickCallback.invoke(checkBoxValue)
        }
        bind {
            binding.toggle.setOnCheckedChangeListener(null)
            binding.toggle.isChecked = item.isChecked
            binding.toggle.setOnCheckedChangeListener(checkBoxListener)
        }
    }

/**
 * Display-only delegate with no listener or callback.
 */
fun createTextDelegate() =
    adapterDelegateViewBinding<FilterTitleItem, Item, FlightTextItemBinding>(
        viewBinding = { layoutInflater, root ->
            FlightTextItemBinding.inflate(
                layoutInflater,
                root,
                false
            )
        }
    ) {
        bind {
            binding.titleText.text = item.title
        }
    }
