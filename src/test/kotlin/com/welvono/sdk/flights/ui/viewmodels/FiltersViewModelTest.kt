/*
 * Tests FiltersViewModel on its own, without a screen. Each helper call queues intentions on its
 * channel, idles the main looper so they are handled, and then reads back the view state or waits
 * for the next one-off event. graph() initializes the SDK first, so ResultsMapper can take the
 * common preferences from the dependency graph.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.welvono.sdk.config.TravelSdkInitializer
import com.welvono.sdk.flights.ui.mappers.ResultsMapper
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.di.DependencyGraph
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Stubs

/** The filter sheet's state: the nonstop switch and what Apply answers. */
@RunWith(RobolectricTestRunner::class)
class FiltersViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var mapper: ResultsMapper

    @Before
    fun graph() {
        // Set before TravelSdkInitializer runs; this class does not start the stubs server.
        System.setProperty(Stubs.PROPERTY, "http://127.0.0.1:1/")
        TravelSdkInitializer(context)
        mapper = ResultsMapper(DependencyGraph.instance.component().commonPrefs())
    }

    /**
     * Every model starts from the given filters, with null for the second and third arguments, an
     * empty TicketsInfo and the ALL price display.
     */
    private fun model(initial: FilterState = FilterState(), priceDisplayChanged: Boolean = false) =
        FiltersViewModel(initial, null, null, TicketsInfo(), FlightPriceDisplay.ALL.id, priceDisplayChanged, mapper)

    private fun FiltersViewModel.send(vararg wishes: FiltersViewModel.Intention): FiltersViewModel.ViewState {
        // All intentions are queued before a single idle, so the state returned is the one after
        // the last of them.
        wishes.forEach { intentions.trySend(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return state.value
    }

    /**
     * Waits at most one second for the first side effect, so a missing event fails with a timeout
     * instead of hanging.
     */
    private fun FiltersViewModel.nextEvent() = runBlocking { withTimeout(1_000) { sideEffectFlow.first() } }

    @Test
    fun nonstopAllowsNoTransferAndLocksTheSliderUntilItIsOff() {
        val vm = model()
        // SetTransfers(1) after nonstop is on must leave the count at 0.
        val on = vm.send(FiltersViewModel.Intention.SetNonStop(true), FiltersViewModel.Intention.SetTransfers(1))
        assertEquals(0, on.filterState.transfersCount)
        assertTrue(on.canApply)

        val off = vm.send(FiltersViewModel.Intention.SetNonStop(false), FiltersViewModel.Intention.SetTransfers(1))
        assertEquals(1, off.filterState.transfersCount)
        // Reset leaves nothing to apply.
        assertFalse(vm.send(FiltersViewModel.Intention.Reset).canApply)
    }

    @Test
    fun applyClosesWithTheNewFiltersOnlyWhenSomethingChanged() {
        val start = FilterState(airlines = listOf("S7"))
        val same = model(start)
        // Sorting is set and then set back, so the filters end equal to the start.
        same.send(FiltersViewModel.Intention.SetSorting(SearchResultsSorting.CHEAPEST), FiltersViewModel.Intention.SetSorting(SearchResultsSorting.BEST))
        same.send(FiltersViewModel.Intention.Apply)
        assertEquals(FiltersViewModel.Event.Dismiss, same.nextEvent())

        val changed = model(start)
        changed.send(FiltersViewModel.Intention.SetSorting(SearchResultsSorting.CHEAPEST), FiltersViewModel.Intention.Apply)
        // A real change closes with the new filters carried in ticketsInfo.
        val close = changed.nextEvent() as FiltersViewModel.Event.Close
        assertEquals(start.copy(sorting = SearchResultsSorting.CHEAPEST), close.ticketsInfo)

        // a price display changed since the search also needs the list rebuilt
        val display = model(start, priceDisplayChanged = true)
        display.send(FiltersViewModel.Intention.Apply)
        // Only the price display has changed, and Apply still closes with the start filters.
        assertEquals(start, (display.nextEvent() as FiltersViewModel.Event.Close).ticketsInfo)
    }
}
