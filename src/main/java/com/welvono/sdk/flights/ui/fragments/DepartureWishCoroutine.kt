/*
 * Asks the price chart view model for a departure date change, using the fragment's current
 * departure item; the Int argument is ignored.
 */
package com.welvono.sdk.flights.ui.fragments

import com.welvono.sdk.flights.ui.viewmodels.PriceChartViewModel
import com.welvono.sdk.internal.ui.base.sendWish

internal class DepartureWishCoroutine(private val fragment: PriceChartDialogFragment) {

    suspend fun invokeWith(it: Int) {
        fragment.viewModel.sendWish(
            PriceChartViewModel.Wish.DepartureDateWish(
                fragment.departureItem.date
            )
        )
    }
}
