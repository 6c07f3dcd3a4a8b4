/*
 * Scrolls the inner time list to the first selected entry once its next layout completes, then
 * stops listening.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.View
import app.binding.FlightTimeSelectionBinding
import com.welvono.sdk.internal.ui.base.Item
import app.ui.items.TicketCardFlightTimeItem

/**
 * Scrolls the list to the selected flight time after the next layout pass.
 */
internal class ScrollToSelectedOnLayout(
    private val list: List<Item>,
    private val binding: FlightTimeSelectionBinding,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing the listener first makes the scroll a one-time action, not one repeated on
        // every later layout.
        v.removeOnLayoutChangeListener(this)
        // Every entry must be a `TicketCardFlightTimeItem`; the cast fails otherwise.
        val selectedPosition = list.indexOfFirst {
            (it as TicketCardFlightTimeItem).ticketCardFlightTime.selected
        }
        binding.list.smoothScrollToPosition(selectedPosition)
    }
}
