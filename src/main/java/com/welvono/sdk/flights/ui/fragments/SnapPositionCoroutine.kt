/*
 * Reacts when the chart settles on a snapped item by recording its position, reporting the
 * selection to the fragment, refreshing prices and animating the snapped view.
 */
package com.welvono.sdk.flights.ui.fragments

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvono.sdk.flights.ui.items.PriceChartItem

internal class SnapPositionCoroutine(private val fragment: PriceChartDialogFragment) {

    suspend fun invokeWith(it: Int) {
        val snapView = fragment.snapHelper.findSnapView(fragment.binding.recyclerView.layoutManager)
            ?: return

        val newSelectedPosition =
            fragment.binding.recyclerView.getChildAdapterPosition(snapView)

        if (newSelectedPosition == RecyclerView.NO_POSITION) {
            return
        }

        // Repeated snaps onto the same position do nothing, so selection and animation run only
        // once per change.
        if (newSelectedPosition == fragment.selectedPosition) {
            return
        }

        fragment.selectedPosition = newSelectedPosition

        val item = fragment.items[newSelectedPosition]

        if (item.state == PriceChartItem.State.DUMMY) {
            return
        }

        fragment.onItemSelected(item)
        fragment.refreshPrices()

        fragment.animateSnap(snapView as ViewGroup)
    }
}
