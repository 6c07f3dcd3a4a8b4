/*
 * Adapts the fragment's return date click handler to a two-argument function, passing the clicked
 * view and item through unchanged.
 */
package com.welvono.sdk.flights.ui.fragments

import android.view.View
import com.welvono.sdk.flights.ui.items.PriceChartItem

internal class ReturnDateClickReference(private val fragment: PriceChartDialogFragment) :
    Function2<View, PriceChartItem, Unit> {

    public override operator fun invoke(
        p1: View,
        p2: PriceChartItem
    ) = fragment.returnDateClickListener(p1, p2)
}
