/*
 * Shows two swipeable pages, a price calendar and a latest-prices list, in a horizontal pager
 * under an app bar with a tab row. The tab row and the pager share one pager state: the tab row
 * reads the current page to mark the selected tab, and a tab tap scrolls the pager to that page.
 * By default Hilt supplies both view models, and each page gets its own.
 */
package com.quaroro.aero.ru.ui.pages.trips

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.ui.components.CustomTabRow
import com.quaroro.aero.ru.ui.components.TripsAppBar
import com.quaroro.aero.ru.ui.pages.trips.model.LatestPricesViewModel
import com.quaroro.aero.ru.ui.pages.trips.model.PriceCalendarViewModel

import kotlinx.coroutines.launch

@Composable
fun TripsPage(
    modifier: Modifier = Modifier,
    calendarViewModel: PriceCalendarViewModel = hiltViewModel(),
    pricesViewModel: LatestPricesViewModel = hiltViewModel()
) {
    // The count of 2 must match the two tab titles and the `when` branches 0 and 1, because any
    // other index would show an empty page.
    val state = rememberPagerState(pageCount = { 2 })
    // `animateScrollToPage` suspends, so a tab click runs it in a coroutine on this scope, which
    // ends when the composable leaves the composition.
    val scope = rememberCoroutineScope()
    Scaffold(
        modifier = modifier,
        topBar = {
            TripsAppBar {
                CustomTabRow(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    selectedTabIndex = state.currentPage,
                    titles = listOf(
                        stringResource(id = R.string.price_calendar),
                        stringResource(id = R.string.anywhere)
                    )
                ) { scope.launch { state.animateScrollToPage(it) } }
            }
        },
        containerColor = MaterialTheme.colorScheme.surfaceContainer
    ) { contentPadding ->
        HorizontalPager(state = state, contentPadding = contentPadding) { page ->
            when (page) {
                0 -> PriceCalendarPage(viewModel = calendarViewModel)
                1 -> LatestPricesPage(viewModel = pricesViewModel)
            }
        }
    }
}
