/*
 * Asks the price chart view model for a return date change, using the fragment's current return
 * item; the Int argument is ignored.
 */
package com.welvono.sdk.flights.ui.fragments

import com.welvono.sdk.flights.ui.viewmodels.PriceChartViewModel
import com.welvono.sdk.internal.ui.base.sendWish

internal class ReturnWishCoroutine(private val fragment: PriceChartDialogFragment) {

    suspend fun invokeWith(it: Int) {
        fragment.viewModel.sendWish(
            PriceChartViewModel.Wish.ReturnDateWish(
                fragment.returnItem.date
            )
        )
    }
}
