/*
 * Shows three swipeable pages (flight search, price calendar, and prices for "Anywhere") under a
 * tab row in the top bar, all driven by one pager state. Tab taps and actions on the search page
 * move the pager with an animated scroll, run in a scope tied to this composition. The flights
 * model is scoped to the hosting context itself, while the other two come from the default owner.
 */
package com.quaroro.aero.ru.ui.pages.flights

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.ui.components.CustomTabRow
import com.quaroro.aero.ru.ui.components.TripsAppBar
import com.quaroro.aero.ru.ui.pages.trips.LatestPricesPage
import com.quaroro.aero.ru.ui.pages.trips.PriceCalendarPage
import com.quaroro.aero.ru.ui.pages.trips.model.LatestPricesViewModel
import com.quaroro.aero.ru.ui.pages.trips.model.PriceCalendarViewModel
import kotlinx.coroutines.launch

/**
 * checkNotNull throws IllegalStateException with the given message when the context is not a
 * ViewModelStoreOwner, so the flights model only resolves from such a context.
 */
@Composable
fun FlightsNavPage(
    modifier: Modifier = Modifier,
    flightsViewModel: FlightsViewModel =
        hiltViewModel(
            checkNotNull(LocalContext.current as? ViewModelStoreOwner) {
                "Context is not a ViewModelStoreOwner"
            },
        ),
    calendarViewModel: PriceCalendarViewModel = hiltViewModel(),
    pricesViewModel: LatestPricesViewModel = hiltViewModel(),
) {
    // The count of 3 must match the when branches below, and the indices 0 to 2 double as scroll
    // targets.
    val state = rememberPagerState(pageCount = { 3 })
    // animateScrollToPage suspends, but click callbacks do not, so they launch it in this scope.
    val scope = rememberCoroutineScope()

    // Start loading the "Anywhere" data once this page enters composition.
    LaunchedEffect(Unit) { pricesViewModel.beginAnywhereLoadIfNeeded() }

    // Notify the prices model whenever the Anywhere page becomes the settled page.
    LaunchedEffect(state.settledPage) {
        // settledPage changes only after a swipe or animation stops, so this fires on each arrival
        // at index 2, not mid-scroll.
        if (state.settledPage == 2) pricesViewModel.onAnywhereVisible()
    }

    // The Scaffold's padding becomes the pager's contentPadding, which keeps the pages below the
    // tab bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TripsAppBar {
                // currentPage flips to the nearer page partway through a scroll, so the tab
                // highlight can move before the swipe settles.
                CustomTabRow(
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 10.dp),
                    selectedTabIndex = state.currentPage,
                    titles =
                        listOf(
                            stringResource(R.string.flights),
                            stringResource(R.string.price_calendar),
                            stringResource(R.string.anywhere),
                        ),
                    onClick = {
                        scope.launch { state.animateScrollToPage(it) }
                    },
                )
            }
        },
        containerColor = MaterialTheme.colorScheme.surfaceContainer,
    ) { paddingValues ->
        HorizontalPager(
            state = state,
            contentPadding = paddingValues,
            beyondViewportPageCount = 1,
        ) { page ->
            when (page) {
                // The calendar callback sets the arrival before scrolling, so page 1 gets it
                // before it is shown.
                0 ->
                    FlightsPage(
                        onShowAllOffers = {
                            scope.launch { state.animateScrollToPage(2) }
                        },
                        onShowPriceCalendar = { location ->
                            calendarViewModel.updateArrival(location)
                            scope.launch { state.animateScrollToPage(1) }
                        },
                        viewModel = flightsViewModel,
                    )

                1 -> PriceCalendarPage(viewModel = calendarViewModel)

                // This page uses the same pricesViewModel instance that the effects above start
                // loading and notify.
                2 -> LatestPricesPage(viewModel = pricesViewModel)
            }
        }
    }
}
