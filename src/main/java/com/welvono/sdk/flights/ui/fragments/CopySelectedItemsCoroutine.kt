/*
 * Returns a copy of the fragment's items with the selection moved to itemIndex; the scope argument
 * is unused.
 */
package com.welvono.sdk.flights.ui.fragments

import com.welvono.sdk.flights.ui.items.PriceChartItem
import kotlinx.coroutines.CoroutineScope

internal class CopySelectedItemsCoroutine(
    private val fragment: PriceChartDialogFragment,
    private val itemIndex: Int
) {

    suspend fun invoke(scope: CoroutineScope): List<PriceChartItem> =
        fragment.items.mapIndexed { index, it ->
            val state =
                when {
                    // Dummy items are never selected, so when itemIndex points at one, every
                    // previously selected item still becomes normal and nothing stays selected.
                    index == itemIndex && it.state != PriceChartItem.State.DUMMY ->
                        PriceChartItem.State.SELECTED
                    it.state == PriceChartItem.State.SELECTED ->
                        PriceChartItem.State.NORMAL
                    else ->
                        it.state
                }

            it.copy(state = state)
        }
}
