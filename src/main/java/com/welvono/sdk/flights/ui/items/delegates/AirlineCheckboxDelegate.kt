/*
 * Builds the adapter delegate that shows a FilterAirlineItem as an airline logo, a title and a
 * checkbox, and reports each toggle with the airline id. Each bind starts an asynchronous Coil
 * load of the icon into the logo view. It then restores the checkbox state without notifying the
 * callback.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.widget.CompoundButton
import binding.FilterAirlineBinding
import app.ui.items.FilterAirlineItem
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

fun airlineCheckboxDelegate(onClickCallback: (id: String, isChecked: Boolean) -> Unit): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<FilterAirlineItem, Item, FilterAirlineBinding>(
        viewBinding = { layoutInflater, root ->
            FilterAirlineBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ ->
            item is FilterAirlineItem
        },
        block = {
            val checkListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                onClickCallback(item.airlineId, isChecked)
            }

            bind {
                binding.apply {
                    title.text = item.title

                    // Coil's shared image loader runs the request asynchronously. The logo is
                    // circle-cropped and shows the same placeholder image both while loading and
                    // when the load fails.
                    val imageLoader: ImageLoader = Coil.imageLoader(logo.context)
                    val request = ImageRequest.Builder(logo.context)
                        .data(item.icon)
                        .target(logo)
                        .transformations(CircleCropTransformation())
                        .placeholder(R.drawable.ta_img_airline_placeholder)
                        .error(R.drawable.ta_img_airline_placeholder)
                        .build()
                    imageLoader.enqueue(request)

                    // Detaching the listener first keeps the state set from the item from reaching
                    // onClickCallback; only user toggles made after reattaching are reported.
                    checkbox.setOnCheckedChangeListener(null)
                    checkbox.isChecked = item.isChecked
                    checkbox.setOnCheckedChangeListener(checkListener)
                }
            }
        }
    )
}
